/*
 * Binds one department row to a SearchDepartItemViewModel: it observes five MutableLiveData fields
 * and copies their values into seven views that are looked up by position. setViewModel or a
 * LiveData change sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits and updates only the views whose masks overlap them. Clicks on two flex layouts come
 * back through numbered callbacks into _internalCallbackOnClick, which forwards them to the
 * current view model. Each method that touches the dirty bits does so under the instance lock.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Implementing the callback Listener lets the two click wrappers built in the constructor report
 * back here with their numeric id.
 */
public class ItemSearchDepartBindingImpl extends ItemSearchDepartBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so the layout has no included layouts and no extra id-to-index
     * mapping, and every view is reached only by its index in the bindings array.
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
    /**
     * mboundView1 is shown only when isStart is true, mboundView3 only in select mode, mboundView4
     * shows the selection icon, mboundView5 the department name, and mboundView6 gets a margin
     * that depends on isEnd.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * mCallback67 carries id 1 and is set on mboundView2; mCallback68 carries id 2 and is set on
     * mboundView3; the id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback68;

    public ItemSearchDepartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views, indexed 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchDepartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local field slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Once a view is captured, the layout tag that marked it for mapBindings is cleared so it
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup on the same view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback67 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback68 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Starting with only bit 0x40 makes the first pass attach the click listeners and, since
        // every mask tested in executeBindings includes 0x40, read all five fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping earlier bits, because 0x40 alone already
                // forces every branch of executeBindings to run.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false with nothing changed.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.SearchDepartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SearchDepartItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask of executeBindings, so a new view model, or null, re-reads
            // all five fields and re-registers observers on the new LiveData objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // isEnd, 1 isStart, 2 isSelected, 3 isSelectMode, 4 deptName. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeptName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true so a rebind follows;
        // any other field id returns false and leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        // Same rule as isEnd, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        // Same rule, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeptName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeptName, int fieldId) {
        // Same rule, marking bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter: safeUnbox turns a null Boolean into false, so a missing view
        // model or value yields GONE, margin 15 and the unselected icon.
        java.lang.Boolean viewModelIsStartGetValue = null;
        boolean viewModelIsStartSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        int viewModelSelectIcon = 0;
        cn.talrira.emp.contacts.viewmodel.SearchDepartItemViewModel viewModel = mViewModel;
        cn.talrira.emp.contacts.viewmodel.SearchViewModel viewModelViewModel = null;
        java.lang.Boolean viewModelViewModelIsSelectModeGetValue = null;
        boolean viewModelViewModelIsSelectModeSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
        int humContactsItemBinderViewModelHumContactsViewModelIsSelectModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeptName = null;
        java.lang.String viewModelDeptNameGetValue = null;
        android.text.Spanned viewModelDeptNameGetValueToHtml = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Boolean viewModelIsEndGetValue = null;
        boolean viewModelIsEndSafeUnbox = false;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        int separatorMargin = 0;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        boolean viewModelIsSelectedSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;


        // 0x7f covers bits 0 to 6, which are all the input bits.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x68 is 0x40 | 0x20 | 0x8, so this runs on full invalidation, a new view model
                // or an isSelectMode change. For example, a deptName change alone sets 0x10, which
                // misses this mask, so mboundView3 keeps its visibility.
                if ((dirtyFlags & 0x68L) != 0) {
                        // isSelectMode lives on the nested SearchViewModel reached through
                        // viewModel.viewModel; a null at either level leaves the LiveData null.
                        if (viewModel != null) {
                            // read viewModel.viewModel
                            viewModelViewModel = viewModel.viewModel;
                        }
                        if (viewModelViewModel != null) {
                            // read viewModel.viewModel.isSelectMode
                            viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                        }
                    // Registering slot 3 replaces whatever that slot observed before, and passing
                    // null drops the old observer, so a swapped-out view model no longer feeds
                    // this row.
                    updateLiveDataRegistration(3, viewModelViewModelIsSelectMode);


                    if (viewModelViewModelIsSelectMode != null) {
                        // read viewModel.viewModel.isSelectMode.getValue()
                        viewModelViewModelIsSelectModeGetValue = viewModelViewModelIsSelectMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                    viewModelViewModelIsSelectModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelIsSelectModeGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelViewModelIsSelectModeSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewModelViewModelIsSelectModeSafeUnbox) ? (View.VISIBLE) : (View.GONE)
                    humContactsItemBinderViewModelHumContactsViewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelViewModelIsSelectModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x61 is 0x40 | 0x20 | 0x1 for isEnd; only a true value gives separatorMargin 0,
                // while false or null gives 15.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEnd
                            viewModelIsEnd = viewModel.isEnd;
                        }
                    updateLiveDataRegistration(0, viewModelIsEnd);


                    if (viewModelIsEnd != null) {
                        // read viewModel.isEnd.getValue()
                        viewModelIsEndGetValue = viewModelIsEnd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                    viewModelIsEndSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsEndSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModelIsEndSafeUnbox) ? (0) : (15)
                    separatorMargin = ((viewModelIsEndSafeUnbox) ? (0) : (15));
                }
                // 0x62 is the mask for isStart; true makes mboundView1 VISIBLE, while false or
                // null makes it GONE.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isStart
                            viewModelIsStart = viewModel.isStart;
                        }
                    updateLiveDataRegistration(1, viewModelIsStart);


                    if (viewModelIsStart != null) {
                        // read viewModel.isStart.getValue()
                        viewModelIsStartGetValue = viewModelIsStart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                    viewModelIsStartSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsStartSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModelIsStartSafeUnbox) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsStartViewVISIBLEViewGONE = ((viewModelIsStartSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x64 is the mask for isSelected; true picks contacts_image_selected, while false
                // or null picks contacts_image_unselected.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = viewModel.isSelected;
                        }
                    updateLiveDataRegistration(2, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                    viewModelIsSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsSelectedSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read (viewModelIsSelectedSafeUnbox) ? R.mipmap.contacts_image_selected : R.mipmap.contacts_image_unselected
                viewModelSelectIcon = ((viewModelIsSelectedSafeUnbox) ? (R.mipmap.contacts_image_selected) : (R.mipmap.contacts_image_unselected));
                }
                // 0x70 is the mask for deptName; the string goes through Html.fromHtml, so markup
                // in the name shows as styled text in mboundView5.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deptName
                            viewModelDeptName = viewModel.deptName;
                        }
                    updateLiveDataRegistration(4, viewModelDeptName);


                    if (viewModelDeptName != null) {
                        // read viewModel.deptName.getValue()
                        viewModelDeptNameGetValue = viewModelDeptName.getValue();
                    }


                    // read Html.fromHtml(viewModel.deptName.getValue())
                    viewModelDeptNameGetValueToHtml = android.text.Html.fromHtml(viewModelDeptNameGetValue);
                }
        }
        // Views are written only after every read is done, and each write uses the same mask that
        // computed its value, so a view whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView4, viewModelSelectIcon);
        }
        // The listeners depend on no data, so they are attached only on a 0x40 full-invalidation
        // pass, and the constructor makes the first pass one.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView3.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(humContactsItemBinderViewModelHumContactsViewModelIsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDeptNameGetValueToHtml);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // separatorMargin, 0 or 15, is passed as the third of the four margin arguments.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView6, null, null, separatorMargin, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.SearchDepartItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the callback wrapper. 1, from mboundView2, passes the
        // clicked view to onDepartmentClick; 2, from mboundView3, calls onSelectClick. A missing
        // view model or any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDepartmentClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnd
        flag 1 (0x2L): viewModel.isStart
        flag 2 (0x4L): viewModel.isSelected
        flag 3 (0x8L): viewModel.viewModel.isSelectMode
        flag 4 (0x10L): viewModel.deptName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.viewModel.isSelectMode is false
        flag 8 (0x100L): viewModel.viewModel.isSelectMode is true
        flag 9 (0x200L): viewModel.isStart is false
        flag 10 (0x400L): viewModel.isStart is true
        flag 11 (0x800L): viewModel.isEnd is false
        flag 12 (0x1000L): viewModel.isEnd is true
        flag 13 (0x2000L): viewModel.isSelected is false
        flag 14 (0x4000L): viewModel.isSelected is true
    flag mapping end*/
}
