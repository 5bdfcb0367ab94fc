/*
 * Declares the data-binding view type for the item_read_detail layout, holding a
 * ReadDetailListItemViewModel that a concrete subclass applies to the views. Every static inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind with that layout id, so
 * callers obtain the binding without naming the concrete class.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.im.R;
import com.zennotec.im.viewmodel.ReadDetailListItemViewModel;

public abstract class ItemReadDetailBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null means no row data is
     * bound.
     */
    @Bindable
    protected ReadDetailListItemViewModel mViewModel;

    protected ItemReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ReadDetailListItemViewModel readDetailViewModel);

    @Nullable
    public ReadDetailListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; the deprecated overload accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReadDetailBinding>inflateInternal(inflater, R.layout.item_read_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the root receives no parent-derived layout
        // params.
        return ViewDataBinding.<ItemReadDetailBinding>inflateInternal(inflater, R.layout.item_read_detail, null, false, component);
    }
    @NonNull
    public static ItemReadDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only when the view is the root of an inflated item_read_detail layout.
        return (ItemReadDetailBinding)bind(component, view, R.layout.item_read_detail);
    }
}
