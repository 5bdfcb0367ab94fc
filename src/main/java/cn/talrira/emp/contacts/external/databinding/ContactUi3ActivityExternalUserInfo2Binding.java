/*
 * Abstract binding for the contact_ui3_activity_external_user_info2 layout. It exposes the avatar,
 * the name text, the navigation bar, four table cells and two LinearLayout rows as final fields,
 * and it holds a ContactViewModel. The concrete subclass finds each view and passes it to the
 * constructor. Callers obtain an instance through the static inflate or bind overloads; the forms
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * call into ViewDataBinding with this layout id.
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
import cn.talrira.feature.ui.components.UIAvatar;
import cn.talrira.feature.ui.components.UINavigationBar2;
import cn.talrira.feature.ui.components.UITableViewCellStyleUtilsDefault;

public abstract class ContactUi3ActivityExternalUserInfo2Binding extends ViewDataBinding {
  /**
   * Each view field is declared non-null and assigned once in the constructor from the subclass's
   * lookup.
   */
  @NonNull
  public final LinearLayout callLl;

  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final LinearLayout sendMsgLl;

  @NonNull
  public final TextView tvName;

  /**
   * The four UITableViewCellStyleUtilsDefault fields share one type. Swapping two of their
   * constructor arguments would compile but store the wrong cell under each name.
   */
  @NonNull
  public final UITableViewCellStyleUtilsDefault ui3TableutilsdefaultEmail;

  @NonNull
  public final UITableViewCellStyleUtilsDefault ui3TableutilsdefaultMobilephone;

  @NonNull
  public final UITableViewCellStyleUtilsDefault ui3TableutilsdefaultRemake;

  @NonNull
  public final UITableViewCellStyleUtilsDefault ui3TableutilsdefaultSex;

  @NonNull
  public final UIAvatar uiAvatar;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order: callLl, navigationBar,
   * sendMsgLl, tvName, the four ui3 cells (Email, Mobilephone, Remake, Sex), then uiAvatar. The
   * subclass must pass each view in exactly this position.
   */
  protected ContactUi3ActivityExternalUserInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout callLl, UINavigationBar2 navigationBar, LinearLayout sendMsgLl, TextView tvName, UITableViewCellStyleUtilsDefault ui3TableutilsdefaultEmail, UITableViewCellStyleUtilsDefault ui3TableutilsdefaultMobilephone, UITableViewCellStyleUtilsDefault ui3TableutilsdefaultRemake, UITableViewCellStyleUtilsDefault ui3TableutilsdefaultSex, UIAvatar uiAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLl = callLl;
    this.navigationBar = navigationBar;
    this.sendMsgLl = sendMsgLl;
    this.tvName = tvName;
    this.ui3TableutilsdefaultEmail = ui3TableutilsdefaultEmail;
    this.ui3TableutilsdefaultMobilephone = ui3TableutilsdefaultMobilephone;
    this.ui3TableutilsdefaultRemake = ui3TableutilsdefaultRemake;
    this.ui3TableutilsdefaultSex = ui3TableutilsdefaultSex;
    this.uiAvatar = uiAvatar;
  }

  /**
   * Implementations choose whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityExternalUserInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityExternalUserInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is added to root.
    return ViewDataBinding.<ContactUi3ActivityExternalUserInfo2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_external_user_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityExternalUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityExternalUserInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ContactUi3ActivityExternalUserInfo2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_external_user_info2, null, false, component);
  }

  public static ContactUi3ActivityExternalUserInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUi3ActivityExternalUserInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ContactUi3ActivityExternalUserInfo2Binding)bind(component, view, R.layout.contact_ui3_activity_external_user_info2);
  }
}
