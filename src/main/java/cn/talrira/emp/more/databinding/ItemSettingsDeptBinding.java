/*
 * Declares the typed binding for the item_settings_dept layout, which holds a
 * PersonalSettingsDeptItemViewModel. Its static factories either inflate that layout or bind a
 * view that already exists. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads that take an
 * explicit component, and those call the ViewDataBinding base helpers.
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
import cn.talrira.emp.more.viewmodel.PersonalSettingsDeptItemViewModel;

public abstract class ItemSettingsDeptBinding extends ViewDataBinding {
  @Bindable
  protected PersonalSettingsDeptItemViewModel mViewModel;

  protected ItemSettingsDeptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonalSettingsDeptItemViewModel viewModel);

  @Nullable
  public PersonalSettingsDeptItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSettingsDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_settings_dept and wraps it in its binding; with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemSettingsDeptBinding>inflateInternal(inflater, R.layout.item_settings_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent there is nothing to attach to, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemSettingsDeptBinding>inflateInternal(inflater, R.layout.item_settings_dept, null, false, component);
  }

  public static ItemSettingsDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_settings_dept.
    return (ItemSettingsDeptBinding)bind(component, view, R.layout.item_settings_dept);
  }
}
