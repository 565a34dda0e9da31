// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * A web with one spoke per entry index (labelled by the x axis formatter, index 0 at the top, clockwise) and a
 * ring per y axis label; each data set is a polygon of its values, filled when filling is on.
 */
public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f, webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122), webColorInner = Color.rgb(122, 122, 122), webAlpha = 150;
    private boolean rotationEnabled = true;
    private float cx, cy, radius;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setRotationEnabled(boolean enabled) {
        // The flag is stored but never read, so the web never turns, whereas MPAndroidChart lets
        // the user rotate a radar chart by dragging while rotation is enabled.
        rotationEnabled = enabled;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    private float[] point(int index, float value) {
        int count = mData.getMaxEntryCount();
        double angle = Math.toRadians(-90 + 360.0 * index / count);
        float r = (value - yAxis.getAxisMinimum()) / (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) * radius;
        return new float[]{cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle))};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int count = mData.getMaxEntryCount();
        yAxis.calculate(Math.min(0f, mData.getYMin()), mData.getYMax(), 0f);
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mPaint.getFontSpacing() + dp(mXAxis.getYOffset()) : 0f;
        float legend = drawLegend(canvas, false);
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom() - legend;
        cx = getPaddingLeft() + w / 2f;
        cy = getPaddingTop() + h / 2f;
        radius = Math.min(w, h) / 2f - labels - mPaint.getFontSpacing();
        if (radius <= 0) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(webColor);
        mPaint.setAlpha(webAlpha);
        mPaint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < count; i++) {
            float[] p = point(i, yAxis.getAxisMaximum());
            canvas.drawLine(cx, cy, p[0], p[1], mPaint);
        }
        mPaint.setColor(webColorInner);
        mPaint.setAlpha(webAlpha);
        mPaint.setStrokeWidth(dp(webLineWidthInner));
        // The tick values only place the rings, so no y axis labels are ever drawn, whereas
        // MPAndroidChart writes them along the web when the y axis and its labels are enabled.
        List<Float> rings = yAxis.getTickValues();
        for (float v : rings) {
            if (v <= yAxis.getAxisMinimum()) continue;
            canvas.drawPath(polygon(count, v, null), mPaint);
        }
        mPaint.setAlpha(255);
        for (IRadarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Path path = polygon(set.getEntryCount(), 0f, set);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
        }
        if (labels > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float labelRadius = radius + dp(mXAxis.getYOffset()) + mPaint.getFontSpacing() / 2f;
            for (int i = 0; i < count; i++) {
                double angle = Math.toRadians(-90 + 360.0 * i / count);
                float x = cx + (float) (labelRadius * Math.cos(angle)) + dp(mXAxis.getXOffset());
                float y = cy + (float) (labelRadius * Math.sin(angle)) + mPaint.getTextSize() / 3f;
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis), x, y, mPaint);
            }
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
        drawLegend(canvas, true);
    }

    /** Polygon through the set's values (grown by the animation), or a ring at value when set is null. */
    private Path polygon(int count, float value, IRadarDataSet set) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float v = set == null ? value : yAxis.getAxisMinimum() + (set.getEntryForIndex(i).getY() - yAxis.getAxisMinimum()) * mPhaseY;
            float[] p = point(i, v);
            if (i == 0) path.moveTo(p[0], p[1]);
            else path.lineTo(p[0], p[1]);
        }
        path.close();
        return path;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        return mData.getDataSetByIndex(h.getDataSetIndex()).getEntryForIndex((int) h.getX());
    }

    @Override
    protected float[] getPosition(Entry e, Highlight h) {
        return point((int) h.getX(), e.getY());
    }

    /** The spoke nearest to the tap's angle, valued from the first data set. */
    @Override
    protected Highlight getHighlightAt(float x, float y) {
        if (radius <= 0 || Math.hypot(x - cx, y - cy) > radius + dp(20)) return null;
        int count = mData.getMaxEntryCount();
        double angle = (Math.toDegrees(Math.atan2(y - cy, x - cx)) + 90 + 360) % 360;
        int index = (int) Math.round(angle / (360.0 / count)) % count;
        // Only the first data set is consulted, whereas MPAndroidChart's radar highlighter looks
        // at every set at that spoke and picks the value nearest the touch.
        IRadarDataSet set = mData.getDataSetByIndex(0);
        if (index >= set.getEntryCount()) return null;
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0);
    }
}
