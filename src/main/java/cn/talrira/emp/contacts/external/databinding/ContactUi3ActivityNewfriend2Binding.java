/*
 * Abstract binding for the contact_ui3_activity_newfriend2 layout. It exposes the navigation bar,
 * a SwipeRecyclerView and a UISearch field, and it holds a ContactViewModel. Callers go through
 * the static inflate or bind overloads; those without a component forward DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding with this layout id. The
 * concrete subclass supplies the views to the constructor.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;
import cn.talrira.feature.ui.components.UINavigationBar2;
import cn.talrira.feature.ui.components.UISearch;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ContactUi3ActivityNewfriend2Binding extends ViewDataBinding {
  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final SwipeRecyclerView rvData;

  @NonNull
  public final UISearch searchView;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * Views arrive in field-name order (navigationBar, rvData, searchView) and are assigned once;
   * all three are declared non-null.
   */
  protected ContactUi3ActivityNewfriend2Binding(Object _bindingComponent, View _root, int _localFieldCount, UINavigationBar2 navigationBar, SwipeRecyclerView rvData, UISearch searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.rvData = rvData;
    this.searchView = searchView;
  }

  /**
   * Implementations decide whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityNewfriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityNewfriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true the inflated view is
    // added to it.
    return ViewDataBinding.<ContactUi3ActivityNewfriend2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_newfriend2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityNewfriend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUi3ActivityNewfriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root has no container layout parameters and is not attached.
    return ViewDataBinding.<ContactUi3ActivityNewfriend2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_newfriend2, null, false, component);
  }

  public static ContactUi3ActivityNewfriend2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUi3ActivityNewfriend2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ContactUi3ActivityNewfriend2Binding)bind(component, view, R.layout.contact_ui3_activity_newfriend2);
  }
}
