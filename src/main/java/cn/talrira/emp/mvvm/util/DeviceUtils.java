/*
 * Reports tablet mode only when the build flag "useTabletMode" is on and the default display's
 * diagonal is at least 7 inches.
 */
package cn.talrira.emp.mvvm.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import cn.talrira.emp.mvvm.config.AppConfigHelper;

import com.zennotec.aphone.base.config.BuildConfigUtil;

public class DeviceUtils {
    public static boolean isTablet() {
        if (!BuildConfigUtil.getBoolean("useTabletMode")) {
            return false;
        }
        return isPad(AppConfigHelper.getInstance().getContext());
    }

    private static boolean isPad(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Pixels divided by dpi give inches; for example, 1200×1920 px at 200 dpi is 6×9.6 in, so
        // the diagonal is √128.16 ≈ 11.3 in and the device counts as a tablet.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // 屏幕尺寸
        double screenInches = Math.sqrt(x + y);
        // 大于等于7英寸，使用平板布局
        return screenInches >= 7.0;
    }
}
