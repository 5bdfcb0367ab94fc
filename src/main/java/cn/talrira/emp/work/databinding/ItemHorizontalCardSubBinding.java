/*
 * Declares the binding type for the item_horizontal_card_sub layout, which holds a
 * HorizontalCardSubItemViewModel that a subclass pushes into the views. Callers get an instance in
 * one of two ways: the static inflate methods build the layout, and bind attaches to a view that
 * is already inflated. The variants without a component argument pass DataBindingUtil's default
 * component to the deprecated variants that take one.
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
import cn.talrira.emp.work.viewmodel.HorizontalCardSubItemViewModel;

public abstract class ItemHorizontalCardSubBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel stores the value here and schedules a view refresh, and
   * getViewModel reads it back.
   */
  @Bindable
  protected HorizontalCardSubItemViewModel mViewModel;

  protected ItemHorizontalCardSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HorizontalCardSubItemViewModel viewModel);

  @Nullable
  public HorizontalCardSubItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHorizontalCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemHorizontalCardSubBinding>inflateInternal(inflater, R.layout.item_horizontal_card_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<ItemHorizontalCardSubBinding>inflateInternal(inflater, R.layout.item_horizontal_card_sub, null, false, component);
  }

  public static ItemHorizontalCardSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalCardSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_horizontal_card_sub layout for the cast to
    // hold.
    return (ItemHorizontalCardSubBinding)bind(component, view, R.layout.item_horizontal_card_sub);
  }
}
