// Stand-in for GestureLockView (com.zyyoona7:lockview): unit conversion.
package com.zyyoona7.lock;

import android.content.Context;

public class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
