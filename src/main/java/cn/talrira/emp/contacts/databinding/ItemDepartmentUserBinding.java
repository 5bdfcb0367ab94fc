/*
 * Declares the typed binding for the item_department_user layout: two views exposed as public
 * fields, a bindable DepartmentUserItemViewModel, and static factories. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_department_user. The
 * concrete subclass returned there implements setViewModel.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.DepartmentUserItemViewModel;

public abstract class ItemDepartmentUserBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout uiAvatarContainer;

    @NonNull
    public final TextView uiOnlineMark;

    /**
     * Held here so getViewModel can read it; the subclass writes it in setViewModel.
     */
    @Bindable
    protected DepartmentUserItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * the base class.
     */
    protected ItemDepartmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout uiAvatarContainer, TextView uiOnlineMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uiAvatarContainer = uiAvatarContainer;
        this.uiOnlineMark = uiOnlineMark;
    }

    public abstract void setViewModel(@Nullable DepartmentUserItemViewModel viewModel);

    @Nullable
    public DepartmentUserItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDepartmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which stays null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDepartmentUserBinding>inflateInternal(inflater, R.layout.item_department_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDepartmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the row is not added to any container
        // and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDepartmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDepartmentUserBinding>inflateInternal(inflater, R.layout.item_department_user, null, false, component);
    }

    /**
     * Meant for a view already inflated from item_department_user; the result is cast to this
     * type.
     */
    public static ItemDepartmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDepartmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDepartmentUserBinding)bind(component, view, R.layout.item_department_user);
    }
}
