/*
 * Samples this app's received and sent traffic once a second and turns the growth since the last
 * sample into download and upload speed strings for the registered callbacks.
 * startMeasuringNetSpeed creates a Timer whose task runs calculateNetSpeed on the timer thread,
 * and stopMeasuringNetSpeed cancels and clears both so a later start can schedule again. Totals
 * are read through the UID of the activity that ActivityManager reports as current, while the weak
 * reference to the activity passed to start only decides whether a sample is taken.
 */
package com.zennotec.im.util

import android.app.Activity
import android.net.TrafficStats
import cn.talrira.emp.service.helper.ActivityManager
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * 流量监控器
 */
class NetSpeedUtils {
    /**
     * 上次接收的流量(KB)
     */
    private var lastTotalReceiveBytes: Long = 0

    /**
     * 上次发送的流量(KB)
     */
    private var lastTotalTransferBytes: Long = 0

    /**
     * 上下文
     */
    private var activityWeakReference: WeakReference<Activity?>? = null

    /**
     * 当前应用总接收流量(KB)，无法获取时为0
     */
    private val totalReceiveBytes: Long
        private get() {
            val activity = ActivityManager.getInstance().currentActivity
            // The value stays -1 when there is no current activity and is reported as 0; otherwise
            // bytes are integer-divided by 1024, so 2047 bytes reads as 1 KB.
            var totalRxBytes = -1L
            if (activity != null) {
                totalRxBytes = TrafficStats.getUidRxBytes(activity.getApplicationInfo().uid)
            }
            return if (totalRxBytes == -1L) 0 else totalRxBytes / 1024
        }

    /**
     * 当前应用总发送流量(KB)，无法获取时为0
     */
    private val totalTransferBytes: Long
        private get() {
            val activity = ActivityManager.getInstance().currentActivity
            var totalTxBytes = -1L
            if (activity != null) {
                totalTxBytes = TrafficStats.getUidTxBytes(activity.getApplicationInfo().uid)
            }
            return if (totalTxBytes == -1L) 0 else totalTxBytes / 1024
        }

    /**
     * 计算网速
     */
    private fun calculateNetSpeed() {
        // Without a live activity from start, the tick is skipped and the last totals stay
        // unchanged.
        if (activityWeakReference == null || activityWeakReference!!.get() == null) {
            return
        }
        val totalRxBytes = totalReceiveBytes
        val totalTxBytes = totalTransferBytes
        var receiveSpeed = totalRxBytes - lastTotalReceiveBytes
        var transferSpeed = totalTxBytes - lastTotalTransferBytes
        // A delta equal to the total means the previous total was 0, as on the first tick or after
        // a failed read, e.g. 0 then 5000 gives 5000 == 5000, so 0 is reported instead of the
        // whole lifetime total.
        if (receiveSpeed == totalRxBytes) {
            receiveSpeed = 0
        }
        if (transferSpeed == totalTxBytes) {
            transferSpeed = 0
        }
        lastTotalReceiveBytes = totalRxBytes
        lastTotalTransferBytes = totalTxBytes
        // Each tick is one second, so the KB delta is KB/s; above 1024 it is integer-divided, e.g.
        // 3000 shows as 2Mb/s, while 1024 stays 1024Kb/s.
        val downLoadSpeed = if (receiveSpeed > 1024) {
            (receiveSpeed / 1024).toString() + "Mb/s"
        } else {
            receiveSpeed.toString() + "Kb/s"
        }
        val uploadSpeed = if (transferSpeed > 1024) {
            (transferSpeed / 1024).toString() + "Mb/s"
        } else {
            transferSpeed.toString() + "Kb/s"
        }

        // The callbacks are copied under the lock and notified outside it, so a callback may add
        // or remove listeners without altering the map during iteration.
        for (ntf in synchronized(netSpeedCallback) { netSpeedCallback.values.toList() }) {
            ntf.onNetSpeedChange(downLoadSpeed, uploadSpeed)
        }
    }

    /**
     * 监听器
     */
    private val netSpeedCallback = HashMap<String, NetSpeedCallback>()

    /**
     * 定时器
     */
    private var timer: Timer? = null

    /**
     * 定时任务
     */
    private var timerTask: TimerTask? = null

    /**
     * 开始网络监控
     */
    fun startMeasuringNetSpeed(context: Activity) {
        activityWeakReference = WeakReference(context)
        // If a timer is already running, a repeated start only replaces the activity reference.
        if (timer != null || timerTask != null) {
            return
        }
        if (timer == null) {
            timer = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    calculateNetSpeed()
                }
            }
            timer?.schedule(timerTask, 0, 1000)
        }
    }

    /**
     * 停止网络监控
     */
    fun stopMeasuringNetSpeed() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
    }

    /**
     * 添加监听器
     */
    fun addNetSpeedCallback(key: String, callback: NetSpeedCallback) {
        // Registering under an existing key replaces the earlier callback.
        synchronized(netSpeedCallback) { netSpeedCallback.put(key, callback) }
    }

    /**
     * 移除监听器
     */
    fun removeNetSpeedCallback(key: String?) {
        synchronized(netSpeedCallback) {
            if (netSpeedCallback.containsKey(key)) {
                netSpeedCallback.remove(key)
            }
        }
    }

    companion object {
        private var mInstance: NetSpeedUtils? = null
        private val TAG = NetSpeedUtils::class.simpleName

        @JvmStatic
        fun getInstance(): NetSpeedUtils {
            // The shared instance is created lazily on the first call and reused afterwards.
            if (mInstance == null) {
                mInstance = NetSpeedUtils()
            }
            return mInstance!!
        }
    }

    interface NetSpeedCallback {
        fun onNetSpeedChange(downloadSpeed: String?, uploadSpeed: String?)
    }

}
