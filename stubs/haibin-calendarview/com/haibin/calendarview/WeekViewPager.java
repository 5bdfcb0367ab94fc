// Stand-in for CalendarView (com.haibin:calendarview): the week pages; gives the dates of the week of the selected date.
package com.haibin.calendarview;

import java.util.List;

public class WeekViewPager {
    private final CalendarView calendarView;

    WeekViewPager(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public List<Calendar> getCurrentWeekCalendars() {
        return calendarView.getCurrentWeekCalendars();
    }
}
