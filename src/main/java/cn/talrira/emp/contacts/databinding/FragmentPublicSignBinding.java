/*
 * Abstract binding for the fragment_public_sign layout. It exposes no views, only a bindable
 * PublicSignViewModel that a subclass assigns through setViewModel. Every inflate and bind
 * overload resolves through ViewDataBinding with the fragment_public_sign layout id, and the
 * shorter overloads pass DataBindingUtil's default component.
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

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel;

public abstract class FragmentPublicSignBinding extends ViewDataBinding {
  @Bindable
  protected PublicSignViewModel mViewModel;

  protected FragmentPublicSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PublicSignViewModel viewModel);

  @Nullable
  public PublicSignViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPublicSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<FragmentPublicSignBinding>inflateInternal(inflater, R.layout.fragment_public_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentPublicSignBinding>inflateInternal(inflater, R.layout.fragment_public_sign, null, false, component);
  }

  public static FragmentPublicSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentPublicSignBinding)bind(component, view, R.layout.fragment_public_sign);
  }
}
