/*
 * Typed binding for the activity_loading layout. It exposes the retry button, the loading image
 * and the two LinearLayouts for the loading and failed states as final fields, and it holds a
 * LoadingViewModel variable. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_loading. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.LoadingViewModel;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutLoadingFail;

  @Bindable
  protected LoadingViewModel mViewModel;

  /**
   * The views arrive already looked up by the concrete subclass, so these final fields are set
   * once here.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRetry, ImageView ivLoading, LinearLayout layoutLoading, LinearLayout layoutLoadingFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivLoading = ivLoading;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingFail = layoutLoadingFail;
  }

  /**
   * Abstract so that the concrete binding decides whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, and the caller
    // must add it.
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_loading, because the lookup is keyed by
    // that layout id.
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }
}
