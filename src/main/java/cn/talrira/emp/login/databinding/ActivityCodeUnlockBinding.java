/*
 * Abstract binding for activity_code_unlock that stores the CodeUnlockViewModel its views read
 * from. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with this
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass must implement setViewModel, and getViewModel just returns the stored field, which
 * stays null until a model is set.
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
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel;

public abstract class ActivityCodeUnlockBinding extends ViewDataBinding {
  @Bindable
  protected CodeUnlockViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass will
   * register listeners for.
   */
  protected ActivityCodeUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CodeUnlockViewModel viewModel);

  @Nullable
  public CodeUnlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeUnlockBinding>inflateInternal(inflater, R.layout.activity_code_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated view is not attached and gets no layout parameters from a parent
   * until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityCodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeUnlockBinding>inflateInternal(inflater, R.layout.activity_code_unlock, null, false, component);
  }

  /**
   * Wraps a view tree that already came from activity_code_unlock instead of inflating it again.
   */
  public static ActivityCodeUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeUnlockBinding)bind(component, view, R.layout.activity_code_unlock);
  }
}
