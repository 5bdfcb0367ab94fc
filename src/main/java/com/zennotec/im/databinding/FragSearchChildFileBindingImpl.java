/*
 * Concrete binding for frag_search_child_file that maps the inflated view tree into a slot array
 * and hands the slots to the abstract binding's fields. It has no variables and observes nothing,
 * so a rebind pass only clears the dirty flags. The public constructor runs mapBindings before the
 * private one so every slot is filled, then tags the root and schedules a first rebind.
 */
package com.zennotec.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennotec.im.R;

public class FragSearchChildFileBindingImpl extends FragSearchChildFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id a slot in the bindings array; slot 0 is the root, so the four
        // ids use slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_search_frame, 1);
        sViewsWithIds.put(R.id.view_msg_container, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.search_msg_empty, 4);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;

    public FragSearchChildFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 5 entries whose indexes match the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragSearchChildFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[1] != null) ? com.zennotec.emp.im.base.databinding.IncludeSearchBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (com.zennotec.emp.im.base.view.EmptyRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Drops the view tag used while mapping, so the root carries no tag afterwards.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so later lookups of a binding for the same
        // view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses to mean
                // a rebind is pending.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
