package cn.talrira.emp.mvvm.helper;

import android.text.TextUtils;

/**
 * Colour strings ("#RRGGBB", "#AARRGGBB", names) as android.graphics.Color reads them, plus a
 * form that falls back to a default for a blank or unreadable string. A binding's first pass, before
 * its data has come, hands over no colour: that gives black.
 */
public class Color {

    public static int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return android.graphics.Color.BLACK;
        }
        return android.graphics.Color.parseColor(colorString);
    }

    public static int parseColor(String colorString, int defaultColor) {
        if (TextUtils.isEmpty(colorString)) {
            return defaultColor;
        }
        try {
            return android.graphics.Color.parseColor(colorString.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
