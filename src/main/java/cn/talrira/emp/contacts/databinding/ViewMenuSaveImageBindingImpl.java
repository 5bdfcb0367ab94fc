/*
 * Concrete binding for the save-image menu: two child FlexboxLayouts forward clicks through
 * numbered OnClickListener callbacks to this object, which routes them by id to the current
 * UserHeadViewModel. The constructor captures three views, creates both callbacks and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind; the next executeBindings sees
 * that bit and attaches the callbacks. setViewModel sets bit 0x1, but nothing is bound from the
 * model itself, because _internalCallbackOnClick reads mViewModel at each click. mDirtyFlags is
 * shared state guarded by synchronized(this).
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;

public class ViewMenuSaveImageBindingImpl extends ViewMenuSaveImageBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMenuSaveImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array indexed by their layout tags. sIncludes
        // and sViewsWithIds are null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMenuSaveImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // The layout tag is no longer needed once the view is captured, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback128 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with bit 0x2 alone and schedules the first
        // binding pass, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings consults; bit 0x1 marks a view-model
                // change and only makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending, so a setViewModel call reports pending
            // work until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and for it a value of another type throws
        // ClassCastException from the cast while null passes through. Any other id returns false
        // and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.UserHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.UserHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the first pass mDirtyFlags is 0. This call makes it 0x1,
            // hasPendingBindings turns true, and the requested rebind clears the bit without
            // touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so a field change
        // never marks it dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Snapshot and reset happen under the lock. Bits set by another thread after this
            // point stay in mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.contacts.viewmodel.UserHeadViewModel viewModel = mViewModel;
        // Only invalidateAll sets this bit, so listeners are attached on the first pass and after
        // any later invalidateAll, never because of a view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback127);
            this.mboundView2.setOnClickListener(mCallback128);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.UserHeadViewModel viewModel = mViewModel;

        // mViewModel is copied to a local first so that one click sees a single value. With no
        // view model the click does nothing, and source ids other than 1 and 2 fall through the
        // switch with no effect.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageSave();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseMenuClick();
                }
                break;
            }
        }
    }
}
