/*
 * Concrete binding for the CA cert unlock screen: it keeps nine views in step with a
 * CaCertUnlockViewModel and sends clicks and password edits back to it. Changes are stored as bits
 * in mDirtyFlags under the object's lock. requestRebind later runs executeBindings, which takes
 * and clears the bits and refreshes only the views whose bits are set. Four LiveData fields are
 * observed through local field ids 0 to 3, while setViewModel and invalidateAll set wider bits.
 * Three click listeners share one dispatch method, and an inverse text listener copies typed text
 * into the model.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;

public class ActivityCaCertUnlockBindingImpl extends ActivityCaCertUnlockBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so every bound view reaches the constructor only through the bindings
     * array, at indices 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * mboundView1 shows the user icon and mboundView2 the formatted welcome; mboundView3 and the
     * password box mboundView4 are shown or hidden together by isInputPinShow.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    /**
     * mboundView5 is the unlock button, and its enabled state, background color and drawable
     * follow isDoneEnabled; mboundView6 and mboundView8 only get click callbacks and login button
     * text colors, and mboundView7 only a background.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback ids route clicks: 1 is unlock on mboundView5, 2 is more-unlock on mboundView6, and
     * 3 is switch-user on mboundView8; _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs for each text change of mboundView4 through the watcher set in executeBindings and
        // copies the text into viewModel.password; a missing view model or password LiveData drops
        // the edit without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = ((viewModel.password) != (null));
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the value can set bit 0x8 through the password observer, so a later
                    // pass sends this same text back to mboundView4.
                    viewModel.password.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 userInfo, 0x2 isInputPinShow, 0x4 isDoneEnabled, 0x8 password, 0x10 view model
     * replaced, 0x20 full refresh; bits above 0x20 are only set in executeBindings' local copy.
     * Starting at -1L sets every bit until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityCaCertUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the nine views into an array indexed 0 to 8, which the private
        // constructor unpacks into the final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCaCertUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching localFieldId 0 to 3 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag records this binding on the root view, which the DataBindingUtil lookups use
        // to find it again.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        // The constructor ends with invalidateAll, so the first pass binds every view, including
        // listeners, the text watcher and the theme values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing is enough, because every section mask below (0x31,
            // 0x32, 0x34, 0x38, 0x3f) contains 0x20, so this one bit refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x20 left by invalidateAll before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout has; any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 reruns the four view-model sections but not the 0x20 block, so listeners,
            // the watcher and theme colors are not applied again when the model changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 userInfo, 1
        // isInputPinShow, 2 isDoneEnabled, 3 password; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInputPinShow((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true tells the base
        // class to rebind; the three handlers below follow the same rule with 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInputPinShow(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsInputPinShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every read below keeps its default: texts null, visibility
        // INVISIBLE and the button disabled, because safeUnbox(null) gives false.
        cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoWelcome = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsInputPinShow = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
        cn.talrira.emp.service.entity.UserInfo viewModelUserInfoValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsDoneEnabled = null;
        java.lang.Boolean viewModelIsInputPinShowGetValue = null;
        java.lang.Boolean viewModelIsDoneEnabledGetValue = null;
        java.lang.String viewModelUserInfoName = null;
        int viewModelIsInputPinShowVisibility = 0;
        // Holds login_button_bg or login_button_disabled_bg, loaded through AppCompatResources
        // with mboundView5's context.
        android.graphics.drawable.Drawable btnUnlockPasswordDrawableResourceRBooleanTruePRdrawableLoginButtonBgPRdrawableLoginButtonDisabledBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputPinShowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabledGetValue = false;
        java.lang.String viewModelUserInfoIconJavaLangObjectNullStringViewModelUserInfoIcon = null;
        java.lang.String viewModelPasswordGetValue = null;
        int loginButtonBgColor = 0;
        int themeManagerLoginButtonBgColor = 0;
        int themeManagerLoginButtonDisableBgColor = 0;
        int themeManagerLoginButtonTitleColor = 0;
        java.lang.String themeManagerLoginBg = null;

        // Theme values are read only on a full refresh, so a later change to ThemeManager.loginBg
        // or loginButtonTitleColor reaches the views only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
                // read ThemeManager.loginButtonTitleColor
                themeManagerLoginButtonTitleColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonTitleColor;
                // read ThemeManager.loginBg
                themeManagerLoginBg = cn.talrira.emp.mvvm.config.ThemeManager.loginBg;
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the userInfo bit 0x1 plus 0x10 and 0x20. Example: a new UserInfo value
            // sets only 0x1, so just this section and the icon and welcome update run, and the
            // password and button are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                // Registering again on each pass makes the binding observe whichever LiveData the
                // current model holds; a null model passes null and drops the slot 0 observer.
                updateLiveDataRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }


                // name stays null when userInfo or its value is null, and it is still passed as
                // the format argument of login_hello.
                if (viewModelUserInfoValue != null) {
                    // read viewModel.userInfo.getValue().name
                    viewModelUserInfoName = viewModelUserInfoValue.name;
                    // read viewModel.userInfo.getValue().icon
                    viewModelUserInfoIconJavaLangObjectNullStringViewModelUserInfoIcon = viewModelUserInfoValue.icon;
                }


                // read @string/login_hello formatted with viewModel.userInfo.getValue().name
                viewModelUserInfoWelcome = mboundView2.getResources().getString(R.string.login_hello, viewModelUserInfoName);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isInputPinShow
                        viewModelIsInputPinShow = viewModel.isInputPinShow();
                    }
                updateLiveDataRegistration(1, viewModelIsInputPinShow);


                if (viewModelIsInputPinShow != null) {
                    // read viewModel.isInputPinShow.getValue()
                    viewModelIsInputPinShowGetValue = viewModelIsInputPinShow.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInputPinShow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputPinShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputPinShowGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    // 0x80 and 0x40 mark the true and false outcomes in the local copy only;
                    // mDirtyFlags never receives them.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputPinShowGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(viewModel.isInputPinShow.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsInputPinShowVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsInputPinShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDoneEnabled
                        viewModelIsDoneEnabled = viewModel.isDoneEnabled();
                    }
                updateLiveDataRegistration(2, viewModelIsDoneEnabled);


                if (viewModelIsDoneEnabled != null) {
                    // read viewModel.isDoneEnabled.getValue()
                    viewModelIsDoneEnabledGetValue = viewModelIsDoneEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneEnabledGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    // Example: isDoneEnabled turns true, bit 0x4 is set, 0x200 and 0x800 are
                    // added, only ThemeManager.loginButtonBgColor is read, and the button gets
                    // login_button_bg and is enabled. A false value adds 0x100 and 0x400 and picks
                    // the disabled color and drawable instead.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabledGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.getValue()) ? R.drawable.login_button_bg : R.drawable.login_button_disabled_bg
                btnUnlockPasswordDrawableResourceRBooleanTruePRdrawableLoginButtonBgPRdrawableLoginButtonDisabledBg = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabledGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.login_button_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.login_button_disabled_bg)));
            }
            // password is read as a field rather than through a getter; its text is applied at the
            // end under the same 0x38 mask.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                updateLiveDataRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }

        // Only the color of the chosen branch is read; the other local stays 0 and the ternary
        // below does not pick it.
        if ((dirtyFlags & 0x800L) != 0) {
                // read ThemeManager.loginButtonBgColor
                themeManagerLoginButtonBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read ThemeManager.loginButtonDisableBgColor
                themeManagerLoginButtonDisableBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonDisableBgColor;
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // read safeUnbox(viewModel.isDoneEnabled.getValue()) ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
                loginButtonBgColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabledGetValue) ? (themeManagerLoginButtonBgColor) : (themeManagerLoginButtonDisableBgColor));
        }

            // Listeners and the watcher are installed only here. Each callback reads mViewModel
            // when it fires, so they reach a model set later without being installed again.
            if ((dirtyFlags & 0x20L) != 0) {
                    cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, themeManagerLoginBg, null);
                    cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView2, "#000000");
                    cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView3, "#232528");
                    cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.mboundView4, "#D5D5D5");
                    cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView4, "#333333");
                    // Passing only the inverse listener makes each text change of mboundView4 call
                    // mboundView4androidTextAttrChanged, which drives the two-way password
                    // binding.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                    cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(this.mboundView5, themeManagerLoginButtonTitleColor);
                    this.mboundView5.setOnClickListener(mCallback1);
                    this.mboundView6.setOnClickListener(mCallback2);
                    cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView6, "#888888");
                    cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView7, "#979797");
                    this.mboundView8.setOnClickListener(mCallback3);
                    cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView8, "#888888");
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // The icon and welcome are refreshed together whenever userInfo changes or the
                    // model is replaced.
                    cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, viewModelUserInfoIconJavaLangObjectNullStringViewModelUserInfoIcon, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoWelcome);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // INVISIBLE instead of GONE keeps the space of the prompt and password box, so
                    // the layout does not shift when they appear.
                    mboundView3.setVisibility(viewModelIsInputPinShowVisibility);
                    mboundView4.setVisibility(viewModelIsInputPinShowVisibility);
            }
            // The data binding setText adapter skips text equal to what is shown, so a value just
            // copied in by the watcher is not written back in a loop.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // Background color, drawable and enabled state all come from the same
                    // isDoneEnabled value, so the button's look and clickability stay in step.
                    cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView5, loginButtonBgColor);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, btnUnlockPasswordDrawableResourceRBooleanTruePRdrawableLoginButtonBgPRdrawableLoginButtonDisabledBg);
                    this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabledGetValue);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


            // mViewModel is read once into a local, so the null check and the call use the same
            // object; a click with no model does nothing.
            switch(sourceId) {
                case 2: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onMoreUnlockClick();
                    }
                    break;
                }
                case 3: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onSwitchUserClick(callbackArg_0);
                    }
                    break;
                }
                case 1: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // onUnlockClick and onSwitchUserClick receive the clicked view, while
                        // onMoreUnlockClick takes no argument.
                        viewModel.onUnlockClick(callbackArg_0);
                    }
                    break;
                }
            }
    }
}
