/*
 * Implements the search-friend binding: it resolves nine view slots once, keeps the root in a
 * private field, and keeps searchButtonText in two-way sync with the viewModel.searchText
 * LiveData. mDirtyFlags, guarded by synchronized(this), collects bit 0x1 for a searchText change,
 * 0x2 for a new model and 0x4 for a full invalidation, and each change requests a rebind.
 * executeBindings takes and clears the bits, re-registers the observer on searchText and copies
 * its value into the view. On a full invalidation it also installs the text watcher, whose
 * listener writes edits back through setValue.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.talrira.emp.contacts.external.BR;
import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.AddFriendViewModel;

public class ContactUi3ActivitySearchfriend2BindingImpl extends ContactUi3ActivitySearchfriend2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are the views with ids only. Slot 0 (the root) and slot 1
        // (searchButtonText) are not listed and come from mapBindings' tag lookup.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchViewContainer, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.searchButtonIcon, 5);
        sViewsWithIds.put(R.id.searchButtonLabel, 6);
        sViewsWithIds.put(R.id.searchNoResult, 7);
        sViewsWithIds.put(R.id.rvData, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchButtonTextandroidTextAttrChanged = new InverseBindingListener() {
        // Unlike a plain field write, setValue notifies observers of searchText, this binding
        // included. An edit therefore sets bit 0x1 and leads to a rebind that sets the view's text
        // from the value just written. setValue must run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchButtonText);
            // localize variables for thread safety
            // viewModel
            AddFriendViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.searchText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = viewModel.getSearchText();


                if ((viewModelSearchText != null)) {
                    // viewModel.searchText.setValue(java.lang.String)
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ContactUi3ActivitySearchfriend2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactUi3ActivitySearchfriend2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for searchText. The indices must match
        // sViewsWithIds, for example slot 8 for rvData.
        super(bindingComponent, root, 1
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.talrira.feature.ui.components.UISearch) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings used lets setRootTag mark the root with this binding.
        this.mboundView0.setTag(null);
        this.searchButtonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 is enough because both branches in executeBindings test
                // masks that contain 0x4.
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
        // Any other variable id returns false, meaning this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AddFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a model set right after construction leaves the flags at 0x6, so the next
            // pass both sets the text and installs the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the searchText LiveData registered in executeBindings. Other ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // LiveData reports changes as BR._all. Returning true after setting bit 0x1 lets the base
        // class request a rebind.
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
            // Takes a snapshot and clears the flags under the lock, so bits set during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.searchText.getValue()
        java.lang.String viewModelSearchTextValue = null;
        // viewModel.searchText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        // viewModel
        AddFriendViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelSearchText = viewModel.getSearchText();
            }

            // Runs even when viewModelSearchText is null, so an observer on a previous model's
            // LiveData is removed.
            updateLiveDataRegistration(0, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.searchText.getValue()
                viewModelSearchTextValue = viewModelSearchText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value clears the text; that happens with a missing model, a missing LiveData
            // or an unset value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButtonText, viewModelSearchTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, so once per full invalidation, not on each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchButtonText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchButtonTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
