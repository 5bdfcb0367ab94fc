// Stand-in for CircleProgressBar (com.dinuscxj:circleprogressbar): a ring filled to the progress, with the
// formatted progress text in the middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private static final ProgressFormatter DEFAULT_FORMATTER = (progress, max) -> (int) (100f * progress / max) + "%";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int max = 100;
    private ProgressFormatter progressFormatter = DEFAULT_FORMATTER;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View in this stub, while the library's CircleProgressBar reads its
     * style, colours, stroke width and text size from them.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /** A null formatter shows no text. */
    public void setProgressFormatter(ProgressFormatter progressFormatter) {
        this.progressFormatter = progressFormatter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = 2 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        RectF ring = new RectF(stroke, stroke, size - stroke, size - stroke);
        ring.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        // Stroke width and colours are fixed in this stub, with a 2 dp ring in light grey and
        // blue; the library's class lets them be set through attributes and setters.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, paint);
        paint.setColor(Color.parseColor("#3478F6"));
        canvas.drawArc(ring, -90f, 360f * Math.max(0, Math.min(progress, max)) / max, false, paint);
        if (progressFormatter != null) {
            CharSequence text = progressFormatter.format(progress, max);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(size / 4f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, getHeight() / 2f + size / 12f, paint);
        }
    }
}
