/*
 * Binds the forget-password screen's seven views to a ForgetPasswordViewModel, and tracks what
 * needs refreshing in a bitmask of dirty flags. setViewModel and onFieldChange set a bit whenever
 * the view model or one of its eight observed LiveData fields changes, then request a rebind.
 * executeBindings takes a snapshot of the mask, clears it, and refreshes only the views whose bits
 * are set. Text typed into the three edit fields flows back into the username, mobile and code
 * LiveData through inverse listeners. Three click callbacks, told apart by a numeric id, route to
 * the back, get-code and next handlers.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * forwards its fixed id, together with the clicked view, to _internalCallbackOnClick.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are passed to mapBindings as null, so this layout declares no included layouts
     * and no extra views to collect by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * mboundView0 is the root and is used only in the constructor; mboundView1 receives the back
     * click (callback id 1).
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    /**
     * Username input: its text is two-way bound to viewModel.username, and its focus follows
     * viewModel.usernameRequestFocus.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView2;
    /**
     * Mobile input: its text is two-way bound to viewModel.mobile, and its focus follows
     * viewModel.mobileRequestFocus.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView3;
    /**
     * Code input: its text is two-way bound to viewModel.code, and its focus follows
     * viewModel.codeRequestFocus.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    /**
     * Get-code text: clicking it sends callback id 2, and it is enabled by
     * viewModel.isGetCodeEnabled.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    /**
     * Next button: clicking it sends callback id 3; its enabled state, background drawable and
     * background color all follow viewModel.isNextEnabled.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Ids are mCallback17 = 1 (back), mCallback18 = 2 (get code) and mCallback19 = 3 (next); these
     * are the values _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reverse half of the username binding: it copies the field's current text into
        // viewModel.username. If either the view model or that LiveData is null, the edit is
        // silently not stored. A successful setValue then sets bit 0x8 through
        // onChangeViewModelUsername, so the next pass writes the same text back with setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse path for the mobile field: the text goes into viewModel.mobile, and the
     * resulting LiveData change sets bit 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            //         is viewModel.mobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse path for the code field: the text goes into viewModel.code, and the resulting
     * LiveData change sets bit 0x10.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings gathers the 7 tagged views into an array indexed 0 to 6, which the private
     * constructor then unpacks.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observed LiveData slots, ids 0 to 7, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            );
        // Each array entry is cast to the view type expected at that index, so a layout whose
        // views differ fails here with a ClassCastException; each view's tag is then set to null.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback19 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback18 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        // Although mDirtyFlags starts as all ones, this call overwrites it with 0x200 before the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them. That is
                // enough because every refresh mask in executeBindings includes 0x200; for
                // example, 0x200 & 0x301 is nonzero, so username focus is refreshed too.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers: setViewModel, the onChange handlers and executeBindings
        // all touch mDirtyFlags under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and returning false for any other id tells the caller
        // this layout does not use that variable. An object that is not a ForgetPasswordViewModel
        // throws a ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel ViewModel) {
        // Bit 0x100 appears in all eight field masks (0x301 to 0x380). As a result, every LiveData
        // is re-read from the new view model and its slot re-registered, which moves observation
        // off the old model.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; for example, slot 5 (isNextEnabled) becomes 0x20. Returning true asks the
        // base class for a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsernameRequestFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGetCodeEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNextEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMobileRequestFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCodeRequestFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsernameRequestFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUsernameRequestFocus, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other fieldId returns false and
        // causes no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isGetCodeEnabled (slot 2) and isNextEnabled (slot 5) are MediatorLiveData but follow the
     * same pattern as the MutableLiveData slots.
     */
    private boolean onChangeViewModelIsGetCodeEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsGetCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileRequestFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobileRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeRequestFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeRequestFocus, int fieldId) {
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
        // The mask is read and cleared under the lock, so a change arriving while views are being
        // updated sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what reach the views when viewModel or a LiveData is
        // null: text becomes null, focus gets null and enabled becomes false.
        int viewModelNextBgColor = 0;
        android.graphics.drawable.Drawable viewModelIsNextEnabledViewModelNextBgDrawableViewModelNextBgDisableDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMobileRequestFocus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        java.lang.Boolean viewModelCodeRequestFocusGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.Boolean viewModelIsGetCodeEnabledGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsNextEnabled = null;
        int viewModelNextBgDisableColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeRequestFocus = null;
        java.lang.Boolean viewModelUsernameRequestFocusGetValue = null;
        java.lang.Boolean viewModelMobileRequestFocusGetValue = null;
        cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsGetCodeEnabled = null;
        java.lang.String viewModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUsernameRequestFocus = null;
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.Boolean viewModelIsNextEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        int viewModelIsNextEnabledViewModelNextBgDrawableViewModelNextBgColorViewModelNextBgDisableDrawableViewModelNextBgDisableColor = 0;
        boolean viewModelIsGetCodeEnabledBoolean = false;
        boolean viewModelIsNextEnabledBoolean = false;

        // 0x3ff covers bits 0 to 9, so any field, view model or full-refresh bit means some value
        // must be re-read; bits 10 to 13 are only set inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is one field bit OR 0x100 (new view model) OR 0x200 (full refresh); for
            // example, 0x301 is bit 0 | 0x100 | 0x200.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.usernameRequestFocus
                        viewModelUsernameRequestFocus = viewModel.usernameRequestFocus;
                    }
                    // Registration runs even when the LiveData is null, which replaces whatever
                    // slot 0 observed before, so a removed view model stops feeding this slot.
                    updateLiveDataRegistration(0, viewModelUsernameRequestFocus);


                    if (viewModelUsernameRequestFocus != null) {
                        // read viewModel.usernameRequestFocus.getValue()
                        viewModelUsernameRequestFocusGetValue = viewModelUsernameRequestFocus.getValue();
                    }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateLiveDataRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isGetCodeEnabled
                        viewModelIsGetCodeEnabled = viewModel.isGetCodeEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelIsGetCodeEnabled);


                    if (viewModelIsGetCodeEnabled != null) {
                        // read viewModel.isGetCodeEnabled.getValue()
                        viewModelIsGetCodeEnabledGetValue = viewModelIsGetCodeEnabled.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a missing or unset
                // isGetCodeEnabled leaves the get-code view disabled.
                viewModelIsGetCodeEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGetCodeEnabledGetValue);
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    updateLiveDataRegistration(3, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateLiveDataRegistration(4, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextEnabled
                        viewModelIsNextEnabled = viewModel.isNextEnabled;
                    }
                    updateLiveDataRegistration(5, viewModelIsNextEnabled);


                    if (viewModelIsNextEnabled != null) {
                        // read viewModel.isNextEnabled.getValue()
                        viewModelIsNextEnabledGetValue = viewModelIsNextEnabled.getValue();
                    }

                    viewModelIsNextEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextEnabledGetValue);
                // The same boolean adds 0x800 when enabled or 0x400 when disabled to the local
                // snapshot, so that below only the matching ThemeManager color is read. The
                // drawable is chosen from that boolean in the same pass.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsNextEnabledBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isNextEnabled ? @drawable/login_button_bg : @drawable/login_button_disabled_bg
                    viewModelIsNextEnabledViewModelNextBgDrawableViewModelNextBgDisableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), viewModelIsNextEnabledBoolean ? R.drawable.login_button_bg : R.drawable.login_button_disabled_bg);
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mobileRequestFocus
                        viewModelMobileRequestFocus = viewModel.mobileRequestFocus;
                    }
                    updateLiveDataRegistration(6, viewModelMobileRequestFocus);


                    if (viewModelMobileRequestFocus != null) {
                        // read viewModel.mobileRequestFocus.getValue()
                        viewModelMobileRequestFocusGetValue = viewModelMobileRequestFocus.getValue();
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.codeRequestFocus
                        viewModelCodeRequestFocus = viewModel.codeRequestFocus;
                    }
                    updateLiveDataRegistration(7, viewModelCodeRequestFocus);


                    if (viewModelCodeRequestFocus != null) {
                        // read viewModel.codeRequestFocus.getValue()
                        viewModelCodeRequestFocusGetValue = viewModelCodeRequestFocus.getValue();
                    }
            }
        }
        // The enabled color is read from ThemeManager only when 0x800 was set; otherwise
        // viewModelNextBgColor stays 0.
        if ((dirtyFlags & 0x800L) != 0) {

            viewModelNextBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor;
        }
        if ((dirtyFlags & 0x400L) != 0) {

            viewModelNextBgDisableColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonDisableBgColor;
        }
        // Worked case: if isNextEnabled is true, 0x800 is set and loginButtonBgColor is picked; if
        // it is false or null, 0x400 is set and loginButtonDisableBgColor is picked. One of the
        // two bits is always set whenever this branch runs, because both come from the same 0x320
        // block.
        if ((dirtyFlags & 0x320L) != 0) {

                // read viewModel.isNextEnabled ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
                viewModelIsNextEnabledViewModelNextBgDrawableViewModelNextBgColorViewModelNextBgDisableDrawableViewModelNextBgDisableColor = viewModelIsNextEnabledBoolean ? viewModelNextBgColor : viewModelNextBgDisableColor;
        }
        // Runs only on a full refresh (0x200), i.e. the first pass or after invalidateAll. It
        // attaches the click callbacks and text watchers once; the watchers carry only the inverse
        // listeners, so edits reach the view model through them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Pushes the view model's username into the field; together with the inverse listener,
            // this closes the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The raw Boolean from usernameRequestFocus is passed on as is, possibly null, without
            // unboxing.
            cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter.requestFocus(this.mboundView2, viewModelUsernameRequestFocusGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter.requestFocus(this.mboundView3, viewModelMobileRequestFocusGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter.requestFocus(this.mboundView4, viewModelCodeRequestFocusGetValue);
        }
        // Enables or disables the get-code view from the unboxed isGetCodeEnabled value.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView5.setEnabled(viewModelIsGetCodeEnabledBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The drawable (login_button_bg or login_button_disabled_bg) is applied first, then
            // enabled state, then setBackgroundColorInt with the matching ThemeManager color. This
            // order runs every time isNextEnabled, the view model or a full refresh changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelIsNextEnabledViewModelNextBgDrawableViewModelNextBgDisableDrawable);
            this.mboundView6.setEnabled(viewModelIsNextEnabledBoolean);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView6, viewModelIsNextEnabledViewModelNextBgDrawableViewModelNextBgColorViewModelNextBgDisableDrawableViewModelNextBgDisableColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel viewModel = mViewModel;



        // Dispatches by callback id: 3 calls onNextClick with the clicked view, 2 calls
        // onGetCodeClick, and 1 calls onBackClick. A click while no view model is set does
        // nothing, and an unknown id falls through untouched.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGetCodeClick();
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
    /* flag mapping
        flag 0 (0x1L): viewModel.usernameRequestFocus
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.isGetCodeEnabled
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): viewModel.isNextEnabled
        flag 6 (0x40L): viewModel.mobileRequestFocus
        flag 7 (0x80L): viewModel.codeRequestFocus
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isNextEnabled
        flag 11 (0x800L): viewModel.isNextEnabled
        flag 12 (0x1000L): viewModel.isNextEnabled
        flag 13 (0x2000L): viewModel.isNextEnabled
    flag mapping end*/
}
