/*
 * Declares the typed binding for the view_image_button layout: it holds a NavImageButtonViewModel
 * and provides static factories to inflate that layout or to bind an existing view from it. Each
 * non-deprecated factory fills in the default binding component and delegates to its deprecated
 * counterpart, which calls the base-class inflate or bind with R.layout.view_image_button;
 * setViewModel is left to a subclass.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.talrira.emp.work.viewmodel.NavImageButtonViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewImageButtonBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel; getViewModel returns it, or null before any view
     * model is set.
     */
    @Bindable
    protected NavImageButtonViewModel mViewModel;

    protected ViewImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable NavImageButtonViewModel ViewModel);
    @Nullable
    public NavImageButtonViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewImageButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Given a parent and attachToRoot false, the inflater can take layout params from the
        // parent but does not add the view to it.
        return androidx.databinding.ViewDataBinding.<ViewImageButtonBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.view_image_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewImageButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root view gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ViewImageButtonBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.view_image_button, null, false, bindingComponent);
    }
    @NonNull
    public static ViewImageButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageButtonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from view_image_button, since that layout id selects the
        // binding created.
        return (ViewImageButtonBinding)bind(bindingComponent, view, cn.talrira.emp.work.R.layout.view_image_button);
    }
}
