// Stand-in for CalendarView (com.haibin:calendarview): the month pages; gives the dates of the month page shown.
package com.haibin.calendarview;

import java.util.List;

public class MonthViewPager {
    private final CalendarView calendarView;

    MonthViewPager(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /** The 42 dates of the month page shown, or null while the week view is shown. */
    public List<Calendar> getCurrentMonthCalendars() {
        return calendarView.isMonthShown() ? calendarView.shownDates() : null;
    }
}
