/*
 * Draws one round node of a gesture-lock pattern as a square custom view whose appearance follows
 * the ILockView callbacks. Each callback stores one of four state codes and calls postInvalidate,
 * so it may be called from any thread. onDraw then recomputes the radii from the current width and
 * paints the circles that belong to the stored state around the view's centre.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zyyoona7.lock.ConvertUtils;
import com.zyyoona7.lock.ILockView;

public class EmpLockView extends View implements ILockView {
    /**
     * A single Paint shared by every draw method, so each method resets the style, colour and
     * stroke width it needs.
     */
    private Paint mPaint;

    private float mOuterRadius; //最外层圆的半径
    private float mInnerRadius; //最内层圆的半径

    /**
     * 0 no finger, 1 touched, 2 released and matched, 3 released and unmatched, matching the
     * callbacks that set them.
     */
    private int mCurrentState = 0; //当前的手势状态

    public EmpLockView(Context context) {
        this(context,null);
    }

    public EmpLockView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EmpLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = width > height ? height : width;
        setMeasuredDimension(size,size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerOffset = getWidth() / 2;
        // Moves the origin to the centre, so every circle below is drawn at (0,0).
        canvas.translate(centerOffset,getHeight() / 2);

        // Outer radius is half the width less 10 px, and the inner radius is a third of that; e.g.
        // width 120 gives 50 and about 16.7.
        mOuterRadius = centerOffset - 10F;
        mInnerRadius = mOuterRadius / 3F;

        // Any value other than 0 to 3 matches no case, and the view draws nothing.
        switch (mCurrentState) {
            case 0:
                drawNoFinger(canvas);
                break;
            case 1:
                drawFingerTouch(canvas);
                break;
            case 2:
                drawFingerUpMatched(canvas);
                break;
            case 3:
                drawFingerUpUnmatched(canvas);
                break;
        }
    }

    /**
     * Idle state: only the filled outer disc, with no inner dot or ring.
     */
    private void drawNoFinger(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#F2F2F2"));
        canvas.drawCircle(0,0,mOuterRadius,mPaint);
    }

    /**
     * Filled outer disc, filled inner dot, then a 1 dp ring on the outer radius; the stroke is
     * centred on the radius, so half of it lies outside the disc.
     */
    private void drawFingerTouch(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#DEEDFF"));
        canvas.drawCircle(0,0,mOuterRadius,mPaint);
        mPaint.setColor(Color.parseColor("#3478F6"));
        canvas.drawCircle(0,0,mInnerRadius,mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#DEEDFF"));
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(),1));
        canvas.drawCircle(0,0,mOuterRadius,mPaint);
    }

    /**
     * Same structure as the touch state, but with a 2 dp outline.
     */
    private void drawFingerUpMatched(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#ADD5E6"));
        canvas.drawCircle(0,0,mOuterRadius,mPaint);
        mPaint.setColor(Color.parseColor("#01A0E5"));
        canvas.drawCircle(0,0,mInnerRadius,mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#838383"));
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(),2));
        canvas.drawCircle(0,0,mOuterRadius,mPaint);
    }

    private void drawFingerUpUnmatched(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#EDACA7"));
        canvas.drawCircle(0,0,mOuterRadius,mPaint);
        mPaint.setColor(Color.parseColor("#F7564A"));
        canvas.drawCircle(0,0,mInnerRadius,mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#F7564A"));
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(),1));
        canvas.drawCircle(0,0,mOuterRadius,mPaint);
    }

    @Override
    public void onNoFinger() {
        mCurrentState = 0;
        postInvalidate();
    }

    @Override
    public void onFingerTouch() {
        mCurrentState = 1;
        postInvalidate();
    }

    @Override
    public void onFingerUpMatched() {
        mCurrentState = 2;
        postInvalidate();
    }

    @Override
    public void onFingerUpUnmatched() {
        mCurrentState = 3;
        postInvalidate();
    }

    /**
     * Accepts any int without checking; codes outside 0 to 3 leave the view blank.
     */
    public void setCurrentState(int currentState) {
        mCurrentState = currentState;
        postInvalidate();
    }

    @Override
    public View getView() {
        return this;
    }
}
