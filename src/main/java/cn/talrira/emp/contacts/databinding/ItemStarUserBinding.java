/*
 * Declares the binding type for the item_star_user layout. It exposes the avatar container and
 * online-mark views as public fields, holds the StarUserItemViewModel, and offers static factories
 * that inflate that layout or attach to an inflated view. The public overloads forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.item_star_user.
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
import cn.talrira.emp.contacts.viewmodel.StarUserItemViewModel;

public abstract class ItemStarUserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout uiAvatarContainer;
  @NonNull
  public final TextView uiOnlineMark;
  /**
   * Set by the concrete setViewModel; getViewModel returns it, which may be null before one is
   * set.
   */
  @Bindable
  protected StarUserItemViewModel mViewModel;

  /**
   * The subclass looks up both views and passes them in, so these final fields are assigned before
   * the subclass requests its first binding.
   */
  protected ItemStarUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout uiAvatarContainer, TextView uiOnlineMark) {
    super(_bindingComponent, _root, _localFieldCount);
      this.uiAvatarContainer = uiAvatarContainer;
      this.uiOnlineMark = uiOnlineMark;
  }

  public abstract void setViewModel(@Nullable StarUserItemViewModel viewModel);

  @Nullable
  public StarUserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarUserBinding>inflateInternal(inflater, R.layout.item_star_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ItemStarUserBinding>inflateInternal(inflater, R.layout.item_star_user, null, false, component);
  }

  public static ItemStarUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarUserBinding)bind(component, view, R.layout.item_star_user);
  }
}
