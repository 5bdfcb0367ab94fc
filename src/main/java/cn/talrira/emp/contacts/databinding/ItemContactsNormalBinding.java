/*
 * Declares the typed binding for the item_contacts_normal layout. It keeps the current
 * ContactsNormalItemViewModel and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. The data binding runtime supplies the concrete subclass,
 * which implements the setter and does the actual view updates.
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
import cn.talrira.emp.contacts.viewmodel.ContactsNormalItemViewModel;

public abstract class ItemContactsNormalBinding extends ViewDataBinding {
  @Bindable
  protected ContactsNormalItemViewModel mViewModel;

  protected ItemContactsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model and then schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContactsNormalItemViewModel viewModel);

  @Nullable
  public ContactsNormalItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContactsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the app-wide default DataBindingComponent and passes it on, so callers never have
    // to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemContactsNormalBinding>inflateInternal(inflater, R.layout.item_contacts_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated view gets no parent layout params, so the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemContactsNormalBinding>inflateInternal(inflater, R.layout.item_contacts_normal, null, false, component);
  }

  public static ItemContactsNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_contacts_normal.
    return (ItemContactsNormalBinding)bind(component, view, R.layout.item_contacts_normal);
  }
}
