/*
 * Declares the binding type for the fragment_bind_device layout, holding the bindable
 * BindDeviceViewModel and leaving setViewModel to a subclass. Its static inflate and bind methods
 * build an instance for that layout. The forms without a component pass the default
 * DataBindingComponent on to the deprecated forms, which take the component as a plain Object.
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
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel;

public abstract class FragmentBindDeviceBinding extends ViewDataBinding {
  /**
   * The field is written only through a subclass's setViewModel, so getViewModel returns null
   * until one has been set.
   */
  @Bindable
  protected BindDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected FragmentBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public cn.talrira.emp.more.viewmodel.BindDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable cn.talrira.emp.more.viewmodel.BindDeviceViewModel viewModel);

  @NonNull
  public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter on inflateInternal casts the result, which holds only because this layout
    // maps to this binding type.
    return ViewDataBinding.<FragmentBindDeviceBinding>inflateInternal(inflater, R.layout.fragment_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so no parent's layout params are applied to
    // its root.
    return ViewDataBinding.<FragmentBindDeviceBinding>inflateInternal(inflater, R.layout.fragment_bind_device, null, false, component);
  }

  @NonNull
  public static FragmentBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated, and the cast succeeds only if that view came
    // from fragment_bind_device.
    return (FragmentBindDeviceBinding)bind(component, view, R.layout.fragment_bind_device);
  }
}
