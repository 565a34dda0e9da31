package Fendelix.com.ui.adapter.drill;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Endless image carousel: with three or more images the page count is effectively unbounded and
 * each page index maps back onto the image list; fewer images are shown as plain pages.
 */
public class MyPagerAdapter extends PagerAdapter {

    private ArrayList<ImageView> imageViews;
    private Context context;

    public MyPagerAdapter (Context context, ArrayList<ImageView> imageViews) {
        this.context = context;
        this.imageViews = imageViews;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the ImageView itself, so the page key and the page view are the
        // same object.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages repeat endlessly over the image list
        position %= imageViews.size();
        container.addView(imageViews.get(position));
        return imageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        // Fewer than three images cannot fill the current page and its two neighbours with distinct views
        return imageViews.size() < 3 ? imageViews.size() : Integer.MAX_VALUE;
    }

}
