/*
 * Binds an EditMobileViewModel to a layout of two flexbox rows, two EmpEditText fields and two
 * EmpButtons through the AndroidX Data Binding runtime. Five LiveData fields of the view model are
 * observed under local ids 0 to 4. A change sets a bit in mDirtyFlags, and requestRebind later
 * runs executeBindings, which writes only the flagged parts into the views. Text typed into the
 * two fields flows back into the mobile and verifyCode LiveData through the inverse listeners. The
 * three click listeners route by source id to onBackClick, onGetCodeClick or onSaveClick.
 * mDirtyFlags is read and written only under the instance lock.
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.OnClickListener;
import cn.talrira.emp.mvvm.R;

public class FragmentEditMobileBindingImpl extends FragmentEditMobileBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills the six view slots without an id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * Receives mCallback2 (source id 1), which calls onBackClick.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    /**
     * Two-way bound to viewModel.mobile: setText writes the value in, mobileTextChanged writes the
     * text back, and it is also the target of the focus request.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView2;
    /**
     * Two-way bound to viewModel.verifyCode in the same way, through verifyCodeTextChanged.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView3;
    /**
     * Enabled from isGetCodeEnabled; its click (source id 2) calls onGetCodeClick.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView4;
    /**
     * Its background, color and enabled state follow isDoneEnabled; its click (source id 3) calls
     * onSaveClick.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source ids are assigned in the constructor: mCallback3 carries 2, this one 3 and mCallback2
     * 1. _internalCallbackOnClick switches on those ids, not on the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView2 once setTextWatcher has attached it, and copies
        // the current text into viewModel.mobile. Nothing is written while the view model or its
        // mobile LiveData is null, so edits made before setViewModel are not kept in any model.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            //         is viewModel.mobile.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.more.viewmodel.EditMobileViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which text watchers do; the
                    // observer then sets bit 0x1 through onChangeViewModelMobile.
                    viewModelMobile.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Mirrors mobileTextChanged for mboundView3 and viewModel.verifyCode; the write then sets bit
     * 0x10 through onChangeViewModelVerifyCode.
     */
    private androidx.databinding.InverseBindingListener verifyCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.getValue()
            //         is viewModel.verifyCode.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            cn.talrira.emp.more.viewmodel.EditMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 mobile, 0x2 isGetCodeEnabled, 0x4 mobileRequestFocus, 0x8
     * isDoneEnabled and 0x10 verifyCode (the LiveData at local ids 0 to 4), 0x20 the view model
     * variable and 0x40 the full pass. It starts as -1 (every bit) until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns six slots, one per bound view, which the private
     * constructor casts to their widget types.
     */
    public FragmentEditMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback4 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback2 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // The callbacks must already be assigned here because the first pass attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40. Every section mask in executeBindings includes 0x40, so the
     * next pass refreshes everything; for example, 0x40 & 0x61 is nonzero, so the mobile text is
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the end of the next
     * executeBindings.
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
     * Only BR.viewModel is accepted and reported with true; any other id is ignored and returns
     * false. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.EditMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every section mask includes 0x20, so the next pass re-reads all five LiveData from the new
     * view model and moves each observer registration to it. A null view model leaves the texts
     * null and both flags false.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.EditMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local id is the index given to updateLiveDataRegistration, and each case sets that
     * LiveData's bit; an id outside 0 to 4 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGetCodeEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileRequestFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report BR._all, which sets bit 0x1 and returns true so the runtime
     * requests a rebind; any other field id returns false.
     */
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isGetCodeEnabled, bit 0x2.
     */
    private boolean onChangeViewModelIsGetCodeEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsGetCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for mobileRequestFocus, bit 0x4.
     */
    private boolean onChangeViewModelMobileRequestFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobileRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isDoneEnabled, bit 0x8.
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
     * Same rule for verifyCode, bit 0x10.
     */
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, then reads each flagged value
     * and writes it to its view. A change that arrives during the pass sets bits in the cleared
     * field, so it triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDoneEnabled = false;
        int viewModelIsDoneEnabledDrawableRes = 0;
        boolean viewModelIsGetCodeEnabled = false;
        java.lang.String viewModelVerifyCode = null;
        java.lang.String viewModelMobile = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsDoneEnabledLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCodeLiveData = null;
        java.lang.Boolean viewModelMobileRequestFocus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMobileRequestFocusLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileLiveData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsGetCodeEnabledLiveData = null;
        int viewModelIsDoneEnabledBackgroundColor = 0;
        int loginButtonBgColor = 0;
        int loginButtonDisableBgColor = 0;
        android.graphics.drawable.Drawable viewModelIsDoneEnabledDrawable = null;
        // mViewModel is read once, so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        cn.talrira.emp.more.viewmodel.EditMobileViewModel viewModel = mViewModel;

        // 0x7f covers the seven low bits; higher bits are set only further down in this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the mobile bit plus the view-model and full-pass bits, so the text refreshes
            // when the value, the view model or everything changes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobileLiveData = viewModel.mobile;
                    }
                    // Registration runs even with a null LiveData, which drops any previous
                    // observer; a non-null one is observed at local id 0.
                    updateLiveDataRegistration(0, viewModelMobileLiveData);


                    if (viewModelMobileLiveData != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobile = viewModelMobileLiveData.getValue();
                    }
            }
            // 0x62 covers isGetCodeEnabled. safeUnbox turns a null Boolean into false, so a
            // missing view model or value leaves the get-code button disabled.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGetCodeEnabled
                        viewModelIsGetCodeEnabledLiveData = viewModel.isGetCodeEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelIsGetCodeEnabledLiveData);


                    // read safeUnbox(viewModel.isGetCodeEnabled.getValue())
                    viewModelIsGetCodeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGetCodeEnabledLiveData != null ? viewModelIsGetCodeEnabledLiveData.getValue() : null);
            }
            // 0x64 covers the focus request; the Boolean is passed on without unboxing, so null
            // reaches EditTextAdapter.requestFocus unchanged.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileRequestFocus
                        viewModelMobileRequestFocusLiveData = viewModel.mobileRequestFocus;
                    }
                    updateLiveDataRegistration(2, viewModelMobileRequestFocusLiveData);


                    if (viewModelMobileRequestFocusLiveData != null) {
                        // read viewModel.mobileRequestFocus.getValue()
                        viewModelMobileRequestFocus = viewModelMobileRequestFocusLiveData.getValue();
                    }
            }
            // 0x68 covers isDoneEnabled, which drives the drawable, the enabled state and the
            // color of mboundView5 in one section.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneEnabled
                        viewModelIsDoneEnabledLiveData = viewModel.isDoneEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelIsDoneEnabledLiveData);


                    // read safeUnbox(viewModel.isDoneEnabled.getValue())
                    viewModelIsDoneEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneEnabledLiveData != null ? viewModelIsDoneEnabledLiveData.getValue() : null);
                // Extra bits record which branch was taken: true sets 0x100 and 0x400, false sets
                // 0x80 and 0x200. The 0x100 and 0x80 tests below then read only the theme color
                // needed for that branch.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsDoneEnabled) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isDoneEnabled ? R.drawable.emp_button_done_bg : R.drawable.emp_button_done_disabled_bg
                    viewModelIsDoneEnabledDrawableRes = (viewModelIsDoneEnabled) ? (R.drawable.emp_button_done_bg) : (R.drawable.emp_button_done_disabled_bg);

                    // read AppCompatResources.getDrawable(mboundView5.getContext(), viewModel.isDoneEnabled ? R.drawable.emp_button_done_bg : R.drawable.emp_button_done_disabled_bg)
                    viewModelIsDoneEnabledDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), viewModelIsDoneEnabledDrawableRes);
            }
            // 0x70 covers verifyCode, the view model or the full pass.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCodeLiveData = viewModel.verifyCode;
                    }
                    updateLiveDataRegistration(4, viewModelVerifyCodeLiveData);


                    if (viewModelVerifyCodeLiveData != null) {
                        // read viewModel.verifyCode.getValue()
                        viewModelVerifyCode = viewModelVerifyCodeLiveData.getValue();
                    }
            }
        }
        // Reached only when isDoneEnabled came out true in this pass; the value is read from
        // ThemeManager afresh each time.
        if ((dirtyFlags & 0x100L) != 0) {
            // read ThemeManager.loginButtonBgColor
            loginButtonBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor;
        }
        // Reached only when isDoneEnabled came out false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ThemeManager.loginButtonDisableBgColor
            loginButtonDisableBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonDisableBgColor;
        }
        // Picks the color loaded above. For example, with isDoneEnabled true, bit 0x100 is set, so
        // loginButtonBgColor was read and is chosen, while loginButtonDisableBgColor stays 0.
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.isDoneEnabled ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
            viewModelIsDoneEnabledBackgroundColor = (viewModelIsDoneEnabled) ? (loginButtonBgColor) : (loginButtonDisableBgColor);
        }
        // Listener wiring depends only on 0x40, so it happens on the first pass and after
        // invalidateAll, not on ordinary value changes; setTextWatcher attaches the inverse
        // listeners that carry typed text back to the model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeTextChanged);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        // This also runs right after the user types, because the inverse listener updated the
        // LiveData. TextViewBindingAdapter.setText leaves the view untouched when the text is
        // unchanged, which keeps the cursor in place and ends the round trip.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobile);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter.requestFocus(this.mboundView2, viewModelMobileRequestFocus);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setEnabled(viewModelIsGetCodeEnabled);
        }
        // The drawable resource and the color come from the same isDoneEnabled value, so they
        // cannot disagree within a pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelIsDoneEnabledDrawable);
            this.mboundView5.setEnabled(viewModelIsDoneEnabled);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView5, viewModelIsDoneEnabledBackgroundColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The OnClickListener objects built in the constructor call this with their source id.
        // Each case reads mViewModel once and does nothing when it is null, so clicks before
        // setViewModel are dropped; an unknown id matches no case and has no effect.
        switch(sourceId) {
            // Id 2 comes from mCallback3 on mboundView4.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.EditMobileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGetCodeClick();
                }
                break;
            }
            // Id 3 comes from mCallback4 on mboundView5.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.EditMobileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClick();
                }
                break;
            }
            // Id 1 comes from mCallback2 on mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.EditMobileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
}
