/*
 * Declares the binding for the item_apps_group_sub layout. It holds an AppsGroupSubItemViewModel
 * in the bindable mViewModel field, which subclasses fill through setViewModel. The static inflate
 * and bind methods create a binding or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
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
import cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel;

public abstract class ItemAppsGroupSubBinding extends ViewDataBinding {

    @Bindable
    protected AppsGroupSubItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed-field slots the subclass uses.
     */
    protected ItemAppsGroupSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setViewModel(@Nullable AppsGroupSubItemViewModel viewModel);

    // getters

    @Nullable
    public AppsGroupSubItemViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    // inflate
    @NonNull
    public static ItemAppsGroupSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppsGroupSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppsGroupSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout params apply and the view is not attached
        // anywhere.
        return (ItemAppsGroupSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_apps_group_sub, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAppsGroupSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAppsGroupSubBinding) ViewDataBinding.<ItemAppsGroupSubBinding>inflateInternal(inflater, R.layout.item_apps_group_sub, root, attachToRoot, bindingComponent);
    }

    // bind

    @NonNull
    public static ItemAppsGroupSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppsGroupSubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an inflated item_apps_group_sub layout.
        return (ItemAppsGroupSubBinding) bind(bindingComponent, view, R.layout.item_apps_group_sub);
    }
}
