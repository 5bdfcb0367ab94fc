/*
 * A foreground service that downloads and installs an app update package. On creation it builds a
 * progress notification, goes foreground and registers a sticky, lifecycle-free observer on
 * UPDATE_STATUS_CHANGE, whose Pair messages select download, install or cancel by their first
 * element. Downloads run through DownloadManager, whose progress updates the notification; when it
 * finishes, UPDATE_COMPLETE is posted and the package is installed. Installing, cancelling or a
 * failed download stops the service. The static isForegroundRunning flag lets
 * startForegroundService skip start requests while the service runs.
 */
package cn.talrira.emp.more.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.Observer;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.util.ToastUtil;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.DownloadNotifyHelper;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.zennotec.aphone.base.download.DownloadManager;
import com.zennotec.aphone.base.download.DownloadProgressListener;
import com.zennotec.aphone.base.file.DirUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.zennotec.aphone.base.util.AppUtil;

import java.io.File;

/**
 * Description：Update Service
 */
public class UpdateService extends Service {
    /**
     * Built once in onCreate and reused for both startForeground calls and when a download begins.
     */
    private Notification notification;
    public static final String TAG = "UpdateService";
    public static final String UPDATE_STATUS_CHANGE = "UPDATE_STATUS_CHANGE";
    /**
     * Message codes carried in Pair.first. Pair.second is a JSONObject for download and a File for
     * install, and is ignored for cancel.
     */
    public static final int UPDATE_DOWNLOAD_APK = 1;
    public static final int UPDATE_INSTALL_APK = 2;
    public static final int UPDATE_CANCEL = 3;
    /**
     * Bus keys posted with a null payload: UPDATE_COMPLETE when a download finishes,
     * UPDATE_DOWNLOADING right after one starts.
     */
    public static final String UPDATE_COMPLETE = "UPDATE_COMPLETE";
    public static final String UPDATE_DOWNLOADING = "UPDATE_DOWNLOADING";
    /**
     * Foreground, progress and cancel calls all use this ID, so they act on the same notification.
     */
    private static final int NOTIFICATION_ID = 25;
    private DownloadManager downloadManager;
    /**
     * Static so the static starter can read it without an instance; set in onStartCommand and
     * cleared in onDestroy.
     */
    private static volatile boolean isForegroundRunning = false;
    /**
     * Kept in a field because observeStickyForever is not tied to any lifecycle, so onDestroy must
     * remove this exact instance.
     */
    private Observer<Pair> statusObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        notification = DownloadNotifyHelper.getInstance(this).createNotification(this, "app更新", "", "", 0);
        // Called right after creation because a service started with startForegroundService must
        // call startForeground promptly.
        startForeground(NOTIFICATION_ID, notification);
        statusObserver = new Observer<Pair>() {
            @Override
            public void onChanged(Pair data) {
                // Messages whose first element is not an Integer are ignored, and unknown codes
                // fall through the switch doing nothing.
                if (!(data.first instanceof Integer)) {
                    return;
                }
                int type = ((Integer) data.first).intValue();
                switch (type) {
                    case UPDATE_DOWNLOAD_APK:
                        JSONObject object = (JSONObject) data.second;
                        downloadApk(object);
                        break;
                    case UPDATE_INSTALL_APK:
                        File installFile = (File) data.second;
                        installAPK(installFile);
                        break;
                    case UPDATE_CANCEL:
                        if (downloadManager != null) {
                            downloadManager.cancel();
                        }
                        DownloadNotifyHelper.getInstance(UpdateService.this).cancel(NOTIFICATION_ID);
                        stopSelf();
                        break;
                }
            }
        };
        LiveEventBus.get(UPDATE_STATUS_CHANGE, Pair.class).observeStickyForever(statusObserver);
    }

    private void showToast(String text) {
        ToastUtil.INSTANCE.showShort(text);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new UpdateBinder();
    }

    /**
     * Gives bound clients the same download and install actions. Its cancel stops the download and
     * the service but does not cancel the notification.
     */
    public class UpdateBinder extends Binder {
        public void downloadApk(JSONObject object) {
            UpdateService.this.downloadApk(object);
        }

        public void installApk(File installFile) {
            UpdateService.this.installAPK(installFile);
        }

        public void cancel() {
            if (downloadManager != null) {
                downloadManager.cancel();
            }
            stopSelf();
        }
    }

    private void downloadApk(JSONObject object) {
        String url = object.getString("downloadUrl");//下载地址
        File file = getApkFile(object.getString("version"));
        String md5 = object.getString("md5");
        Boolean isForceUpdate = object.getBooleanValue("isForceUpdate");
        // Any cached entry is looked up in default MMKV under the decimal string of the URL's
        // hashCode. If present, it is parsed as JSON and its progress shown at once.
        String cacheData = MMKVUtil.getDefault().getString(String.valueOf(url.hashCode()), "");
        DownloadNotifyHelper notifyHelper = DownloadNotifyHelper.getInstance(this);
        if (!TextUtils.isEmpty(cacheData)) {
            JSONObject cacheJson = JSONObject.parseObject(cacheData);
            int progress = cacheJson.getIntValue("progress");
            updateNotification(progress, notifyHelper, file);
        }
        // An already downloaded package is installed at once, which also stops the service.
        if (file.exists()) { // apk已存在，直接安装
            installAPK(file);
        } else {
            if (!isForceUpdate) { //非强制更新时关闭更新弹窗
                LiveEventBus.get(MoreServiceImpl.KEY_CLOSE_UPDATE_DIALOG).post(null);
            }

            String tip = getString(R.string.more_update_background);
            ViewUtils.toast(tip);
            // Tapping the notification calls installAPK on this version's target file.
            notifyHelper.setClickCallback((notify) -> {
                installAPK(file);
            });
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            // Kept in the field so cancel messages and getProgress act on this download.
            downloadManager = DownloadManager.getInstance(url, file.getAbsolutePath());
            downloadManager.setProgressListener(new DownloadProgressListener() {
                @Override
                public void onProgress(long bytesRead, long contentLength, int progress, boolean done) {
                    updateNotification(progress, notifyHelper, file);
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish(File file) {
                    // The completion event is posted from the main thread via ThreadUtils, while
                    // installAPK runs on the thread that delivers onFinish.
                    ThreadUtils.runOnUiThread(() -> {
                        LiveEventBus.get(UPDATE_COMPLETE, Object.class).post(null);
                    });
                    installAPK(file);
                }

                @Override
                public void onFailure(Throwable error) {
                    // A failure shows a toast, logs the error, removes the notification and stops
                    // the service; the download is not retried.
                    ToastUtils.showLong("app更新失败");
                    Log.e(TAG, "onFailure: ", error);
                    notifyHelper.cancel(NOTIFICATION_ID);
                    stopSelf();
                }
            });
            downloadManager.setMd5(md5);
            downloadManager.start();
            // Posted right after start() returns, not when data first arrives.
            LiveEventBus.get(UPDATE_DOWNLOADING, Object.class).post(null);
            if (notification != null) {
                notifyHelper.showNotify(NOTIFICATION_ID, notification);
                notifyHelper.setPendingIntent(null);
            }
        }
    }

    private void updateNotification(int progress, DownloadNotifyHelper notifyHelper, File file) {
        notifyHelper.showNotify(this, NOTIFICATION_ID, "app更新", progress, file.getPath());
    }

    /**
     * 获取下载进度
     */
    public int getProgress() {
        if (downloadManager == null) {
            return 0;
        }
        return downloadManager.getProgress();
    }

    /**
     * 获取apk文件
     */
    public File getApkFile(String version) {
        File apkDir = getApkDir();
        // Example: version "3.2.0" gives 3.2.0.apk inside the download/apk cache directory; a null
        // version yields "null.apk" through string concatenation.
        return new File(apkDir, version + ".apk");
    }

    /**
     * 获取apk文件夹
     */
    private File getApkDir() {
        // Creates the directory on demand, so callers can build file paths inside it right away.
        File apkDir = DirUtil.getCacheDir(false, "download/apk");
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        return apkDir;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isForegroundRunning = true;
        // Goes foreground again with the same notification on every start request.
        // START_STICKY_COMPATIBILITY asks the system to recreate the service if it is killed.
        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY_COMPATIBILITY;
    }

    @Override
    public void onDestroy() {
        // Clearing the flag lets the next startForegroundService call start a fresh instance.
        // stopForeground(true) also removes the notification.
        isForegroundRunning = false;
        LiveEventBus.get(UPDATE_STATUS_CHANGE, Pair.class).removeObserver(statusObserver);
        stopForeground(true);
        super.onDestroy();

    }

    public static void startForegroundService(Context context) {
        try {
            if (!isForegroundRunning) {
                Intent updateIntent = new Intent(context, UpdateService.class);
                // API 26 and later need startForegroundService; older versions use startService.
                // Any exception while starting is only printed, so continueUpdate still posts its
                // sticky request afterwards.
                if (SdkVersionUtils.isO()) {
                    context.startForegroundService(updateIntent);
                } else {
                    context.startService(updateIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void installAPK(File file) {
        // Every install request ends the service right after handing the file to the installer.
        AppUtil.INSTANCE.installApp(file);
        stopSelf();
    }
}
