/*
 * Declares the typed binding for the item_app_store layout: it holds the bindable
 * AppStoreItemViewModel and offers static inflate and bind entry points. Overloads without a
 * component use DataBindingUtil's default component and delegate to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with this layout's resource id. setViewModel
 * is left to the concrete subclass.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAppStoreBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected cn.talrira.emp.more.viewmodel.AppStoreItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ItemAppStoreBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.AppStoreItemViewModel viewModel);

  public cn.talrira.emp.more.viewmodel.AppStoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemAppStoreBinding>inflateInternal(inflater, cn.talrira.emp.more.R.layout.item_app_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return androidx.databinding.ViewDataBinding.<ItemAppStoreBinding>inflateInternal(inflater, cn.talrira.emp.more.R.layout.item_app_store, null, false, component);
  }

  @NonNull
  public static ItemAppStoreBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppStoreBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_app_store.
    return (ItemAppStoreBinding)bind(component, view, cn.talrira.emp.more.R.layout.item_app_store);
  }
}
