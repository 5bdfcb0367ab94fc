/*
 * Binds the gesture-settings layout to a GestureSettingsViewModel: a back row, a switch kept in
 * two-way sync with isCheckEnabled, and an edit row plus a plain View whose visibility follows
 * isEditShown. LiveData changes and model swaps set bits in mDirtyFlags (0x1 isCheckEnabled, 0x2
 * isEditShown, 0x4 new model, 0x8 full rebind) and request a rebind. executeBindings takes and
 * clears the bits and refreshes only the views whose mask overlaps them. Taps and toggles come
 * back through callback objects tagged with source ids, and the inverse listener stores the switch
 * state into the LiveData.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import cn.talrira.emp.more.BR;

public class FragmentGestureSettingsBindingImpl extends FragmentGestureSettingsBinding implements cn.talrira.emp.more.generated.callback.OnCheckedChangeListener.Listener, cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both are passed to mapBindings as null, so only the tagged views are collected.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // writes the switch state back into viewModel.isCheckEnabled
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is stored only when both the model and its isCheckEnabled LiveData exist;
            // otherwise the toggle is shown but not recorded.
            boolean isChecked = mboundView2.isChecked();
            cn.talrira.emp.more.viewmodel.GestureSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckEnabled = viewModel.isCheckEnabled;
                if (viewModelIsCheckEnabled != null) {
                    // setValue notifies the slot-0 observer, which marks bit 0x1 and sets the
                    // switch again to the state it already shows.
                    viewModelIsCheckEnabled.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    private final cn.talrira.emp.mvvm.view.EmpSwitchButton mboundView2;
    private final android.view.View mboundView3;
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    /**
     * Source ids: 1 is the back row, 2 the switch, 3 the edit row (mboundView4).
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback112;

    public FragmentGestureSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five tagged views, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGestureSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, one per LiveData field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpSwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new cn.talrira.emp.more.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback114 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback112 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // This must run after the callbacks are assigned, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both refresh masks 0xd and 0xe, so this one bit rebinds
                // everything.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, and a value of another type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.GestureSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.talrira.emp.more.viewmodel.GestureSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks, so a new model re-reads both LiveData fields and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isCheckEnabled and slot 1 is isEditShown; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckEnabled, int fieldId) {
        // Only BR._all notifications mark the bit; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change that arrives during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckEnabledGetValue = false;
        boolean viewModelIsEditShownGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckEnabled = null;
        cn.talrira.emp.more.viewmodel.GestureSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditShown = null;
        java.lang.Boolean viewModelIsCheckEnabledGet = null;
        java.lang.Boolean viewModelIsEditShownGet = null;
        int viewModelIsEditShownViewVISIBLEViewGONE = 0;

        // Example: a change to isEditShown alone leaves the flags at 0x2. 0x2 & 0xd is 0, so the
        // switch is left alone, while 0x2 & 0xe selects the visibility block.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        // A null model, LiveData or value all give false through safeUnbox, which
                        // leaves the switch off.
                        if (viewModel != null) {
                            // read viewModel.isCheckEnabled
                            viewModelIsCheckEnabled = viewModel.isCheckEnabled;
                        }
                        updateLiveDataRegistration(0, viewModelIsCheckEnabled);


                        if (viewModelIsCheckEnabled != null) {
                            // read viewModel.isCheckEnabled.getValue()
                            viewModelIsCheckEnabledGet = viewModelIsCheckEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCheckEnabled.getValue())
                        viewModelIsCheckEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckEnabledGet);
                }
                // A false or missing isEditShown hides mboundView3 and mboundView4 together.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEditShown
                            viewModelIsEditShown = viewModel.isEditShown;
                        }
                        updateLiveDataRegistration(1, viewModelIsEditShown);


                        if (viewModelIsEditShown != null) {
                            // read viewModel.isEditShown.getValue()
                            viewModelIsEditShownGet = viewModelIsEditShown.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditShown.getValue())
                        viewModelIsEditShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditShownGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsEditShownGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditShown.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsEditShownViewVISIBLEViewGONE = ((viewModelIsEditShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are attached only on a full rebind. The callbacks read mViewModel when they
        // fire, so a model swap needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback112);
            // With both the checked-change callback and the inverse listener attached, one toggle
            // calls onEnabledChanged and also writes isCheckEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback113, (androidx.databinding.InverseBindingListener)mboundView2androidCheckedAttrChanged);
            this.mboundView4.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Changing the checked state here can fire callback 2, so onEnabledChanged also sees
            // states that come from the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsCheckEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views use one visibility value.
            this.mboundView3.setVisibility(viewModelIsEditShownViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsEditShownViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.GestureSettingsViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEnabledChanged(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 3 is the edit row, which is GONE while isEditShown is false, and id 1 is the back
        // row; a click is dropped when no model is set.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GestureSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditGestureClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GestureSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
}
