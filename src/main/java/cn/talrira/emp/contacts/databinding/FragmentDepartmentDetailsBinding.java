/*
 * Abstract binding for the fragment_department_details layout. It holds the contactDetailPhone
 * view and the DepartmentDetailsViewModel variable, and a subclass supplies setViewModel and the
 * actual binding. All the static inflate and bind methods resolve through ViewDataBinding with the
 * same layout id, and the non-deprecated ones pass DataBindingUtil's default component.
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
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentDepartmentDetailsBinding extends ViewDataBinding {

    public final FlexboxLayout contactDetailPhone;

    @Bindable
    protected DepartmentDetailsViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected FragmentDepartmentDetailsBinding( @NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , FlexboxLayout contactDetailPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactDetailPhone = contactDetailPhone;
    }

/**
 * Inflates with the default component; attachToRoot decides whether the inflated layout is added
 * to root.
 */
@NonNull
public static FragmentDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDepartmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_department_details, root, attachToRoot, bindingComponent);
}

@NonNull
public static FragmentDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the layout's root layout parameters are
    // not resolved against any container.
    return (FragmentDepartmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_department_details, null, false, bindingComponent);
}

/**
 * Binds an already inflated view of this layout instead of inflating a new one.
 */
public static FragmentDepartmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDepartmentDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDepartmentDetailsBinding)bind(bindingComponent, view, R.layout.fragment_department_details);
}

    /**
    * Return the attached viewModel
    */
    @Nullable
    public DepartmentDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass stores the view model in mViewModel and schedules its own rebind.
     */
    public abstract void setViewModel(@Nullable DepartmentDetailsViewModel ViewModel);
}
