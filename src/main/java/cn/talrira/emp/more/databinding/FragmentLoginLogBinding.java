/*
 * Declares the binding type for the login-log layout: it holds a LoginLogViewModel and offers
 * static factories that either inflate the layout or bind to a view that is already inflated. Each
 * overload without a binding component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls into ViewDataBinding with R.layout.fragment_login_log. The
 * concrete subclass supplies setViewModel.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.viewmodel.LoginLogViewModel;

public abstract class FragmentLoginLogBinding extends ViewDataBinding {
    @Bindable
    protected LoginLogViewModel mViewModel;

    protected FragmentLoginLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable LoginLogViewModel viewModel);

    @Nullable
    public LoginLogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_log, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static FragmentLoginLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_log, null, false, bindingComponent);
    }


    @NonNull
    public static FragmentLoginLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is bound against fragment_login_log, and the result is cast to this type.
        return (FragmentLoginLogBinding)bind(bindingComponent, view, R.layout.fragment_login_log);
    }

}
