/*
 * Lays its children out side by side as pages, each one measured to the layout's width. The
 * current page is chosen with scrollX. A horizontal drag longer than a tenth of the width is taken
 * from the children. On finger lift the layout turns at most one page, if the drag exceeded a
 * sixth of the width. The Scroller then animates scrollX to the new page's left edge, and
 * computeScroll drives the animation frame by frame.
 */
package com.zennotec.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pages side by side, one screen wide each (the emoji panel): a swipe turns to the next or previous page.
 */
public class ScrollLayout extends ViewGroup {

    public interface OnPageChangListener {
        void onPageChange(int whichPage);
    }

    private final Scroller scroller;
    private OnPageChangListener pageChangeListener;
    /**
     * -1 means use the height the parent offers; any value of 0 or more overrides it.
     */
    private int contentHeight = -1;
    private int currentPage;
    /**
     * Set on the down seen in onInterceptTouchEvent and read again in onTouchEvent on lift.
     */
    private float downX;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void setPageChangeListener(OnPageChangListener listener) {
        pageChangeListener = listener;
    }

    public void setContentHeight(int height) {
        contentHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = contentHeight >= 0 ? contentHeight : MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every page gets exactly the layout's width and height, which keeps page i at left =
            // i × width.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child starts where the previous one ended, so the children form one horizontal
            // strip.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // The drag is taken from the children only once it is horizontal enough: with width 1080,
        // after 108 px.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > getWidth() / 10f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pages do not follow the finger during a drag; only the lift decides the page.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            int page = currentPage;
            // With width 1080, a drag 200 px left turns to the next page unless this is the last
            // page. A drag under 180 px either way snaps back to the current page.
            if (dx < -getWidth() / 6f && currentPage < getChildCount() - 1) {
                page++;
            } else if (dx > getWidth() / 6f && currentPage > 0) {
                page--;
            }
            snapToPage(page);
        }
        return true;
    }

    public void snapToPage(int page) {
        // The distance from the current scroll to the page's left edge. The duration is that
        // distance in ms, capped at 400: going from 0 to page 1 at width 1080 takes 400 ms, and a
        // 150 px snap back takes 150 ms. The page is not clamped here; onTouchEvent keeps it
        // between 0 and child count minus 1.
        int dx = page * getWidth() - getScrollX();
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(Math.abs(dx), 400));
        invalidate();
        // The listener fires only on a real page change, not when snapping back to the same page.
        if (page != currentPage) {
            currentPage = page;
            if (pageChangeListener != null) {
                pageChangeListener.onPageChange(page);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing. Each step scrolls and asks for another frame until the Scroller
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
