/*
 * Declares the fields and entry points shared by bindings of the frag_file_received_detail_list
 * layout: a RecyclerView, the bindable view model, and static inflate and bind helpers that go
 * through DataBindingUtil's default component to the concrete binding class.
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
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel;

public abstract class FragFileReceivedDetailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the concrete setViewModel; getViewModel only reads it back.
   */
  @Bindable
  protected FileReceivedDetailListViewModel mViewModel;

  protected FragFileReceivedDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * FragFileReceivedDetailListBindingImpl stores the model, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FileReceivedDetailListViewModel viewModel);

  @Nullable
  public FileReceivedDetailListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragFileReceivedDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFileReceivedDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragFileReceivedDetailListBinding>inflateInternal(inflater, R.layout.frag_file_received_detail_list, root, attachToRoot, component);
  }

  public static FragFileReceivedDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFileReceivedDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of a frag_file_received_detail_list layout.
    return (FragFileReceivedDetailListBinding)bind(component, view, R.layout.frag_file_received_detail_list);
  }
}
