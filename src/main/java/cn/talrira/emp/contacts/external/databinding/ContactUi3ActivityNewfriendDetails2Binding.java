/*
 * Holds typed references to the views of the contact_ui3_activity_newfriend_details2 layout,
 * together with a bindable ContactViewModel, and offers static factories that inflate or bind that
 * layout. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding's inflateInternal or
 * bind. A concrete subclass receives the resolved views through the protected constructor and must
 * implement setViewModel so that a new model schedules a rebind. getViewModel only reads the
 * stored field back.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.feature.ui.components.UINavigationBar2;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ContactUi3ActivityNewfriendDetails2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityAddexternalDetails;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout constraintlayout2;

  @NonNull
  public final EmpImageView eivHead;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final FlexboxLayout layoutMedals;

  @NonNull
  public final View line2;

  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final ConstraintLayout organDes;

  @NonNull
  public final EmpTextView text1;

  @NonNull
  public final EmpTextView text2;

  @NonNull
  public final TextView tvAgreeAdd;

  @NonNull
  public final TextView tvAlreadyIgnore;

  @NonNull
  public final EmpTextView tvFrom;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final EmpTextView tvMemo;

  @NonNull
  public final EmpTextView tvName;

  @NonNull
  public final EmpTextView tvOrgan;

  @NonNull
  public final EmpTextView tvOrganDes;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final ConstraintLayout uiAvatarContainer;

  @NonNull
  public final TextView uiOnlineMark;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sizes the table of observable values
   * that the subclass may register. Each view argument is stored as-is in its matching final
   * field, so a subclass must pass the views in exactly this parameter order.
   */
  protected ContactUi3ActivityNewfriendDetails2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityAddexternalDetails,
      ConstraintLayout clRemark, ConstraintLayout constraintlayout2, EmpImageView eivHead,
      FlexboxLayout flexboxLayout, ImageView ivGender, FlexboxLayout layoutMedals, View line2,
      UINavigationBar2 navigationBar, ConstraintLayout organDes, EmpTextView text1,
      EmpTextView text2, TextView tvAgreeAdd, TextView tvAlreadyIgnore, EmpTextView tvFrom,
      TextView tvIgnore, EmpTextView tvMemo, EmpTextView tvName, EmpTextView tvOrgan,
      EmpTextView tvOrganDes, TextView tvTimeOut, ConstraintLayout uiAvatarContainer,
      TextView uiOnlineMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddexternalDetails = activityAddexternalDetails;
    this.clRemark = clRemark;
    this.constraintlayout2 = constraintlayout2;
    this.eivHead = eivHead;
    this.flexboxLayout = flexboxLayout;
    this.ivGender = ivGender;
    this.layoutMedals = layoutMedals;
    this.line2 = line2;
    this.navigationBar = navigationBar;
    this.organDes = organDes;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAgreeAdd = tvAgreeAdd;
    this.tvAlreadyIgnore = tvAlreadyIgnore;
    this.tvFrom = tvFrom;
    this.tvIgnore = tvIgnore;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
    this.tvOrgan = tvOrgan;
    this.tvOrganDes = tvOrganDes;
    this.tvTimeOut = tvTimeOut;
    this.uiAvatarContainer = uiAvatarContainer;
    this.uiOnlineMark = uiOnlineMark;
  }

  /**
   * Implementations store the model, raise a dirty flag and request a rebind. Null is accepted and
   * clears the model.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityNewfriendDetails2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityNewfriendDetails2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. The component is forwarded
    // unchanged and may be null.
    return ViewDataBinding.<ContactUi3ActivityNewfriendDetails2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_newfriend_details2, null, false, component);
  }

  @NonNull
  public static ContactUi3ActivityNewfriendDetails2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityNewfriendDetails2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root lets the inflater build layout params for the layout's top view even when
    // attachToRoot is false. attachToRoot decides whether the tree is also added to root.
    return ViewDataBinding.<ContactUi3ActivityNewfriendDetails2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_newfriend_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityNewfriendDetails2Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityNewfriendDetails2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout id to pick the concrete binding, so the view must come from
    // this layout. The cast narrows the general ViewDataBinding result.
    return (ContactUi3ActivityNewfriendDetails2Binding)bind(component, view, R.layout.contact_ui3_activity_newfriend_details2);
  }
}
