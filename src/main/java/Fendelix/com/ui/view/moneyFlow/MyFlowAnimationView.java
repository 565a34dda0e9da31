/*
 * Draws a bitmap that moves from a start point to an end point, with each position produced by a
 * BezierEvaluator built around a third flag point. setCoord stores the points, swaps in the bitmap
 * for the given drawable id and starts a 300 ms ValueAnimator; its update listener writes each
 * interpolated PointF into mMovePointX and mMovePointY and calls invalidate, and onDraw then
 * paints the bitmap at that point. Until setCoord runs, the default bitmap from the constructor is
 * drawn at 0,0.
 */
package Fendelix.com.ui.view.moneyFlow;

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

public class MyFlowAnimationView extends View implements View.OnClickListener {

    private int mStartPointX;

    private int mStartPointY;

    private int mEndPointX;

    private int mEndPointY;

    private int mFlagPointX;
    private int mFlagPointY;
    private int mMovePointX;
    private int mMovePointY;
    private Path mPath;
    private Paint mPaintPath;
    private Paint mPaintCircle;
    private Bitmap bitmap;

    public MyFlowAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPath = new Path();

        mPaintPath = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintPath.setStyle(Paint.Style.STROKE);
        mPaintPath.setStrokeWidth(8);  //连线的宽度

        mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);

        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cash_game_person);
    }

    /**
     * The path, both paints and the default bitmap are created in the three-argument constructor,
     * which the other constructors call.
     */
    public MyFlowAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFlowAnimationView(Context context) {
        this(context, null);
    }

    /**
     * Each call builds and starts a new animator and keeps no reference to it, so an earlier
     * animation is not cancelled and both can write the move point.
     */
    public void setCoord(int startPointX, int startPointY, int endPointX, int endPointY, int flagPointX,
            int flagPointY,
            int drawableId) {

        this.mStartPointX = startPointX;
        this.mStartPointY = startPointY;
        // The move point starts at the start point so a frame drawn before the first animator
        // update already shows the bitmap there and not at a previous position.
        this.mMovePointX = startPointX;
        this.mMovePointY = startPointY;
        this.mEndPointX = endPointX;
        this.mEndPointY = endPointY;
        this.mFlagPointX = flagPointX;
        this.mFlagPointY = flagPointY;

        bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(new PointF(mFlagPointX, mFlagPointY))
                , new PointF(startPointX, startPointY)
                , new PointF(endPointX, endPointY));

        valueAnimator.setDuration(300);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // The int cast truncates toward zero, so an animated x of 12.9 draws at 12.
                mMovePointX = (int) pointF.x;
                mMovePointY = (int) pointF.y;
                invalidate();
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap's top-left corner, not its centre, sits on the move point.
        canvas.drawBitmap(bitmap, mMovePointX, mMovePointY, mPaintCircle);
        mPath.reset();
        mPaintPath.setColor(getResources().getColor(R.color.white));
        canvas.drawPath(mPath, mPaintPath);

    }

    @Override
    public void onClick(View v) {

    }
}
