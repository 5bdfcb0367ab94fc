/*
 * Binds a FrequentViewModel's LiveData fields to the views of one screen, and sends clicks and
 * search-box edits back to that view model. Each observed LiveData has a local field id from 0 to
 * 5. When one changes, onFieldChange sets its bit in mDirtyFlags and a rebind is requested.
 * executeBindings later takes and clears those flags under a lock, re-reads only the dirty values
 * and pushes them to the views. Bit 0x40 marks a new view model and bit 0x80 a full invalidation;
 * each of them causes every value to be re-read.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements the callback Listener interface so that each of the four per-view OnClickListener
 * objects can call back into this binding with its own source id.
 */
@SuppressWarnings("unchecked")
public class FragmentFrequentBindingImpl extends FragmentFrequentBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id-to-index map and fills
        // its array only from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    @NonNull
    private final FlexboxLayout mboundView1;
    @NonNull
    private final FlexboxLayout mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final FlexboxLayout mboundView3;
    @NonNull
    private final FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView5;
    @NonNull
    private final FlexboxLayout mboundView6;
    @NonNull
    private final FlexboxLayout mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each callback holds a source id: mCallback24 is 1, mCallback25 is 2, mCallback26 is 3 and
     * mCallback27 is 4. _internalCallbackOnClick maps these ids to view-model actions.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;

    public FragmentFrequentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12, and each one fills the mboundView field with
        // the same number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFrequentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields, the ids 0 to 5 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; every bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 4);
        mCallback25 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback26 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback24 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Listeners must exist before this call, because the first executeBindings it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with 0x80 alone. Every value mask
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so the next pass re-reads
                // everything and also runs the one-time setup block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a not-yet-executed setViewModel, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding accepts; any other id returns false so the
        // caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.FrequentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.FrequentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask, so the next pass re-reads and re-registers all six
            // LiveData fields on the new view model. The 0x80-only setup block does not run again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; the dirty bit set above makes sure the pass has work to do.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 select count, 2 select mode, 3 search text, 4 select-all, 5 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        // Unknown ids return false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a whole-object change (BR._all) sets the title bit and returns true to ask for a
        // rebind; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads both the item list and itemBinding and resets the RecyclerView adapter.
     */
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the same lock the setters use. A change
        // that arrives during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelIsSelectModeMarginStart = 0;
        boolean viewModelIsSelectModeGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelIsSelectAllImageResId = 0;
        boolean viewModelIsSelectAllGet = false;
        int viewModelIsSelectModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectCountGetInteger = null;
        java.lang.Integer viewModelSelectCountGet = null;
        // Read once, so the whole pass works from a single view-model reference.
        cn.talrira.emp.contacts.viewmodel.FrequentViewModel viewModel = mViewModel;
        java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel> viewModelItemsGetValue = null;

        // 0xff covers bits 0 to 7, the only bits set from outside; bits 8 to 13 are set only on
        // the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc1 is 0x80 | 0x40 | 0x1. The title is re-read on a full invalidation, a new
                // view model, or a change to titleText itself.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read ViewModel.titleText
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
                        if (viewModel != null) {
                            viewModelTitleText = viewModel.titleText;
                        }
                        // Moves the observer for slot 0 to the current LiveData; passing null,
                        // when there is no view model, drops the previous registration.
                        updateLiveDataRegistration(0, viewModelTitleText);


                        if (viewModelTitleText != null) {
                            // read ViewModel.titleText.getValue()
                            viewModelTitleTextGet = viewModelTitleText.getValue();
                        }
                }
                // 0xe0 is 0x80 | 0x40 | 0x20. itemBinding is read in the same branch but is not
                // observed, so changing it alone does not refresh the list.
                if ((dirtyFlags & 0xe0L) != 0) {
                        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> viewModelItems = null;

                        if (viewModel != null) {
                            // read ViewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read ViewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateLiveDataRegistration(5, viewModelItems);


                        if (viewModelItems != null) {
                            // read ViewModel.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
                }
                // A change to selectCount (0x2), a new view model or a full invalidation re-reads
                // the count and re-formats the label text.
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read ViewModel.selectCount
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectCount = null;
                        if (viewModel != null) {
                            viewModelSelectCount = viewModel.selectCount;
                        }
                        updateLiveDataRegistration(1, viewModelSelectCount);


                        if (viewModelSelectCount != null) {
                            // read ViewModel.selectCount.getValue()
                            viewModelSelectCountGet = viewModelSelectCount.getValue();
                        }


                        // read @string/contacts_selection_count with ViewModel.selectCount.getValue()
                        viewModelSelectCountGetInteger = mboundView11.getResources().getString(R.string.contacts_selection_count, viewModelSelectCountGet);
                }
                // Example: isSelectMode true gives VISIBLE and a start margin of 45; false or null
                // gives GONE and 0.
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read ViewModel.isSelectMode
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectMode = null;
                        if (viewModel != null) {
                            viewModelIsSelectMode = viewModel.isSelectMode;
                        }
                        updateLiveDataRegistration(2, viewModelIsSelectMode);


                        if (viewModelIsSelectMode != null) {
                            // read ViewModel.isSelectMode.getValue()
                            viewModelIsSelectModeGet = ViewDataBinding.safeUnbox(viewModelIsSelectMode.getValue());
                        }

                // Records which branch of the select-mode conditional was taken on the local flag
                // copy: 0x800 and 0x2000 for true, 0x400 and 0x1000 for false, as listed in the
                // flag map.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsSelectModeGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read viewModelIsSelectMode ? View.VISIBLE : View.GONE
                        viewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelIsSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.isSelectMode ? 45 : 0
                        viewModelIsSelectModeMarginStart = ((viewModelIsSelectModeGet) ? (45) : (0));
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read ViewModel.searchText
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
                        if (viewModel != null) {
                            viewModelSearchText = viewModel.searchText;
                        }
                        updateLiveDataRegistration(3, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read ViewModel.searchText.getValue()
                            viewModelSearchTextGet = viewModelSearchText.getValue();
                        }
                }
                // 0xd0 is 0x80 | 0x40 | 0x10; only here is isSelectAll read and observed.
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read ViewModel.isSelectAll
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectAll = null;
                        if (viewModel != null) {
                            viewModelIsSelectAll = viewModel.isSelectAll;
                        }
                        updateLiveDataRegistration(4, viewModelIsSelectAll);


                        if (viewModelIsSelectAll != null) {
                            // read ViewModel.isSelectAll.getValue()
                            viewModelIsSelectAllGet = ViewDataBinding.safeUnbox(viewModelIsSelectAll.getValue());
                        }

                // Marks the chosen icon branch on the local copy: 0x200 for selected, 0x100 for
                // unselected.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsSelectAllGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                }
        }
        int titleColorValue = 0;
        // navBarColor is read only on a full invalidation, so a theme change reaches this screen
        // only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ThemeManager.navBarColor
            titleColorValue = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
        }

        // Example: isSelectAll true shows contacts_image_selected; false or null shows
        // contacts_image_unselected.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read ViewModel.isSelectAll ? @mipmap/contacts_image_selected : @mipmap/contacts_image_unselected
            viewModelIsSelectAllImageResId = ((viewModelIsSelectAllGet) ? (cn.talrira.emp.contacts.R.mipmap.contacts_image_selected) : (cn.talrira.emp.contacts.R.mipmap.contacts_image_unselected));
        }
        // One-time setup on the first pass or after invalidateAll. It covers click listeners, the
        // title-bar color, the search background and the text watcher. A new view model needs none
        // of this, because the listeners read mViewModel at the time of the event.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView11.setOnClickListener(mCallback26);
            this.mboundView12.setOnClickListener(mCallback27);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView3, titleColorValue, null);
            this.mboundView4.setBackgroundResource(cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId());
            // Only the attribute-changed listener is given, so each edit in mboundView5 runs the
            // inverse handler that writes to searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback25);
        }
        // Select mode shows or hides mboundView10 and mboundView6 together and shifts the list's
        // start margin; the other margins are passed as null.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView10.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView9, null, viewModelIsSelectModeMarginStart, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The formatted count string goes to mboundView11, the same view that handles the
            // "selected" click.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSelectCountGetInteger);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the field already holds the same
            // text. This stops the write-back from the inverse listener from resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView8, viewModelIsSelectAllImageResId);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands the item layout binding and the current list to the RecyclerView; the
            // remaining adapter options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.FrequentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, every click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Source ids map to the views wired in executeBindings: 1 is mboundView1 (back), 2 is
            // mboundView7 (select all), 3 is mboundView11 (selected, which passes the clicked
            // view) and 4 is mboundView12 (send).
            switch(sourceId) {
                case 1: {



                    viewModel.onBackClick();
                    break;
                }
                case 2: {



                    viewModel.onSelectAllClick();
                    break;
                }
                case 3: {



                    viewModel.onSelectedClick(callbackArg_0);
                    break;
                }
                case 4: {



                    viewModel.onSendClick();
                    break;
                }
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in mboundView5 and copies the current text into searchText.
        // MutableLiveData.setValue has to run on the main thread. The observer then sets bit 0x8,
        // and the rebind that follows writes back the same text.
        @Override
        public void onChange() {
            // Inverse of ViewModel.searchText.getValue()
            //         is ViewModel.searchText.setValue((java.lang.String) callbackArg_0)
            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5)
            java.lang.String callbackArg0Getmboundview5 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // read ViewModel
            cn.talrira.emp.contacts.viewmodel.FrequentViewModel viewModel = mViewModel;
            // read ViewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // When the view model or its searchText is null, the typed text is not stored
            // anywhere.
            if ((viewModel) != (null)) {
                // read ViewModel.searchText
                viewModelSearchText = viewModel.searchText;
                if ((viewModelSearchText) != (null)) {
                    // read ViewModel.searchText.setValue((java.lang.String) callbackArg_0)
                    viewModelSearchText.setValue(callbackArg0Getmboundview5);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.selectCount
        flag 2 (0x4L): viewModel.isSelectMode
        flag 3 (0x8L): viewModel.searchText
        flag 4 (0x10L): viewModel.isSelectAll
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): ViewModel.isSelectAll ? @mipmap/contacts_image_selected : @mipmap/contacts_image_unselected
        flag 9 (0x200L): ViewModel.isSelectAll ? @mipmap/contacts_image_selected : @mipmap/contacts_image_unselected
        flag 10 (0x400L): viewModelIsSelectMode ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModelIsSelectMode ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewModel.isSelectMode ? 45 : 0
        flag 13 (0x2000L): ViewModel.isSelectMode ? 45 : 0
    flag mapping end*/
}
