/*
 * Declares the typed binding for the item_custom_apps layout, holding the workRecycler
 * RecyclerView and a CustomAppsItemViewModel. Its static inflate and bind overloads all route to
 * ViewDataBinding with that layout id, using the default DataBindingComponent unless one is given.
 * setViewModel is left to a concrete subclass.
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

public abstract class ItemCustomAppsBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewModel; getViewModel returns it as is, so it is
     * null until a model is set.
     */
    @Bindable
    protected cn.talrira.emp.work.viewmodel.CustomAppsItemViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workRecycler;

    /**
     * _localFieldCount tells the base how many observed fields the subclass registers.
     */
    protected ItemCustomAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView workRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workRecycler = workRecycler;
    }
    public abstract void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CustomAppsItemViewModel viewModel);
    @Nullable
    public cn.talrira.emp.work.viewmodel.CustomAppsItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemCustomAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root, when given, supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return ViewDataBinding.<ItemCustomAppsBinding>inflateInternal(inflater, R.layout.item_custom_apps, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent, so the view comes back detached.
        return ViewDataBinding.<ItemCustomAppsBinding>inflateInternal(inflater, R.layout.item_custom_apps, null, false, component);
    }
    public static ItemCustomAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout and casts it to this
        // type.
        return (ItemCustomAppsBinding)bind(component, view, R.layout.item_custom_apps);
    }
}
