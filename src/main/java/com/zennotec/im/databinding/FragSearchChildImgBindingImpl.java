/*
 * Concrete binding for frag_search_child_img that shows either the empty view or the recycler
 * list, depending on the view model's emptyViewVisible LiveData. State flows through mDirtyFlags:
 * setViewModel, invalidateAll and LiveData changes each set a bit, requestRebind schedules
 * executeBindings, and executeBindings reads and clears the bits under the lock before touching
 * views. The LiveData is registered as local field 0, so its updates come back through
 * onFieldChange and trigger another pass.
 */
package com.zennotec.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennotec.im.BR;

public class FragSearchChildImgBindingImpl extends FragSearchChildImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots from tagged views alone; the constructor reads
        // the recycler from slot 1 and the empty view from slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;

    public FragSearchChildImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragSearchChildImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the emptyViewVisible LiveData observed in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.zennotec.emp.im.base.view.EmptyRecyclerView) bindings[1]
            );
        this.empty.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, 0x2 a new view model and 0x1 a LiveData
                // change; executeBindings treats any of the three alike.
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennotec.im.viewmodel.SearchChildImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennotec.im.viewmodel.SearchChildImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Updated under the same lock executeBindings uses to read and clear the flags, so the
            // bit is not lost between those two steps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so the cast matches the LiveData that
                // updateLiveDataRegistration stored there.
                return onChangeViewModelEmptyViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyViewVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true asks the
        // base class to schedule a rebind.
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
        int viewModelEmptyViewVisibleGoneViewRvContainVISIBLE = 0;
        int viewModelEmptyViewVisibleViewEmptyVISIBLEViewRvContainGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyViewVisible = null;
        com.zennotec.im.viewmodel.SearchChildImgViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEmptyViewVisibleGetValue = null;
        boolean viewModelEmptyViewVisibleSafeUnbox = false;

        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving during the rest
            // of the pass set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three dirty bits, so any kind of change recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyViewVisible
                    viewModelEmptyViewVisible = viewModel.emptyViewVisible;
                }
                // Re-registering on every pass moves the observer to the current LiveData; a null
                // value drops the observation of slot 0.
                updateLiveDataRegistration(0, viewModelEmptyViewVisible);

                if (viewModelEmptyViewVisible != null) {
                    // read viewModel.emptyViewVisible.getValue()
                    viewModelEmptyViewVisibleGetValue = viewModelEmptyViewVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyViewVisible.getValue())
                viewModelEmptyViewVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisibleGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing view model, missing
                // LiveData or null value all take the false branch.
                if(viewModelEmptyViewVisibleSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Worked values: emptyViewVisible true gives empty VISIBLE and rvContain GONE; false
            // or null gives empty GONE and rvContain VISIBLE, so one of the two is shown at a
            // time.
            viewModelEmptyViewVisibleGoneViewRvContainVISIBLE = ((viewModelEmptyViewVisibleSafeUnbox) ? (View.GONE) : (View.VISIBLE));
            viewModelEmptyViewVisibleViewEmptyVISIBLEViewRvContainGONE = ((viewModelEmptyViewVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Views are only touched when a dirty bit was set, so a pass with no recorded change
            // leaves their visibility alone.
            this.empty.setVisibility(viewModelEmptyViewVisibleViewEmptyVISIBLEViewRvContainGONE);
            this.rvContain.setVisibility(viewModelEmptyViewVisibleGoneViewRvContainVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
