/*
 * Enqueues one file download with Android's DownloadManager and reports its outcome to an
 * ICallback along two paths. A broadcast receiver for ACTION_DOWNLOAD_COMPLETE reports success. A
 * poll every 4 seconds reports progress and failure. startDownload fills the shared state
 * (context, manager, callback, download id, counters) that both paths read, so it must run before
 * stopDownload. Each path unregisters the receiver when it ends, and the poll also shuts down its
 * own executor.
 */
package com.zennotec.portal.lib.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SystemDownload implements IDownload {
    private Context context;
    private DownloadManager downloadManager;
    private ICallback callback;
    /**
     * Id returned by enqueue. The receiver and the poll both filter by it, and stopDownload
     * removes it.
     */
    private long downloadApkId;
    /**
     * Number of polls that found the download pending. It is reset only in startDownload, so the
     * five pending polls that mean failure need not be consecutive.
     */
    private int pendingCount = 0;
    /**
     * Total length in bytes, read on the first poll that sees the download running. A value of 0
     * or below means it is not known yet.
     */
    private int totalSize;

    /**
     * The completion broadcast fires for every DownloadManager download, so this receiver acts
     * only on the id stored by startDownload.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context1, Intent intent) {
            // The id is -1 when the extra is missing.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id == downloadApkId) {
                Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(id));
                try {
                    // The completion broadcast also comes for failed downloads. Only a successful
                    // status leads to success here, and failure is reported by the poll.
                    if (c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        callback.success(null);
                    }
                } finally {
                    c.close();
                }
                // Unregisters after the first matching broadcast, whatever its status.
                unregisterReceiver();
            }
        }
    };

    @Override
    public void startDownload(DownloadConfig downloadConfig, ICallback callback) {
        FileUtil.checkConfig(downloadConfig);
        // Resets the counters so a second download on the same instance does not inherit the
        // previous pending count or total size.
        pendingCount = 0;
        totalSize = 0;
        context = downloadConfig.getContext();
        this.callback = callback;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadConfig.getUrl()));
        // The target file is the save parent path joined with the file name.
        request.setDestinationUri(Uri.fromFile(new File(downloadConfig.getSaveParentPath(), downloadConfig.getFileName())));
        if (!TextUtils.isEmpty(downloadConfig.getMineType())) {
            request.setMimeType(downloadConfig.getMineType());
        }
        Map<String, String> headers = downloadConfig.getHeaders();
        // Headers are optional, and a null or empty map adds none.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addRequestHeader(entry.getKey(), entry.getValue());
            }
        }
        request.setTitle(downloadConfig.getNotificationTitle());
        request.setDescription(downloadConfig.getNotificationDesc());
        // With both flags false, the download does not proceed over metered or roaming
        // connections.
        request.setAllowedOverMetered(false);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Enqueue must come first, because the receiver and the poll both compare against the id
        // it returns.
        downloadApkId = downloadManager.enqueue(request);
        this.context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        checkStatus();
    }

    @Override
    public void stopDownload() {
        downloadManager.remove(downloadApkId);
    }

    private void checkStatus() {
        // Every call creates its own scheduler. It stops on success, on failure, on the fifth
        // pending poll, when the download row is gone, or when a poll throws.
        final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        // The first poll runs at once, then one every 4 seconds. Pending from the start means
        // polls at 0, 4, 8, 12 and 16 seconds, so failure is reported at about 16 seconds.
        service.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadApkId);
                Cursor c = downloadManager.query(query);
                try {
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // The reason column carries the error code for a failed download or the pause
                    // reason otherwise. It is read as a string and passed to fail.
                    String falseReason = c.getString(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                    switch (status) {
                        // While paused, polling continues without counting toward the pending
                        // limit.
                        case DownloadManager.STATUS_PAUSED:
                            break;
                        case DownloadManager.STATUS_PENDING:
                            pendingCount++;
                            if (pendingCount >= 5) {//认为彻底失败
                                if (callback != null) {
                                    callback.fail(falseReason);
                                }
                                unregisterReceiver();
                                service.shutdownNow();
                            }
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            // The first running poll only records the total size and reports no
                            // progress. If the size is still unknown (0 or below), it is read
                            // again on the next poll.
                            if (totalSize <= 0) {
                                //拿到文件的总长度
                                totalSize = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                break;
                            }
                            //计算下载进度
                            int downloadSize = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            // Progress is a fraction from 0 to 1, not a percent. For example,
                            // 250,000 of 1,000,000 bytes gives 0.25.
                            float progress = (float) downloadSize / totalSize;
                            if (callback != null) {
                                callback.progress(progress);
                            }
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            // On success the poll only stops itself. The success callback and
                            // unregistering are left to the receiver.
                            service.shutdownNow();
                            break;
                        case DownloadManager.STATUS_FAILED:
                            //下载失败
                            if (callback != null) {
                                callback.fail(falseReason);
                            }
                            unregisterReceiver();
                            service.shutdownNow();
                            break;
                        default:
                            break;
                    }
                } else {
                    // No row for the id means the download was removed, for example by
                    // stopDownload. Cleanup happens here because stopDownload does neither step
                    // itself.
                    unregisterReceiver();
                    service.shutdownNow();
                }
                } catch (RuntimeException e) {
                    // A RuntimeException while reading the cursor ends polling for good.
                    service.shutdownNow();
                } finally {
                    c.close();
                }
            }
        }, 0, 4, TimeUnit.SECONDS);
    }

    /**
     * Both the receiver and the poll may call this, so a second call finds the receiver gone. The
     * IllegalArgumentException that results is ignored.
     */
    private void unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // The receiver is already unregistered.
        }
    }
}
