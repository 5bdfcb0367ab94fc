// Stand-in for CalendarView (com.haibin:calendarview): holds a CalendarView and switches it between the month view (expanded) and the week view (shrunk).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private static final int BOTH = 0, ONLY_WEEK = 1, ONLY_MONTH = 2;
    private int mode = BOTH;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the month view; false when the layout is fixed to the week view or holds no calendar. */
    public boolean expand() {
        CalendarView calendarView = findCalendarView(this);
        if (mode == ONLY_WEEK || calendarView == null) {
            return false;
        }
        calendarView.showMonth(true);
        return true;
    }

    /** Shows the week view; false when the layout is fixed to the month view or holds no calendar. */
    public boolean shrink() {
        CalendarView calendarView = findCalendarView(this);
        if (mode == ONLY_MONTH || calendarView == null) {
            return false;
        }
        calendarView.showMonth(false);
        return true;
    }

    /** True while the month view is shown. */
    public final boolean isExpand() {
        CalendarView calendarView = findCalendarView(this);
        return calendarView != null && calendarView.isMonthShown();
    }

    public void setModeOnlyMonthView() {
        mode = BOTH;
        expand();
        mode = ONLY_MONTH;
    }

    public void setModeOnlyWeekView() {
        mode = BOTH;
        shrink();
        mode = ONLY_WEEK;
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
