/*
 * Declares the data-binding type for the view_bottom_up_pop_window_item_icon layout, holding an
 * EmpImageView ivIcon and an EmpTextView tvTitle set once by the protected constructor. All
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in the base bind keyed by it. The overloads without a component pass
 * DataBindingUtil's default one.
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
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;

public abstract class ViewBottomUpPopWindowItemIconBinding extends ViewDataBinding {
  @NonNull
  public final EmpImageView ivIcon;

  @NonNull
  public final EmpTextView tvTitle;

  /**
   * No container field is held here; the root view is reached only through getRoot() on the base
   * class.
   */
  protected ViewBottomUpPopWindowItemIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmpImageView ivIcon, EmpTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBottomUpPopWindowItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomUpPopWindowItemIconBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window_item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomUpPopWindowItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the result stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ViewBottomUpPopWindowItemIconBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window_item_icon, null, false, component);
  }

  @NonNull
  public static ViewBottomUpPopWindowItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowItemIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind's generic result to this type; the layout id selects which binding is
    // built.
    return (ViewBottomUpPopWindowItemIconBinding)bind(component, view, R.layout.view_bottom_up_pop_window_item_icon);
  }
}
