/*
 * Binds a screen with a LinearLayout root, a tab strip and a ViewPager2 to a
 * FileReceivedDetailViewModel, passing the pager and view model to
 * ViewPager2ReceivedAdapter.setReceivedViewPagerAdapter. Calling setViewModel or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those
 * bits under the object's lock, and reapplies the adapter when either bit is set.
 */
package com.zennotec.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.im.BR;
import com.zennotec.im.R;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;

public class FragFileReceivedDetailBindingImpl extends FragFileReceivedDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the TabLayout is found through this id map, into slot 2; the root and the pager
        // fill slots 0 and 1 through the layout's binding tags.
        sViewsWithIds.put(R.id.received_detail_tab_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragFileReceivedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a three-slot array: index 0 is the root, 1 the ViewPager2
        // and 2 the TabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragFileReceivedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receivedDetailViewPager.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so bit 0x2 alone forces a full
                // pass; a dropped 0x1 bit loses nothing, because executeBindings rereads
                // mViewModel anyway.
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
            setViewModel((FileReceivedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FileReceivedDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidateAll bit survives; either bit passes
            // the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing observable is registered, so this method always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setViewModel that runs during
            // this pass marks the flags again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileReceivedDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter is
            // applied again; a null view model is passed through unchanged.
            com.zennotec.im.bindingadapter.ViewPager2ReceivedAdapter.setReceivedViewPagerAdapter(this.receivedDetailViewPager, viewModel);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
