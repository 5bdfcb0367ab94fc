/*
 * Abstract data-binding class for the fragment_personal_settings layout, holding a
 * PersonalSettingsViewModel. Each inflate overload either forwards with DataBindingUtil's default
 * component or calls ViewDataBinding.inflateInternal with the layout id. bind wraps an
 * already-inflated view the same way, and every factory casts its result to this type. The model
 * is kept in mViewModel, read by getViewModel and written only through a subclass's setViewModel.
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
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel;

public abstract class FragmentPersonalSettingsBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it; it stays null until a model is supplied.
     */
    @Bindable
    protected PersonalSettingsViewModel mViewModel;

    protected FragmentPersonalSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * @return The data binding.
     */
    @NonNull
    public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return The data binding.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and gets no
        // layout parameters from a parent.
        return (FragmentPersonalSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_settings, null, false, bindingComponent);
    }

    /**
     * @return The data binding.
     */
    @Nullable
    public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the root is added to root as part of inflation.
        return (FragmentPersonalSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * @return The data binding.
     */
    @NonNull
    public static FragmentPersonalSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return The data binding.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonalSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_personal_settings, since the layout id selects the
        // concrete binding class that the cast relies on.
        return ((FragmentPersonalSettingsBinding)bind(bindingComponent, view, R.layout.fragment_personal_settings));
    }

    /**
     * Left abstract; the subclass decides how assigning a model marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable PersonalSettingsViewModel viewModel);

    @Nullable
    public PersonalSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
