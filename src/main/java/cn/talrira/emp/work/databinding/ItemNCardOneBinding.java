/*
 * Declares the abstract binding for the item_n_card_one layout. It keeps the NCardOneItemViewModel
 * in a @Bindable field and offers static inflate and bind entry points that delegate to
 * ViewDataBinding.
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
import cn.talrira.emp.work.viewmodel.NCardOneItemViewModel;

public abstract class ItemNCardOneBinding extends ViewDataBinding {
  @Bindable
  protected NCardOneItemViewModel mViewModel;

  protected ItemNCardOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getViewModel below returns mViewModel as last assigned, so it is null until a model has been
   * assigned.
   */
  public abstract void setViewModel(@Nullable NCardOneItemViewModel viewModel);

  @Nullable
  public NCardOneItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
   * which do the actual inflation.
   */
  public static ItemNCardOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNCardOneBinding>inflateInternal(inflater, R.layout.item_n_card_one, root, attachToRoot, component);
  }

  public static ItemNCardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemNCardOneBinding>inflateInternal(inflater, R.layout.item_n_card_one, null, false, component);
  }

  public static ItemNCardOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from item_n_card_one and casts the result to
    // this type.
    return (ItemNCardOneBinding)bind(component, view, R.layout.item_n_card_one);
  }
}
