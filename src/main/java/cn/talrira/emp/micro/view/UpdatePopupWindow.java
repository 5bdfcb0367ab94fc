/*
 * Shows update progress over the current activity. Construction immediately adds a translucent
 * full-screen mask window, then 100 ms later shows a centered 250 by 250 dp popup holding the app
 * name and a donut progress view. close sets closed, dismisses the popup if it exists and removes
 * the mask, so a close before the delay elapses stops the popup from ever appearing. A current
 * activity must exist at construction and at close.
 */
package cn.talrira.emp.micro.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.talrira.emp.micro.R;
import cn.talrira.emp.service.helper.ActivityManager;

public class UpdatePopupWindow {

    private View maskView;

    private PopupWindow popupWindow;

    private View contentView;

    private DonutProgress donutProgress;

    /**
     * Checked by the delayed task, so a close that arrives first wins.
     */
    private boolean closed;

    public UpdatePopupWindow() {
        init();
    }

    public void setAppNameText(String text) {
        TextView tv = contentView.findViewById(R.id.app_name_text);
        tv.setText(text);
    }

    public void setProgress(float progress) {
        donutProgress.setProgress(progress);
    }

    public void close() {
        closed = true;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        removeMask();
    }

    private void init() {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        FrameLayout context = activity.findViewById(android.R.id.content);

        contentView = LayoutInflater.from(activity).inflate(R.layout.update_popup_content, null);

        donutProgress = contentView.findViewById(R.id.donut_progress);
        donutProgress.setStartingDegree(270);

        addMask(activity, context.getWindowToken());
        // Posted to the main looper with a 100 ms delay after the mask is added, and re-reads the
        // current activity for the size conversion. The popup is anchored to the content view
        // captured earlier and is not focusable.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (closed) {
                return;
            }
            Activity activity2 = ActivityManager.getInstance().getCurrentActivity();
            popupWindow = new PopupWindow(contentView, dp2px(activity2, 250), dp2px(activity2, 250), false);
            popupWindow.setAnimationStyle(R.style.popup_anim);
            popupWindow.setElevation(dp2px(activity2, 20f));
            popupWindow.showAtLocation(context, Gravity.CENTER, 0, 0);
        }, 100);
    }

    /**
     * Rounds to the nearest pixel: 250 dp at density 2.75 gives 687.5 + 0.5 = 688.
     */
    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Adds a full-size panel window that shares the content view's window token, so it sits over
     * that activity's window.
     */
    private void addMask(Activity activity, IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;
        params.windowAnimations = R.style.mask_anim;

        maskView = new View(activity);
        maskView.setBackgroundColor(0x33333333);
        maskView.setFitsSystemWindows(false);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(maskView, params);
    }

    /**
     * Removes the mask through the current activity's WindowManager and clears the field, so a
     * repeated close leaves the mask alone.
     */
    private void removeMask() {
        if (maskView != null) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
