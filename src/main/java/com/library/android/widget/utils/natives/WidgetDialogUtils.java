/*
 * Shows toasts, alerts and one blocking progress dialog. Toasts and alerts are handed to
 * runOnMain, so they can be called from any thread. The progress dialog is kept in a static field,
 * so showProgress and hideProgress act on a single shared dialog.
 */
package com.library.android.widget.utils.natives;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 原生对话框、提示工具类
 */
public class WidgetDialogUtils {

    /**
     * 当前显示的进度框，hideProgress 关闭它
     */
    private static ProgressDialog progressDialog;

    /**
     * Short-duration toast through the three-argument overload.
     */
    public static void showToastText(Context context, String text) {
        showToastText(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT(0) 或 Toast.LENGTH_LONG(1)
     */
    public static void showToastText(final Context context, final String text, final int duration) {
        // A null context shows nothing instead of failing inside Toast.makeText.
        if (context == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, duration).show();
            }
        });
    }

    public static ProgressDialog showProgress(Context context) {
        return showProgress(context, "加载中...");
    }

    public static ProgressDialog showProgress(Context context, String message) {
        // Closing any earlier dialog first keeps at most one progress dialog alive in the static
        // field.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        // For a finishing Activity the dialog is built and stored but not shown, so a later
        // hideProgress still clears it.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        return progressDialog;
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                // 所在页面已销毁
            }
        }
        // Cleared even when the dialog was not showing or dismiss threw, so the next showProgress
        // starts fresh.
        progressDialog = null;
    }

    public static void showAlert(final Context context, final String title, final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                        .setPositiveButton("确定", null).create().show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // Runs inline when already on the main thread; otherwise posts to a main-looper Handler,
        // so the work happens later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
