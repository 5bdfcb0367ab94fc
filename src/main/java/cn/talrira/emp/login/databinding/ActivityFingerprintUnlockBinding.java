/*
 * Declares the abstract binding for the fingerprint-unlock layout. It holds the imgFinger view and
 * a FingerprintUnlockViewModel and leaves setViewModel to a subclass. Every static inflate and
 * bind helper resolves to the activity_fingerprint_unlock layout, and the shorter forms fill in
 * DataBindingUtil's default component.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.R;

public abstract class ActivityFingerprintUnlockBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFinger;
    /**
     * Stored by a subclass's setViewModel; getViewModel returns it and gives null before one is
     * set.
     */
    @Bindable
    protected cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected ActivityFingerprintUnlockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgFinger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFinger = imgFinger;
    }

    public abstract void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel viewModel);

    @Nullable
    public cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates into root, attaching only when attachToParent is true, and returns the binding
        // created for the layout.
        return ViewDataBinding.<ActivityFingerprintUnlockBinding>inflateInternal(inflater, R.layout.activity_fingerprint_unlock, root, attachToParent, component);
    }
    @NonNull
    public static ActivityFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityFingerprintUnlockBinding>inflateInternal(inflater, R.layout.activity_fingerprint_unlock, null, false, component);
    }
    @NonNull
    public static ActivityFingerprintUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFingerprintUnlockBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ActivityFingerprintUnlockBinding)bind(component, view, R.layout.activity_fingerprint_unlock);
    }
}
