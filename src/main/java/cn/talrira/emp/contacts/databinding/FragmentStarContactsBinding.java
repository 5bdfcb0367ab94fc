/*
 * Abstract binding for the starred-contacts layout. It exposes the recycler and slide bar views
 * plus the bound StarContactsViewModel, which the subclass sets through setViewModel. All static
 * inflate and bind factories resolve to R.layout.fragment_star_contacts; the overloads without a
 * component use DataBindingUtil's default component.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.StarContactsViewModel;
import cn.talrira.emp.mvvm.view.recyclerview.SlideBar;

public abstract class FragmentStarContactsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView starRecycler;

  @NonNull
  public final SlideBar starSlidebar;

  @Bindable
  protected StarContactsViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class to size its observer slots; the two views are the
   * ones found by ID in the layout.
   */
  protected FragmentStarContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView starRecycler, SlideBar starSlidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starRecycler = starRecycler;
    this.starSlidebar = starSlidebar;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model marks its views for rebinding.
   */
  public abstract void setViewModel(@Nullable StarContactsViewModel viewModel);

  @Nullable
  public StarContactsViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentStarContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStarContactsBinding>inflateInternal(inflater, R.layout.fragment_star_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentStarContactsBinding>inflateInternal(inflater, R.layout.fragment_star_contacts, null, false, component);
  }

  @NonNull
  public static FragmentStarContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view that was already inflated from this layout rather than inflating a new
    // one.
    return (FragmentStarContactsBinding)bind(component, view, R.layout.fragment_star_contacts);
  }
}
