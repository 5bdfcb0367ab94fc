/*
 * Binds the chat-message search layout (a FlexboxLayout root holding a ViewPager2 and a TabLayout)
 * to a SearchChatMsgAllViewModel. The constructor maps the inflated views into a three-slot array,
 * gives the tab layout and pager to the base class, and marks everything dirty through
 * invalidateAll. setViewModel and setVariable store the model and set a dirty bit. executeBindings
 * later takes those bits and passes the pager and model to SearchMsgVP2Adapter. Every read and
 * write of mDirtyFlags happens under the object's lock, so the setters and the rebind pass see one
 * consistent set of bits.
 */
package com.zennotec.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.im.BR;
import com.zennotec.im.R;

public class FragChatMsgSearchBindingImpl extends FragChatMsgSearchBinding  {

    /**
     * There are no included layouts, and sViewsWithIds tells mapBindings to put the view with id
     * tab_layout into slot 2 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;

    public FragChatMsgSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragChatMsgSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, so the first executeBindings runs the adapter even if no
        // view model is ever set, and in that case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, so it replaces the all-ones starting value with
                // the single invalidate-all bit.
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
            setViewModel((com.zennotec.im.viewmodel.SearchChatMsgAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennotec.im.viewmodel.SearchChatMsgAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setViewModel during this pass
            // sets a fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennotec.im.viewmodel.SearchChatMsgAllViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits. For example, after only setViewModel, dirtyFlags is 0x1,
        // and 0x1 & 0x3 = 0x1, so the adapter is applied again.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zennotec.im.bindingadapter.SearchMsgVP2Adapter.setSearchMsgVP2Adapter(this.viewPager, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
