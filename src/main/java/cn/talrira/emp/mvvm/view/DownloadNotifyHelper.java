/*
 * Builds download-progress notifications and posts them, and routes taps on them to a
 * DownloadNotificationClickReceiver registered on the application context. The notification
 * manager and the receiver are static, so every instance shares them. getInstance creates the
 * singleton and registers the receiver only on its first call, but it refreshes the manager on
 * every call. The context constructors go through initNotify instead, which swaps in a new
 * receiver. A helper must be obtained through getInstance or a context constructor before
 * showNotify or cancel, because those methods use the static manager.
 */
package cn.talrira.emp.mvvm.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.service.callback.IConsumer;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

public class DownloadNotifyHelper {
        private static DownloadNotifyHelper mInstance;
        private static NotificationManager mNotifyManager;      //通知管理器
        /**
         * There is one receiver shared by getInstance and initNotify. When initNotify replaces it,
         * any callback set on the old receiver is left behind.
         */
        private static DownloadNotificationClickReceiver notificationClickReceiver;
        /**
         * When this is set, every notification reuses this intent. When it is null,
         * createNotification builds a new intent on each call, carrying that call's url and path.
         */
        private Intent mPendingIntent = null;
        public IConsumer<JSONObject> clickCallback;
        String empChannelId = "emp_file_download";
        /**
         * This is the id last posted through showNotify(String, Notification), and it is what
         * cancel() removes.
         */
        int empNotifyId = 0;

        /**
         * 获取当前Notification实例
         * @param context
         * @return
         */
        public static DownloadNotifyHelper getInstance(Context context) {
            // Only the first call creates and registers the receiver. Later calls, even with
            // another context, reuse it.
            if (mInstance == null) {
                mInstance = new DownloadNotifyHelper();
                notificationClickReceiver = new DownloadNotificationClickReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(context.getPackageName() + DownloadNotificationClickReceiver.ACTION_DOWNLOAD_FINISH);
                context.getApplicationContext().registerReceiver(notificationClickReceiver, intentFilter);
            }
            // The manager is reassigned on every call, even after the singleton exists.
            mNotifyManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            return mInstance;
        }

        /**
         * The plain constructor registers nothing and does not set the manager. It relies on an
         * earlier getInstance or initNotify call.
         */
        public DownloadNotifyHelper() {

        }


