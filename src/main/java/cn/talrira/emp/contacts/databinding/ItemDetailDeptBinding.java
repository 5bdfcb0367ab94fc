/*
 * Declares the binding type for the item_detail_dept layout. It keeps a
 * PersonalDetailsDeptItemViewModel in a bindable field, leaves setViewModel to a subclass, and
 * offers static factory methods. Each inflate overload passes the layout id to inflateInternal,
 * and each bind overload hands the same id to the base bind. Overloads that take no component use
 * DataBindingUtil's default component.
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
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsDeptItemViewModel;

public abstract class ItemDetailDeptBinding extends ViewDataBinding {
  @Bindable
  protected PersonalDetailsDeptItemViewModel mViewModel;

  protected ItemDetailDeptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable sources the subclass tracks; it is passed
    // through to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonalDetailsDeptItemViewModel viewModel);

  @Nullable
  public PersonalDetailsDeptItemViewModel getViewModel() {
    // Returns the view model most recently stored by the subclass's setViewModel, or null before
    // one is set.
    return mViewModel;
  }

  @NonNull
  public static ItemDetailDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailDeptBinding>inflateInternal(inflater, R.layout.item_detail_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left detached for the caller to
    // add.
    return ViewDataBinding.<ItemDetailDeptBinding>inflateInternal(inflater, R.layout.item_detail_dept, null, false, component);
  }

  public static ItemDetailDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_detail_dept; the base bind uses that layout id to
    // create or reuse the binding for the view.
    return (ItemDetailDeptBinding)bind(component, view, R.layout.item_detail_dept);
  }
}
