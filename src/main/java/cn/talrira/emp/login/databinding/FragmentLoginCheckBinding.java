/*
 * Declares the binding type for fragment_login_check. It exposes only a bindable
 * LoginCheckViewModel and no view fields, with static factories that inflate that layout or bind
 * an existing view. setViewModel is left to the concrete subclass, which holds the view updates.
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
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel;

public abstract class FragmentLoginCheckBinding extends ViewDataBinding {
  @Bindable
  protected LoginCheckViewModel mViewModel;

  /**
   * The number of observable slots comes from the subclass; no views are stored at this level.
   */
  protected FragmentLoginCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginCheckViewModel viewModel);

  @Nullable
  public LoginCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_check and returns its binding. attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<FragmentLoginCheckBinding>inflateInternal(inflater, R.layout.fragment_login_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<FragmentLoginCheckBinding>inflateInternal(inflater, R.layout.fragment_login_check, null, false, component);
  }

  public static FragmentLoginCheckBinding bind(@NonNull View view) {
    // Delegates with the default binding component; the deprecated overload accepts an explicit
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginCheckBinding)bind(component, view, R.layout.fragment_login_check);
  }
}
