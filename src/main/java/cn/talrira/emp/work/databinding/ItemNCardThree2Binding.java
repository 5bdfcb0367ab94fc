/*
 * Declares the typed binding for the item_n_card_three2 layout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the binding the library
 * finds for an existing view. Subclasses implement setViewModel.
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
import cn.talrira.emp.work.viewmodel.NCardThreeInTwoRowsItemViewModel;

public abstract class ItemNCardThree2Binding extends ViewDataBinding {
  @Bindable
  protected NCardThreeInTwoRowsItemViewModel mViewModel;

  protected ItemNCardThree2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NCardThreeInTwoRowsItemViewModel viewModel);

  @Nullable
  public NCardThreeInTwoRowsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNCardThree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardThree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemNCardThree2Binding>inflateInternal(inflater, R.layout.item_n_card_three2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNCardThree2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardThree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemNCardThree2Binding>inflateInternal(inflater, R.layout.item_n_card_three2, null, false, component);
  }

  @NonNull
  public static ItemNCardThree2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNCardThree2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_n_card_three2.
    return (ItemNCardThree2Binding)bind(component, view, R.layout.item_n_card_three2);
  }
}
