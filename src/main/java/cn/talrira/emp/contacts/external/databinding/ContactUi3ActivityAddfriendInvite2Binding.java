/*
 * Abstract binding for the add-friend invite layout. It holds final references to the root
 * ConstraintLayout, the memo EditText, the navigation bar and the add-friend TextView, along with
 * the AddFriendViewModel variable. Every static inflate and bind factory ends in ViewDataBinding
 * with this layout's resource ID, and the generated subclass supplies setViewModel.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.AddFriendViewModel;
import cn.talrira.feature.ui.components.UINavigationBar2;

public abstract class ContactUi3ActivityAddfriendInvite2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityAddexternalDetails;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final TextView tvAddFriend;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns the last value
   * stored, or null.
   */
  @Bindable
  protected AddFriendViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The local-field count tells the base class
   * how many observable slots to reserve.
   */
  protected ContactUi3ActivityAddfriendInvite2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityAddexternalDetails, EditText etMemo,
      UINavigationBar2 navigationBar, TextView tvAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddexternalDetails = activityAddexternalDetails;
    this.etMemo = etMemo;
    this.navigationBar = navigationBar;
    this.tvAddFriend = tvAddFriend;
  }

  public abstract void setViewModel(@Nullable AddFriendViewModel viewModel);

  @Nullable
  public AddFriendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ContactUi3ActivityAddfriendInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityAddfriendInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ContactUi3ActivityAddfriendInvite2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend_invite2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityAddfriendInvite2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with a null root and attachToRoot false,
    // so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityAddfriendInvite2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactUi3ActivityAddfriendInvite2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend_invite2, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from this layout.
   */
  public static ContactUi3ActivityAddfriendInvite2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUi3ActivityAddfriendInvite2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (ContactUi3ActivityAddfriendInvite2Binding)bind(component, view, R.layout.contact_ui3_activity_addfriend_invite2);
  }
}
