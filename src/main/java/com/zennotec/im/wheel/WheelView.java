/*
 * A picker wheel that shows the adapter's items as text rows, with the row nearest the middle as
 * the current item. State is initPosition, the item centred when nothing is scrolled, plus
 * totalScrollY in pixels; the current index is their sum in rows, wrapped when cyclic, clamped
 * otherwise. A drag adds finger movement to totalScrollY, and lifting snaps it to a whole row. A
 * fling runs InertiaTimerTask every 5 ms on a single background thread. The main-thread handler is
 * how work off that thread gets a redraw or a settle.
 */
package com.zennotec.im.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zennotec.im.wheel.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical picker wheel: the adapter's items in rows, the middle row is the current item. A drag scrolls it,
 * a fling runs on (InertiaTimerTask) and the wheel settles on the nearest row.
 */
public class WheelView extends View {
    /**
     * Message codes for the handler: MSG_SETTLE snaps to a row before redrawing, and any other
     * code only redraws.
     */
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SETTLE = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created on the first fling and shut down when the view is detached. One thread, so only one
     * inertia task runs at a time.
     */
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;
    private WheelAdapter<?> adapter;
    private boolean loop;
    /**
     * Kept odd by setItemsVisibleCount so there is a middle row.
     */
    private int visibleCount = 5;
    private int initPosition;
    /**
     * Pixels scrolled away from initPosition. A positive value moves toward later items.
     */
    private int totalScrollY;
    private float lastY;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SETTLE) {
                settle();
            }
            invalidate();
        }
    };

    private final GestureDetector gestures;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        // OR-ing 1 rounds even counts up to odd: 4 gives 5, 5 stays 5, 0 gives 1. Any negative
        // count ends as 1.
        visibleCount = Math.max(1, count | 1);
        requestLayout();
    }

    public void setCurrentItem(int item) {
        // Negative items become 0. The scroll is reset so the item sits exactly in the middle.
        // Items past the end are clamped only when read back.
        initPosition = Math.max(0, item);
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        // Rows scrolled, rounded to the nearest row. At 18sp with density 3 the row height is 108.
        // With initPosition 2 and totalScrollY 250, 2.31 rounds to 2 and gives position 4.
        int position = initPosition + Math.round(totalScrollY / getItemHeight());
        // Cyclic wraps into range even for negatives: with 5 items, -1 gives 4. Otherwise the
        // position is clamped to the first or last item.
        return loop ? ((position % count) + count) % count : Math.max(0, Math.min(count - 1, position));
    }

    /**
     * Replaces View.getHandler, which returns null while the view is detached. This one is never
     * null and always reaches the main thread.
     */
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) interrupts the running task. Clearing the field lets the next fling
            // schedule a fresh one.
            future.cancel(true);
            future = null;
        }
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        // Two text heights per row. Measuring, drawing and position maths all use this value.
        return paint.getTextSize() * 2;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void settle() {
        int current = getCurrentItem();
        if (current >= 0) {
            // Snaps the scroll to the exact offset of the current item: with row height 108,
            // initPosition 2 and scroll 250, it becomes 216. Cyclic positions are wrapped first,
            // so the scroll jumps back a whole lap; rows repeat, so nothing visibly moves.
            totalScrollY = (int) ((current - initPosition) * getItemHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always visibleCount rows whatever the parent offers; width takes the offered
        // size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (getItemHeight() * visibleCount));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float offset = totalScrollY / itemHeight;
        // Starts a row above the top visible one and draws visibleCount + 3 rows, covering partly
        // shown rows at both edges. With 5 rows visible and an offset of 1.4, rows -2 to 5 are
        // drawn.
        int first = (int) Math.floor(offset) - visibleCount / 2 - 1;
        for (int i = first; i <= first + visibleCount + 2; i++) {
            int index = initPosition + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Each row is placed relative to the view's middle by its distance in rows from the
            // scroll offset.
            float centerY = getHeight() / 2f + (i - offset) * itemHeight;
            // Only the row within half a row of the middle is drawn opaque; the others are faded.
            paint.setAlpha(Math.abs(i - offset) < 0.5f ? 255 : 110);
            // Lowering the baseline by a third of the text size roughly centres the glyphs on the
            // row.
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, centerY + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any fling and its thread when the view leaves the window. A later fling creates a
        // new executor.
        cancelFuture();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. Only a fling makes it return true, so a fling's
        // lift skips the settle below and leaves the inertia task running.
        if (gestures.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling so the finger takes over.
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up 30 px, from raw y 500 to 470, adds 30 to the scroll and
                // shows later items.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                // Up, cancel and any other action snap to the nearest row.
                settle();
                invalidate();
                break;
        }
        return true;
    }
}
