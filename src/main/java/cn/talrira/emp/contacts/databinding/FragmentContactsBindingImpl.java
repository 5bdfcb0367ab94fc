/*
 * Connects a ContactsViewModel to the contacts fragment layout and keeps the views in step with it
 * through one bit mask, mDirtyFlags. The constructor takes eight views from the mapped binding
 * array, wraps three click sources as numbered callbacks and marks everything dirty. Changes to
 * the selectCount, isSelectMode and items LiveData set bits through onFieldChange, setViewModel
 * sets its own bit, and invalidateAll sets the full-rebind bit. executeBindings takes and clears
 * the mask, reads only the view model fields whose bits are set and pushes the derived values to
 * the views. Clicks reach _internalCallbackOnClick with a source id and are passed on to the view
 * model.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.config.ThemeManager;

public class FragmentContactsBindingImpl extends FragmentContactsBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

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
    private final cn.talrira.emp.mvvm.view.EmpNavBar mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of tagged views in the layout, filling bindings[0] to bindings[7];
        // there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, 0 to 2, which match the cases in onFieldChange;
        // bindings[4] becomes the superclass field contactRecycler.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag the view carried from layout mapping, so only the root keeps a tag that
        // points at this binding.
        this.contactRecycler.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpNavBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[7];
        this.mboundView7.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback5 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run every section, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 lies inside every section mask (0x1f,
                // 0x1c, 0x1a, 0x19). For example 0x10 & 0x1c = 0x10, which is not 0.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the mask, so any bit set and not yet applied
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x1c, 0x19 and 0x1a masks, so a new view model re-reads and
            // re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for selectCount,
        // 1 for isSelectMode, 2 for items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true tells the base class to schedule a
        // rebind.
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
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectCountGetValue = null;
        int bindingMarginBackground = 0;
        java.lang.Boolean isSelectModeGetValue = null;
        cn.talrira.emp.contacts.viewmodel.ContactsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectCount = null;
        int viewModelIsSelectModeViewVISIBLEViewGONE = 0;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> viewModelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectModeGetValue = false;
        java.lang.String viewModelSelectCountText = null;
        java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel> viewModelItemsGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x1f is the union of bits 0x1 to 0x10. If none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is items (0x4), viewModel (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registration runs even when viewModel is null. Passing null stops observing
                    // the previously registered LiveData in slot 2.
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
            // 0x19 is selectCount (0x1), viewModel (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCount
                        viewModelSelectCount = viewModel.selectCount;
                    }
                    updateLiveDataRegistration(0, viewModelSelectCount);


                    // If there is no view model or no value yet, the Integer stays null and null
                    // is passed to the string format.
                    if (viewModelSelectCount != null) {
                        // read viewModel.selectCount.getValue()
                        viewModelSelectCountGetValue = viewModelSelectCount.getValue();
                    }


                    // read @string/contacts_selection_count formatted with viewModel.selectCount.getValue()
                    viewModelSelectCountText = this.mboundView6.getResources().getString(R.string.contacts_selection_count, viewModelSelectCountGetValue);
            }
            // 0x1a is isSelectMode (0x2), viewModel (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectMode
                        viewModelIsSelectMode = viewModel.isSelectMode;
                    }
                    updateLiveDataRegistration(1, viewModelIsSelectMode);


                    if (viewModelIsSelectMode != null) {
                        // read viewModel.isSelectMode.getValue()
                        isSelectModeGetValue = viewModelIsSelectMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelectModeGetValue);
                // The bits from 0x20 up live only in the local copy and record which branch of the
                // boolean was taken. mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSelectModeGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null value becomes false through safeUnbox. For example, with isSelectMode
                // holding true the margin is 50, and with false or null it is 0.
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelectModeGetValue) {
                        bindingMarginBackground = 50;
                }
                else {
                        bindingMarginBackground = 0;
                }
                    // In select mode the nav bar and mboundView5 become VISIBLE; otherwise they
                    // are GONE and take no space.
                    viewModelIsSelectModeViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsSelectModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // This runs only on a full rebind. ThemeManager.navBarColor is read here once, so a later
        // change to it shows only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView3, java.lang.Integer.valueOf(ThemeManager.navBarColor), null);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebuilds the adapter with the current item binding and list. Both may be null when
            // there is no view model, and no custom adapter or factories are given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.contactRecycler, viewModelItemBinding, viewModelItemsGetValue, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, null, null, null);
            // The sticky layout manager gets the same list snapshot as the adapter.
            cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter.setStickyLayoutManager(this.contactRecycler, viewModelItemsGetValue, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The margin value computed from isSelectMode goes in the second slot of setMargins;
            // the other slots pass null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.contactRecycler, null, bindingMarginBackground, null, null);
            this.mboundView1.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the text changes here; the click listener on this view is set in the
            // full-rebind section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSelectCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.ContactsViewModel viewModel = mViewModel;



        // Each case works on the local copy of mViewModel, so a setViewModel call during the click
        // cannot null it between the check and the call. With no view model, the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only the selected handler receives the clicked view. The send and back
                    // handlers take no arguments.
                    viewModel.onSelectedClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
