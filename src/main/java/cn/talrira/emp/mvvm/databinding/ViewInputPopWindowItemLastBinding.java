/*
 * Typed handle on the view_input_pop_window_item_last layout, which like the plain item layout
 * exposes one EmpEditText as etInput. inflate creates a new view tree from that layout through the
 * binding framework, and bind wraps an existing tree. Each overload without a component argument
 * passes the default component from DataBindingUtil. The concrete subclass fills etInput through
 * the protected constructor.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.view.EmpEditText;
import cn.talrira.emp.mvvm.R;

public abstract class ViewInputPopWindowItemLastBinding extends ViewDataBinding {
  @NonNull
  public final EmpEditText etInput;

  protected ViewInputPopWindowItemLastBinding(Object _bindingComponent, View _root, int _localFieldCount, EmpEditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  @NonNull
  public static ViewInputPopWindowItemLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputPopWindowItemLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot lets root lend layout parameters without adding the view to
    // it.
    return ViewDataBinding.<ViewInputPopWindowItemLastBinding>inflateInternal(inflater, R.layout.view_input_pop_window_item_last, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInputPopWindowItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputPopWindowItemLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ViewInputPopWindowItemLastBinding>inflateInternal(inflater, R.layout.view_input_pop_window_item_last, null, false, component);
  }

  public static ViewInputPopWindowItemLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInputPopWindowItemLastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast succeeds only for a view inflated from
    // the last-item layout.
    return (ViewInputPopWindowItemLastBinding)bind(component, view, R.layout.view_input_pop_window_item_last);
  }
}
