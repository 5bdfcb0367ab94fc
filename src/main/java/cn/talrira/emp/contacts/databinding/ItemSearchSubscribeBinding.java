/*
 * Declares the bindable view model slot for the search subscribe item layout and the static entry
 * points that inflate or bind it. Every overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_search_subscribe. The overloads without a component argument pass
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
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeItemViewModel;

/**
 * A subclass must implement setViewModel to store into mViewModel; getViewModel only returns the
 * field, so it is null until a view model is set.
 */
public abstract class ItemSearchSubscribeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SearchSubscribeItemViewModel mViewModel;

  // constructor
  protected ItemSearchSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  // getters
  @Nullable
  public SearchSubscribeItemViewModel getViewModel() {
    return mViewModel;
  }

  // setters
  public abstract void setViewModel(@Nullable SearchSubscribeItemViewModel viewModel);

  @Deprecated
  @NonNull
  public static ItemSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSubscribeBinding>inflateInternal(inflater, R.layout.item_search_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemSearchSubscribeBinding>inflateInternal(inflater, R.layout.item_search_subscribe, null, false, component);
  }

  @NonNull
  public static ItemSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_subscribe, since that layout id is
    // what the lookup is keyed on.
    return (ItemSearchSubscribeBinding)bind(component, view, R.layout.item_search_subscribe);
  }

  @NonNull
  public static ItemSearchSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
