// Stand-in for the watermark view library (me.aurelion.x.ui.view.watermark): a see-through view that repeats the watermark text in a rotated grid.
package me.aurelion.x.ui.view.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class WaterMarkView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WaterMarkManager.views.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WaterMarkManager.views.remove(this);
    }

    void refresh() {
        postInvalidate();
    }

    /** Stops following the shared text and style. */
    public void onDestroy() {
        WaterMarkManager.views.remove(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = WaterMarkManager.text;
        WaterMarkInfo info = WaterMarkManager.info;
        if (text.isEmpty()) {
            return;
        }
        paint.setColor(info.textColor);
        paint.setTextSize(info.textSize);
        paint.setTypeface(info.textBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setTextAlign(info.align);
        float stepX = paint.measureText(text) + info.dx;
        float stepY = info.textSize + info.dy;
        int size = (int) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(info.degrees, getWidth() / 2f, getHeight() / 2f);
        for (float y = -size / 2f; y < getHeight() + size / 2f; y += stepY) {
            for (float x = -size / 2f; x < getWidth() + size / 2f; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