    /**
     * 初始化
     *
     * @param context
     */
    public DownloadNotifyHelper(Context context) {
        initNotify(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    public DownloadNotifyHelper(Context context, String channelId) {
        initNotify(context);
        // The channel id is only read in createNotification, so setting it after initNotify still
        // takes effect.
        empChannelId = channelId;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public DownloadNotifyHelper(Context context, IConsumer<JSONObject> clickCallback) {
        initNotify(context);
        // The callback reaches the receiver that initNotify has just created.
        setClickCallback(clickCallback);
    }


    private void initNotify(Context context) {
        // The stored singleton becomes a separate plain instance, not this one. A later
        // getInstance therefore returns a different object than the helper being constructed.
        mInstance = new DownloadNotifyHelper();
        if (notificationClickReceiver != null) {
            // The previous receiver is unregistered first, so at most one receiver created here
            // stays registered.
            context.getApplicationContext().unregisterReceiver(notificationClickReceiver);
        }
        notificationClickReceiver = new DownloadNotificationClickReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(context.getPackageName() + DownloadNotificationClickReceiver.ACTION_DOWNLOAD_FINISH);
        context.getApplicationContext().registerReceiver(notificationClickReceiver, intentFilter);
        mNotifyManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public DownloadNotifyHelper setPendingIntent(Intent mPendingIntent) {
        this.mPendingIntent = mPendingIntent;
        return this;
    }

    public void setClickCallback(IConsumer<JSONObject> clickCallback) {
        this.clickCallback = clickCallback;

        // If the receiver is created later by getInstance, this callback is not passed on to it.
        if (notificationClickReceiver != null) {
            notificationClickReceiver.setClickCallback(clickCallback);
        }
    }

    /**
     * Posting with an id that is already showing replaces that notification. Repeated calls with
     * the same id therefore update a single progress bar.
     */
    public int showNotify(Context context, int id, String url, String title, int progress, String path) {
        Notification mBuilder = createNotification(context, title, url, path, progress);
        mNotifyManager.notify(id, mBuilder);
        return id;
    }

    public int showNotify(Context context, String url, String title, int progress, String path) {
        // The id comes from the url's hash, so repeated calls for the same url update one
        // notification. Two urls whose hashes are equal would share a notification.
        return showNotify(context, url.hashCode(),url, title, progress, path);
    }

    public int showNotify(Context context, int id, String title, int progress, String path) {
        // An empty url is written into the built click intent.
        return showNotify(context, id,"", title, progress, path);
    }


    public int showNotify(Context context, int id, String title, int progress) {
        // The path is empty, so tapping this notification does nothing: the receiver ignores empty
        // paths.
        return  showNotify(context, id, "", title, progress,"");
    }


    public int showNotify(String id, Notification notification) {
        // The string id is hashed and remembered so that cancel() can remove it. Only the most
        // recent id is kept.
        empNotifyId = id.hashCode();
        mNotifyManager.notify(empNotifyId, notification);
        return empNotifyId;
    }


    /**
     * This overload does not update empNotifyId, so cancel() will not remove notifications posted
     * here.
     */
    public void showNotify(int id, Notification notification) {
        mNotifyManager.notify(id, notification);
    }

    public Notification createNotification(Context context, String title, String url, String path, int progress) {
            // The intent is built only when none was set, so one from setPendingIntent is used as
            // given. A built one carries this call's url and path and is not kept.
            Intent clickIntent = mPendingIntent;
            if(clickIntent == null) {
                clickIntent = new Intent(context.getPackageName() + DownloadNotificationClickReceiver.ACTION_DOWNLOAD_FINISH);
                clickIntent.setPackage(context.getPackageName());
                clickIntent.putExtra(DownloadNotificationClickReceiver.KEY_DOWNLOAD_URL, url);
                clickIntent.putExtra(DownloadNotificationClickReceiver.KEY_DOWNLOAD_PATH, path);
                clickIntent.setAction(context.getPackageName() + DownloadNotificationClickReceiver.ACTION_DOWNLOAD_FINISH);
            }
        // A random request code keeps each PendingIntent separate. Matching PendingIntents are
        // otherwise reused even when their extras differ. FLAG_ONE_SHOT lets the intent be sent
        // only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, UUID.randomUUID().hashCode(),
                clickIntent, PendingIntent.FLAG_ONE_SHOT);
        String name = context.getString(R.string.emp_download_file);
        Notification result = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created with IMPORTANCE_LOW on every call. Creating a channel whose
            // id already exists is allowed and does not duplicate it.
            NotificationChannel notificationChannel = new NotificationChannel(empChannelId, name, NotificationManager.IMPORTANCE_LOW);
            Notification.Builder builder = new Notification.Builder(context);
            mNotifyManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(empChannelId);
            String contentTitle = title;
            String contentText = "";
            // Only exactly 100 shows the finished text. For example, 99 or 101 still show
            // downloading.
            if (progress == 100) {
                contentText = context.getString(R.string.emp_download_status_finish);
            } else {
                contentText = context.getString(R.string.emp_download_status_downloading);
            }
            // The maximum is 100, so progress is read as a percentage, and the bar is determinate.
            builder
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setProgress(100, progress, false)
                    .setSmallIcon(R.mipmap.ic_launcher);
            result = builder.build();
        } else {

            // Below Android O the compat builder is used. Its channel id is ignored on those
            // versions.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            String contentTitle = title;
            String contentText = "";
            if (progress == 100) {
                contentText = context.getString(R.string.emp_download_status_finish);
            } else {
                contentText = context.getString(R.string.emp_download_status_downloading);
            }
            builder.setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setProgress(100, progress, false)
                    .setChannelId(empChannelId);
            result = builder.build();
        }
       return result;
    }

    /**
     * 取消通知
     */
    public void cancel(int id) {
        mNotifyManager.cancel(id);
    }

    public void cancel() {
            // This cancels only the id from the last showNotify(String, Notification) call. It is
            // 0 if that overload was never used.
            cancel(empNotifyId);
    }
}
