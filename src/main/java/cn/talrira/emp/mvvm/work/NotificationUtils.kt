/*
 * Builds an ongoing notification with the launcher icon, whose title is also used as its ticker.
 * On Android O and later it first registers a channel under the given id.
 * createNotificationChannel is the only step that talks to the system NotificationManager.
 */
package cn.talrira.emp.mvvm.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import cn.talrira.emp.mvvm.R

/**
 * 创建通知UI
 *
 * @param context 上下文
 * @param channelId 通道ID
 * @param name 通道名称
 * @param notificationTitle 通知标题
 * @return 通知
 */
fun createNotification(
    context: Context, channelId: String, name: String,
    notificationTitle: String
): Notification {
    val builder = NotificationCompat.Builder(context, channelId)
        .setContentTitle(notificationTitle)
        .setTicker(notificationTitle)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setOngoing(true)
    // Channels exist only from API 26, so below that the builder keeps just the id passed to its
    // constructor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel: NotificationChannel =
            createNotificationChannel(context, channelId, name)
        builder.setChannelId(notificationChannel.id)
    }
    return builder.build()
}

/**
 * Uses NotificationChannel without a version check, so it must only be called on API 26 or later.
 * Importance defaults to high.
 */
fun createNotificationChannel(
    context: Context, channelId: String, name: String,
    notificationImportance: Int = NotificationManager.IMPORTANCE_HIGH
): NotificationChannel {
    val manager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val notificationChannel =
        NotificationChannel(channelId, name, notificationImportance)
    // Registering an id that already exists does not add a second channel.
    manager.createNotificationChannel(notificationChannel)
    return notificationChannel
}
