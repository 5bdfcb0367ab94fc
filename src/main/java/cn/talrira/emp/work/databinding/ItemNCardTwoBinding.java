/*
 * Declares the binding type for the item_n_card_two layout, which holds a bindable
 * NCardTwoItemViewModel that subclasses store through setViewModel. The static inflate and bind
 * methods all resolve to ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package cn.talrira.emp.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.NCardTwoItemViewModel;

public abstract class ItemNCardTwoBinding extends ViewDataBinding {

  /**
   * This field is read by the getter and written only by subclasses, through setViewModel.
   */
  @Bindable
  protected NCardTwoItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs for its view model
   * fields.
   */
  protected ItemNCardTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NCardTwoItemViewModel viewModel);

  public NCardTwoItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new view is added to root. Otherwise root is used only for
   * layout parameters.
   */
  public static ItemNCardTwoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardTwoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNCardTwoBinding>inflateInternal(inflater, R.layout.item_n_card_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static ItemNCardTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardTwoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemNCardTwoBinding>inflateInternal(inflater, R.layout.item_n_card_two, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from item_n_card_two. This relies on the view's
   * layout tag matching that layout.
   */
  public static ItemNCardTwoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardTwoBinding bind(View view, Object component) {
    return (ItemNCardTwoBinding)bind(component, view, R.layout.item_n_card_two);
  }
}
