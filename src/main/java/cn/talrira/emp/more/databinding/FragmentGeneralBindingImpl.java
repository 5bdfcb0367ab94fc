/*
 * Binds the general-settings layout to a GeneralViewModel. Six tappable rows and a switch pass
 * their events to view-model handlers, while four LiveData fields drive a text label, the
 * visibility of two rows and the switch's checked state. Each change sets a bit in mDirtyFlags and
 * requests a rebind. Bits 0x1 to 0x8 mark cacheSize, smartHelperOpen, smartHelperEnable and
 * skinEnable; 0x10 marks a new view model, and 0x20 marks a full rebind that also attaches
 * listeners. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views whose mask overlaps them.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import cn.talrira.emp.more.BR;

/**
 * One instance is the target of both listener types, so every click and toggle from the callback
 * objects ends up in the two _internalCallback methods.
 */
public class FragmentGeneralBindingImpl extends FragmentGeneralBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener, cn.talrira.emp.more.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are passed to mapBindings as null, so it collects only the tagged views and no included
     * layouts or extra id-keyed views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows the value to 0x20, which every refresh mask
     * includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root view receives no data; its tag is cleared like the other captured views.
     */
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    /**
     * Each callback is built with a fixed source id (1 to 4, 6 and 7 for row clicks, 5 for the
     * switch), and that id, not the field name, selects the handler.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback62;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback61;

    public FragmentGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the nine tagged views (indices 0 to 8) into an array ordered by binding
        // position, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per LiveData field, matching slots 0 to 3 in
        // onFieldChange; bindings[5], the switch, goes to the superclass as switchButton.
        super(bindingComponent, root, 4
            , (cn.talrira.emp.mvvm.view.EmpSwitchButton) bindings[5]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each tag that marked a view for mapBindings is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchButton.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback59 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        mCallback57 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback62 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 7);
        mCallback60 = new cn.talrira.emp.more.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback58 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback56 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback61 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 6);
        // This must come after the callbacks are assigned, because the first executeBindings
        // attaches them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because each refresh mask in executeBindings contains it,
                // so all views and listeners rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as a new model or a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.talrira.emp.more.viewmodel.GeneralViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-field mask (0x31, 0x32, 0x34, 0x38), so a new model
            // re-reads all four LiveData fields and moves their observers to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 cacheSize, 1
        // smartHelperOpen, 2 smartHelperEnable, 3 skinEnable. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmartHelperOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSmartHelperEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSkinEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only a whole-value notification (BR._all, which a LiveData update delivers) marks bit
        // 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartHelperOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartHelperOpen, int fieldId) {
        // Same rule as for cacheSize, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartHelperEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartHelperEnable, int fieldId) {
        // Same rule, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkinEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSkinEnable, int fieldId) {
        // Same rule, marking bit 0x8.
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
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCacheSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheSize = null;
        boolean viewModelSmartHelperOpenGetValue = false;
        int viewModelSmartHelperOpenViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmartHelperOpen = null;
        cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;
        boolean viewModelSmartHelperEnableGetValue = false;
        java.lang.String viewModelCacheSizeGetValue1 = null;
        java.lang.Boolean viewModelSmartHelperOpenGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmartHelperEnable = null;
        int viewModelSkinEnableViewVISIBLEViewGONE = 0;
        boolean viewModelSkinEnableGetValue = false;
        java.lang.Boolean viewModelSmartHelperEnableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSkinEnable = null;
        java.lang.Boolean viewModelSkinEnableGet = null;

        // Example: if only cacheSize changed, the flags are 0x1. 0x1 & 0x31 is non-zero but 0x1 &
        // 0x32, 0x34 and 0x38 are zero, so only the label text is set again.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 means the cacheSize bit, a new model or a full rebind.
                if ((dirtyFlags & 0x31L) != 0) {

                        // With no model the LiveData stays null, the slot is registered with null
                        // and the label is given null text.
                        if (viewModel != null) {
                            // read viewModel.cacheSize
                            viewModelCacheSize = viewModel.cacheSize;
                        }
                        // Points slot 0 at the current model's LiveData, so after a model swap the
                        // observer follows the new field.
                        updateLiveDataRegistration(0, viewModelCacheSize);


                        if (viewModelCacheSize != null) {
                            // read viewModel.cacheSize.getValue()
                            viewModelCacheSizeGetValue1 = viewModelCacheSize.getValue();
                        }



                        // read viewModel.cacheSize.getValue()
                        viewModelCacheSizeGetValue = viewModelCacheSizeGetValue1;
                }
                // A null model, a null LiveData or a null value all unbox to false through
                // safeUnbox, which hides row 4.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smartHelperOpen
                            viewModelSmartHelperOpen = viewModel.smartHelperOpen;
                        }
                        updateLiveDataRegistration(1, viewModelSmartHelperOpen);


                        if (viewModelSmartHelperOpen != null) {
                            // read viewModel.smartHelperOpen.getValue()
                            viewModelSmartHelperOpenGet = viewModelSmartHelperOpen.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smartHelperOpen.getValue())
                        viewModelSmartHelperOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmartHelperOpenGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelSmartHelperOpenGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smartHelperOpen.getValue()) ? View.VISIBLE : View.GONE
                        viewModelSmartHelperOpenViewVISIBLEViewGONE = ((viewModelSmartHelperOpenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // This value feeds only the switch's checked state; no visibility depends on it.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smartHelperEnable
                            viewModelSmartHelperEnable = viewModel.smartHelperEnable;
                        }
                        updateLiveDataRegistration(2, viewModelSmartHelperEnable);


                        if (viewModelSmartHelperEnable != null) {
                            // read viewModel.smartHelperEnable.getValue()
                            viewModelSmartHelperEnableGet = viewModelSmartHelperEnable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smartHelperEnable.getValue())
                        viewModelSmartHelperEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmartHelperEnableGet);
                }
                // Same pattern as smartHelperOpen, but it shows or hides row 3.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.skinEnable
                            viewModelSkinEnable = viewModel.skinEnable;
                        }
                        updateLiveDataRegistration(3, viewModelSkinEnable);


                        if (viewModelSkinEnable != null) {
                            // read viewModel.skinEnable.getValue()
                            viewModelSkinEnableGet = viewModelSkinEnable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skinEnable.getValue())
                        viewModelSkinEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSkinEnableGet);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelSkinEnableGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skinEnable.getValue()) ? View.VISIBLE : View.GONE
                        viewModelSkinEnableViewVISIBLEViewGONE = ((viewModelSkinEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are attached only on a full rebind. Each callback reads mViewModel when it
        // fires, so a model swap needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback56);
            this.mboundView2.setOnClickListener(mCallback57);
            this.mboundView3.setOnClickListener(mCallback58);
            this.mboundView4.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback61);
            this.mboundView7.setOnClickListener(mCallback62);
            // No inverse listener is passed, so toggling the switch does not write
            // smartHelperEnable; the model learns of it only through onEnabledChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback60, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Row 3, which also sends onThemeClick, follows skinEnable.
            this.mboundView3.setVisibility(viewModelSkinEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Row 4 follows smartHelperOpen.
            this.mboundView4.setVisibility(viewModelSmartHelperOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView8 shows the cacheSize string as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCacheSizeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Changing the checked state here can fire callback 5, so onEnabledChanged also
            // receives states that come from the model, not only from user taps.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelSmartHelperEnableGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The ids match the constructor: 1 back, 2 font size, 3 and 4 theme, 6 sync history, 7
        // clean cache. Each case reads mViewModel at event time and drops the click if no model is
        // set.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onThemeClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFontSizeClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // This handler and onSyncImHistoryClick take no view argument, unlike the
                    // theme and font-size handlers.
                    viewModel.onCleanCacheClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onThemeClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSyncImHistoryClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the switch (id 5) is the only checked-change source built
     * here; the button and its new state go to onEnabledChanged, or nowhere if no model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.GeneralViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEnabledChanged(callbackArg_0, callbackArg_1);
        }
    }
}
