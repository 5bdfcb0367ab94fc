/*
 * Declares the binding type for the layout item_apps_manage_fixed_top, which exposes one TabLayout
 * and a bindable AppsManageTopFixedViewModel. The inflate and bind helpers all funnel into
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel and the binding
 * logic.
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
import cn.talrira.emp.work.viewmodel.AppsManageTopFixedViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ItemAppsManageFixedTopBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected AppsManageTopFixedViewModel mViewModel;

  protected ItemAppsManageFixedTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the view model and request a rebind, so the tabs reflect it on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable AppsManageTopFixedViewModel viewModel);

  @Nullable
  public AppsManageTopFixedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppsManageFixedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form simply fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppsManageFixedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppsManageFixedTopBinding>inflateInternal(inflater, R.layout.item_apps_manage_fixed_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppsManageFixedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppsManageFixedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // layout.
    return ViewDataBinding.<ItemAppsManageFixedTopBinding>inflateInternal(inflater, R.layout.item_apps_manage_fixed_top, null, false, component);
  }

  public static ItemAppsManageFixedTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppsManageFixedTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_apps_manage_fixed_top.
    return (ItemAppsManageFixedTopBinding)bind(component, view, R.layout.item_apps_manage_fixed_top);
  }
}
