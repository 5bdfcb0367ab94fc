/*
 * Declares the typed binding for the item_bottom_empty layout, exposing its viewHeight view and a
 * BottomEmptyItemViewModel. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_bottom_empty. DataBindingUtil's default component is used unless one is passed.
 * The subclass implements setViewModel.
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
import cn.talrira.emp.work.viewmodel.BottomEmptyItemViewModel;

public abstract class ItemBottomEmptyBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor; in ItemBottomEmptyBindingImpl it is the layout's root
   * view itself.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Holds the model given to setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected BottomEmptyItemViewModel mViewModel;

  protected ItemBottomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeight = viewHeight;
  }

  public abstract void setViewModel(@Nullable BottomEmptyItemViewModel viewModel);

  @Nullable
  public BottomEmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: the given component replaces the default DataBindingComponent.
    return ViewDataBinding.<ItemBottomEmptyBinding>inflateInternal(inflater, R.layout.item_bottom_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<ItemBottomEmptyBinding>inflateInternal(inflater, R.layout.item_bottom_empty, null, false, component);
  }

  @NonNull
  public static ItemBottomEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_bottom_empty for this cast to succeed.
    return (ItemBottomEmptyBinding)bind(component, view, R.layout.item_bottom_empty);
  }
}
