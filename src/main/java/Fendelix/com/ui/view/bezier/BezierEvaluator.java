package Fendelix.com.ui.view.bezier;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Animates a point along the quadratic Bézier curve from the start to the end value, bent towards
 * the control point given here.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    private final PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return BezierUtil.CalculateBezierPointForQuadratic(fraction, startValue, controlPoint, endValue);
    }
}
