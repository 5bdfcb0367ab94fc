/*
 * Implements the search fragment binding by keeping a long of dirty bits and rewriting only the
 * views whose inputs changed. Setting a view model, or a change in one of its LiveData fields,
 * marks bits and requests a rebind. executeBindings then takes and clears the bits, reads
 * selectCount, isSelectMode, searchText and items, re-registers each LiveData in its slot 0 to 3,
 * and pushes the values into the views. Edits in the search box flow back into searchText through
 * an inverse listener, and clicks on three views route through numbered callbacks to the view
 * model's back, select and send handlers.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Implementing the click Listener lets the three OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with their own ids.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds every view through its binding tag rather than by
        // view id or included layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * mboundView1 receives the back click with callback id 1, and mboundView7 and mboundView8
     * receive ids 2 and 3.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * This is the search field. Its text is written from searchText and read back by
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs when the field's text changes and copies it into viewModel.searchText. With no
        // view model or a null searchText, the edit is dropped. setValue on MutableLiveData must
        // be called on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.contacts.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

            if ((viewModel) != (null)) {
                viewModelSearchText = viewModel.searchText;
                if ((viewModelSearchText) != (null)) {
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of tagged views, so bindings holds indexes 0 to 8. Index 5 is the
        // RecyclerView handed to the superclass as searchRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots. It must match the ids 0 to 3 used in
        // onFieldChange and in updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clearing each view's tag removes the binding marker that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[8];
        this.mboundView8.setTag(null);
        this.searchRecycler.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback129 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id, which _internalCallbackOnClick switches on: 1 goes
        // to onBackClick, 2 to onSelectedClick and 3 to onSendClick.
        mCallback130 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback131 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        // This sets only bit 0x20. Every mask tested in executeBindings includes it, so the first
        // pass reads all fields and attaches listeners, theme values and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x20 already covers every other
                // bit and pending field bits need not be kept.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false, so the caller
        // knows the variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SearchViewModel ViewModel) {
        // The field is written before the lock. Bit 0x10 is in the four field masks 0x31, 0x32,
        // 0x34 and 0x38 but not in 0x20, so a new view model re-reads and re-registers all four
        // LiveData fields while listeners and theme values stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 selectCount, 1
        // isSelectMode, 2 searchText, 3 items. Each handler sets the matching bit, 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        // Only the whole-object change id marks the bit and returns true to schedule a rebind. Any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        boolean viewModelIsSelectModeGetValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelIsSelectModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectCountString = null;
        java.lang.Integer viewModelSelectCountGetValue = null;
        java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel> viewModelItemsGetValue = null;
        int themeManagerNavBarColor = 0;
        cn.talrira.emp.contacts.viewmodel.SearchViewModel viewModel = mViewModel;

        // 0x3f is bits 0 to 5, and any of them means at least one value from the view model may
        // need reading.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means selectCount, a new view model, or full invalidation. For example, after
            // setViewModel only 0x10 is set, and 0x10 & 0x31 is nonzero, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectCount = null;
                    if (viewModel != null) {
                        // read viewModel.selectCount
                        viewModelSelectCount = viewModel.selectCount;
                    }
                    // This is called even with a null LiveData, so slot 0 stops observing the
                    // previous view model's field.
                    updateLiveDataRegistration(0, viewModelSelectCount);


                    // A null view model or value leaves viewModelSelectCountGetValue null, and
                    // null is still passed as the format argument to contacts_selection_count.
                    if (viewModelSelectCount != null) {
                        // read viewModel.selectCount.getValue()
                        viewModelSelectCountGetValue = viewModelSelectCount.getValue();
                    }


                    // read @string/contacts_selection_count
                    viewModelSelectCountString = mboundView7.getResources().getString(R.string.contacts_selection_count, viewModelSelectCountGetValue);
            }
            // 0x32 means isSelectMode, a new view model, or full invalidation. A selectCount
            // change alone (0x1) skips this block.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectMode = null;
                    if (viewModel != null) {
                        // read viewModel.isSelectMode
                        viewModelIsSelectMode = viewModel.isSelectMode;
                    }
                    updateLiveDataRegistration(1, viewModelIsSelectMode);


                    if (viewModelIsSelectMode != null) {
                        // read viewModel.isSelectMode.getValue()
                        viewModelIsSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelIsSelectMode.getValue());
                    }

                    // A null isSelectMode unboxes to false through safeUnbox, so mboundView6
                    // becomes GONE.
                    viewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelIsSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 covers searchText. Bit 0x4 from slot 2 is read here and applied again below at
            // the setText step.
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateLiveDataRegistration(2, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            // itemBinding is a plain field read together with items. It is not observed, so
            // replacing it alone triggers no rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                    cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> viewModelItems = null;
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 3 is re-registered even when the view model is null, which drops the
                    // observer on the old items.
                    updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // navBarColor is a static value read only on full invalidation, so later changes to it are
        // not picked up until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {
                // read ThemeManager.navBarColor
                themeManagerNavBarColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback129);
            // The theme colour and search background are applied only under bit 0x20, together
            // with the listeners and the text watcher, none of which depend on the view model.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView2, themeManagerNavBarColor, null);
            this.mboundView3.setBackgroundResource(cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId());
            // Only the last argument is set, so the watcher's sole job is to call
            // mboundView4androidTextAttrChanged when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback130);
            this.mboundView8.setOnClickListener(mCallback131);
        }
        // This runs for searchText, a new view model or full invalidation. A null value is passed
        // to setText as is.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSearchTextGetValue);
        }
        // This gives searchRecycler the current item binding and list. Both are null when the view
        // model is null.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchRecycler, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectCountString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.SearchViewModel viewModel = mViewModel;

        // With no view model any click is ignored. An id other than 1 to 3 falls through the
        // switch and does nothing.
        if ((viewModel) != (null)) {
            switch(sourceId) {
                case 1: {
                    viewModel.onBackClick();
                    break;
                }
                case 2: {
                    // Only the select handler receives the clicked view, which is mboundView7.
                    viewModel.onSelectedClick(callbackArg_0);
                    break;
                }
                case 3: {
                    viewModel.onSendClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectCount
        flag 1 (0x2L): viewModel.isSelectMode
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
