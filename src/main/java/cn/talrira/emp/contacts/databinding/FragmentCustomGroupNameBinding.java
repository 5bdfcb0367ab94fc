/*
 * Declares the binding type for the fragment_custom_group_name layout: it holds the bindable
 * CustomGroupNameViewModel, leaves setViewModel to a subclass, and offers static inflate and bind
 * factories. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin calls ViewDataBinding's inflateInternal or bind
 * with this layout id.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel;

public abstract class FragmentCustomGroupNameBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CustomGroupNameViewModel mViewModel;


    /**
     * _localFieldCount is the number of observed fields that the subclass tracks.
     */
    protected FragmentCustomGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * In FragmentCustomGroupNameBindingImpl this stores the model, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CustomGroupNameViewModel ViewModel);

    public CustomGroupNameViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentCustomGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated without being attached
        // anywhere.
        return ViewDataBinding.<FragmentCustomGroupNameBinding>inflateInternal(inflater, R.layout.fragment_custom_group_name, null, false, component);
    }

    @NonNull
    public static FragmentCustomGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller chooses the parent and whether the inflated view is attached to it.
        return ViewDataBinding.<FragmentCustomGroupNameBinding>inflateInternal(inflater, R.layout.fragment_custom_group_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomGroupNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCustomGroupNameBinding)bind(component, view, R.layout.fragment_custom_group_name);
    }
}
