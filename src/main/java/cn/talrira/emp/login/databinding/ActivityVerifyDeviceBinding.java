/*
 * Declares the binding for the verify-device layout, which carries a VerifyDeviceViewModel slot
 * and no view fields. Its static factories inflate or bind R.layout.activity_verify_device. The
 * component-free overloads supply DataBindingUtil's default component, and the subclass's
 * setViewModel fills the field that getViewModel returns.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel;

public abstract class ActivityVerifyDeviceBinding extends ViewDataBinding {
  /**
   * Null until setViewModel has run. Callers of getViewModel must handle that case.
   */
  @Bindable
  protected VerifyDeviceViewModel mViewModel;

  protected ActivityVerifyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VerifyDeviceViewModel viewModel);

  @Nullable
  public VerifyDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, so the layout id is named in
    // only those two places plus bind.
    return ViewDataBinding.<ActivityVerifyDeviceBinding>inflateInternal(inflater, R.layout.activity_verify_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyDeviceBinding>inflateInternal(inflater, R.layout.activity_verify_device, null, false, component);
  }

  public static ActivityVerifyDeviceBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyDeviceBinding)bind(component, view, R.layout.activity_verify_device);
  }
}
