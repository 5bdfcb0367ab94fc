/*
 * Typed binding for the item_contacts_header layout. It holds the ContactsHeaderItemViewModel and
 * offers static factories that inflate or bind that layout. The variants without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The work of writing values into views is left to
 * a subclass that implements setViewModel.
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
import cn.talrira.emp.contacts.viewmodel.ContactsHeaderItemViewModel;

public abstract class ItemContactsHeaderBinding extends ViewDataBinding {

  @Bindable
  protected ContactsHeaderItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass reserves for its LiveData
   * registrations.
   */
  protected ItemContactsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ContactsHeaderItemViewModel viewModel);

  @Nullable
  public ContactsHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view, but
    // the view is not added to it.
    return ViewDataBinding.<ItemContactsHeaderBinding>inflateInternal(inflater, R.layout.item_contacts_header, root, attachToRoot, component);
  }

  public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemContactsHeaderBinding>inflateInternal(inflater, R.layout.item_contacts_header, null, false, component);
  }

  public static ItemContactsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding on an already inflated view instead of inflating a new one.
    return (ItemContactsHeaderBinding)bind(component, view, R.layout.item_contacts_header);
  }
}
