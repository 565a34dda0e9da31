/*
 * Paints a solid-coloured triangle whose base is the view's bottom edge and whose tip is the top
 * centre.
 */
package Fendelix.com.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small marker under the selected tab: a filled triangle pointing up, across the view's bounds.
 */
public class SharpView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SharpView(Context context) {
        this(context, null);
    }

    public SharpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed colour; the class has no setter or attribute for it.
        paint.setColor(Color.parseColor("#FFD503"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // A 20 by 10 view gives the points (10, 0), (20, 10) and (0, 10).
        path.moveTo(getWidth() / 2f, 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
