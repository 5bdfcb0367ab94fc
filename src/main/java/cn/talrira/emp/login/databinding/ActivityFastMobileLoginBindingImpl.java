/*
 * Binds a fast mobile-login screen to a MobileLoginViewModel. It pushes user info, a countdown, a
 * verification code and two enabled or visible states from LiveData into the views of the layout,
 * and it pushes edits of the code field back into verifyCode. setViewModel, invalidateAll and the
 * onChange handlers record changes as bits in mDirtyFlags. executeBindings later takes and clears
 * those bits and updates only the view groups whose mask they hit. Every group mask includes the
 * view-model bit 0x20 and the full-rebind bit 0x40, so replacing the model or invalidating
 * recomputes everything, while one LiveData change touches only its own group. Clicks on four
 * buttons come back through _internalCallbackOnClick by numeric source id.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;

/**
 * Implements the callback listener interface so that each of the four click listeners can hand its
 * source id back to this binding.
 */
public class ActivityFastMobileLoginBindingImpl extends ActivityFastMobileLoginBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so both lookups passed to mapBindings
     * are null.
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
     * Shows the user's icon through ImageViewAdapter.setImageSrc whenever the userInfo group, mask
     * 0x61, is rebound.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    /**
     * Switch-user button, wired to mCallback76 with click source id 4.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView10;
    /**
     * Get-code button, visible only while verifySecond is 0 or below, with click id 1.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView5;
    /**
     * Shows the countdown as the value followed by "s", and is visible only while verifySecond is
     * above 0.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView6;
    /**
     * Login button: its enabled state, background drawable and background color all follow
     * isDoneEnabled; its click id is 2.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView7;
    /**
     * Password-unlock button with click id 3; it is shown or hidden together with mboundView9 by
     * isUsernamePwdSupported.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView8;
    /**
     * Plain view whose visibility always matches mboundView8, both taken from
     * isUsernamePwdSupported.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    /**
     * The four listeners carry the ids that _internalCallbackOnClick switches on: mCallback73 is
     * 1, mCallback74 is 2, mCallback75 is 3 and mCallback76 is 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Copies the code field's text into viewModel.verifyCode on each text change. It is attached
     * through setTextWatcher in the full-rebind block, and it does nothing while the view model or
     * its verifyCode LiveData is null. mViewModel is read once into a local, so the null check and
     * the call see the same model.
     */
    private InverseBindingListener txtVertifycodeValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.value
            //         is viewModel.verifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtVertifycodeValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. If the binding observes this
                    // LiveData, the change sets 0x10 and the next pass writes the same text back,
                    // which TextViewBindingAdapter.setText leaves alone when the text is
                    // unchanged.
                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's bound views into an array of 11 slots, bindings[0] to
     * bindings[10], which the private constructor unpacks.
     */
    public ActivityFastMobileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of local LiveData slots, matching registration ids 0 to
     * 4 used in executeBindings and onFieldChange. Array slots 3, 4 and 2 go to the parent's three
     * named text views.
     */
    private ActivityFastMobileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3]
            , (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each cached view has its tag cleared. setRootTag then attaches this binding to the root
        // view so it can be found again from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.txtVertifycode.setTag(null);
        this.txtVertifycodeValue.setTag(null);
        this.txtWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback76 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        mCallback75 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback73 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the views show no bound values until the binding
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it in. This still covers every group, because
                // each group mask (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, and 0x40 alone
                // also gates the theme reads and the listener wiring.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value;
            // executeBindings zeroes the field when it takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, meaning the variable is not part
     * of this layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.MobileLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which is in every group mask, so the next pass re-reads all five LiveData fields
     * of the new model and moves each registration to it. Passing null drops the registrations and
     * the views take their null-case values, for example mboundView8 and mboundView9 hidden.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.MobileLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 userInfo, 1
        // isUsernamePwdSupported, 2 isDoneEnabled, 3 verifySecond, 4 verifyCode. Returning true
        // reports that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUsernamePwdSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifySecond((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        // Slot n sets bit 1 << n, so slot 3 sets 0x8; only BR._all, the id a LiveData change
        // reports, counts, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUsernamePwdSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUsernamePwdSupported, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifySecond(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVerifySecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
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
        // Takes the pending bits under the lock and resets the field, so a change arriving
        // mid-pass sets fresh bits and causes another pass instead of being lost. Values are first
        // computed into locals, then written to views in a second phase keyed by the same masks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValue = false;
        java.lang.String viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGetValue = null;
        android.graphics.drawable.Drawable viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValueBoxedViewModelIsDoneEnabledGetValueJavaLangObjectNullViewModelIsDoneEnabledGetValueBoxedInt0x1getDrawableMboundView7ContextDrawableLoginButtonBgInt0x1getDrawableMboundView7ContextDrawableLoginButtonDisabledBg = null;
        java.lang.Boolean viewModelIsUsernamePwdSupportedGetValue = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelIsUsernamePwdSupportedJavaLangObjectNull = false;
        boolean viewModelIsDoneEnabledJavaLangObjectNull = false;
        boolean viewModelVerifySecondJavaLangObjectNull = false;
        java.lang.String ViewModelVerifySecond = null;
        int ViewModelIsUsernamePwdSupportedViewGONE = 0;
        int ViewModelVerifySecondViewVISIBLEViewGONE = 0;
        boolean viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValue = false;
        cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
        java.lang.Integer viewModelVerifySecondGetValue = null;
        boolean viewModelVerifyCodeJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
        java.lang.String ViewModelUserInfoNameViewModelUserInfoIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUsernamePwdSupported = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsDoneEnabled = null;
        java.lang.Boolean viewModelIsDoneEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVerifySecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        java.lang.String ViewModelUserInfoName = null;
        java.lang.String ViewModelUserInfoIcon = null;
        java.lang.String loginBg = null;
        int loginButtonTitleColor = 0;
        int loginButtonBgColor = 0;
        boolean viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValueInt60 = false;
        int ViewModelVerifySecondViewGONE = 0;
        int loginButtonDisableBgColor = 0;
        int viewModelIsDoneEnabledLoginButtonBgColorLoginButtonDisableBgColor = 0;
        java.lang.String viewModelUserInfoNameViewModelUserInfoIcon = null;

        // ThemeManager values are read only on a full rebind (0x40), so later changes to them show
        // only after invalidateAll runs.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ThemeManager.loginButtonTitleColor
                loginButtonTitleColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonTitleColor;
                // read ThemeManager.loginBg
                loginBg = cn.talrira.emp.mvvm.config.ThemeManager.loginBg;
        }
        // 0x7f covers bits 0 to 6: the five LiveData slots, the view model and the full rebind.
        // The branch bits OR-ed in below all lie above this range.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is userInfo, view model and full rebind. The registration is updated even when
            // the LiveData is null, so moving to a model without userInfo stops observing the old
            // one.
            if ((dirtyFlags & 0x61L) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    updateLiveDataRegistration(0, viewModelUserInfo);
                    // viewModel.userInfo.value != null
                    boolean viewModelUserInfoValueJavaLangObjectNull = false;

                    // read viewModel.userInfo.value
                    cn.talrira.emp.service.entity.UserInfo viewModelUserInfoValue = viewModelUserInfo != null ? viewModelUserInfo.getValue() : null;

                    viewModelUserInfoValueJavaLangObjectNull = (viewModelUserInfoValue) != (null);
                    if (viewModelUserInfoValueJavaLangObjectNull) {


                        // read viewModel.userInfo.value.name
                        ViewModelUserInfoName = viewModelUserInfoValue.name;
                        // read viewModel.userInfo.value.icon
                        ViewModelUserInfoIcon = viewModelUserInfoValue.icon;

                        viewModelUserInfoNameViewModelUserInfoIcon = ViewModelUserInfoName;
                }


                    // read @string/login_hello(viewModel.userInfo.value.name)
                    ViewModelUserInfoNameViewModelUserInfoIcon = txtWelcome.getResources().getString(R.string.login_hello, viewModelUserInfoNameViewModelUserInfoIcon);
            }
            // 0x62 is isUsernamePwdSupported. safeUnbox turns a null Boolean into false, so a
            // missing value hides mboundView8 and mboundView9.
            if ((dirtyFlags & 0x62L) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsUsernamePwdSupported = viewModel.isUsernamePwdSupported();

                        viewModelIsUsernamePwdSupportedJavaLangObjectNull = (viewModelIsUsernamePwdSupported) != (null);
                        if (viewModelIsUsernamePwdSupportedJavaLangObjectNull) {




                            viewModelIsUsernamePwdSupportedGetValue = viewModelIsUsernamePwdSupported.getValue();
                        }
                    }
                updateLiveDataRegistration(1, viewModelIsUsernamePwdSupported);

                if((dirtyFlags & 0x62L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUsernamePwdSupportedGetValue)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUsernamePwdSupported.value) ? View.VISIBLE : View.GONE
                    ViewModelIsUsernamePwdSupportedViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUsernamePwdSupportedGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x64 is isDoneEnabled, with null treated as false. It picks the login button's
            // drawable and, through branch bit 0x1000 or 0x800, which theme color is read further
            // down.
            if ((dirtyFlags & 0x64L) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsDoneEnabled = viewModel.isDoneEnabled();

                        viewModelIsDoneEnabledJavaLangObjectNull = (viewModelIsDoneEnabled) != (null);
                        if (viewModelIsDoneEnabledJavaLangObjectNull) {




                            viewModelIsDoneEnabledGetValue = viewModelIsDoneEnabled.getValue();
                        }
                    }
                updateLiveDataRegistration(2, viewModelIsDoneEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.value)
                viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneEnabledGetValue);

                // True sets 0x1000 and 0x4000, false sets 0x800 and 0x2000. The tests on 0x1000
                // and 0x800 after this block decide which ThemeManager color gets fetched.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.value) ? @drawable/login_button_bg : @drawable/login_button_disabled_bg
                    viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValueBoxedViewModelIsDoneEnabledGetValueJavaLangObjectNullViewModelIsDoneEnabledGetValueBoxedInt0x1getDrawableMboundView7ContextDrawableLoginButtonBgInt0x1getDrawableMboundView7ContextDrawableLoginButtonDisabledBg = AppCompatResources.getDrawable(mboundView7.getContext(),
                    (viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValue)
                    ? (R.drawable.login_button_bg)
                    : (R.drawable.login_button_disabled_bg));
            }
            // 0x68 is verifySecond. With a value of 45 the text is "45s", mboundView6 is visible
            // and mboundView5 is gone. At 0 or below, or with a null value that safeUnbox turns
            // into 0, mboundView5 shows and mboundView6 is gone.
            if ((dirtyFlags & 0x68L) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelVerifySecond = viewModel.getVerifySecond();

                        viewModelVerifySecondJavaLangObjectNull = (viewModelVerifySecond) != (null);
                        if (viewModelVerifySecondJavaLangObjectNull) {




                            viewModelVerifySecondGetValue = viewModelVerifySecond.getValue();
                        }
                    }
                updateLiveDataRegistration(3, viewModelVerifySecond);


                    // read (viewModel.verifySecond.value) + "s"
                    ViewModelVerifySecond = (viewModelVerifySecondGetValue) + ("s");
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifySecond.value)) <= (0)
                    viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValueInt60 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifySecondGetValue)) <= (0));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifySecond.value)) > (0)
                    viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValue = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifySecondGetValue)) > (0));

                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValueInt60) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifySecond.value)) <= (0) ? View.VISIBLE : View.GONE
                    ViewModelVerifySecondViewVISIBLEViewGONE = ((viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValueInt60) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifySecond.value)) > (0) ? View.VISIBLE : View.GONE
                    ViewModelVerifySecondViewGONE = ((viewModelVerifySecondJavaLangObjectNullViewModelVerifySecondGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is verifyCode. Its current value is written into the code field in the second
            // phase, so changes made from the view model reach the field.
            if ((dirtyFlags & 0x70L) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                updateLiveDataRegistration(4, viewModelVerifyCode);

                        viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                        if (viewModelVerifyCodeJavaLangObjectNull) {




                            // read viewModel.verifyCode.value
                            viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                        }
            }
        }
        // Depends on a branch bit set earlier in this same pass, so only the color the chosen
        // branch uses is fetched; the other local stays 0.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read ThemeManager.loginButtonBgColor
                loginButtonBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor;
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read ThemeManager.loginButtonDisableBgColor
                loginButtonDisableBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonDisableBgColor;
        }
        // Example: isDoneEnabled true sets 0x1000, so loginButtonBgColor is read and picked here;
        // false sets 0x800, so loginButtonDisableBgColor is used.
        if ((dirtyFlags & 0x64L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.value) ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
                viewModelIsDoneEnabledLoginButtonBgColorLoginButtonDisableBgColor = ((viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValue) ? (loginButtonBgColor) : (loginButtonDisableBgColor));
        }

        // Runs only on a full rebind. It applies the theme background, the four click listeners
        // and the fixed text and hint colors, and attaches the text watcher that feeds the inverse
        // listener, so the watcher is set once per invalidateAll rather than on each change.
        if ((dirtyFlags & 0x40L) != 0) {

                cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, loginBg, null);
                this.mboundView10.setOnClickListener(mCallback76);
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView10,"#888888");
                this.mboundView5.setOnClickListener(mCallback73);
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView5,"#888888");
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView6,"#888888");
                this.mboundView7.setOnClickListener(mCallback74);
                cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(this.mboundView7, loginButtonTitleColor);
                this.mboundView8.setOnClickListener(mCallback75);
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView8,"#888888");
                cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView9,"#979797");
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.txtVertifycode,"#232528");
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.txtVertifycodeValue,"#333333");
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.txtVertifycodeValue,"#D5D5D5");
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtVertifycodeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtVertifycodeValueandroidTextAttrChanged);
                cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.txtWelcome,"#000000");
        }
        // The icon and the greeting update together whenever userInfo, the view model or a full
        // rebind is flagged.
        if ((dirtyFlags & 0x61L) != 0) {

                cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, ViewModelUserInfoIcon, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWelcome, ViewModelUserInfoNameViewModelUserInfoIcon);
        }
        // Exactly one of mboundView5 and mboundView6 is visible, because the two tests are <= 0
        // and > 0 on the same unboxed value.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(ViewModelVerifySecondViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelVerifySecond);
            this.mboundView6.setVisibility(ViewModelVerifySecondViewGONE);
        }
        // The drawable is set first and setBackgroundColorInt with the theme color is applied
        // after it. setEnabled uses the same unboxed flag, so a disabled button also gets the
        // disabled drawable and color.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValueBoxedViewModelIsDoneEnabledGetValueJavaLangObjectNullViewModelIsDoneEnabledGetValueBoxedInt0x1getDrawableMboundView7ContextDrawableLoginButtonBgInt0x1getDrawableMboundView7ContextDrawableLoginButtonDisabledBg);
            this.mboundView7.setEnabled(viewModelIsDoneEnabledJavaLangObjectNullViewModelIsDoneEnabledGetValue);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView7, viewModelIsDoneEnabledLoginButtonBgColorLoginButtonDisableBgColor);
        }
        // Both views share one computed visibility, so they appear and hide together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView8.setVisibility(ViewModelIsUsernamePwdSupportedViewGONE);
            this.mboundView9.setVisibility(ViewModelIsUsernamePwdSupportedViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVertifycodeValue, viewModelVerifyCodeJavaLangObjectNullViewModelVerifyCodeGetValue);
        }
    }
    /**
     * Click entry point for the four listeners: id 1 calls onGetCodeClick with no argument, 2
     * onLoginClick, 3 onPwdUnlockClick and 4 onSwitchUserClick, each of the last three passing the
     * clicked view. Clicks that arrive while no view model is set are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;



        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onLoginClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel.onSwitchUserClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSwitchUserClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onPwdUnlockClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPwdUnlockClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel.onGetCodeClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGetCodeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.isUsernamePwdSupported
        flag 2 (0x4L): viewModel.isDoneEnabled
        flag 3 (0x8L): viewModel.verifySecond
        flag 4 (0x10L): viewModel.verifyCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll (theme values and static bindings)
        flag 7 (0x80L): safeUnbox(viewModel.verifySecond.value) > 0 ? View.VISIBLE : View.GONE, false branch
        flag 8 (0x100L): safeUnbox(viewModel.verifySecond.value) > 0 ? View.VISIBLE : View.GONE, true branch
        flag 9 (0x200L): safeUnbox(viewModel.isUsernamePwdSupported.value) ? View.VISIBLE : View.GONE, false branch
        flag 10 (0x400L): safeUnbox(viewModel.isUsernamePwdSupported.value) ? View.VISIBLE : View.GONE, true branch
        flag 11 (0x800L): safeUnbox(viewModel.isDoneEnabled.value) ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor, false branch
        flag 12 (0x1000L): safeUnbox(viewModel.isDoneEnabled.value) ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor, true branch
        flag 13 (0x2000L): safeUnbox(viewModel.isDoneEnabled.value) ? @drawable/login_button_bg : @drawable/login_button_disabled_bg, false branch
        flag 14 (0x4000L): safeUnbox(viewModel.isDoneEnabled.value) ? @drawable/login_button_bg : @drawable/login_button_disabled_bg, true branch
        flag 15 (0x8000L): safeUnbox(viewModel.verifySecond.value) <= 0 ? View.VISIBLE : View.GONE, false branch
        flag 16 (0x10000L): safeUnbox(viewModel.verifySecond.value) <= 0 ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
