/*
 * Base Android service that sends each lifecycle callback it overrides to a matching abstract
 * onBasic* hook, so subclasses implement the hooks instead of the framework methods. onCreate
 * first builds a log tag for the subclass, and each callback then logs a line under that tag.
 * Start, bind and unbind return whatever their hook returns. Rebind, low-memory, trim-memory and
 * destroy run the hook before calling the superclass.
 */
package com.library.android.widget.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.library.android.widget.utils.log.WidgetLogger;

public abstract class XService extends Service {
    /* 日志调试 */
    protected String TAG = "XService";

    @Override
    public void onCreate() {
        // A simple name longer than 15 chars is cut to its first 15 plus "...:CS", e.g.
        // MyLongRunningServiceImpl becomes MyLongRunningSe...:CS, while SyncService becomes
        // SyncService:CS.
        TAG = getClass().getSimpleName();
        if (TAG.length() > 15) {
            TAG = new StringBuffer().append(TAG.substring(0, 15)).append("...:CS").toString();
        } else {
            TAG = new StringBuffer().append(TAG).append(":CS").toString();
        }

        // super.onCreate runs only when the hook returns true; on false, only the other message is
        // logged.
        if (onBasicCreate()) {
            WidgetLogger.w(TAG, "创建了Service！");
            super.onCreate();
        } else {
            WidgetLogger.w(TAG, "未能Service！");
        }
    }

    /**
     * 初始化调用
     *
     * @return Service是否创建
     */
    public abstract boolean onBasicCreate();


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WidgetLogger.w(TAG, "StartCommand方式启动Service！");
        // The hook's int goes straight to Android as the restart mode, e.g. START_STICKY or
        // START_NOT_STICKY.
        return onBasicStart(intent, flags, startId);
    }

    /**
     * 内容启动Service调用
     *
     * @param intent  Intent
     * @param flags   flags
     * @param startId startId
     * @return StartCommand
     */
    public abstract int onBasicStart(Intent intent, int flags, int startId);


    @Override
    public IBinder onBind(Intent intent) {
        WidgetLogger.w(TAG, "bind方式启动Service！");
        return onBasicBind(intent);
    }

    /**
     * 绑定启动Service调用
     *
     * @param intent Intent
     * @return IBinder
     */
    public abstract IBinder onBasicBind(Intent intent);


    @Override
    public void onRebind(Intent intent) {
        WidgetLogger.w(TAG, "rebind方式启动Service！");
        onBasicRebind(intent);
        super.onRebind(intent);
    }

    /**
     * 重新绑定Service调用
     *
     * @param intent Intent
     */
    public abstract void onBasicRebind(Intent intent);


    @Override
    public boolean onUnbind(Intent intent) {
        WidgetLogger.w(TAG, "unbind方式结束Service！");
        // When the hook returns true, the system calls onRebind the next time clients bind.
        return onBasicUnbind(intent);
    }

    /**
     * 绑定解除关闭Service调用
     *
     * @param intent Intent
     * @return OnRebind方式是否使用
     */
    public abstract boolean onBasicUnbind(Intent intent);


    @Override
    public void onLowMemory() {
        onBasicLowMemory();
        WidgetLogger.w(TAG, "low memory关闭Service！");
        super.onLowMemory();
    }

    /**
     * 低内存关闭调用
     */
    public abstract void onBasicLowMemory();


    @Override
    public void onTrimMemory(int level) {
        onBasicTrimMemory(level);
        WidgetLogger.w(TAG, "trim memory关闭Service！");
        super.onTrimMemory(level);
    }


    /**
     * 内存削减的匹配关闭调用
     *
     * @param level int
     */
    public abstract void onBasicTrimMemory(int level);


    @Override
    public void onDestroy() {
        onBasicDestroy();
        WidgetLogger.w(TAG, "销毁了Service！");
        super.onDestroy();
    }

    /**
     * 销毁Service调用
     */
    public abstract void onBasicDestroy();
}
