/*
 * Base class for permission callbacks that allows at most one final callback per action. A
 * synchronized done flag is set by the first denial or by the all-granted signal, and every later
 * result is ignored.
 */
package com.library.android.widget.plug.permission;

import android.content.pm.PackageManager;

/**
 * 权限请求结果：全部授予时 onGranted，有一个被拒绝时 onDenied(只回调一次)
 */
public abstract class PermissionsResultAction {

    private boolean done = false;

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    /**
     * 收到一个权限的结果
     *
     * @return 这个 action 是否已完成(被拒绝)
     */
    protected final synchronized boolean onResult(String permission, int result) {
        // Returning true for an action that has already finished makes the manager drop it.
        if (done) {
            return true;
        }
        if (result != PackageManager.PERMISSION_GRANTED) {
            done = true;
            onDenied(permission);
            return true;
        }
        return false;
    }

    /**
     * 所等待的权限全部授予
     */
    protected final synchronized void onAllGranted() {
        if (!done) {
            done = true;
            onGranted();
        }
    }
}
