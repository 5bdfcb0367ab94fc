/*
 * Declares the typed binding for the item_title layout: it holds the TitleItemViewModel and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * non-deprecated factory supplies the default binding component and forwards to its deprecated
 * twin, which calls the base-class inflate or bind with R.layout.item_title; a subclass supplies
 * setViewModel.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.talrira.emp.work.viewmodel.TitleItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemTitleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass in setViewModel; getViewModel only reads it back and returns null
     * until one is set.
     */
    @Bindable
    protected TitleItemViewModel mViewModel;

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TitleItemViewModel ViewModel);
    @Nullable
    public TitleItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the inflater can take layout params from the
        // parent without adding the view to it.
        return androidx.databinding.ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.item_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the layout is inflated detached, so its root gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.item_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_title, since that layout id
        // decides which binding is created.
        return (ItemTitleBinding)bind(bindingComponent, view, cn.talrira.emp.work.R.layout.item_title);
    }
}
