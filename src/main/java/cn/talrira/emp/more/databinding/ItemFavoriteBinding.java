/*
 * Gives typed data-binding access to the R.layout.item_favorite row and to the single
 * FavoriteItemViewModel it displays. The inflate overloads create a new view tree with its
 * binding, and the bind overloads wrap a view that is already inflated. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and passes to the overload
 * that takes one. ItemFavoriteBindingImpl implements setViewModel and stores the value in
 * mViewModel for getViewModel.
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
import cn.talrira.emp.more.viewmodel.FavoriteItemViewModel;

public abstract class ItemFavoriteBinding extends ViewDataBinding {

  /**
   * Holds the most recently set view model, or null before one is set; getViewModel returns it as
   * is.
   */
  @Bindable
  protected FavoriteItemViewModel mViewModel;

  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FavoriteItemViewModel viewModel);

  public FavoriteItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_favorite under root; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached from any parent, so the caller adds it to a container, for
    // example through a list adapter.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
  }

  public static ItemFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or newly mapped binding for the view; the cast relies on the view
    // coming from item_favorite.
    return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
  }
}
