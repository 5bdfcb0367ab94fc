// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: the view of one month's day grid.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class MonthView extends ViewGroup {
    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setValue(MonthEntity value, ColorScheme colorScheme);

    public abstract MonthEntity getValue();

    public abstract void setOnDayInMonthClickListener(OnDateClickListener listener);

    /** The text under a day (day number zero-based). */
    protected abstract String toDayDesc(int day);
}
