/*
 * Declares the typed binding for the item_chart_pie layout, exposing the PieChart as chart and the
 * bound ChartPieItemViewModel as mViewModel, which a concrete subclass sets through setViewModel.
 * Callers obtain an instance through the static inflate and bind methods. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated variants,
 * which call the library's inflateInternal or bind with the pie layout id.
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
import cn.talrira.emp.work.viewmodel.ChartPieItemViewModel;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ItemChartPieBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart;

  @Bindable
  protected ChartPieItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks.
   */
  protected ItemChartPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  /**
   * Each subclass stores the model and schedules a rebind of the pie chart views.
   */
  public abstract void setViewModel(@Nullable ChartPieItemViewModel viewModel);

  @Nullable
  public ChartPieItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChartPieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so parent layout params are not applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChartPieBinding>inflateInternal(inflater, R.layout.item_chart_pie, null, false, component);
  }

  @NonNull
  public static ItemChartPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChartPieBinding>inflateInternal(inflater, R.layout.item_chart_pie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChartPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartPieBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated as the root of item_chart_pie; otherwise this cast cannot
    // hold.
    return (ItemChartPieBinding)bind(component, view, R.layout.item_chart_pie);
  }
}
