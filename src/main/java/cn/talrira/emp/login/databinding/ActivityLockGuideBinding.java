/*
 * Declares the binding for the activity_lock_guide layout. It holds the layout's FrameLayout
 * container and a LockGuideActivityViewModel, and offers static factories that either inflate the
 * layout or bind a view that already exists. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel;

public abstract class ActivityLockGuideBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected LockGuideActivityViewModel mViewModel;

    protected ActivityLockGuideBinding(Object _bindingComponent, View _root, int _localFieldCount , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * Implemented by a subclass. getViewModel only returns mViewModel, which stays null until it
     * is set.
     */
    public abstract void setViewModel(@Nullable LockGuideActivityViewModel vm);
    @Nullable
    public LockGuideActivityViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ActivityLockGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLockGuideBinding>inflateInternal(inflater, R.layout.activity_lock_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLockGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<ActivityLockGuideBinding>inflateInternal(inflater, R.layout.activity_lock_guide, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLockGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated activity_lock_guide layout; the result is
        // cast to this binding type.
        return (ActivityLockGuideBinding)bind(bindingComponent, view, R.layout.activity_lock_guide);
    }
}
