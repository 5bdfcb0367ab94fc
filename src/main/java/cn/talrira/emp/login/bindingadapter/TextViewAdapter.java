/*
 * Binding adapters that set login text, button text and hint colors to white when
 * ThemeManager.loginFontStyle is 0 or the loginFontStyleIsDark build flag reads false. In every
 * other case they leave the view's colors as they were. Both inputs are read on each call, so a
 * theme change shows only when the binding runs the adapter again.
 */
package cn.talrira.emp.login.bindingadapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.helper.Color;

import com.zennotec.aphone.base.config.BuildConfigUtil;

/**
 * TextView 属性绑定
 */
public class TextViewAdapter {

    public static void setLoginTextColor(TextView textView, String colorStr) {
        // getBoolean is called with true as its second argument, and the condition is an OR, so
        // either input alone is enough to apply white.
        if (ThemeManager.loginFontStyle == 0 || !BuildConfigUtil.getBoolean("loginFontStyleIsDark", true)) {
            textView.setTextColor(android.graphics.Color.WHITE);
        }
    }

    public static void setLoginButtonTextColor(TextView textView, String colorStr) {
        if (ThemeManager.loginFontStyle == 0 || !BuildConfigUtil.getBoolean("loginFontStyleIsDark", true)) {

            int disabledTextColor = Color.parseColor("#888888");
            // ColorStateList takes the first entry that matches, and the empty set matches any
            // state, so it must stay last as the fallback; moved earlier, it would hide the grey
            // entries.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_selected,
                            android.R.attr.state_pressed},
                    new int[]{},
            };

            // Selected, pressed, or both give #888888; any other state gives white. Colors
            // pair with states by index.
            int[] colors = new int[]{disabledTextColor, disabledTextColor,disabledTextColor,android.graphics.Color.WHITE};
            textView.setTextColor(new ColorStateList(states, colors));
        }
    }

    public static void setLoginHintTextColor(TextView textView, String colorStr) {
        if (ThemeManager.loginFontStyle == 0 || !BuildConfigUtil.getBoolean("loginFontStyleIsDark", true)) {
            textView.setHintTextColor(android.graphics.Color.WHITE);
        }
    }

}
