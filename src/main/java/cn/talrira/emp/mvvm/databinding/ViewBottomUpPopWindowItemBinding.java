/*
 * Declares the data-binding type for the view_bottom_up_pop_window_item layout: a FlexboxLayout
 * lineContainer and two EmpTextView children, tvDescription and tvTitle, set once by the protected
 * constructor. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads reach the base bind keyed by it. The short forms add DataBindingUtil's
 * default component. ViewBottomUpPopWindowItemBindingImpl supplies the three views, with
 * lineContainer as the root.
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
import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewBottomUpPopWindowItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout lineContainer;

  @NonNull
  public final EmpTextView tvDescription;

  @NonNull
  public final EmpTextView tvTitle;

  /**
   * Description comes before title in the parameters; subclasses must pass views in that order,
   * because both are EmpTextView and a swap would still compile.
   */
  protected ViewBottomUpPopWindowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout lineContainer, EmpTextView tvDescription,
      EmpTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineContainer = lineContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBottomUpPopWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomUpPopWindowItemBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomUpPopWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item comes back detached and the caller adds getRoot() where
    // it is needed.
    return ViewDataBinding.<ViewBottomUpPopWindowItemBinding>inflateInternal(inflater, R.layout.view_bottom_up_pop_window_item, null, false, component);
  }

  @NonNull
  public static ViewBottomUpPopWindowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomUpPopWindowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind's generic result to this type; the layout id selects what is built.
    return (ViewBottomUpPopWindowItemBinding)bind(component, view, R.layout.view_bottom_up_pop_window_item);
  }
}
