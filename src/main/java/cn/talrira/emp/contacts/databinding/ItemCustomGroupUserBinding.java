/*
 * Binds the item_custom_group_user layout to a CustomGroupUserItemViewModel. It exposes the avatar
 * container and the online-mark TextView as public final fields and keeps the current view model
 * in mViewModel, while a subclass supplies setViewModel and does the actual view updates. Callers
 * get an instance from inflate, which inflates R.layout.item_custom_group_user, or from bind on a
 * view already inflated from that layout, and then call setViewModel. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.CustomGroupUserItemViewModel;

public abstract class ItemCustomGroupUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout uiAvatarContainer;

  @NonNull
  public final TextView uiOnlineMark;

  /**
   * Assigned only through the subclass's setViewModel, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected CustomGroupUserItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable fields the subclass can watch; both views
   * arrive already located by the subclass constructor.
   */
  protected ItemCustomGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout uiAvatarContainer, TextView uiOnlineMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uiAvatarContainer = uiAvatarContainer;
    this.uiOnlineMark = uiOnlineMark;
  }

  public abstract void setViewModel(@Nullable CustomGroupUserItemViewModel viewModel);

  @Nullable
  public CustomGroupUserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCustomGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomGroupUserBinding>inflateInternal(inflater, R.layout.item_custom_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent-generated
    // LayoutParams and is returned unattached, so the caller must add it to a container itself.
    return ViewDataBinding.<ItemCustomGroupUserBinding>inflateInternal(inflater, R.layout.item_custom_group_user, null, false, component);
  }

  @NonNull
  public static ItemCustomGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomGroupUserBinding)bind(component, view, R.layout.item_custom_group_user);
  }
}
