/*
 * Binds the item_department_group layout to a DepartmentGroupItemViewModel held in mViewModel. No
 * views are exposed as fields, so all view updates stay in a subclass that implements
 * setViewModel. Instances come from inflate, which inflates R.layout.item_department_group
 * optionally into a parent, or from bind on a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking ones.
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
import cn.talrira.emp.contacts.viewmodel.DepartmentGroupItemViewModel;

public abstract class ItemDepartmentGroupBinding extends ViewDataBinding {
  @Bindable
  protected DepartmentGroupItemViewModel mViewModel;

  /**
   * No view references are passed up, only the binding component, the root and the number of
   * observable fields.
   */
  protected ItemDepartmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getViewModel returns null until this has been called.
   */
  public abstract void setViewModel(@Nullable DepartmentGroupItemViewModel viewModel);

  @Nullable
  public DepartmentGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDepartmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDepartmentGroupBinding>inflateInternal(inflater, R.layout.item_department_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepartmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemDepartmentGroupBinding>inflateInternal(inflater, R.layout.item_department_group, null, false, component);
  }

  @NonNull
  public static ItemDepartmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDepartmentGroupBinding)bind(component, view, R.layout.item_department_group);
  }
}
