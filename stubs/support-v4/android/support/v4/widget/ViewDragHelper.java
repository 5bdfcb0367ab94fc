// Stand-in for the old support library's android.support.v4.widget.ViewDragHelper (not served), which the served
// com.daimajia.swipe.SwipeLayout calls: it hands every call on to androidx.customview's ViewDragHelper.
package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ViewDragHelper {
    private final androidx.customview.widget.ViewDragHelper delegate;

    private ViewDragHelper(ViewGroup parent, final Callback cb) {
        // Only these seven callbacks reach cb; the support library's Callback can also override
        // others, such as onViewCaptured, onViewDragStateChanged and onEdgeTouched, and here those
        // keep androidx's default behaviour.
        delegate = androidx.customview.widget.ViewDragHelper.create(parent, new androidx.customview.widget.ViewDragHelper.Callback() {
            @Override public boolean tryCaptureView(View child, int pointerId) { return cb.tryCaptureView(child, pointerId); }
            @Override public int clampViewPositionHorizontal(View child, int left, int dx) { return cb.clampViewPositionHorizontal(child, left, dx); }
            @Override public int clampViewPositionVertical(View child, int top, int dy) { return cb.clampViewPositionVertical(child, top, dy); }
            @Override public int getViewHorizontalDragRange(View child) { return cb.getViewHorizontalDragRange(child); }
            @Override public int getViewVerticalDragRange(View child) { return cb.getViewVerticalDragRange(child); }
            @Override public void onViewReleased(View child, float xvel, float yvel) { cb.onViewReleased(child, xvel, yvel); }
            @Override public void onViewPositionChanged(View child, int left, int top, int dx, int dy) { cb.onViewPositionChanged(child, left, top, dx, dy); }
        });
    }

    public static ViewDragHelper create(ViewGroup parent, Callback cb) {
        return new ViewDragHelper(parent, cb);
    }

    /**
     * The support library's class offers many more calls, such as shouldInterceptTouchEvent and
     * abort; this one has just these four.
     */
    public boolean continueSettling(boolean deferCallbacks) { return delegate.continueSettling(deferCallbacks); }

    public float getMinVelocity() { return delegate.getMinVelocity(); }

    public void processTouchEvent(MotionEvent ev) { delegate.processTouchEvent(ev); }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) { return delegate.smoothSlideViewTo(child, finalLeft, finalTop); }

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);
        public int clampViewPositionHorizontal(View child, int left, int dx) { return 0; }
        public int clampViewPositionVertical(View child, int top, int dy) { return 0; }
        public int getViewHorizontalDragRange(View child) { return 0; }
        public int getViewVerticalDragRange(View child) { return 0; }
        public void onViewReleased(View child, float xvel, float yvel) { }
        public void onViewPositionChanged(View child, int left, int top, int dx, int dy) { }
    }
}
