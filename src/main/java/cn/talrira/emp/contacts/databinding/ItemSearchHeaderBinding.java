/*
 * Declares the bindable view model slot for the search header item layout and the static entry
 * points that inflate or bind it. Every overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_search_header. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.SearchHeaderItemViewModel;

/**
 * The subclass's setViewModel writes mViewModel, and getViewModel only returns it, so it is null
 * until a view model is set.
 */
public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SearchHeaderItemViewModel mViewModel;

  // constructor
  protected ItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  // getters
  @Nullable
  public SearchHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  // setters
  public abstract void setViewModel(@Nullable SearchHeaderItemViewModel viewModel);

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemSearchHeaderBinding>inflateInternal(inflater, R.layout.item_search_header, null, false, component);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHeaderBinding)bind(component, view, R.layout.item_search_header);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
