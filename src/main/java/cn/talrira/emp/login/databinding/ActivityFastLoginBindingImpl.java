/*
 * Binds the fast login screen's views to a FastLoginViewModel. It reads six LiveData values from
 * the view model and pushes them into the icon, the welcome text, the password field, the
 * remember-password checkbox, the login button, and the code-unlock button with its divider.
 * Checkbox and password edits are written back into the view model. Changes are tracked as bits in
 * mDirtyFlags: setViewModel, invalidateAll and onFieldChange set them under a lock, and
 * executeBindings consumes them in one pass, recomputing and applying only the values whose bits
 * are set. Clicks on the three buttons arrive through numbered OnClickListener callbacks, and
 * _internalCallbackOnClick routes them to the current view model.
 */
package cn.talrira.emp.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.bindingadapter.EmpCheckBoxAdapter;
import cn.talrira.emp.login.bindingadapter.TextViewAdapter;
import cn.talrira.emp.login.generated.callback.OnClickListener;
import cn.talrira.emp.login.viewmodel.FastLoginViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpCheckBox;
import cn.talrira.emp.mvvm.view.EmpEditText;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.emp.service.entity.UserInfo;

import com.google.android.flexbox.FlexboxLayout;

public class ActivityFastLoginBindingImpl extends ActivityFastLoginBinding implements OnClickListener.Listener {

