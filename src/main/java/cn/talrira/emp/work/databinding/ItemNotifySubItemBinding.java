/*
 * Declares the binding type for the item_notify_sub_item layout. It holds the
 * NotifySubItemViewModel that the layout reads, and it offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each short overload fills in
 * DataBindingUtil's default component and forwards to the overload that takes an explicit
 * component, and that overload calls into ViewDataBinding to build the concrete binding. A
 * subclass implements setViewModel, which stores the model and schedules a rebind.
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
import cn.talrira.emp.work.viewmodel.NotifySubItemViewModel;

public abstract class ItemNotifySubItemBinding extends ViewDataBinding {
  /**
   * Only a subclass's setViewModel assigns this, and getViewModel returns it unchanged, so it
   * stays null until a model is set.
   */
  @Bindable
  protected NotifySubItemViewModel mViewModel;

  protected ItemNotifySubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The override stores the model in mViewModel and marks the binding dirty, so the views update
   * on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable NotifySubItemViewModel viewModel);

  @Nullable
  public NotifySubItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotifySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses root only for layout parameters and does not add
    // the new row to it.
    return ViewDataBinding.<ItemNotifySubItemBinding>inflateInternal(inflater, R.layout.item_notify_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated view gets no parent layout parameters and is left
    // detached.
    return ViewDataBinding.<ItemNotifySubItemBinding>inflateInternal(inflater, R.layout.item_notify_sub_item, null, false, component);
  }

  public static ItemNotifySubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifySubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_notify_sub_item layout, because the result is
    // cast to this binding type.
    return (ItemNotifySubItemBinding)bind(component, view, R.layout.item_notify_sub_item);
  }
}
