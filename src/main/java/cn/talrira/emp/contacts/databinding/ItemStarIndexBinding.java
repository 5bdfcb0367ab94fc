/*
 * Declares the binding type for the item_star_index layout. It holds the StarIndexItemViewModel
 * bound to the row and offers static factories that inflate that layout or attach to an already
 * inflated view. The public overloads pass DataBindingUtil's default component to the deprecated
 * ones, which do the work through ViewDataBinding.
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
import cn.talrira.emp.contacts.viewmodel.StarIndexItemViewModel;

public abstract class ItemStarIndexBinding extends ViewDataBinding {
  @Bindable
  protected StarIndexItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  protected ItemStarIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StarIndexItemViewModel viewModel);

  @Nullable
  public StarIndexItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStarIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarIndexBinding>inflateInternal(inflater, R.layout.item_star_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemStarIndexBinding>inflateInternal(inflater, R.layout.item_star_index, null, false, component);
  }

  public static ItemStarIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarIndexBinding)bind(component, view, R.layout.item_star_index);
  }
}
