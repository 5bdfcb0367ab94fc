/*
 * Declares the binding type for the item_n_card_five layout, holding one NCardFiveItemViewModel
 * that a subclass applies to the views through setViewModel. The static inflate methods create the
 * layout and its binding together, while bind attaches to a view inflated from that layout. The
 * variants without a component argument pass DataBindingUtil's default component to the deprecated
 * variants that take one.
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
import cn.talrira.emp.work.viewmodel.NCardFiveItemViewModel;

public abstract class ItemNCardFiveBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected NCardFiveItemViewModel mViewModel;

  protected ItemNCardFiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NCardFiveItemViewModel viewModel);

  @Nullable
  public NCardFiveItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNCardFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemNCardFiveBinding>inflateInternal(inflater, R.layout.item_n_card_five, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNCardFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is returned unattached and without layout parameters
    // from a container.
    return ViewDataBinding.<ItemNCardFiveBinding>inflateInternal(inflater, R.layout.item_n_card_five, null, false, component);
  }

  public static ItemNCardFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNCardFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_n_card_five layout for the cast to hold.
    return (ItemNCardFiveBinding)bind(component, view, R.layout.item_n_card_five);
  }
}
