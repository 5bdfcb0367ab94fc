/*
 * Binds a CustomGroupViewModel to eleven views of its layout and keeps them in step. A long bit
 * mask, mDirtyFlags, records what has changed: the selectCount LiveData, the items LiveData, the
 * view model itself, or a full invalidation. executeBindings takes and clears that mask under the
 * object lock, recomputes only the values whose inputs are marked, and then pushes them to the
 * views. Four click listeners share one handler that switches on a source id and forwards to the
 * view model, and they do nothing while no view model is set.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentCustomGroupBindingImpl extends FragmentCustomGroupBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView5;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Each listener gets a fixed source id in the constructor: mCallback116 uses 1, mCallback117
     * uses 2, mCallback118 uses 3 and mCallback119 uses 4.
     */
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback119;

    public FragmentCustomGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array that mapBindings fills, so indexes 0 to 10 must line up
        // with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: slot 0 is selectCount and slot 1 is items, the same
        // ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback118 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        // These source ids are the case labels in _internalCallbackOnClick. The listeners must
        // exist before invalidateAll, because the first pass attaches them.
        mCallback116 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback117 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback119 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 4);
        // Starts with flag 0x8, which is part of every mask tested in executeBindings, so the
        // first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag: 0x8 alone already reaches every block, so
                // other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xe, 0xd and 0xc, so a new view model redoes the list, the
            // count text and the select-mode state. It does not redo the 0x8-only block of
            // listeners and theme backgrounds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of applying values in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class for a rebind; false means nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0xd, so a count change redoes just the text of
                    // mboundView9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so a list change redoes just the empty-view
                    // visibility and the RecyclerView adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that lands while the pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectCountJavaLangObjectNull = null;
        cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel viewModel = mViewModel;
        int viewModelIsSelectModeViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean viewModelIsSelectMode = false;
        java.lang.String viewModelSelectCountInt0MViewModelSelectCount = null;
        java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel> viewModelItemsGetValue = null;
        boolean viewModelItemsGetValueSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectCount = null;
        int viewModelIsSelectModeViewGONEViewVISIBLE = 0;
        int viewModelItemsGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> viewModelItems = null;
        int javaLangStringViewModelBackgroundColorViewBackgroundIntPointerUtilSizeInt0 = 0;
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.String> viewModelOnSearch = null;
        int javaLangStringViewModelBackgroundColorViewBackgroundInt2 = 0;
        java.lang.Boolean viewModelIsSelectMode1 = null;

        // 0xe combines items (0x2), viewModel (0x4) and the full-invalidation bit (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Observes the current items LiveData in slot 1. With no view model it passes
                // null, which stops observing any earlier list.
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }

                // read viewModel.items.getValue().size() > 0
                viewModelItemsGetValueSizeInt0 = ((viewModelItemsGetValue != null) ? viewModelItemsGetValue.size() : 0) > (0);
            // The size test counts a null list as size 0. For example, three items give true, so
            // branch bit 0x200 is recorded and mboundView6 becomes GONE. A null or empty list
            // records 0x100 and leaves mboundView6 VISIBLE.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelItemsGetValueSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.items.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelItemsGetValueSizeInt0ViewGONEViewVISIBLE = ((viewModelItemsGetValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xd combines selectCount (0x1), viewModel and full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectCount
                    viewModelSelectCount = viewModel.selectCount;
                }
                // Keeps slot 0 on the current selectCount LiveData, so its later changes reach
                // onChangeViewModelSelectCount.
                updateLiveDataRegistration(0, viewModelSelectCount);


                // The count is passed as the format argument of contacts_selection_count. It is
                // null when the LiveData or its value is null.
                if (viewModelSelectCount != null) {
                    // read viewModel.selectCount.getValue()
                    viewModelSelectCountJavaLangObjectNull = viewModelSelectCount.getValue();
                }


                // read @string/contacts_selection_count
                viewModelSelectCountInt0MViewModelSelectCount = mboundView9.getResources().getString(R.string.contacts_selection_count, viewModelSelectCountJavaLangObjectNull);
        }
        // 0xc is viewModel and full invalidation only. isSelectMode and onSearch are plain fields
        // read without observation, so a later change to them shows only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelIsSelectMode1 = viewModel.isSelectMode;
                    // read viewModel.onSearch
                    viewModelOnSearch = viewModel.onSearch;
                }


                // read viewModel.isSelectMode, null as false
                viewModelIsSelectMode = ViewDataBinding.safeUnbox(viewModelIsSelectMode1);
            // safeUnbox turns a null isSelectMode into false. For example, false records bits 0x10
            // and 0x40, shows mboundView2 and hides mboundView8; true does the reverse, so exactly
            // one of the two views is visible.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsSelectMode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isSelectMode ? View.GONE : View.VISIBLE
                viewModelIsSelectModeViewGONEViewVISIBLE = ((viewModelIsSelectMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isSelectMode ? View.VISIBLE : View.GONE
                viewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelIsSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and theme values are applied only on full invalidation.
            // ThemeManager.navBarColor and getEdittextSearchResId are read once here, so a later
            // theme change reaches these views only through invalidateAll.
            this.mboundView1.setOnClickListener(mCallback116);
            this.mboundView10.setOnClickListener(mCallback119);
            this.mboundView2.setOnClickListener(mCallback117);

            javaLangStringViewModelBackgroundColorViewBackgroundInt2 = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;

            // The nav-bar color is applied to mboundView3 through
            // ViewAdapter.setBackgroundColorInt, with null as its third argument.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView3, javaLangStringViewModelBackgroundColorViewBackgroundInt2, null);

            javaLangStringViewModelBackgroundColorViewBackgroundIntPointerUtilSizeInt0 = cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId();

            this.mboundView4.setBackgroundResource(javaLangStringViewModelBackgroundColorViewBackgroundIntPointerUtilSizeInt0);
            this.mboundView9.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView6.setVisibility(viewModelItemsGetValueSizeInt0ViewGONEViewVISIBLE);
            // Passes the item binding and the list to the RecyclerView adapter helper, with null
            // for the other four parameters. Both values are null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(viewModelIsSelectModeViewGONEViewVISIBLE);
            // Attaches the view model's onSearch command to the edit text mboundView5; the command
            // is null when no view model is set.
            cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter.setOnSearch(this.mboundView5, viewModelOnSearch);
            this.mboundView8.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectCountInt0MViewModelSelectCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call. Source id 1 (mboundView1) calls onBackClick, 2
        // (mboundView2) calls onAddClick, 3 (mboundView9) calls onSelectedClick and 4
        // (mboundView10) calls onSelectConfirmClick. The add and selected handlers receive the
        // clicked view.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectedClick(v)
                    viewModel.onSelectedClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBackClick()
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAddClick(v)
                    viewModel.onAddClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSelectConfirmClick()
                    viewModel.onSelectConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectCount
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): viewModel.isSelectMode branches
        flags 8-9 (0x100L-0x200L): viewModel.items.getValue().size() > 0 branches
    flag mapping end*/
}
