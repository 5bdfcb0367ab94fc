/*
 * Defines the abstract binding type for the item_apps_manage_title layout. It holds the bindable
 * AppsManageTitleViewModel variable and offers static inflate and bind factories that cast the
 * library's result to this type. setViewModel is left abstract; ItemAppsManageTitleBindingImpl
 * implements it together with the view updates.
 */
package cn.talrira.emp.work.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.viewmodel.AppsManageTitleViewModel;

/**
 * 应用管理绑定,标题
 *
 */
public abstract class ItemAppsManageTitleBinding extends ViewDataBinding {
    @NonNull
    public static ItemAppsManageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAppsManageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_apps_manage_title is a data-binding layout that maps to this
        // binding class.
        return (ItemAppsManageTitleBinding)inflateInternal(inflater, R.layout.item_apps_manage_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAppsManageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAppsManageTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false returns a detached view, so the
        // layout's root-level layout params are not resolved against any parent.
        return (ItemAppsManageTitleBinding)inflateInternal(inflater, R.layout.item_apps_manage_title, null, false, component);
    }
    public static ItemAppsManageTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppsManageTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from item_apps_manage_title rather than
        // inflating a new one.
        return (ItemAppsManageTitleBinding)bind(component, view, R.layout.item_apps_manage_title);
    }
    /**
     * localFieldCount is the number of observable slots the subclass uses; the title
     * implementation passes 2.
     */
    protected ItemAppsManageTitleBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    @Bindable
    @Nullable
    protected AppsManageTitleViewModel mViewModel;
    public abstract void setViewModel(@Nullable AppsManageTitleViewModel ViewModel);
    @Nullable
    public AppsManageTitleViewModel getViewModel() {
        // This is null until setViewModel or setVariable has been called.
        return mViewModel;
    }
}
