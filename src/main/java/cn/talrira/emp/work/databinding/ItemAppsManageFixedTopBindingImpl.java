/*
 * Binds a TabLayout to an AppsManageTopFixedViewModel. Bit 0x1 of mDirtyFlags marks a change in
 * observableTabLayoutData, 0x2 a new view model and 0x4 a full invalidation. executeBindings takes
 * and clears these bits, re-reads the tab titles, and passes them and the onTabSelected command to
 * TabLayoutAdapter.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

public class ItemAppsManageFixedTopBindingImpl extends ItemAppsManageFixedTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAppsManageFixedTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the TabLayout, is at index 0 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAppsManageFixedTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, slot 0, is used for observableTabLayoutData.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass sets up both the tabs and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((cn.talrira.emp.work.viewmodel.AppsManageTopFixedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsManageTopFixedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, 0x7 and 0x6, so a new view model refreshes the tabs and the
            // selection listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only field, matching the updateLiveDataRegistration call in
                // executeBindings.
                return onChangeViewModelObservableTabLayoutData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableTabLayoutData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelObservableTabLayoutData, int fieldId) {
        // Only BR._all marks the tab data dirty; any other fieldId returns false.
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
        // Taking and zeroing the flags under the lock leaves later changes for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelObservableTabLayoutDataGetValue = null;
        cn.talrira.emp.work.viewmodel.AppsManageTopFixedViewModel viewModel = mViewModel;
        cn.talrira.emp.mvvm.command.BindingCommand viewModelOnTabSelected = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelObservableTabLayoutData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // onTabSelected is not observed, so it is re-read only for a new view model or a
                // full pass, never on a tab data change alone.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onTabSelected
                            viewModelOnTabSelected = viewModel.onTabSelected;
                        }
                }

                        // Unlike onTabSelected, the tab data is read on any set bit; a null view
                        // model leaves it null.
                        if (viewModel != null) {
                            // read viewModel.observableTabLayoutData
                            viewModelObservableTabLayoutData = viewModel.observableTabLayoutData;
                        }
                    // Re-points slot 0 at the current LiveData; null clears the slot.
                    updateLiveDataRegistration(0, viewModelObservableTabLayoutData);


                    if (viewModelObservableTabLayoutData != null) {
                        // read viewModel.observableTabLayoutData.getValue()
                        viewModelObservableTabLayoutDataGetValue = viewModelObservableTabLayoutData.getValue();
                    }
        }
                if ((dirtyFlags & 0x7L) != 0) {

                    // Called for any of the three bits, so a tab data change alone (0x1) re-runs
                    // the tab setup, possibly with a null list.
                    cn.talrira.emp.work.bindingadpter.TabLayoutAdapter.setTabInit2(this.tabLayout, viewModelObservableTabLayoutDataGetValue);
                }
                if ((dirtyFlags & 0x6L) != 0) {

                    // Example: a tab data change sets only 0x1, which fails the 0x6 test, so the
                    // listener is left as it was.
                    cn.talrira.emp.work.bindingadpter.TabLayoutAdapter.setOnTabSelectedListener(this.tabLayout, viewModelOnTabSelected);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
