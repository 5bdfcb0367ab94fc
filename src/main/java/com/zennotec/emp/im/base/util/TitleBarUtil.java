/*
 * Computes title bar heights in pixels. Whether the configured title bar height already includes
 * the status bar decides if statusBarHeight is added. A check on the Configuration for
 * magic-window split mode, and a device brand check, replace the resource value with fixed pixel
 * heights.
 */
package com.zennotec.emp.im.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.zennotec.emp.im.base.R;

/**
 * 标题栏相关工具类
 */
public class TitleBarUtil {


    /**
     * 获取除状态栏以外的标题栏高度
     * 即标题栏内容的实际高度，不包含状态栏
     */
    public static int getTitleContentHeight(Context context, Configuration configuration, int statusBarHeight) {
        // Example: when the status bar is not included, with a dimen of 120 and a status bar of
        // 60, the total is 180 and this returns 120.
        return getTitleBarHeight(context, configuration, statusBarHeight) - statusBarHeight;
    }

    /**
     * 当前启动的app是否为魔法分屏模式
     * PS:需要在isTitleBarHeightContainStatusBar()==true的情况下使用
     * 区别于单一的Activity
     */
    public static boolean isMagicScreenModel(Configuration configuration) {
        // Detects the mode by searching the Configuration's string form for either marker text.
        String configStr = configuration.toString();
        if (configStr.contains("hwMultiwindow-magic")) {
            return true;
        }
        if (configStr.contains("hw-magic-windows")) {
            return true;
        }

        return false;
    }

    /**
     * 获得标题栏高度
     */
    public static int getTitleBarHeight(Context context, Configuration configuration, int statusBarHeight) {
        int height;
        if (BaseConfigUtil.isTitleBarHeightContainStatusBar(context)) {
            if (isMagicScreenModel(configuration)) {
                // The fixed values here and below are raw pixels, not scaled by screen density.
                height = 159;
            } else {
                height = context.getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
                if (Build.BRAND.equals("ErenEben")) {
                    height = 192;
                }
            }
        } else {
            // The resource height counts only the content, so the status bar is added on top.
            height = context.getResources().getDimensionPixelOffset(R.dimen.title_bar_height) + statusBarHeight;
        }
        return height;
    }
}
