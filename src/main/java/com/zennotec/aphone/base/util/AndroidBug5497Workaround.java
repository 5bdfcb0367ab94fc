/*
 * Makes an activity's content shrink when the visible window area shrinks, as when a soft keyboard
 * opens in full-screen mode. assistActivity creates an instance whose constructor registers a
 * global-layout listener on the content frame's first child. On each layout pass the listener
 * measures the visible height and, when it has changed, resets the child's height and requests a
 * new layout.
 */
package com.zennotec.aphone.base.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * AdjustResize will not work when set {@linkplain android.view.WindowManager.LayoutParams#FLAG_FULLSCREEN}<br/>
 * 解决android全面屏情况下，页面不能上移的问题
 */
public class AndroidBug5497Workaround {

    /**
     * 开启全屏再使用会导致页面布局无法上移，需要设置上移
     */
    public static void assistActivity(Activity activity) {
        //noinspection UnusedVariable
        AndroidBug5497Workaround androidBug5497Workaround = new AndroidBug5497Workaround(activity);
    }

    private Activity activity;
    private View mChildOfContent;
    /**
     * Last measured visible height; it starts at 0, so the first layout pass with a non-zero
     * height always applies a height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // If the content frame has no child, nothing is registered and the instance has no effect.
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            int heightDifference = rootViewHeight - usableHeightNow;
            // 高度差超过根视图的四分之一时视为软键盘弹出
            if (heightDifference > (rootViewHeight / 4)) {
                // This equals usableHeightNow. For example, root 2000 and usable 1200 give a
                // difference of 800, which is above 500, so the height becomes 1200.
                frameLayoutParams.height = rootViewHeight - heightDifference;
            } else {
                // -1 is MATCH_PARENT, which restores the full height once the difference falls to
                // a quarter of the root or less.
                frameLayoutParams.height = -1;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int top = frame.top;
        Rect frame2 = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(frame2);
        // Height of the visible region reported for the child; for example, top 80 and bottom 1280
        // give 1200.
        return frame2.bottom - frame2.top;
    }
}
