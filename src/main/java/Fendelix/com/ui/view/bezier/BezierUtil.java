package Fendelix.com.ui.view.bezier;

import android.graphics.PointF;

public class BezierUtil {
    /**
     * @param t  曲线长度比例
     * @param s  起始点
     * @param p1 控制点
     * @param p2 终止点
     * @return t对应的点
     */
    public static PointF CalculateBezierPointForQuadratic(float t, PointF s, PointF p1, PointF p2) {
        // A new PointF is returned on every call, so the result never aliases s, p1 or p2.
        PointF point = new PointF();
        float temp = 1-t;
        // Quadratic Bézier: t=0 gives s and t=1 gives p2; t=0.5 weights s, p1, p2 by 0.25, 0.5,
        // 0.25. t is not clamped.
        point.x = temp * temp * s.x + 2 * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * s.y + 2 * t * temp * p1.y + t * t * p2.y;
        return point;
    }
    /**
     * @param t  曲线长度比例
     * @param s  起始点
     * @param p1 控制点1
     * @param p2 控制点2
     * @param e 终止点
     * @return t对应的点
     */
    public static PointF CalculateBezierPointForCubic(float t, PointF s, PointF p1, PointF p2, PointF e) {
        PointF point = new PointF();
        float temp = 1-t;
        // Cubic weights at t=0.5 are 1/8, 3/8, 3/8, 1/8.
        point.x = temp * temp * temp * s.x + 3 * t * temp * temp * p1.x + 3 * t * t * temp * p2.x + t * t * t * e.x;
        point.y = temp * temp * temp * s.y + 3 * t * temp * temp * p1.y + 3 * t * t * temp * p2.y + t * t * t * e.y;
        return point;
    }
}
