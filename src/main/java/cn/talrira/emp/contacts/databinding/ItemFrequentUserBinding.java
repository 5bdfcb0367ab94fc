/*
 * Base binding for the item_frequent_user layout. It exposes the container and the online mark
 * view as fields and holds the bound FrequentUserItemViewModel. The inflate overloads create the
 * layout and return its binding, and the bind overloads attach a binding to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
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
import cn.talrira.emp.contacts.viewmodel.FrequentUserItemViewModel;

public abstract class ItemFrequentUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout uiAvatarContainer;

  @NonNull
  public final TextView uiOnlineMark;

  @Bindable
  protected FrequentUserItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks. The two views
   * arrive already resolved from the layout.
   */
  protected ItemFrequentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout uiAvatarContainer, TextView uiOnlineMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uiAvatarContainer = uiAvatarContainer;
    this.uiOnlineMark = uiOnlineMark;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable FrequentUserItemViewModel viewModel);

  @Nullable
  public FrequentUserItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, is also the parent the layout
   * is added to.
   */
  @NonNull
  public static ItemFrequentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrequentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrequentUserBinding>inflateInternal(inflater, R.layout.item_frequent_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the result has no parent layout parameters.
   */
  @NonNull
  public static ItemFrequentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrequentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrequentUserBinding>inflateInternal(inflater, R.layout.item_frequent_user, null, false, component);
  }

  @NonNull
  public static ItemFrequentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrequentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_frequent_user.
    return (ItemFrequentUserBinding)bind(component, view, R.layout.item_frequent_user);
  }
}
