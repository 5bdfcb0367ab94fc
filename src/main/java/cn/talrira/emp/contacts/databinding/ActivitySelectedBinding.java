/*
 * Typed binding for the activity_selected layout. It exposes no view fields and holds a
 * SelectedViewModel variable. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_selected. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import cn.talrira.emp.contacts.viewmodel.SelectedViewModel;

public abstract class ActivitySelectedBinding extends ViewDataBinding {
  @Bindable
  protected SelectedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete subclass watches; here the subclass
   * passes 1.
   */
  protected ActivitySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SelectedViewModel viewModel);

  @Nullable
  public SelectedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it only takes root's
    // layout parameters.
    return ViewDataBinding.<ActivitySelectedBinding>inflateInternal(inflater, R.layout.activity_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the returned view is parentless, and the caller must attach it.
    return ViewDataBinding.<ActivitySelectedBinding>inflateInternal(inflater, R.layout.activity_selected, null, false, component);
  }

  public static ActivitySelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_selected.
    return (ActivitySelectedBinding)bind(component, view, R.layout.activity_selected);
  }
}
