/*
 * Abstract binding for the item_search_depart layout that holds a bindable
 * SearchDepartItemViewModel for a subclass to bind. Its inflate overloads go to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go to
 * ViewDataBinding.bind. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package cn.talrira.emp.contacts.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemSearchDepartBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cn.talrira.emp.contacts.viewmodel.SearchDepartItemViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields that the subclass tracks.
     */
    protected ItemSearchDepartBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the view model and schedules a rebind of the item's views.
     */
    public abstract void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SearchDepartItemViewModel ViewModel);
    @Nullable
    public cn.talrira.emp.contacts.viewmodel.SearchDepartItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSearchDepartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchDepartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The caller's root and attachToRoot are passed to inflation as given.
        return androidx.databinding.ViewDataBinding.<ItemSearchDepartBinding>inflateInternal(inflater, cn.talrira.emp.contacts.R.layout.item_search_depart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchDepartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchDepartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return androidx.databinding.ViewDataBinding.<ItemSearchDepartBinding>inflateInternal(inflater, cn.talrira.emp.contacts.R.layout.item_search_depart, null, false, component);
    }
    @NonNull
    public static ItemSearchDepartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchDepartBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells ViewDataBinding.bind which binding type to create for this view.
        return (ItemSearchDepartBinding)bind(component, view, cn.talrira.emp.contacts.R.layout.item_search_depart);
    }
}
