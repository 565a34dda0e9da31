/*
 * Gives each item of a RecyclerView the same left, top, right and bottom offsets in px, fixed at
 * construction; when hasHeader is set, the item at adapter position 0 gets no offsets from this
 * decoration.
 */
package Fendelix.com.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Fixed spacing in px on each side of every item. hasHeader leaves position 0 (a header row)
 * without spacing.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final boolean hasHeader;

    public SpaceItemDecoration2(int left, int top, int right, int bottom, boolean hasHeader) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns -1 (NO_POSITION) for a view whose adapter position is
        // unknown, for example one being removed; only an exact 0 is skipped, so such a view still
        // gets the full offsets.
        if (hasHeader && parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        outRect.set(left, top, right, bottom);
    }
}
