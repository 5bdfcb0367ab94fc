/*
 * Checks and requests Android runtime permissions through XXPermissions in two styles.
 * forceRequirePermission asks again whenever a permission is not yet granted. When a denial is not
 * flagged never, it shows a blocking dialog that lists the denied permissions by group and leads
 * to their settings page. requirePermission only requests while isPermanentDenied holds and
 * otherwise reports failure through OnPermissionFailed, with code -1 in every case. Overloads
 * without an activity use the current activity from ActivityManager, and transformText turns
 * permission strings into the localized group names shown in the dialog.
 */
package cn.talrira.emp.mvvm.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.service.helper.ActivityManager;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限工具类
 *
 */
public class PermissionUtils {

    private PermissionUtils() {
    }


    /**
     * 判断权限是否已经授予
     *
     * @param permission 权限名称
     */
    public static boolean isGranted(@NonNull final String... permission) {
        // Checks against the activity ActivityManager reports as current; all listed permissions
        // must be granted.
        return XXPermissions.isGranted(ActivityManager.getInstance().getCurrentActivity(), permission);
    }

    public static void forceRequirePermission(@NonNull final String permission,
                                              @Nullable OnPermissionSucceed onPermissionSucceed) {
        // These overloads wrap one permission in an array and/or take the current activity, then
        // end in the four-argument form.
        forceRequirePermission(new String[]{permission}, onPermissionSucceed);
    }

    public static void forceRequirePermission(@NonNull final String[] permissions,
                                              @Nullable OnPermissionSucceed onPermissionSucceed) {
        forceRequirePermission(ActivityManager.getInstance().getCurrentActivity(), permissions, onPermissionSucceed);
    }

    public static void forceRequirePermission(@NonNull final Activity activity,
                                              @NonNull final String permission,
                                              @Nullable OnPermissionSucceed onPermissionSucceed) {
        forceRequirePermission(activity, new String[]{permission}, onPermissionSucceed);
    }

