// Stand-in for BGASwipeBackLayout (cn.bingoogolapple:bga-swipebacklayout): lets the user close an activity by dragging its page to the right; once the drag passes the
// threshold the delegate finishes the activity.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final BGASwipeBackLayout layout;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.layout = new BGASwipeBackLayout(activity, delegate);
    }

    /**
     * Once per application. This stand-in keeps no activity stack (the page below does not move along) and the app
     * names no views of its own that scroll sideways, so there is nothing to set up.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    /** Puts the sliding layout around the page the first time swipe-back is turned on. */
    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        layout.enabled = enable;
        if (enable) {
            layout.attach(activity);
        }
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        layout.onlyLeftEdge = onlyLeftEdge;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        layout.weChatStyle = weChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        layout.shadowResId = shadowResId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean needShowShadow) {
        layout.needShowShadow = needShowShadow;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        layout.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    /** The share of the page's width the drag must pass, from 0 to 1. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        layout.threshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        layout.navigationBarOverlap = overlap;
        return this;
    }

    public boolean isSliding() {
        return layout.sliding;
    }
}
