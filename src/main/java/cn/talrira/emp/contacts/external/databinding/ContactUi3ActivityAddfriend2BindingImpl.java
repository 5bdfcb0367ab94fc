/*
 * Concrete binding for contact_ui3_activity_addfriend2. It pulls the root ConstraintLayout and
 * three views with ids out of the inflated tree into a four-slot array, then stores them in the
 * base fields. Pending work is tracked by mDirtyFlags, which invalidateAll raises and
 * executeBindings clears; no view-model values are pushed into the views.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.external.BR;
import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;
import cn.talrira.feature.ui.components.UINavigationBar2;
import cn.talrira.feature.ui.components.UISearch;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContactUi3ActivityAddfriend2BindingImpl extends ContactUi3ActivityAddfriend2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 taken by the root; the
        // constructor's casts of bindings[1], [3] and [2] must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.rvData, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContactUi3ActivityAddfriend2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactUi3ActivityAddfriend2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UINavigationBar2) bindings[1]
            , (SwipeRecyclerView) bindings[3]
            , (UISearch) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By the time this runs, the field initializer has set every dirty bit; invalidateAll
        // narrows them to 0x2 and then requests a rebind.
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
        // Returns true only for BR.viewModel; any other id is ignored with false, and a value of
        // the wrong type fails the cast.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clears the dirty flags without touching any view, so hasPendingBindings turns false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
