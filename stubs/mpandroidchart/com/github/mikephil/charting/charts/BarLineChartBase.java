// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a chart on x and y axes; it draws the axis labels and grid, then the series.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is handed out but never drawn, while MPAndroidChart draws it when enabled, as
     * it is by default.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    /**
     * No touch handling reads these flags, so dragging and zooming never happen here, unlike
     * MPAndroidChart, where both are on by default.
     */
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    protected float xMin, xMax, yMin, yMax;
    protected RectF area;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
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

    /** Half the room an entry takes along x (half a bar for bar charts). */
    protected float xExtent() {
        return 0f;
    }

    protected float px(float x) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    protected float py(float y) {
        return area.bottom - (y * phaseY - yMin) / (yMax - yMin) * area.height();
    }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
            }
        }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dataXMin - xExtent() - xAxis.getSpaceMin();
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dataXMax + xExtent() + xAxis.getSpaceMax();
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (!axisLeft.isAxisMaxCustom()) {
            yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        area = new RectF(content);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTypeface(axisLeft.getTypeface());
            float labelWidth = Math.max(paint.measureText(axisLeft.getFormattedLabel(yMax)), paint.measureText(axisLeft.getFormattedLabel(yMin)));
            area.left += labelWidth + dp(6);
        }
        if (xAxis.isEnabled()) {
            area.bottom -= dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) + dp(2);
        }
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }
        if (axisLeft.isEnabled()) {
            // Always five labels, evenly spaced from yMin to yMax, with no rounding to round steps
            // and no label count. MPAndroidChart's default is six labels on rounded values.
            for (int i = 0; i <= 4; i++) {
                float v = yMin + (yMax - yMin) * i / 4f;
                float y = area.bottom - area.height() * i / 4f;
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(dp(axisLeft.getTextSize()));
                canvas.drawText(axisLeft.getFormattedLabel(v), area.left - dp(4), y + dp(axisLeft.getTextSize()) / 3f, paint);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(area.left, y, area.right, y, paint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTypeface(xAxis.getTypeface());
            float step = Math.max(xAxis.getGranularity(), 1e-3f);
            float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
            for (float v = (float) Math.ceil(xMin / step) * step; v + shift <= xMax; v += step) {
                float x = px(v + shift);
                paint.setColor(xAxis.getTextColor());
                // X labels always sit below the plot area, while MPAndroidChart places them by the
                // axis position, which defaults to the top.
                canvas.drawText(xAxis.getFormattedLabel(v), x, area.bottom + dp(xAxis.getYOffset()) + dp(xAxis.getTextSize()), paint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, area.top, x, area.bottom, paint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
            }
        }
        canvas.save();
        canvas.clipRect(area.left, content.top, area.right, area.bottom);
        drawSeries(canvas);
        canvas.restore();
    }

    protected void drawValue(Canvas canvas, Entry e, int setIndex, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(dp(data.getValueTextSize()));
        paint.setTypeface(data.getValueTypeface());
        canvas.drawText(data.formatValue(e.getY(), e, setIndex), x, y, paint);
    }

    /** Draws the data sets inside {@link #area}. */
    protected abstract void drawSeries(Canvas canvas);
}
