// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the base chart view; it draws the no-data text, the chart's content and the legend.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    /**
     * Touch, tap highlighting and drag friction are only stored, since this view has no touch
     * handling. MPAndroidChart highlights a tapped value by default.
     */
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private int maxVisibleCount = 100;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    protected Highlight[] highlighted;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /**
     * The description is handed out but never drawn, while MPAndroidChart draws its text in the
     * lower right corner while it is enabled, as it is by default.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /**
     * The highlights are kept and the view is redrawn, but no drawing code reads them, so nothing
     * is marked, unlike MPAndroidChart, which draws a highlight on each given value.
     */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Grows the drawn values from 0 to their height. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Whether values are written: not when more entries than the visible-value limit. */
    protected boolean valuesFit() {
        return data.getEntryCount() <= maxVisibleCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTypeface(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (legend.isEnabled()) {
            content.bottom -= dp(legend.getTextSize()) + dp(legend.getYOffset()) + dp(4);
            drawLegend(canvas, content);
        }
        drawContent(canvas, content);
    }

    private void drawLegend(Canvas canvas, RectF content) {
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTypeface(legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float baseline = content.bottom + dp(legend.getYOffset()) + dp(legend.getTextSize());
        float x = content.left;
        int count = legendSize();
        for (int i = 0; i < count; i++) {
            String label = legendLabel(i);
            if (label == null) {
                continue;
            }
            paint.setColor(legendColor(i));
            canvas.drawRect(x, baseline - form, x + form, baseline, paint);
            x += form + dp(3);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }

    protected int legendSize() {
        return data.getDataSets().size();
    }

    protected String legendLabel(int index) {
        return data.getDataSets().get(index).getLabel();
    }

    protected int legendColor(int index) {
        return data.getDataSets().get(index).getColor(0);
    }

    /** Draws the chart itself inside the given area. */
    protected abstract void drawContent(Canvas canvas, RectF content);
}
