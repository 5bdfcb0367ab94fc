/*
 * Draws a bar chart from JSON chart definitions: setChartAdapter styles the BarChart, draws from
 * the list cached under "chart_data_list" and redraws whenever an "update_chart_data" array is
 * posted. updateChartData picks the entry whose chartCode matches the model, turns each bar series
 * into a data set and hides the chart through chartVisibility when nothing can be drawn. xyFormat
 * then labels the x axis, after which several data sets are grouped so each x value holds one
 * group.
 */
package cn.talrira.emp.work.bindingadpter;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrira.emp.work.util.ChartUtil;
import cn.talrira.emp.work.viewmodel.ChartBarItemViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.aphone.base.mmkv.MMKVUtil;

import java.util.ArrayList;

public class ChartBarAdapter {
    private ChartBarAdapter() {

    }

    /**
     * Series colours are chosen by series position modulo five, so a sixth series reuses the first
     * colour.
     */
    private static final int[] colors = {
            ChartUtil.rgb("#057CFF"), ChartUtil.rgb("#FF8404"), ChartUtil.rgb("#13B8A6"),
            ChartUtil.rgb("#FACC14"), ChartUtil.rgb("#9A5BE1")
    };

    public static void setChartAdapter(BarChart chart, ChartBarItemViewModel model) {
        // The activity is the lifecycle owner for the update observer, so the chart's context must
        // resolve to an AppCompatActivity for this cast.
        AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(chart.getContext());
        Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");

        chart.setTouchEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        // Value labels are not drawn once more than 60 entries are visible.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        // Draws once from the cached list before any update event arrives.
        updateChartData(chart, model, MMKVUtil.getDefault().getJSONArray("chart_data_list"));

        LiveEvent.useJSONArray("update_chart_data")
                .observe(activity, true, (array) -> updateChartData(chart, model, array));
    }

    /**
     * Draws the entry whose chartCode matches the model. The chart is cleared first, so it is
     * hidden with no old bars whenever the list, the series or the bar sets are empty, or the x
     * axis data is missing.
     */
    private static void updateChartData(BarChart chart, ChartBarItemViewModel model, JSONArray chartDataList) {
        Typeface tfLight = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");
        chart.clear();
        if (chartDataList == null || chartDataList.isEmpty()) {
            model.chartVisibility.postValue(false);
            return;
        }
        model.chartVisibility.postValue(true);

        JSONArray xAxis = null;
        JSONObject xAxisObj = null;
        JSONArray series = null;
        JSONArray legend = null;
        for (int i = 0; i < chartDataList.size(); i++) {
            JSONObject chartData = chartDataList.getJSONObject(i);
            if (!StringUtils.equals(chartData.getString("chartCode"), model.chartCode.getValue())) {
                continue;
            }
            JSONObject chartDataContent = chartData.getJSONObject("chartData");
            // only the first matching chart is used, even without data
            if (chartDataContent == null) break;

            // xAxis may be an array, whose first element's data is used below, or a single object
            // with its own data.
            if (chartDataContent.get("xAxis") instanceof JSONArray) {
                xAxis = chartDataContent.getJSONArray("xAxis");
            } else {
                xAxisObj = chartDataContent.getJSONObject("xAxis");
            }
            if (chartDataContent.get("yAxis") instanceof JSONArray) {
                chartDataContent.getJSONArray("yAxis");
            } else {
                chartDataContent.getJSONObject("yAxis");
            }
            series = chartDataContent.getJSONArray("series");
            // Legend names are read only when legend is an object holding a data array; they label
            // the series by position.
            if (chartDataContent.containsKey("legend") && chartDataContent.get("legend") instanceof JSONObject) {
                legend = chartDataContent.getJSONObject("legend").getJSONArray("data");
            }

            break;
        }

        if (series == null || series.isEmpty()) {
            model.chartVisibility.postValue(false);
            return;
        }

        JSONArray xValues = null;
        if (xAxisObj != null) {
            xValues = xAxisObj.getJSONArray("data");
        } else if (xAxis != null && !xAxis.isEmpty()) {
            xValues = xAxis.getJSONObject(0).getJSONArray("data");
        }
        if (xValues == null) {
            model.chartVisibility.postValue(false);
            return;
        }

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < series.size(); i++) {
            JSONObject seriesData = series.getJSONObject(i);

            String seriesType = seriesData.getString("type");
            JSONArray seriesDataList = seriesData.getJSONArray("data");

            // Non-bar series are skipped but still take an index, so labels and colours follow the
            // position in series.
            if (StringUtils.equals(seriesType, "bar")) {
                // an empty bar series stops reading the remaining series
                if (seriesDataList == null || seriesDataList.isEmpty()) break;
                ArrayList<BarEntry> values = new ArrayList<>();
                for (int j = 0; j < seriesDataList.size(); j++) {
                    // Each value's index is its x position, so bar j lines up with x label j.
                    values.add(new BarEntry(j, seriesDataList.getFloatValue(j)));
                }
                if (!values.isEmpty()) {
                    // The fallback label numbers the series from 1 by its position in series.
                    String dataLabel = "柱状图 " + (i + 1);
                    if (legend != null && legend.size() > i) {
                        dataLabel = legend.getString(i);
                    }
                    // create a dataset for this series
                    int color = colors[i % colors.length];
                    BarDataSet set1 = new BarDataSet(values, dataLabel);
                    set1.setColor(color);
                    set1.setDrawIcons(false);
                    dataSets.add(set1);
                }
            }
        }

