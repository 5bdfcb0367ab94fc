/*
 * Binds the line layout's one view to two nullable inputs, isVisible and marginLeft. Each setter
 * stores its value, raises bit 0x1 or 0x2 and requests a rebind. executeBindings takes and clears
 * the bits under the lock, then calls setVisible, setMargins or both on the same root view. Bit
 * 0x4 is the full refresh that invalidateAll sets.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.BR;

public class EmpIncludeLineBindingImpl extends EmpIncludeLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public EmpIncludeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is filled, and the root view itself is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmpIncludeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces both branches in executeBindings on the first pass, so
                // visibility and margin are applied even before either setter runs.
                mDirtyFlags = 0x4L;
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
        // The value is cast without a check, so a value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (BR.marginLeft == variableId) {
            setMarginLeft((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(@Nullable java.lang.Integer MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a change made during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.Integer marginLeft = mMarginLeft;

        // Mask 0x5 means isVisible changed or a full refresh is due, and the boxed value, which
        // may be null, is passed through.
        if ((dirtyFlags & 0x5L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setVisible(this.mboundView0, isVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // marginLeft goes in the third argument of setMargins, the same position the item rows
            // use for their isEnd margin, and the other three arguments are null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView0, null, null, marginLeft, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): marginLeft
        flag 2 (0x4L): all
    flag mapping end*/
}
