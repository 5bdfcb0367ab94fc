/*
 * Declares the binding type for the fingerprint settings layout: it holds the switch view and the
 * view model reference. Its static inflate and bind methods return an instance for that layout
 * through the data binding library.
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
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel;
import cn.talrira.emp.mvvm.view.EmpSwitchButton;

public abstract class FragmentFingerprintSettingsBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor from the view found while mapping the layout.
   */
  @NonNull
  public final EmpSwitchButton switchButton;

  /**
   * Held here for getViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected FingerprintSettingsViewModel mViewModel;

  protected FragmentFingerprintSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmpSwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  public abstract void setViewModel(@Nullable FingerprintSettingsViewModel viewModel);

  @Nullable
  public FingerprintSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated forms.
   */
  @NonNull
  public static FragmentFingerprintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fingerprint_settings under root and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentFingerprintSettingsBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFingerprintSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached.
    return ViewDataBinding.<FragmentFingerprintSettingsBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_settings, null, false, component);
  }

  public static FragmentFingerprintSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFingerprintSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already holds this layout and casts the result to this type.
    return (FragmentFingerprintSettingsBinding)bind(component, view, R.layout.fragment_fingerprint_settings);
  }
}
