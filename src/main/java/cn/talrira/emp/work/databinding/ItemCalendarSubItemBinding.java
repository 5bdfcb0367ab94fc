/*
 * Declares the typed binding for the item_calendar_sub_item layout. It holds the
 * CalendarSubItemViewModel and offers static factories that either inflate the layout or attach to
 * an already inflated view, while ItemCalendarSubItemBindingImpl implements setViewModel and
 * updates the views.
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
import cn.talrira.emp.work.viewmodel.CalendarSubItemViewModel;

public abstract class ItemCalendarSubItemBinding extends ViewDataBinding {
  /**
   * Written by ItemCalendarSubItemBindingImpl.setViewModel; it may be null, and then every bound
   * text is set to null.
   */
  @Bindable
  protected CalendarSubItemViewModel mViewModel;

  /**
   * ItemCalendarSubItemBindingImpl passes 4 here, one for each LiveData it observes.
   */
  protected ItemCalendarSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CalendarSubItemViewModel viewModel);

  @Nullable
  public CalendarSubItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCalendarSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarSubItemBinding>inflateInternal(inflater, R.layout.item_calendar_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, so the caller must
    // add it to a container.
    return ViewDataBinding.<ItemCalendarSubItemBinding>inflateInternal(inflater, R.layout.item_calendar_sub_item, null, false, component);
  }

  public static ItemCalendarSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_calendar_sub_item; the cast assumes the view came
    // from that layout.
    return (ItemCalendarSubItemBinding)bind(component, view, R.layout.item_calendar_sub_item);
  }
}
