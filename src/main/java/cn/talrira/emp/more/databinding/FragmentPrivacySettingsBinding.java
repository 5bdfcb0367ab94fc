/*
 * Declares the binding type for the privacy settings layout. Its static inflate and bind factories
 * create an instance for R.layout.fragment_privacy_settings or attach one to an existing view, and
 * the view model it holds is read back through getViewModel.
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
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel;

public abstract class FragmentPrivacySettingsBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field. It stays null until a view model is
   * supplied, and getViewModel returns it as it is.
   */
  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  protected FragmentPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for its root
    // view.
    return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // view group.
    return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, null, false, component);
  }

  public static FragmentPrivacySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_privacy_settings, the layout id
    // passed here.
    return (FragmentPrivacySettingsBinding)bind(component, view, R.layout.fragment_privacy_settings);
  }
}
