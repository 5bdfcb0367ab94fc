/*
 * Android Service that keeps the app alive with a foreground notification and a CPU wake lock.
 * onCreate asks the push service to show notification 101, but only for a logged-in user, and then
 * takes a partial wake lock. onStartCommand finds that notification among the active ones and
 * promotes the service to the foreground with it, and onDestroy releases the lock. Bound clients
 * get a MyBinder that hands back this instance for direct calls such as connectMqtt.
 */
package com.zennotec.im.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import cn.talrira.emp.service.common.PushService;
import cn.talrira.emp.service.component.LoginService;

import com.xiaojinzi.component.impl.service.ServiceManager;

public class KeepAliveService extends Service {
    /**
     * Set in acquireWakeLock and cleared in releaseWakeLock; the null check lets either method be
     * called more than once.
     */
    private PowerManager.WakeLock wakeLock;//锁屏唤醒
    private MyBinder binder = new MyBinder();

    @Override
    public void onCreate() {
        setServiceForeground();
        Log.d("Ringtone", "MyService onCreate");
        super.onCreate();
        // 获取wakeLock，保持CPU 运转，屏幕和键盘灯有可能是关闭的。
        acquireWakeLock();
    }

    /**
     * Does nothing unless a user is logged in; otherwise it asks the push service to connect over
     * MQTT, passing false.
     */
    public void connectMqtt() {
        LoginService loginService = ServiceManager.get(LoginService.class);
        if (!loginService.isLogin()) {
            return;
        }
        PushService pushService = ServiceManager.get(PushService.class);
        pushService.connectMqtt(false);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("Ringtone", "service unBind!");
        // Returning false tells Android not to call onRebind when clients bind again later.
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("Ringtone", "service onBind!");
        return binder;
    }


    public class MyBinder extends Binder {
        public KeepAliveService getService() {
            return KeepAliveService.this;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("Ringtone", "service onStartCommand!");
        //遍历notifycation 让用户面板不消失
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
            // Only the notification with id 101, the id setServiceForeground passes to
            // showNotification, is used. If it is not active, for example because no user was
            // logged in at onCreate, startForeground is never called.
            if (101 == statusBarNotification.getId()) {
                startForeground(101, statusBarNotification.getNotification());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        //将自己停止
        stopSelf();
        // 释放wakeLock
        releaseWakeLock();
        super.onDestroy();
    }


    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this
                    .getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the screen may be off, and
            // ON_AFTER_RELEASE only affects the screen timeout once the lock is released.
            wakeLock = pm.newWakeLock((PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE), "MQTTService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    private void setServiceForeground() {
        LoginService loginService = ServiceManager.get(LoginService.class);
        // Without a logged-in user no notification is requested, so onStartCommand later finds no
        // id 101 to promote with.
        if (!loginService.isLogin()) {
            return;
        }
        //设定service为前台状态，显示常驻通知栏
        Intent intent = new Intent();
        intent.putExtra("type", "im");
        PushService pushService = ServiceManager.get(PushService.class);
        pushService.showNotification(101, "", "推送服务正在运行...", loginService.loadUserInfo().imid, intent);
    }
}
