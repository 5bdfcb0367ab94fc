/*
 * Binds a fingerprint unlock screen to a FingerprintUnlockViewModel: it captures twenty views,
 * pushes view-model state into them and routes their clicks back to view-model methods. State
 * changes reach the screen as bits in mDirtyFlags. setViewModel, invalidateAll and four LiveData
 * observers set bits, requestRebind schedules a pass, and executeBindings reads and clears the
 * bits, then refreshes only the views those bits cover. Nine click listeners share one dispatcher,
 * _internalCallbackOnClick, which picks the view-model method by the listener's numeric id. The
 * model is read from mViewModel on every pass and every click, so a null model leaves views at
 * defaults and turns clicks into no-ops.
 */
package cn.talrira.emp.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.generated.callback.OnClickListener;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel;
import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.emp.service.entity.UserInfo;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Concrete binding for the fingerprint unlock layout; implementing OnClickListener.Listener lets
 * every click listener created here call back into this one object.
 */
public class ActivityFingerprintUnlockBindingImpl extends ActivityFingerprintUnlockBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no id table and
     * collects views only by their position in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final FlexboxLayout loginBgLayout;
    @NonNull
    private final EmpImageView avatarImage;
    @NonNull
    private final EmpTextView welcomeText;
    @NonNull
    private final TextView welcomeTextView;
    @NonNull
    private final EmpTextView fingerprintLink;

    @NonNull
    private final EmpButton passwordUnlockButton;

    @NonNull
    private final View passwordUnlockDivider;

    @NonNull
    private final EmpButton codeUnlockButton;

    @NonNull
    private final View codeUnlockDivider;

    @NonNull
    private final EmpButton gestureUnlockButton;

    @NonNull
    private final EmpImageView topAvatarImage;
    @NonNull
    private final EmpTextView topWelcomeText;
    @NonNull
    private final ImageView fingerprintIcon;
    @NonNull
    private final EmpTextView fingerprintLabel;
    @NonNull
    private final EmpButton moreUnlockButton;

    @NonNull
    private final View moreUnlockDivider;

    @NonNull
    private final EmpButton switchUserButton;

    @NonNull
    private final FlexboxLayout bottomLayout;
    /**
     * Each listener wraps this binding plus a fixed id from 1 to 9, and the id is the only thing
     * that tells the click dispatcher which view was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener codeUnlockListener;
    @Nullable
    private final android.view.View.OnClickListener fingerprintLinkListener;
    @Nullable
    private final android.view.View.OnClickListener switchUserListener;
    @Nullable
    private final android.view.View.OnClickListener moreUnlockListener;
    @Nullable
    private final android.view.View.OnClickListener fingerprintIconListener;
    @Nullable
    private final android.view.View.OnClickListener gestureUnlockListener;
    @Nullable
    private final android.view.View.OnClickListener passwordUnlockListener;
    @Nullable
    private final android.view.View.OnClickListener fingerprintImageListener;
    @Nullable
    private final android.view.View.OnClickListener fingerprintLabelListener;

    /**
     * Dirty bits: 0x1 isGestureEnabled, 0x2 isMobileCodeSupported, 0x4 welcomText, 0x8 userInfo,
     * 0x10 view model replaced, 0x20 full rebind. Starting at -1 means every bit is set until the
     * first pass clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityFingerprintUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the number of view slots mapBindings fills; every cast in the private
        // constructor reads one of those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityFingerprintUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the count of LiveData fields observed, matching local field ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration. Slot 13 goes to the parent class as
        // imgFinger rather than to a field here.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[13]
        );
        // Each captured view has its tag cleared once the mapping has used it, leaving the tag
        // free for other use.
        this.imgFinger.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.loginBgLayout = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.loginBgLayout.setTag(null);
        this.avatarImage = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[10];
        this.avatarImage.setTag(null);
        this.welcomeText = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[11];
        this.welcomeText.setTag(null);
        this.welcomeTextView = (android.widget.TextView) bindings[12];
        this.welcomeTextView.setTag(null);
        this.fingerprintLink = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[14];
        this.fingerprintLink.setTag(null);
        this.passwordUnlockButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[15];
        this.passwordUnlockButton.setTag(null);
        this.passwordUnlockDivider = (android.view.View) bindings[16];
        this.passwordUnlockDivider.setTag(null);
        this.codeUnlockButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[17];
        this.codeUnlockButton.setTag(null);
        this.codeUnlockDivider = (android.view.View) bindings[18];
        this.codeUnlockDivider.setTag(null);
        this.gestureUnlockButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[19];
        this.gestureUnlockButton.setTag(null);
        this.topAvatarImage = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.topAvatarImage.setTag(null);
        this.topWelcomeText = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.topWelcomeText.setTag(null);
        this.fingerprintIcon = (android.widget.ImageView) bindings[4];
        this.fingerprintIcon.setTag(null);
        this.fingerprintLabel = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.fingerprintLabel.setTag(null);
        this.moreUnlockButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[6];
        this.moreUnlockButton.setTag(null);
        this.moreUnlockDivider = (android.view.View) bindings[7];
        this.moreUnlockDivider.setTag(null);
        this.switchUserButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[8];
        this.switchUserButton.setTag(null);
        this.bottomLayout = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.bottomLayout.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        codeUnlockListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 8);
        // Ids 1, 2, 5 and 6 (icon, label, image and link) all lead to onFingerprintClick, so four
        // different views start the same fingerprint action.
        fingerprintLinkListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 6);
        switchUserListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        moreUnlockListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        fingerprintIconListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        gestureUnlockListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 9);
        passwordUnlockListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 7);
        fingerprintImageListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 5);
        fingerprintLabelListener = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        // Runs last so that all view fields and listeners exist before the first binding pass can
        // touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh, because every mask tested in
                // executeBindings (0x31, 0x30, 0x32, 0x34, 0x38) includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including one set by a LiveData change not yet applied, counts as
            // a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
        // so callers can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel) variable);
        }
        else {
            // Unknown variable ids are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FingerprintUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every view-model field and register observers
            // on the new model's LiveData instances.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners before the rebind request, so observers of this binding
        // learn of the swap even before the views are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 gesture flag, 1
        // mobile-code flag, 2 welcome text, 3 user info. Other ids return false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGestureEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobileCodeSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWelcomText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsGestureEnabled(MutableLiveData<Boolean> ViewModelIsGestureEnabled, int fieldId) {
        // Only a whole-value change (BR._all) dirties the field. Returning true tells the base
        // binding a rebind is needed, and the other three handlers follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobileCodeSupported(MutableLiveData<Boolean> ViewModelIsMobileCodeSupported, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomText(MutableLiveData<String> ViewModelWelcomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(MutableLiveData<UserInfo> ViewModelUserInfo, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWelcomTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMobileCodeSupported = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWelcomText = null;
        boolean viewModelIsGestureEnabledGetValue = false;
        boolean superIsLztNot = false;
        boolean viewModelIsMobileCodeSupportedGetValue = false;
        java.lang.String stringLoginHelloWelcomTextViewRe = null;
        boolean viewModelSuperIsLzt = false;
        java.lang.String userInfoIcon = null;
        java.lang.String stringLoginHelloTopWelcomTextRe = null;
        java.lang.String stringLoginBg = null;
        cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGestureEnabled = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
        int viewModelIsGestureEnabledViewGONEViewVISIB = 0;
        int superIsLztViewGONEViewVISIBLE = 0;
        int superIsLztNotViewGONEViewVISIBLE = 0;
        cn.talrira.emp.service.entity.UserInfo viewModelUserInfoGetValue = null;
        int viewModelIsMobileCodeSupportedViewGONEViewVIS = 0;
        java.lang.String userInfoName = null;

        // The login background comes from ThemeManager.loginBg and is read only on a full rebind,
        // so a later change there is not picked up until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {



                stringLoginBg = cn.talrira.emp.mvvm.config.ThemeManager.loginBg;
        }
        // 0x3f covers bits 0x1 to 0x20, skipping all view-model reads when no relevant bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x31 combines the gesture LiveData bit with the model-replaced and
                // full-rebind bits, so a new model also refreshes this value.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGestureEnabled
                            viewModelIsGestureEnabled = viewModel.isGestureEnabled;
                        }
                        // Registering on every pass, even with null, swaps the observer in slot 0
                        // to whatever LiveData the current model holds, or drops it when there is
                        // none.
                        updateLiveDataRegistration(0, viewModelIsGestureEnabled);


                        // safeUnbox maps a null Boolean to false. So a missing value or a null
                        // model gives GONE for the gesture button and its divider.
                        if (viewModelIsGestureEnabled != null) {
                            // read viewModel.isGestureEnabled.getValue()
                            viewModelIsGestureEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGestureEnabled.getValue());
                        }


                        // These extra bits are set only on the local copy and only mark which
                        // branch was taken; they do not reach mDirtyFlags.
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelIsGestureEnabledGetValue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read ViewModel.isGestureEnabled.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsGestureEnabledViewGONEViewVISIB = ((viewModelIsGestureEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // getSuperIsLzt is a plain getter rather than LiveData, so it is re-read only when
                // the model is replaced or on a full rebind (0x30), never by an observer.
                if ((dirtyFlags & 0x30L) != 0) {

                        // A null model leaves viewModelSuperIsLzt false, which shows loginBgLayout
                        // and hides bottomLayout.
                        if (viewModel != null) {
                            // read viewModel.getSuperIsLzt()
                            viewModelSuperIsLzt = viewModel.getSuperIsLzt();
                        }


                        if((dirtyFlags & 0x30L) != 0) {
                            if(viewModelSuperIsLzt) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read ViewModel.getSuperIsLzt() ? View.GONE : View.VISIBLE
                        superIsLztViewGONEViewVISIBLE = ((viewModelSuperIsLzt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !ViewModel.getSuperIsLzt()
                    superIsLztNot = !viewModelSuperIsLzt;


                    // The two visibilities are opposites. If getSuperIsLzt is true, loginBgLayout
                    // becomes GONE and, since !true is false, bottomLayout becomes VISIBLE; if it
                    // is false, the reverse holds. Exactly one of the two layouts shows.
                    if((dirtyFlags & 0x30L) != 0) {
                        if(superIsLztNot) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read !ViewModel.getSuperIsLzt() ? View.GONE : View.VISIBLE
                    superIsLztNotViewGONEViewVISIBLE = ((superIsLztNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mobile-code support drives a single visibility for both codeUnlockButton and
                // passwordUnlockDivider, so the divider disappears along with the button it
                // separates.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMobileCodeSupported
                            viewModelIsMobileCodeSupported = viewModel.isMobileCodeSupported;
                        }
                        updateLiveDataRegistration(1, viewModelIsMobileCodeSupported);


                        if (viewModelIsMobileCodeSupported != null) {
                            // read viewModel.isMobileCodeSupported.getValue()
                            viewModelIsMobileCodeSupportedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMobileCodeSupported.getValue());
                        }


                        if((dirtyFlags & 0x32L) != 0) {
                            if(viewModelIsMobileCodeSupportedGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read ViewModel.isMobileCodeSupported.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsMobileCodeSupportedViewGONEViewVIS = ((viewModelIsMobileCodeSupportedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The welcome text is taken as is, so a null value reaches setText unchanged.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.welcomText
                            viewModelWelcomText = viewModel.welcomText;
                        }
                        updateLiveDataRegistration(2, viewModelWelcomText);


                        if (viewModelWelcomText != null) {
                            // read viewModel.welcomText.getValue()
                            viewModelWelcomTextGetValue = viewModelWelcomText.getValue();
                        }
                }
                // User info feeds two avatar images and two greeting texts, all from one read of
                // the LiveData value.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getUserInfo()
                            viewModelUserInfo = viewModel.getUserInfo();
                        }
                        updateLiveDataRegistration(3, viewModelUserInfo);


                        if (viewModelUserInfo != null) {
                            // read viewModel.getUserInfo().getValue()
                            viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                        }


                        // With no UserInfo value, name and icon stay null. The null name is still
                        // passed as the format argument to login_hello, and the null icon goes to
                        // setImageSrc.
                        if (viewModelUserInfoGetValue != null) {
                            // read viewModel.getUserInfo().getValue().name
                            userInfoName = viewModelUserInfoGetValue.name;
                            // read viewModel.getUserInfo().getValue().icon
                            userInfoIcon = viewModelUserInfoGetValue.icon;
                        }


                        // read R.string.login_hello
                        stringLoginHelloWelcomTextViewRe = welcomeText.getResources().getString(R.string.login_hello, userInfoName);
                        // read R.string.login_hello
                        stringLoginHelloTopWelcomTextRe = topWelcomeText.getResources().getString(R.string.login_hello, userInfoName);
                }
        }
        // Listeners, text colours, divider colours and background images are fixed values, so they
        // are applied only on a full rebind and never on later field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imgFinger.setOnClickListener(fingerprintImageListener);
            // The same theme background string is applied to both loginBgLayout and bottomLayout;
            // which one the user sees depends only on the visibility set below.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.loginBgLayout, stringLoginBg, null);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.welcomeText, "#000000");
            this.fingerprintLink.setOnClickListener(fingerprintLinkListener);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.fingerprintLink, "#A8A8A8");
            this.passwordUnlockButton.setOnClickListener(passwordUnlockListener);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.passwordUnlockButton, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.passwordUnlockDivider, "#979797");
            this.codeUnlockButton.setOnClickListener(codeUnlockListener);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.codeUnlockButton, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.codeUnlockDivider, "#979797");
            this.gestureUnlockButton.setOnClickListener(gestureUnlockListener);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.gestureUnlockButton, "#888888");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.topWelcomeText, "#000000");
            this.fingerprintIcon.setOnClickListener(fingerprintIconListener);
            this.fingerprintLabel.setOnClickListener(fingerprintLabelListener);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.fingerprintLabel, "#A8A8A8");
            this.moreUnlockButton.setOnClickListener(moreUnlockListener);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.moreUnlockButton, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.moreUnlockDivider, "#979797");
            this.switchUserButton.setOnClickListener(switchUserListener);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.switchUserButton, "#888888");
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.bottomLayout, stringLoginBg, null);
        }
        // Applies the paired visibility computed above from getSuperIsLzt.
        if ((dirtyFlags & 0x30L) != 0) {

            this.loginBgLayout.setVisibility(superIsLztViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(superIsLztNotViewGONEViewVISIBLE);
        }
        // Applies the avatar and greeting values computed together from user info, so the top and
        // main copies always match.
        if ((dirtyFlags & 0x38L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.avatarImage, userInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, stringLoginHelloWelcomTextViewRe);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.topAvatarImage, userInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topWelcomeText, stringLoginHelloTopWelcomTextRe);
        }
        // Bit 0x4, or a new model or full rebind, refreshes only welcomeTextView.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeTextView, viewModelWelcomTextGetValue);
        }
        // Hides or shows the code-unlock button and the divider before it as one group.
        if ((dirtyFlags & 0x32L) != 0) {

            this.passwordUnlockDivider.setVisibility(viewModelIsMobileCodeSupportedViewGONEViewVIS);
            this.codeUnlockButton.setVisibility(viewModelIsMobileCodeSupportedViewGONEViewVIS);
        }
        // Hides or shows the gesture-unlock button and the divider before it as one group.
        if ((dirtyFlags & 0x31L) != 0) {

            this.codeUnlockDivider.setVisibility(viewModelIsGestureEnabledViewGONEViewVISIB);
            this.gestureUnlockButton.setVisibility(viewModelIsGestureEnabledViewGONEViewVISIB);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel viewModel = mViewModel;



        // sourceId is the id given to each listener in the constructor. Every branch checks the
        // model for null first, so a tap before setViewModel, or after setting null, is ignored.
        switch(sourceId) {
            // Id 8 is the code-unlock button.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCodeUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 6 is the fingerprint link; ids 1, 2 and 5 below lead to the same view-model call.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFingerprintClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSwitchUserClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is the more-unlock button. Unlike the other branches, it calls the model
            // without passing the tapped view.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreUnlockClick();
                }
                break;
            }
            // Id 1 is the fingerprint icon.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFingerprintClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGestureUnlockClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPasswordUnlockClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFingerprintClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFingerprintClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
