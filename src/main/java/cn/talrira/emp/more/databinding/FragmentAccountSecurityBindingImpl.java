/*
 * Binds an account-security screen of sixteen indexed views to an AccountSecurityViewModel: eight
 * MutableLiveData<Boolean> fields drive view visibility or opened/closed text, and nine click
 * listeners route taps back to view-model methods. Changes arrive through invalidateAll,
 * setViewModel or onFieldChange, and the last two only OR a bit into mDirtyFlags, while
 * invalidateAll replaces it with 0x200. executeBindings later takes and clears those bits and
 * recomputes just the views whose bits are set. Bits 0x1 to 0x80 belong to the LiveData fields
 * registered under local ids 0 to 7, 0x100 to the view model itself and 0x200 to a full rebind,
 * the only case that attaches the click listeners. Clicks come back through
 * _internalCallbackOnClick, keyed by the source id each listener was built with.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.mvvm.R;

/**
 * Implements the generated listener interface so that every OnClickListener built below with
 * (this, id) reports clicks to _internalCallbackOnClick with that id.
 */
public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id lookups when it
     * collects the sixteen views.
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
     * Receives the click listener with source id 1, which calls onBackClick.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    /**
     * Its text is the opened or closed string chosen from isGestureEnabled.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView10;
    /**
     * Its visibility follows isFingerprintHardwareEnable.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Carries source id 8 (onFingerprintClick), and its visibility follows useFingerPrint, so the
     * row cannot be tapped while it is GONE.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView12;
    /**
     * Its text is the opened or closed string chosen from isFingerprintEnabled.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView13;
    /**
     * Carries source id 9 (onDeleteAccountClick), and its visibility comes from
     * showDeleteAccountButton, shared with mboundView15.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView14;
    /**
     * Always gets the same visibility as mboundView14.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Carries source id 2 (onLoginLogClick). No bound value changes its visibility.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    /**
     * Carries source id 3 (onBindDeviceClick).
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * Shares its visibility with mboundView5, both taken from isChangePasswordShow.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Carries source id 4 (onEditPasswordClick) and is shown or hidden together with mboundView4.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * Shares its visibility with mboundView7, both taken from isChangeCaPinShow.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Carries source id 5 (onEditCaPinClick) and is shown or hidden together with mboundView6.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    /**
     * Carries source id 6 (onCaControlClick), and its visibility follows useCaControl.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    /**
     * Carries source id 7 (onGesturePasswordClick), and its visibility follows useGesture.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The number in a listener's name is not its source id: mCallbackN is built with id N minus 5,
     * so mCallback6 uses 1 and mCallback14 uses 9. That id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * The 16 passed to mapBindings is the number of view slots, indices 0 to 15, one per
     * mboundView field.
     */
    public FragmentAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            );
        // Each cast must match the view type at that index in the inflated layout, or construction
        // fails with ClassCastException. setTag(null) then clears the binding tag that mapBindings
        // used to find the view.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.flexbox.FlexboxLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.flexbox.FlexboxLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 6);
        // Every listener wraps this binding plus a fixed source id. They must all exist before
        // invalidateAll, because the first executeBindings pass attaches them.
        mCallback6 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback12 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 7);
        mCallback9 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        mCallback13 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 8);
        mCallback8 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback14 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 5);
        mCallback7 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping other pending bits. That is enough because every recompute
     * mask below includes 0x200; for example, 0x200 & 0x301 is nonzero, so the gesture text block
     * still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's bindable viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGestureEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUseFingerPrint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFingerprintHardwareEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsChangeCaPinShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChangePasswordShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUseGesture((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUseCaControl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsFingerprintEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all; only then is bit 0x1 set. For example,
     * isGestureEnabled changing sets 0x1, which hits mask 0x301 and rewrites the text of
     * mboundView10.
     */
    private boolean onChangeViewModelIsGestureEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGestureEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: a useFingerPrint change hits mask 0x302 and resets the visibility of
     * mboundView12.
     */
    private boolean onChangeViewModelUseFingerPrint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseFingerPrint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: an isFingerprintHardwareEnable change hits mask 0x304 and resets the
     * visibility of mboundView11.
     */
    private boolean onChangeViewModelIsFingerprintHardwareEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFingerprintHardwareEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: an isChangeCaPinShow change hits mask 0x308 and resets mboundView6 and
     * mboundView7 together.
     */
    private boolean onChangeViewModelIsChangeCaPinShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChangeCaPinShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: setting isChangePasswordShow to false hits mask 0x310 and makes both
     * mboundView4 and mboundView5 GONE.
     */
    private boolean onChangeViewModelIsChangePasswordShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChangePasswordShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: a useGesture change hits mask 0x320 and resets the visibility of
     * mboundView9.
     */
    private boolean onChangeViewModelUseGesture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseGesture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: a useCaControl change hits mask 0x340 and resets the visibility of
     * mboundView8.
     */
    private boolean onChangeViewModelUseCaControl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseCaControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: an isFingerprintEnabled change hits mask 0x380 and rewrites the text of
     * mboundView13.
     */
    private boolean onChangeViewModelIsFingerprintEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFingerprintEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Any change that arrives during this pass
        // sets fresh bits in mDirtyFlags and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults decide the null case. With no view model, every LiveData stays null,
        // safeUnbox yields false, and the views become GONE or show the closed text.
        java.lang.Boolean viewModelIsGestureEnabledGetValue = false;
        cn.talrira.emp.more.viewmodel.AccountSecurityViewModel viewModel = mViewModel;
        java.lang.String viewModelIsGestureEnabledMboundView10AndroidStringOpenedMboundView10AndroidStringClose = null;
        int viewModelUseFingerPrintVisibileGone = 0;
        java.lang.Boolean viewModelIsGestureEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGestureEnabledGet = null;
        int viewModelUseGestureVisibileGone = 0;
        java.lang.Boolean viewModelUseGestureGetValue = false;
        java.lang.Boolean viewModelUseGesture = null;
        java.lang.Boolean viewModelUseFingerPrint = null;
        int viewModelShowDeleteAccountButtonVisibileGone = 0;
        int viewModelIsFingerprintHardwareEnableVisibileGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFingerprintHardwareEnableGet = null;
        java.lang.Boolean viewModelIsChangeCaPinShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChangeCaPinShowGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChangePasswordShowGet = null;
        java.lang.Boolean viewModelIsChangePasswordShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseFingerPrintGet = null;
        java.lang.Boolean viewModelIsFingerprintHardwareEnable = null;
        int viewModelIsChangePasswordShowVisibileGone = 0;
        java.lang.Boolean viewModelIsChangePasswordShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseCaControlGet = null;
        java.lang.String viewModelIsFingerprintEnabledMboundView13AndroidStringOpenedMboundView13AndroidStringClose = null;
        int viewModelUseCaControlVisibileGone = 0;
        java.lang.Boolean viewModelUseCaControlGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseGestureGet = null;
        java.lang.Boolean viewModelUseCaControl = null;
        int viewModelIsChangeCaPinShowVisibleGone = 0;
        java.lang.Boolean viewModelIsFingerprintEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFingerprintEnabledGet = null;
        java.lang.Boolean viewModelIsFingerprintEnabled = null;

        // 0x3ff covers the ten bits that the setters and change handlers can set. If none is
        // present, no value is recomputed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The mask 0x301 means an isGestureEnabled change, a new view model or a full rebind.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGestureEnabled
                        viewModelIsGestureEnabledGet = viewModel.isGestureEnabled;
                    }
                    // Moves observation from any previously registered LiveData to the current
                    // one, or drops it when null, so a replaced LiveData no longer drives the
                    // view.
                    updateLiveDataRegistration(0, viewModelIsGestureEnabledGet);


                    // getValue may still be null before the first value is posted; safeUnbox then
                    // turns it into false.
                    if (viewModelIsGestureEnabledGet != null) {
                        // read viewModel.isGestureEnabled.getValue()
                        viewModelIsGestureEnabled = viewModelIsGestureEnabledGet.getValue();
                    }


                    // read safeUnbox(viewModel.isGestureEnabled.getValue())
                    viewModelIsGestureEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGestureEnabled);
                // These branch bits, above 0x3ff, are ORed into the local copy only; mDirtyFlags
                // is not touched.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsGestureEnabledGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isGestureEnabled.getValue() ? @string/emp_text_opened : @string/emp_text_closed
                    viewModelIsGestureEnabledMboundView10AndroidStringOpenedMboundView10AndroidStringClose = ((viewModelIsGestureEnabledGetValue) ? (mboundView10.getResources().getString(R.string.emp_text_opened)) : (mboundView10.getResources().getString(R.string.emp_text_closed)));
            }
            // useFingerPrint true gives View.VISIBLE, and false or unset gives View.GONE, which
            // also removes the view from layout.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useFingerPrint
                        viewModelUseFingerPrintGet = viewModel.useFingerPrint;
                    }
                    updateLiveDataRegistration(1, viewModelUseFingerPrintGet);


                    if (viewModelUseFingerPrintGet != null) {
                        // read viewModel.useFingerPrint.getValue()
                        viewModelUseFingerPrint = viewModelUseFingerPrintGet.getValue();
                    }


                    // read safeUnbox(viewModel.useFingerPrint.getValue())
                    java.lang.Boolean viewModelUseFingerPrintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseFingerPrint);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelUseFingerPrintGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.useFingerPrint.getValue()) ? View.VISIBLE : View.GONE
                    viewModelUseFingerPrintVisibileGone = (viewModelUseFingerPrintGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Same pattern for isFingerprintHardwareEnable under local id 2. Its result only sets
            // the visibility of mboundView11.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFingerprintHardwareEnable
                        viewModelIsFingerprintHardwareEnableGet = viewModel.isFingerprintHardwareEnable;
                    }
                    updateLiveDataRegistration(2, viewModelIsFingerprintHardwareEnableGet);


                    if (viewModelIsFingerprintHardwareEnableGet != null) {
                        // read viewModel.isFingerprintHardwareEnable.getValue()
                        viewModelIsFingerprintHardwareEnable = viewModelIsFingerprintHardwareEnableGet.getValue();
                    }


                    // read safeUnbox(viewModel.isFingerprintHardwareEnable.getValue())
                    java.lang.Boolean viewModelIsFingerprintHardwareEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFingerprintHardwareEnable);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsFingerprintHardwareEnableGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(viewModel.isFingerprintHardwareEnable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFingerprintHardwareEnableVisibileGone = (viewModelIsFingerprintHardwareEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isChangeCaPinShow under id 3 yields one visibility value that is applied to two
            // views.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangeCaPinShow
                        viewModelIsChangeCaPinShowGet = viewModel.isChangeCaPinShow;
                    }
                    updateLiveDataRegistration(3, viewModelIsChangeCaPinShowGet);


                    if (viewModelIsChangeCaPinShowGet != null) {
                        // read viewModel.isChangeCaPinShow.getValue()
                        viewModelIsChangeCaPinShow = viewModelIsChangeCaPinShowGet.getValue();
                    }


                    // read safeUnbox(viewModel.isChangeCaPinShow.getValue())
                    java.lang.Boolean viewModelIsChangeCaPinShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangeCaPinShow);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsChangeCaPinShowGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(viewModel.isChangeCaPinShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsChangeCaPinShowVisibleGone = (viewModelIsChangeCaPinShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isChangePasswordShow under id 4 yields one visibility value that is applied to
            // mboundView4 and mboundView5.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangePasswordShow
                        viewModelIsChangePasswordShowGet = viewModel.isChangePasswordShow;
                    }
                    updateLiveDataRegistration(4, viewModelIsChangePasswordShowGet);


                    if (viewModelIsChangePasswordShowGet != null) {
                        // read viewModel.isChangePasswordShow.getValue()
                        viewModelIsChangePasswordShow = viewModelIsChangePasswordShowGet.getValue();
                    }


                    // read safeUnbox(viewModel.isChangePasswordShow.getValue())
                    viewModelIsChangePasswordShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangePasswordShow);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsChangePasswordShowGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.isChangePasswordShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsChangePasswordShowVisibileGone = (viewModelIsChangePasswordShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // useGesture under id 5 decides whether mboundView9, the gesture-password row, is laid
            // out.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useGesture
                        viewModelUseGestureGet = viewModel.useGesture;
                    }
                    updateLiveDataRegistration(5, viewModelUseGestureGet);


                    if (viewModelUseGestureGet != null) {
                        // read viewModel.useGesture.getValue()
                        viewModelUseGesture = viewModelUseGestureGet.getValue();
                    }


                    // read safeUnbox(viewModel.useGesture.getValue())
                    viewModelUseGestureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseGesture);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelUseGestureGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.useGesture.getValue()) ? View.VISIBLE : View.GONE
                    viewModelUseGestureVisibileGone = (viewModelUseGestureGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // useCaControl under id 6 decides whether mboundView8 is laid out.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCaControl
                        viewModelUseCaControlGet = viewModel.useCaControl;
                    }
                    updateLiveDataRegistration(6, viewModelUseCaControlGet);


                    if (viewModelUseCaControlGet != null) {
                        // read viewModel.useCaControl.getValue()
                        viewModelUseCaControl = viewModelUseCaControlGet.getValue();
                    }


                    // read safeUnbox(viewModel.useCaControl.getValue())
                    viewModelUseCaControlGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseCaControl);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelUseCaControlGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.useCaControl.getValue()) ? View.VISIBLE : View.GONE
                    viewModelUseCaControlVisibileGone = (viewModelUseCaControlGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isFingerprintEnabled under id 7 picks the opened or closed string, resolved through
            // mboundView13's resources.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFingerprintEnabled
                        viewModelIsFingerprintEnabledGet = viewModel.isFingerprintEnabled;
                    }
                    updateLiveDataRegistration(7, viewModelIsFingerprintEnabledGet);


                    if (viewModelIsFingerprintEnabledGet != null) {
                        // read viewModel.isFingerprintEnabled.getValue()
                        viewModelIsFingerprintEnabled = viewModelIsFingerprintEnabledGet.getValue();
                    }


                    // read safeUnbox(viewModel.isFingerprintEnabled.getValue())
                    viewModelIsFingerprintEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFingerprintEnabled);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsFingerprintEnabledGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.isFingerprintEnabled.getValue()) ? @string/emp_text_opened : @string/emp_text_closed
                    viewModelIsFingerprintEnabledMboundView13AndroidStringOpenedMboundView13AndroidStringClose = ((viewModelIsFingerprintEnabledGetValue) ? (mboundView13.getResources().getString(R.string.emp_text_opened)) : (mboundView13.getResources().getString(R.string.emp_text_closed)));
            }
            // showDeleteAccountButton is a plain method with no LiveData, so only a new view model
            // or a full rebind re-evaluates it. Its int result is used directly as a visibility,
            // and with a null view model it stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showDeleteAccountButton()
                        viewModelShowDeleteAccountButtonVisibileGone = viewModel.showDeleteAccountButton();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Only invalidateAll sets 0x200, so listeners are attached on the first pass and not
            // on setViewModel. They need no re-attachment because the click handler reads
            // mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback11);
            this.mboundView9.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Applied only when bit 0x1, 0x100 or 0x200 was set; otherwise the text from an
            // earlier pass stays.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelIsGestureEnabledMboundView10AndroidStringOpenedMboundView10AndroidStringClose);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Only bits 0x4, 0x100 or 0x200 reach this view.
            this.mboundView11.setVisibility(viewModelIsFingerprintHardwareEnableVisibileGone);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Hiding this view also hides the only view wired to onFingerprintClick.
            this.mboundView12.setVisibility(viewModelUseFingerPrintVisibileGone);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelIsFingerprintEnabledMboundView13AndroidStringOpenedMboundView13AndroidStringClose);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both views take the same value, so the delete button and its companion view always
            // appear or disappear together.
            this.mboundView14.setVisibility(viewModelShowDeleteAccountButtonVisibileGone);
            this.mboundView15.setVisibility(viewModelShowDeleteAccountButtonVisibileGone);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Applied together, so the two views always share one visibility.
            this.mboundView4.setVisibility(viewModelIsChangePasswordShowVisibileGone);
            this.mboundView5.setVisibility(viewModelIsChangePasswordShowVisibileGone);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Same pairing for the CA PIN views, driven by bit 0x8, 0x100 or 0x200.
            this.mboundView6.setVisibility(viewModelIsChangeCaPinShowVisibleGone);
            this.mboundView7.setVisibility(viewModelIsChangeCaPinShowVisibleGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Driven by bit 0x40, 0x100 or 0x200.
            this.mboundView8.setVisibility(viewModelUseCaControlVisibileGone);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Driven by bit 0x20, 0x100 or 0x200.
            this.mboundView9.setVisibility(viewModelUseGestureVisibileGone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.AccountSecurityViewModel viewModel = mViewModel;

        // sourceId is the id fixed in the constructor. mViewModel was read once into a local, so a
        // setViewModel call elsewhere cannot null it between the check and the call. A null model
        // turns each click into a no-op, and unknown ids do nothing.
        switch(sourceId) {
            // Id 2 comes from mboundView2; the clicked view is passed on.
            case 2: {
                // viewModel.onLoginLogClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginLogClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from mboundView14; this handler takes no view argument.
            case 9: {
                // viewModel.onDeleteAccountClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteAccountClick();
                }
                break;
            }
            // Id 3 comes from mboundView3.
            case 3: {
                // viewModel.onBindDeviceClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBindDeviceClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mboundView1; no view argument.
            case 1: {
                // viewModel.onBackClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            // Id 8 comes from mboundView12.
            case 8: {
                // viewModel.onFingerprintClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFingerprintClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mboundView8.
            case 6: {
                // viewModel.onCaControlClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCaControlClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mboundView7.
            case 5: {
                // viewModel.onEditCaPinClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditCaPinClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mboundView9.
            case 7: {
                // viewModel.onGesturePasswordClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGesturePasswordClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mboundView5.
            case 4: {
                // viewModel.onEditPasswordClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditPasswordClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
