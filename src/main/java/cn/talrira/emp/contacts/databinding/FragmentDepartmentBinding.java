/*
 * Declares the binding type for the fragment_department layout. It exposes the layout's
 * HorizontalScrollView as a public final field, holds the bindable DepartmentViewModel and leaves
 * setViewModel to a subclass. The inflate and bind factories without a component argument forward
 * with DataBindingUtil's default component to deprecated overloads, which hand this layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel;

public abstract class FragmentDepartmentBinding extends ViewDataBinding {

    // views
    public final HorizontalScrollView horizontalScrollView;
    // variables
    @Bindable
    protected DepartmentViewModel mViewModel;


    /**
     * The subclass passes in the scroll view it found in the layout. It is stored once here so
     * callers can reach it directly.
     */
    protected FragmentDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView horizontalScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollView = horizontalScrollView;
    }
    public abstract void setViewModel(@Nullable DepartmentViewModel ViewModel);

    public DepartmentViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated without being attached;
        // the three-argument overload lets the caller choose both.
        return ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, null, false, component);
    }

    @NonNull
    public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDepartmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view inflated from fragment_department, cast to this
        // type.
        return (FragmentDepartmentBinding)bind(component, view, R.layout.fragment_department);
    }
}
