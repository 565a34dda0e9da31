/*
 * ImageView that clips everything its onDraw paints to a shape rebuilt on each draw: an oval
 * filling the view when type is TYPE_OVAL, otherwise a rectangle with 10 dp rounded corners.
 * setType changes the shape and asks for a redraw.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView clipped to an oval (type 0) or to rounded corners of 10 dp (type 1, the default).
 */
public class ZQImageViewRoundOval extends ImageView {

    public static final int TYPE_OVAL = 0;
    public static final int TYPE_ROUND = 1;

    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Any value other than TYPE_OVAL, not only TYPE_ROUND, gives the rounded rectangle.
     */
    private int type = TYPE_ROUND;

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path and rect are reused across draws; without the reset each frame would add
        // another shape to the old ones.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_OVAL) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            // dp to px by screen density, e.g. density 3.0 gives a 30 px corner radius.
            float radius = 10 * getResources().getDisplayMetrics().density;
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // The clip has to be set before super.onDraw so the image is drawn inside the shape; the
        // view background is drawn before onDraw and is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
