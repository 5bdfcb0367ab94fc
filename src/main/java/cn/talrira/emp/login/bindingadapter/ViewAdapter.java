/*
 * Binding adapter that sets a view's background to white under the same condition as the login
 * text adapters: loginFontStyle is 0 or loginFontStyleIsDark is false; otherwise the background is
 * untouched.
 */
package cn.talrira.emp.login.bindingadapter;

import android.view.View;

import cn.talrira.emp.mvvm.config.ThemeManager;

import com.zennotec.aphone.base.config.BuildConfigUtil;

/**
 * View 属性绑定
 */
public class ViewAdapter {

    public static void setLoginBackgroundColor(View view, String colorStr) {
        if (ThemeManager.loginFontStyle == 0 || !BuildConfigUtil.getBoolean("loginFontStyleIsDark", true)) {
            view.setBackgroundColor(android.graphics.Color.WHITE);
        }
    }

}
