/*
 * Abstract binding for the fragment_web layout: it exposes four views that other code reaches by
 * field (the right close button, the progress indicator, and the top-right icon and text) and
 * holds the WebViewModel they show. The static inflate and bind overloads build or attach a
 * binding for R.layout.fragment_web, and a subclass supplies setViewModel and the view updates.
 */
package cn.talrira.emp.micro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.micro.R;
import cn.talrira.emp.micro.viewmodel.WebViewModel;
import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final EmpButton empButtonRightClose;

  @NonNull
  public final LinearProgressIndicator microLinearIndicator;

  @NonNull
  public final EmpImageView topRightIcon;

  @NonNull
  public final EmpTextView topRightText;

  @Bindable
  protected WebViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the layout; _localFieldCount is the number of
   * observed fields the base class must track.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmpButton empButtonRightClose, LinearProgressIndicator microLinearIndicator,
      EmpImageView topRightIcon, EmpTextView topRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empButtonRightClose = empButtonRightClose;
    this.microLinearIndicator = microLinearIndicator;
    this.topRightIcon = topRightIcon;
    this.topRightText = topRightText;
  }

  /**
   * The implementation shown stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated from fragment_web, using the given component.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
