/*
 * Declares the typed binding for the item_chart_bar layout, exposing its BarChart view and holding
 * the ChartBarItemViewModel. Static factories inflate the layout or attach to an existing view,
 * while a concrete subclass must implement setViewModel.
 */
package cn.talrira.emp.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.ChartBarItemViewModel;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ItemChartBarBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and, being final, never reassigned.
   */
  @NonNull
  public final BarChart chart;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as it is, possibly null.
   */
  @Bindable
  protected ChartBarItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ItemChartBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setViewModel(@Nullable ChartBarItemViewModel viewModel);

  @Nullable
  public ChartBarItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChartBarBinding>inflateInternal(inflater, R.layout.item_chart_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemChartBarBinding>inflateInternal(inflater, R.layout.item_chart_bar, null, false, component);
  }

  public static ItemChartBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChartBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_chart_bar; the cast assumes that layout.
    return (ItemChartBarBinding)bind(component, view, R.layout.item_chart_bar);
  }
}
