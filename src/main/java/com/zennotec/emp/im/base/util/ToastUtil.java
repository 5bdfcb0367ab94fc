/*
 * Shows toast messages through ViewUtils.toast. It takes either a string or a string resource id,
 * which is resolved against the application held by Base.
 */
package com.zennotec.emp.im.base.util;

import android.text.TextUtils;

import cn.talrira.emp.mvvm.util.ViewUtils;

import com.zennotec.aphone.base.Base;

/**
 * Describe： 消息提示工具类
 */
public class ToastUtil {
    /**
     * 消息提示
     */
    public static void show(int messageId) {
        show(Base.application.getString(messageId));
    }

    /**
     * 弹出消息提示
     */
    public static void show(String message) {
        // Null or empty text shows nothing; this also covers resource ids that resolve to empty
        // strings.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ViewUtils.toast(message);
    }

    /**
     * 消息提示
     */
    public static void shortShow(int messageId) {
        shortShow(Base.application.getString(messageId));
    }

    /**
     * 消息提示
     */
    public static void shortShow(String message) {
        // Takes the same path as show, so both display the same way.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ViewUtils.toast(message);
    }

}
