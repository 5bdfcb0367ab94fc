/*
 * Posts system notifications described by a NotificationConfig. A lazily created singleton owns
 * one PushPool that hands out a fresh posting tag per call. The public overloads either accept a
 * ready PendingIntent or build one from an Intent, and both reach the private overload. That
 * overload applies channel or priority settings, sets the content, attaches a delete broadcast
 * when cancelable, posts under the tag and id, and raises the app badge while
 * PushBehavior.enterBack is set. deleteCache and clear give suffixes back to the pool.
 */
package com.zennotec.portal.lib.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.common.CommonService;

import com.zennotec.portal.lib.push.behavior.PushBehavior;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class NotificationHelper {
    private volatile static NotificationHelper instance;

    private PushPool pushPool;


    private NotificationHelper() {
        pushPool = new PushPool();
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            // Double-checked locking on the NotificationManager class object. The volatile field
            // makes the constructed helper visible to other threads once assigned.
            synchronized (NotificationManager.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @param config 配置
     * @param pi 位置 PendingIntent.getActivity(context,id,intent,PendingIntent.FLAG_UPDATE_CURRENT)
     */
    public void showNotification(NotificationConfig config, PendingIntent pi) {
        // Takes a new tag from the pool on every call, so repeated posts with the same non-empty
        // tag do not overwrite each other.
        showNotification(config, pi, pushPool.getUniqueTag(config.getId(), config.getTag()));
    }

    private void showNotification(NotificationConfig config, PendingIntent pi, String tag) {
        Context context = config.getContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = commonSetting(config, context, notificationManager);
        builder.setOngoing(config.isOngoing());
        String title = config.getTitle();
        String content = config.getContent();
        // Hidden content leaves the title empty, so the check below skips setContentTitle
        // altogether.
        if (config.isHideContent()) {
            title = "";
            content = "您有一条新的消息";
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        builder.setSmallIcon(config.getIconId())
                .setContentText(content)
                .setNumber(1)
                .setAutoCancel(config.isCancelable());
        // Request codes keep PendingIntents for different posts apart, since FLAG_UPDATE_CURRENT
        // would otherwise overwrite the extras of an earlier matching one. Example: an empty tag
        // hashes to 0, so id 7 gives 7; int addition wraps on overflow.
        int reqCode  = tag.hashCode() + config.getId();
        if (pi != null) {
            builder.setContentIntent(pi);
        }
        if (config.isCancelable()) {
            // The broadcast carries the id and full posting tag, the same pair deleteCache takes
            // to free the suffix.
            Intent deleteIntent = new Intent("com.zennotec.action.push.clear");
            deleteIntent.setPackage(context.getPackageName());
            deleteIntent.putExtra("id", config.getId());
            deleteIntent.putExtra("tag",tag);
            PendingIntent deletePi = PendingIntent.getBroadcast(context, reqCode, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setDeleteIntent(deletePi);
        }
        notificationManager.notify(tag, config.getId(), builder.build());
        // Adds one to the stored badge count only while the app is in the background.
        if(PushBehavior.enterBack){
            CommonService service=ServiceManager.get(CommonService.class);
            service.setBadge( EmpInfoHelper.getInstance().getAppBadge()+1);
        }

    }

    /**
     * @param config  配置
     * @param intent  位置 PendingIntent.getActivity(context,id,intent,PendingIntent.FLAG_UPDATE_CURRENT)
     */
    public void showNotification(NotificationConfig config, Intent intent) {
        Context context = config.getContext();
        String tag = pushPool.getUniqueTag(config.getId(), config.getTag());
        int reqCode  = tag.hashCode() + config.getId();
        //传值
        PendingIntent newPi = null;
        if (intent != null) {
            // Modifies the caller's Intent in place, setting the action from the config, this
            // app's package, and id and tag extras.
            intent.setAction(config.getAction());
            intent.setPackage(context.getPackageName());
            intent.putExtra("id", config.getId());
            intent.putExtra("tag",tag);
            newPi = PendingIntent.getActivity(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        showNotification(config, newPi, tag);

    }

    private Notification.Builder commonSetting(NotificationConfig config, Context context, NotificationManager notificationManager) {
        Notification.Builder builder = new Notification.Builder(context);
        int importance = config.getImportance();
        // On Android O and later the channel is created on every post. For a channel id that
        // already exists, the system keeps its sound and vibration settings, so toggling silence
        // later under the same channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (importance > NotificationManager.IMPORTANCE_MAX || importance < NotificationManager.IMPORTANCE_MIN) {
                importance = NotificationManager.IMPORTANCE_DEFAULT;
            }
            String channelId;
            if(TextUtils.isEmpty(config.getChannelId())){
                channelId = "com.zennotec.push";
            } else {
                channelId = config.getChannelId();
            }
            String channelName;
            if(TextUtils.isEmpty(config.getChannelName())) {
                channelName = "通知";
            } else {
                channelName = config.getChannelName();
            }

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            builder.setChannelId(channelId);
            if (config.isSilence()) {
                mChannel.enableVibration(false);//震动
                mChannel.setImportance(importance);
                mChannel.setVibrationPattern(new long[]{0});
                mChannel.setSound(null, null);
            }
            notificationManager.createNotificationChannel(mChannel);
        } else {
            // Example: importance 4 gives priority 1 and 5 gives 2. Values outside -2..2 fall back
            // to PRIORITY_DEFAULT.
            int priority = importance-3;//重要程度换算为优先级
            if (priority > Notification.PRIORITY_MAX || priority < Notification.PRIORITY_MIN) {
                priority = Notification.PRIORITY_DEFAULT;
            }
            builder.setPriority(priority);
            if (config.isSilence()) {
                //设置无震动  静音
                long[] pattern = {0};
                builder.setVibrate(pattern);
                builder.setSound(null, null);
            }
        }
        return builder;
    }

    public void deleteCache(int id, String tag) {
        pushPool.delete(id, tag);
    }

    public void clear(Context context,int id) {
        pushPool.clear(context,id);
    }
}
