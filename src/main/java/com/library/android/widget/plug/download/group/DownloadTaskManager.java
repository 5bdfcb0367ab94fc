/*
 * Runs one task group by walking its file list in order and issuing one async GET at a time; each
 * success moves index forward and starts the next request from inside the callback. Progress goes
 * to CacheDownloadManager.publishDownloading, the end result to onTaskFinished and cancellation to
 * onTaskStopped. Every request carries a tag built from the group id, so cancelTask can abort it
 * through the shared HTTP helper. The cancelled flag makes a success or failure callback that
 * arrives late return without touching any record.
 */
package com.library.android.widget.plug.download.group;

import android.content.Context;
import android.os.Bundle;

import com.library.android.widget.http.asynchttp.AsyncHttpResponseFileHandler;
import com.library.android.widget.plug.download.data.DownloadDBManager;
import com.library.android.widget.plug.download.db.CacheDownloadTask;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.request.helper.HappOkhttpException;
import com.library.android.widget.plug.request.helper.HappOkhttpHelper;
import com.library.android.widget.plug.request.helper.HappOkhttpOption;
import com.library.android.widget.utils.basic.WidgetDateUtils;

import java.io.File;
import java.util.Date;

import okhttp3.Headers;

/**
 * 一个任务组的执行者：按顺序下载未完成的文件，每个文件完成后记入数据库并通知订阅者。
 * 一个文件失败则任务组失败(状态 9)，全部完成为 10。
 */
public class DownloadTaskManager {

    private final Context context;
    private final CacheDownloadModel model;
    private final CacheDownloadManager manager;
    /**
     * Written by cancelTask and read in the callbacks; volatile makes that write visible across
     * threads.
     */
    private volatile boolean cancelled = false;
    /**
     * Position in the file list, which only moves forward; a resumed group gets a new executor
     * that starts at 0 and skips finished files.
     */
    private int index = 0;

    DownloadTaskManager(Context context, CacheDownloadModel model, CacheDownloadManager manager) {
        this.context = context;
        this.model = model;
        this.manager = manager;
    }

    void start() {
        downloadNext();
    }

    /**
     * 取消正在进行的下载，任务组停在当前状态，由调用方设置新状态
     */
    public void cancelTask() {
        // The flag is set before the HTTP cancel so that any callback still on its way is ignored;
        // onTaskStopped then frees the manager's slot.
        cancelled = true;
        HappOkhttpHelper.getInstance().cancel(tag(), true);
        manager.onTaskStopped(model);
    }

    private String tag() {
        // The same tag is attached to each request in downloadNext; the two must match for
        // cancellation to reach the request.
        return "cacheDownload:" + model.getCacheDownloadTask().getTaskId();
    }

    private void downloadNext() {
        if (cancelled) {
            return;
        }
        // Files at status 10 are skipped; for example, statuses [10, 10, 3] start at index 2,
        // while [10, 10] or an empty list finish at once with 10.
        while (index < model.getDownloadFiles().size()
                && Integer.valueOf(10).equals(model.getDownloadFiles().get(index).getStatus())) {
            index++;
        }
        if (index >= model.getDownloadFiles().size()) {
            manager.onTaskFinished(model, 10);
            return;
        }
        final DownloadFile downloadFile = model.getDownloadFiles().get(index);
        AsyncHttpResponseFileHandler handler = new AsyncHttpResponseFileHandler(context) {
            @Override
            public void onAsyncProgress(long bytesWritten, long totalSize) {
                CacheDownloadTask task = model.getCacheDownloadTask();
                task.setSpeed(getInternetSpeed());
                // bytesWritten counts only the current file; the manager adds the bytes of files
                // already finished.
                manager.publishDownloading(model, bytesWritten);
            }

            @Override
            public void onAsyncSuccess(Bundle fileContent) {
                if (cancelled) {
                    return;
                }
                File file = (File) fileContent.getSerializable(CORE_DOWNLOAD_FILE);
                String now = WidgetDateUtils.getStrFromDate(new Date(), "yyyy-MM-dd HH:mm:ss");
                downloadFile.setStatus(10);
                downloadFile.setUpdatedTime(now);
                DownloadDBManager.updateDownloadFile(downloadFile);
                CacheDownloadTask task = model.getCacheDownloadTask();
                // The total grows by the saved file's length cast to int; for example, 4000 plus a
                // 1500-byte file gives 5500.
                int downloaded = (task.getDownloaded() == null ? 0 : task.getDownloaded()) + (file == null ? 0 : (int) file.length());
                task.setDownloaded(downloaded);
                task.setUpdatedTime(now);
                DownloadDBManager.updateDownloadGroup(task);
                model.setDownloadSize(downloaded);
                // Moves past this file and continues from the callback, so only one request is
                // ever in flight.
                index++;
                downloadNext();
            }

            @Override
            public void onAsyncFailure(int statusCode, Headers headers, String message) {
                if (cancelled) {
                    return;
                }
                downloadFile.setStatus(9);
                DownloadDBManager.updateDownloadFile(downloadFile);
                // A single failed file ends the whole group with 9; the remaining files keep their
                // status for a later resume.
                manager.onTaskFinished(model, 9);
            }

            @Override
            public void onFailure(HappOkhttpException error) {
                // Transport errors become a failure with status 490 and the exception text, so
                // they end the group the same way.
                onAsyncFailure(490, null, error.toString());
            }
        };
        handler.setTargetPath(downloadFile.getTargetPath());
        // Each file is requested through cloneClient() with the group tag attached, which is what
        // HappOkhttpHelper.cancel(tag) looks for.
        HappOkhttpHelper.getInstance().doAsyncGet(HappOkhttpHelper.getInstance().cloneClient(), downloadFile.getDownloadURL(), null,
                new HappOkhttpOption.Builder().setTag(tag()).build(), handler);
    }
}
