/*
 * Declares the typed binding for the fragment_user_node layout. It holds the bindable
 * UserNodeViewModel and offers static inflate and bind entry points. Each entry point forwards to
 * ViewDataBinding with the layout id and, unless a component is given, the default
 * DataBindingComponent. The concrete subclass returned for this layout supplies setViewModel.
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

public abstract class FragmentUserNodeBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign it in setViewModel; getViewModel returns it as is,
     * which is null until a view model is set.
     */
    @Bindable
    protected cn.talrira.emp.contacts.viewmodel.UserNodeViewModel mViewModel;

    protected FragmentUserNodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.UserNodeViewModel viewModel);
    @Nullable
    public cn.talrira.emp.contacts.viewmodel.UserNodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding cast to this type.
        return (FragmentUserNodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_node, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentUserNodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_node, null, false, component);
    }
    @NonNull
    public static FragmentUserNodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_user_node; the cast assumes the view is that
        // layout's root.
        return (FragmentUserNodeBinding)bind(component, view, R.layout.fragment_user_node);
    }
}
