/*
 * Declares the binding type for the subscribe search fragment layout. It holds the searchRecycler
 * list view and a bindable SearchSubscribeViewModel slot whose setter is left abstract. Static
 * inflate overloads build a binding from fragment_search_subscribe, and bind overloads wrap a view
 * that is already inflated. The variants without a component fall back to DataBindingUtil's
 * default component and delegate to the ones that take it.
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
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel;

public abstract class FragmentSearchSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchRecycler;

  @Bindable
  protected SearchSubscribeViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  protected FragmentSearchSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRecycler = searchRecycler;
  }

  /**
   * getViewModel returns mViewModel, so an implementation that does not write that field leaves
   * getViewModel returning the old value.
   */
  public abstract void setViewModel(@Nullable SearchSubscribeViewModel viewModel);

  @Nullable
  public SearchSubscribeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchSubscribeBinding>inflateInternal(inflater, R.layout.fragment_search_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentSearchSubscribeBinding>inflateInternal(inflater, R.layout.fragment_search_subscribe, null, false, component);
  }

  public static FragmentSearchSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_search_subscribe layout, because that layout id
    // decides which binding is produced before the cast.
    return (FragmentSearchSubscribeBinding)bind(component, view, R.layout.fragment_search_subscribe);
  }
}
