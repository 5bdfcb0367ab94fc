/*
 * Holds the @Bindable EditEmailViewModel for this layout and offers static factories that inflate
 * it or attach to an already inflated view. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the fragment_edit_email
 * layout id to ViewDataBinding.inflateInternal or to the base bind method.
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
import cn.talrira.emp.more.viewmodel.EditEmailViewModel;

/**
 * Binding for the fragment_edit_email layout.
 *
 * FragmentEditEmailBindingImpl implements all the real functionality
 * of this class.
 */
public abstract class FragmentEditEmailBinding
        extends ViewDataBinding {
    @Bindable
    protected EditEmailViewModel mViewModel;

    protected FragmentEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount );
    }

    public abstract void setViewModel(@Nullable EditEmailViewModel ViewModel);

    @Nullable
    public EditEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_email, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToParent false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_email,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentEditEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is fragment_edit_email.
        return (FragmentEditEmailBinding)bind(bindingComponent, view, R.layout.fragment_edit_email);
    }
}
