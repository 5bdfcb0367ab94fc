/*
 * Draws a square ring progress indicator: a grey full circle, a rounded arc from the top sweeping
 * clockwise by the percentage, and the percentage as text in the middle. setProgress stores a
 * value from 0 to 100 and redraws. onMeasure fixes size, which onDraw uses for all of its
 * geometry.
 */
package com.zennotec.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zennotec.emp.im.base.util.DeviceUtil;
import com.zennotec.im.R;

/**
 * 环形进度条
 */
public class CircleProgress extends View {

    private int progress;
    /**
     * Field initializers run after the View constructor, so getContext is already usable here.
     */
    private int strokeWidth = DeviceUtil.dp2px(getContext(), 5);
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;

    public CircleProgress(Context context) {
        super(context);
        paint.setStrokeWidth(strokeWidth);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(strokeWidth);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setProgress(int progress) {
        if (progress < 0 || progress > 100) {
            // Values outside 0..100 are rejected with an exception instead of clamped.
            throw new SecurityException("progress must in [0,100]");
        }

        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        //宽高不一致时，用宽高最小值作为尺寸
        if (width != height) {
            // Example: a 200x120 measure gives size 120; resolveSize can still return the larger
            // width under an exact spec, but the drawing stays inside the top-left size square.
            size = Math.min(width, height);
            setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
        } else {
            size = width;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);

        // 底部圆环的颜色
        paint.setColor(Color.parseColor("#c8cdd0"));
        // The radius is reduced by half the stroke so the ring stays inside the view: size 120
        // with a 15 px stroke gives radius 52.5. The arc below starts at -90 degrees (12 o'clock)
        // and sweeps progress*3.6 degrees, so 25 gives a quarter turn.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - strokeWidth / 2f, paint);

        // 弧线的颜色
        paint.setColor(getContext().getResources().getColor(R.color.common_color));
        // 带圆角的端点
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 画弧线
        canvas.drawArc(strokeWidth / 2f, strokeWidth / 2f, size - strokeWidth / 2f, size - strokeWidth / 2f, -90, progress / 100f * 360, false, paint);

        // 填充文字
        paint.setStyle(Paint.Style.FILL);
        // 字体随系统字体大小按比例缩放
        paint.setTextSize(DeviceUtil.dp2px(getContext(), 13) * getResources().getConfiguration().fontScale);
        // 从中间开始画
        paint.setTextAlign(Paint.Align.CENTER);
        // 测字体大小
        String text = progress + "%";
        // The measured bounds give the glyph box relative to the baseline, with top negative.
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // 垂直居中
        float offsetY = ((textBounds.top + textBounds.bottom) / 2f);
        // Subtracting the box's vertical midpoint centres the glyphs: with top -30 and bottom 2,
        // offsetY is -14 and the baseline lands 14 px below the centre.
        canvas.drawText(text, size / 2f, size / 2f - offsetY, paint);
    }
}
