/*
 * Data-binding base for layout contact_ui3_activity_addfriend2, exposing its navigation bar, swipe
 * list and search field, plus a bindable view-model slot. Every inflate and bind helper passes
 * this layout resource to the data-binding library. The concrete subclass maps views into the
 * fields and implements setViewModel. Overloads without a component argument use the default
 * component from DataBindingUtil.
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

public abstract class ContactUi3ActivityAddfriend2Binding extends ViewDataBinding {
  @NonNull
  public final UINavigationBar2 navigationBar;

  @NonNull
  public final SwipeRecyclerView rvData;

  @NonNull
  public final UISearch searchView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ContactUi3ActivityAddfriend2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, UINavigationBar2 navigationBar, SwipeRecyclerView rvData,
      UISearch searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.rvData = rvData;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUi3ActivityAddfriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUi3ActivityAddfriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the library builds the tree and
    // returns the binding for it.
    return ViewDataBinding.<ContactUi3ActivityAddfriend2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend2, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUi3ActivityAddfriend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUi3ActivityAddfriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactUi3ActivityAddfriend2Binding>inflateInternal(inflater, R.layout.contact_ui3_activity_addfriend2, null, false, component);
  }

  @NonNull
  public static ContactUi3ActivityAddfriend2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUi3ActivityAddfriend2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds by layout resource, and the result is cast to this type.
    return (ContactUi3ActivityAddfriend2Binding)bind(component, view, R.layout.contact_ui3_activity_addfriend2);
  }
}
