/*
 * Declares the typed binding for the item_apps_group layout: it exposes the layout's RecyclerView
 * and a bindable AppsGroupItemViewModel, and leaves setViewModel to a concrete subclass. The
 * inflate and bind overloads without a component delegate to those taking DataBindingUtil's
 * default component, which call inflateInternal or the base bind with R.layout.item_apps_group.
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
import cn.talrira.emp.work.viewmodel.AppsGroupItemViewModel;

public abstract class ItemAppsGroupBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView workRecycler;
  @Bindable
  protected AppsGroupItemViewModel mViewModel;
  protected ItemAppsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView workRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workRecycler = workRecycler;
  }
  /**
   * Abstract so the concrete binding can store the model in mViewModel and schedule a rebind;
   * getViewModel only returns that field.
   */
  public abstract void setViewModel(@Nullable AppsGroupItemViewModel viewModel);
  @Nullable
  public AppsGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAppsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppsGroupBinding>inflateInternal(inflater, R.layout.item_apps_group, root, attachToRoot, component);
  }
  @NonNull
  public static ItemAppsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAppsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemAppsGroupBinding>inflateInternal(inflater, R.layout.item_apps_group, null, false, component);
  }
  @NonNull
  public static ItemAppsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAppsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts it to this type.
    return (ItemAppsGroupBinding)bind(component, view, R.layout.item_apps_group);
  }
}
