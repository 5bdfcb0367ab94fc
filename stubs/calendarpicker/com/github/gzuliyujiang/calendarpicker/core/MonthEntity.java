// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: one month item: its date, the valid and selected ranges, the range notes; pooled.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.ArrayDeque;
import java.util.Date;

public class MonthEntity {
    public static final String STR_TODAY = "今天";
    public static final int WEEK_DAYS = 7;
    public static final int MAX_HORIZONTAL_LINES = 6;
    private static final ArrayDeque<MonthEntity> POOL = new ArrayDeque<>();
    private Date date;
    private Interval<Date> valid;
    private Interval<Date> select;
    private Interval<String> note;
    private boolean singleMode;
    private FestivalProvider festivalProvider;

    public static MonthEntity obtain(Date date, Interval<Date> valid, Interval<Date> select, Interval<String> note,
                                     boolean singleMode, FestivalProvider festivalProvider) {
        MonthEntity entity;
        synchronized (POOL) {
            entity = POOL.isEmpty() ? new MonthEntity() : POOL.pop();
        }
        entity.date = date;
        entity.valid = valid;
        entity.select = select;
        entity.note = note;
        entity.singleMode = singleMode;
        entity.festivalProvider = festivalProvider;
        return entity;
    }

    public void recycle() {
        synchronized (POOL) {
            if (!POOL.contains(this)) {
                POOL.push(this);
            }
        }
    }

    public Date date() {
        return date;
    }

    public Interval<Date> valid() {
        return valid;
    }

    public Interval<Date> select() {
        return select;
    }

    public Interval<String> note() {
        return note;
    }

    public boolean singleMode() {
        return singleMode;
    }

    public FestivalProvider festivalProvider() {
        return festivalProvider;
    }
}
