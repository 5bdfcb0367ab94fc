/*
 * Declares the binding type for the item_search_recycleview layout. It keeps the
 * SearchItemViewModel the layout reads and supplies static helpers that inflate that layout or
 * wrap a view already inflated from it. Every overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one, and that overload
 * asks ViewDataBinding to create the concrete binding. A subclass implements setViewModel, where
 * the model is stored and a rebind is scheduled.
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
import cn.talrira.emp.work.viewmodel.SearchItemViewModel;

public abstract class ItemSearchRecycleviewBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setViewModel and returned as is by getViewModel, so this is null
   * until a model is set.
   */
  @Bindable
  protected SearchItemViewModel mViewModel;

  protected ItemSearchRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and marks it dirty, and the views pick it up on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable SearchItemViewModel viewModel);

  @Nullable
  public SearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ItemSearchRecycleviewBinding>inflateInternal(inflater, R.layout.item_search_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemSearchRecycleviewBinding>inflateInternal(inflater, R.layout.item_search_recycleview, null, false, component);
  }

  public static ItemSearchRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_recycleview layout, because the result is cast
    // to this type.
    return (ItemSearchRecycleviewBinding)bind(component, view, R.layout.item_search_recycleview);
  }
}
