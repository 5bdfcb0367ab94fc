/*
 * Abstract binding for the activity_ca_cert_unlock layout that holds the CaCertUnlockViewModel its
 * views read from. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel and does
 * the view updates, while getViewModel only returns the stored field.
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
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel;

public abstract class ActivityCaCertUnlockBinding extends ViewDataBinding {
  @Bindable
  protected CaCertUnlockViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers listeners for;
   * ActivityCaCertUnlockBindingImpl passes 4, one for each LiveData it watches.
   */
  protected ActivityCaCertUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CaCertUnlockViewModel viewModel);

  @Nullable
  public CaCertUnlockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, while false
   * only uses root to build layout parameters.
   */
  @NonNull
  public static ActivityCaCertUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaCertUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaCertUnlockBinding>inflateInternal(inflater, R.layout.activity_ca_cert_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaCertUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaCertUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaCertUnlockBinding>inflateInternal(inflater, R.layout.activity_ca_cert_unlock, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from activity_ca_cert_unlock,
   * instead of inflating a new one.
   */
  public static ActivityCaCertUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaCertUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaCertUnlockBinding)bind(component, view, R.layout.activity_ca_cert_unlock);
  }
}
