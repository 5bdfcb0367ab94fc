/*
 * Defines the binding type for the item_enterprise layout: it holds the @Bindable
 * EnterpriseItemViewModel and leaves setViewModel to a subclass, while static methods create
 * instances. The inflate(inflater, root, attachToRoot) form, inflate(inflater) and bind(View)
 * supply DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take an
 * explicit component. Those call inflateInternal or bind with R.layout.item_enterprise, so every
 * creation path ends in the same layout id.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel;

public abstract class ItemEnterpriseBinding extends ViewDataBinding {
    @Bindable
    protected EnterpriseItemViewModel mViewModel;

    protected ItemEnterpriseBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable EnterpriseItemViewModel ViewModel);
    @Nullable
    public EnterpriseItemViewModel getViewModel() {
        // Null until setViewModel has been given a view model.
        return mViewModel;
    }
    @NonNull
    public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, which suits list items
        // that their container adds later.
        return ViewDataBinding.<ItemEnterpriseBinding>inflateInternal(inflater, R.layout.item_enterprise, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root view belongs to no
        // container.
        return ViewDataBinding.<ItemEnterpriseBinding>inflateInternal(inflater, R.layout.item_enterprise, null, false, component);
    }
    @NonNull
    public static ItemEnterpriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.item_enterprise being of this type.
        return (ItemEnterpriseBinding)bind(component, view, R.layout.item_enterprise);
    }
}
