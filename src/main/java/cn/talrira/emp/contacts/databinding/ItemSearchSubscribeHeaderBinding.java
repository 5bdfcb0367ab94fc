/*
 * Declares the binding for the subscribe header item: it holds the view model, and its static
 * inflate and bind factories create the concrete binding from the layout's resource id.
 */
package cn.talrira.emp.contacts.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for item_search_subscribe_header, holding a SubscribeHeaderItemViewModel. The implementation
 * supplies setViewModel and the observation of title.
 */
public abstract class ItemSearchSubscribeHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Marked bindable so notifyPropertyChanged(BR.viewModel) from the implementation reaches
     * observers of this binding.
     */
    @Bindable
    protected cn.talrira.emp.contacts.viewmodel.SubscribeHeaderItemViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass uses; the implementation
     * passes 1.
     */
    protected ItemSearchSubscribeHeaderBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SubscribeHeaderItemViewModel ViewModel);
    @Nullable
    public cn.talrira.emp.contacts.viewmodel.SubscribeHeaderItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static ItemSearchSubscribeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchSubscribeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSearchSubscribeHeaderBinding>inflateInternal(inflater, cn.talrira.emp.contacts.R.layout.item_search_subscribe_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ItemSearchSubscribeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchSubscribeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSearchSubscribeHeaderBinding>inflateInternal(inflater, cn.talrira.emp.contacts.R.layout.item_search_subscribe_header, null, false, component);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    @NonNull
    public static ItemSearchSubscribeHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchSubscribeHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view is expected to be the root of an inflated item_search_subscribe_header layout.
        return (ItemSearchSubscribeHeaderBinding)bind(component, view, cn.talrira.emp.contacts.R.layout.item_search_subscribe_header);
    }
}
