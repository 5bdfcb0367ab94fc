/*
 * Formats a Date with a caller-given pattern in the default locale.
 */
package com.library.android.widget.utils.basic;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class WidgetDateUtils {

    public static String getStrFromDate(Date date, String format) {
        // A new formatter per call, so no formatter instance is shared across threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
