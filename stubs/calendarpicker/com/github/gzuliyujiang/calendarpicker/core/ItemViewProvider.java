// Stand-in for CalendarPicker (com.github.gzuliyujiang:CalendarPicker) core: builds the views of one month item: its title and its month grid.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.widget.TextView;

public interface ItemViewProvider {
    TextView provideTitleView(Context context);

    MonthView provideMonthView(Context context);
}