    public static void forceRequirePermission(@NonNull final Activity activity,
                                              @NonNull final String[] permissions,
                                              @Nullable OnPermissionSucceed onPermissionSucceed) {
        // A dead activity returns silently here, and no callback is called.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        // When all are already granted, success runs at once on the calling thread.
        if (XXPermissions.isGranted(activity, permissions)) {
            if (onPermissionSucceed != null) {
                onPermissionSucceed.onSuccess();
            }
        } else {
            XXPermissions.with(activity)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant calls nothing here; the denied part arrives through
                            // onDenied.
                            if (allGranted) {
                                if (onPermissionSucceed != null) {
                                    onPermissionSucceed.onSuccess();
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // With never set, nothing further happens, and the caller gets no
                            // callback.
                            if (!never) {
                                popupAlertDialog(activity, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * 申请权限
     *
     * @param permissions         申请的权限：{@link Permission}
     * @param onPermissionSucceed 申请成功的回调
     */
    @Deprecated
    public static void requirePermission(@NonNull final Activity activity,
                                         @NonNull final String[] permissions,
                                         @Nullable OnPermissionSucceed onPermissionSucceed) {
        // Failures here are only logged under the tag "PermissionUtils".
        requirePermission(activity, permissions, onPermissionSucceed, (code, message, e) -> {
            Log.e("PermissionUtils", "requirePermission failed: " + message + ",code=" + code + ",exception=" + e);
        });
    }

    /**
     * 申请权限
     *
     * @param permissions         申请的权限：{@link Permission}
     * @param force               是否是强制权限：true 权限拒绝后将弹出提示对话框 ；false 权限拒绝后直接执行 onFailed 回调
     * @param onPermissionSucceed 申请成功的回调
     * @param onPermissionFailed  申请失败的回调
     */
    public static void requirePermission(@NonNull final Activity activity,
                                         @NonNull final String[] permissions,
                                         @NonNull Boolean force,
                                         @Nullable OnPermissionSucceed onPermissionSucceed,
                                         @Nullable OnPermissionFailed onPermissionFailed) {
        // force is unboxed, so it must not be null; the force path never calls onPermissionFailed.
        if (force) {
            forceRequirePermission(activity, permissions, onPermissionSucceed);
        } else {
            requirePermission(activity, permissions, onPermissionSucceed, onPermissionFailed);
        }
    }

    public static void requirePermission(@NonNull final Activity activity,
                                         @NonNull final String[] permissions,
                                         @Nullable OnPermissionSucceed onPermissionSucceed,
                                         @Nullable OnPermissionFailed onPermissionFailed) {
        // Unlike the force path, a dead activity is reported as failure code -1.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            if (onPermissionFailed != null) {
                onPermissionFailed.onFailed(-1, "activity is not alive", null);
            }
            return;
        }

        // Only a permanent denial leads to a new request here; isPermanentDenied also holds for a
        // permission never asked for, as no rationale is due yet. Any other ungranted state
        // reports failure straight away.
        if (XXPermissions.isGranted(activity, permissions)) {
            if (onPermissionSucceed != null) {
                onPermissionSucceed.onSuccess();
            }
        } else if (XXPermissions.isPermanentDenied(activity, permissions)) {
            XXPermissions.with(activity)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant also gets onDenied, which reports the failure once.
                            if (allGranted) {
                                if (onPermissionSucceed != null) {
                                    onPermissionSucceed.onSuccess();
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The failure callback runs on every denial, after the dialog when one
                            // is shown.
                            if (!never) {
                                popupAlertDialog(activity, permissions);
                            }
                            if (onPermissionFailed != null) {
                                onPermissionFailed.onFailed(-1, "permission denied", null);
                            }
                        }
                    });
        } else if (onPermissionFailed != null) {
            onPermissionFailed.onFailed(-1, "permission denied", null);
        }
    }

    /**
     * 显示弹窗提示
     */
    private static void popupAlertDialog(@NonNull final Activity activity, @NonNull List<String> permissions) {
        // Group names are joined one per line and put into the message resource with the app name.
        List<String> permissionNames = transformText(activity, permissions);
        String message = activity.getString(R.string.emp_permission_always_failed, TextUtils.join("\n", permissionNames), AppUtils.getAppName());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.emp_text_tip)
                .setMessage(message)
                .setPositiveButton(R.string.emp_text_sure, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    // Opens the settings screen for exactly the permissions that were denied.
                    XXPermissions.startPermissionActivity(activity, permissions);
                })
                .create();
        // The dialog cannot be dismissed by back or an outside tap, only through its button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // getButton returns the button only once the dialog has been shown, so the color is set
        // after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1B6EFD"));
    }

    /**
     * 将权限转换为对应的权限组名称
     */
    public static List<String> transformText(final Context context, final String... permissions) {
        // Varargs overload; the strings are passed through as a list.
        return transformText(context, Arrays.asList(permissions));
    }

    /**
     * Flattens all groups into one list, keeping their order, before mapping.
     */
    public static List<String> transformText(final Context context, final String[]... groups) {
        List<String> permissionList = new ArrayList<>();
        for (String[] permissions : groups) {
            permissionList.addAll(Arrays.asList(permissions));
        }
        return transformText(context, permissionList);
    }

    /**
     * Each known permission maps to its group's string resource, and a name is added only the
     * first time it appears. For example, CAMERA, READ_CALENDAR, WRITE_CALENDAR give the camera
     * name, then the calendar name. Unknown permissions are dropped, so the result may be shorter
     * than the input or empty.
     */
    public static List<String> transformText(final Context context, final List<String> permissions) {
        List<String> textList = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String calendarText = context.getString(R.string.emp_permission_name_calendar);
                    if (!textList.contains(calendarText)) {
                        textList.add(calendarText);
                    }
                    break;

                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    String phoneText = context.getString(R.string.emp_permission_name_phone);
                    if (!textList.contains(phoneText)) {
                        textList.add(phoneText);
                    }
                    break;

                case "android.permission.SEND_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                    String smsText = context.getString(R.string.emp_permission_name_sms);
                    if (!textList.contains(smsText)) {
                        textList.add(smsText);
                    }
                    break;

                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String storageText = context.getString(R.string.emp_permission_name_storage);
                    if (!textList.contains(storageText)) {
                        textList.add(storageText);
                    }
                    break;

                case "android.permission.BODY_SENSORS":
                    String sensorsText = context.getString(R.string.emp_permission_name_sensors);
                    if (!textList.contains(sensorsText)) {
                        textList.add(sensorsText);
                    }
                    break;

                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                    String contactsText = context.getString(R.string.emp_permission_name_contacts);
                    if (!textList.contains(contactsText)) {
                        textList.add(contactsText);
                    }
                    break;

                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From Android P onward these show as the call log group; on earlier releases
                    // they share the phone group's name and merge with phone entries.
                    String callLogText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                            context.getString(R.string.emp_permission_name_call_log) : context.getString(R.string.emp_permission_name_phone);
                    if (!textList.contains(callLogText)) {
                        textList.add(callLogText);
                    }
                    break;

                case "android.permission.RECORD_AUDIO":
                    String microphoneText = context.getString(R.string.emp_permission_name_microphone);
                    if (!textList.contains(microphoneText)) {
                        textList.add(microphoneText);
                    }
                    break;

                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    String locationText = context.getString(R.string.emp_permission_name_location);
                    if (!textList.contains(locationText)) {
                        textList.add(locationText);
                    }
                    break;

                case "android.permission.CAMERA":
                    String cameraText = context.getString(R.string.emp_permission_name_camera);
                    if (!textList.contains(cameraText)) {
                        textList.add(cameraText);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    String activityRecognitionText = context.getString(R.string.emp_permission_name_activity_recognition);
                    if (!textList.contains(activityRecognitionText)) {
                        textList.add(activityRecognitionText);
                    }
                    break;
                default:
                    break;
            }
        }
        return textList;
    }

    public static void launchAppDetailsSettings() {
        // Delegates to the utilcode library to open this app's details page in system settings.
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }

    /**
     * Called once all requested permissions are granted.
     */
    public interface OnPermissionSucceed {
        void onSuccess();
    }

    /**
     * Every failure sent from this class uses code -1 and a null exception.
     */
    public interface OnPermissionFailed {
        void onFailed(int code, String reason, Exception exception);
    }
}
