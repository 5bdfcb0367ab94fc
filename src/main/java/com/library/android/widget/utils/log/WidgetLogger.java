/*
 * Thin wrapper over android.util.Log: overloads without a tag use "Happ", the others pass the
 * caller's tag, and every message goes through String.valueOf so a null message logs as "null".
 */
package com.library.android.widget.utils.log;

import android.util.Log;

import com.library.android.widget.BuildConfig;

/**
 * 日志工具类，统一使用 Happ 标签输出
 */
public class WidgetLogger {

    private static final String TAG = "Happ";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * 调试日志，只在 DEBUG 构建输出
     */
    public static void debug(String tag, String msg) {
        // This BuildConfig is the library module's own, so the output follows how this module was
        // built.
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        // Logs the throwable's toString as the message together with its full stack trace.
        Log.e(tag, String.valueOf(e), e);
    }
}
