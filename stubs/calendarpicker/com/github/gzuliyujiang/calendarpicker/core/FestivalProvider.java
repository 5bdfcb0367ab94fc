// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: the text shown under a date (a festival name), or null.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface FestivalProvider {
    String provideText(Date date);
}
