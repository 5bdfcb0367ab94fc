/*
 * Declares the bindable state of the two-row item layout and the factories that build it. Each of
 * the six nullable values has a getter here and an abstract setter that the implementation
 * supplies. The inflate overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads inflate R.layout.emp_include_item_two_row through
 * inflateInternal, and bind wraps a view that was already inflated from that layout.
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
import cn.talrira.emp.mvvm.command.BindingCommand;

public abstract class EmpIncludeItemTwoRowBinding extends ViewDataBinding {
  /**
   * These fields are protected so the implementation's setters can write them directly. The
   * getters return whatever was last set and never read the views.
   */
  @Bindable
  protected Boolean mIsStart;

  @Bindable
  protected Boolean mIsEnd;

  @Bindable
  protected Boolean mHasArrow;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDetail;

  @Bindable
  protected BindingCommand<View> mOnItemClick;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks, and the
   * implementation passes 0.
   */
  protected EmpIncludeItemTwoRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsStart(@Nullable Boolean isStart);

  @Nullable
  public Boolean getIsStart() {
    return mIsStart;
  }

  public abstract void setIsEnd(@Nullable Boolean isEnd);

  @Nullable
  public Boolean getIsEnd() {
    return mIsEnd;
  }

  public abstract void setHasArrow(@Nullable Boolean hasArrow);

  @Nullable
  public Boolean getHasArrow() {
    return mHasArrow;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  public abstract void setOnItemClick(@Nullable BindingCommand<View> onItemClick);

  @Nullable
  public BindingCommand<View> getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static EmpIncludeItemTwoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpIncludeItemTwoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the new
    // view joins a parent.
    return ViewDataBinding.<EmpIncludeItemTwoRowBinding>inflateInternal(inflater, R.layout.emp_include_item_two_row, root, attachToRoot, component);
  }

  @NonNull
  public static EmpIncludeItemTwoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpIncludeItemTwoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching, so the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<EmpIncludeItemTwoRowBinding>inflateInternal(inflater, R.layout.emp_include_item_two_row, null, false, component);
  }

  public static EmpIncludeItemTwoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmpIncludeItemTwoRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmpIncludeItemTwoRowBinding)bind(component, view, R.layout.emp_include_item_two_row);
  }
}
