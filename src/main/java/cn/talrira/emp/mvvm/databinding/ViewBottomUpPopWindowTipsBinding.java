/*
 * Abstract binding for the pop-up tips layout, exposing its title view. The static methods build
 * it either by inflating the layout or from an existing view. Overloads without a component pass
 * the default binding component. Every path ends in inflateInternal or bind with this layout's
 * resource id, and that id selects the concrete implementation.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.emp.mvvm.R;

public abstract class ViewBottomUpPopWindowTipsBinding extends ViewDataBinding {
  @NonNull
  public final EmpTextView tvTitle;

  protected ViewBottomUpPopWindowTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmpTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBottomUpPopWindowTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomUpPopWindowTipsBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomUpPopWindowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the view is not attached to anything and the root element's
    // layout params are not applied.
    return ViewDataBinding.<ViewBottomUpPopWindowTipsBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window_tips, null, false, component);
  }

  public static ViewBottomUpPopWindowTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomUpPopWindowTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding's implementation.
    return (ViewBottomUpPopWindowTipsBinding)bind(component, view, R.layout.view_bottom_up_pop_window_tips);
  }
}
