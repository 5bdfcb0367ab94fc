/*
 * Copies a download stream to a file in 1024-byte chunks and reports progress, success or failure
 * to an ICallback, posting each of those calls to the main thread through a Handler. Both
 * downloaders call saveFile from a background thread. Before starting, they use checkConfig to
 * reject configs with no save target.
 */
package com.zennotec.portal.lib.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    /**
     * @param saveFile    file
     * @param is          input stream
     * @param totalLength content length
     * @param callback    callback
     */
    public static void saveFile(final File saveFile, final InputStream is,
                                final long totalLength, final ICallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        FileOutputStream fos = null;
        InputStream bis = null;
        try {
            fos = new FileOutputStream(saveFile);
            bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            long total = 0;
            float lastProgress = 0;
            while ((len = bis.read(buffer)) != -1) {
                total += len;
                // Progress is the fraction of totalLength read so far. With totalLength 100000,
                // the first chunk gives 0.01024 and the second 0.02048. The second is the first
                // value more than 0.02 above lastProgress, so it is the first one posted.
                final float progress = total / (float) totalLength;
                //进度更新超过2%才回调
                if (progress - lastProgress > 0.02) {
                    //主线程回调,大多数情况下是更新UI
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.progress(progress);
                            }
                        });

                    }
                    lastProgress = progress;
                }
                fos.write(buffer, 0, len);
            }

            fos.close();
            is.close();
            bis.close();
            //主线程回调,大多数情况下是更新UI
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success carries null rather than the saved path.
                        callback.success(null);
                    }
                });

            }
        } catch (final IOException e) {
            e.printStackTrace();
            //主线程回调,大多数情况下是更新UI
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.fail(e.getMessage());
                    }
                });

            }
        } finally {
            // Closing again in finally covers the exception path; closeQuietly ignores any
            // IOException from these calls.
            closeQuietly(fos);
            closeQuietly(bis);
            closeQuietly(is);
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    public static void checkConfig(DownloadConfig config) {
        // Passes when a File is set, or when both parent path and file name are non-empty;
        // otherwise it throws IllegalArgumentException on the caller's thread.
        if (TextUtils.isEmpty(config.getSaveParentPath()) ||
                TextUtils.isEmpty(config.getFileName())) {
            if (config.getFile() == null) {
                throw new IllegalArgumentException("缺少保存文件配置");
            }
        }
    }
}
