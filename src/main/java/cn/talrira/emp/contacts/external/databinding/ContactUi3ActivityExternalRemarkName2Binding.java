/*
 * Abstract binding for the contact_ui3_activity_external_remark_name2 layout. It exposes the
 * nickname EditText and the navigation bar as final fields and holds a ContactViewModel for
 * subclasses. The static inflate and bind overloads resolve the layout through ViewDataBinding.
 * Variants without a component forward DataBindingUtil's default component to the deprecated
 * forms.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;
import cn.talrira.feature.ui.components.UINavigationBar2;

public abstract class ContactUi3ActivityExternalRemarkName2Binding extends ViewDataBinding {
  @NonNull
  public final EditText externalNickName;

  @NonNull
  public final UINavigationBar2 navigationBar;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The subclass supplies both views after looking them up. They are declared non-null and
   * assigned once for the life of the binding.
   */
  protected ContactUi3ActivityExternalRemarkName2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText externalNickName, UINavigationBar2 navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalNickName = externalNickName;
    this.navigationBar = navigationBar;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  /**
   * Null until setViewModel or a subclass assigns mViewModel.
   */
  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityExternalRemarkName2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityExternalRemarkName2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true the inflated view is
    // added to root.
    return ViewDataBinding.<ContactUi3ActivityExternalRemarkName2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_external_remark_name2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityExternalRemarkName2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityExternalRemarkName2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the inflated root gets no container layout parameters and is not attached.
    return ViewDataBinding.<ContactUi3ActivityExternalRemarkName2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_external_remark_name2, null, false, component);
  }

  public static ContactUi3ActivityExternalRemarkName2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUi3ActivityExternalRemarkName2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ContactUi3ActivityExternalRemarkName2Binding)bind(component, view, R.layout.contact_ui3_activity_external_remark_name2);
  }
}
