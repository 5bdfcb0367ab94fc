/*
 * Binds a code-unlock screen's views to a CodeUnlockViewModel, filling two alternative layouts
 * with the mobile number, verification code, countdown, user greeting and icon, and switching
 * button visibility and enabled state. Eight LiveData values of the view model are observed in
 * slots 0 to 7. A change in one of them sets a bit in mDirtyFlags, and executeBindings later takes
 * and clears those bits and updates only the views that depend on them. Edits in the four text
 * fields flow back into the mobile and verifyCode LiveData through inverse listeners, and eleven
 * click wrappers route taps to view-model methods through _internalCallbackOnClick. Until
 * setViewModel supplies a view model, every read yields null, false or 0 and taps are ignored.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;

/**
 * Implements the click Listener so that each OnClickListener wrapper made in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityCodeUnlockBindingImpl extends ActivityCodeUnlockBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views here, so both tables are null and
     * mapBindings collects only the tagged views, 34 of them.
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
     * Views 1 to 17 belong to the default layout, whose root is mboundView1, and views 18 to 33
     * belong to the alternative layout, whose root is mboundView18. executeBindings shows exactly
     * one of the two roots, and most inner views have a twin in the other layout that is bound to
     * the same value.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView11;
    /**
     * The plain View entries (12, 14, 16, 30 and 32) only receive a background color string. All
     * of them except mboundView12 also follow the gesture or fingerprint visibility.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView17;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView18;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView19;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView22;
    /**
     * The four EditTexts (5, 7, 23 and 25) are two-way: executeBindings writes LiveData values
     * into them, and their text watchers write user edits back.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView23;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView24;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView25;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView26;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView27;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView28;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView29;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView31;
    @NonNull
    private final android.view.View mboundView32;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView33;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener field is an OnClickListener wrapper tied to one source id, assigned in the
     * constructor. The number in a field's name is not its id; for example, mCallback56 carries id
     * 1 and mCallback66 carries id 11.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of mboundView23 once the watcher from the full-refresh pass is
        // installed. It writes the new text into the view model's mobile LiveData, and the edit is
        // dropped when either the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            //         is viewModel.getMobile().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel.getMobile()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobile() != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.login.viewmodel.CodeUnlockViewModel viewModel = mViewModel;
            // viewModel.getMobile().setValue(((java.lang.String) callbackArg_0))
            java.lang.String viewModelMobileSetValueCallbackArg0 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                viewModelMobileSetValueCallbackArg0 = callbackArg_0;
                // setValue notifies the slot-0 observer, which sets dirty bit 0x1. The next pass
                // then sets the text of both mobile fields, mboundView5 and mboundView23, so the
                // twin field follows the one being typed in.
                if (viewModelMobileJavaLangObjectNull) {
                    // read viewModel.getMobile().setValue(((java.lang.String) callbackArg_0))
                    viewModelMobile.setValue(viewModelMobileSetValueCallbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView25androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the mobile handler, but for mboundView25 and the verifyCode LiveData. Its
        // observer in slot 7 sets bit 0x80, which refreshes both code fields.
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode()
            //         is viewModel.getVerifyCode().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewModel.getVerifyCode() != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.getVerifyCode().setValue(((java.lang.String) callbackArg_0))
            java.lang.String viewModelVerifyCodeSetValueCallbackArg0 = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.CodeUnlockViewModel viewModel = mViewModel;
            // viewModel.getVerifyCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                viewModelVerifyCodeSetValueCallbackArg0 = callbackArg_0;
                if (viewModelVerifyCodeJavaLangObjectNull) {
                    // read viewModel.getVerifyCode().setValue(((java.lang.String) callbackArg_0))
                    viewModelVerifyCode.setValue(((java.lang.String) viewModelVerifyCodeSetValueCallbackArg0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Handler for mboundView5, the default layout's mobile field. It shares the mobile
        // LiveData with mboundView23, so after the next binding pass both fields show the same
        // number.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            //         is viewModel.getMobile().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.getMobile()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel.getMobile() != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobile().setValue(((java.lang.String) callbackArg_0))
            java.lang.String viewModelMobileSetValueCallbackArg0 = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.CodeUnlockViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                viewModelMobileSetValueCallbackArg0 = callbackArg_0;
                if (viewModelMobileJavaLangObjectNull) {
                    // read viewModel.getMobile().setValue(((java.lang.String) callbackArg_0))
                    viewModelMobile.setValue(viewModelMobileSetValueCallbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Handler for mboundView7, the default layout's code field. It writes into the same
        // verifyCode LiveData as mboundView25.
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode()
            //         is viewModel.getVerifyCode().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.login.viewmodel.CodeUnlockViewModel viewModel = mViewModel;
            // viewModel.getVerifyCode() != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.getVerifyCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVerifyCode().setValue(((java.lang.String) callbackArg_0))
            java.lang.String viewModelVerifyCodeSetValueCallbackArg0 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                viewModelVerifyCodeSetValueCallbackArg0 = callbackArg_0;
                if (viewModelVerifyCodeJavaLangObjectNull) {
                    // read viewModel.getVerifyCode().setValue(((java.lang.String) callbackArg_0))
                    viewModelVerifyCode.setValue(((java.lang.String) viewModelVerifyCodeSetValueCallbackArg0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityCodeUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 34 entries, one per view index
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCodeUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observed LiveData slots, matching localFieldId 0 to 7
        // in onFieldChange and the slots given to updateLiveDataRegistration.
        super(bindingComponent, root, 8);
        // Each view is taken from its index in the bindings array, and the tag that mapBindings
        // matched on is then cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.flexbox.FlexboxLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback59 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        mCallback62 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 7);
        // Source ids 1 to 6 belong to the default layout's buttons and ids 7 to 11 to the
        // alternative layout's buttons. The pairs 1/7, 2/8, 3/9, 4/10 and 5/11 call the same
        // view-model methods, and id 6 has no twin.
        mCallback56 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback63 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 8);
        mCallback57 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback65 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 10);
        mCallback64 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 9);
        mCallback60 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 5);
        mCallback58 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback66 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 11);
        mCallback61 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 6);
        // This has to come after every view and listener field is assigned, because it schedules
        // the first executeBindings, which uses all of them.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with 0x200 alone, the full-refresh bit. Every block in
     * executeBindings tests a mask that includes 0x200, so nothing is lost by dropping other bits.
     * The one-time setup (theme values, click listeners, text watchers and fixed colors) also runs
     * again. In the constructor this call also replaces the field's all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. The lock keeps this read
     * consistent with the methods that OR bits in.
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
     * Only BR.viewModel is accepted, and any other id returns false. An object of the wrong type
     * for that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.CodeUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x100, which every block mask includes. The next pass
     * therefore re-reads all values from the new object and moves each LiveData slot onto its
     * LiveData. A null view model is allowed; reads then give null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.CodeUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change, with localFieldId equal to the slot
     * passed to updateLiveDataRegistration: 0 is mobile, 1 isGestureEnabled, 2 welcomText, 3
     * userInfo, 4 isDoneEnabled, 5 verifySecond, 6 isFingerprintEnabled and 7 verifyCode. A true
     * return asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGestureEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWelcomText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVerifySecond((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFingerprintEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method maps slot n to dirty bit 1 << n, so mobile is 0x1 and verifyCode is
     * 0x80. Each reacts only to BR._all; any other field id leaves the flags untouched and returns
     * false.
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
    private boolean onChangeViewModelIsGestureEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGestureEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWelcomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isDoneEnabled is a MediatorLiveData but is handled like the MutableLiveData slots, with bit
     * 0x10.
     */
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifySecond(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVerifySecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * isFingerprintEnabled is also a MediatorLiveData, with slot 6 and bit 0x40.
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
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, each block recomputes one group of values only
     * if its mask hits the snapshot of the flags. Then the setters at the end push those values
     * into the views under the same masks. A mask of the form 0x3NN combines the full-refresh bit
     * 0x200, the new-view-model bit 0x100 and the bit of one LiveData slot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. Because each setter is gated by the same mask as the
        // block that computes its value, these defaults reach a view only when its block actually
        // ran.
        cn.talrira.emp.login.viewmodel.CodeUnlockViewModel viewModel = mViewModel;
        int loginButtonTitleColor = 0;
        java.lang.String loginBg = null;
        java.lang.String viewModelMobileGetValue = null;
        int gestureVisibility = 0;
        java.lang.String viewModelWelcomTextGetValue = null;
        java.lang.String userIcon = null;
        java.lang.String helloName = null;
        java.lang.String helloName2 = null;
        boolean viewModelIsDoneEnabledGetValue = false;
        android.graphics.drawable.Drawable unlockButtonBackground = null;
        int doneButtonTextColor = 0;
        android.graphics.drawable.Drawable doneButtonBackground = null;
        java.lang.String verifySecondText = null;
        int getCodeVisibility = 0;
        int countdownVisibility = 0;
        int lztLayoutVisibility = 0;
        int defaultLayoutVisibility = 0;
        int fingerprintVisibility = 0;
        java.lang.String viewModelVerifyCodeGetValue = null;

        // ThemeManager fields are static values read only on a full refresh, so a theme change
        // made later shows only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            // read ThemeManager.loginButtonTitleColor
            loginButtonTitleColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonTitleColor;
            // read ThemeManager.loginBg
            loginBg = cn.talrira.emp.mvvm.config.ThemeManager.loginBg;
        }

        if ((dirtyFlags & 0x3ffL) != 0) {


            // The mobile block re-points slot 0 at the current view model's mobile LiveData. With
            // no view model it passes null, which leaves the slot unobserved.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;

                    if (viewModel != null) {
                        // read viewModel.getMobile()
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Registering before reading means that later setValue calls on this LiveData
                    // arrive in onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.getMobile().getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }

            // The gesture block runs for bit 0x2 and re-points slot 1 at the isGestureEnabled
            // field of the view model.
            if ((dirtyFlags & 0x302L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGestureEnabled = null;
                        java.lang.Boolean viewModelIsGestureEnabledGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.isGestureEnabled
                            viewModelIsGestureEnabled = viewModel.isGestureEnabled;
                        }
                        updateLiveDataRegistration(1, viewModelIsGestureEnabled);


                        if (viewModelIsGestureEnabled != null) {
                            // read viewModel.isGestureEnabled.getValue()
                            viewModelIsGestureEnabledGetValue = viewModelIsGestureEnabled.getValue();
                        }
                    // safeUnbox maps null to false, so the gesture entries stay hidden while the
                    // view model has no value or no LiveData.
                    boolean gestureEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGestureEnabledGetValue);

                if((dirtyFlags & 0x302L) != 0) {
                    if(gestureEnabled) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // For example, isGestureEnabled holding true gives VISIBLE for mboundView13, 14,
                // 30 and 31. False or null gives GONE, which also removes them from the layout.
                gestureVisibility = ((gestureEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The welcome text appears only in the alternative layout, in mboundView21. A null
            // value is passed through to that view's setter as null.
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWelcomText = null;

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

            // In the user-info block, the name feeds the login_hello format string for both
            // greeting views, and the icon feeds both image views. A null UserInfo leaves name and
            // icon null, and the null name is still passed as the format argument.
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
                    cn.talrira.emp.service.entity.UserInfo viewModelUserInfoGetValue = null;
                    java.lang.String userName = null;

                    if (viewModel != null) {
                        // read viewModel.getUserInfo()
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    updateLiveDataRegistration(3, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.getUserInfo().getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }


                    if (viewModelUserInfoGetValue != null) {
                        // read viewModel.userInfo.value.name
                        userName = viewModelUserInfoGetValue.name;
                        // read viewModel.userInfo.value.icon
                        userIcon = viewModelUserInfoGetValue.icon;
                    }


                    // read @string/login_hello
                    helloName2 = mboundView20.getResources().getString(R.string.login_hello, userName);
                    // read @string/login_hello
                    helloName = mboundView3.getResources().getString(R.string.login_hello, userName);
            }

            // In the done-enabled block, one boolean drives the confirm buttons of both layouts:
            // mboundView10 gets background and enabled state, and mboundView28 gets background,
            // text color, enabled state and clickability.
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsDoneEnabled = null;
                java.lang.Boolean viewModelIsDoneEnabledValue = null;


                if (viewModel != null) {
                    // read viewModel.isDoneEnabled()
                    viewModelIsDoneEnabled = viewModel.isDoneEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsDoneEnabled);


                if (viewModelIsDoneEnabled != null) {
                    // read viewModel.isDoneEnabled().getValue()
                    viewModelIsDoneEnabledValue = viewModelIsDoneEnabled.getValue();
                }
                // A null value from the MediatorLiveData unboxes to false, so a missing value
                // disables both confirm buttons.
                viewModelIsDoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneEnabledValue);

                // Bit 0x800000 (enabled) or bit 0x400000 (disabled) is set in the local copy. It
                // is read after these blocks to decide which of the two ThemeManager background
                // colors is loaded.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsDoneEnabledGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read @drawable/login_button_bg or @drawable/login_button_disabled_bg
                unlockButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), viewModelIsDoneEnabledGetValue ? R.drawable.login_button_bg : R.drawable.login_button_disabled_bg);

                // Only the done button's text color changes with this flag. The unlock button's
                // text color comes from ThemeManager in the full-refresh setup.
                if (viewModelIsDoneEnabledGetValue) {
                    // read @color/color_fff
                    doneButtonTextColor = getColorFromResource(mboundView28, R.color.color_fff);
                }
                else {
                    // read @color/color_c1c1c1
                    doneButtonTextColor = getColorFromResource(mboundView28, R.color.color_c1c1c1);
                }

                // The two buttons use different disabled backgrounds: login_button_disabled_bg for
                // mboundView10 and login_button_disabled_gray_bg for mboundView28.
                if (viewModelIsDoneEnabledGetValue) {
                        // read @drawable/login_button_bg
                        doneButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.login_button_bg);
                }
                else {
                        // read @drawable/login_button_disabled_gray_bg
                        doneButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.login_button_disabled_gray_bg);
                }
            }

            // In the countdown block, verifySecond drives the get-code buttons (mboundView8 and
            // 26) and the countdown text views (mboundView9 and 27) in both layouts.
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVerifySecond = null;
                    java.lang.Integer viewModelVerifySecondGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getVerifySecond()
                        viewModelVerifySecond = viewModel.getVerifySecond();
                    }
                    updateLiveDataRegistration(5, viewModelVerifySecond);


                    if (viewModelVerifySecond != null) {
                        // read viewModel.getVerifySecond().getValue()
                        viewModelVerifySecondGetValue = viewModelVerifySecond.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing value counts as a
                    // finished countdown.
                    int verifySecond = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifySecondGetValue);


                    // For example, a value of 42 becomes the text 42s.
                    verifySecondText = (viewModelVerifySecondGetValue) + ("s");


                    // Zero or a negative value counts as finished. The two flags are exact
                    // complements, so with 42 the countdown shows and get-code hides, and the two
                    // are never visible together.
                    boolean countdownFinished = verifySecond <= 0;
                    boolean countdownRunning = verifySecond > 0;


                if((dirtyFlags & 0x320L) != 0) {
                    if(countdownFinished) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                if((dirtyFlags & 0x320L) != 0) {
                    if(countdownRunning) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // the "get code" buttons show once the countdown is over, the countdown text while it runs
                getCodeVisibility = ((countdownFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                countdownVisibility = ((countdownRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // superIsLzt is read through a plain getter rather than a LiveData, so it has no slot.
            // Mask 0x300 re-reads it only on a full refresh or a new view model, and a later
            // change inside the view model does not show until one of those happens.
            if ((dirtyFlags & 0x300L) != 0) {
                    boolean viewModelSuperIsLzt = false;

                    if (viewModel != null) {
                        // read viewModel.superIsLzt
                        viewModelSuperIsLzt = viewModel.getSuperIsLzt();
                    }

                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelSuperIsLzt) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // For example, superIsLzt true shows mboundView18 and hides mboundView1, and false
                // does the reverse, so exactly one layout is visible.
                lztLayoutVisibility = ((viewModelSuperIsLzt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x300L) != 0) {
                    if(!viewModelSuperIsLzt) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                defaultLayoutVisibility = ((!viewModelSuperIsLzt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The fingerprint block mirrors the gesture block for slot 6 and drives mboundView15,
            // 16, 32 and 33.
            if ((dirtyFlags & 0x340L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFingerprintEnabled = null;
                        java.lang.Boolean viewModelIsFingerprintEnabledGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.isFingerprintEnabled
                            viewModelIsFingerprintEnabled = viewModel.isFingerprintEnabled;
                        }
                        updateLiveDataRegistration(6, viewModelIsFingerprintEnabled);


                        if (viewModelIsFingerprintEnabled != null) {
                            // read viewModel.isFingerprintEnabled.getValue()
                            viewModelIsFingerprintEnabledGetValue = viewModelIsFingerprintEnabled.getValue();
                        }
                    boolean fingerprintEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFingerprintEnabledGetValue);

                if((dirtyFlags & 0x340L) != 0) {
                    if(fingerprintEnabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                fingerprintVisibility = ((fingerprintEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The verify-code block only reads the value here; the setters further down write it
            // into both code fields.
            if ((dirtyFlags & 0x380L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;

                        if (viewModel != null) {
                            // read viewModel.getVerifyCode()
                            viewModelVerifyCode = viewModel.getVerifyCode();
                        }
                        updateLiveDataRegistration(7, viewModelVerifyCode);


                        if (viewModelVerifyCode != null) {
                            // read viewModel.getVerifyCode().getValue()
                            viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                        }
            }
        }

        // read ThemeManager.loginButtonBgColor
        int loginButtonBgColor = ((dirtyFlags & 0x800000L) != 0) ? cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor : 0;
        // read ThemeManager.loginButtonDisableBgColor
        int loginButtonDisableBgColor = ((dirtyFlags & 0x400000L) != 0) ? cn.talrira.emp.mvvm.config.ThemeManager.loginButtonDisableBgColor : 0;
        // unlockButtonBgColor takes the ThemeManager color chosen above. For example,
        // isDoneEnabled true sets bit 0x800000, loginButtonBgColor is read, and mboundView10 gets
        // it; false sets 0x400000 and leads to loginButtonDisableBgColor. Outside mask 0x310 the
        // value stays 0 and is not applied.
        int unlockButtonBgColor = 0;
        if ((dirtyFlags & 0x310L) != 0) {
                unlockButtonBgColor = viewModelIsDoneEnabledGetValue ? loginButtonBgColor : loginButtonDisableBgColor;
        }

        // The layout switch is applied under mask 0x300, the same condition under which superIsLzt
        // was read.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView1.setVisibility(defaultLayoutVisibility);
            this.mboundView18.setVisibility(lztLayoutVisibility);
        }
        // One-time setup on a full refresh: background images, fixed color strings, click
        // listeners and the inverse text watchers. None of these read view-model data, so passes
        // without bit 0x200 skip them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Both layout roots get the same ThemeManager background image, so switching layouts
            // keeps the background.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView1, loginBg, null);
            this.mboundView10.setOnClickListener(mCallback57);
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(this.mboundView10, loginButtonTitleColor);
            this.mboundView11.setOnClickListener(mCallback58);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView11, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView12, "#979797");
            this.mboundView13.setOnClickListener(mCallback59);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView13, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView14, "#979797");
            this.mboundView15.setOnClickListener(mCallback60);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView15, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView16, "#979797");
            this.mboundView17.setOnClickListener(mCallback61);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView17, "#888888");
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView18, loginBg, null);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView20, "#000000");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView22, "#232528");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView23, "#333333");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.mboundView23, "#D5D5D5");
            // The three per-phase callbacks are null and only the inverse listener is attached, so
            // each text change in mboundView23 runs mboundView23androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView24, "#232528");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView25, "#333333");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.mboundView25, "#D5D5D5");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            this.mboundView26.setOnClickListener(mCallback62);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView26, "#888888");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView27, "#888888");
            // mboundView28 is skipped here because its listener is attached in the done-enabled
            // block, together with its clickable state.
            this.mboundView29.setOnClickListener(mCallback64);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView29, "#888888");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView3, "#000000");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView30, "#979797");
            this.mboundView31.setOnClickListener(mCallback65);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView31, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView32, "#979797");
            this.mboundView33.setOnClickListener(mCallback66);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView33, "#888888");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView4, "#232528");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView5, "#333333");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.mboundView5, "#D5D5D5");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView6, "#232528");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginTextColor(this.mboundView7, "#333333");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginHintTextColor(this.mboundView7, "#D5D5D5");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // mboundView9 and mboundView27 show the countdown text and get a text color but no
            // click listener.
            this.mboundView8.setOnClickListener(mCallback56);
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView8, "#888888");
            cn.talrira.emp.login.bindingadapter.TextViewAdapter.setLoginButtonTextColor(this.mboundView9, "#888888");
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // For mboundView10 the drawable is set first and the ThemeManager color adapter is
            // called after it. Reordering these calls changes which background setting is applied
            // last.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, unlockButtonBackground);
            this.mboundView10.setEnabled(viewModelIsDoneEnabledGetValue);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView10, unlockButtonBgColor);
            this.mboundView28.setTextColor(doneButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView28, doneButtonBackground);
            this.mboundView28.setEnabled(viewModelIsDoneEnabledGetValue);
            // setOnClick attaches mCallback63 and sets clickable from the same flag, so the done
            // button accepts taps only while enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView28, mCallback63, viewModelIsDoneEnabledGetValue);
        }
        // The separators mboundView14 and mboundView30 follow the gesture flag, so a hidden
        // gesture button takes its separator with it.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView13.setVisibility(gestureVisibility);
            this.mboundView14.setVisibility(gestureVisibility);
            this.mboundView30.setVisibility(gestureVisibility);
            this.mboundView31.setVisibility(gestureVisibility);
        }
        // The separators mboundView16 and mboundView32 follow the fingerprint flag in the same
        // way.
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView15.setVisibility(fingerprintVisibility);
            this.mboundView16.setVisibility(fingerprintVisibility);
            this.mboundView32.setVisibility(fingerprintVisibility);
            this.mboundView33.setVisibility(fingerprintVisibility);
        }
        // Both icons and both greetings are written together, so the two layouts always show the
        // same user.
        if ((dirtyFlags & 0x308L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView19, userIcon, null);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, userIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, helloName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, helloName);
        }
        // Only mboundView21 shows the welcome text; the default layout has no view for it.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelWelcomTextGetValue);
        }
        // Both mobile fields get the same value. TextViewBindingAdapter.setText leaves a field
        // alone when its text already matches, which keeps the inverse listener and this setter
        // from feeding each other endlessly.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelMobileGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMobileGetValue);
        }
        // The code fields follow the same rule as the mobile fields, fed from slot 7.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelVerifyCodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVerifyCodeGetValue);
        }
        // For example, verifySecond 0 shows mboundView8 and mboundView26 and hides mboundView9 and
        // mboundView27, whose text still becomes 0s.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView26.setVisibility(getCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, verifySecondText);
            this.mboundView27.setVisibility(countdownVisibility);
            this.mboundView8.setVisibility(getCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, verifySecondText);
            this.mboundView9.setVisibility(countdownVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.login.viewmodel.CodeUnlockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;

        // Dispatches a tap by the source id that its OnClickListener wrapper was given. Every case
        // first checks the view model and ignores the tap when none is set, and an id with no case
        // does nothing. Ids 1 and 7 call onGetCodeClick without the view, and the other ids pass
        // the tapped view along.
        switch(sourceId) {
            // Id 1 is mboundView8, the default layout's get-code button, which is visible only
            // once the countdown is over.
            case 1: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onGetCodeClick
                    viewModel.onGetCodeClick();
                }
                break;
            }
            // Id 10 is mboundView31, the alternative layout's gesture button.
            case 10: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onGestureUnlockClick(view)
                    viewModel.onGestureUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 11 is mboundView33, the alternative layout's fingerprint button.
            case 11: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onFingerprintUnlockClick(view)
                    viewModel.onFingerprintUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is mboundView10, the default layout's unlock button, which is disabled while
            // isDoneEnabled is false or null.
            case 2: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onUnlockClick(view)
                    viewModel.onUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is mboundView11 in the default layout, which has no visibility binding.
            case 3: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onPasswordUnlockClick(view)
                    viewModel.onPasswordUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is mboundView13, the default layout's gesture button.
            case 4: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onGestureUnlockClick(view)
                    viewModel.onGestureUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is mboundView15, the default layout's fingerprint button.
            case 5: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onFingerprintUnlockClick(view)
                    viewModel.onFingerprintUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 6 is mboundView17, present only in the default layout, with no twin in the
            // alternative one.
            case 6: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onSwitchUserClick(view)
                    viewModel.onSwitchUserClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is mboundView26, the alternative layout's get-code button.
            case 7: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onGetCodeClick
                    viewModel.onGetCodeClick();
                }
                break;
            }
            // Id 8 is mboundView28, the done button, which is clickable only while isDoneEnabled
            // holds true.
            case 8: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onUnlockClick(view)
                    viewModel.onUnlockClick(callbackArg_0);
                }
                break;
            }
            // Id 9 is mboundView29 in the alternative layout, the twin of id 3.
            case 9: {


                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    // read viewModel.onPasswordUnlockClick(view)
                    viewModel.onPasswordUnlockClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
