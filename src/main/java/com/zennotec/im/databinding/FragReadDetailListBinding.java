/*
 * Declares the fields and factory methods shared by bindings of the frag_read_detail_list layout:
 * a RecyclerView, the bindable ReadDetailListViewModel, and static inflate and bind helpers that
 * use DataBindingUtil's default component to obtain the concrete binding.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.im.R;
import com.zennotec.im.viewmodel.ReadDetailListViewModel;

public abstract class FragReadDetailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the concrete setViewModel writes this field; getViewModel returns it as stored.
   */
  @Bindable
  protected ReadDetailListViewModel mViewModel;

  protected FragReadDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * FragReadDetailListBindingImpl stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReadDetailListViewModel viewModel);

  @Nullable
  public ReadDetailListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragReadDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragReadDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_read_detail_list and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragReadDetailListBinding>inflateInternal(inflater, R.layout.frag_read_detail_list, root, attachToRoot, component);
  }

  public static FragReadDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragReadDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a frag_read_detail_list layout.
    return (FragReadDetailListBinding)bind(component, view, R.layout.frag_read_detail_list);
  }
}
