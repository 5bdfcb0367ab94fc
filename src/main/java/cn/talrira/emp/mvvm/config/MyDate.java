package cn.talrira.emp.mvvm.config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class MyDate {
    /** Today as yyyy-MM-dd, for one log file per day. */
    static String getFileName() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Now as yyyy-MM-dd HH:mm:ss, to stamp log lines. */
    static String getDateEN() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
