/*
 * Draws one bitmap whose top-left corner slides from a start point to an end point along a path
 * shaped by a turn point. setCoord stores the three points, swaps in the bitmap and starts a 300
 * ms animator whose evaluator is built with the turn point. Each animated PointF is truncated into
 * mMovePointX/Y, and invalidate() leads to onDraw, which paints the bitmap there. Until setCoord
 * runs, every coordinate is 0, so the constructor's default bitmap is drawn at the view's origin.
 */
package Fendelix.com.ui.view.drill;

import Fendelix.com.R;
import Fendelix.com.ui.view.bezier.BezierEvaluator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 动画展示view
 */

public class MyAnimationView extends View implements View.OnClickListener {

    /**
     * 手机左上角坐标X
     */
    private int mStartPointX;
    /**
     * 手机左上角坐标Y
     */
    private int mStartPointY;
    /**
     * 手机移动坐标X
     */
    private int mMovePointX;
    /**
     * 手机移动坐标Y
     */
    private int mMovePointY;
    /**
     * 父视图的终点坐标X
     */
    private int mEndPointX;
    /**
     * 父视图的终点坐标Y
     */
    private int mEndPointY;
    /**
     * 动画福点坐标X
     */
    private int mFlagPointX;
    /**
     * 动画福点坐标Y
     */
    private int mFlagPointY;
    /**
     * 贝塞尔曲线路径
     */
    private Path mPath;
    /**
     * 画路径的画笔(线条)
     */
    private Paint mPaintPath;
    /**
     * 圆形画笔
     */
    private Paint mPaintCircle;
    /**
     * 转换扇子背景
     */
    private Bitmap bitmap;
    /**
     * Every constructor creates mPath, both paints and the default
     * bitmap that onDraw uses.
     */
    public MyAnimationView(Context context) {
        // Both shorter constructors delegate to the three-argument one, so the setup lives in one
        // place.
        this(context, null);
    }

    public MyAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPath = new Path();
        mPaintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintPath.setStyle(Paint.Style.STROKE);
        mPaintPath.setStrokeWidth(8f);
        mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.tiankong);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 布置属性坐标
     * @param startX 左上角坐标X
     * @param startY 左上角坐标Y
     * @param endX 终点坐标X
     * @param endY 终点坐标Y
     * @param pointX 转折点坐标X
     * @param pointY 转折点坐标Y
     * @param backgroundRes 图片资源
     */
    public void setCoord(int startX, int startY,int endX,int endY,int pointX,int pointY,int backgroundRes){

        this.mStartPointX = startX;
        this.mStartPointY = startY;

        // The move point is reset to the start, so a draw before the animator's first update shows
        // the bitmap at the start and not at the last position of an earlier run.
        mMovePointX = startX;
        mMovePointY = startY;

        this.mEndPointX = endX;
        this.mEndPointY = endY;

        this.mFlagPointX = pointX;
        this.mFlagPointY = pointY;

        // This replaces the constructor's default bitmap; onDraw uses whichever bitmap was set
        // last.
        bitmap = BitmapFactory.decodeResource(getResources(), backgroundRes);

        // The evaluator gets the turn point, and the animator feeds it fractions between the start
        // and end PointF values. The interpolator set below shapes those fractions so the motion
        // speeds up and then slows down.
        ValueAnimator anim = ValueAnimator.ofObject(new BezierEvaluator(new PointF(pointX, pointY)), new PointF(startX, startY), new PointF(endX, endY));
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // The cast truncates toward zero, e.g. 120.8 becomes 120, so the position moves in
                // whole pixels.
                mMovePointX = (int) pointF.x;
                mMovePointY = (int) pointF.y;
                invalidate();
            }
        });
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The coordinates are the bitmap's top-left corner, not its centre.
        canvas.drawBitmap(bitmap, mMovePointX, mMovePointY, mPaintCircle);
        mPath.reset();
        mPaintPath.setColor(getResources().getColor(R.color.white));
        canvas.drawPath(mPath, mPaintPath);
    }
}
