/*
 * Formats a millisecond time as date, Chinese weekday name and 24-hour time, using a new formatter
 * on each call.
 */
package com.zennotec.im.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for messages.
 */
public class DateFormatUtil {
    /**
     * e.g. "2024-01-15 星期一 14:30".
     */
    public static String longToStringWithWeekDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd EEEE HH:mm", Locale.CHINA).format(new Date(time));
    }
}
