/*
 * Binds a FeedbackAttachmentViewModel to a layout made of a FlexboxLayout that holds one
 * EmpImageView, and loads the image from the view model's filePath LiveData. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-registers the filePath observer and passes its
 * current value to ImageViewAdapter.setImageSrc. The constructor ends with invalidateAll so that a
 * first pass is scheduled.
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class ViewAttachmentImageBindingImpl extends ViewAttachmentImageBinding  {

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
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;

    public ViewAttachmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views of the layout into an array indexed by tag,
        // bindings[0] and bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAttachmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 1 observable slot; slot 0 holds viewModel.filePath, both in executeBindings and
        // in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is the full-refresh flag, and any bit inside
                // mask 0x7 makes executeBindings read filePath again.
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller
        // learns that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.FeedbackAttachmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.FeedbackAttachmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model itself as replaced, so the next pass re-reads filePath
            // from the new object, or binds a null path if the new object is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilePath, int fieldId) {
        // Only a whole-value change (BR._all) of the filePath LiveData marks flag 0x1 and returns
        // true; any other field id reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilePathGet = null;
        cn.talrira.emp.more.viewmodel.FeedbackAttachmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilePath = null;

        // 0x7 covers all three flags. For example, a filePath update leaves 0x1, and 0x1 & 0x7 =
        // 1, so the path is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.filePath;
                }
                // Registration is redone on each pass so slot 0 follows the current filePath
                // LiveData; it is dropped when the view model or its filePath is null.
                updateLiveDataRegistration(0, viewModelFilePath);


                if (viewModelFilePath != null) {
                    // read viewModel.filePath.getValue()
                    viewModelFilePathGet = viewModelFilePath.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setImageSrc runs even when there is no view model or no value, and then receives a
            // null path; its third argument is always null here.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, viewModelFilePathGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filePath
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
