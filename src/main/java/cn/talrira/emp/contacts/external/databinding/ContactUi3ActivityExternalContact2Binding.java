/*
 * Abstract binding for the external contact list layout. It holds final references to the root
 * LinearLayout, a ConstraintLayout, the IndexBar, the navigation bar, the search view, the
 * SwipeRecyclerView, a hint TextView and the contact-choice bottom bar, along with the
 * ContactViewModel variable. The static factories either inflate this layout or bind an existing
 * view. Every path ends in ViewDataBinding with this layout's resource ID, and a generated
 * subclass supplies setViewModel.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.view.indexBar.widget.IndexBar;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;
import cn.talrira.feature.ui.components.UIChooseContactBottom;
import cn.talrira.feature.ui.components.UINavigationBar2;
import cn.talrira.feature.ui.components.UISearch;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ContactUi3ActivityExternalContact2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactExternalContact;

  @NonNull
  public final ConstraintLayout indexableFrameLayout;

  @NonNull
  public final IndexBar mIndexBar;

  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final UISearch searchView;

  @NonNull
  public final SwipeRecyclerView swRecyclerview;

  @NonNull
  public final TextView tvSideBarHint;

  @NonNull
  public final UIChooseContactBottom ui3BottomSelect;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns the last value
   * stored, or null.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The subclass passes views it has already located from the layout, in the order of these
   * parameters. The local-field count tells the base class how many observable slots to reserve.
   */
  protected ContactUi3ActivityExternalContact2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contactExternalContact,
      ConstraintLayout indexableFrameLayout, IndexBar mIndexBar, UINavigationBar2 navigationBar,
      UISearch searchView, SwipeRecyclerView swRecyclerview, TextView tvSideBarHint,
      UIChooseContactBottom ui3BottomSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactExternalContact = contactExternalContact;
    this.indexableFrameLayout = indexableFrameLayout;
    this.mIndexBar = mIndexBar;
    this.navigationBar = navigationBar;
    this.searchView = searchView;
    this.swRecyclerview = swRecyclerview;
    this.tvSideBarHint = tvSideBarHint;
    this.ui3BottomSelect = ui3BottomSelect;
  }

  /**
   * Declared abstract so the generated subclass decides whether setting the view model marks
   * bindings dirty.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityExternalContact2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityExternalContact2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ContactUi3ActivityExternalContact2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_external_contact2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityExternalContact2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with a null root and attachToRoot false,
    // so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityExternalContact2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parented overload, with a null root and attachToRoot false.
    return ViewDataBinding.<ContactUi3ActivityExternalContact2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_external_contact2, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from this layout, using the default
   * component.
   */
  public static ContactUi3ActivityExternalContact2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUi3ActivityExternalContact2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (ContactUi3ActivityExternalContact2Binding)bind(component, view, R.layout.contact_ui3_activity_external_contact2);
  }
}
