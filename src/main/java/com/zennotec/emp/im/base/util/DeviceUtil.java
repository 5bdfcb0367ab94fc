/*
 * Converts dp and sp to pixels and reads screen and status bar sizes, all from the Resources of
 * the given context.
 */
package com.zennotec.emp.im.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversion.
 */
public class DeviceUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        // The result is left as an unrounded float, unlike dp2px.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    public static int getStatusBarHeight(Context context) {
        // The status bar height is looked up by name in the platform's "android" package; an id of
        // 0 means the dimen does not exist, and then 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
