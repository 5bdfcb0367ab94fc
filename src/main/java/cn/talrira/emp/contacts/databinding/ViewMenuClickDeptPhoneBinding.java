/*
 * Abstract binding for the view_menu_click_dept_phone layout, holding a
 * DepartmentDetailsViewModel; the static inflate and bind methods create or attach an instance,
 * and a concrete subclass implements setViewModel.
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
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel;

public abstract class ViewMenuClickDeptPhoneBinding extends ViewDataBinding {
  @NonNull
  public static ViewMenuClickDeptPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuClickDeptPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_menu_click_dept_phone, attaching it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ViewMenuClickDeptPhoneBinding>inflateInternal(inflater, R.layout.view_menu_click_dept_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuClickDeptPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuClickDeptPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view itself.
    return ViewDataBinding.<ViewMenuClickDeptPhoneBinding>inflateInternal(inflater, R.layout.view_menu_click_dept_phone, null, false, component);
  }

  public static ViewMenuClickDeptPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuClickDeptPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // view_menu_click_dept_phone.
    return (ViewMenuClickDeptPhoneBinding)bind(component, view, R.layout.view_menu_click_dept_phone);
  }

  @Nullable
  public DepartmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass in this package stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DepartmentDetailsViewModel viewModel);

  @Nullable
  @Bindable
  protected DepartmentDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, which is zero for
   * this layout.
   */
  protected ViewMenuClickDeptPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
