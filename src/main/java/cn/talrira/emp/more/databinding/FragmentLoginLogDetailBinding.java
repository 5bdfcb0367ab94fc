/*
 * Declares the binding type for the login-log detail layout: it exposes the layout's switch button
 * as a field and holds a LoginLogDetailViewModel for the concrete subclass to bind. The static
 * inflate and bind overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants. Those variants call into
 * ViewDataBinding with R.layout.fragment_login_log_detail.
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
import cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel;

public abstract class FragmentLoginLogDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchButton;

    @Bindable
    protected LoginLogDetailViewModel mViewModel;

    protected FragmentLoginLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kyleduo.switchbutton.SwitchButton switchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }
    public abstract void setViewModel(@Nullable LoginLogDetailViewModel viewModel);

    @Nullable
    public LoginLogDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_log_detail, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static FragmentLoginLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_log_detail, null, false, bindingComponent);
    }


    @NonNull
    public static FragmentLoginLogDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginLogDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of fragment_login_log_detail, and the result of
        // binding it is cast to this type.
        return (FragmentLoginLogDetailBinding)bind(bindingComponent, view, R.layout.fragment_login_log_detail);
    }

}
