/*
 * Declares the data-binding view type for the item_file_received_detail layout. It holds a
 * FileReceivedDetailListItemViewModel that a concrete subclass pushes into the views. Every static
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * so callers get an instance without naming the subclass.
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
import com.zennotec.im.viewmodel.FileReceivedDetailListItemViewModel;

public abstract class ItemFileReceivedDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null means no item is
     * bound.
     */
    @Bindable
    protected FileReceivedDetailListItemViewModel mViewModel;

    protected ItemFileReceivedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FileReceivedDetailListItemViewModel fileReceivedDetailViewModel);

    @Nullable
    public FileReceivedDetailListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the deprecated overload below lets a
        // caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileReceivedDetailBinding>inflateInternal(inflater, R.layout.item_file_received_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent-derived layout params are
        // applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileReceivedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFileReceivedDetailBinding>inflateInternal(inflater, R.layout.item_file_received_detail, null, false, component);
    }
    @NonNull
    public static ItemFileReceivedDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileReceivedDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_file_received_detail layout for this cast
        // to succeed.
        return (ItemFileReceivedDetailBinding)bind(component, view, R.layout.item_file_received_detail);
    }
}
