// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws each entry as a bar centred on its x, from the zero line (or the axis edge) to its value. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Places the bars of all sets side by side per x index; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float min = mAxisLeft.getAxisMinimum(), max = mAxisLeft.getAxisMaximum();
        float base = Math.max(min, Math.min(max, 0f));
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - mData.getBarWidth() / 2f), right = px(e.getX() + mData.getBarWidth() / 2f);
                float top = py(base + (e.getY() - base) * mPhaseY * mPhaseX), bottom = py(base);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), mPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, e, (left + right) / 2f, drawValueAboveBar ? top - dp(4) : top + dp(set.getValueTextSize()) + dp(2));
                }
            }
        }
    }
}
