/*
 * Declares the abstract binding for the item_top_menu layout, which holds a TopMenuItemViewModel
 * variable. Its static inflate and bind methods create the concrete binding for
 * R.layout.item_top_menu, and that concrete class implements setViewModel.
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

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.TopMenuItemViewModel;

public abstract class ItemTopMenuBinding extends ViewDataBinding {

    /**
     * Assigned by the concrete setViewModel and read back by getViewModel.
     */
    @Bindable
    protected TopMenuItemViewModel mViewModel;

  protected ItemTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount
      );
  }

    public abstract void setViewModel(@Nullable TopMenuItemViewModel ViewModel);

    @Nullable
    public TopMenuItemViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which the deprecated overload then receives.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopMenuBinding>inflateInternal(inflater, R.layout.item_top_menu, root, attachToRoot, component);
    }
  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned without a parent
        // and without parent layout params.
        return ViewDataBinding.<ItemTopMenuBinding>inflateInternal(inflater, R.layout.item_top_menu, null, false, component);
    }
  public static ItemTopMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  public static ItemTopMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_top_menu layout for the result to be cast
        // to this binding.
        return (ItemTopMenuBinding)bind(component, view, R.layout.item_top_menu);
    }
}
