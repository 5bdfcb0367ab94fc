/*
 * Abstract binding for the item_public_sign_header layout that holds a bindable
 * PublicSignHeaderItemViewModel. All inflate overloads go to ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads go to ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil's default component, and subclasses supply setViewModel.
 */
package cn.talrira.emp.contacts.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemPublicSignHeaderBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cn.talrira.emp.contacts.viewmodel.PublicSignHeaderItemViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields that the subclass tracks.
     */
    protected ItemPublicSignHeaderBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.PublicSignHeaderItemViewModel ViewModel);
    @Nullable
    public cn.talrira.emp.contacts.viewmodel.PublicSignHeaderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPublicSignHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and otherwise behaves like the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPublicSignHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The root and attachToRoot arguments are passed to inflation unchanged, so the caller
        // chooses whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<ItemPublicSignHeaderBinding>inflateInternal(inflater, cn.talrira.emp.contacts.R.layout.item_public_sign_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPublicSignHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPublicSignHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ItemPublicSignHeaderBinding>inflateInternal(inflater, cn.talrira.emp.contacts.R.layout.item_public_sign_header, null, false, component);
    }
    @NonNull
    public static ItemPublicSignHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPublicSignHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create for the given view.
        return (ItemPublicSignHeaderBinding)bind(component, view, cn.talrira.emp.contacts.R.layout.item_public_sign_header);
    }
}
