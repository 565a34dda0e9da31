// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * A chart on x/y axes: works out the axis ranges, lays out the plot area inside the labels, draws grid lines and
 * labels, then the data through drawData. Dragging and zooming are not offered; their switches are kept only.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    protected final RectF mContent = new RectF();
    private boolean dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true, pinchZoom, drawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Extra x room on each side of the data (bars need half a bar). */
    protected float xSpace() {
        return 0f;
    }

    protected float px(float x) {
        return mContent.left + (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mAxisLeft.getAxisMinimum()) / (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * mContent.height();
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter().getFormattedValue(value, axis);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) return dp(8);
        mPaint.setTextSize(dp(axis.getTextSize()));
        float max = 0;
        for (float v : axis.getTickValues()) max = Math.max(max, mPaint.measureText(label(axis, v)));
        return max + dp(axis.getXOffset()) * 2;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mXAxis.calculate(mData.getXMin() - xSpace(), mData.getXMax() + xSpace(), 0f);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax(), mAxisLeft.getSpaceTop() / 100f);
        mAxisRight.calculate(mData.getYMin(), mData.getYMax(), mAxisRight.getSpaceTop() / 100f);
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mPaint.getFontSpacing() + dp(mXAxis.getYOffset()) : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent.set(getPaddingLeft() + labelWidth(mAxisLeft),
                getPaddingTop() + dp(mExtraTopOffset) + dp(8) + (bottom ? 0 : xLabels),
                getWidth() - getPaddingRight() - labelWidth(mAxisRight),
                getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - dp(4) - (bottom ? xLabels : 0) - drawLegend(canvas, false));
        if (mContent.width() <= 0 || mContent.height() <= 0) return;
        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        drawAxes(canvas, xLabels, bottom);
        int save = canvas.save();
        canvas.clipRect(mContent.left - dp(8), mContent.top - dp(8), mContent.right + dp(8), mContent.bottom);
        drawData(canvas);
        canvas.restoreToCount(save);
        drawLegend(canvas, true);
    }

    private void drawAxes(Canvas canvas, float xLabels, boolean bottom) {
        mPaint.setStrokeWidth(dp(0.7f));
        if (mXAxis.isEnabled()) {
            List<Float> ticks = mXAxis.getTickValues();
            float step = ticks.size() > 1 ? ticks.get(1) - ticks.get(0) : 0f;
            for (float v : ticks) {
                float x = px(v);
                if (mXAxis.isDrawGridLinesEnabled()) gridLine(canvas, mXAxis, x, mContent.top, x, mContent.bottom);
                if (!mXAxis.isDrawLabelsEnabled()) continue;
                if (mXAxis.isCenterAxisLabelsEnabled()) {
                    if (v + step > mXAxis.getAxisMaximum() + step * 1e-3f) continue;
                    x = px(v + step / 2f);
                }
                // This stub shifts every x label 5dp left of its tick position, a shift
                // MPAndroidChart does not add.
                text(canvas, mXAxis, label(mXAxis, v), x + dp(mXAxis.getXOffset()) - dp(5), bottom ? mContent.bottom + xLabels - mPaint.descent() : mContent.top - dp(mXAxis.getYOffset()), Paint.Align.CENTER);
            }
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        for (float v : axis.getTickValues()) {
            float y = mContent.bottom - (v - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * mContent.height();
            if (axis.isDrawGridLinesEnabled()) gridLine(canvas, axis, mContent.left, y, mContent.right, y);
            if (!axis.isDrawLabelsEnabled()) continue;
            float x = left != inside ? mContent.left - dp(axis.getXOffset()) : mContent.right + dp(axis.getXOffset());
            text(canvas, axis, label(axis, v), x, y + mPaint.getTextSize() / 3f, left != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        mPaint.setStyle(Paint.Style.STROKE);
        // Grid lines are always this light grey in this stub, whatever the axis holds, unlike
        // MPAndroidChart, which draws them in the axis's grid colour (grey by default).
        mPaint.setColor(0xFFDDDDDD);
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        canvas.drawLine(x0, y0, x1, y1, mPaint);
        mPaint.setPathEffect(null);
    }

    private void text(Canvas canvas, AxisBase axis, String text, float x, float y, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(align);
        canvas.drawText(text, x, y, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws a value's text centred at x, with its baseline at y. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mAxisLeft.getValueFormatter();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatter.getFormattedValue(e.getY()), x, y, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected float[] getPosition(Entry e, Highlight h) {
        return new float[]{px(e.getX()), py(e.getY())};
    }

    /** The value whose point is nearest to the tap along x (within 40dp), across all sets. */
    @Override
    protected Highlight getHighlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = dp(40);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(px(e.getX()) - x) + Math.abs(py(e.getY()) - y) / 10f;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
