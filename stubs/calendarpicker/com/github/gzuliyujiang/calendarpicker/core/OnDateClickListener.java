// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: a day was tapped.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface OnDateClickListener {
    void onCalendarDayClick(Date date);
}
