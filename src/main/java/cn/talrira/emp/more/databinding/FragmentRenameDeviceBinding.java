/*
 * Declares the binding type for the fragment_rename_device layout. It holds a
 * RenameDeviceViewModel in mViewModel and offers static factories that inflate the layout or
 * attach to a view already inflated from it. FragmentRenameDeviceBindingImpl supplies setViewModel
 * and the view updates.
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
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel;

public abstract class FragmentRenameDeviceBinding extends ViewDataBinding {
  @Bindable
  protected RenameDeviceViewModel mViewModel;

  protected FragmentRenameDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RenameDeviceViewModel viewModel);

  @Nullable
  public RenameDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_rename_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_rename_device, null, false, component);
  }

  public static FragmentRenameDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_rename_device; it attaches to that view instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenameDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRenameDeviceBinding)bind(component, view, R.layout.fragment_rename_device);
  }
}
