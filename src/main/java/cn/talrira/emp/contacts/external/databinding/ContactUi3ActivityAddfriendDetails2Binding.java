/*
 * Data-binding base for layout contact_ui3_activity_addfriend_details2, plus a bindable view-model
 * slot. It holds eight views from that layout: two FlexboxLayouts, the gender image, a navigation
 * bar, two text views, a department text view and an avatar. Construction is left to a subclass
 * that supplies the views and implements setViewModel. Callers get an instance only through the
 * static inflate and bind helpers, which pass the layout resource to the data-binding library and
 * fall back to DataBindingUtil's default component when none is given.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;
import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.feature.ui.components.UIAvatar;
import cn.talrira.feature.ui.components.UINavigationBar2;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ContactUi3ActivityAddfriendDetails2Binding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout activityAddexternalDetails;

  @NonNull
  public final FlexboxLayout constraintlayout;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final EmpTextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UIAvatar uiAvatar;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; stays null until a view
   * model is supplied.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; the constructor only stores them in
   * the order given.
   */
  protected ContactUi3ActivityAddfriendDetails2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout activityAddexternalDetails,
      FlexboxLayout constraintlayout, ImageView ivGender, UINavigationBar2 navigationBar,
      TextView tvAddFriend, EmpTextView tvDepartment, TextView tvName, UIAvatar uiAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddexternalDetails = activityAddexternalDetails;
    this.constraintlayout = constraintlayout;
    this.ivGender = ivGender;
    this.navigationBar = navigationBar;
    this.tvAddFriend = tvAddFriend;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.uiAvatar = uiAvatar;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityAddfriendDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot set to true adds the inflated tree to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUi3ActivityAddfriendDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUi3ActivityAddfriendDetails2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend_details2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityAddfriendDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUi3ActivityAddfriendDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactUi3ActivityAddfriendDetails2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend_details2, null, false, component);
  }

  @NonNull
  public static ContactUi3ActivityAddfriendDetails2Binding bind(@NonNull View view) {
    // Binds a view tree that already exists, such as one inflated elsewhere from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUi3ActivityAddfriendDetails2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind with the layout resource and casts the result to this type.
    return (ContactUi3ActivityAddfriendDetails2Binding)bind(component, view, R.layout.contact_ui3_activity_addfriend_details2);
  }
}
