/*
 * Handles one touch gesture at a time. On ACTION_DOWN, onInterceptTouchEvent records the start
 * point and the row under it, and closes any other open row. A horizontal move claims the gesture,
 * and onTouchEvent then scrolls that row's content sideways. On release it snaps the row open or
 * shut, and openItem keeps the one row left open between gestures.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * RecyclerView whose rows slide left to uncover a menu (such as a delete button). A row's layout
 * is a horizontal group: the content fills the width and the menu, its last child, sits just past
 * the right edge. Released past half the menu's width a row stays open; only one row is open at a
 * time, and closeMenu shuts it.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    private View openItem;
    private View dragItem;
    private boolean sliding;
    private float downX;
    private float downY;
    private float lastX;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void closeMenu() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    private static int menuWidth(View item) {
        // A row that is not a group, or has one child, gets a menu width of 0, so isHorizontalDrag
        // never starts a slide on it.
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    private boolean isHorizontalDrag(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        // A mostly vertical move fails the last test and stays a list scroll.
        return dragItem != null && menuWidth(dragItem) > 0 && dx > touchSlop && dx > Math.abs(e.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = e.getY();
            sliding = false;
            dragItem = findChildViewUnder(e.getX(), e.getY());
            // Touching a different row, or empty space, closes the open one first.
            if (openItem != null && openItem != dragItem) {
                closeMenu();
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && isHorizontalDrag(e)) {
            sliding = true;
            lastX = e.getX();
            // Returning true takes the rest of the gesture from the child that got the down event.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Checked here too, for gestures that reach onTouchEvent without passing the intercept
        // path, such as when no child took the down event.
        if (!sliding && e.getAction() == MotionEvent.ACTION_MOVE && isHorizontalDrag(e)) {
            sliding = true;
            lastX = e.getX();
        }
        if (!sliding) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(dragItem);
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // A finger moving left raises the scroll: from scroll 0, a move from x=300 to x=280
            // gives 20, clamped to between 0 and the menu width.
            int x = (int) (dragItem.getScrollX() + lastX - e.getX());
            dragItem.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
            lastX = e.getX();
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            // With a 120 px menu, a release at scroll 70 snaps open to 120; at scroll 50 it snaps
            // shut.
            if (dragItem.getScrollX() > menuWidth / 2) {
                dragItem.scrollTo(menuWidth, 0);
                openItem = dragItem;
            } else {
                dragItem.scrollTo(0, 0);
                openItem = null;
            }
            sliding = false;
            dragItem = null;
        }
        return true;
    }
}
