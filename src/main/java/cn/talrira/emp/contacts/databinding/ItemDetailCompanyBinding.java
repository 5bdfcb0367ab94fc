/*
 * Declares the binding type for the item_detail_company layout, holding one bindable
 * PersonalDetailsCompanyItemViewModel that a concrete subclass applies in setViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.item_detail_company, and
 * the non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the component.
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
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsCompanyItemViewModel;

public abstract class ItemDetailCompanyBinding extends ViewDataBinding {
  /**
   * Bindable so that property-change notifications for the view model can be raised under its BR
   * id.
   */
  @Bindable
  protected PersonalDetailsCompanyItemViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  protected ItemDetailCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PersonalDetailsCompanyItemViewModel getViewModel() {
    // Returns only what setViewModel stored, so the result is null until a model has been set.
    return mViewModel;
  }

  /**
   * The subclass implementation is expected to store the model in mViewModel and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PersonalDetailsCompanyItemViewModel viewModel);

  @NonNull
  @Deprecated
  public static ItemDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the usual LayoutInflater rules; the layout id is fixed, so the
    // result is always this binding type.
    return ViewDataBinding.<ItemDetailCompanyBinding>inflateInternal(inflater, R.layout.item_detail_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCompanyBinding>inflateInternal(inflater, R.layout.item_detail_company, null, false, component);
  }

  @NonNull
  public static ItemDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemDetailCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding; the annotation allows a
    // null result.
    return (ItemDetailCompanyBinding)bind(component, view, R.layout.item_detail_company);
  }

  @Nullable
  public static ItemDetailCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
