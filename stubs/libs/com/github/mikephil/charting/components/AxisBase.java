// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (set by hand or taken from the data), where its labels go and how they read, and its grid
 * lines (dashed when enableGridDashedLine was called).
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter formatter;
    private int labelCount = 6;
    private float granularity;
    private boolean drawGridLines = true, drawLabels = true, centerAxisLabels;
    private DashPathEffect gridDash;
    private boolean customMin, customMax;
    protected float mAxisMinimum, mAxisMaximum;

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (formatter == null) formatter = new ValueFormatter() {
        };
        return formatter;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = lineLength > 0 && spaceLength > 0 ? new DashPathEffect(new float[]{lineLength, spaceLength}, phase) : null;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Takes the range from the data where it was not set by hand; spaceTop is a share of the range added on top. */
    public void calculate(float dataMin, float dataMax, float spaceTop) {
        float min = customMin ? mAxisMinimum : dataMin;
        float max = customMax ? mAxisMaximum : dataMax;
        if (!customMax) max += (max - min) * spaceTop;
        if (max - min <= 0f) {
            if (!customMax) max += 1f;
            if (!customMin || max - min <= 0f) min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** Label positions over the range: labelCount of them (steps that are a multiple of the granularity). */
    public List<Float> getTickValues() {
        List<Float> ticks = new ArrayList<>();
        float range = mAxisMaximum - mAxisMinimum;
        int intervals = Math.max(1, centerAxisLabels ? labelCount : labelCount - 1);
        float step = range / intervals;
        if (granularity > 0f) step = (float) Math.max(1, Math.ceil(step / granularity - 1e-4)) * granularity;
        if (step <= 0f) step = 1f;
        for (float v = mAxisMinimum; v <= mAxisMaximum + step * 1e-3f; v += step) {
            ticks.add(v);
            if (ticks.size() > 100) break;
        }
        return ticks;
    }
}
