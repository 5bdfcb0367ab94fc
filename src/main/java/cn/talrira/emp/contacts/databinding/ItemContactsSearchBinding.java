/*
 * Declares the typed binding for the item_contacts_search layout. It holds the bound
 * ContactsSearchItemViewModel and offers static factories that either inflate the layout or bind a
 * view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding.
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
import cn.talrira.emp.contacts.viewmodel.ContactsSearchItemViewModel;

public abstract class ItemContactsSearchBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by its bindings and click callback; it may be
   * null.
   */
  @Bindable
  protected ContactsSearchItemViewModel mViewModel;

  protected ItemContactsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks itself dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ContactsSearchItemViewModel viewModel);

  @Nullable
  public ContactsSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsSearchBinding>inflateInternal(inflater, R.layout.item_contacts_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned view isn't attached to any parent and
    // the caller must add it.
    return ViewDataBinding.<ItemContactsSearchBinding>inflateInternal(inflater, R.layout.item_contacts_search, null, false, component);
  }

  @NonNull
  public static ItemContactsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_contacts_search, because the cast assumes that layout's binding
    // class.
    return (ItemContactsSearchBinding)bind(component, view, R.layout.item_contacts_search);
  }
}
