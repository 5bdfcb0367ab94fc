/*
 * Declares the binding type for the fragment_apps_search layout. It exposes that layout's
 * RecyclerView under the field name appsManageRecycler, the same name the manage binding uses, and
 * holds an AppsSearchViewModel, which subclasses apply through setViewModel. The static inflate
 * and bind methods fix the search layout resource and hand the work to ViewDataBinding. They fall
 * back to the default binding component when none is passed.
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
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel;

public abstract class FragmentAppsSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appsManageRecycler;

  @Bindable
  protected AppsSearchViewModel mViewModel;

  /**
   * The local field count sizes the base class's observable registrations, and the recycler
   * arrives already located in the inflated tree.
   */
  protected FragmentAppsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appsManageRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsManageRecycler = appsManageRecycler;
  }

  public abstract void setViewModel(@Nullable AppsSearchViewModel viewModel);

  @Nullable
  public AppsSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAppsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches the four-argument form
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppsSearchBinding>inflateInternal(inflater, R.layout.fragment_apps_search, root, attachToRoot, component);
  }

  public static FragmentAppsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<FragmentAppsSearchBinding>inflateInternal(inflater, R.layout.fragment_apps_search, null, false, component);
  }

  public static FragmentAppsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view must be the root inflated from fragment_apps_search.
    return (FragmentAppsSearchBinding)bind(component, view, R.layout.fragment_apps_search);
  }
}
