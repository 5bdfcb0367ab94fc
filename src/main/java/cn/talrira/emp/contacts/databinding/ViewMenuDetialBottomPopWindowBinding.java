/*
 * Abstract binding for the view_menu_detial_bottom_pop_window layout, holding a
 * PersonalDetailsViewModel. It exposes two FlexboxLayout rows, llItemNextTime and
 * llItemNoNotifyAgain, as public final fields so callers can reach them directly. The static
 * inflate and bind methods create or attach an instance, and a concrete subclass supplies
 * setViewModel and passes both views to the constructor.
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
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewMenuDetialBottomPopWindowBinding extends ViewDataBinding {
  @NonNull
  public static ViewMenuDetialBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuDetialBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_menu_detial_bottom_pop_window, attaching it to root
    // only when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ViewMenuDetialBottomPopWindowBinding>inflateInternal(inflater, R.layout.view_menu_detial_bottom_pop_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuDetialBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuDetialBottomPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ViewMenuDetialBottomPopWindowBinding>inflateInternal(inflater, R.layout.view_menu_detial_bottom_pop_window, null, false, component);
  }

  public static ViewMenuDetialBottomPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuDetialBottomPopWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // view_menu_detial_bottom_pop_window.
    return (ViewMenuDetialBottomPopWindowBinding)bind(component, view, R.layout.view_menu_detial_bottom_pop_window);
  }

  @Nullable
  public PersonalDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable PersonalDetailsViewModel viewModel);

  @Nullable
  @Bindable
  protected PersonalDetailsViewModel mViewModel;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout llItemNextTime;

  /**
   * Same rule as llItemNextTime: assigned once from the constructor argument and never changed.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout llItemNoNotifyAgain;

  /**
   * The two row views arrive already looked up and are stored after the base class has been set up
   * with the root and the field count.
   */
  protected ViewMenuDetialBottomPopWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout llItemNextTime, FlexboxLayout llItemNoNotifyAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemNextTime = llItemNextTime;
    this.llItemNoNotifyAgain = llItemNoNotifyAgain;
  }
}
