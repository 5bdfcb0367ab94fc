/*
 * Declares the binding type for the fragment_edit_password layout. It keeps the
 * EditPasswordViewModel that a subclass sets through setViewModel and returns it from
 * getViewModel. Its static inflate and bind factories all delegate to ViewDataBinding with
 * R.layout.fragment_edit_password, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel;

public abstract class FragmentEditPasswordBinding extends ViewDataBinding {
    /**
     * Bindable, so a subclass setter can report changes through notifyPropertyChanged; it is null
     * until setViewModel is called.
     */
    @Bindable
    protected EditPasswordViewModel mViewModel;

    protected FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable EditPasswordViewModel viewModel);
    @Nullable
    public EditPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the view is returned detached.
        return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEditPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated fragment_edit_password layout.
        return (FragmentEditPasswordBinding)bind(bindingComponent, view, R.layout.fragment_edit_password);
    }
}
