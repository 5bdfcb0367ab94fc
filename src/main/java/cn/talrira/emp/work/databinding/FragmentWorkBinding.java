/*
 * Declares the binding for the fragment_work layout. It exposes six views of that layout as public
 * final fields and holds the bound WorkViewModel, while a subclass supplies setViewModel. Every
 * static inflate and bind helper resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_work, and the overloads without a component use DataBindingUtil's default.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.talrira.emp.work.viewmodel.WorkViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentWorkBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set through the subclass's setViewModel. getViewModel returns it, or null before one is set.
     */
    @Bindable
    protected WorkViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout popupDocker;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView tipsComposeView;
    @NonNull
    public final cn.talrira.emp.mvvm.view.EmpImageView topArrow;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout topArrowTouch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workRecycler;

    /**
     * The subclass passes in the six views once they are found in the inflated root;
     * _localFieldCount is its number of observer slots.
     */
    protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout popupDocker
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.compose.ui.platform.ComposeView tipsComposeView
        , cn.talrira.emp.mvvm.view.EmpImageView topArrow
        , com.google.android.flexbox.FlexboxLayout topArrowTouch
        , androidx.recyclerview.widget.RecyclerView workRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupDocker = popupDocker;
        this.refreshLayout = refreshLayout;
        this.tipsComposeView = tipsComposeView;
        this.topArrow = topArrow;
        this.topArrowTouch = topArrowTouch;
        this.workRecycler = workRecycler;
    }
    public abstract void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.WorkViewModel ViewModel);
    @Nullable
    public cn.talrira.emp.work.viewmodel.WorkViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.fragment_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so the caller must place the root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, cn.talrira.emp.work.R.layout.fragment_work, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWorkBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_work layout; the result is cast to this
        // type.
        return (FragmentWorkBinding)bind(bindingComponent, view, cn.talrira.emp.work.R.layout.fragment_work);
    }
}
