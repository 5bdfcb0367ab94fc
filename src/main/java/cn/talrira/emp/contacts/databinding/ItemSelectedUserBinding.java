/*
 * Declares the binding for the selected-user item layout. It holds the avatar container and online
 * mark views plus a SelectedItemViewModel, and leaves setViewModel to a subclass. Static inflate
 * and bind methods create instances for the item_selected_user layout, and the overloads without a
 * component delegate to the ones that take one, passing DataBindingUtil's default component.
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
import cn.talrira.emp.contacts.viewmodel.SelectedItemViewModel;

public abstract class ItemSelectedUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout uiAvatarContainer;

  @NonNull
  public final TextView uiOnlineMark;

  /**
   * Read by getViewModel and expected to be set by the subclass's setViewModel.
   */
  @Bindable
  protected SelectedItemViewModel mViewModel;

  protected ItemSelectedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout uiAvatarContainer, TextView uiOnlineMark) {
    // _localFieldCount is the number of observed sources that the subclass registers and tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.uiAvatarContainer = uiAvatarContainer;
    this.uiOnlineMark = uiOnlineMark;
  }

  public abstract void setViewModel(@Nullable SelectedItemViewModel viewModel);

  @Nullable
  public SelectedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ItemSelectedUserBinding>inflateInternal(inflater, R.layout.item_selected_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemSelectedUserBinding>inflateInternal(inflater, R.layout.item_selected_user, null, false, component);
  }

  @NonNull
  public static ItemSelectedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout and view is an
    // ItemSelectedUserBinding.
    return (ItemSelectedUserBinding)bind(component, view, R.layout.item_selected_user);
  }
}
