/*
 * Declares the typed binding for the item_apps_oftenuse layout, holding the RecyclerView found
 * there and the CommonAppsItemViewModel it displays. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.item_apps_oftenuse. The overloads without a component fill in
 * DataBindingUtil's default one. The subclass implements setViewModel, which stores the model in
 * mViewModel and drives the rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.CommonAppsItemViewModel;

public abstract class ItemAppsOftenuseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView workRecycler;

  /**
   * Written by setViewModel in the subclass; getViewModel just returns it, so it is null until a
   * model is set.
   */
  @Bindable
  protected CommonAppsItemViewModel mViewModel;

  protected ItemAppsOftenuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView workRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workRecycler = workRecycler;
  }

  public abstract void setViewModel(@Nullable CommonAppsItemViewModel viewModel);

  @Nullable
  public CommonAppsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppsOftenuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppsOftenuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppsOftenuseBinding>inflateInternal(inflater, R.layout.item_apps_oftenuse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppsOftenuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppsOftenuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view wherever it needs it.
    return ViewDataBinding.<ItemAppsOftenuseBinding>inflateInternal(inflater, R.layout.item_apps_oftenuse, null, false, component);
  }

  @NonNull
  public static ItemAppsOftenuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppsOftenuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_apps_oftenuse, whose layout id selects the
    // binding class that is built.
    return (ItemAppsOftenuseBinding)bind(component, view, R.layout.item_apps_oftenuse);
  }
}
