/*
 * Exposes boolean resource flags for title bar images, whether the title bar height includes the
 * status bar, immersion bar use and a dark status bar. Each one is read through ResUtil.getBoolean
 * with the caller's Context. Nothing is cached here, so every call reads the resource again.
 */
package com.zennotec.emp.im.base.util;

import android.content.Context;

import com.zennotec.emp.im.base.R;

public class BaseConfigUtil {

    public static boolean isTitleBarHasImage(Context context){
        return ResUtil.getBoolean(context, R.bool.title_bar_has_image);
    }

    public static boolean isTitleBarHasLeftImage(Context context){
        return ResUtil.getBoolean(context, R.bool.title_bar_has_left_image);
    }

    public static boolean isTitleBarHasRightImage(Context context){
        return ResUtil.getBoolean(context, R.bool.title_bar_has_right_image);
    }

    public static boolean isTitleBarHeightContainStatusBar(Context context){
        return ResUtil.getBoolean(context, R.bool.title_bar_height_contain_status_bar);
    }

    public static boolean immersionBarEnable(Context context){
        return ResUtil.getBoolean(context, R.bool.immersionbar_enable);
    }

    public static boolean isStatusBarDark(Context context){
        return ResUtil.getBoolean(context, R.bool.status_bar_dark);
    }
}
