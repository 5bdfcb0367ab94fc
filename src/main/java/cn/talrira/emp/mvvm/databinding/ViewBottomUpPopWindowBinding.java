/*
 * Declares the data-binding type for the view_bottom_up_pop_window layout, exposing one view,
 * popContainer, set through the protected constructor. The inflate overloads go to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go to the base
 * class's bind keyed by it. The shorter forms supply DataBindingUtil's default component.
 * ViewBottomUpPopWindowBindingImpl fills popContainer with the layout's root.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.R;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewBottomUpPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout popContainer;

  protected ViewBottomUpPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout popContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popContainer = popContainer;
  }

  @NonNull
  public static ViewBottomUpPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomUpPopWindowBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomUpPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewBottomUpPopWindowBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window, null, false, component);
  }

  @NonNull
  public static ViewBottomUpPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding; the cast narrows it to this type.
    return (ViewBottomUpPopWindowBinding)bind(component, view, R.layout.view_bottom_up_pop_window);
  }
}
