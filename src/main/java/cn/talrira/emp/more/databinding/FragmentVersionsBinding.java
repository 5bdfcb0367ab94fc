/*
 * Declares the binding type for the fragment_versions layout. It holds the bindable
 * VersionsViewModel and offers static factories that either inflate the layout or attach to an
 * existing view. The two-argument inflate and single-argument bind overloads pass
 * DataBindingUtil's default component to their deprecated variants.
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
import cn.talrira.emp.more.viewmodel.VersionsViewModel;

public abstract class FragmentVersionsBinding extends ViewDataBinding {
  @Bindable
  protected VersionsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the binding class that extends this one can
   * track.
   */
  protected FragmentVersionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VersionsViewModel viewModel);

  @Nullable
  public VersionsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVersionsBinding>inflateInternal(inflater, R.layout.fragment_versions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentVersionsBinding>inflateInternal(inflater, R.layout.fragment_versions, null, false, component);
  }

  public static FragmentVersionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for fragment_versions; a binding of another
    // type fails the cast.
    return (FragmentVersionsBinding)bind(component, view, R.layout.fragment_versions);
  }
}
