/*
 * Implements the header item binding, which has one view and no observed data. Setting the view
 * model only stores it, and each rebind just clears the dirty mask without touching any view. The
 * object lock guards the mask shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package cn.talrira.emp.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.viewmodel.ContactsRecentVisitHeaderItemViewModel;

import com.google.android.flexbox.FlexboxLayout;

public class ItemContactsRecentVisitHeaderBindingImpl extends ItemContactsRecentVisitHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-mapped views, so mapBindings locates only the root
        // by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemContactsRecentVisitHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContactsRecentVisitHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so this binding never registers observers.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the 0x2 bit and requests a first rebind, which only resets the mask.
        invalidateAll();
    }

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
            setViewModel((ContactsRecentVisitHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.viewModel.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactsRecentVisitHeaderItemViewModel ViewModel) {
        // The model is stored without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change can reach here, so it always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
