/*
 * Keeps the height of one root view in step with the ObservableInt height of an
 * AppsManageItemBottomViewModel. Changes are recorded as bits in mDirtyFlags: 0x1 when the
 * observed height changes, 0x2 when a new view model is set, and 0x4 for a full invalidation.
 * Setters and change callbacks set these bits and request a rebind. executeBindings later takes
 * and clears the bits under the same lock, re-reads the height and passes it to
 * ViewAdapter.setWidthAndHeight.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

public class ItemAppsManageItemBottomBindingImpl extends ItemAppsManageItemBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemAppsManageItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 collects just the root into bindings[0]; with no includes
        // and no id-mapped views, that is the only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAppsManageItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, matching slot 0, which executeBindings registers for
        // the height observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view keeps no binding
        // marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that the first binding pass sees the fully assigned view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: 0x4 alone is enough, because the 0x7
                // mask in executeBindings includes it and so forces a full re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means changes were recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.AppsManageItemBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsManageItemBottomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the height from the new view model and move the
            // slot-0 registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableInt ViewModelHeight, int fieldId) {
        // Only BR._all notifications mark the height dirty; any other field id returns false, so
        // no rebind follows.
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
            // The flags are copied and reset inside one lock, so a change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.AppsManageItemBottomViewModel viewModel = mViewModel;
        // This stays 0 when the view model or its height field is null, so the view is then sized
        // with 0.
        int viewModelHeightGet = 0;
        androidx.databinding.ObservableInt viewModelHeight = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.height;
                }
                // Registers slot 0 on the current ObservableInt, or on null when none is present,
                // so that change notifications follow whichever view model is bound.
                updateRegistration(0, viewModelHeight);


                if (viewModelHeight != null) {
                    // read viewModel.height.get()
                    viewModelHeightGet = viewModelHeight.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Width is always null here. For example, if height.get() returns 48, then 48 is
            // passed as the height argument.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView0, null, viewModelHeightGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
