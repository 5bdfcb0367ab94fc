/*
 * Abstract binding for the item_apps_manage_app layout that holds the AppsManageAppViewModel bound
 * to it. It offers factories that create the binding either by inflating that layout or by
 * attaching to a view already inflated from it, while subclasses supply setViewModel.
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

public abstract class ItemAppsManageAppBinding extends ViewDataBinding {

    @Bindable
    protected cn.talrira.emp.work.viewmodel.AppsManageAppViewModel mViewModel;
    protected ItemAppsManageAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel only returns the mViewModel field, so it stays null until an implementation
     * stores a model there.
     */
    public abstract void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsManageAppViewModel ViewModel);

    @Nullable
    public cn.talrira.emp.work.viewmodel.AppsManageAppViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The plain overloads use the default binding component, and the deprecated ones pass an
     * explicit component with the layout id to inflateInternal.
     */
    @NonNull
    public static ItemAppsManageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppsManageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAppsManageAppBinding>inflateInternal(inflater, R.layout.item_apps_manage_app, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAppsManageAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppsManageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached, so the caller must add it to a hierarchy.
        return ViewDataBinding.<ItemAppsManageAppBinding>inflateInternal(inflater, R.layout.item_apps_manage_app, null, false, component);
    }
    public static ItemAppsManageAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppsManageAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_apps_manage_app, the layout
        // id passed alongside it.
        return (ItemAppsManageAppBinding)bind(component, view, R.layout.item_apps_manage_app);
    }
}
