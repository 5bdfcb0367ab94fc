/*
 * Declares the binding type for the view_department_header layout. It holds a bindable
 * DepartmentHeaderViewModel that subclasses assign through setViewModel. Static inflate and bind
 * factories create a binding for the layout or attach one to a view already inflated from it.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;

public abstract class ViewDepartmentHeaderBinding extends ViewDataBinding {
    @Bindable
    protected cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel mViewModel;

    protected ViewDepartmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel viewModel);
    @Nullable
    public cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The deprecated overloads take an explicit binding component; the others pass
     * DataBindingUtil.getDefaultComponent() in its place.
     */
    @Deprecated
    public static ViewDepartmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDepartmentHeaderBinding>inflateInternal(inflater, R.layout.view_department_header, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewDepartmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new view is not added to any
        // container.
        return ViewDataBinding.<ViewDepartmentHeaderBinding>inflateInternal(inflater, R.layout.view_department_header, null, false, component);
    }
    public static ViewDepartmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewDepartmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDepartmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from view_department_header, since the layout id is passed
        // along for the binding lookup.
        return (ViewDepartmentHeaderBinding)bind(component, view, R.layout.view_department_header);
    }
    public static ViewDepartmentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
