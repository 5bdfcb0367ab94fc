/*
 * Declares the typed binding for the item_custom_apps_manage_app layout, holding only a
 * CustomAppsManageAppViewModel and no view fields. Its inflate and bind overloads pass that layout
 * id to ViewDataBinding, using the default DataBindingComponent when none is given. setViewModel
 * is left to a concrete subclass.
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
import cn.talrira.emp.work.viewmodel.CustomAppsManageAppViewModel;

public abstract class ItemCustomAppsManageAppBinding extends ViewDataBinding {

    /**
     * Written through the subclass's setViewModel and returned unchanged by getViewModel; it is
     * null until a model is set.
     */
    @Bindable
    protected CustomAppsManageAppViewModel mViewModel;

    /**
     * Only the count of observed fields is passed on, as this binding keeps no views.
     */
    protected ItemCustomAppsManageAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable CustomAppsManageAppViewModel viewModel);
    @Nullable
    public CustomAppsManageAppViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemCustomAppsManageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomAppsManageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may also supply
        // its layout params.
        return ViewDataBinding.<ItemCustomAppsManageAppBinding>inflateInternal(inflater, R.layout.item_custom_apps_manage_app, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomAppsManageAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomAppsManageAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the view comes back detached.
        return ViewDataBinding.<ItemCustomAppsManageAppBinding>inflateInternal(inflater, R.layout.item_custom_apps_manage_app, null, false, component);
    }
    public static ItemCustomAppsManageAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomAppsManageAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout and casts it to this
        // type.
        return (ItemCustomAppsManageAppBinding)bind(component, view, R.layout.item_custom_apps_manage_app);
    }
}
