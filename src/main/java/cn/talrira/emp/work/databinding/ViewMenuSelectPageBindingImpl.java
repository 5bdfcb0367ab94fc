/*
 * Keeps a RecyclerView in step with a WorkViewModel's menuItems list. setViewModel and changes
 * reported for the list set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * the list and itemBinding and hands both to the binding collection adapter. Unlike the other
 * bindings here, it registers no click callback.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * Binds the homepage picker of the work page to a WorkViewModel: the list (1) shows
 * viewModel.menuItems with viewModel.itemBinding. Dirty bits: 0x1 menuItems, 0x2 view model
 * replaced, 0x4 full rebind.
 */
public class ViewMenuSelectPageBindingImpl extends ViewMenuSelectPageBinding  {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is bound by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ViewMenuSelectPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root FlexboxLayout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMenuSelectPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 observes viewModel.menuItems.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both views are stored and sets mDirtyFlags to 0x4 for a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the only mask tested, 0x7, so no other bit needs keeping.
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
            setViewModel((cn.talrira.emp.work.viewmodel.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.WorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0x7, so the next pass re-reads both fields of the new view model and
            // moves the list observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuItems((androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.TopMenuItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuItems(androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.TopMenuItemViewModel> ViewModelMenuItems, int fieldId) {
        // Only a BR._all report sets bit 0x1; other field ids return false.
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
            // Snapshot and clear under the lock, so a change during the pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.WorkViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.talrira.emp.mvvm.base.MultiItemViewModel<?, ?>> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.TopMenuItemViewModel> viewModelMenuItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // itemBinding is a plain field with no observer, so it is re-read only when one of
                // the three bits forces a pass. With a null view model, both values stay null.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.menuItems
                    viewModelMenuItems = viewModel.menuItems;
                }
                // Uses updateRegistration rather than the LiveData variant, because menuItems is
                // an observable list; a null list removes the observer.
                updateRegistration(0, viewModelMenuItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list and itemBinding always go to setAdapter together; the four remaining
            // optional arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelMenuItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
