/*
 * Typed binding base for the item_search_type_title layout, holding the SearchAppTitleViewModel
 * variable. Its static inflate overloads go through ViewDataBinding.inflateInternal and its bind
 * overloads through ViewDataBinding.bind, all with R.layout.item_search_type_title. The overloads
 * without a component argument forward DataBindingUtil's default component. The concrete subclass
 * implements setViewModel and updates the views.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.talrira.emp.work.viewmodel.SearchAppTitleViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemSearchTypeTitleBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected SearchAppTitleViewModel mViewModel;

    protected ItemSearchTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SearchAppTitleViewModel ViewModel);
    @Nullable
    public SearchAppTitleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSearchTypeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchTypeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the item is added to root; with false, root only lends its layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemSearchTypeTitleBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.item_search_type_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchTypeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchTypeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the root view gets no parent layout parameters and is not attached.
        return androidx.databinding.ViewDataBinding.<ItemSearchTypeTitleBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.item_search_type_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchTypeTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchTypeTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_search_type_title.
        return (ItemSearchTypeTitleBinding)bind(bindingComponent, view, cn.talrira.emp.work.R.layout.item_search_type_title);
    }
}
