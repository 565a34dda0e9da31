/*
 * ViewPager whose swiping is off by default and can be turned on with setScrollable, while code
 * can still change pages instantly.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomScrollViewPager extends ViewPager {
    private boolean scrollable = false; //scrollable，作为是否可以滑动的标志，默认为否

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //设置该viewpager是否可滑动
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    //切换页面时不使用滑动动画
    @Override
    public void setCurrentItem(int item) {
        // Passing false jumps straight to the page, so setCurrentItem works even while swiping is
        // disabled.
        super.setCurrentItem(item, false);
    }

    //是否拦截触摸事件只由scrollable决定
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // Returning false lets child views receive the touches, so the pager never starts a drag
        // of its own.
        return scrollable;
    }

    //是否消费触摸事件只由scrollable决定
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable;
    }
}
