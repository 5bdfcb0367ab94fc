/*
 * Defines the binding type for the fragment_pc_scan_login layout: it holds the @Bindable
 * PCScanLoginViewModel and leaves setViewModel to a subclass, while static methods create
 * instances. The inflate(inflater, root, attachToRoot) form, inflate(inflater) and bind(View)
 * supply DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take an
 * explicit component. Those call inflateInternal or bind with R.layout.fragment_pc_scan_login, so
 * every path ends in the same layout id.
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
import cn.talrira.emp.login.viewmodel.PCScanLoginViewModel;

public abstract class FragmentPcScanLoginBinding extends ViewDataBinding {
    @Bindable
    protected PCScanLoginViewModel mViewModel;

    protected FragmentPcScanLoginBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable PCScanLoginViewModel ViewModel);
    @Nullable
    public PCScanLoginViewModel getViewModel() {
        // Null until setViewModel has been given a view model.
        return mViewModel;
    }
    @NonNull
    public static FragmentPcScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPcScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the returned
        // view is not added to it.
        return ViewDataBinding.<FragmentPcScanLoginBinding>inflateInternal(inflater, R.layout.fragment_pc_scan_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPcScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPcScanLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view belongs to no
        // container.
        return ViewDataBinding.<FragmentPcScanLoginBinding>inflateInternal(inflater, R.layout.fragment_pc_scan_login, null, false, component);
    }
    @NonNull
    public static FragmentPcScanLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPcScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.fragment_pc_scan_login being of this
        // type.
        return (FragmentPcScanLoginBinding)bind(component, view, R.layout.fragment_pc_scan_login);
    }
}
