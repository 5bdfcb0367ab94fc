/*
 * Defines the binding type for the view_menu_more_unlock layout: it holds the @Bindable
 * UnlockBaseViewModel and leaves setViewModel to a subclass, while static methods create
 * instances. The inflate(inflater, root, attachToRoot) form, inflate(inflater) and bind(View)
 * supply DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take an
 * explicit component. Those call inflateInternal or bind with R.layout.view_menu_more_unlock, so
 * every creation path ends in the same layout id.
 */
package cn.talrira.emp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.R;
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel;

public abstract class ViewMenuMoreUnlockBinding extends ViewDataBinding {
    @Bindable
    protected UnlockBaseViewModel mViewModel;

    protected ViewMenuMoreUnlockBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable UnlockBaseViewModel ViewModel);
    @Nullable
    public UnlockBaseViewModel getViewModel() {
        // Null until setViewModel has been given a view model.
        return mViewModel;
    }
    @NonNull
    public static ViewMenuMoreUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuMoreUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.<ViewMenuMoreUnlockBinding>inflateInternal(inflater, R.layout.view_menu_more_unlock, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMenuMoreUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuMoreUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root view belongs to no
        // container.
        return ViewDataBinding.<ViewMenuMoreUnlockBinding>inflateInternal(inflater, R.layout.view_menu_more_unlock, null, false, component);
    }
    @NonNull
    public static ViewMenuMoreUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuMoreUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.view_menu_more_unlock being of this
        // type.
        return (ViewMenuMoreUnlockBinding)bind(component, view, R.layout.view_menu_more_unlock);
    }
}
