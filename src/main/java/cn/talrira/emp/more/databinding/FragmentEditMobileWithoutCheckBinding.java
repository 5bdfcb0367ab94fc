/*
 * Declares the binding type for the fragment_edit_mobile_without_check layout. It holds the
 * EditMobileWithoutCheckViewModel that a subclass fills through setViewModel, and it offers static
 * factories that inflate the layout or bind an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_edit_mobile_without_check. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent().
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
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel;

public abstract class FragmentEditMobileWithoutCheckBinding extends ViewDataBinding {
    /**
     * Bindable, so the subclass's setViewModel can announce changes through
     * notifyPropertyChanged(BR.viewModel); it stays null until setViewModel is called.
     */
    @Bindable
    protected EditMobileWithoutCheckViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass uses; the Impl passes 2.
     */
    protected FragmentEditMobileWithoutCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable EditMobileWithoutCheckViewModel viewModel);
    @Nullable
    public EditMobileWithoutCheckViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEditMobileWithoutCheckBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditMobileWithoutCheckBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEditMobileWithoutCheckBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_without_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditMobileWithoutCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditMobileWithoutCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentEditMobileWithoutCheckBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_without_check, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEditMobileWithoutCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditMobileWithoutCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated fragment_edit_mobile_without_check
        // layout.
        return (FragmentEditMobileWithoutCheckBinding)bind(bindingComponent, view, R.layout.fragment_edit_mobile_without_check);
    }
}
