/*
 * Keeps the gesture-unlock screen's 24 mapped views in step with a GestureUnlockViewModel and
 * sends the screen's button clicks back to it. Pending work lives in the bitmask mDirtyFlags. A
 * LiveData change, a new view model and a full invalidation each set a bit and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the dirty values from the view
 * model, re-registers the LiveData observers, and then writes the results to the views. Seven
 * click listeners carry ids 1 to 7, and _internalCallbackOnClick turns each id into a view model
 * call.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;

/**
 * Implements the callback Listener interface, so every click listener built in the constructor
 * funnels back into _internalCallbackOnClick on this same object, tagged with its own id.
 */
public class ActivityGestureUnlockBindingImpl extends ActivityGestureUnlockBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-based view lookups,
     * and each view is found by its slot index alone.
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its visibility is the inverse of getSuperIsLzt(): VISIBLE when that call returns false, GONE
     * when it returns true. It shares the ThemeManager.loginBg background with mboundView13.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    /**
     * Click id 3 leads to onFingerprintUnlockClick. This view and mboundView11 are VISIBLE only
     * while isFingerprintEnabled holds true.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView12;
    /**
     * Mirror of mboundView1. It is VISIBLE only when getSuperIsLzt() returns true.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView13;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView14;
    /**
     * Gets the same login_hello greeting as mboundView3, formatted with the user's name.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView15;
    /**
     * Shows the raw welcomText value, null included.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView17;
    /**
     * Click id 5 leads to onPasswordUnlockClick, the same call that mboundView6 makes.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView19;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    /**
     * This view and mboundView21 follow isMobileCodeSupported, as do mboundView8 and mboundView9.
     */
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView23;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    /**
     * Click id 1 leads to onPasswordUnlockClick.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Click id 2 leads to onCodeUnlockClick. It is VISIBLE only while isMobileCodeSupported holds
     * true.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The number in an mCallback name is not its click id. The id is the second constructor
     * argument below; for example, mCallback50 carries 2 and routes to onCodeUnlockClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks root and fills a 24-slot array. Slot n holds the view stored as
     * mboundViewN, except slots 5 and 18, which hold the two gesture views.
     */
    public ActivityGestureUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * 7 is the number of LiveData slots (0 to 6) used by onFieldChange and
     * updateLiveDataRegistration. bindings[5] and bindings[18] are handed to the superclass as
     * gestureView and gestureView1.
     */
    private ActivityGestureUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (cn.talrira.emp.mvvm.view.EmpGestureLockView) bindings[5]
            , (cn.talrira.emp.mvvm.view.EmpGestureLockView) bindings[18]
            );
        this.gestureView.setTag(null);
        this.gestureView1.setTag(null);
        // Each cast must match the layout's view type at that index; a mismatch throws
        // ClassCastException while the binding is being built.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.flexbox.FlexboxLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback55 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 7);
        // The listeners are built once and never replaced. A later setViewModel needs no new
        // listeners because the click handler reads mViewModel at the moment of the click.
        mCallback50 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback51 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback49 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback52 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        mCallback54 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 6);
        mCallback53 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 5);
        // Sets the constant bit 0x100, so the first executeBindings fills every view group,
        // including the fixed colours, backgrounds and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed. Setting only 0x100 still forces a full pass,
                // because every group mask tested in executeBindings (0x190, 0x181, 0x182, 0x184,
                // 0x188, 0x1a0, 0x180, 0x1c0) contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a single LiveData, counts as pending until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.GestureUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.GestureUnlockViewModel ViewModel) {
        // Null is allowed. executeBindings then reads nothing, unregisters every LiveData slot and
        // shows the defaults: false, 0 or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask except the constant one. A new view model therefore
            // re-reads all view-model values but does not rerun the 0x100 block of colours and
            // listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so the case order must match
     * those calls: 0 isMobileCodeSupported, 1 welcomText, 2 userInfo, 3 touchable, 4 password, 5
     * retryTimes, 6 isFingerprintEnabled. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMobileCodeSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWelcomText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelTouchable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRetryTimes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFingerprintEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMobileCodeSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobileCodeSupported, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1 and returns true, which leads to a
        // rebind. Any other fieldId leaves the mask alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWelcomText, int fieldId) {
        // Same rule as the slot above. Each slot's bit is 1 shifted left by the slot number, here
        // 1 << 1 = 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTouchable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTouchable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryTimes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRetryTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFingerprintEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFingerprintEnabled, int fieldId) {
        // Slot 6 sets 0x40, the highest LiveData bit. 0x80 and 0x100 come only from setViewModel
        // and invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First every dirty value is read from the view model into locals, then
     * the locals are written to the views. A group runs when the mask shares at least one bit with
     * its test value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that lands during this pass sets
        // fresh bits and triggers another pass, instead of being wiped by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel or a LiveData is null: null objects, false booleans,
        // 0 ints.
        java.lang.Boolean viewModelIsMobileCodeSupportedGetValue = null;
        boolean viewModelIsMobileCodeSupportedGetValueBoolean = false;
        java.lang.Integer viewModelRetryTimesValue = null;
        int viewModelRetryTimesValueInt = 0;
        java.lang.Boolean viewModelIsFingerprintEnabledGetValue = null;
        boolean viewModelIsFingerprintEnabledGetValueBoolean = false;
        java.lang.String viewModelPasswordValue = null;
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.Boolean> viewModelOnGestureFinished = null;
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.Object> viewModelOnGestureTryTimesBoundary = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWelcomText = null;
        cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMobileCodeSupported = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelWelcomTextGetValue = null;
        java.lang.String loginHelloEmpTextViewViewResourcesGetStringLoginHelloUserInfoName = null;
        java.lang.String loginHelloEmpTextViewViewResourcesGetStringLoginHelloUserInfoName1 = null;
        java.lang.String userInfoName = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
        int viewModelSuperIsLztViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFingerprintEnabled = null;
        int viewModelSuperIsLztViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTouchable = null;
        java.lang.String userInfoIcon = null;
        java.lang.Boolean viewModelTouchableGetValue = null;
        boolean viewModelTouchableGetValueBoolean = false;
        cn.talrira.emp.service.entity.UserInfo viewModelUserInfoGetValue = null;
        int viewModelIsFingerprintEnabledGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRetryTimes = null;
        boolean viewModelSuperIsLzt = false;
        boolean viewModelSuperIsLzt1 = false;
        int viewModelIsMobileCodeSupportedGetValueViewVISIBLEViewGONE = 0;


        // 0x1ff covers bits 0 to 8. If none of them is set, every read block and every write block
        // below is skipped, since all their masks lie inside 0x1ff.
        if (((dirtyFlags & 0x1ffL) != 0)) {


            // 0x190 = password 0x10 | viewModel 0x80 | constants 0x100. Example: a password change
            // sets 0x10, this block reads the new value, and the write at the end re-runs
            // setOnGestureFinished on both gesture views.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onGestureFinished
                            viewModelOnGestureFinished = viewModel.getOnGestureFinished();
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                            // read viewModel.onGestureTryTimesBoundary
                            viewModelOnGestureTryTimesBoundary = viewModel.getOnGestureTryTimesBoundary();
                        }
                        // Slot 4 swaps the observed LiveData for the current password LiveData, or
                        // drops the observer when it is null. Later changes to it arrive through
                        // onFieldChange case 4.
                        updateLiveDataRegistration(4, viewModelPassword);


                        // With no view model, the password value stays null and null is passed on
                        // to setOnGestureFinished.
                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordValue = viewModelPassword.getValue();
                        }
            }
            // 0x181 is isMobileCodeSupported, read directly as a field rather than through a
            // getter.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMobileCodeSupported
                        viewModelIsMobileCodeSupported = viewModel.isMobileCodeSupported;
                    }
                    updateLiveDataRegistration(0, viewModelIsMobileCodeSupported);


                    // safeUnbox turns a null Boolean into false. An unset LiveData therefore makes
                    // the mobile-code views GONE.
                    if (viewModelIsMobileCodeSupported != null) {
                        // read viewModel.isMobileCodeSupported.getValue()
                        viewModelIsMobileCodeSupportedGetValue = viewModelIsMobileCodeSupported.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMobileCodeSupported.getValue())
                    viewModelIsMobileCodeSupportedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMobileCodeSupportedGetValue);


                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelIsMobileCodeSupportedGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMobileCodeSupported.getValue()) ? View.VISIBLE : View.GONE
                            viewModelIsMobileCodeSupportedGetValueViewVISIBLEViewGONE = ((viewModelIsMobileCodeSupportedGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 is welcomText, also read as a field. Its value reaches mboundView16 without
            // any conversion.
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.welcomText
                            viewModelWelcomText = viewModel.welcomText;
                        }
                        updateLiveDataRegistration(1, viewModelWelcomText);


                        if (viewModelWelcomText != null) {
                            // read viewModel.welcomText.getValue()
                            viewModelWelcomTextGetValue = viewModelWelcomText.getValue();
                        }
            }
            // 0x184 is userInfo. name and icon both stay null when the LiveData or its current
            // value is null.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.getUserInfo();
                        }
                        updateLiveDataRegistration(2, viewModelUserInfo);


                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.getValue()
                            viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                        }


                        if (viewModelUserInfoGetValue != null) {
                            // read viewModel.userInfo.getValue().name
                            userInfoName = viewModelUserInfoGetValue.name;
                            // read viewModel.userInfo.getValue().icon
                            userInfoIcon = viewModelUserInfoGetValue.icon;
                        }


                    // The greeting is formatted on every pass of this group, even when the name is
                    // null. mboundView15 and mboundView3 each build the same text through their
                    // own Resources.
                    loginHelloEmpTextViewViewResourcesGetStringLoginHelloUserInfoName = mboundView15.getResources().getString(R.string.login_hello, userInfoName);
                    loginHelloEmpTextViewViewResourcesGetStringLoginHelloUserInfoName1 = mboundView3.getResources().getString(R.string.login_hello, userInfoName);
            }
            // 0x188 is touchable. A null value becomes false through safeUnbox, and that one flag
            // goes to both gesture views.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.touchable
                            viewModelTouchable = viewModel.getTouchable();
                        }
                        updateLiveDataRegistration(3, viewModelTouchable);


                        if (viewModelTouchable != null) {
                            // read viewModel.touchable.getValue()
                            viewModelTouchableGetValue = viewModelTouchable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.touchable.getValue())
                        viewModelTouchableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTouchableGetValue);
            }
            // 0x1a0 is retryTimes. A null Integer becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.retryTimes
                            viewModelRetryTimes = viewModel.getRetryTimes();
                        }
                        updateLiveDataRegistration(5, viewModelRetryTimes);


                        if (viewModelRetryTimes != null) {
                            // read viewModel.retryTimes.getValue()
                            viewModelRetryTimesValue = viewModelRetryTimes.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryTimes.getValue())
                        viewModelRetryTimesValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryTimesValue);
            }
            // 0x180 contains no LiveData bit. getSuperIsLzt() is a plain call that nothing
            // observes, so it is re-read only after setViewModel or invalidateAll. With no view
            // model it counts as false: mboundView1 is shown and mboundView13 hidden.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSuperIsLzt()
                        viewModelSuperIsLzt = viewModel.getSuperIsLzt();
                    }


                    if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModelSuperIsLzt) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }


                    // read !viewModel.getSuperIsLzt()
                    viewModelSuperIsLzt1 = !viewModelSuperIsLzt;
                    // read viewModel.getSuperIsLzt() ? View.VISIBLE : View.GONE
                    viewModelSuperIsLztViewVISIBLEViewGONE = ((viewModelSuperIsLzt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModelSuperIsLzt1) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }


                    // read !viewModel.getSuperIsLzt() ? View.VISIBLE : View.GONE
                    viewModelSuperIsLztViewGONEViewVISIBLE = ((viewModelSuperIsLzt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 is isFingerprintEnabled, a MediatorLiveData field. Null and false both hide
            // the fingerprint views.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFingerprintEnabled
                            viewModelIsFingerprintEnabled = viewModel.isFingerprintEnabled;
                        }
                        updateLiveDataRegistration(6, viewModelIsFingerprintEnabled);


                        if (viewModelIsFingerprintEnabled != null) {
                            // read viewModel.isFingerprintEnabled.getValue()
                            viewModelIsFingerprintEnabledGetValue = viewModelIsFingerprintEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFingerprintEnabled.getValue())
                        viewModelIsFingerprintEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFingerprintEnabledGetValue);

                        if ((dirtyFlags & 0x1c0L) != 0) {
                            if (viewModelIsFingerprintEnabledGetValueBoolean) {
                                dirtyFlags |= 0x10000L;
                            }
                            else {
                                dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewModelIsFingerprintEnabledGetValueBoolean ? View.VISIBLE : View.GONE
                        viewModelIsFingerprintEnabledGetValueViewVISIBLEViewGONE = ((viewModelIsFingerprintEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Both gesture views always receive the same touchable flag.
            cn.talrira.emp.mvvm.bindingadapter.EmpGestureLockViewAdapter.setTouchable(this.gestureView, viewModelTouchableGetValueBoolean);
            cn.talrira.emp.mvvm.bindingadapter.EmpGestureLockViewAdapter.setTouchable(this.gestureView1, viewModelTouchableGetValueBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // When retryTimes is unset, 0 is passed on as is.
            cn.talrira.emp.mvvm.bindingadapter.EmpGestureLockViewAdapter.setTryTimes(this.gestureView, viewModelRetryTimesValueInt);
            cn.talrira.emp.mvvm.bindingadapter.EmpGestureLockViewAdapter.setTryTimes(this.gestureView1, viewModelRetryTimesValueInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Both gesture views get the constant 1 plus the two commands, which are null when
            // there is no view model.
            cn.talrira.emp.mvvm.bindingadapter.EmpGestureLockViewAdapter.setOnGestureFinished(this.gestureView, 1, viewModelPasswordValue, viewModelOnGestureFinished, viewModelOnGestureTryTimesBoundary);
            cn.talrira.emp.mvvm.bindingadapter.EmpGestureLockViewAdapter.setOnGestureFinished(this.gestureView1, 1, viewModelPasswordValue, viewModelOnGestureFinished, viewModelOnGestureTryTimesBoundary);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Exactly one of the two is VISIBLE and the other GONE. Example: getSuperIsLzt() true
            // gives mboundView1 GONE and mboundView13 VISIBLE.
            this.mboundView1.setVisibility(viewModelSuperIsLztViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelSuperIsLztViewVISIBLEViewGONE);
        }
        // Runs only when bit 0x100 is set, through invalidateAll. A later change to
        // ThemeManager.loginBg therefore appears only after invalidateAll, not after setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView1, cn.talrira.emp.mvvm.config.ThemeManager.loginBg, null);
            // Click wiring by view: 6 is id 1, 8 is id 2, 10 is id 3, 12 is id 4, 19 is id 5, 21
            // is id 6, 23 is id 7.
            this.mboundView10.setOnClickListener(mCallback51);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView10, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView11, "#979797");
            this.mboundView12.setOnClickListener(mCallback52);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView12, "#888888");
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView13, cn.talrira.emp.mvvm.config.ThemeManager.loginBg, null);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView15, "#000000");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView17, "#A8A8A8");
            this.mboundView19.setOnClickListener(mCallback53);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView19, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView20, "#979797");
            this.mboundView21.setOnClickListener(mCallback54);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView21, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView22, "#979797");
            this.mboundView23.setOnClickListener(mCallback55);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView23, "#888888");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView3, "#000000");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView4, "#A8A8A8");
            this.mboundView6.setOnClickListener(mCallback49);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView6, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView7, "#979797");
            this.mboundView8.setOnClickListener(mCallback50);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView8, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView9, "#979797");
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The fingerprint entries 10, 11, 22 and 23 share one visibility value.
            this.mboundView10.setVisibility(viewModelIsFingerprintEnabledGetValueViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelIsFingerprintEnabledGetValueViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewModelIsFingerprintEnabledGetValueViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelIsFingerprintEnabledGetValueViewVISIBLEViewGONE);
        }
        // A null icon is passed unchanged to setImageSrc for both image views.
        if ((dirtyFlags & 0x184L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView14, userInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, loginHelloEmpTextViewViewResourcesGetStringLoginHelloUserInfoName);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, userInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginHelloEmpTextViewViewResourcesGetStringLoginHelloUserInfoName1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelWelcomTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The mobile-code entries 8, 9, 20 and 21 share one visibility value.
            this.mboundView20.setVisibility(viewModelIsMobileCodeSupportedGetValueViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelIsMobileCodeSupportedGetValueViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsMobileCodeSupportedGetValueViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsMobileCodeSupportedGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the listeners built in the constructor, and an id outside 1 to 7 does
        // nothing. The pairs 1/5, 2/6 and 3/7 make the same view model call, while id 4 alone
        // calls onSwitchUserClick.
        switch (sourceId) {
            case 7: {
                // localize variables for thread safety
                cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
                // mViewModel is first copied to a local, so a concurrent setViewModel(null) cannot
                // change it between the null check and the call. With no view model the click is
                // dropped; the same holds in every case below.
                if (viewModel != null) {
                    // viewModel.onFingerprintUnlockClick(callbackArg_0)
                    viewModel.onFingerprintUnlockClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onCodeUnlockClick(callbackArg_0)
                    viewModel.onCodeUnlockClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onFingerprintUnlockClick(callbackArg_0)
                    viewModel.onFingerprintUnlockClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onPasswordUnlockClick(callbackArg_0)
                    viewModel.onPasswordUnlockClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onSwitchUserClick(callbackArg_0)
                    viewModel.onSwitchUserClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onCodeUnlockClick(callbackArg_0)
                    viewModel.onCodeUnlockClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.talrira.emp.login.viewmodel.GestureUnlockViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onPasswordUnlockClick(callbackArg_0)
                    viewModel.onPasswordUnlockClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMobileCodeSupported
        flag 1 (0x2L): viewModel.welcomText
        flag 2 (0x4L): viewModel.userInfo
        flag 3 (0x8L): viewModel.touchable
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.retryTimes
        flag 6 (0x40L): viewModel.isFingerprintEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): ThemeManager.loginBg and constant bindings
        flag 9 (0x200L): viewModel.getSuperIsLzt() is false
        flag 10 (0x400L): viewModel.getSuperIsLzt() is true
        flag 11 (0x800L): !viewModel.getSuperIsLzt() is false
        flag 12 (0x1000L): !viewModel.getSuperIsLzt() is true
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMobileCodeSupported.getValue()) is false
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMobileCodeSupported.getValue()) is true
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFingerprintEnabled.getValue()) is false
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFingerprintEnabled.getValue()) is true
    flag mapping end*/
}
