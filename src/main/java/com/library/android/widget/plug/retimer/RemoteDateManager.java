/*
 * Stores one offset in milliseconds between a server time and the device clock and adds it to
 * every later reading, so the corrected time keeps moving with the device clock. The offset is
 * volatile, so a new value is seen on every thread.
 */
package com.library.android.widget.plug.retimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 校时：记下服务器时间与本机时间的差，之后的当前时间都按这个差计算
 */
public class RemoteDateManager {

    private static final RemoteDateManager INSTANCE = new RemoteDateManager();

    /**
     * 服务器时间减本机时间(毫秒)
     */
    private volatile long offset = 0;

    private RemoteDateManager() {
    }

    public static RemoteDateManager getInstance() {
        return INSTANCE;
    }

    /**
     * 用服务器时间校时，时间串不合格式时返回 false 且不改变当前时间
     */
    public boolean setCurrentDate(String date, String dateFormat) {
        if (date == null) {
            return false;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
            // Strict parsing rejects out-of-range fields instead of rolling them over into the
            // next unit.
            format.setLenient(false);
            // Example: if the parsed server time is 5,000 ms ahead of the device clock, offset
            // becomes 5000 and getCurrentDate returns the device time plus 5 s.
            offset = format.parse(date).getTime() - System.currentTimeMillis();
            return true;
        } catch (ParseException | IllegalArgumentException e) {
            return false;
        }
    }

    public Date getCurrentDate() {
        return new Date(System.currentTimeMillis() + offset);
    }

    public String getCurrentDateStr(String dateFormat) {
        return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(getCurrentDate());
    }

    /**
     * 回到本机时间
     */
    public void reset() {
        offset = 0;
    }
}
