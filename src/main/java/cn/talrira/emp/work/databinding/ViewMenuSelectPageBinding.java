/*
 * Declares the typed binding for the view_menu_select_page layout: it keeps a WorkViewModel and
 * offers static factories that inflate the layout or bind a view already built from it. The
 * non-deprecated overloads add the default binding component and pass on to the deprecated ones,
 * which call the base-class inflate or bind with R.layout.view_menu_select_page; a subclass
 * implements setViewModel.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.talrira.emp.work.viewmodel.WorkViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewMenuSelectPageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; getViewModel returns it, or null before one is set.
     */
    @Bindable
    protected WorkViewModel mViewModel;

    protected ViewMenuSelectPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable WorkViewModel ViewModel);
    @Nullable
    public WorkViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewMenuSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent and attachToRoot false, the inflater can use the parent for layout params
        // without attaching the view.
        return androidx.databinding.ViewDataBinding.<ViewMenuSelectPageBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.view_menu_select_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMenuSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuSelectPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ViewMenuSelectPageBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.view_menu_select_page, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMenuSelectPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuSelectPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast depends on the view having come from view_menu_select_page, whose layout id
        // picks the binding made.
        return (ViewMenuSelectPageBinding)bind(bindingComponent, view, cn.talrira.emp.work.R.layout.view_menu_select_page);
    }
}
