/*
 * Holds the @Bindable EditGestureViewModel for fragment_edit_gesture and exposes its
 * EmpGestureLockView as a public field. Its static factories inflate the layout or attach to an
 * already inflated view. The short overloads default the component to
 * DataBindingUtil.getDefaultComponent().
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
import cn.talrira.emp.more.viewmodel.EditGestureViewModel;
import cn.talrira.emp.mvvm.view.EmpGestureLockView;

/**
 * Binding for the fragment_edit_gesture layout.
 *
 * FragmentEditGestureBindingImpl implements all the real functionality
 * of this class.
 */
public abstract class FragmentEditGestureBinding
        extends ViewDataBinding {
    @Bindable
    protected EditGestureViewModel mViewModel;

    /**
     * Set once by the constructor from the view the concrete binding located, so callers reach the
     * lock view directly.
     */
    @NonNull
    public final EmpGestureLockView gestureView;

    /**
     * _localFieldCount is the number of observable slots the concrete binding needs; gestureView
     * must be the view already found in the inflated layout.
     */
    protected FragmentEditGestureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmpGestureLockView gestureView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.gestureView = gestureView;
    }

    public abstract void setViewModel(@Nullable EditGestureViewModel ViewModel);

    @Nullable
    public EditGestureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditGestureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditGestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_gesture, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentEditGestureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditGestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToParent false, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_gesture,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentEditGestureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditGestureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_edit_gesture.
        return (FragmentEditGestureBinding)bind(bindingComponent, view, R.layout.fragment_edit_gesture);
    }
}
