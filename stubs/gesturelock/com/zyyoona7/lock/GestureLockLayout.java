// Stand-in for GestureLockView (com.zyyoona7:lockview): a square grid of dots; the finger joins dots into a pattern. In
// reset mode (0) the first pattern drawn is reported, then whether a second one matches it; in verify mode (1)
// each pattern is checked against the answer, with a limited number of tries.
package com.zyyoona7.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GestureLockLayout extends ViewGroup {
    public static final int RESET_MODE = 0;
    public static final int VERIFY_MODE = 1;

    public interface OnLockVerifyListener {
        void onGestureSelected(int id);

        void onGestureFinished(boolean isMatched);

        void onGestureTryTimesBoundary();
    }

    public interface OnLockResetListener {
        void onConnectCountUnmatched(int connectCount, int minCount);

        void onFirstPasswordFinished(List<Integer> answer);

        void onSetPasswordFinished(boolean isMatched, List<Integer> answer);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ILockView> lockViews = new ArrayList<>();
    private final List<Integer> chosen = new ArrayList<>();
    private List<Integer> answer = new ArrayList<>();
    private List<Integer> firstAnswer;
    private ILockViewFactory lockViewFactory;
    private OnLockVerifyListener onLockVerifyListener;
    private OnLockResetListener onLockResetListener;
    private int dotCount = 3;
    private int minCount = 3;
    private int tryTimes = 5;
    private int mode = RESET_MODE;
    private boolean touchable = true;
    private boolean finished;
    private int touchedPathColor = Color.GRAY;
    private float pathWidth = 1f;
    private float fingerX, fingerY;

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setLockView(ILockViewFactory factory) {
        lockViewFactory = factory;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        lockViews.clear();
        chosen.clear();
        if (lockViewFactory == null) {
            return;
        }
        for (int i = 0; i < dotCount * dotCount; i++) {
            ILockView lockView = lockViewFactory.newLockView();
            lockViews.add(lockView);
            addView(lockView.getView());
        }
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        rebuild();
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public int getMode() {
        return mode;
    }

    /** Switches the mode; a reset starts again from the first pattern. */
    public void setMode(int mode) {
        this.mode = mode;
        firstAnswer = null;
    }

    public boolean getTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public int getTouchedPathColor() {
        return touchedPathColor;
    }

    public void setTouchedPathColor(int color) {
        touchedPathColor = color;
        invalidate();
    }

    /** The path's width in dp. */
    public float getPathWidth() {
        return pathWidth;
    }

    public void setPathWidth(float pathWidth) {
        this.pathWidth = pathWidth;
        invalidate();
    }

    /** The answer as a list of dot indexes, e.g. "[0,1,2]". */
    public String getAnswer() {
        return answer.toString().replace(" ", "");
    }

    public void setAnswer(String answer) {
        this.answer = new ArrayList<>();
        for (String part : answer.replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!part.isEmpty()) {
                this.answer.add(Integer.parseInt(part));
            }
        }
    }

    public OnLockVerifyListener getOnLockVerifyListener() {
        return onLockVerifyListener;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        onLockVerifyListener = listener;
    }

    public OnLockResetListener getOnLockResetListener() {
        return onLockResetListener;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        onLockResetListener = listener;
    }

    /** Clears the pattern so a new one can be drawn. */
    public void resetGesture() {
        chosen.clear();
        finished = false;
        for (ILockView lockView : lockViews) {
            lockView.onNoFinger();
        }
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / (float) dotCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = MeasureSpec.getSize(widthMeasureSpec);
        }
        int dot = MeasureSpec.makeMeasureSpec((int) (size / (float) dotCount * 0.6f), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(dot, dot);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cell = cell();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (int) ((i % dotCount + 0.5f) * cell - child.getMeasuredWidth() / 2f);
            int top = (int) ((i / dotCount + 0.5f) * cell - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || finished || lockViews.isEmpty()) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (!chosen.contains(i) && fingerX >= child.getLeft() && fingerX <= child.getRight()
                            && fingerY >= child.getTop() && fingerY <= child.getBottom()) {
                        chosen.add(i);
                        lockViews.get(i).onFingerTouch();
                        if (onLockVerifyListener != null) {
                            onLockVerifyListener.onGestureSelected(i);
                        }
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!chosen.isEmpty()) {
                    finish();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void finish() {
        finished = true;
        List<Integer> drawn = new ArrayList<>(chosen);
        if (mode == VERIFY_MODE) {
            boolean matched = drawn.equals(answer);
            show(matched);
            if (!matched) {
                tryTimes--;
            }
            if (onLockVerifyListener != null) {
                onLockVerifyListener.onGestureFinished(matched);
                if (!matched && tryTimes <= 0) {
                    onLockVerifyListener.onGestureTryTimesBoundary();
                }
            }
        } else if (drawn.size() < minCount) {
            show(false);
            if (onLockResetListener != null) {
                onLockResetListener.onConnectCountUnmatched(drawn.size(), minCount);
            }
        } else if (firstAnswer == null) {
            firstAnswer = drawn;
            show(true);
            if (onLockResetListener != null) {
                onLockResetListener.onFirstPasswordFinished(drawn);
            }
        } else {
            boolean matched = drawn.equals(firstAnswer);
            show(matched);
            if (onLockResetListener != null) {
                onLockResetListener.onSetPasswordFinished(matched, drawn);
            }
        }
    }

    private void show(boolean matched) {
        for (int index : chosen) {
            if (matched) {
                lockViews.get(index).onFingerUpMatched();
            } else {
                lockViews.get(index).onFingerUpUnmatched();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (chosen.isEmpty()) {
            return;
        }
        paint.setColor(touchedPathColor);
        paint.setStrokeWidth(pathWidth * getResources().getDisplayMetrics().density);
        float cell = cell();
        float lastX = 0, lastY = 0;
        for (int n = 0; n < chosen.size(); n++) {
            int i = chosen.get(n);
            float x = (i % dotCount + 0.5f) * cell, y = (i / dotCount + 0.5f) * cell;
            if (n > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            lastX = x;
            lastY = y;
        }
        if (!finished) {
            canvas.drawLine(lastX, lastY, fingerX, fingerY, paint);
        }
    }
}
