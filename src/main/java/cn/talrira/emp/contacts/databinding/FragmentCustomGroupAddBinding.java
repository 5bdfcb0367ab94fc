/*
 * Base type for the binding of the custom group add layout. It holds the bindable view model and
 * static factories that inflate or bind R.layout.fragment_custom_group_add and cast the result.
 * The concrete subclass implements setViewModel. Each factory without a component argument
 * delegates to the matching overload using DataBindingUtil's default component.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel;

public abstract class FragmentCustomGroupAddBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected CustomGroupAddViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentCustomGroupAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CustomGroupAddViewModel viewModel);

    @Nullable
    public CustomGroupAddViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCustomGroupAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomGroupAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCustomGroupAddBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_group_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomGroupAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentCustomGroupAddBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_group_add, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCustomGroupAddBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomGroupAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy, which should come from this same layout, and casts the
        // result to this type.
        return (FragmentCustomGroupAddBinding)bind(bindingComponent, view, R.layout.fragment_custom_group_add);
    }
}
