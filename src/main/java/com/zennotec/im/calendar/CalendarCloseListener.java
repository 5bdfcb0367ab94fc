/*
 * Callback receiving the chosen date range, or two nulls on cancel.
 */
package com.zennotec.im.calendar;

import java.util.Date;

public interface CalendarCloseListener {
    void close(Date startDate, Date endDate);
}
