/*
 * Abstract binding for the input pop-up layout, exposing its cancel and confirm buttons, a flexbox
 * container, and the title and subtitle views. The static methods inflate the layout or bind an
 * existing view, and the overloads without a component pass the default binding component. Every
 * path ends in inflateInternal or bind with this layout's resource id, and that id selects the
 * concrete implementation.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpTextView;
import com.google.android.flexbox.FlexboxLayout;
import cn.talrira.emp.mvvm.R;

public abstract class ViewInputPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final EmpButton btnCancel;

  @NonNull
  public final EmpButton btnConfirm;

  @NonNull
  public final FlexboxLayout popContainer;

  @NonNull
  public final EmpTextView tvSubTitle;

  @NonNull
  public final EmpTextView tvTitle;

  /**
   * The views arrive in the order the implementation passes them from its bindings array, so the
   * parameter order must match it.
   */
  protected ViewInputPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, EmpButton btnCancel, EmpButton btnConfirm, FlexboxLayout popContainer, EmpTextView tvSubTitle, EmpTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.popContainer = popContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewInputPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInputPopWindowBinding>inflateInternal(inflater, R.layout.view_input_pop_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInputPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the root element's layout params are not
    // applied.
    return ViewDataBinding.<ViewInputPopWindowBinding>inflateInternal(inflater, R.layout.view_input_pop_window, null, false, component);
  }

  public static ViewInputPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInputPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding's implementation.
    return (ViewInputPopWindowBinding)bind(component, view, R.layout.view_input_pop_window);
  }
}
