/*
 * Abstract binding for the add-friend remark layout. It holds final references to the root
 * LinearLayout, the navigation bar, the confirm TextView, two hint TextViews and the remark
 * EditTextField, along with the ContactViewModel variable. Callers use inflate when creating the
 * views or bind when the views already exist. Every path ends in ViewDataBinding with this
 * layout's resource ID and returns the generated subclass.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;
import cn.talrira.feature.ui.components.UINavigationBar2;

import com.optimus.edittextfield.EditTextField;

public abstract class ContactUi3ActivityAddfriendRemark2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactAddFriendRemark;

  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final TextView tvConFirmAdd;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNameHintAdd;

  @NonNull
  public final EditTextField tvRemarkName;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns the last value
   * stored, or null.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The subclass passes views it has already located from the layout. The local-field count tells
   * the base class how many observable slots to reserve.
   */
  protected ContactUi3ActivityAddfriendRemark2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contactAddFriendRemark, UINavigationBar2 navigationBar,
      TextView tvConFirmAdd, TextView tvNameHint, TextView tvNameHintAdd,
      EditTextField tvRemarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAddFriendRemark = contactAddFriendRemark;
    this.navigationBar = navigationBar;
    this.tvConFirmAdd = tvConFirmAdd;
    this.tvNameHint = tvNameHint;
    this.tvNameHintAdd = tvNameHintAdd;
    this.tvRemarkName = tvRemarkName;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityAddfriendRemark2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityAddfriendRemark2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ContactUi3ActivityAddfriendRemark2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend_remark2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityAddfriendRemark2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with a null root and attachToRoot false,
    // so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityAddfriendRemark2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactUi3ActivityAddfriendRemark2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend_remark2, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from this layout, using the default
   * component.
   */
  public static ContactUi3ActivityAddfriendRemark2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUi3ActivityAddfriendRemark2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (ContactUi3ActivityAddfriendRemark2Binding)bind(component, view, R.layout.contact_ui3_activity_addfriend_remark2);
  }
}
