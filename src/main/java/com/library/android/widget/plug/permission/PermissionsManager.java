/*
 * Keeps one process-wide queue of actions that are still waiting for permission answers. A request
 * first drops permissions that are already granted. If none are left, the action is told at once;
 * otherwise it is queued with the missing names and the system dialog is shown. Each answer passed
 * in later is offered to every queued action still waiting for that name, so one answer can settle
 * several actions.
 */
package com.library.android.widget.plug.permission;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 运行时权限请求：缺少的权限向系统申请，结果由 Activity 的 onRequestPermissionsResult 通过
 * notifyPermissionsChange 转给等待中的 action
 */
public class PermissionsManager {

    /**
     * Every request uses this same code, and notifyPermissionsChange never compares codes, so
     * answers are matched by permission name only.
     */
    private static final int REQUEST_CODE = 1;

    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<PendingAction> pendingActions = new ArrayList<>();

    private PermissionsManager() {
    }

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    private static class PendingAction {
        final PermissionsResultAction action;
        final Set<String> waiting;

        PendingAction(PermissionsResultAction action, Set<String> waiting) {
            this.action = action;
            this.waiting = waiting;
        }
    }

    /**
     * 申请清单中声明的全部权限
     */
    public void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        // Stays empty if the package lookup fails or nothing is declared, and then the action is
        // told at once that all are granted.
        String[] permissions = new String[0];
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                permissions = info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 自己的包总能找到
        }
        requestPermissionsIfNecessaryForResult(activity, permissions, action);
    }

    /**
     * 已全部授予时立即 onGranted，否则申请缺少的权限并等待结果
     */
    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        Set<String> missing = new HashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onAllGranted();
            }
            return;
        }
        // With a null action the dialog is still shown, but nothing is queued to hear the answer.
        if (action != null) {
            pendingActions.add(new PendingAction(action, missing));
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * 把系统返回的权限结果交给等待中的 action
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // Empty arrays, as when the dialog is dismissed, remove nothing, so queued actions keep
        // waiting. Example: an action waiting for camera and microphone stays queued after the
        // camera is granted, and gets onAllGranted once the microphone is granted too.
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            for (Iterator<PendingAction> it = pendingActions.iterator(); it.hasNext(); ) {
                PendingAction pending = it.next();
                if (!pending.waiting.remove(permissions[i])) {
                    continue;
                }
                // A denial ends the action here; onResult has already called onDenied, so the
                // entry is dropped without onAllGranted.
                if (pending.action.onResult(permissions[i], results[i])) {
                    it.remove();
                } else if (pending.waiting.isEmpty()) {
                    pending.action.onAllGranted();
                    it.remove();
                }
            }
        }
    }
}
