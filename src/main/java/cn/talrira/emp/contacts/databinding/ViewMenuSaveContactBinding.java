/*
 * Base binding for the view_menu_save_contact layout, holding a PersonalDetailsViewModel for the
 * subclass to bind. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_menu_save_contact. The overloads
 * without a component use the default one from DataBindingUtil.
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
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;

public abstract class ViewMenuSaveContactBinding extends ViewDataBinding {
  @NonNull
  public static ViewMenuSaveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuSaveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ViewMenuSaveContactBinding>inflateInternal(inflater, R.layout.view_menu_save_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuSaveContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuSaveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // caller must attach the root.
    return ViewDataBinding.<ViewMenuSaveContactBinding>inflateInternal(inflater, R.layout.view_menu_save_contact, null, false, component);
  }

  public static ViewMenuSaveContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuSaveContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_menu_save_contact layout for this cast to
    // hold.
    return (ViewMenuSaveContactBinding)bind(component, view, R.layout.view_menu_save_contact);
  }

  @Nullable
  public PersonalDetailsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalDetailsViewModel viewModel);

  @Nullable
  @Bindable
  protected PersonalDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ViewMenuSaveContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
