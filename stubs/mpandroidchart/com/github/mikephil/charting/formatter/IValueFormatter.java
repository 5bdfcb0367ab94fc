// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): formats the value drawn on an entry.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
