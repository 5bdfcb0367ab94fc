/*
 * Concrete binding for the external contacts list screen. It captures eight views from the
 * inflated layout and passes all of them, the root LinearLayout first, to the abstract superclass
 * constructor. executeBindings writes to no view: setViewModel only stores the model, and a
 * binding pass merely clears the dirty flags. invalidateAll and hasPendingBindings keep the
 * dirty-bit protocol under synchronized(this).
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.external.BR;
import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;

public class ContactUi3ActivityExternalContact2BindingImpl extends ContactUi3ActivityExternalContact2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 holds the root and slots 1
        // to 7 hold these ids.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.indexableFrameLayout, 3);
        sViewsWithIds.put(R.id.sw_recyclerview, 4);
        sViewsWithIds.put(R.id.mIndexBar, 5);
        sViewsWithIds.put(R.id.tvSideBarHint, 6);
        sViewsWithIds.put(R.id.ui3_bottom_select, 7);
    }

    public ContactUi3ActivityExternalContact2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactUi3ActivityExternalContact2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments take slots out of index order. Each cast must match the view type found at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.talrira.emp.contacts.external.view.indexBar.widget.IndexBar) bindings[5]
            , (cn.talrira.feature.ui.components.UINavigationBar2) bindings[1]
            , (cn.talrira.feature.ui.components.UISearch) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (cn.talrira.feature.ui.components.UIChooseContactBottom) bindings[7]
            );
        // Clears the root's tag now that it is captured; setRootTag then attaches this binding to
        // the root view.
        this.contactExternalContact.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2 alone (see the flag mapping
                // below). Because nothing is bound, the requested pass just clears it.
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
            setViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        // Stores the model for getViewModel only. No dirty bit is set, no rebind is requested and
        // no property change is notified.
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
            // Reads and resets the flags under the lock; the snapshot is not used because no view
            // is bound.
            dirtyFlags = mDirtyFlags;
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
