/*
 * Concrete binding for the scan layout. The constructor maps six views, passes the flashlight
 * image, preview and viewfinder to the base class, keeps two FlexboxLayouts and an EmpButton, and
 * creates two click callbacks with source ids 1 and 2. executeBindings attaches those callbacks
 * when the 0x2 flag is pending. _internalCallbackOnClick receives each click, dispatches on the
 * source id and reads mViewModel at click time, so a view model set after the listeners were
 * attached still gets the click.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.BR;
import cn.talrira.emp.mvvm.R;

public class EmpActivityScanBindingImpl extends EmpActivityScanBinding implements cn.talrira.emp.mvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 3 to 5. The constructor reads slots 0 to 2 as the views this
        // class keeps without public fields.
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.viewfinderView, 4);
        sViewsWithIds.put(R.id.ivFlashlight, 5);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView21;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public EmpActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of array slots: three kept views plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmpActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (com.king.zxing.ViewfinderView) bindings[4]
            );
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView21.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.talrira.emp.mvvm.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.talrira.emp.mvvm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2L asks the next binding pass to attach the click listeners.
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
            setViewModel((cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing preserves any pending 0x2 bit. For example, after the constructor the flags
            // are 0x2; setting a view model makes them 0x3, and the first pass still attaches the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Notifies BR.viewModel observers, then schedules a binding pass.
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
            // The flags are copied and cleared inside the lock. A flag set while bindings run
            // therefore survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel viewModel = mViewModel;
        // The listeners depend on no variable, so only the 0x2 bit attaches them. A later
        // setViewModel, which sets only 0x1, leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView21.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel viewModel = mViewModel;



        // Each case checks for null first, so a click that arrives before any view model is set
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onAlbumClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAlbumClick();
                }
                break;
            }
            case 1: {
                // viewModel.onBackClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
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
