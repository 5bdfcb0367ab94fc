/*
 * Declares the data-binding holder for the frag_file_received_detail layout, exposing its
 * TabLayout and ViewPager2 and carrying a FileReceivedDetailViewModel as a bindable variable. The
 * static inflate and bind methods delegate to ViewDataBinding with this layout id. They use the
 * default binding component unless one is passed in, and return the concrete instance typed as
 * this abstract class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zennotec.im.R;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;

public abstract class FragFileReceivedDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout receivedDetailTabLayout;

  @NonNull
  public final ViewPager2 receivedDetailViewPager;

  /**
   * Starts as null because the constructor never assigns it; getViewModel returns whatever is
   * currently held.
   */
  @Bindable
  protected FileReceivedDetailViewModel mViewModel;

  protected FragFileReceivedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout receivedDetailTabLayout, ViewPager2 receivedDetailViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivedDetailTabLayout = receivedDetailTabLayout;
    this.receivedDetailViewPager = receivedDetailViewPager;
  }

  /**
   * Takes a nullable model; subclasses provide the body.
   */
  public abstract void setViewModel(@Nullable FileReceivedDetailViewModel viewModel);

  @Nullable
  public FileReceivedDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragFileReceivedDetailBinding>inflateInternal(inflater, R.layout.frag_file_received_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragFileReceivedDetailBinding>inflateInternal(inflater, R.layout.frag_file_received_detail, null, false, component);
  }

  public static FragFileReceivedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFileReceivedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts the result to this type.
    return (FragFileReceivedDetailBinding)bind(component, view, R.layout.frag_file_received_detail);
  }
}
