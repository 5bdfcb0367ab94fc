/*
 * Binding for the gesture-unlock layout, holding two EmpGestureLockView references and a bindable
 * GestureUnlockViewModel. Static inflate overloads build the binding from
 * R.layout.activity_gesture_unlock, and bind wraps an existing view; each uses the default
 * component unless one is given. A subclass supplies setViewModel, while getViewModel reads the
 * shared mViewModel field.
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
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel;
import cn.talrira.emp.mvvm.view.EmpGestureLockView;

public abstract class ActivityGestureUnlockBinding extends ViewDataBinding {
  @NonNull
  public final EmpGestureLockView gestureView;

  @NonNull
  public final EmpGestureLockView gestureView1;

  @Bindable
  protected GestureUnlockViewModel mViewModel;

  protected ActivityGestureUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmpGestureLockView gestureView, EmpGestureLockView gestureView1) {
    // _localFieldCount is handed to the base class as the number of observable slots the concrete
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureView = gestureView;
    this.gestureView1 = gestureView1;
  }

  /**
   * An implementation is expected to store the model in mViewModel, since getViewModel returns
   * that field directly.
   */
  public abstract void setViewModel(@Nullable GestureUnlockViewModel viewModel);

  @Nullable
  public GestureUnlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGestureUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads delegate to the component-taking overload with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGestureUnlockBinding>inflateInternal(inflater, R.layout.activity_gesture_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGestureUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller places the returned
    // root view.
    return ViewDataBinding.<ActivityGestureUnlockBinding>inflateInternal(inflater, R.layout.activity_gesture_unlock, null, false, component);
  }

  public static ActivityGestureUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (ActivityGestureUnlockBinding)bind(component, view, R.layout.activity_gesture_unlock);
  }
}
