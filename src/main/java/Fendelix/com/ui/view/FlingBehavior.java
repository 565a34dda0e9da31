/*
 * AppBarLayout behavior that fixes the sign of fling velocity and decides when a fling counts as
 * consumed. onNestedPreScroll records whether the last pre-scroll moved down (dy > 0).
 * onNestedFling flips velocityY so its sign matches that direction. For a RecyclerView fling with
 * negative velocity, it marks the fling consumed only when the first visible item is past adapter
 * position 3.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set on every pre-scroll. A dy of zero leaves it false.
     */
    private boolean isPositive;

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {

        // align the fling direction with the last pre-scroll direction
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            // For example, velocityY 800 after a pre-scroll with dy -5 becomes -800.
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // With the first visible item at adapter position 5 this is true. At position 2 it is
            // false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the superclass call, so the next fling uses the direction of this latest
        // pre-scroll.
        isPositive = dy > 0;
    }
}
