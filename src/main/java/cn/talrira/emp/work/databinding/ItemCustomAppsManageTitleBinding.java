/*
 * Abstract binding for the custom-apps management title item: it holds the
 * CustomAppsManageTitleViewModel that a subclass renders, and gives static factories that inflate
 * R.layout.item_custom_apps_manage_title or bind an existing view. The overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those do the
 * work through ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package cn.talrira.emp.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.CustomAppsManageTitleViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemCustomAppsManageTitleBinding extends ViewDataBinding {

    @Bindable
    protected CustomAppsManageTitleViewModel mViewModel;

    protected ItemCustomAppsManageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CustomAppsManageTitleViewModel viewModel);

    @Nullable
    public CustomAppsManageTitleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCustomAppsManageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomAppsManageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCustomAppsManageTitleBinding) inflateInternal(inflater, R.layout.item_custom_apps_manage_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomAppsManageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomAppsManageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout params from a parent and is not
        // attached.
        return (ItemCustomAppsManageTitleBinding) inflateInternal(inflater, R.layout.item_custom_apps_manage_title, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCustomAppsManageTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomAppsManageTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCustomAppsManageTitleBinding) bind(bindingComponent, view, R.layout.item_custom_apps_manage_title);
    }
}
