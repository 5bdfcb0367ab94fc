/*
 * Declares the binding for the fragment_general layout, holding its switch button and a
 * GeneralViewModel variable. Static inflate and bind entry points all resolve to
 * R.layout.fragment_general, and a concrete subclass implements setViewModel.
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

public abstract class FragmentGeneralBinding extends ViewDataBinding {
  // views
  public final cn.talrira.emp.mvvm.view.EmpSwitchButton switchButton;
  // variables
  @Bindable
  protected cn.talrira.emp.more.viewmodel.GeneralViewModel mViewModel;

  /**
   * The subclass supplies _localFieldCount, the number of observable slots it watches, along with
   * the switch button view.
   */
  protected FragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cn.talrira.emp.mvvm.view.EmpSwitchButton switchButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }
  public abstract void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel);
  @Nullable
  public cn.talrira.emp.more.viewmodel.GeneralViewModel getViewModel() {
    // Returns the view model last stored in mViewModel; null until a subclass sets one.
    return mViewModel;
  }
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentGeneralBinding)ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, root, attachToRoot, component));
  }
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout params are not resolved
    // against any container.
    return ((FragmentGeneralBinding)ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, null, false, component));
  }
  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view was inflated from
    // fragment_general.
    return (FragmentGeneralBinding)bind(component, view, R.layout.fragment_general);
  }
}
