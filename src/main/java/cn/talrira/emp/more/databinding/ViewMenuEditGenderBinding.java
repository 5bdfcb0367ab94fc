/*
 * Declares the binding for the view_menu_edit_gender layout: it exposes the gender wheel view and
 * holds a PersonalSettingsViewModel variable. Its static inflate and bind factories create the
 * concrete binding through ViewDataBinding for that layout id. Each non-deprecated overload passes
 * DataBindingUtil's default component to its deprecated counterpart.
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
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel;
import cn.talrira.emp.mvvm.view.EmpWheelView;

public abstract class ViewMenuEditGenderBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setViewModel. It stays null until that is called, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected PersonalSettingsViewModel mViewModel;

  public final EmpWheelView genderWheel;

  protected ViewMenuEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmpWheelView genderWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the wheel view taken from the layout, for subclasses and callers.
    this.genderWheel = genderWheel;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalSettingsViewModel viewModel);

  @Nullable
  public PersonalSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMenuEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot false the view is
    // inflated against root but not added to it.
    return (ViewMenuEditGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_edit_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting view is not attached anywhere.
    return (ViewMenuEditGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_edit_gender, null, false, component);
  }

  @NonNull
  public static ViewMenuEditGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuEditGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type, using the
    // view_menu_edit_gender layout id.
    return (ViewMenuEditGenderBinding)bind(component, view, R.layout.view_menu_edit_gender);
  }
}
