/*
 * Declares the binding type for the fragment_user_head layout. It holds a nullable
 * UserHeadViewModel, read through getViewModel and set through an abstract setViewModel. Its
 * static inflate and bind methods all resolve to R.layout.fragment_user_head; the overloads
 * without a component use DataBindingUtil.getDefaultComponent, and those taking a component are
 * deprecated.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel;

public abstract class FragmentUserHeadBinding extends ViewDataBinding {

    @Bindable
    protected UserHeadViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed
     * straight to ViewDataBinding.
     */
    protected FragmentUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount){
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable UserHeadViewModel viewModel);

    public UserHeadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on as given; with attachToRoot false the view gets
        // root's layout parameters but is not added to it.
        return (FragmentUserHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_head, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without a parent or parent
        // layout parameters.
        return (FragmentUserHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_head, null, false, component);
    }
    public static FragmentUserHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout id to this type.
        return (FragmentUserHeadBinding)bind(component, view, R.layout.fragment_user_head);
    }
}
