// Stand-in for the liyi ImageViewer library (not served by any registry here): only the members this app calls.
package indi.liyi.viewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import indi.liyi.viewer.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its images full size, one page each, loaded through the image loader; watch(i) opens it on image i. A tap
 * goes to the item click listener and, unless that returns true, closes the viewer. Opening and closing are not
 * animated and the images are not dragged; those switches are only kept.
 */
public class ImageViewer extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView indexView;
    private ImageLoader loader;
    private List<ViewData> viewData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * This stub stores overlayStatusBar, playEnterAnim, playExitAnim and draggable but never reads
     * them. In the library they make the viewer cover the status bar, animate opening and closing,
     * and let an image be dragged away to close it.
     */
    private boolean overlayStatusBar, playEnterAnim, playExitAnim, showIndex, draggable;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setVisibility(GONE);
        addView(indexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexView.setText((position + 1) + "/" + viewData.size());
            }
        });
    }

    public ImageViewer overlayStatusBar(boolean overlay) {
        overlayStatusBar = overlay;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public ImageViewer viewData(List<ViewData> data) {
        viewData = data == null ? new ArrayList<ViewData>() : data;
        return this;
    }

    public ImageViewer playEnterAnim(boolean play) {
        playEnterAnim = play;
        return this;
    }

    public ImageViewer playExitAnim(boolean play) {
        playExitAnim = play;
        return this;
    }

    public ImageViewer showIndex(boolean show) {
        showIndex = show;
        return this;
    }

    public ImageViewer draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Opens the viewer on the image at position. */
    public void watch(int position) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener == null || !itemClickListener.onItemClick(position, image)) {
                            setVisibility(GONE);
                        }
                    }
                });
                container.addView(image);
                if (loader != null) loader.displayImage(viewData.get(position).getImageSrc(), image, new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadSucceed(Drawable drawable) {
                        image.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable error) {
                        image.setImageDrawable(error);
                    }
                });
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The viewer opens at once with no enter animation and ignores the ViewData target
        // positions, unlike the library, which can grow the image out of its thumbnail's place.
        viewPager.setCurrentItem(position, false);
        indexView.setText((position + 1) + "/" + viewData.size());
        indexView.setVisibility(showIndex ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
