/*
 * An expandable list that draws a listener-supplied header view over its top edge. The header is
 * not a child in the adapter. The list measures, lays out and draws it itself after its own
 * children. On each scroll, the listener is told the group at the first visible row so it can
 * rebind the header.
 */
package com.zennotec.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An expandable list whose current group's header stays pinned at the top while its children scroll under it.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * The listener provides the header view once and rebinds it with a group position whenever the
     * list scrolls.
     */
    public interface OnHeaderUpdateListener {
        /**
         * The view pinned at the top, or null for none.
         */
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private OnHeaderUpdateListener headerUpdateListener;
    /**
     * Header taken from the listener when it is set. It is not asked for again, so replacing the
     * header requires setting the listener again.
     */
    private View headerView;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // The list registers itself as its own scroll listener. Another setOnScrollListener call
        // would replace it and stop header updates.
        setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        headerView = listener == null ? null : listener.getPinnedHeader();
        if (headerView != null) {
            // The header is never added as a child, so it needs layout params before measureChild
            // can measure it.
            headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            refreshHeader();
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Laid out at the list's top-left and never moved by scrolling, so it stays pinned.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && getCount() > 0) {
            // Drawn after the rows so it covers them, and only when the list has items.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    private void refreshHeader() {
        if (headerView == null || headerUpdateListener == null) {
            return;
        }
        // Converts the first visible flat position to a packed position and takes its group. A
        // negative group, meaning there is no group at that row, leaves the header unchanged.
        int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        if (group >= 0) {
            headerUpdateListener.updatePinnedHeader(headerView, group);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list skips the update, matching the draw check that hides the header when there
        // are no items.
        if (totalItemCount > 0) {
            refreshHeader();
        }
    }
}
