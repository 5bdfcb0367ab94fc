// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a line chart; straight or curved lines through the entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            boolean cubic = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            float intensity = set instanceof LineDataSet ? ((LineDataSet) set).getCubicIntensity() : 0f;
            Path path = new Path();
            float lastX = 0, lastY = 0;
            List<Entry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (cubic) {
                    // Both control points lie level with their end points, each moved inward by
                    // twice the intensity times the gap: intensity 0.2 over a 100 px gap gives 40
                    // px. MPAndroidChart takes its control points from the neighbouring points
                    // instead, so the curves differ.
                    float dx = (x - lastX) * intensity * 2f;
                    path.cubicTo(lastX + dx, lastY, x - dx, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0f);
            for (Entry e : entries) {
                float x = px(e.getX()), y = py(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set instanceof LineDataSet ? ((LineDataSet) set).getCircleColor() : set.getColor(0));
                    // A solid dot, without the hole that MPAndroidChart cuts by default.
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                }
                if (set.isDrawValuesEnabled() && valuesFit()) {
                    drawValue(canvas, e, s, x, y - dp(set.getCircleRadius() + 3));
                }
            }
        }
    }
}
