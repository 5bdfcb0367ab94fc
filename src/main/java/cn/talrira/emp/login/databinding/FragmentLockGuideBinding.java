/*
 * Declares the binding contract for the lock guide layout: public fields for four views with ids,
 * the bindable view model field mM, and static factories. The factories either inflate
 * fragment_lock_guide or bind an existing view. The concrete subclass supplies setM and the view
 * updates, and these factories return that subclass through ViewDataBinding.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel;

public abstract class FragmentLockGuideBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @Bindable
  protected LockGuideViewModel mM;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already looked up from the inflated layout.
   */
  protected FragmentLockGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout frameLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.frameLayout = frameLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  public abstract void setM(@Nullable LockGuideViewModel m);

  @Nullable
  public LockGuideViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentLockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockGuideBinding>inflateInternal(inflater, R.layout.fragment_lock_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentLockGuideBinding>inflateInternal(inflater, R.layout.fragment_lock_guide, null, false, component);
  }

  public static FragmentLockGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the given view.
    return (FragmentLockGuideBinding)bind(component, view, R.layout.fragment_lock_guide);
  }
}
