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
 * Base type for the view_dialog_update_old layout. It shares UpdateViewModel with
 * ViewDialogUpdateBinding, so either layout can present the same view model.
 */
public abstract class ViewDialogUpdateOldBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected UpdateViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and sizes the observable-field
     * registrations the subclass may use.
     */
    protected ViewDialogUpdateOldBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Inflates the old update dialog layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     * @param root Optional view whose LayoutParams are used for the inflated hierarchy.
     * @param attachToRoot True if the inflated hierarchy should be attached to the root view.
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    public static ViewDialogUpdateOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the old update dialog layout with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     * @param root Optional view whose LayoutParams are used for the inflated hierarchy.
     * @param attachToRoot True if the inflated hierarchy should be attached to the root view.
     * @param bindingComponent The binding component passed to the generated bindings.
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewDialogUpdateOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.view_dialog_update_old resolves to a subclass of this
        // type; otherwise it throws ClassCastException.
        return (ViewDialogUpdateOldBinding)inflateInternal(inflater, R.layout.view_dialog_update_old, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the old update dialog layout without a parent, with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     *
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    public static ViewDialogUpdateOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the returned root is not attached and has no LayoutParams from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the old update dialog layout without a parent, with the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the new hierarchy.
     * @param bindingComponent The binding component passed to the generated bindings.
     * @return The binding of the inflated hierarchy.
     */
    @NonNull
    @Deprecated
    public static ViewDialogUpdateOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attach flag leave adding the returned view to a hierarchy to the
        // caller.
        return (ViewDialogUpdateOldBinding)inflateInternal(inflater, R.layout.view_dialog_update_old, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated old update dialog view with the default binding component.
     *
     * @param view The hierarchy to bind to
     *
     * @return The bound binding, or null if it can't find binding for the provided view.
     */
    @Nullable
    public static ViewDialogUpdateOldBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated old update dialog view with the given binding component.
     *
     * @param view The hierarchy to bind to
     * @param bindingComponent The binding component passed to the generated bindings.
     *
     * @return The bound binding, or null if it can't find binding for the provided view.
     */
    @Nullable
    @Deprecated
    public static ViewDialogUpdateOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the lookup reject views inflated from a different layout before the
        // cast.
        return (ViewDialogUpdateOldBinding)bind(bindingComponent, view, R.layout.view_dialog_update_old);
    }


}
