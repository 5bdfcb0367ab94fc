/*
 * Declares the binding for the view_menu_edit_head layout. It exposes no views, only an
 * EditHeadViewModel variable, and offers static inflate and bind factories for that layout id. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel;

public abstract class ViewMenuEditHeadBinding extends ViewDataBinding {
  @Bindable
  protected EditHeadViewModel mViewModel;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observer slots
   * with it.
   */
  protected ViewMenuEditHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EditHeadViewModel viewModel);

  @Nullable
  public EditHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMenuEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is inflated against root but not added to it.
    return (ViewMenuEditHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_edit_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuEditHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return (ViewMenuEditHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_edit_head, null, false, component);
  }

  @NonNull
  public static ViewMenuEditHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuEditHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view and casts the result to this type.
    return (ViewMenuEditHeadBinding)bind(component, view, R.layout.view_menu_edit_head);
  }
}
