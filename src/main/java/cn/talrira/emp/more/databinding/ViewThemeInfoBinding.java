/*
 * Binds the view_theme_info layout to a ThemeInfoViewModel and leaves the view updates to a
 * subclass that implements setViewModel. Every inflate and bind overload ends in one of the
 * deprecated variants that take an explicit binding component. The overloads without a component
 * pass DataBindingUtil's default one. Callers get an instance from these static factories and then
 * hand it a view model.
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
import cn.talrira.emp.more.viewmodel.ThemeInfoViewModel;

public abstract class ViewThemeInfoBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel assigns this field, and getViewModel returns it.
   */
  @Bindable
  protected ThemeInfoViewModel mViewModel;

  protected ViewThemeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule its own rebind.
   */
  public abstract void setViewModel(@Nullable ThemeInfoViewModel viewModel);

  @Nullable
  public ThemeInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ViewThemeInfoBinding>inflateInternal(inflater, R.layout.view_theme_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThemeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout params.
    return ViewDataBinding.<ViewThemeInfoBinding>inflateInternal(inflater, R.layout.view_theme_info, null, false, component);
  }

  @NonNull
  public static ViewThemeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewThemeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of a view_theme_info layout, because the result is cast to
    // this binding type.
    return (ViewThemeInfoBinding)bind(component, view, R.layout.view_theme_info);
  }
}
