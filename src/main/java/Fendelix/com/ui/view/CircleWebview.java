package Fendelix.com.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView drawn with rounded corners of the radius (px) given to setRadius.
 */
public class CircleWebview extends WebView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public CircleWebview(Context context) {
        super(context);
    }

    public CircleWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        // The canvas is translated by the scroll offset, so the visible area starts there.
        rect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
