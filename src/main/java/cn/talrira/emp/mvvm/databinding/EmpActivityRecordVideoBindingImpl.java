/*
 * Concrete binding for the record-video layout. The constructor maps the view tree once into an
 * array, hands the FlowCameraView to the base class and keeps the root FrameLayout. Pending work
 * is tracked in mDirtyFlags under the instance lock. No binding expression reads the view model,
 * so setViewModel only stores it and executeBindings only clears the flags.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.BR;
import cn.talrira.emp.mvvm.R;

import com.hbzhou.open.flowcamera.FlowCameraView;

public class EmpActivityRecordVideoBindingImpl extends EmpActivityRecordVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the array filled by mapBindings holds flowCamera; the constructor reads slot 0
        // as the root FrameLayout.
        sViewsWithIds.put(R.id.flowCamera, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EmpActivityRecordVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root at index 0 and flowCamera at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmpActivityRecordVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (FlowCameraView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single 0x2L bit. requestRebind then
                // schedules executeBindings, which clears it.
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
            setViewModel((cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel ViewModel) {
        // Sets no dirty flag and sends no property notification. Assigning a view model therefore
        // triggers no rebind, and BR.viewModel observers are not told.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a binding pass only resets the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
