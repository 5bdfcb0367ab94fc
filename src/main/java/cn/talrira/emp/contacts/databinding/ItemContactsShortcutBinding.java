/*
 * Declares the typed binding for the item_contacts_shortcut layout. It holds the bound
 * ContactsShortcutItemViewModel and offers static factories that either inflate that layout or
 * bind a view already inflated from it. Each factory without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart.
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
import cn.talrira.emp.contacts.viewmodel.ContactsShortcutItemViewModel;

public abstract class ItemContactsShortcutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected ContactsShortcutItemViewModel mViewModel;

  protected ItemContactsShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete subclass, which decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable ContactsShortcutItemViewModel viewModel);

  @Nullable
  public ContactsShortcutItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContactsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsShortcutBinding>inflateInternal(inflater, R.layout.item_contacts_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned view to a parent.
    return ViewDataBinding.<ItemContactsShortcutBinding>inflateInternal(inflater, R.layout.item_contacts_shortcut, null, false, component);
  }

  @NonNull
  public static ItemContactsShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_contacts_shortcut, because the cast assumes that layout's
    // binding class.
    return (ItemContactsShortcutBinding)bind(component, view, R.layout.item_contacts_shortcut);
  }
}
