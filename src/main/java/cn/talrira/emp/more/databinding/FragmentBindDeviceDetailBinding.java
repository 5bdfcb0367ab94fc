/*
 * Declares the binding type for fragment_bind_device_detail. It exposes two SwitchButton views as
 * final fields beside the bindable BindDeviceDetailViewModel. A subclass finds the switches,
 * passes them to the constructor and implements setViewModel. The static inflate and bind methods
 * create an instance from the layout, with the short forms routing through the default
 * DataBindingComponent.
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
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class FragmentBindDeviceDetailBinding extends ViewDataBinding {
  /**
   * disableSwitch is fixed at construction and marked non-null, so callers can use it without a
   * null check.
   */
  @NonNull
  public final SwitchButton disableSwitch;

  /**
   * lostSwitch is set once in the constructor, just like disableSwitch.
   */
  @NonNull
  public final SwitchButton lostSwitch;

  /**
   * Holds the view model assigned through a subclass's setViewModel; getViewModel returns null
   * until then.
   */
  @Bindable
  protected BindDeviceDetailViewModel mViewModel;

  /**
   * The subclass supplies both switches after locating them in the inflated view, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentBindDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton disableSwitch, SwitchButton lostSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableSwitch = disableSwitch;
    this.lostSwitch = lostSwitch;
  }

  @Nullable
  public cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel viewModel);

  @NonNull
  public static FragmentBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bind_device_detail under root, and the type parameter casts the result to
    // this binding type.
    return ViewDataBinding.<FragmentBindDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_bind_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so it gets no parent's
    // layout params.
    return ViewDataBinding.<FragmentBindDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_bind_device_detail, null, false, component);
  }

  @NonNull
  public static FragmentBindDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_bind_device_detail.
    return (FragmentBindDeviceDetailBinding)bind(component, view, R.layout.fragment_bind_device_detail);
  }
}
