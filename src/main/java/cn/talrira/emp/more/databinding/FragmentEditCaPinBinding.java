/*
 * Abstract binding for the fragment_edit_ca_pin layout that holds an EditCaPinViewModel. Its
 * static inflate and bind factories resolve the layout id and, unless given a component, use
 * DataBindingUtil's default one. The concrete subclass supplies setViewModel and the view updates.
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
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel;

public abstract class FragmentEditCaPinBinding extends ViewDataBinding {
  @Bindable
  protected EditCaPinViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs for its observed fields.
   */
  protected FragmentEditCaPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EditCaPinViewModel viewModel);

  @Nullable
  public EditCaPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditCaPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is false, root is used only to supply layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the overload without the {@code component} argument.
   */
  @NonNull
  @Deprecated
  public static FragmentEditCaPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCaPinBinding>inflateInternal(inflater, R.layout.fragment_edit_ca_pin, root, attachToParent, component);
  }

  @NonNull
  public static FragmentEditCaPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the overload without the {@code component} argument.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentEditCaPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<FragmentEditCaPinBinding>inflateInternal(inflater, R.layout.fragment_edit_ca_pin, null, false, component);
  }

  @NonNull
  public static FragmentEditCaPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the overload without the {@code component} argument.
   */
  @Deprecated
  public static FragmentEditCaPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_edit_ca_pin layout for the cast to hold.
    return (FragmentEditCaPinBinding)bind(component, view, R.layout.fragment_edit_ca_pin);
  }
}
