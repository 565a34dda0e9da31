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

/**
 * Pages through the adapter's items as images, with the current item's title along the bottom; taps go to the adapter.
 * As the library does, more than one item loop: page 0 is a copy of the last item, pages 1..n the items, page n+1 a
 * copy of the first; the banner opens on page 1 when it is first measured, and a copy page turns to its item's page.
 */
public class BannerView extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView titleView;
    private BannerAdapter adapter;
    private boolean opening;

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
                final int size = adapter.items.size();
                bindTitle(item(position));
                if (size > 1 && (position == 0 || position == size + 1)) {
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(item(viewPager.getCurrentItem()) + 1, false);
                        }
                    });
                }
            }
        });
    }

    /** The item a page shows. */
    private int item(int page) {
        int size = adapter.items.size();
        return size > 1 ? (page + size - 1) % size : page;
    }

    @SuppressWarnings("unchecked")
    private void bindTitle(int index) {
        if (adapter != null && index < adapter.items.size()) adapter.bindTitle(titleView, adapter.items.get(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (opening) {
            // opens on page 1 once shown, so the listeners the app added after setAdapter hear of it
            opening = false;
            viewPager.setCurrentItem(1, false);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(final BannerAdapter bannerAdapter) {
        adapter = bannerAdapter;
        // set while off the window, so the pager makes no pages before it opens on its first page
        removeView(viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                int size = bannerAdapter.items.size();
                return size > 1 ? size + 2 : size;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                final int position = item(page);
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
        addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        opening = bannerAdapter.items.size() > 1;
        bindTitle(0);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }
}