        if (dataSets.isEmpty()) {
            model.chartVisibility.postValue(false);
            return;
        }

        // Bar width fills what the group gap leaves: two sets give (1 - 0.6) / 2 = 0.2 each, so a
        // group is 2 × 0.2 + 0.6 = 1.0 wide, and any number of sets gives a group width of 1. A
        // single set uses a fixed width of 0.4 and is not grouped.
        float length = dataSets.size();
        float xCount = xValues.size();
        float groupSpace = 0.6f;
        float barSpace = 0.0f;
        float barWidth = (length > 1 ? (1f - groupSpace) / length - barSpace : 0.4f);

        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setValueTypeface(tfLight);
        barData.setBarWidth(barWidth);
        barData.setValueFormatter(new LargeValueFormatter());
        chart.setData(barData);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        // Without legend names the default labels are kept, but the legend is hidden.
        if (legend == null || legend.isEmpty()) {
            l.setEnabled(false);
        }


        // Runs before grouping because it resets the x axis bounds, which the grouping branch sets
        // again.
        xyFormat(chart, xValues, series);

        if (length > 1) {
            // Grouping from x = 0 places group k between k and k + 1, so the axis spans groupWidth
            // × xCount, e.g. 1.0 × 7 = 7 for seven x values, and the labels sit at the centres
            // 0.5, 1.5 and so on.
            chart.groupBars(0, groupSpace, barSpace);
            chart.getXAxis().setCenterAxisLabels(true);
            chart.getXAxis().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * xCount);
        } else {
            // A single set keeps its bars at the integer x positions, so labels are not shifted.
            chart.getXAxis().setCenterAxisLabels(false);
        }

        // Redraws, then notifies the data and the chart of the change so they recompute their
        // bounds.
        chart.invalidate();

        BarData data = (BarData) chart.getData();
        data.notifyDataChanged();
        chart.notifyDataSetChanged();
    }

    /**
     * Styles the axes; the series argument is not read.
     */
    private static void xyFormat(BarChart chart, JSONArray xValues, JSONArray series) {
        Typeface tfLight = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels outside the x values are blank; the cast truncates, so a centred label at
                // 1.5 shows x value 1.
                if (value < 0 || value >= xValues.size()) return "";
                return xValues.getString((int) value);
            }
        };

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // one label per x value
        xAxis.setValueFormatter(formatter);
        xAxis.resetAxisMinimum();
        xAxis.resetAxisMaximum();
        xAxis.setYOffset(2);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(true);
        leftAxis.setSpaceTop(15f);
        // The left axis always starts at zero, and the right axis is hidden so only one scale
        // shows.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }
}
