/*
 * Holds the views of the frag_search_child_img layout and the view model variable its expressions
 * read, on top of the data binding base class. Callers obtain an instance from inflate or bind,
 * then supply the model through setViewModel, whose implementation stores it in mViewModel and
 * schedules a rebind. The non-deprecated factories add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to the base class.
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

import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.R;
import com.zennotec.im.viewmodel.SearchChildImgViewModel;

public abstract class FragSearchChildImgBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final EmptyRecyclerView rvContain;

  @Bindable
  protected SearchChildImgViewModel mViewModel;

  protected FragSearchChildImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, EmptyRecyclerView rvContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rvContain = rvContain;
  }

  /**
   * The implementation in FragSearchChildImgBindingImpl marks the model dirty and requests a
   * rebind, so the views update on the next binding pass, not during the call.
   */
  public abstract void setViewModel(@Nullable SearchChildImgViewModel viewModel);

  @Nullable
  public SearchChildImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSearchChildImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchChildImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSearchChildImgBinding>inflateInternal(inflater, R.layout.frag_search_child_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragSearchChildImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchChildImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSearchChildImgBinding>inflateInternal(inflater, R.layout.frag_search_child_img, null, false, component);
  }

  public static FragSearchChildImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSearchChildImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragSearchChildImgBinding)bind(component, view, R.layout.frag_search_child_img);
  }
}
