/*
 * Binding type for the fragment_edit_mobile_host layout, holding its FragmentContainerView and an
 * EditMobileTipViewModel slot. The static inflate and bind methods go through ViewDataBinding, so
 * callers receive the concrete subclass that the Data Binding runtime maps to this layout; the
 * overloads without a component use the default one from DataBindingUtil.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel;

public abstract class FragmentEditMobileHostBinding extends ViewDataBinding {

    /**
     * Container for a child fragment, assigned once by the constructor from the subclass's binding
     * array.
     */
    @NonNull
    public final FragmentContainerView mainContent;

    /**
     * Written only by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected EditMobileTipViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected FragmentEditMobileHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FragmentContainerView mainContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContent = mainContent;
    }

    public abstract void setViewModel(@Nullable EditMobileTipViewModel viewModel);

    @Nullable
    public EditMobileTipViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentEditMobileHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditMobileHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditMobileHostBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_host,
            root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditMobileHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    @Deprecated
    public static FragmentEditMobileHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditMobileHostBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_host, null,
            false, component);
    }

    @NonNull
    public static FragmentEditMobileHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of an inflated fragment_edit_mobile_host; the result is cast to
     * this type.
     */
    @Deprecated
    public static FragmentEditMobileHostBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditMobileHostBinding) bind(component, view, R.layout.fragment_edit_mobile_host);
    }
}
