/*
 * Hides or shows the soft keyboard through the system InputMethodManager. Each call targets either
 * the activity's focused view or views passed in. The hide variants close the keyboard by the
 * view's window token, so a view with no token (not attached to a window) has nothing to close.
 * The show variants need a focused or given view to send input to.
 */
package com.zennotec.emp.im.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Describe： 软键盘工具类
 */
public class SoftKeyboardUtil {

    //隐藏键盘
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to hide for, so the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen, as
            // showSoftKeyboard(Activity) opens it.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // A null list returns before the input service is looked up.
        if (views == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the call when no input method is active or the view is detached (null token). Flag
        // 0 hides the keyboard even when it was forced open.
        if (imm.isActive() && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public static void showSoftKeyboard(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows only while an input method is active; the view should be able to take focus for
        // the request to have effect.
        if (imm.isActive()) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 显示键盘
     */
    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly. The HIDE_NOT_ALWAYS
        // variants above will not close it, but hideSoftKeyboard(Context, View) with flag 0 will.
        if (activity.getCurrentFocus() != null) {
            imm.showSoftInput(activity.getCurrentFocus(),
                    InputMethodManager.SHOW_FORCED);
        }
    }
}
