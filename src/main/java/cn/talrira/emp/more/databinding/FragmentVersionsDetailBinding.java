/*
 * Declares the typed binding for the fragment_versions_detail layout: it holds the bindable
 * VersionsDetailViewModel and offers static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The subclass supplies
 * setViewModel.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentVersionsDetailBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected cn.talrira.emp.more.viewmodel.VersionsDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentVersionsDetailBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.VersionsDetailViewModel viewModel);

  public cn.talrira.emp.more.viewmodel.VersionsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVersionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentVersionsDetailBinding>inflateInternal(inflater, cn.talrira.emp.more.R.layout.fragment_versions_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return androidx.databinding.ViewDataBinding.<FragmentVersionsDetailBinding>inflateInternal(inflater, cn.talrira.emp.more.R.layout.fragment_versions_detail, null, false, component);
  }

  @NonNull
  public static FragmentVersionsDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVersionsDetailBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_versions_detail.
    return (FragmentVersionsDetailBinding)bind(component, view, cn.talrira.emp.more.R.layout.fragment_versions_detail);
  }
}
