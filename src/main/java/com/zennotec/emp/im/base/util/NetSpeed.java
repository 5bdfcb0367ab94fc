/*
 * Formats download speed from the device-wide received-byte counter, taken in kilobytes. Each call
 * stores the counter and the time, so the result covers the interval since the previous call on
 * the same instance.
 */
package com.zennotec.emp.im.base.util;

import android.net.TrafficStats;

import java.math.BigDecimal;

public class NetSpeed {

    private static final String TAG = "NetSpeed";

    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    public String getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        // For example, 2048 KB more over 2000 ms gives 2048*1000/2000 = 1024 KB per second;
        // integer division truncates.
        long speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));// 毫秒转换

        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        BigDecimal bd = new BigDecimal(speed);
        // Values below 1024 are shown unscaled, so 512 prints "512.0 kb/s". Larger values are
        // divided by 1024, so 1536 prints "1.5 Mb/s"; doubleValue drops trailing zeros.
        if (speed < 1024) {
            return String.valueOf(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + " kb/s";
        } else {
            BigDecimal speedInMb = bd.divide(new BigDecimal(1024));
            return String.valueOf(speedInMb.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + " Mb/s";
        }
    }

    /**
     * 得到下载总流量
     */
    public long getTotalRxBytes(int uid) {
        // TrafficStats.UNSUPPORTED maps to 0; otherwise bytes are divided by 1024 to give KB.
        return TrafficStats.getTotalRxBytes() == TrafficStats.UNSUPPORTED ? 0
                : (TrafficStats.getTotalRxBytes() / 1024);// 转为KB
    }

}
