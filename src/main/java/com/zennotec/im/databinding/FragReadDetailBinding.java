/*
 * Describes the frag_read_detail screen, a TabLayout and a ViewPager2 with a ReadDetailViewModel
 * variable, as an abstract ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with this layout id, which return the
 * concrete subclass that implements setViewModel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zennotec.im.viewmodel.ReadDetailViewModel;

public abstract class FragReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout readDetailTabLayout;

  @NonNull
  public final ViewPager2 readDetailViewPager;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null until a model has
   * been stored.
   */
  @Bindable
  protected ReadDetailViewModel mViewModel;

  /**
   * Called by the concrete subclass; the first three arguments are handed unchanged to
   * ViewDataBinding and the two views are kept as final fields.
   */
  protected FragReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout readDetailTabLayout, ViewPager2 readDetailViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readDetailTabLayout = readDetailTabLayout;
    this.readDetailViewPager = readDetailViewPager;
  }

  /**
   * Abstract here, so the layout's variable is set through whatever subclass inflate or bind
   * produced.
   */
  public abstract void setViewModel(@Nullable ReadDetailViewModel viewModel);

  @Nullable
  public ReadDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal's result a FragReadDetailBinding; root and
    // attachToRoot go straight through to it.
    return ViewDataBinding.<FragReadDetailBinding>inflateInternal(inflater, R.layout.frag_read_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached to any container.
    return ViewDataBinding.<FragReadDetailBinding>inflateInternal(inflater, R.layout.frag_read_detail, null, false, component);
  }

  public static FragReadDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a frag_read_detail tree, so that the binding
    // returned is this type.
    return (FragReadDetailBinding)bind(component, view, R.layout.frag_read_detail);
  }
}
