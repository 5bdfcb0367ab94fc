/*
 * Declares the binding type for the font-size layout, which exposes no named views, only a
 * FontSizeViewModel reference. The static inflate and bind methods return an instance for
 * R.layout.fragment_font_size through the data binding library.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.viewmodel.FontSizeViewModel;

public abstract class FragmentFontSizeBinding extends ViewDataBinding {
  /**
   * Read back through getViewModel; assigning it is left to the subclass's setViewModel.
   */
  @Bindable
  protected FontSizeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);

  @Nullable
  public FontSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, null, false, component);
  }

  public static FragmentFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that already holds this layout and casts the result to this type.
    return (FragmentFontSizeBinding)bind(component, view, R.layout.fragment_font_size);
  }
}
