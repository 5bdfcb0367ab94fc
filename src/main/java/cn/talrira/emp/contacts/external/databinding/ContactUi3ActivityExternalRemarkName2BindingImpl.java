/*
 * Concrete binding for the remark-name screen. The constructor gathers three views (root
 * LinearLayout, navigation bar, nickname EditText), passes the two with ids to the superclass and
 * keeps the root privately. The model is stored but never bound, so executeBindings only resets
 * the dirty flags. invalidateAll and hasPendingBindings keep the dirty-bit protocol under
 * synchronized(this).
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.external.BR;
import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;

public class ContactUi3ActivityExternalRemarkName2BindingImpl extends ContactUi3ActivityExternalRemarkName2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is navigationBar and slot 2 is externalNickName; slot 0 holds the root.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.externalNickName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContactUi3ActivityExternalRemarkName2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactUi3ActivityExternalRemarkName2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditText comes from slot 2 and the navigation bar from slot 1, in the superclass's
        // parameter order. A view of another type at either id fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (cn.talrira.feature.ui.components.UINavigationBar2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2 alone. Since no view is bound,
                // the requested pass just clears it and hasPendingBindings turns false.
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
        // Any other id returns false. A value for viewModel that is not a ContactViewModel throws
        // ClassCastException, while null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        // Stores the model only: no dirty bit, no rebind request and no change notification
        // follow.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock; nothing reads the snapshot, because no view
            // depends on the model.
            mDirtyFlags = 0;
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
