/*
 * Declares the binding type for the item_public_sign layout. It holds a PublicSignItemViewModel in
 * a bindable field that subclasses write through setViewModel, and its static inflate and bind
 * methods return instances for that layout. Each overload without a component argument passes
 * DataBindingUtil's default component, and every inflate call ends in inflateInternal with the
 * same layout id.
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
import cn.talrira.emp.contacts.viewmodel.PublicSignItemViewModel;

public abstract class ItemPublicSignBinding extends ViewDataBinding {
  @Bindable
  protected PublicSignItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, passed on
   * unchanged.
   */
  protected ItemPublicSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PublicSignItemViewModel viewModel);

  @Nullable
  public PublicSignItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPublicSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublicSignBinding>inflateInternal(inflater, R.layout.item_public_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublicSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned unattached.
    return ViewDataBinding.<ItemPublicSignBinding>inflateInternal(inflater, R.layout.item_public_sign, null, false, component);
  }

  public static ItemPublicSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublicSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view for item_public_sign and casts the result to this type.
    return (ItemPublicSignBinding)bind(component, view, R.layout.item_public_sign);
  }
}
