/*
 * Declares the binding for the fragment_custom_apps_manage layout. It holds the bound
 * CustomAppsManageViewModel and the layout's RecyclerView, and every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with that layout id. setViewModel is left
 * abstract; FragmentCustomAppsManageBindingImpl implements it by storing the model in mViewModel
 * and scheduling a rebind.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomAppsManageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until
     * one is set.
     */
    @Bindable
    protected CustomAppsManageViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView appsManageRecycler;

    /**
     * _localFieldCount is the number of observer slots the subclass uses for LiveData
     * registration.
     */
    protected FragmentCustomAppsManageBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView appsManageRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsManageRecycler = appsManageRecycler;
    }
    public abstract void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel ViewModel);
    @Nullable
    public cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCustomAppsManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomAppsManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCustomAppsManageBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.fragment_custom_apps_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomAppsManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomAppsManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return androidx.databinding.ViewDataBinding.<FragmentCustomAppsManageBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.fragment_custom_apps_manage, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCustomAppsManageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomAppsManageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_custom_apps_manage layout; the result is
        // cast to this type.
        return (FragmentCustomAppsManageBinding)bind(bindingComponent, view, cn.talrira.emp.work.R.layout.fragment_custom_apps_manage);
    }
}
