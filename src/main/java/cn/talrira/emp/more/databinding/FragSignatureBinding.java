/*
 * Base type for the frag_signature layout's binding: it holds the bindable SignatureViewModel and
 * offers static inflate and bind entry points. Every overload ends in ViewDataBinding with
 * R.layout.frag_signature. Overloads without a component argument pass DataBindingUtil's default
 * component. Storing the view model and scheduling a rebind are left to the concrete subclass's
 * setViewModel.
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
import cn.talrira.emp.more.viewmodel.SignatureViewModel;

public abstract class FragSignatureBinding extends ViewDataBinding {
  @Bindable
  protected SignatureViewModel mViewModel;

  protected FragSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SignatureViewModel viewModel);

  @Nullable
  public SignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is only laid out against root's parameters and is
    // not added to it.
    return ViewDataBinding.<FragSignatureBinding>inflateInternal(inflater, R.layout.frag_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<FragSignatureBinding>inflateInternal(inflater, R.layout.frag_signature, null, false, component);
  }

  @NonNull
  public static FragSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is frag_signature.
    return (FragSignatureBinding)bind(component, view, R.layout.frag_signature);
  }
}
