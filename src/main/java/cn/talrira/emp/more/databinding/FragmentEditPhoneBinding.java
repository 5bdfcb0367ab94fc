/*
 * Typed binding for the fragment_edit_phone layout, holding one EditPhoneViewModel variable. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a
 * view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default binding component. setViewModel is left to the concrete binding, which
 * stores the value in the mViewModel field that getViewModel returns.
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
import cn.talrira.emp.more.viewmodel.EditPhoneViewModel;

public abstract class FragmentEditPhoneBinding
        extends ViewDataBinding {
    @Bindable
    protected EditPhoneViewModel mViewModel;
    /**
     * _localFieldCount sizes the base class's per-field observer slots;
     * FragmentEditPhoneBindingImpl passes 2.
     */
    protected FragmentEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount );
    }

    public abstract void setViewModel(@Nullable EditPhoneViewModel ViewModel);

    @Nullable
    public EditPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_phone, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root comes back unattached, so the caller must
        // add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_phone,
                null, false, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_edit_phone layout for the cast in the two-argument
     * bind to hold.
     */
    @NonNull
    public static FragmentEditPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEditPhoneBinding)bind(bindingComponent, view, R.layout.fragment_edit_phone);
    }
}
