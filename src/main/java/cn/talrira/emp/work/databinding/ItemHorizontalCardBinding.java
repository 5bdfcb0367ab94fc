/*
 * Gives typed access to the item_horizontal_card layout, exposes its RecyclerView as workRecycler
 * and holds the bound HorizontalCardItemViewModel. Short inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding. The subclass implements setViewModel, which stores the model and schedules a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.HorizontalCardItemViewModel;

public abstract class ItemHorizontalCardBinding extends ViewDataBinding {
  @Bindable
  protected HorizontalCardItemViewModel mViewModel;

  /**
   * Assigned once by the constructor from the mapped views and never reassigned, so callers can
   * hold it for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView workRecycler;

  /**
   * _localFieldCount is the number of observable sources the subclass registers; it is passed
   * straight on to ViewDataBinding.
   */
  protected ItemHorizontalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView workRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workRecycler = workRecycler;
  }

  public abstract void setViewModel(@Nullable HorizontalCardItemViewModel viewModel);

  @Nullable
  public HorizontalCardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalCardBinding>inflateInternal(inflater, R.layout.item_horizontal_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemHorizontalCardBinding>inflateInternal(inflater, R.layout.item_horizontal_card, null, false, component);
  }

  public static ItemHorizontalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHorizontalCardBinding)bind(component, view, R.layout.item_horizontal_card);
  }
}
