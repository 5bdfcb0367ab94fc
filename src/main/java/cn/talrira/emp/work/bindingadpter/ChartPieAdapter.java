/*
 * Fills an MPAndroidChart PieChart from JSON chart definitions read from the same
 * "chart_data_list" cache and "update_chart_data" event that the line adapter uses.
 * setChartPieAdapter sets the donut look, rotation, entry animation and legend once, draws from
 * the cache, and redraws on each event delivery. updateChartData picks the entry matching the view
 * model's chartCode and turns a "pie" series' {value, name} objects into slices shown as
 * percentages. It reports through chartVisibility whether a pie was built.
 */
package cn.talrira.emp.work.bindingadpter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrira.emp.work.viewmodel.ChartPieItemViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.aphone.base.mmkv.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class ChartPieAdapter {

    private final static int[] colors = new int[]{
            ColorTemplate.VORDIPLOM_COLORS[0],
            ColorTemplate.VORDIPLOM_COLORS[1],
            ColorTemplate.VORDIPLOM_COLORS[2],
    };

    private ChartPieAdapter() {
    }

    /**
     * Chart-wide styling is applied here once. updateChartData only replaces the data, so these
     * settings persist across updates. The context must resolve to an AppCompatActivity, which
     * becomes the observer's lifecycle owner.
     */
    public static void setChartPieAdapter(PieChart chart, ChartPieItemViewModel viewModel) {
        Activity activity = ActivityUtils.getActivityByContext(chart.getContext());

        final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;

        Typeface tfLight = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");
        Typeface tfRegular = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Regular.ttf");

        // Slice values are turned into percentages of the total, which PercentFormatter in
        // updateChartData displays; values 30 and 10 show as 75 and 25 percent.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterTextTypeface(tfLight);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole covers 58 percent of the radius and the translucent ring reaches 61 percent,
        // leaving a thin pale band between the hole and the slices.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // Text shown while the chart has no data set.
        chart.setNoDataText("暂无数据");

        // The animation is started here at binding time, not on each update.
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(2f);
        l.setWordWrapEnabled(true);

        // entry label styling
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTypeface(tfRegular);
        chart.setEntryLabelTextSize(12f);

        // Draws from the cached list first, then repeats updateChartData for every array the event
        // delivers, with the activity as lifecycle owner.
        JSONArray chartDataList = MMKVUtil.getDefault().getJSONArray("chart_data_list");
        updateChartData(chart, viewModel, chartDataList);
        LiveEvent.useJSONArray("update_chart_data").observe(appCompatActivity, true, jsonArray -> {
            updateChartData(chart, viewModel, jsonArray);
        });
    }

    /**
     * Only a non-empty series is required here, because slices need no x axis. Each failure path
     * posts false to chartVisibility and keeps the previous pie.
     */
    private static void updateChartData(PieChart chart, ChartPieItemViewModel viewModel, JSONArray chartDataList) {
        Typeface tfLight = Typeface.createFromAsset(chart.getContext().getAssets(), "OpenSans-Light.ttf");
        if (chartDataList != null && !chartDataList.isEmpty()) {
            viewModel.chartVisibility.postValue(true);

            JSONObject chartData = null;
            JSONObject xAxis = null;
            JSONObject yAxis = null;
            JSONArray series = null;
            JSONArray xAry = null;
            JSONArray yAry = null;

            for (int i = 0; i < chartDataList.size(); i++) {
                JSONObject dataObject = chartDataList.getJSONObject(i);
                String chartCode = dataObject.getString("chartCode");
                // StringUtils.equals is null-safe, and the first entry with a matching chartCode
                // wins.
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

                if (xAxis != null && series != null) {
                    xAry = xAxis.getJSONArray("data");
                }
            }

            if (series == null || series.isEmpty()) {
                viewModel.chartVisibility.postValue(false);
                return;
            }

            PieDataSet dataSet = null;
            // Each "pie" series with entries replaces dataSet, so only the last one is drawn. The
            // label switch below reads the entry count of the drawn set.
            for (int i = 0; i < series.size(); i++) {
                JSONObject dataObject = series.getJSONObject(i);
                String type = dataObject.getString("type");

                // Each pie data item is an object with value and name, and a missing value reads
                // as 0 through getFloatValue.
                if (StringUtils.equals(type, "pie")) {
                    yAry = dataObject.getJSONArray("data");
                    // Series with no data are skipped, and later series are still read.
                    if (yAry == null || yAry.isEmpty()) {
                        continue;
                    }

                    List<PieEntry> entries = new ArrayList<PieEntry>();
                    for (int j = 0; j < yAry.size(); j++) {
                        JSONObject jsonObject = yAry.getJSONObject(j);
                        float value = jsonObject.getFloatValue("value");
                        String name = jsonObject.getString("name");
                        // TODO bug 不支持多个 PIE 图
                        entries.add(new PieEntry(value, name));
                    }

                    if (entries.isEmpty()) {
                        continue;
                    }

                    // The data set label is null; slices are named by each entry's name.
                    dataSet = new PieDataSet(entries, null);
                    dataSet.setDrawIcons(false);
                    dataSet.setSliceSpace(3f);
                    dataSet.setIconsOffset(new MPPointF(0, 40));
                    dataSet.setSelectionShift(5f);

                    // Slice colours come from the concatenated templates plus holo blue, and
                    // slices past the end of the list wrap to its start.
                    ArrayList<Integer> colorList = new ArrayList<Integer>();
                    for (int c : ColorTemplate.VORDIPLOM_COLORS)
                        colorList.add(c);
                    for (int c : ColorTemplate.JOYFUL_COLORS)
                        colorList.add(c);
                    for (int c : ColorTemplate.COLORFUL_COLORS)
                        colorList.add(c);
                    for (int c : ColorTemplate.LIBERTY_COLORS)
                        colorList.add(c);
                    for (int c : ColorTemplate.PASTEL_COLORS)
                        colorList.add(c);
                    colorList.add(ColorTemplate.getHoloBlue());
                    // Both names and values are drawn outside the slices.
                    dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                    dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                    dataSet.setColors(colorList);
                }
            }

            // Still null when no pie series produced entries.
            if (dataSet == null) {
                viewModel.chartVisibility.postValue(false);
                return;
            }

            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.BLACK);
            data.setValueTypeface(tfLight);

            chart.setData(data);
            // Clears any highlight left from earlier data, whose indices may not exist in the new
            // set.
            chart.highlightValues(null);

            // Slice name labels are hidden above six entries: 7 slices show only values, while 6
            // also show names.
            if (data.getEntryCount() > 6) {
                chart.setDrawEntryLabels(false);
            } else {
                chart.setDrawEntryLabels(true);
            }
            chart.invalidate();

            // Enables value labels on each set, then the two notify calls recompute the data and
            // layout before the next draw.
            for (IDataSet<?> set : chart.getData().getDataSets()) {
                set.setDrawValues(true);
            }
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            viewModel.chartVisibility.postValue(false);
        }
    }
}
