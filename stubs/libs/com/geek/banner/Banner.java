// Stand-in for the geek Banner library (not served by any registry here): only the members this app calls.
package com.geek.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through image items, each an ImageView filled by the loader; reports taps and page changes, and between
 * startAutoPlay and stopAutoPlay moves to the next page every 3 seconds, wrapping round.
 */
public class Banner extends FrameLayout {
    private static final long AUTO_PLAY_DELAY = 3000L;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader loader;
    private OnBannerClickListener clickListener;
    private final List<BannerEntry> entries = new ArrayList<>();
    private boolean autoPlay;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (entries.size() > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % entries.size());
            handler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.onBannerClick(position);
                    }
                });
                container.addView(view);
                if (loader != null) loader.loadView(container.getContext(), entries.get(position), position, view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setBannerLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    public void setBannerPagerChangedListener(final OnBannerSimplePagerListener listener) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    public void loadImagePaths(List<? extends BannerEntry> paths) {
        entries.clear();
        if (paths != null) entries.addAll(paths);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    public void startAutoPlay() {
        autoPlay = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, AUTO_PLAY_DELAY);
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) startAutoPlay();
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface OnBannerSimplePagerListener {
        void onPageSelected(int position);
    }
}
