// Stand-in for AlbumCameraRecorder (com.zhongjh) (its circular button, com.zhongjh.circularprogressview): a round button showing an icon.
package com.zhongjh.circularprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class CircularProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable icon;
    private int primaryColor = Color.WHITE;
    private int primaryVariantColor = Color.DKGRAY;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first drawable; the other two are its animated forms. */
    public void setFunctionImage(int fullStyleImageRes, int functionImageRes, int functionImageReverseRes) {
        // Only the first image is used; the stub never animates to the other two, as the library's
        // button does.
        icon = ContextCompat.getDrawable(getContext(), fullStyleImageRes);
        invalidate();
    }

    /** The inner circle's colour (a colour resource). */
    public void setPrimaryColor(int colorRes) {
        primaryColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /** The outer circle's colour (a colour resource). */
    public void setPrimaryVariantColor(int colorRes) {
        primaryVariantColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(primaryVariantColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(primaryColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.7f, paint);
        if (icon != null) {
            int half = (int) (r * 0.5f);
            icon.setBounds(getWidth() / 2 - half, getHeight() / 2 - half, getWidth() / 2 + half, getHeight() / 2 + half);
            icon.draw(canvas);
        }
    }
}
