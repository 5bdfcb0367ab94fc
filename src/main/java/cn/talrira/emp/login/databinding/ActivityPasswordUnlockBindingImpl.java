/*
 * Binds the 24 views of a password-unlock screen to a PasswordUnlockViewModel, and redraws only
 * the parts whose inputs changed. The view model exposes seven LiveData fields, observed under
 * local ids 0 to 6. A change to any of them sets one dirty bit through onFieldChange.
 * executeBindings later reads the accumulated mask, re-reads only the matching values and writes
 * them into the views. Two password edit texts write their text back into viewModel.password, and
 * nine click callbacks funnel into _internalCallbackOnClick, which dispatches on a numeric id to
 * the view model's click methods.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;

/**
 * Implements OnClickListener.Listener so that each callback object built in the constructor, which
 * receives this binding, can call back into _internalCallbackOnClick with its own id.
 */
public class ActivityPasswordUnlockBindingImpl extends ActivityPasswordUnlockBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so no included layouts and no extra id-mapped views are handed to
     * mapBindings; all 24 views are located through the layout's binding tags alone.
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
     * Shown only while viewModel.getSuperIsLzt() is false. mboundView11 takes its place when it is
     * true, and both receive ThemeManager.loginBg as their background image.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView15;
    /**
     * mboundView16 and mboundView5 are both two-way bound to viewModel.password. Each shows the
     * current value and writes user edits back through its own InverseBindingListener, so the two
     * always converge on one password.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView16;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView17;
    /**
     * Its text color, background, enabled state and clickability all follow
     * viewModel.isDoneEnabled. A click reaches onUnlockClick through callback id 6.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView18;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView19;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    /**
     * A plain View whose visibility follows isGestureEnabled together with mboundView21.
     * mboundView22 does the same with mboundView23 for isFingerprintEnabled.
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
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    /**
     * Driven by isDoneEnabled like mboundView18. Its click listener is attached with
     * setOnClickListener alone, so only setEnabled stops it from reacting while the value is
     * false.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback field is built in the constructor with a fixed id and forwards clicks to
     * _internalCallbackOnClick. The field's numeric suffix is not the id; mCallback6, for example,
     * carries id 1.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the TextWatcher installed on mboundView16 reports a change, and copies the
        // edit text into viewModel.password. Nothing happens when no view model is set or when its
        // password LiveData is null. Setting the value triggers this binding's observer on slot 4,
        // which schedules a rebind that pushes the same text into both edit texts.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the TextWatcher that calls
                    // this listener fires there.
                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as mboundView16androidTextAttrChanged, but for mboundView5. Because both
     * edit texts feed the one password LiveData, typing into either one updates the other on the
     * next rebind.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of 24 views, indexed by their binding tag
     * number. The private constructor then unpacks that array into the final view fields.
     */
    public ActivityPasswordUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable slots. It matches ids 0 to 6, which onFieldChange
        // handles and executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            );
        // Each slot of bindings is cast to its view type and then has its tag cleared once it has
        // been mapped. The index used for each field must match the layout, or the cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.flexbox.FlexboxLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[15];
        this.mboundView15.setTag(null);
        // Index 16 and index 5 are the two edit texts that the inverse listeners read from, so
        // these assignments must come before any text change can fire.
        this.mboundView16 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[18];
        this.mboundView18.setTag(null);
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
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 6);
        // The second argument is the id that _internalCallbackOnClick switches on. Id 1 goes to
        // onForgetPasswordClick from mboundView6, 2 to onUnlockClick from mboundView7, 3 to
        // onMoreUnlockClick from mboundView8, 4 to onSwitchUserClick from mboundView10, 5 to
        // onForgetPasswordClick from mboundView17, 6 to onUnlockClick from mboundView18, 7 to
        // onCodeUnlockClick from mboundView19, 8 to onGestureUnlockClick from mboundView21 and 9
        // to onFingerprintUnlockClick from mboundView23.
        mCallback6 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback12 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 7);
        mCallback9 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        mCallback13 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 8);
        mCallback8 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback14 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 5);
        mCallback7 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and callback field has been assigned, because the rebind
        // it requests reads all of them.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x100 instead of OR-ing it in. 0x100 is part of every section
     * mask in executeBindings, so this refreshes every value, and it is the only bit that
     * reapplies the ThemeManager values, static colors, text watchers and click listeners. In the
     * constructor it also overwrites the all-ones value the mDirtyFlags initializer stored.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, for example from construction until the first
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the state untouched. A
     * non-null value that is not a PasswordUnlockViewModel fails the cast with ClassCastException,
     * while null is accepted and clears the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80. Every section mask except the 0x100-only block includes it, so a new view
     * model re-reads all seven LiveData fields and moves the observers onto the new instances.
     * With null, every slot is re-registered as null and every value falls back to its default,
     * such as GONE or an empty text.
     */
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding itself learn that its viewModel variable was replaced,
        // separately from the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot localFieldId to that slot's handler. The slots are 0
     * gesture, 1 welcome text, 2 user info, 3 done enabled, 4 password, 5 forget-password shown
     * and 6 fingerprint, the same numbers executeBindings registers. Returning true makes the base
     * class request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGestureEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWelcomText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsForgetPasswordShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFingerprintEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report field id BR._all, and only then is bit 0x1 set and true returned.
     * Any other id leaves the mask alone. The six handlers below follow the same pattern with bits
     * 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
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
     * Bit 0x2 refreshes only mboundView14.
     */
    private boolean onChangeViewModelWelcomText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWelcomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both user icons and both greeting texts together.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the enabled state, colors, backgrounds and click handling of mboundView7
     * and mboundView18.
     */
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 pushes the password into both edit texts, including after the user's own typing has
     * set it.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles mboundView6 and mboundView17.
     */
    private boolean onChangeViewModelIsForgetPasswordShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsForgetPasswordShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 toggles mboundView22 and mboundView23.
     */
    private boolean onChangeViewModelIsFingerprintEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFingerprintEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every value is computed first and the views are written afterwards. Each block tests the
     * dirty mask against a section mask made of its own change bit plus 0x80 (view model replaced)
     * and 0x100 (full invalidate). For example, the gesture block uses 0x181, so a change in
     * isGestureEnabled alone touches only mboundView20 and mboundView21.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock. A change that arrives while the views are
        // being written therefore sets a fresh bit and leads to another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel viewModel = mViewModel;
        // ThemeManager.loginButtonTitleColor
        int themeManagerLoginButtonTitleColor = 0;
        // ThemeManager.loginBg
        java.lang.String themeManagerLoginBg = null;
        // viewModel.isGestureEnabled.getValue() ? View.VISIBLE : View.GONE
        int viewModelIsGestureEnabledViewVISIBLEViewGONE = 0;
        // viewModel.welcomText.getValue()
        java.lang.String viewModelWelcomTextGetValue = null;
        // userInfo.icon
        java.lang.String userInfoIcon = null;
        // @string/login_hello with userInfo.name, resolved for mboundView3
        java.lang.String mboundView3LoginHello = null;
        // @string/login_hello with userInfo.name, resolved for mboundView13
        java.lang.String mboundView13LoginHello = null;
        // viewModel.isDoneEnabled.getValue()
        boolean viewModelIsDoneEnabledBoolean = false;
        // viewModelIsDoneEnabledBoolean ? @color/color_fff : @color/color_c1c1c1
        int viewModelIsDoneEnabledBooleanColorFffColorC1c1c1 = 0;
        // viewModelIsDoneEnabledBoolean ? @drawable/login_button_bg : @drawable/login_button_disabled_gray_bg
        android.graphics.drawable.Drawable viewModelIsDoneEnabledBooleanLoginButtonBgLoginButtonDisabledGrayBg = null;
        // viewModelIsDoneEnabledBoolean ? @drawable/login_button_bg : @drawable/login_button_disabled_bg
        android.graphics.drawable.Drawable viewModelIsDoneEnabledBooleanLoginButtonBgLoginButtonDisabledBg = null;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordGetValue = null;
        // viewModel.isForgetPasswordShow.getValue() ? View.VISIBLE : View.INVISIBLE
        int viewModelIsForgetPasswordShowViewVISIBLEViewINVISIBLE = 0;
        // viewModel.getSuperIsLzt() ? View.VISIBLE : View.GONE
        int viewModelSuperIsLztViewVISIBLEViewGONE = 0;
        // !viewModel.getSuperIsLzt() ? View.VISIBLE : View.GONE
        int viewModelSuperIsLztViewGONEViewVISIBLE = 0;
        // viewModel.isFingerprintEnabled.getValue() ? View.VISIBLE : View.GONE
        int viewModelIsFingerprintEnabledViewVISIBLEViewGONE = 0;
        // ThemeManager.loginButtonBgColor
        int themeManagerLoginButtonBgColor = 0;
        // ThemeManager.loginButtonDisableBgColor
        int themeManagerLoginButtonDisableBgColor = 0;
        // viewModelIsDoneEnabledBoolean ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
        int viewModelIsDoneEnabledBooleanLoginButtonBgColor = 0;

        // ThemeManager values are static fields that nothing observes, so they are read only on a
        // full invalidate. A theme change therefore shows up only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
                // read ThemeManager.loginButtonTitleColor
                themeManagerLoginButtonTitleColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonTitleColor;
                // read ThemeManager.loginBg
                themeManagerLoginBg = cn.talrira.emp.mvvm.config.ThemeManager.loginBg;
        }
        // 0x1ff covers the seven slot bits plus 0x80 and 0x100. When none of them is set, the
        // whole view-model section is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // viewModel.isGestureEnabled
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGestureEnabled = null;
                    // With a null view model the LiveData stays null. Passing null to
                    // updateLiveDataRegistration then drops any observer an earlier view model
                    // left on slot 0.
                    if (viewModel != null) {
                        // read viewModel.isGestureEnabled
                        viewModelIsGestureEnabled = viewModel.isGestureEnabled;
                    }
                    updateLiveDataRegistration(0, viewModelIsGestureEnabled);


                    // read ViewModelIsGestureEnabled.getValue()
                    boolean viewModelIsGestureEnabledGetValueJavaLangBooleanUnboxed = false;
                    // safeUnbox turns a null Boolean into false, so an unset value or a missing
                    // view model hides the gesture views with GONE.
                    viewModelIsGestureEnabledGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGestureEnabled != null ? viewModelIsGestureEnabled.getValue() : null);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelIsGestureEnabledGetValueJavaLangBooleanUnboxed) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read ViewModelIsGestureEnabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsGestureEnabledViewVISIBLEViewGONE = ((viewModelIsGestureEnabledGetValueJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            // welcomText is passed through as is; a null value reaches setText on mboundView14
            // unchanged.
            if ((dirtyFlags & 0x182L) != 0) {

                    // viewModel.welcomText
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWelcomText = null;
                    if (viewModel != null) {
                        // read viewModel.welcomText
                        viewModelWelcomText = viewModel.welcomText;
                    }
                    updateLiveDataRegistration(1, viewModelWelcomText);


                    // read viewModel.welcomText.getValue()
                    viewModelWelcomTextGetValue = viewModelWelcomText != null ? viewModelWelcomText.getValue() : null;
            }
            // User info comes from getUserInfo() rather than a field. When the LiveData or its
            // value is null, userInfoName and userInfoIcon stay null, and the null name is still
            // passed as the format argument of R.string.login_hello.
            if ((dirtyFlags & 0x184L) != 0) {

                    // viewModel.userInfo
                    androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    updateLiveDataRegistration(2, viewModelUserInfo);


                    // read userInfo = ViewModelUserInfo.getValue()
                    cn.talrira.emp.service.entity.UserInfo userInfo = viewModelUserInfo != null ? viewModelUserInfo.getValue() : null;
                    // userInfo.name
                    java.lang.String userInfoName = null;
                    if (userInfo != null) {
                        // read userInfo.name
                        userInfoName = userInfo.name;
                        // read userInfo.icon
                        userInfoIcon = userInfo.icon;
                    }


                    // read @string/login_hello
                    mboundView3LoginHello = mboundView3.getResources().getString(R.string.login_hello, userInfoName);
                    // read @string/login_hello
                    mboundView13LoginHello = mboundView13.getResources().getString(R.string.login_hello, userInfoName);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // viewModel.isDoneEnabled
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsDoneEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isDoneEnabled
                        viewModelIsDoneEnabled = viewModel.isDoneEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsDoneEnabled);


                    // read viewModelIsDoneEnabledBoolean = ViewModelIsDoneEnabled.getValue()
                    viewModelIsDoneEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneEnabled != null ? viewModelIsDoneEnabled.getValue() : null);
                    // A true value sets 0x400000 and a false value sets 0x200000. These two bits
                    // decide, further down, which one of the two ThemeManager button colors gets
                    // read.
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelIsDoneEnabledBoolean) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read viewModelIsDoneEnabledBoolean ? @color/color_fff : @color/color_c1c1c1
                    viewModelIsDoneEnabledBooleanColorFffColorC1c1c1 = getColorFromResource(mboundView18, viewModelIsDoneEnabledBoolean ? R.color.color_fff : R.color.color_c1c1c1);
                    // read viewModelIsDoneEnabledBoolean ? @drawable/login_button_bg : @drawable/login_button_disabled_gray_bg
                    viewModelIsDoneEnabledBooleanLoginButtonBgLoginButtonDisabledGrayBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), viewModelIsDoneEnabledBoolean ? R.drawable.login_button_bg : R.drawable.login_button_disabled_gray_bg);
                    // read viewModelIsDoneEnabledBoolean ? @drawable/login_button_bg : @drawable/login_button_disabled_bg
                    viewModelIsDoneEnabledBooleanLoginButtonBgLoginButtonDisabledBg = ((viewModelIsDoneEnabledBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.login_button_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.login_button_disabled_bg)));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // viewModel.password
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Registering slot 4 is what brings typing back here: the inverse listeners'
                    // setValue fires this observer, which sets bit 0x10.
                    updateLiveDataRegistration(4, viewModelPassword);


                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword != null ? viewModelPassword.getValue() : null;
            }
            // The hidden state here is INVISIBLE rather than GONE, so mboundView6 and mboundView17
            // keep their layout space while hidden.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // viewModel.isForgetPasswordShow
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsForgetPasswordShow = null;
                    if (viewModel != null) {
                        // read viewModel.isForgetPasswordShow
                        viewModelIsForgetPasswordShow = viewModel.isForgetPasswordShow();
                    }
                    updateLiveDataRegistration(5, viewModelIsForgetPasswordShow);


                    // read ViewModelIsForgetPasswordShow.getValue()
                    boolean viewModelIsForgetPasswordShowGetValueJavaLangBooleanUnboxed = false;
                    viewModelIsForgetPasswordShowGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForgetPasswordShow != null ? viewModelIsForgetPasswordShow.getValue() : null);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelIsForgetPasswordShowGetValueJavaLangBooleanUnboxed) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read ViewModelIsForgetPasswordShow.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsForgetPasswordShowViewVISIBLEViewINVISIBLE = ((viewModelIsForgetPasswordShowGetValueJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // getSuperIsLzt() is a plain call, not a LiveData, so it is re-read only under 0x180,
            // that is, when the view model is replaced or everything is invalidated. A later
            // change in its result has no effect on its own.
            if ((dirtyFlags & 0x180L) != 0) {

                    // viewModel.superIsLzt()
                    boolean viewModelSuperIsLzt = false;
                    if (viewModel != null) {
                        // read viewModel.superIsLzt()
                        viewModelSuperIsLzt = viewModel.getSuperIsLzt();
                    }
                    if((dirtyFlags & 0x180L) != 0) {
                        if(viewModelSuperIsLzt) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read !viewModel.superIsLzt()
                    boolean viewModelSuperIsLzt1 = !viewModelSuperIsLzt;
                    // read viewModel.superIsLzt() ? View.VISIBLE : View.GONE
                    viewModelSuperIsLztViewVISIBLEViewGONE = ((viewModelSuperIsLzt) ? (View.VISIBLE) : (View.GONE));
                    if((dirtyFlags & 0x180L) != 0) {
                        if(viewModelSuperIsLzt1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read !viewModel.superIsLzt() ? View.VISIBLE : View.GONE
                    viewModelSuperIsLztViewGONEViewVISIBLE = ((viewModelSuperIsLzt1) ? (View.VISIBLE) : (View.GONE));
            }
            // isFingerprintEnabled is a MediatorLiveData but is observed like the MutableLiveData
            // fields, under slot 6. A null value again unboxes to false and gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // viewModel.isFingerprintEnabled
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFingerprintEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isFingerprintEnabled
                        viewModelIsFingerprintEnabled = viewModel.isFingerprintEnabled;
                    }
                    updateLiveDataRegistration(6, viewModelIsFingerprintEnabled);


                    // read ViewModelIsFingerprintEnabled.getValue()
                    boolean viewModelIsFingerprintEnabledGetValueJavaLangBooleanUnboxed = false;
                    viewModelIsFingerprintEnabledGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFingerprintEnabled != null ? viewModelIsFingerprintEnabled.getValue() : null);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsFingerprintEnabledGetValueJavaLangBooleanUnboxed) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                    // read ViewModelIsFingerprintEnabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFingerprintEnabledViewVISIBLEViewGONE = ((viewModelIsFingerprintEnabledGetValueJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x400000 is set only when isDoneEnabled was true in this pass, so loginButtonBgColor is
        // read only then. Likewise, 0x200000 limits the loginButtonDisableBgColor read to the
        // false case.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read ThemeManager.loginButtonBgColor
                themeManagerLoginButtonBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // read ThemeManager.loginButtonDisableBgColor
                themeManagerLoginButtonDisableBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonDisableBgColor;
        }
        // Picks whichever color was read just above. For example, with isDoneEnabled false only
        // 0x200000 is set, so loginButtonDisableBgColor is read and chosen here, while
        // themeManagerLoginButtonBgColor stays 0.
        if ((dirtyFlags & 0x188L) != 0) {
                // read viewModelIsDoneEnabledBoolean ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
                viewModelIsDoneEnabledBooleanLoginButtonBgColor = ((viewModelIsDoneEnabledBoolean) ? (themeManagerLoginButtonBgColor) : (themeManagerLoginButtonDisableBgColor));
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // Exactly one of the two layouts is visible. With getSuperIsLzt() false,
                // mboundView1 is VISIBLE and mboundView11 is GONE; when it is true, the reverse
                // holds.
                this.mboundView1.setVisibility(viewModelSuperIsLztViewGONEViewVISIBLE);
                this.mboundView11.setVisibility(viewModelSuperIsLztViewVISIBLEViewGONE);
        }
        // Static colors, watchers and click listeners are applied only under 0x100, meaning once
        // after construction and again after each invalidateAll. A new view model does not repeat
        // them, but the listeners read mViewModel at click time and so still reach the new one.
        if ((dirtyFlags & 0x100L) != 0) {

            // Both layouts receive the same ThemeManager.loginBg background image.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView1, themeManagerLoginBg, null);
            this.mboundView10.setOnClickListener(mCallback9);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView10, "#888888");
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView11, themeManagerLoginBg, null);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView13, "#000000");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView15, "#232528");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView16, "#333333");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.mboundView16, "#D5D5D5");
            // Installs mboundView16androidTextAttrChanged as the text-change listener, which
            // carries edits back into viewModel.password. The before, on and after hooks are left
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.mboundView17.setOnClickListener(mCallback10);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView17, "#232528");
            this.mboundView19.setOnClickListener(mCallback12);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView19, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView20, "#979797");
            this.mboundView21.setOnClickListener(mCallback13);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView21, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView22, "#979797");
            this.mboundView23.setOnClickListener(mCallback14);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView23, "#888888");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView3, "#000000");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView4, "#232528");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView5, "#333333");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.mboundView5, "#D5D5D5");
            // Same hook for mboundView5, using its own listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback6);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView6, "#232528");
            this.mboundView7.setOnClickListener(mCallback7);
            // mboundView7's title color comes from ThemeManager.loginButtonTitleColor, while the
            // other buttons get fixed color strings.
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(this.mboundView7, themeManagerLoginButtonTitleColor);
            this.mboundView8.setOnClickListener(mCallback8);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView8, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView9, "#979797");
        }
        // Both image views and both greetings update together from a single read of user info. A
        // null icon is passed on to setImageSrc as is.
        if ((dirtyFlags & 0x184L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView12, userInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13LoginHello);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, userInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3LoginHello);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelWelcomTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Both edit texts receive the same value. TextViewBindingAdapter.setText leaves a view
            // alone when its text already equals the new value, so the write-back started by the
            // inverse listener does not loop or reset the text being typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPasswordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // One visibility value drives both forget-password views, so they always share the
            // same state.
            this.mboundView17.setVisibility(viewModelIsForgetPasswordShowViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewModelIsForgetPasswordShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView18 takes its color, background, enabled state and click handling from the
            // same boolean. setOnClick's third argument sets clickability, so while isDoneEnabled
            // is false the view is both disabled and not clickable.
            this.mboundView18.setTextColor(viewModelIsDoneEnabledBooleanColorFffColorC1c1c1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, viewModelIsDoneEnabledBooleanLoginButtonBgLoginButtonDisabledGrayBg);
            this.mboundView18.setEnabled(viewModelIsDoneEnabledBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView18, mCallback11, viewModelIsDoneEnabledBoolean);
            // The drawable background is set before setBackgroundColorInt, so whatever that
            // adapter applies to mboundView7 comes last.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelIsDoneEnabledBooleanLoginButtonBgLoginButtonDisabledBg);
            this.mboundView7.setEnabled(viewModelIsDoneEnabledBoolean);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView7, viewModelIsDoneEnabledBooleanLoginButtonBgColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The gesture divider view and its button always share one visibility value, either
            // VISIBLE or GONE.
            this.mboundView20.setVisibility(viewModelIsGestureEnabledViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelIsGestureEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The fingerprint divider view and its button likewise share one value, either VISIBLE
            // or GONE.
            this.mboundView22.setVisibility(viewModelIsFingerprintEnabledViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(viewModelIsFingerprintEnabledViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel viewModel = mViewModel;



        // Dispatches on the id each callback object was built with. Ids 1 and 5 (mboundView6 and
        // mboundView17) both end in onForgetPasswordClick, and ids 2 and 6 (mboundView7 and
        // mboundView18) both end in onUnlockClick. Every case does nothing while no view model is
        // set, and an id outside 1 to 9 matches no case.
        switch(sourceId) {
            case 6: {
                // viewModel::onUnlockClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 6 comes from mboundView18, which setOnClick keeps clickable only while
                    // isDoneEnabled is true.
                    viewModel.onUnlockClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel::onForgetPasswordClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onForgetPasswordClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel::onCodeUnlockClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCodeUnlockClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel::onSwitchUserClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSwitchUserClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel::onGestureUnlockClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGestureUnlockClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel::onMoreUnlockClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // onMoreUnlockClick takes no arguments, so the clicked view passed in as
                    // callbackArg_0 is not forwarded here, unlike in every other case.
                    viewModel.onMoreUnlockClick();
                }
                break;
            }
            case 9: {
                // viewModel::onFingerprintUnlockClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFingerprintUnlockClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel::onForgetPasswordClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView17, which is shown or made INVISIBLE by
                    // isForgetPasswordShow together with mboundView6.
                    viewModel.onForgetPasswordClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel::onUnlockClick
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView7. Its clicks stop only through setEnabled(false),
                    // since its listener stays attached while isDoneEnabled is false.
                    viewModel.onUnlockClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
