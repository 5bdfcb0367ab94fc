/*
 * Declares the two bindable values of the line layout, a visibility flag and a margin, each with a
 * getter and an abstract setter. Its static factories inflate R.layout.emp_include_line through
 * inflateInternal or wrap a view already inflated from it. The overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.R;

public abstract class EmpIncludeLineBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsVisible;

  /**
   * This is a boxed Integer, so null is a separate value from 0, and the implementation hands it
   * to the view adapter unchanged.
   */
  @Bindable
  protected Integer mMarginLeft;

  protected EmpIncludeLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setMarginLeft(@Nullable Integer marginLeft);

  @Nullable
  public Integer getMarginLeft() {
    return mMarginLeft;
  }

  @NonNull
  public static EmpIncludeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpIncludeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflateInternal unchanged.
    return ViewDataBinding.<EmpIncludeLineBinding>inflateInternal(inflater, R.layout.emp_include_line, root, attachToRoot, component);
  }

  @NonNull
  public static EmpIncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpIncludeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place getRoot() itself.
    return ViewDataBinding.<EmpIncludeLineBinding>inflateInternal(inflater, R.layout.emp_include_line, null, false, component);
  }

  public static EmpIncludeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmpIncludeLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmpIncludeLineBinding)bind(component, view, R.layout.emp_include_line);
  }
}
