/*
 * Converts dp to pixels with rounding: 10 dp at density 1.5 gives 10*1.5+0.5=15.5, cast to 15.
 */
package com.library.android.widget.utils.settings;

import android.content.Context;

/**
 * dip 与 px 换算
 */
public class WidgetDiptoPxUtils {

    public static int dip(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
