/*
 * Abstract binding for the view_menu_web layout, holding only the WebViewModel it shows and
 * exposing no view fields. The static inflate and bind overloads create or attach a binding for
 * R.layout.view_menu_web, those without a component argument using the default
 * DataBindingComponent; a subclass supplies setViewModel.
 */
package cn.talrira.emp.micro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.micro.R;
import cn.talrira.emp.micro.viewmodel.WebViewModel;

public abstract class ViewMenuWebBinding extends ViewDataBinding {
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass asks the base class to track.
   */
  protected ViewMenuWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    // Null until a subclass sets mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ViewMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMenuWebBinding>inflateInternal(inflater, R.layout.view_menu_web, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ViewMenuWebBinding>inflateInternal(inflater, R.layout.view_menu_web, null, false, component);
  }

  public static ViewMenuWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from view_menu_web.
    return (ViewMenuWebBinding)bind(component, view, R.layout.view_menu_web);
  }
}
