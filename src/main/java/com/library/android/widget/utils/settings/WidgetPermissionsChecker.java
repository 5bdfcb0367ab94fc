/*
 * Checks a set of runtime permissions through ContextCompat and reports whether any one of them is
 * denied.
 */
package com.library.android.widget.utils.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检查工具类
 */
public class WidgetPermissionsChecker {

    /**
     * 判断权限集合中是否有未授予的权限
     *
     * @return 缺少任一权限时返回 true
     */
    public static boolean lacksPermissions(Context context, String... permissions) {
        // Returns true at the first denied permission; an empty argument list finds nothing
        // missing and gives false.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    private static boolean lacksPermission(Context context, String permission) {
        // A permission counts as lacking only when the check returns PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
