/*
 * Declares the typed binding for the item_contacts_group layout, holding a
 * ContactsGroupItemViewModel. Its inflate and bind factories pass the layout id to
 * ViewDataBinding, along with the default DataBindingComponent unless one is given. The concrete
 * binding class for this layout supplies setViewModel.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.R;

public abstract class ItemContactsGroupBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns it unchanged
     * and gives null before a view model is set.
     */
    @Bindable
    protected cn.talrira.emp.contacts.viewmodel.ContactsGroupItemViewModel mViewModel;

    protected ItemContactsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.ContactsGroupItemViewModel viewModel);
    @Nullable
    public cn.talrira.emp.contacts.viewmodel.ContactsGroupItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemContactsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload, which does the inflating
        // and the cast.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_contacts_group into root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return (ItemContactsGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContactsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the caller must add the returned root view to a
        // parent itself.
        return (ItemContactsGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts_group, null, false, component);
    }
    @NonNull
    public static ItemContactsGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactsGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_contacts_group; the cast assumes the view is
        // that layout's root.
        return (ItemContactsGroupBinding)bind(component, view, R.layout.item_contacts_group);
    }
}
