/*
 * Draws a circular progress ring with a centred percentage label. setProgress and
 * setStartingDegree store their value and call invalidate(). Each draw then rebuilds the ring
 * bounds from the current size, paints a grey full ring, and paints the progress arc over it.
 * Stroke width and text size scale with screen density.
 */
package cn.talrira.emp.micro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the starting degree as the progress goes from 0 to 100, with
 * the percentage in its middle.
 */
public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private int startingDegree;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // 8 dp, converted to pixels with the display density.
        ringPaint.setStrokeWidth(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamps the value; for example, 130 becomes 100 and -5 becomes 0, so the sweep never
        // passes a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke on each side, so the thick ring is not clipped at the view's
        // edges.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawOval(bounds, ringPaint);
        ringPaint.setColor(0xFF1E88E5);
        // The sweep is the progress share of 360 degrees. For example, 25 gives 90 degrees, drawn
        // clockwise from startingDegree, where 0 is three o'clock.
        canvas.drawArc(bounds, startingDegree, progress * 360 / 100, false, ringPaint);
        // Ascent is negative and descent is positive, so subtracting half their sum centres the
        // text vertically on the view.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // The label truncates toward zero, so 99.9 shows 99%.
        canvas.drawText((int) progress + "%", getWidth() / 2f, y, textPaint);
    }
}
