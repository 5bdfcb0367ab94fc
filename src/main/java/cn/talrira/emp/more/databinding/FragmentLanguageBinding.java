/*
 * Declares the language-screen binding type. It holds the bindable LanguageViewModel and provides
 * static inflate and bind entry points for the fragment_language layout, while subclasses supply
 * setViewModel and the view updates. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which hand it to inflateInternal or bind.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.viewmodel.LanguageViewModel;

public abstract class FragmentLanguageBinding extends ViewDataBinding {

    @Bindable
    protected LanguageViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots a subclass uses for LiveData fields.
     */
    protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewModel(LanguageViewModel ViewModel);


    public LanguageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated layout to root.
     */
    public static FragmentLanguageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLanguageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentLanguageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.talrira.emp.more.R.layout.fragment_language, root, attachToRoot, component);
    }
    public static FragmentLanguageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLanguageBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching; the caller must add the root view itself.
        return (FragmentLanguageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.talrira.emp.more.R.layout.fragment_language, null, false, component);
    }
    public static FragmentLanguageBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLanguageBinding bind(android.view.View view, Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (FragmentLanguageBinding) bind(component, view, cn.talrira.emp.more.R.layout.fragment_language);
    }
}
