/*
 * Declares the binding type for the fragment_privacy_settings_detail layout. It holds a
 * PrivacySettingsDetailViewModel in mViewModel and leaves setViewModel to
 * FragmentPrivacySettingsDetailBindingImpl. Its static factories either inflate that layout or
 * attach to a view already inflated from it. Because the constructor is protected, callers outside
 * subclasses and the package get instances through inflate or bind.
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
import cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel;

public abstract class FragmentPrivacySettingsDetailBinding extends ViewDataBinding {
  @Bindable
  protected PrivacySettingsDetailViewModel mViewModel;

  protected FragmentPrivacySettingsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FragmentPrivacySettingsDetailBindingImpl stores the model, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PrivacySettingsDetailViewModel viewModel);

  @Nullable
  public PrivacySettingsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacySettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacySettingsDetailBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacySettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacySettingsDetailBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings_detail, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_privacy_settings_detail, and attaches to it
   * instead of inflating again.
   */
  public static FragmentPrivacySettingsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacySettingsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivacySettingsDetailBinding)bind(component, view, R.layout.fragment_privacy_settings_detail);
  }
}
