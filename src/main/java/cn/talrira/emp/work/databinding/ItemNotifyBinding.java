/*
 * Abstract binding for the item_notify layout. It exposes the layout's RecyclerView and a bindable
 * NotifyItemViewModel. The static inflate and bind factories all resolve to R.layout.item_notify,
 * and the overloads without a component use DataBindingUtil's default component.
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
import cn.talrira.emp.work.viewmodel.NotifyItemViewModel;

public abstract class ItemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected NotifyItemViewModel mViewModel;

  /**
   * Subclasses pass their observer slot count and the RecyclerView they found in the inflated
   * layout.
   */
  protected ItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable NotifyItemViewModel viewModel);

  @Nullable
  public NotifyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot decide the inflated view's parent and whether it is added to that
    // parent.
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, null, false, bindingComponent);
  }

  public static ItemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an item_notify layout for the cast to succeed.
    return (ItemNotifyBinding)bind(bindingComponent, view, R.layout.item_notify);
  }
}
