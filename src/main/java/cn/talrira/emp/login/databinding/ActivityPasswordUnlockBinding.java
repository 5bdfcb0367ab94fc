/*
 * Declares the binding for the password-unlock layout. It exposes no view fields and carries only
 * a PasswordUnlockViewModel slot. Callers get an instance either by inflating
 * R.layout.activity_password_unlock or by binding a view that already exists. The overloads
 * without a component forward DataBindingUtil's default one. The subclass implements setViewModel,
 * and getViewModel returns the protected field that it fills.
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
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel;

public abstract class ActivityPasswordUnlockBinding extends ViewDataBinding {
  @Bindable
  protected PasswordUnlockViewModel mViewModel;

  protected ActivityPasswordUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PasswordUnlockViewModel viewModel);

  @Nullable
  public PasswordUnlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasswordUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Under the usual LayoutInflater rules, root supplies layout parameters for the inflated view,
    // and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPasswordUnlockBinding>inflateInternal(inflater, R.layout.activity_password_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordUnlockBinding>inflateInternal(inflater, R.layout.activity_password_unlock, null, false, component);
  }

  public static ActivityPasswordUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to activity_password_unlock, and the cast narrows the base bind
    // result to this class.
    return (ActivityPasswordUnlockBinding)bind(component, view, R.layout.activity_password_unlock);
  }
}
