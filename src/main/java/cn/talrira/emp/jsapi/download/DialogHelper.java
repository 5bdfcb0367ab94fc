/*
 * Shows one modal upload or download progress dialog and updates it from any thread. The dialog is
 * kept in a single static field that both show methods, the progress setters and dismissDialog
 * share, so only the most recently shown dialog receives updates. Updates are posted to a
 * main-looper handler and are dropped when no dialog is current. The dismiss listener clears the
 * field. readableFileSize formats the byte counts shown in the progress text.
 */
package cn.talrira.emp.jsapi.download;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.talrira.emp.jsapi.R;

import java.text.DecimalFormat;

public class DialogHelper {
    /**
     * Holds the most recently shown dialog, or null once that dialog has been dismissed.
     */
    private static AlertDialog dialog = null;
    /**
     * Bound to the main looper, so posted view updates run on the UI thread whichever thread calls
     * the setters.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());


    public static void showUploadFileDialog(Activity activity, OnDialogListener listener) {
        String message = activity.getString(R.string.webview_file_uploading);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.webview_file_upload_tip_title)
                .setMessage(message)
                .setView(R.layout.dialog_progress)
                .setOnDismissListener(d -> {
                    // The identity check matters when an older dialog is dismissed after a newer
                    // one was shown: the newer reference stays in place.
                    if (dialog == d) dialog = null;
                })
                .setNegativeButton(R.string.webview_button_cancel, (dialog, which) -> {
                    // Here dialog is the clicked DialogInterface, which shadows the static field.
                    // The listener hears of the cancel first, and the dismissal then runs the
                    // listener above, which clears the field.
                    listener.onCancel();
                    dialog.dismiss();
                })
                .create();
        dialog.show();
    }

    public static void showDownloadFileDialog(Activity activity, OnDialogListener listener) {
        String message = activity.getString(R.string.webview_file_downloading);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.webview_file_download_tip_title)
                .setMessage(message)
                .setView(R.layout.dialog_progress)
                .setOnDismissListener(d -> {
                    if (dialog == d) dialog = null;
                })
                .setNegativeButton(R.string.webview_button_cancel, (dialog, which) -> {
                    listener.onCancel();
                    dialog.dismiss();
                })
                .create();
        dialog.show();
    }

    public static void setCurrentProgress(float progress) {
        handler.post(() -> {
            // The lookup runs when the posted task runs, against whichever dialog is current then;
            // with none showing, the update is dropped.
            if (dialog == null) return;
            ProgressBar progressBar = dialog.findViewById(R.id.progress);
            progressBar.setMax(100);
            // Progress is a fraction, so 0.456 becomes round(45.6) = 46 out of a maximum of 100.
            progressBar.setProgress(Math.round(progress * 100));
        });
    }

    public static void setCurrentProgressAndSize(Context context, long completed, long fileSize, float progress, long speed) {
        handler.post(() -> {
            if (dialog == null) return;
            ProgressBar progressBar = dialog.findViewById(R.id.progress);
            TextView progressText = dialog.findViewById(R.id.progress_text);
            progressBar.setMax(100);
            progressBar.setProgress(Math.round(progress * 100));
            // Example: completed 1536, fileSize 1048576 and speed 2048 fill the placeholders in
            // that order as 1.5 KB, 1 MB and 2 KB.
            progressText.setText(String.format(context.getString(R.string.webview_file_upload_progress), readableFileSize(completed), readableFileSize(fileSize), readableFileSize(speed)));
        });
    }

    /**
     * Dismisses on the calling thread rather than through the handler. The field is cleared by the
     * dismiss listener, not here.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static String readableFileSize(long size) {
        // Zero and negative sizes return before log10, which has no finite value for them.
        if (size <= 0) return "0B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The floor of log base 1024 picks the unit. 1536 gives 1.058, so index 1 and KB; 1023
        // gives index 0 and B.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // Prints one optional decimal with grouping: 1536 / 1024 prints 1.5 KB, and 1048576 prints
        // 1 MB because a zero decimal is dropped.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    public interface OnDialogListener {
        void onCancel();
    }

}
