/*
 * Registers one Logger adapter whose isLoggable returns true only when the app carries
 * FLAG_DEBUGGABLE, so non-debuggable builds print nothing.
 */
package com.zennotec.happ.sdk.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Happ SDK 日志初始化：可调试的应用输出 Logger 日志
 */
public class LogUtils {

    public static void init(Context context) {
        // Read once at init; the adapter keeps using this value for its whole life.
        final boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return debuggable;
            }
        });
    }
}
