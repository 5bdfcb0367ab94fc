/*
 * Declares the typed binding for the fragment_edit_mobile layout. It exposes no views as fields,
 * only an EditMobileViewModel variable whose setter a subclass must supply. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads, which hand
 * the layout id to ViewDataBinding.inflateInternal or bind.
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
import cn.talrira.emp.more.viewmodel.EditMobileViewModel;

public abstract class FragmentEditMobileBinding extends ViewDataBinding {

    @Bindable
    protected EditMobileViewModel mViewModel;

    /**
     * No view arguments are taken, because this layout keeps no view fields here. Only the count
     * of observed LiveData slots goes to the superclass.
     */
    protected FragmentEditMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EditMobileViewModel viewModel);

    @Nullable
    public EditMobileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root and attaches only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEditMobileBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentEditMobileBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile, null, false, bindingComponent);
    }

    public static FragmentEditMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditMobileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_edit_mobile instead of inflating a new one.
        return (FragmentEditMobileBinding) bind(bindingComponent, view, R.layout.fragment_edit_mobile);
    }
}
