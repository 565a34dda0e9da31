// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base of the charts: holds the data, the x axis, legend and description, grows the data in when animated, and on
 * a tap selects the nearest value, tells the listener and draws the marker there (a second tap on it clears it).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    /**
     * The description is held but never drawn in this stub, unlike MPAndroidChart, which draws the
     * description text in a corner of the chart while it is enabled.
     */
    protected final Description mDescription = new Description();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected float mExtraTopOffset, mExtraBottomOffset;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private Highlight highlight;
    private Entry highlightEntry;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraTopOffset(float offsetDp) {
        mExtraTopOffset = offsetDp;
    }

    public void setExtraBottomOffset(float offsetDp) {
        mExtraBottomOffset = offsetDp;
    }

    public void animateX(int durationMillis) {
        animateXY(durationMillis, 0, null);
    }

    public void animateXY(int durationX, int durationY, Easing.EasingFunction easing) {
        if (durationX > 0) animatePhase(durationX, easing, true);
        if (durationY > 0) animatePhase(durationY, easing, false);
    }

    private void animatePhase(int duration, Easing.EasingFunction easing, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) mPhaseX = (float) animation.getAnimatedValue();
                else mPhaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean hasData() {
        return mData != null && mData.getMaxEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data (or only empty sets) this stub draws nothing, unlike MPAndroidChart, which
        // shows a "No chart data available." text in the chart.
        if (!hasData()) return;
        drawChart(canvas);
        if (marker != null && highlight != null) {
            float[] pos = getPosition(highlightEntry, highlight);
            marker.refreshContent(highlightEntry, highlight);
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** Draws axes, data and legend. */
    protected abstract void drawChart(Canvas canvas);

    /** Pixel position of a value as drawn. */
    protected abstract float[] getPosition(Entry e, Highlight h);

    /** The value nearest to a tapped pixel, or null. */
    protected abstract Highlight getHighlightAt(float x, float y);

    /** Entry to the highlight. */
    protected Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightAt(event.getX(), event.getY());
            if (h == null || (highlight != null && h.getX() == highlight.getX() && h.getDataSetIndex() == highlight.getDataSetIndex())) {
                highlight = null;
                if (selectionListener != null) selectionListener.onNothingSelected();
            } else {
                highlight = h;
                highlightEntry = entryFor(h);
                if (selectionListener != null) selectionListener.onValueSelected(highlightEntry, h);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Draws the legend in a row at the bottom; returns the height it takes (0 when there is none). */
    protected float drawLegend(Canvas canvas, boolean draw) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return 0f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        float gap = dp(6), width = 0, height = mPaint.getFontSpacing() + dp(mLegend.getYOffset());
        boolean any = false;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            any = true;
            width += dp(set.getFormSize()) + gap + mPaint.measureText(set.getLabel()) + 2 * gap;
        }
        if (!any) return 0f;
        if (!draw) return height;
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - width) / 2f : getPaddingLeft() + dp(mLegend.getXOffset());
        float baseline = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset()) - mPaint.descent();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            float size = dp(set.getFormSize());
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, mPaint);
            x += size + gap;
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x, baseline, mPaint);
            x += mPaint.measureText(set.getLabel()) + 2 * gap;
        }
        return height;
    }
}
