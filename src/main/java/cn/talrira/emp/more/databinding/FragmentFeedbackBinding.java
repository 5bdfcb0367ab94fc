/*
 * Typed binding for the fragment_feedback layout, holding the FeedbackViewModel the layout binds
 * to. Its static methods either inflate that layout or wrap a view already inflated from it. The
 * variants without a binding component pass DataBindingUtil's default to their deprecated
 * counterparts, which call into ViewDataBinding.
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

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel;

public abstract class FragmentFeedbackBinding
        extends ViewDataBinding {
    @Bindable
    protected FeedbackViewModel mViewModel;
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount );
    }

    /**
     * Abstract because applying the model to views is left to the layout's concrete binding class.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel ViewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        // Unlike the four-argument overload, this one requires a non-null root.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The view is attached to root only when attachToParent is true; otherwise root just
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast presumes the view was inflated from fragment_feedback.
        return (FragmentFeedbackBinding)bind(bindingComponent, view, R.layout.fragment_feedback);
    }
}
