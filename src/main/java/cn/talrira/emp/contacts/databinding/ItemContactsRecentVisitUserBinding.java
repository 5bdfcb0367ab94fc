/*
 * Declares the typed binding for the item_contacts_recent_visit_user layout. It exposes two views,
 * an avatar container and an online mark, directly as fields, and it holds an optional
 * ContactsUserItemViewModel. The static inflate and bind factories defer to the data binding
 * runtime, which builds the concrete subclass for this layout and passes both views into the
 * constructor.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.ContactsUserItemViewModel;

public abstract class ItemContactsRecentVisitUserBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so callers can reach it without findViewById.
   */
  @NonNull
  public final ConstraintLayout uiAvatarContainer;

  /**
   * Like uiAvatarContainer, this field is final and set only by the constructor.
   */
  @NonNull
  public final TextView uiOnlineMark;

  /**
   * Observable through BR.viewModel once the subclass notifies a change.
   */
  @Bindable
  protected ContactsUserItemViewModel mViewModel;

  /**
   * The subclass resolves both views from the inflated layout and passes them here, alongside the
   * usual component, root and local field count.
   */
  protected ItemContactsRecentVisitUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout uiAvatarContainer, TextView uiOnlineMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uiAvatarContainer = uiAvatarContainer;
    this.uiOnlineMark = uiOnlineMark;
  }

  /**
   * Implemented by the subclass, which stores the model and decides which views to rebind.
   */
  public abstract void setViewModel(@Nullable ContactsUserItemViewModel viewModel);

  @Nullable
  public ContactsUserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContactsRecentVisitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this is the usual entry point for adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsRecentVisitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to item_contacts_recent_visit_user, and attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<ItemContactsRecentVisitUserBinding>inflateInternal(inflater, R.layout.item_contacts_recent_visit_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsRecentVisitUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsRecentVisitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemContactsRecentVisitUserBinding>inflateInternal(inflater, R.layout.item_contacts_recent_visit_user, null, false, component);
  }

  public static ItemContactsRecentVisitUserBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsRecentVisitUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from item_contacts_recent_visit_user.
    return (ItemContactsRecentVisitUserBinding)bind(component, view, R.layout.item_contacts_recent_visit_user);
  }
}
