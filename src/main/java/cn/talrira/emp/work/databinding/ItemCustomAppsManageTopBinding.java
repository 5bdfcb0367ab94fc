/*
 * Gives typed access to the item_custom_apps_manage_top layout and holds the
 * CustomAppsManageTopViewModel bound to it. It can inflate that layout or wrap a view already
 * inflated from it. Each short overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls ViewDataBinding. The subclass implements setViewModel.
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
import cn.talrira.emp.work.viewmodel.CustomAppsManageTopViewModel;

public abstract class ItemCustomAppsManageTopBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as it is, so it stays
   * null until a model is bound.
   */
  @Bindable
  protected CustomAppsManageTopViewModel mViewModel;

  protected ItemCustomAppsManageTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomAppsManageTopViewModel viewModel);

  @Nullable
  public CustomAppsManageTopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCustomAppsManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomAppsManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root and false, as
    // the two-argument overload below passes, it comes back detached.
    return ViewDataBinding.<ItemCustomAppsManageTopBinding>inflateInternal(inflater, R.layout.item_custom_apps_manage_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomAppsManageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomAppsManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomAppsManageTopBinding>inflateInternal(inflater, R.layout.item_custom_apps_manage_top, null, false, component);
  }

  public static ItemCustomAppsManageTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomAppsManageTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomAppsManageTopBinding)bind(component, view, R.layout.item_custom_apps_manage_top);
  }
}
