package cn.talrira.emp.work.util;

import android.graphics.Color;

/**
 * Colour helpers for the work page charts.
 */
public class ChartUtil {
    private ChartUtil() {
    }

    /**
     * Opaque colour of a "#RRGGBB" string, e.g. "#057CFF" gives 0xFF057CFF.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
