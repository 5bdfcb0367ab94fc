/*
 * Callbacks from the month view: day taps, edge-month taps, range-state query.
 */
package com.zennotec.im.calendar;

import java.util.Date;

public interface MonthChangeListener{
    void toPreMonthAndClick(Date date);
    void toNextMonthAndClick(Date date);
    void onDayClick(Date date);
    boolean hasStartAndEnd();
}
