/*
 * Abstract binding type for the account-security layout. It holds the bindable
 * AccountSecurityViewModel and offers static inflate and bind helpers for
 * R.layout.fragment_account_security, leaving setViewModel and the view updates to a concrete
 * subclass.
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
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel;

public abstract class FragmentAccountSecurityBinding extends ViewDataBinding {

    @Bindable
    protected AccountSecurityViewModel mViewModel;

    protected FragmentAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AccountSecurityViewModel ViewModel);

    @Nullable
    public AccountSecurityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentAccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountSecurityBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // No parent and not attached, so the inflated root gets no layout params from a parent.
        return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, null, false, _bindingComponent);
    }
    @NonNull
    public static FragmentAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountSecurityBinding bind(@NonNull View view, Object _bindingComponent) {
        // Binds a view already inflated from fragment_account_security instead of inflating a new
        // one.
        return (FragmentAccountSecurityBinding)bind(_bindingComponent, view, R.layout.fragment_account_security);
    }
}
