/*
 * Declares the typed binding for the item_chart_line layout: it exposes the LineChart as chart and
 * keeps the bound ChartLineItemViewModel in mViewModel, which the concrete subclass fills through
 * setViewModel. The static inflate and bind methods are the entry points. The overloads without a
 * component pass DataBindingUtil's default component and delegate to the deprecated ones, which
 * call the library's inflateInternal or bind with this layout id.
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
import cn.talrira.emp.work.viewmodel.ChartLineItemViewModel;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ItemChartLineBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @Bindable
  protected ChartLineItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the line-chart subclass
   * passes 2.
   */
  protected ItemChartLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setViewModel(@Nullable ChartLineItemViewModel viewModel);

  @Nullable
  public ChartLineItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChartLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChartLineBinding>inflateInternal(inflater, R.layout.item_chart_line, null, false, component);
  }

  @NonNull
  public static ItemChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChartLineBinding>inflateInternal(inflater, R.layout.item_chart_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChartLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chart_line layout for this cast to hold.
    return (ItemChartLineBinding)bind(component, view, R.layout.item_chart_line);
  }
}
