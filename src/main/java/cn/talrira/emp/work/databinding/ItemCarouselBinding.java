/*
 * Declares the typed binding for the item_carousel layout, exposing its Banner view and holding
 * the CarouselItemViewModel. Static factories inflate the layout or attach to an existing view,
 * while ItemCarouselBindingImpl implements setViewModel and the view updates.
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
import cn.talrira.emp.work.viewmodel.CarouselItemViewModel;

import com.youth.banner.Banner;

public abstract class ItemCarouselBinding extends ViewDataBinding {
  /**
   * Assigned from the constructor; ItemCarouselBindingImpl passes the view at binding index 1.
   */
  @NonNull
  public final Banner banner;

  /**
   * Set by ItemCarouselBindingImpl.setViewModel; it may be null, and the banner adapter setup then
   * receives null.
   */
  @Bindable
  protected CarouselItemViewModel mViewModel;

  protected ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable CarouselItemViewModel viewModel);

  @Nullable
  public CarouselItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent, so the caller must add it.
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, null, false, component);
  }

  public static ItemCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_carousel; the cast assumes that layout.
    return (ItemCarouselBinding)bind(component, view, R.layout.item_carousel);
  }
}
