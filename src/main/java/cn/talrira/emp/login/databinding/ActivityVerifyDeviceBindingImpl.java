/*
 * Binds a device-verification screen to a VerifyDeviceViewModel. It covers the phone text, the
 * code text, the send-code label and its enabled state, and the submit button's enabled state and
 * background. Each of the five LiveData values owns one dirty bit in mDirtyFlags, the view model
 * itself owns 0x20, and a full invalidation owns 0x40. Setters and LiveData observers set bits and
 * request a rebind; executeBindings later reads and clears the bits and pushes only the affected
 * values onto the six views. Clicks on three views reach _internalCallbackOnClick through numbered
 * listeners, which forward to the current view model.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

public class ActivityVerifyDeviceBindingImpl extends ActivityVerifyDeviceBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id lookup table are used, so mapBindings locates all six views
     * through their binding tags.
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
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView5;
    // listeners
    private OnTextChangedImpl mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on: 1 is back
     * on mboundView1, 2 is send code on mboundView4 and 3 is submit on mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Starts with every bit set so that nothing counts as bound before the constructor's
     * invalidateAll runs. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots in the layout; slots 0 to 5 fill the mboundView
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData, numbered 0 to 4 to match onFieldChange
        // and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each tag is cleared once its view is held in a field, because the tag only served to
        // locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback70 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback71 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. The click listeners must exist before this call, because
        // executeBindings attaches them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x40 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a caller can tell that the variable is
        // used by no expression here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VerifyDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x61, 0x62, 0x60, 0x64, 0x68, 0x70). A new view
            // model therefore rereads all five LiveData and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData slot reports a change. localFieldId is the slot given
        // to updateLiveDataRegistration, and an unknown slot returns false so that no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSendCodeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSendCodeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSubmitEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData observer reports, marks
        // the phone text dirty; returning true lets the caller request a rebind. The other four
        // handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendCodeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSendCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCode, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneText = null;
        java.lang.String viewModelPhoneTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSendCodeEnable = null;
        java.lang.Boolean viewModelIsSendCodeEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendCodeEnableGetValue = false;
        int viewModelIsSubmitEnableBgColor2 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSendCodeText = null;
        java.lang.String viewModelSendCodeTextGetValue = null;
        boolean viewModelIsSubmitEnableSafeUnboxGetValue = false;
        int viewModelIsSubmitEnableBgColor1 = 0;
        VerifyDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitEnable = null;
        android.graphics.drawable.Drawable viewModelIsSubmitEnableMboundView5AndroidDrawableViewModelIsSubmitEnableViewContextColorOrResourceIdDisabled = null;
        java.lang.Boolean viewModelIsSubmitEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x7f covers all seven bits, so nothing is read from the view model when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a phone text change sets only 0x1. Since 0x1 & 0x61 is nonzero this block
            // runs, while blocks for other masks such as 0x62 are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    // Registering a null LiveData, as happens when the view model is null, drops
                    // the slot's old observer. Data from a previous view model then no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.getValue()
                        viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendCodeEnable
                        viewModelIsSendCodeEnable = viewModel.isSendCodeEnable();
                    }
                    updateLiveDataRegistration(1, viewModelIsSendCodeEnable);


                    if (viewModelIsSendCodeEnable != null) {
                        // read viewModel.isSendCodeEnable.getValue()
                        viewModelIsSendCodeEnableGetValue = viewModelIsSendCodeEnable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isSendCodeEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendCodeEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendCodeEnableGetValue);
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // With a null view model the listener stays null and is passed as null to
                    // setTextWatcher below.
                    if (viewModel != null) {
                        // read (viewModel::onCodeChanged)
                        if (mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                            mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                        }
                        // setValue returns null for a null view model and the same cached instance
                        // otherwise.
                        androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeText
                        viewModelSendCodeText = viewModel.getSendCodeText();
                    }
                    updateLiveDataRegistration(2, viewModelSendCodeText);


                    if (viewModelSendCodeText != null) {
                        // read viewModel.sendCodeText.getValue()
                        viewModelSendCodeTextGetValue = viewModelSendCodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitEnable
                        viewModelIsSubmitEnable = viewModel.isSubmitEnable();
                    }
                    updateLiveDataRegistration(3, viewModelIsSubmitEnable);


                    if (viewModelIsSubmitEnable != null) {
                        // read viewModel.isSubmitEnable.getValue()
                        viewModelIsSubmitEnableGetValue = viewModelIsSubmitEnable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isSubmitEnable.getValue())
                    viewModelIsSubmitEnableSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnableGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsSubmitEnableSafeUnboxGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isSubmitEnable.getValue() ? ThemeManager.buttonBgColor : ThemeManager.buttonDisableBgColor
                    viewModelIsSubmitEnableBgColor2 = ThemeManager.buttonDisableBgColor;
                    viewModelIsSubmitEnableBgColor1 = ThemeManager.buttonBgColor;


                    // read viewModel.isSubmitEnable.getValue() ? @drawable/login_button_bg : @drawable/login_button_disabled_bg
                    viewModelIsSubmitEnableMboundView5AndroidDrawableViewModelIsSubmitEnableViewContextColorOrResourceIdDisabled = AppCompatResources.getDrawable(mboundView5.getContext(), viewModelIsSubmitEnableSafeUnboxGetValue ? R.drawable.login_button_bg : R.drawable.login_button_disabled_bg);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(4, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidation. They read mViewModel at click
            // time, so a later view model change needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback70);
            this.mboundView4.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each value computed above is pushed under the same mask that computed it, so a view
            // is touched only when its source changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only an on-text-changed listener is given; the before, after and inverse-binding
            // hooks are null. Typing in the code field therefore does not write back into
            // viewModel.code through this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendCodeEnableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if(viewModelIsSubmitEnableSafeUnboxGetValue) {
                    viewModelIsSubmitEnableBgColor2 = viewModelIsSubmitEnableBgColor1;
            }

                // The drawable is applied before setEnabled and before the color call, so
                // ViewAdapter.setBackgroundColorInt runs last on the button.
                ViewBindingAdapter.setBackground(this.mboundView5, viewModelIsSubmitEnableMboundView5AndroidDrawableViewModelIsSubmitEnableViewContextColorOrResourceIdDisabled);
                this.mboundView5.setEnabled(viewModelIsSubmitEnableSafeUnboxGetValue);
                ViewAdapter.setBackgroundColorInt(this.mboundView5, viewModelIsSubmitEnableBgColor2);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * Holds the view model that onTextChanged forwards to. It is replaced on each bind that
         * has a non-null view model.
         */
        private VerifyDeviceViewModel value;
        public OnTextChangedImpl setValue(VerifyDeviceViewModel value) {
            this.value = value;
            // Returning null for a null view model means no watcher is installed that would call
            // onCodeChanged on a null value.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Forwards all four TextWatcher arguments unchanged to the view model.
            this.value.onCodeChanged(text, start, before, count);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to the listener in the constructor. Each case reads
        // mViewModel once into a local and does nothing when it is null, so a click that arrives
        // before a view model is set is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                VerifyDeviceViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onClickSubmit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                VerifyDeviceViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                VerifyDeviceViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onClickSendCode();
                }
                break;
            }
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel.phoneText
        flag 1 (0x2L): viewModel.isSendCodeEnable
        flag 2 (0x4L): viewModel.sendCodeText
        flag 3 (0x8L): viewModel.isSubmitEnable
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
