// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: date arithmetic on months; day numbers are zero-based (0 is the 1st).
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private DateUtils() {
    }

    public static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The first of the date's month, at midnight. */
    public static Date firstOfMonth(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Which week column (0 = Sunday) the 1st of the date's month falls in. */
    public static int firstDayOfMonthIndex(Date date) {
        return calendar(firstOfMonth(date)).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public static int maxDaysOfMonth(Date date) {
        return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Today's day number when the date lies in the current month, else -1. */
    public static int isTodayOfMonth(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar month = calendar(date);
        if (today.get(Calendar.YEAR) == month.get(Calendar.YEAR) && today.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            return today.get(Calendar.DAY_OF_MONTH) - 1;
        }
        return -1;
    }

    /** The given day number of the date's month, at midnight. */
    public static Date specialDayInMonth(Date date, int day) {
        Calendar calendar = calendar(firstOfMonth(date));
        calendar.set(Calendar.DAY_OF_MONTH, day + 1);
        return calendar.getTime();
    }

    /** The day numbers of the date's month that lie within the range of dates; empty when none do. */
    public static NumInterval daysInterval(Date date, Interval<Date> range) {
        if (range == null || !range.bothNoNull()) {
            return new NumInterval(-1, -1);
        }
        Date first = firstOfMonth(date);
        Date last = specialDayInMonth(date, maxDaysOfMonth(date) - 1);
        Date from = firstOfDay(range.left());
        Date to = firstOfDay(range.right());
        if (to.before(first) || from.after(last)) {
            return new NumInterval(-1, -1);
        }
        int left = from.before(first) ? 0 : calendar(from).get(Calendar.DAY_OF_MONTH) - 1;
        int right = to.after(last) ? maxDaysOfMonth(date) - 1 : calendar(to).get(Calendar.DAY_OF_MONTH) - 1;
        return new NumInterval(left, right);
    }

    private static Date firstOfDay(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
