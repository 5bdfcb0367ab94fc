/*
 * Declares the abstract binding for the fragment_app_store layout. It holds an AppStoreViewModel
 * and offers static factories that either inflate that layout or bind an already inflated view,
 * while a concrete subclass supplies setViewModel and the rebind work. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.viewmodel.AppStoreViewModel;

public abstract class FragmentAppStoreBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AppStoreViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks by local id.
   */
  protected FragmentAppStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppStoreViewModel viewModel);

  @Nullable
  public AppStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentAppStoreBinding>inflateInternal(inflater, R.layout.fragment_app_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentAppStoreBinding>inflateInternal(inflater, R.layout.fragment_app_store, null, false, component);
  }

  public static FragmentAppStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on a view that was already inflated from it.
    return (FragmentAppStoreBinding)bind(component, view, R.layout.fragment_app_store);
  }
}
