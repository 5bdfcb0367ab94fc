/*
 * Abstract binding for the item_settings_company layout. It holds the bindable view model that
 * subclasses set through setViewModel, and its static methods either inflate that layout or bind
 * an existing view to it.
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
import cn.talrira.emp.more.viewmodel.PersonalSettingsCompanyItemViewModel;

public abstract class ItemSettingsCompanyBinding extends ViewDataBinding {
  /**
   * The concrete binding reads this when it binds; getViewModel returns it as last set, which may
   * be null.
   */
  @Nullable
  @Bindable
  protected PersonalSettingsCompanyItemViewModel mViewModel;

  protected ItemSettingsCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonalSettingsCompanyItemViewModel viewModel);

  @Nullable
  public PersonalSettingsCompanyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSettingsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ItemSettingsCompanyBinding>inflateInternal(inflater, R.layout.item_settings_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root view stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemSettingsCompanyBinding>inflateInternal(inflater, R.layout.item_settings_company, null, false, component);
  }

  @NonNull
  public static ItemSettingsCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // passed here.
    return (ItemSettingsCompanyBinding)bind(component, view, R.layout.item_settings_company);
  }
}
