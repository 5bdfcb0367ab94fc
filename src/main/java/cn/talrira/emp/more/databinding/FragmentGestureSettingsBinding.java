/*
 * Declares the gesture-settings binding type. It holds the bindable GestureSettingsViewModel and
 * offers static inflate and bind entry points for the fragment_gesture_settings layout, while
 * FragmentGestureSettingsBindingImpl supplies setViewModel and the view updates. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand it to inflateInternal or bind.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGestureSettingsBinding extends ViewDataBinding {

    @Bindable
    protected cn.talrira.emp.more.viewmodel.GestureSettingsViewModel mViewModel;

    /**
     * _localFieldCount sizes the LiveData observer slots; the implementation passes 2.
     */
    protected FragmentGestureSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewModel(cn.talrira.emp.more.viewmodel.GestureSettingsViewModel ViewModel);


    public cn.talrira.emp.more.viewmodel.GestureSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated layout to root.
     */
    public static FragmentGestureSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGestureSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentGestureSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.talrira.emp.more.R.layout.fragment_gesture_settings, root, attachToRoot, component);
    }
    public static FragmentGestureSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGestureSettingsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching; the caller must add the root view itself.
        return (FragmentGestureSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.talrira.emp.more.R.layout.fragment_gesture_settings, null, false, component);
    }
    public static FragmentGestureSettingsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGestureSettingsBinding bind(android.view.View view, Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (FragmentGestureSettingsBinding) bind(component, view, cn.talrira.emp.more.R.layout.fragment_gesture_settings);
    }
}
