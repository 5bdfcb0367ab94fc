/*
 * Declares the binding type for the fragment_custom_group layout. It holds a CustomGroupViewModel
 * and offers static factories that inflate or bind that layout. A concrete subclass supplies
 * setViewModel.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel;

public abstract class FragmentCustomGroupBinding extends ViewDataBinding {
  @Bindable
  protected CustomGroupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentCustomGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomGroupViewModel viewModel);

  @Nullable
  public CustomGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragmentCustomGroupBinding>inflateInternal(inflater, R.layout.fragment_custom_group, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays unattached.
    return ViewDataBinding.<FragmentCustomGroupBinding>inflateInternal(inflater, R.layout.fragment_custom_group, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentCustomGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomGroupBinding)bind(component, view, R.layout.fragment_custom_group);
  }
}
