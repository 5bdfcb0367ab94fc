// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): permission checks and requests, answered from the platform's grant state
// (all-files access from Environment.isExternalStorageManager()).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    /** Reports the denied permissions (and whether any is denied for good), then the granted ones. */
    public void request(OnPermissionCallback callback) {
        // Only reads the current grant state and never shows a system permission prompt, unlike
        // XXPermissions, which first asks the user for every permission not yet granted and then
        // calls back with the result.
        List<String> denied = getDenied(context, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        callback.onDenied(denied, activity != null && isPermanentDenied(activity, denied));
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    private static boolean granted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String[]... permissionGroups) {
        return isGranted(context, flatten(permissionGroups));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions));
    }

    public static List<String> getDenied(Context context, String[]... permissionGroups) {
        return getDenied(context, flatten(permissionGroups));
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (!granted(context, permission)) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    /** Whether a permission is denied and the system would no longer ask for it. */
    public static boolean isPermanentDenied(Activity activity, String... permissions) {
        return isPermanentDenied(activity, Arrays.asList(permissions));
    }

    public static boolean isPermanentDenied(Activity activity, String[]... permissionGroups) {
        return isPermanentDenied(activity, flatten(permissionGroups));
    }

    public static boolean isPermanentDenied(Activity activity, List<String> permissions) {
        for (String permission : getDenied(activity, permissions)) {
            if (!Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the app's settings page, where permissions are granted. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The permission list is ignored here and the app's details settings page always opens, unlike
     * XXPermissions, which picks the settings page that fits the given permissions.
     */
    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context);
    }

    public static void startPermissionActivity(Context context, String[]... permissionGroups) {
        startPermissionActivity(context);
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        startPermissionActivity(context);
    }

    private static List<String> flatten(String[]... groups) {
        List<String> list = new ArrayList<>();
        if (groups != null) {
            for (String[] group : groups) {
                if (group != null) {
                    list.addAll(Arrays.asList(group));
                }
            }
        }
        return list;
    }
}
