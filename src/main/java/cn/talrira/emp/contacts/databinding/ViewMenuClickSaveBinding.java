/*
 * Abstract binding for the view_menu_click_save layout, holding a PersonalDetailsViewModel; the
 * static inflate and bind methods create or attach an instance, and a concrete subclass implements
 * setViewModel.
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
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;

public abstract class ViewMenuClickSaveBinding extends ViewDataBinding {
  @NonNull
  public static ViewMenuClickSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuClickSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_menu_click_save, attaching it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ViewMenuClickSaveBinding>inflateInternal(inflater, R.layout.view_menu_click_save, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuClickSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuClickSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ViewMenuClickSaveBinding>inflateInternal(inflater, R.layout.view_menu_click_save, null, false, component);
  }

  public static ViewMenuClickSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuClickSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // view_menu_click_save.
    return (ViewMenuClickSaveBinding)bind(component, view, R.layout.view_menu_click_save);
  }

  @Nullable
  public PersonalDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass in this package stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalDetailsViewModel viewModel);

  @Nullable
  @Bindable
  protected PersonalDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, which is zero for
   * this layout.
   */
  protected ViewMenuClickSaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
