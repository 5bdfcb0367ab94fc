/*
 * Declares the binding type for the layout item_apps_manage_item_bottom, which has no view fields
 * of its own and only a bindable AppsManageItemBottomViewModel. The inflate and bind helpers all
 * funnel into ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel.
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
import cn.talrira.emp.work.viewmodel.AppsManageItemBottomViewModel;

public abstract class ItemAppsManageItemBottomBinding extends ViewDataBinding {
  @Bindable
  protected AppsManageItemBottomViewModel mViewModel;

  /**
   * The count of observed fields comes from the subclass and is passed straight to
   * ViewDataBinding.
   */
  protected ItemAppsManageItemBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable AppsManageItemBottomViewModel viewModel);

  @Nullable
  public AppsManageItemBottomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppsManageItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppsManageItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppsManageItemBottomBinding>inflateInternal(inflater, R.layout.item_apps_manage_item_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppsManageItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppsManageItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ItemAppsManageItemBottomBinding>inflateInternal(inflater, R.layout.item_apps_manage_item_bottom, null, false, component);
  }

  public static ItemAppsManageItemBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppsManageItemBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_apps_manage_item_bottom.
    return (ItemAppsManageItemBottomBinding)bind(component, view, R.layout.item_apps_manage_item_bottom);
  }
}
