// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: the colours of the month grid.
package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;

public class ColorScheme {
    private int monthBackgroundColor = Color.WHITE;
    private int monthDividerColor = Color.parseColor("#EEEEEE");
    private int dayNormalTextColor = Color.parseColor("#333333");
    private int dayInvalidTextColor = Color.parseColor("#CCCCCC");
    private int dayStressTextColor = Color.parseColor("#FF6600");
    private int daySelectTextColor = Color.WHITE;
    private int dayNormalBackgroundColor = Color.TRANSPARENT;
    private int dayInvalidBackgroundColor = Color.TRANSPARENT;
    private int daySelectBackgroundColor = Color.parseColor("#FF6600");

    public int monthBackgroundColor() {
        return monthBackgroundColor;
    }

    public int monthDividerColor() {
        return monthDividerColor;
    }

    public ColorScheme dayNormalTextColor(int color) {
        dayNormalTextColor = color;
        return this;
    }

    public int dayNormalTextColor() {
        return dayNormalTextColor;
    }

    public ColorScheme dayInvalidTextColor(int color) {
        dayInvalidTextColor = color;
        return this;
    }

    public int dayInvalidTextColor() {
        return dayInvalidTextColor;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int dayStressTextColor() {
        return dayStressTextColor;
    }

    public ColorScheme daySelectTextColor(int color) {
        daySelectTextColor = color;
        return this;
    }

    public int daySelectTextColor() {
        return daySelectTextColor;
    }

    public int dayNormalBackgroundColor() {
        return dayNormalBackgroundColor;
    }

    public int dayInvalidBackgroundColor() {
        return dayInvalidBackgroundColor;
    }

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public int daySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }
}
