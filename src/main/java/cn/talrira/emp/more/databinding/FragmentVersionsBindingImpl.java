/*
 * Binds a versions list screen to a VersionsViewModel. The constructor takes three tagged views
 * from the root, creates one click callback and marks everything dirty. setViewModel and changes
 * to the observed items LiveData (local field 0) each set a bit in mDirtyFlags. executeBindings
 * snapshots and clears those bits, re-reads the item binding and the current list, and hands both
 * to the RecyclerView adapter helper. A click on the second view comes back through
 * _internalCallbackOnClick and reaches the view model's onBackClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;

public class FragmentVersionsBindingImpl extends FragmentVersionsBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only views that carry binding tags; there are
     * no included layouts and no id-only views to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    /**
     * The 3 is the number of tagged views; mapBindings returns them in an array indexed by tag
     * number, which the private constructor reads as bindings[0..2].
     */
    public FragmentVersionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVersionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only viewModel.items is tracked, as field
        // id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Tags only serve to find the views during mapping, so each is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Runs after all fields are set, so the first executeBindings can attach the listener and
        // read the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-invalidate bit. It lies inside both masks used by
                // executeBindings (0x7 for data, 0x4 for the listener), so this one bit forces
                // every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but executeBindings has not consumed it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false without
        // touching state.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.VersionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.VersionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; requestRebind then schedules executeBindings to
            // re-read its fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the id given to updateLiveDataRegistration for viewModel.items; other
        // ids are not registered and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.more.viewmodel.VersionsItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.more.viewmodel.VersionsItemViewModel>> ViewModelItems, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class a
        // rebind is needed.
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
        // Copying and clearing under the lock lets changes that arrive during binding set fresh
        // bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.VersionsViewModel viewModel = mViewModel;
        java.util.List<cn.talrira.emp.more.viewmodel.VersionsItemViewModel> viewModelItemsGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.talrira.emp.more.viewmodel.VersionsItemViewModel> viewModelItemBinding = null;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.more.viewmodel.VersionsItemViewModel>> viewModelItems = null;

        // 0x7 covers items (0x1), viewModel (0x2) and full invalidate (0x4). For example, a new
        // list only (0x1) still re-reads both itemBinding and items.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Runs even when viewModelItems is null, so replacing or clearing the view model
                // also stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, both the item binding and the list reach the adapter helper as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.VersionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing; the local copy keeps the null check and the
        // call on the same object.
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
