/*
 * Declares the binding type for the item_n_card_four layout, which holds one
 * NCardFourItemViewModel in mViewModel and leaves setViewModel to a concrete subclass. The inflate
 * overloads without a component pass DataBindingUtil's default component, and they end in
 * inflateInternal with this layout. bind casts the binding found for an existing view to this
 * type.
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
import cn.talrira.emp.work.viewmodel.NCardFourItemViewModel;

public abstract class ItemNCardFourBinding extends ViewDataBinding {
  @Bindable
  protected NCardFourItemViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots that
   * the concrete subclass uses.
   */
  protected ItemNCardFourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NCardFourItemViewModel viewModel);

  @Nullable
  public NCardFourItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNCardFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNCardFourBinding>inflateInternal(inflater, R.layout.item_n_card_four, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNCardFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view is inflated detached, with attachToRoot false.
    return ViewDataBinding.<ItemNCardFourBinding>inflateInternal(inflater, R.layout.item_n_card_four, null, false, component);
  }

  public static ItemNCardFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_n_card_four.
    return (ItemNCardFourBinding)bind(component, view, R.layout.item_n_card_four);
  }
}
