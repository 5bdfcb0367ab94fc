/*
 * Ties the fast-login layout to a FastLoginViewModel, giving callers the password checkbox, the
 * password label and the password edit text. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and pass to the deprecated overloads. Those inflate
 * R.layout.activity_fast_login through ViewDataBinding.inflateInternal. bind narrows the binding
 * of an already inflated view to this type. setViewModel is abstract, so how a new model is stored
 * and refreshes the views is left to a subclass.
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
import cn.talrira.emp.login.viewmodel.FastLoginViewModel;
import cn.talrira.emp.mvvm.view.EmpCheckBox;
import cn.talrira.emp.mvvm.view.EmpEditText;
import cn.talrira.emp.mvvm.view.EmpTextView;

public abstract class ActivityFastLoginBinding extends ViewDataBinding {
  @NonNull
  public final EmpCheckBox checkboxPwd;

  @NonNull
  public final EmpTextView txtPwd;

  @NonNull
  public final EmpEditText txtPwdValue;

  /**
   * Read through getViewModel and assigned only by a subclass's setViewModel; null until that
   * runs.
   */
  @Bindable
  protected FastLoginViewModel mViewModel;

  /**
   * The three views come from the subclass's view lookup and stay fixed for the binding's life;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ActivityFastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmpCheckBox checkboxPwd, EmpTextView txtPwd, EmpEditText txtPwdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxPwd = checkboxPwd;
    this.txtPwd = txtPwd;
    this.txtPwdValue = txtPwdValue;
  }

  public abstract void setViewModel(@Nullable FastLoginViewModel viewModel);

  @Nullable
  public FastLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; attachToRoot decides whether the new root is added to that
    // parent.
    return ViewDataBinding.<ActivityFastLoginBinding>inflateInternal(inflater, R.layout.activity_fast_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityFastLoginBinding>inflateInternal(inflater, R.layout.activity_fast_login, null, false, component);
  }

  public static ActivityFastLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated fast-login view and narrows it to this type.
    return (ActivityFastLoginBinding)bind(component, view, R.layout.activity_fast_login);
  }
}
