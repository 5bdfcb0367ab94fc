/*
 * Declares the abstract binding for the item_n_card_three layout, holding an
 * NCardThreeItemViewModel that a concrete subclass stores through setViewModel. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_n_card_three. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.talrira.emp.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.NCardThreeItemViewModel;

/**
* Interface for retrieving references to views within
* the layout for item_n_card_three.xml.
*/
public abstract class ItemNCardThreeBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it stays null until
   * a view model is assigned.
   */
  @Bindable
  protected NCardThreeItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected ItemNCardThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NCardThreeItemViewModel ViewModel);

  public NCardThreeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNCardThreeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardThreeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
    // Inflates the layout, adding it to root when attachToRoot is true, and returns the binding
    // created for it.
    return (ItemNCardThreeBinding)ViewDataBinding.<ItemNCardThreeBinding>inflateInternal(inflater, R.layout.item_n_card_three, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNCardThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardThreeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned binding's root view is left detached.
    return (ItemNCardThreeBinding)ViewDataBinding.<ItemNCardThreeBinding>inflateInternal(inflater, R.layout.item_n_card_three, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNCardThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view against this layout instead of inflating a new one.
    return (ItemNCardThreeBinding)bind(bindingComponent, view, R.layout.item_n_card_three);
  }
}
