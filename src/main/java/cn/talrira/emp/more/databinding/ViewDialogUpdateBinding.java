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
import cn.talrira.emp.more.viewmodel.UpdateViewModel;

/**
 * Base type for the view_dialog_update layout, holding the UpdateViewModel variable. Callers
 * obtain it through the static inflate and bind methods rather than constructing it.
 */
public abstract class ViewDialogUpdateBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected UpdateViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers; 5 for the update
     * dialog.
     */
    protected ViewDialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** Setter and getter for binding variables. */
    public abstract void setViewModel(@Nullable UpdateViewModel ViewModel);

    @Nullable
    public UpdateViewModel getViewModel() {
        return mViewModel;
    }



    /**
     * Inflates the update dialog layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     * @param root Optional view whose LayoutParams are used for the inflated hierarchy.
     * @param attachToRoot True if the inflated hierarchy should be attached to the root view.
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    public static ViewDialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, with the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the update dialog layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     * @param root Optional view whose LayoutParams are used for the inflated hierarchy.
     * @param attachToRoot True if the inflated hierarchy should be attached to the root view.
     * @param bindingComponent The binding component passed to the generated bindings.
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewDialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes R.layout.view_dialog_update maps to a subclass of this type; any other
        // layout would throw ClassCastException here.
        return (ViewDialogUpdateBinding)inflateInternal(inflater, R.layout.view_dialog_update, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the update dialog layout without a parent, with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     *
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    public static ViewDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is never attached and has no parent LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the update dialog layout without a parent, with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     * @param bindingComponent The binding component passed to the generated bindings.
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewDialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attach flag mean the caller must add the returned root view to a
        // hierarchy itself.
        return (ViewDialogUpdateBinding)inflateInternal(inflater, R.layout.view_dialog_update, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated update dialog view with the default binding component.
     *
     * @param view The hierarchy to bind to
     *
     * @return The bound binding, or null if it can't find binding for the provided view.
     */
    @Nullable
    public static ViewDialogUpdateBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated update dialog view with the given binding component.
     *
     * @param view The hierarchy to bind to
     * @param bindingComponent The binding component passed to the generated bindings.
     *
     * @return The bound binding, or null if it can't find binding for the provided view.
     */
    @Nullable
    @Deprecated
    public static ViewDialogUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the view is checked against view_dialog_update before the
        // result is cast.
        return (ViewDialogUpdateBinding)bind(bindingComponent, view, R.layout.view_dialog_update);
    }


}
