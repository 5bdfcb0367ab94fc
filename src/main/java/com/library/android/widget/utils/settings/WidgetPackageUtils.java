/*
 * Reads the host app's versionName using the Application from OutletCenter's happ outlet; a
 * NameNotFoundException gives an empty string.
 */
package com.library.android.widget.utils.settings;

import android.app.Application;
import android.content.pm.PackageManager;

import com.library.android.widget.outlet.OutletCenter;

/**
 * 应用包信息工具类
 */
public class WidgetPackageUtils {

    /**
     * 宿主应用的版本名，取不到时返回空串
     */
    public static String getVersionName() {
        Application application = OutletCenter.getHappOutlet().getApplication();
        try {
            // Flags 0 asks for the package info without any extra sections.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
