/*
 * Fills an MPAndroidChart LineChart from JSON chart definitions. setChartLineAdapter turns off
 * touch, drag and zoom, then draws once from the list cached under "chart_data_list" in the
 * default MMKV store. After that it redraws each time the "update_chart_data" event delivers a new
 * list. updateChartData picks the entry whose chartCode equals the view model's chartCode, builds
 * one cubic line data set per "line" series, and reports through chartVisibility whether anything
 * can be drawn. xyFormat styles the axes and maps x indices to the labels in xAxis.data, and it
 * runs before setData so the chart is drawn with those settings.
 */
package cn.talrira.emp.work.bindingadpter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrira.emp.work.util.ChartUtil;
import cn.talrira.emp.work.viewmodel.ChartLineItemViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.aphone.base.mmkv.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class ChartLineAdapter {

    /**
     * Palette for line series, picked by series index modulo its five entries, so a sixth series
     * (index 5) reuses the first colour.
     */
    private final static int[] colors = new int[]{
            ChartUtil.rgb("#057CFF"),
            ChartUtil.rgb("#13B8A6"),
            ChartUtil.rgb("#F46069"),
            ChartUtil.rgb("#FF8404"),
            ChartUtil.rgb("#9A5BE1")
    };

    private ChartLineAdapter() {
    }

    /**
     * Configures the chart once and wires up both data sources. The view's context must resolve to
     * an AppCompatActivity, because the cast result is the lifecycle owner for the event observer.
     */
    public static void setChartLineAdapter(LineChart chart, ChartLineItemViewModel viewModel) {
        Activity activity = ActivityUtils.getActivityByContext(chart.getContext());

        final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;

        Typeface tfLight = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDrawGridBackground(false);

        // disable scaling and dragging
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        // disable pinch zoom
        chart.setPinchZoom(false);

        // The first draw uses the cached list, so the chart shows data before any update event
        // arrives.
        JSONArray chartDataList = MMKVUtil.getDefault().getJSONArray("chart_data_list");
        updateChartData(chart, viewModel, chartDataList);
        // Observation is tied to the activity's lifecycle, and every delivered array is passed to
        // updateChartData for this same chart and view model.
        LiveEvent.useJSONArray("update_chart_data").observe(appCompatActivity, true, jsonArray -> {
            updateChartData(chart, viewModel, jsonArray);
        });
    }

    /**
     * Rebuilds the chart from chartDataList. Each of these cases posts false to chartVisibility
     * and returns without calling setData, so the chart keeps its previous data: a null or empty
     * list, no entry matching chartCode, a missing xAxis, xAxis.data or series, or no drawable
     * line series.
     */
    private static void updateChartData(LineChart chart, ChartLineItemViewModel viewModel, JSONArray chartDataList) {
        Typeface tfLight = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");
        if (chartDataList != null && !chartDataList.isEmpty()) {
            // Visibility is set up front, and each early return below posts false afterwards;
            // postValue delivers the latest posted value on the main thread.
            viewModel.chartVisibility.postValue(true);

            JSONObject chartData = null;
            JSONObject xAxis = null;
            JSONObject yAxis = null;
            JSONArray series = null;
            JSONArray xAry = null;
            JSONArray legendData = null;

            for (int i = 0; i < chartDataList.size(); i++) {
                JSONObject dataObject = chartDataList.getJSONObject(i);
                String chartCode = dataObject.getString("chartCode");
                // StringUtils.equals is null-safe, so entries without a chartCode are skipped
                // unless the view model's code is also null; the first matching entry wins.
                if (!StringUtils.equals(chartCode, viewModel.chartCode.getValue())) {
                    continue;
                }

                chartData = dataObject.getJSONObject("chartData");
                break;
            }

            if (chartData != null) {
                xAxis = chartData.getJSONObject("xAxis");
                yAxis = chartData.getJSONObject("yAxis");
                series = chartData.getJSONArray("series");

                // legend is used only when it is an object, and its data array supplies series
                // names by index.
                if (chartData.containsKey("legend")) {
                    Object legend = chartData.get("legend");
                    if (legend instanceof JSONObject)
                        legendData = ((JSONObject) legend).getJSONArray("data");
                }

                if (xAxis != null && series != null) {
                    xAry = xAxis.getJSONArray("data");
                }
            }

            // All four checks must pass; for example, a chartData that has series but no xAxis
            // hides the chart.
            if (xAxis == null || series == null || xAry == null || series.isEmpty()) {
                viewModel.chartVisibility.postValue(false);
                return;
            }

            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            for (int i = 0; i < series.size(); i++) {
                JSONObject dataObject = series.getJSONObject(i);
                String type = dataObject.getString("type");
                JSONArray yAry = dataObject.getJSONArray("data");

                // Only series whose type is "line" become data sets, and other types are passed
                // over. A line series with null or empty data ends the loop, so no later series is
                // read.
                if (StringUtils.equals(type, "line")) {
                    if (yAry == null || yAry.isEmpty()) {
                        break;
                    }

                    List<Entry> yValues = new ArrayList<>();
                    // Points use the index j as x and stop at the shorter array. For example, 7 x
                    // labels and 5 values give entries at x = 0..4, and the last two labels get no
                    // point.
                    for (int j = 0; j < xAry.size(); j++) {
                        if (j >= yAry.size()) {
                            break;
                        }
                        yValues.add(new Entry(j, yAry.getFloatValue(j)));
                    }

                    if (yValues.isEmpty()) {
                        continue;
                    }

                    // The default label is a fixed prefix plus the one-based series index,
                    // replaced by legend.data[i] when that index exists. i counts every series, so
                    // names and colours follow positions in series even when some series are
                    // skipped.
                    String value = "折线 " + (i + 1);
                    if (legendData != null && legendData.size() > i) {
                        value = legendData.getString(i);
                    }
                    LineDataSet set = new LineDataSet(yValues, value);
                    int color = colors[i % colors.length];
                    set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    set.setColor(color);
                    set.setCircleColor(color);
                    set.setLineWidth(2.5f);
                    set.setCubicIntensity(0.2f);
                    set.setDrawFilled(false);
                    set.setDrawCircles(true);
                    set.setCircleRadius(4f);
                    set.setHighLightColor(Color.rgb(244, 117, 117));
                    set.setFillColor(Color.WHITE);
                    set.setFillAlpha(100);
                    set.setDrawHorizontalHighlightIndicator(false);
                    // Fill is turned off above, but any fill would end at the left axis minimum,
                    // which xyFormat sets to 0.
                    set.setFillFormatter(new IFillFormatter() {
                        @Override
                        public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                            return chart.getAxisLeft().getAxisMinimum();
                        }
                    });

                    iLineDataSets.add(set); // add the datasets

                    continue;
                }
            }

            // Reached when no series yields a line data set, for example when every series has
            // another type or xAxis.data is empty.
            if (iLineDataSets.isEmpty()) {
                viewModel.chartVisibility.postValue(false);
                return;
            }

            // The axes are configured against the full label array before the data is attached.
            xyFormat(chart, xAry, series);

            // create a data object with the datasets
            LineData data = new LineData(iLineDataSets);
            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            // Every data set is switched back to drawing values after the first invalidate below,
            // so values end up drawn.
            data.setDrawValues(false);

            // set data
            chart.setData(data);
            Legend l = chart.getLegend();

            // modify the legend ...
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(0f);
            l.setYOffset(10f);
            l.setWordWrapEnabled(true);

            l.setDrawInside(false);
            l.setTextColor(Color.BLACK);
            l.setTypeface(tfLight);
            l.setEnabled(true);
            // The legend appears only when legend.data has names; the default labels never show in
            // it.
            if (legendData == null || legendData.isEmpty()) {
                l.setEnabled(false);
            }

            chart.invalidate();

            // Enables value labels on each set. notifyDataChanged and notifyDataSetChanged then
            // recompute the data bounds and the chart layout for the next draw.
            for (IDataSet<?> set : chart.getData().getDataSets()) {
                set.setDrawValues(true);
            }
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            viewModel.chartVisibility.postValue(false);
        }
    }

    /**
     * Applies axis styling. xAry is captured by the label formatter, so the labels follow the
     * array passed on the latest update.
     */
    private static void xyFormat(LineChart chart, JSONArray xAry, JSONArray series) {
        Typeface tfLight = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(tfLight);
        xAxis.setTextSize(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Pads 0.1 units at each end so the first and last points do not sit on the chart edge.
        xAxis.setSpaceMin(0.1f);
        xAxis.setSpaceMax(0.1f);

        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        // Granularity 1 keeps labels on whole indices. The formatter turns value 2.0 into xAry[2],
        // and any value outside 0..size-1 into an empty label.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= 0 && value < xAry.size()) {
                    return xAry.getString((int) value);
                }
                return "";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setTextSize(10f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Fixes the lower bound of the left axis at 0 instead of the data minimum.
        leftAxis.setAxisMinimum(0f);

        // Only the left axis shows labels.
        chart.getAxisRight().setEnabled(false);
    }
}
