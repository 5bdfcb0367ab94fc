/*
 * All three downloadFile forms share write, which creates missing parent folders and streams the
 * body into the file in 8192-byte chunks. When a listener is given, write reports progress after
 * each chunk. The forms differ in how an IOException leaves: the plain form throws it, the IAction
 * form prints it and skips the action, and the listener form passes it to onFailure.
 */
package cn.talrira.emp.mvvm.retrofit;

import cn.talrira.emp.service.callback.IAction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body into a file, on the calling thread.
 */
public class DownloadUtils {

    /**
     * Progress of one write: onStart, onProgress as bytes arrive, then onSuccess and onFinish, or
     * onFailure.
     */
    public interface ProgressDownloadListener {
        void onStart();

        /**
         * progress is a whole percentage from 0 to 100, or 0 whenever the total length is unknown.
         */
        void onProgress(int progress, long currentLength, long totalLength);

        default void onSuccess(File file) {
        }

        void onFailure(Exception e);

        void onFinish();
    }

    public static void downloadFile(ResponseBody responseBody, File file) throws IOException {
        write(responseBody, file, null);
    }

    /** The action runs once the file is complete; a failed write is dropped. */
    public static void downloadFile(ResponseBody responseBody, File file, IAction onComplete) {
        try {
            write(responseBody, file, null);
            // The action runs only after write returns, so the file is complete and both streams
            // are closed.
            onComplete.onComplete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void downloadFile(ResponseBody responseBody, File file, ProgressDownloadListener listener) {
        listener.onStart();
        try {
            write(responseBody, file, listener);
        } catch (IOException e) {
            // After a failure, neither onSuccess nor onFinish is called.
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(file);
        listener.onFinish();
    }

    private static void write(ResponseBody responseBody, File file, ProgressDownloadListener listener) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, opening the file
            // throws an IOException.
            parent.mkdirs();
        }
        // OkHttp reports -1 when the length is unknown, and the progress line below guards against
        // that.
        long total = responseBody.contentLength();
        long current = 0;
        // Both streams close even when a read or write throws. An existing file at this path is
        // overwritten.
        try (InputStream input = responseBody.byteStream(); OutputStream output = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
                current += len;
                if (listener != null) {
                    // For example, 4096 of 16384 bytes gives 100 * 4096 / 16384 = 25. Multiplying
                    // before dividing keeps the result from truncating to 0, and the long
                    // arithmetic keeps 100 * current from overflowing.
                    listener.onProgress(total > 0 ? (int) (100 * current / total) : 0, current, total);
                }
            }
        }
    }
}
