/*
 * Declares the typed binding for the fragment_frequent layout. It holds a FrequentViewModel that a
 * subclass supplies through setViewModel and returns through getViewModel. Its static factories
 * either inflate that layout or bind an existing view, and the forms without a component use
 * DataBindingUtil's default component.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.FrequentViewModel;

public abstract class FragmentFrequentBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected FrequentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentFrequentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FrequentViewModel viewModel);

  public FrequentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFrequentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrequentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFrequentBinding>inflateInternal(inflater, R.layout.fragment_frequent, root, attachToRoot, component);
  }

  public static FragmentFrequentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrequentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentFrequentBinding>inflateInternal(inflater, R.layout.fragment_frequent, null, false, component);
  }

  public static FragmentFrequentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrequentBinding bind(View view, Object component) {
    return (FragmentFrequentBinding)bind(component, view, R.layout.fragment_frequent);
  }
}
