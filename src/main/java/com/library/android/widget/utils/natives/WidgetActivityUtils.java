/*
 * Small helpers over Android system services: screen width from display metrics, and a check that
 * starts a service when no running instance of its class is found.
 */
package com.library.android.widget.utils.natives;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Activity、Service 相关工具类
 */
public class WidgetActivityUtils {

    /**
     * 屏幕宽度(像素)
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 检查服务是否在运行，未运行且 isStart 为 true 时启动它
     *
     * @return 调用前服务是否已在运行
     */
    public static boolean serviceKeepRunning(Context context, Class<?> serviceClass, boolean isStart) {
        boolean running = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by class name only; on Android 8.0 and later getRunningServices lists just the
        // caller's own services.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (serviceClass.getName().equals(info.service.getClassName())) {
                    running = true;
                    break;
                }
            }
        }
        if (!running && isStart) {
            // The return value reflects the state before this call, so false also accompanies a
            // fresh start; from Android 8.0 startService throws IllegalStateException while the
            // app is in the background.
            context.startService(new Intent(context, serviceClass));
        }
        return running;
    }
}
