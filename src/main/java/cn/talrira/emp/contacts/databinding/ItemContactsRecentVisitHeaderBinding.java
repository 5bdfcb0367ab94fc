/*
 * Declares the typed binding for the item_contacts_recent_visit_header layout. It holds an
 * optional ContactsRecentVisitHeaderItemViewModel and provides static inflate and bind factories.
 * The data binding runtime resolves these to the matching concrete subclass for that layout
 * resource.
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
import cn.talrira.emp.contacts.viewmodel.ContactsRecentVisitHeaderItemViewModel;

public abstract class ItemContactsRecentVisitHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ContactsRecentVisitHeaderItemViewModel mViewModel;

  protected ItemContactsRecentVisitHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting the model triggers any view update.
   */
  public abstract void setViewModel(
      @Nullable ContactsRecentVisitHeaderItemViewModel viewModel);

  @Nullable
  public ContactsRecentVisitHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContactsRecentVisitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsRecentVisitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which binding the runtime builds, and the result is cast to
    // this type.
    return ViewDataBinding.<ItemContactsRecentVisitHeaderBinding>inflateInternal(inflater, R.layout.item_contacts_recent_visit_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsRecentVisitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsRecentVisitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemContactsRecentVisitHeaderBinding>inflateInternal(inflater, R.layout.item_contacts_recent_visit_header, null, false, component);
  }

  public static ItemContactsRecentVisitHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsRecentVisitHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_contacts_recent_visit_header.
    return (ItemContactsRecentVisitHeaderBinding)bind(component, view, R.layout.item_contacts_recent_visit_header);
  }
}
