// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: one day cell: its day number (zero-based), text, note and display states; pooled.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.ArrayDeque;

public class DayEntity {
    private static final ArrayDeque<DayEntity> POOL = new ArrayDeque<>();
    private int status;
    private int value;
    private String desc;
    private String note = "";
    private int valueStatus;
    private int descStatus;

    public static DayEntity obtain(int status, int value, String desc) {
        DayEntity entity;
        synchronized (POOL) {
            entity = POOL.isEmpty() ? new DayEntity() : POOL.pop();
        }
        entity.status = status;
        entity.value = value;
        entity.desc = desc;
        entity.note = "";
        entity.valueStatus = 0;
        entity.descStatus = 0;
        return entity;
    }

    public void recycle() {
        synchronized (POOL) {
            if (!POOL.contains(this)) {
                POOL.push(this);
            }
        }
    }

    public int status() {
        return status;
    }

    public DayEntity status(int status) {
        this.status = status;
        return this;
    }

    public int intValue() {
        return value;
    }

    /** The day of the month as shown (1-based). */
    public String value() {
        return String.valueOf(value + 1);
    }

    public String desc() {
        return desc;
    }

    public String note() {
        return note;
    }

    public DayEntity note(String note) {
        this.note = note;
        return this;
    }

    public int valueStatus() {
        return valueStatus;
    }

    public DayEntity valueStatus(int valueStatus) {
        this.valueStatus = valueStatus;
        return this;
    }

    public int descStatus() {
        return descStatus;
    }

    public DayEntity descStatus(int descStatus) {
        this.descStatus = descStatus;
        return this;
    }
}