    /**
     * Both are null, so the layout has no included layouts and no views looked up by plain id;
     * mapBindings locates all ten views through their binding positions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FlexboxLayout rootLayout;
    private final EmpImageView iconView;
    private final EmpTextView welcomeView;
    private final EmpButton loginButton;
    private final EmpButton codeUnlockButton;
    /**
     * The divider shares codeUnlockButton's visibility value in executeBindings, so the two appear
     * or vanish together.
     */
    private final View divider;
    private final EmpButton switchUserButton;
    // click listeners
    private final View.OnClickListener switchUserClickCallback;
    /**
     * Each click listener carries a fixed source id, set in the constructor (login 1, code unlock
     * 2, switch user 3), which _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener loginClickCallback;
    private final View.OnClickListener codeUnlockClickCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxPwdandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the checkbox's checked state changes and copies it into the view model's
        // isLoginPwdChecked LiveData. That LiveData then sets dirty bit 0x20 and re-applies the
        // same value, which CompoundButtonBindingAdapter.setChecked skips because the checkbox
        // already shows it. Nothing is written while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoginPwdChecked()
            //         is viewModel.isLoginPwdChecked().setValue(checked)
            boolean checked = checkboxPwd.isChecked();
            // localize variables for thread safety
            FastLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsLoginPwdChecked = viewModel.isLoginPwdChecked();
                if (viewModelIsLoginPwdChecked != null) {
                    viewModelIsLoginPwdChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Two-way counterpart for the password field: each text change is copied into the view model's
     * password LiveData. Nothing is written while the view model or its password LiveData is null.
     */
    private InverseBindingListener txtPwdValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue(text)
            String text = TextViewBindingAdapter.getTextString(txtPwdValue);
            // localize variables for thread safety
            FastLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    // Lock
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a ten-slot array indexed by binding position,
     * which the private constructor then unpacks by index.
     */
    public ActivityFastLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFastLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one slot per observed LiveData (ids 0 to 5 in
        // onFieldChange). It also passes the three views the base class exposes: the checkbox at
        // index 5, the password label at 3 and the password field at 4.
        super(bindingComponent, root, 6
            , (EmpCheckBox) bindings[5]
            , (EmpTextView) bindings[3]
            , (EmpEditText) bindings[4]
            );
        // Clearing each tag after mapping removes the binding position marker from the view;
        // setRootTag then tags the root with this binding.
        this.checkboxPwd.setTag(null);
        this.rootLayout = (FlexboxLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (EmpImageView) bindings[1];
        this.iconView.setTag(null);
        this.loginButton = (EmpButton) bindings[6];
        this.loginButton.setTag(null);
        this.switchUserButton = (EmpButton) bindings[9];
        this.switchUserButton.setTag(null);
        this.txtPwd.setTag(null);
        this.txtPwdValue.setTag(null);
        this.welcomeView = (EmpTextView) bindings[2];
        this.welcomeView.setTag(null);
        this.codeUnlockButton = (EmpButton) bindings[7];
        this.codeUnlockButton.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        switchUserClickCallback = new OnClickListener(this, 3);
        loginClickCallback = new OnClickListener(this, 1);
        codeUnlockClickCallback = new OnClickListener(this, 2);
        // Marks a full rebind and schedules it, so the first executeBindings applies theme values,
        // listeners and every LiveData value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 is the only bit that applies theme colours, fixed text colours and listeners.
        // It also lies inside every per-value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so
        // overwriting the other bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the initial -1L keeps it true
            // even before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false, so callers can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((FastLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FastLoginViewModel viewModel) {
        // Bit 0x40 is inside every per-value mask, so a new view model re-reads and re-registers
        // all six LiveData values. It is not 0x80, though, so theme values and listeners are not
        // applied again.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, the same id given to updateLiveDataRegistration in
        // executeBindings, to that LiveData's dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4
        // to 0x10, 5 to 0x20. Returning true requests a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoginPwdRememberShow((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobileCodeSupported((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((MutableLiveData<UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDoneEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoginPwdChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginPwdRememberShow(MutableLiveData<Boolean> viewModelIsLoginPwdRememberShow, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and requests a rebind; any other
        // field id is ignored. The five handlers below follow the same pattern with their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobileCodeSupported(MutableLiveData<Boolean> viewModelIsMobileCodeSupported, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(MutableLiveData<UserInfo> viewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only handler that takes a read-only LiveData; its bit 0x8 drives the login button's
     * drawable, enabled state and background colour.
     */
    private boolean onChangeViewModelIsDoneEnabled(LiveData<Boolean> viewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginPwdChecked(MutableLiveData<Boolean> viewModelIsLoginPwdChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every block below tolerates null. A missing view model
        // or LiveData yields false from safeUnbox, or null and zero defaults.
        FastLoginViewModel viewModel = mViewModel;
        int loginButtonBackgroundColor = 0;
        int loginCheckboxColor = 0;
        int loginButtonTitleColor = 0;
        String loginBg = null;
        int checkboxPwdVisibility = 0;
        int codeUnlockVisibility = 0;
        String userIcon = null;
        String welcomeText = null;
        boolean doneEnabled = false;
        Drawable loginButtonBackground = null;
        String passwordValue = null;
        boolean loginPwdChecked = false;

        // theme values are read only on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            // Theme values come from static ThemeManager fields. They are read and applied only
            // when bit 0x80 is set, so a pass driven only by a view model change leaves these
            // locals at their defaults and never applies them.
            loginCheckboxColor = ThemeManager.loginCheckboxColor;
            loginButtonTitleColor = ThemeManager.loginButtonTitleColor;
            loginBg = ThemeManager.loginBg;
        }

        // 0xff covers bits 0x1 through 0x80, meaning any pending change. Each inner block tests
        // its own value bit together with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // Registering slot 0 with the current LiveData, or null, moves observation from
                // any previous view model's LiveData to this one; the other five blocks do the
                // same for slots 1 to 5.
                MutableLiveData<Boolean> viewModelIsLoginPwdRememberShow = viewModel != null ? viewModel.isLoginPwdRememberShow() : null;
                updateLiveDataRegistration(0, viewModelIsLoginPwdRememberShow);
                boolean rememberShow = ViewDataBinding.safeUnbox(viewModelIsLoginPwdRememberShow != null ? viewModelIsLoginPwdRememberShow.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (rememberShow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // A false or missing value gives INVISIBLE, so the checkbox keeps its space in the
                // layout.
                checkboxPwdVisibility = rememberShow ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<Boolean> viewModelIsMobileCodeSupported = viewModel != null ? viewModel.isMobileCodeSupported() : null;
                updateLiveDataRegistration(1, viewModelIsMobileCodeSupported);
                boolean mobileCodeSupported = ViewDataBinding.safeUnbox(viewModelIsMobileCodeSupported != null ? viewModelIsMobileCodeSupported.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (mobileCodeSupported) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Unlike the checkbox, an unsupported or missing value uses GONE. The same value
                // is later applied to both codeUnlockButton and the divider.
                codeUnlockVisibility = mobileCodeSupported ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<UserInfo> viewModelUserInfo = viewModel != null ? viewModel.getUserInfo() : null;
                updateLiveDataRegistration(2, viewModelUserInfo);
                UserInfo userInfo = viewModelUserInfo != null ? viewModelUserInfo.getValue() : null;
                String userName = null;
                // With no UserInfo, userName stays null but is still passed as the format argument
                // of login_hello, and userIcon stays null for the image adapter.
                if (userInfo != null) {
                    userName = userInfo.name;
                    userIcon = userInfo.icon;
                }
                welcomeText = welcomeView.getResources().getString(R.string.login_hello, userName);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> viewModelIsDoneEnabled = viewModel != null ? viewModel.isDoneEnabled() : null;
                updateLiveDataRegistration(3, viewModelIsDoneEnabled);
                doneEnabled = ViewDataBinding.safeUnbox(viewModelIsDoneEnabled != null ? viewModelIsDoneEnabled.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    // The branch bits chosen here decide which theme colour is read below. True
                    // sets 0x2000, so loginButtonBgColor is read; false sets 0x1000, so
                    // loginButtonDisableBgColor is read. For example, doneEnabled false gives the
                    // disabled drawable and the disabled theme colour.
                    if (doneEnabled) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                loginButtonBackground = AppCompatResources.getDrawable(loginButton.getContext(), doneEnabled ? R.drawable.login_button_bg : R.drawable.login_button_disabled_bg);
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<String> viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(4, viewModelPassword);
                // A null view model, LiveData or value all leave passwordValue null, which clears
                // the field when applied.
                passwordValue = viewModelPassword != null ? viewModelPassword.getValue() : null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoginPwdChecked = viewModel != null ? viewModel.isLoginPwdChecked() : null;
                updateLiveDataRegistration(5, viewModelIsLoginPwdChecked);
                loginPwdChecked = ViewDataBinding.safeUnbox(viewModelIsLoginPwdChecked != null ? viewModelIsLoginPwdChecked.getValue() : null);
            }
        }
        // Each theme colour is read only when its branch bit was set above, which happens only in
        // passes where 0x8, 0x40 or 0x80 made the doneEnabled block run.
        int loginButtonBgColor = (dirtyFlags & 0x2000L) != 0 ? ThemeManager.loginButtonBgColor : 0;
        int loginButtonDisableBgColor = (dirtyFlags & 0x1000L) != 0 ? ThemeManager.loginButtonDisableBgColor : 0;
        if ((dirtyFlags & 0xc8L) != 0) {
            loginButtonBackgroundColor = doneEnabled ? loginButtonBgColor : loginButtonDisableBgColor;
        }

        // Appliers follow the same bit groups as the reads, so a pass touches only views whose
        // inputs changed. For example, a password-only change (0x10) reaches just the txtPwdValue
        // block.
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxPwd, loginPwdChecked);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.checkboxPwd.setVisibility(checkboxPwdVisibility);
        }
        // On a full rebind the fixed colours, the background image and all listeners are attached;
        // the checkbox listener and text watcher installed here are what trigger the two
        // InverseBindingListener fields.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewAdapter.setLoginTextColor(this.checkboxPwd, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(this.checkboxPwd, loginCheckboxColor);
            CompoundButtonBindingAdapter.setListeners(this.checkboxPwd, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxPwdandroidCheckedAttrChanged);
            ViewAdapter.setBackgroundImageSrc(this.rootLayout, loginBg, null);
            TextViewAdapter.setLoginTextColor(this.welcomeView, "#000000");
            this.loginButton.setOnClickListener(loginClickCallback);
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(this.loginButton, loginButtonTitleColor);
            this.codeUnlockButton.setOnClickListener(codeUnlockClickCallback);
            TextViewAdapter.setLoginButtonTextColor(this.codeUnlockButton, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.divider, "#979797");
            this.switchUserButton.setOnClickListener(switchUserClickCallback);
            TextViewAdapter.setLoginButtonTextColor(this.switchUserButton, "#888888");
            TextViewAdapter.setLoginTextColor(this.txtPwd, "#232528");
            TextViewAdapter.setLoginTextColor(this.txtPwdValue, "#333333");
            TextViewAdapter.setLoginHintTextColor(this.txtPwdValue, "#D5D5D5");
            TextViewBindingAdapter.setTextWatcher(this.txtPwdValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtPwdValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewAdapter.setImageSrc(this.iconView, userIcon, null);
            TextViewBindingAdapter.setText(this.welcomeView, welcomeText);
        }
        // The drawable is set first and the theme background colour is applied after it;
        // setEnabled uses the same doneEnabled value.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            this.loginButton.setEnabled(doneEnabled);
            ViewAdapter.setBackgroundColorInt(this.loginButton, loginButtonBackgroundColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.codeUnlockButton.setVisibility(codeUnlockVisibility);
            this.divider.setVisibility(codeUnlockVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // the value echoed back from the inverse listener's own write does not loop.
            TextViewBindingAdapter.setText(this.txtPwdValue, passwordValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Source ids match those given to OnClickListener in the constructor; with no view model
        // set, a click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                FastLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSwitchUserClick(view);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                FastLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FastLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCodeUnlockClick(view);
                }
                break;
            }
        }
    }
}
