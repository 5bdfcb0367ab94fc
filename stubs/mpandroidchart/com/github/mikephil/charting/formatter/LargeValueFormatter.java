// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): large values shortened with k, m, b, t (1500 gives 1.5k).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return make(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return make(value);
    }

    /**
     * The library formats through engineering notation with a length cap instead, so results can
     * differ.
     */
    private String make(double value) {
        int i = 0;
        while (Math.abs(value) >= 1000 && i < SUFFIX.length - 1) {
            value /= 1000;
            i++;
        }
        return format.format(value) + SUFFIX[i];
    }
}
