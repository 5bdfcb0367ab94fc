/*
 * Abstract binding for a one-row item layout that declares no views with ids. It carries five
 * bindable variables: boxed flags for first item, last item and arrow, a title string, and a
 * BindingCommand of View for clicks. A concrete subclass implements every setter, and each getter
 * returns the stored field, which is null until set. The inflate and bind factories route through
 * ViewDataBinding with the default or a given DataBindingComponent.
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

public abstract class EmpIncludeItemOneRowBinding extends ViewDataBinding {
  /**
   * 是否是第一个item
   */
  @Bindable
  protected Boolean mIsStart;

  /**
   * 是否是最后一个item
   */
  @Bindable
  protected Boolean mIsEnd;

  /**
   * Also a boxed Boolean, so it has a null state besides true and false.
   */
  @Bindable
  protected Boolean mHasArrow;

  @Bindable
  protected String mTitle;

  /**
   * The command stored for item clicks, typed on View.
   */
  @Bindable
  protected BindingCommand<View> mOnItemClick;

  protected EmpIncludeItemOneRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes only the local field count, because this layout has no id-bearing views to hand up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * 是否是第一个item
   */
  public abstract void setIsStart(@Nullable Boolean isStart);

  /**
   * 是否是第一个item
   */
  @Nullable
  public Boolean getIsStart() {
    // Returns null until setIsStart has been called.
    return mIsStart;
  }

  /**
   * 是否是最后一个item
   */
  public abstract void setIsEnd(@Nullable Boolean isEnd);

  /**
   * 是否是最后一个item
   */
  @Nullable
  public Boolean getIsEnd() {
    return mIsEnd;
  }

  /**
   * Implemented by the concrete subclass, which stores the value into mHasArrow.
   */
  public abstract void setHasArrow(@Nullable Boolean hasArrow);

  @Nullable
  public Boolean getHasArrow() {
    return mHasArrow;
  }

  /**
   * Implemented by the concrete subclass. A null title is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnItemClick(@Nullable BindingCommand<View> onItemClick);

  @Nullable
  public BindingCommand<View> getOnItemClick() {
    // Returns the command last set, or null if none was set.
    return mOnItemClick;
  }

  @NonNull
  public static EmpIncludeItemOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpIncludeItemOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource and the binding class that inflateInternal creates.
    return ViewDataBinding.<EmpIncludeItemOneRowBinding>inflateInternal(inflater, R.layout.emp_include_item_one_row, root, attachToRoot, component);
  }

  @NonNull
  public static EmpIncludeItemOneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpIncludeItemOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<EmpIncludeItemOneRowBinding>inflateInternal(inflater, R.layout.emp_include_item_one_row, null, false, component);
  }

  @NonNull
  public static EmpIncludeItemOneRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmpIncludeItemOneRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding through ViewDataBinding's static bind. The cast relies on
    // that mapping.
    return (EmpIncludeItemOneRowBinding)bind(component, view, R.layout.emp_include_item_one_row);
  }
}
