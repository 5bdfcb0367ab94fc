/*
 * Binds the PC scan login fragment layout, made of two FlexboxLayouts, an EmpButton and an
 * EmpTextView, to a PCScanLoginViewModel. The constructor captures the four views, builds three
 * click listeners that each carry a source id, and calls invalidateAll, which sets bit 0x2L and
 * requests a rebind. executeBindings works only under 0x2L: it attaches the listeners and styles
 * the button with a drawable and the ThemeManager login color. Clicks return through
 * _internalCallbackOnClick, which reads mViewModel at click time, so a view model set later is
 * reached without rebinding.
 */
package cn.talrira.emp.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.BR;

public class FragmentPcScanLoginBindingImpl extends FragmentPcScanLoginBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentPcScanLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped to indexes 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPcScanLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback33 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback31 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        // Called after the listeners are built so that the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.PCScanLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.PCScanLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1L marks the view model as changed, but executeBindings applies nothing under
            // that bit, so the requested pass leaves the views unchanged.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable viewModel property about the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.talrira.emp.login.viewmodel.PCScanLoginViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelThemeLoginButtonBgColor = 0;

        // ThemeManager.loginButtonBgColor is read from its static field only on a full refresh; a
        // later change shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read ThemeManager.loginButtonBgColor
                    androidxDatabindingViewDataBindingSafeUnboxViewModelThemeLoginButtonBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
            // The drawable is set before setBackgroundColorInt, so the color adapter runs after it
            // on the same button.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), cn.talrira.emp.mvvm.R.drawable.emp_button_done_bg));
            this.mboundView2.setOnClickListener(mCallback32);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelThemeLoginButtonBgColor);
            this.mboundView3.setOnClickListener(mCallback33);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.login.viewmodel.PCScanLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the listener when it was built; an id outside 1 to 3 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onBackClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped without error; the local copy keeps
                // the check and the call on the same reference.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel.onDoneClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDoneClick();
                }
                break;
            }
            case 3: {
                // viewModel.onCancelClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
