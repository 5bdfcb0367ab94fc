// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a bar series' data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
