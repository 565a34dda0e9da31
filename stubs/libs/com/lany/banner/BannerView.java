// Stand-in for the lany Banner library (not served by any registry here): only the members this app calls.
package com.lany.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** Pages through the adapter's items as images, with the current item's title along the bottom; taps go to the adapter. */
public class BannerView extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView titleView;
    private BannerAdapter adapter;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindTitle(position);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void bindTitle(int position) {
        if (adapter != null && position < adapter.items.size()) adapter.bindTitle(titleView, adapter.items.get(position));
    }

    public void setAdapter(final BannerAdapter bannerAdapter) {
        adapter = bannerAdapter;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerAdapter.items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerAdapter.onItemClicked(position, bannerAdapter.items.get(position));
                    }
                });
                bannerAdapter.bindImage(view, bannerAdapter.items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        bindTitle(0);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }
}
