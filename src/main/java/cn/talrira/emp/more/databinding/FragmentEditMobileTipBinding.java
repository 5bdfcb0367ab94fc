/*
 * Binding type for the fragment_edit_mobile_tip layout: a button, an image view and two text views
 * exposed as final fields, plus an EditMobileTipViewModel slot of the same type as the host
 * binding's. The subclass passes the four views to the constructor. The static inflate and bind
 * methods resolve the layout through ViewDataBinding, and the overloads without a component use
 * the default one from DataBindingUtil.
 */
package cn.talrira.emp.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel;
import cn.talrira.emp.mvvm.view.EmpButton;

public abstract class FragmentEditMobileTipBinding extends ViewDataBinding {

    /**
     * The four view fields are assigned once in the constructor and never change, so callers can
     * keep references to them.
     */
    @NonNull
    public final EmpButton button2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns null before that.
     */
    @Bindable
    protected EditMobileTipViewModel mViewModel;

    /**
     * The subclass supplies the views from its binding array in the order button2, imageView,
     * textView, textView2.
     */
    protected FragmentEditMobileTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           EmpButton button2, ImageView imageView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    public abstract void setViewModel(@Nullable EditMobileTipViewModel viewModel);

    @Nullable
    public EditMobileTipViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the new root is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentEditMobileTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditMobileTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditMobileTipBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_tip,
            root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditMobileTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout parameters from the layout's root element are not
     * applied, and the caller attaches the view.
     */
    @NonNull
    @Deprecated
    public static FragmentEditMobileTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditMobileTipBinding>inflateInternal(inflater, R.layout.fragment_edit_mobile_tip, null,
            false, component);
    }

    @NonNull
    public static FragmentEditMobileTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects view to be the root of an inflated fragment_edit_mobile_tip; the result is cast to
     * this type.
     */
    @Deprecated
    public static FragmentEditMobileTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditMobileTipBinding) bind(component, view, R.layout.fragment_edit_mobile_tip);
    }
}
