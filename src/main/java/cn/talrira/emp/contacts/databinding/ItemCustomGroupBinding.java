/*
 * Declares the binding type for the item_custom_group layout. It holds the bound
 * CustomGroupItemViewModel and offers static inflate and bind factories that build the concrete
 * binding through ViewDataBinding. The view model changes only through the abstract setViewModel,
 * which the concrete binding implements to schedule a rebind.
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
import cn.talrira.emp.contacts.viewmodel.CustomGroupItemViewModel;

public abstract class ItemCustomGroupBinding extends ViewDataBinding {
  @Bindable
  protected CustomGroupItemViewModel mViewModel;

  protected ItemCustomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomGroupItemViewModel viewModel);

  @Nullable
  public CustomGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ItemCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomGroupBinding>inflateInternal(inflater, R.layout.item_custom_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ItemCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomGroupBinding>inflateInternal(inflater, R.layout.item_custom_group, null, false, component);
  }

  public static ItemCustomGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_custom_group layout.
   */
  @Deprecated
  public static ItemCustomGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomGroupBinding)bind(component, view, R.layout.item_custom_group);
  }
}
