/*
 * Declares the typed binding for the item_bottom_commonapp_empty layout, which holds only a
 * BottomEmptyCommonAppItemViewModel and exposes no child views. Its static inflate and bind
 * overloads pass R.layout.item_bottom_commonapp_empty to ViewDataBinding. When no component is
 * given, they fill in DataBindingUtil's default one. The concrete subclass implements
 * setViewModel.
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
import cn.talrira.emp.work.viewmodel.BottomEmptyCommonAppItemViewModel;

public abstract class ItemBottomCommonappEmptyBinding extends ViewDataBinding {
  /**
   * Set by setViewModel in the subclass; getViewModel returns null until then.
   */
  @Bindable
  protected BottomEmptyCommonAppItemViewModel mViewModel;

  protected ItemBottomCommonappEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BottomEmptyCommonAppItemViewModel viewModel);

  @Nullable
  public BottomEmptyCommonAppItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBottomCommonappEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCommonappEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: the given component replaces the default DataBindingComponent.
    return ViewDataBinding.<ItemBottomCommonappEmptyBinding>inflateInternal(inflater, R.layout.item_bottom_commonapp_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomCommonappEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCommonappEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root view itself.
    return ViewDataBinding.<ItemBottomCommonappEmptyBinding>inflateInternal(inflater, R.layout.item_bottom_commonapp_empty, null, false, component);
  }

  @NonNull
  public static ItemBottomCommonappEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCommonappEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bottom_commonapp_empty for the cast to hold.
    return (ItemBottomCommonappEmptyBinding)bind(component, view, R.layout.item_bottom_commonapp_empty);
  }
}
