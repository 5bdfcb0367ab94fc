/*
 * Declares the binding for the fast mobile login layout. It exposes the verification-code label,
 * its input field and the welcome text, holds a MobileLoginViewModel, and offers static inflate
 * and bind factories that all resolve to the activity_fast_mobile_login layout; setViewModel is
 * left to a subclass.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel;
import cn.talrira.emp.mvvm.view.EmpEditText;
import cn.talrira.emp.mvvm.view.EmpTextView;

public abstract class ActivityFastMobileLoginBinding extends ViewDataBinding {
  /**
   * The views are fixed at construction and read directly by callers.
   */
  public final EmpTextView txtVertifycode;

  public final EmpEditText txtVertifycodeValue;

  public final EmpTextView txtWelcome;

  @Bindable
  protected MobileLoginViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will track.
   */
  protected ActivityFastMobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmpTextView txtVertifycode, EmpEditText txtVertifycodeValue, EmpTextView txtWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVertifycode = txtVertifycode;
    this.txtVertifycodeValue = txtVertifycodeValue;
    this.txtWelcome = txtWelcome;
  }

  public abstract void setViewModel(MobileLoginViewModel viewModel);

  public MobileLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root supplies layout
   * parameters but the view is not added to it.
   */
  public static ActivityFastMobileLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFastMobileLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFastMobileLoginBinding>inflateInternal(inflater, R.layout.activity_fast_mobile_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  public static ActivityFastMobileLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFastMobileLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFastMobileLoginBinding>inflateInternal(inflater, R.layout.activity_fast_mobile_login, null, false, component);
  }

  public static ActivityFastMobileLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFastMobileLoginBinding bind(View view, Object component) {
    // Resolves the binding for a view already inflated from activity_fast_mobile_login; the cast
    // relies on that layout id.
    return (ActivityFastMobileLoginBinding)bind(component, view, R.layout.activity_fast_mobile_login);
  }
}
