/*
 * Concrete binding for the remark layout, which binds no expressions. It finds the root by tag and
 * five views by ID, then hands them to the parent constructor in the order it expects.
 * setViewModel stores the view model without marking anything dirty or requesting a rebind, and
 * executeBindings only clears the flags, so no view content is driven from here.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.external.BR;
import cn.talrira.emp.contacts.external.R;

public class ContactUi3ActivityAddfriendRemark2BindingImpl extends ContactUi3ActivityAddfriendRemark2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found by ID; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.tvRemarkName, 2);
        sViewsWithIds.put(R.id.tvNameHint, 3);
        sViewsWithIds.put(R.id.tvNameHintAdd, 4);
        sViewsWithIds.put(R.id.tvConFirmAdd, 5);
    }

    public ContactUi3ActivityAddfriendRemark2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root plus five views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactUi3ActivityAddfriendRemark2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the confirm
        // TextView comes third but sits in slot 5, and the remark field comes last but sits in
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (cn.talrira.feature.ui.components.UINavigationBar2) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.optimus.edittextfield.EditTextField) bindings[2]
            );
        this.contactAddFriendRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.external.viewmodel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.contacts.external.viewmodel.ContactViewModel ViewModel) {
        // Only stores the reference. There is no dirty bit or rebind, because no view reads from
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
