/*
 * Declares the typed binding for the item_versions layout, holding a VersionsItemViewModel.
 * Callers either inflate that layout or bind a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and forward to deprecated overloads that
 * take one explicitly.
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
import cn.talrira.emp.more.viewmodel.VersionsItemViewModel;

public abstract class ItemVersionsBinding extends ViewDataBinding {
  @Bindable
  protected VersionsItemViewModel mViewModel;

  protected ItemVersionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VersionsItemViewModel viewModel);

  @Nullable
  public VersionsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params; the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemVersionsBinding>inflateInternal(inflater, R.layout.item_versions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<ItemVersionsBinding>inflateInternal(inflater, R.layout.item_versions, null, false, component);
  }

  public static ItemVersionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVersionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose layout is item_versions.
    return (ItemVersionsBinding)bind(component, view, R.layout.item_versions);
  }
}
