/*
 * Binds a root RecyclerView to a ReadDetailListViewModel. It passes that view model's itemBinding
 * and the current value of its items LiveData to BindingRecyclerViewAdapters.setAdapter. Dirty bit
 * 0x1 marks a change in the observed items, 0x2 a new view model and 0x4 an invalidateAll. Every
 * executeBindings pass registers the items LiveData on local field slot 0 again, so observation
 * follows whichever view model is current.
 */
package com.zennotec.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.im.BR;

public class FragReadDetailListBindingImpl extends FragReadDetailListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public FragReadDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no id map, the root view itself becomes bindings[0] and is used as the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragReadDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so invalidateAll alone triggers setAdapter.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zennotec.im.viewmodel.ReadDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennotec.im.viewmodel.ReadDetailListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending bits; 0x2 alone already passes the 0x7 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and carries viewModel.items.
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.zennotec.im.viewmodel.ReadDetailListItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.zennotec.im.viewmodel.ReadDetailListItemViewModel>> ViewModelItems, int fieldId) {
        // Only a whole-value change sets 0x1; returning true makes the base class schedule a
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means a change raised during this pass is seen on
            // the next one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.talrira.emp.mvvm.base.MultiItemViewModel<?, ?>> viewModelItemBinding = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zennotec.im.viewmodel.ReadDetailListItemViewModel>> viewModelItems = null;
        java.util.List<com.zennotec.im.viewmodel.ReadDetailListItemViewModel> viewModelItemsGetValue = null;
        com.zennotec.im.viewmodel.ReadDetailListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves itemBinding and items null, which unregisters slot 0
                // and passes a null list to the adapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // This runs on each pass so that a replaced view model moves the observer from the
                // old LiveData to the new one.
                updateLiveDataRegistration(0, viewModelItems);
                // Example: a new list posted to items sets flag 0x1, and the following pass reads
                // it here and passes it with itemBinding to setAdapter.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (me.tatarka.bindingcollectionadapter2.ItemBinding) viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
