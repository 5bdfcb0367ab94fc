/*
 * Binds the department phone menu, where three FlexboxLayout rows inside a FlexboxLayout root
 * forward clicks to a DepartmentDetailsViewModel as onCallPhone, onSaveTo or onCloseMenuClick.
 * Listeners are attached in executeBindings only on full invalidation. Each click reads mViewModel
 * at that moment, so replacing the viewModel needs no rebinding of the views. Nothing is observed,
 * so only setViewModel and invalidateAll ever set dirty bits.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;

public class ViewMenuClickDeptPhoneBindingImpl extends ViewMenuClickDeptPhoneBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the four bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Callbacks 105, 106 and 107 carry source ids 1, 2 and 3, which _internalCallbackOnClick uses
     * to choose the viewModel method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers views 0 to 3 from root: the root layout and three clickable rows.
     */
    public ViewMenuClickDeptPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMenuClickDeptPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no LiveData, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view after the child tags are cleared.
        setRootTag(root);
        // listeners
        mCallback106 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback107 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback105 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 initial flags with 0x2, so the first pass attaches all three listeners.
        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidation bit and the only bit executeBindings acts on.
     */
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
            setViewModel((cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is set and a rebind requested, but executeBindings ignores 0x1, so that pass only
     * clears the flags; the new viewModel takes effect at the next click.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * With no observed fields, every change id returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Copies and clears the flags under the lock, so bits set during binding start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel viewModel = mViewModel;
        // The listener objects are fixed at construction, so setting them once stays valid across
        // viewModel changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback105);
            this.mboundView2.setOnClickListener(mCallback106);
            this.mboundView3.setOnClickListener(mCallback107);
        }
    }

    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object. With
     * no viewModel, or a sourceId outside 1 to 3, a click does nothing. Example: tapping
     * mboundView2 arrives with sourceId 2 and calls onSaveTo.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCallPhone();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveTo();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseMenuClick();
                }
                break;
            }
        }
    }
}
