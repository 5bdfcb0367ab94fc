/*
 * Declares the binding for the mobile-login layout. It holds the two agreement text views and a
 * MobileLoginViewModel slot, and its static factories either inflate
 * R.layout.activity_mobile_login or attach to a view that is already inflated. The concrete
 * subclass passes the views in through the constructor and implements setViewModel, which fills
 * mViewModel so that getViewModel can read it back. Each factory without a component argument
 * forwards DataBindingUtil's default component to its deprecated counterpart, so all inflation
 * ends in inflateInternal and all binding ends in the inherited bind.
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
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel;
import cn.talrira.emp.mvvm.view.EmpTextView;

public abstract class ActivityMobileLoginBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once, from the constructor arguments that the
   * subclass supplies.
   */
  @NonNull
  public final EmpTextView ecbAgreement;

  @NonNull
  public final EmpTextView ecbAgreement1;

  /**
   * Stays null until the subclass's setViewModel stores a model, and getViewModel returns whatever
   * is stored here.
   */
  @Bindable
  protected MobileLoginViewModel mViewModel;

  protected ActivityMobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmpTextView ecbAgreement,
      EmpTextView ecbAgreement1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecbAgreement = ecbAgreement;
    this.ecbAgreement1 = ecbAgreement1;
  }

  public abstract void setViewModel(@Nullable MobileLoginViewModel viewModel);

  @Nullable
  public MobileLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileLoginBinding>inflateInternal(inflater, R.layout.activity_mobile_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it somewhere, for example through setContentView.
    return ViewDataBinding.<ActivityMobileLoginBinding>inflateInternal(inflater, R.layout.activity_mobile_login, null, false, component);
  }

  public static ActivityMobileLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMobileLoginBinding)bind(component, view, R.layout.activity_mobile_login);
  }
}
