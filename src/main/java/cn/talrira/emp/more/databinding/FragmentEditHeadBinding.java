/*
 * Declares the typed binding for the fragment_edit_head layout: the photo image view and an
 * EditHeadViewModel variable, whose setter a subclass must supply. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentEditHeadBinding extends ViewDataBinding {

    @NonNull
    public final cn.talrira.emp.mvvm.view.EmpImageView photoView;
    @Bindable
    protected cn.talrira.emp.more.viewmodel.EditHeadViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes. photoView arrives
     * already located by the subclass from its mapped views.
     */
    protected FragmentEditHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.talrira.emp.mvvm.view.EmpImageView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

    public abstract void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.EditHeadViewModel viewModel);

    @Nullable
    public cn.talrira.emp.more.viewmodel.EditHeadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root and attaches only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEditHeadBinding>inflateInternal(inflater, R.layout.fragment_edit_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEditHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentEditHeadBinding>inflateInternal(inflater, R.layout.fragment_edit_head, null, false, bindingComponent);
    }

    public static FragmentEditHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_edit_head instead of inflating a new one.
        return (FragmentEditHeadBinding)bind(bindingComponent, view, R.layout.fragment_edit_head);
    }
}
