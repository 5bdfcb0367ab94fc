/*
 * Binds a MobileLoginViewModel to a login layout that holds two parallel sets of controls, with
 * containers mboundView1 and mboundView16 shown alternately according to getSuperIsLzt(). Each
 * LiveData the view model exposes is watched through a numbered slot, and a change sets one bit in
 * mDirtyFlags. executeBindings takes a snapshot of those bits, re-reads only the affected values
 * and pushes each one to both copies of its control. Inverse listeners write typed text and
 * checkbox toggles back into the same LiveData, which keeps the two copies in step. Eight click
 * callbacks report a numeric source id to _internalCallbackOnClick, which calls the matching view
 * model handler. Listeners, text watchers and theme colours are attached only on passes where the
 * theme bit 0x2000 is set, and invalidateAll in the constructor sets that bit for the first pass.
 */
package cn.talrira.emp.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.bindingadapter.EmpCheckBoxAdapter;
import cn.talrira.emp.login.bindingadapter.TextViewAdapter;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel;
import cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * Implements the generated OnClickListener.Listener interface so that each of the eight click
 * callbacks built in the constructor can report its fixed source id back to
 * _internalCallbackOnClick on this object.
 */
public class ActivityMobileLoginBindingImpl extends ActivityMobileLoginBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null and are passed as such to mapBindings, because this layout has
     * no included layouts and no extra views that are found only by id.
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
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    /**
     * Checkbox whose checked state is bound two-way to agreeUserAgreement; mboundView27 is bound
     * to the same LiveData, so the two boxes mirror each other.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView13;
    /**
     * Plain View whose visibility follows dividerVisibility. It is shown only when
     * username/password login is supported and the enterprise config flag is true, and it has no
     * twin in the other copy.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView15;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView16;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView17;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView18;
    /**
     * Mobile number field that shares getMobile() two-way with mboundView4. Editing either field
     * updates the other on the next pass.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView19;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView20;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView21;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView22;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView23;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView24;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView25;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView26;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView27;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView29;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each of the eight click callbacks carries a fixed source id from 1 to 8. That id, not the
     * field name, picks the case in _internalCallbackOnClick. The callbacks are final, are created
     * once in the constructor and are attached to their views in the theme block of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when checkbox mboundView11 changes state and copies isChecked() into
        // agreeUserAgreement. Slot 9 then sees the change, sets bit 0x200, and the next pass sets
        // both mboundView11 and mboundView27 to the stored value.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeUserAgreement.getValue()
            //         is viewModel.agreeUserAgreement.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView11.isChecked();
            // localize variables for thread safety
            // viewModel.agreeUserAgreement
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeUserAgreement = null;
            // viewModel.agreeUserAgreement != null
            boolean viewModelAgreeUserAgreementJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null agreeUserAgreement makes the toggle a no-op: the
            // checkbox keeps its new state visually, but nothing is stored and the mirrored
            // checkbox does not follow.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreeUserAgreement = viewModel.agreeUserAgreement;

                viewModelAgreeUserAgreementJavaLangObjectNull = (viewModelAgreeUserAgreement) != (null);
                if (viewModelAgreeUserAgreementJavaLangObjectNull) {




                    // The cast only unboxes the primitive for the Boolean LiveData. Writing the
                    // value wakes the slot-9 observer registered in executeBindings.
                    viewModelAgreeUserAgreement.setValue((boolean) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way text binding for mobile field mboundView19. On each text change it reads the current
     * text as a String and stores it in getMobile(). The rebind this causes, through bit 0x40,
     * writes the text into both mboundView19 and mboundView4.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile().getValue()
            //         is viewModel.getMobile().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobile()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel.getMobile() != null
            boolean viewModelMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                // With no mobile LiveData the typed text stays only in the view and is never
                // stored in the view model.
                if (viewModelMobileJavaLangObjectNull) {




                    // Runs on every keystroke, so every character typed schedules a pass that
                    // re-applies the mobile text to both fields.
                    viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way text binding for verify-code field mboundView21 into getVerifyCode(). Its twin
     * listener on mboundView6 writes to the same LiveData, and bit 0x20 then refreshes both
     * fields.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode().getValue()
            //         is viewModel.getVerifyCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.getVerifyCode() != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.getVerifyCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    // Without a view model or verify-code LiveData the entered code is not stored
                    // anywhere outside the view.
                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the second agreement checkbox, mboundView27. It writes to the same
     * agreeUserAgreement as the mboundView11 listener, so ticking either box ends up checking
     * both.
     */
    private InverseBindingListener mboundView27androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeUserAgreement.getValue()
            //         is viewModel.agreeUserAgreement.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView27.isChecked();
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
            // viewModel.agreeUserAgreement
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeUserAgreement = null;
            // viewModel.agreeUserAgreement != null
            boolean viewModelAgreeUserAgreementJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreeUserAgreement = viewModel.agreeUserAgreement;

                viewModelAgreeUserAgreementJavaLangObjectNull = (viewModelAgreeUserAgreement) != (null);
                if (viewModelAgreeUserAgreementJavaLangObjectNull) {




                    viewModelAgreeUserAgreement.setValue((boolean) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way text binding for mobile field mboundView4, the twin of mboundView19. It feeds the
     * same getMobile() LiveData.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile().getValue()
            //         is viewModel.getMobile().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.getMobile() != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
            // viewModel.getMobile()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way text binding for verify-code field mboundView6, the twin of mboundView21. It feeds
     * the same getVerifyCode() LiveData.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode().getValue()
            //         is viewModel.getVerifyCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVerifyCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
            // viewModel.getVerifyCode() != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General purpose ViewDataBinding's constructor.
    private ActivityMobileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of observable slots, matching
        // onFieldChange cases 0 to 11. bindings[12] and bindings[28] become the inherited
        // ecbAgreement and ecbAgreement1 text views, which is why indices 12 and 28 have no
        // mboundView field here.
        super(bindingComponent, root, 12
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[12]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[28]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view. Later
        // getTag calls by app code therefore see null instead of a layout-internal marker.
        this.ecbAgreement.setTag(null);
        this.ecbAgreement1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.flexbox.FlexboxLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.flexbox.FlexboxLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (cn.talrira.emp.mvvm.view.EmpCheckBox) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding, so a lookup that starts from the
        // root can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 8);
        // The mapping from callback to view is made in the theme block of executeBindings. For
        // example, mCallback20 with id 1 goes on mboundView7, and mCallback26 with id 7 goes on
        // mboundView25.
        mCallback25 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 6);
        mCallback26 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 7);
        mCallback23 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        mCallback24 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 5);
        mCallback21 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback20 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones initial mDirtyFlags with only the theme bit and schedules the
        // first pass. Every section mask in executeBindings includes 0x2000, so this single bit
        // still makes the first pass read all the LiveData and attach all the listeners.
        invalidateAll();
    }
    public ActivityMobileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the number of tagged views in the layout, indices 0 to 29. The resulting array
        // becomes the bindings parameter of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 13 is set. Because each 0x3xxx section mask contains it, this still
                // forces a full re-read, and it is the only way the theme block that re-reads
                // ThemeManager and reattaches listeners runs again.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations made before the pass run are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the theme bit. Bits are cleared only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and the value is
        // dropped, which lets a generic caller tell that this layout does not declare that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.MobileLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.MobileLoginViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded. Setting null
        // is allowed: the next pass then finds no LiveData, registers null in every slot and shows
        // the defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 belongs to every 0x30xx section mask, so a new view model makes the next pass
            // fetch all twelve LiveData again and move each slot's observer onto the new
            // instances.
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged(BR.viewModel) tells observers of this binding's own viewModel
        // property, and super.requestRebind then schedules this binding's pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed slot reports a change. localFieldId is the
        // slot number that executeBindings passed to updateLiveDataRegistration, so case n handles
        // the LiveData held in slot n. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUseEnterpriseConfig((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreementVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileRequestFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsUsernamePwdSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVerifySecond((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelAgreeUserAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMobileEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelAgreementHintText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUseEnterpriseConfig(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseEnterpriseConfig, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so this is the branch that normally runs.
        // It sets bit 0 (0x1) and returns true so the base class schedules a pass; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) triggers only the title section, which sets the text of
                    // mboundView2 and mboundView17.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isDoneEnabled is a MediatorLiveData but is tracked exactly like the MutableLiveData slots.
     * Its bit 2 (0x4) restyles both login buttons.
     */
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (0x8) re-evaluates the INVISIBLE/VISIBLE choice for the agreement rows
                    // mboundView10 and mboundView26.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileRequestFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobileRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) re-sends the focus request to both mobile fields.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 (0x20) is also what a keystroke in either verify-code field produces
                    // through its inverse listener.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 (0x40) is also what a keystroke in either mobile field produces
                    // through its inverse listener.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUsernamePwdSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUsernamePwdSupported, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 (0x80) drives the visibility of mboundView13 and mboundView24.
                    // Together with bit 0 it also drives the divider mboundView14 through mask
                    // 0x3081.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifySecond(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVerifySecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 (0x100) drives the countdown section: the countdown text and the swap
                    // between the countdown views and the get-code buttons.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeUserAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 (0x200) re-applies the checked state to both agreement checkboxes.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobileEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 10 (0x400) re-applies the editable flag to both mobile fields.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementHintText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAgreementHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 11 (0x800) re-applies the agreement hint text to ecbAgreement and
                    // ecbAgreement1.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, under masks tested against a snapshot of the dirty bits, it
     * fetches each needed LiveData, registers it in its slot and derives display values. Second,
     * it applies those values to both copies of the controls. Bits above 0x2000 set during the
     * method exist only in the local dirtyFlags and record which branch of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A LiveData change that
        // arrives while this pass runs therefore sets a fresh bit in mDirtyFlags for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileLoginViewModel viewModel = mViewModel;
        java.lang.String themeLoginBg = null;
        int themeLoginCheckboxColor = 0;
        int themeLoginButtonTitleColor = 0;
        // Initialize Theme dependent variables
        if ((dirtyFlags & 0x2000L) != 0) {
            themeLoginBg = ThemeManager.loginBg;
            themeLoginCheckboxColor = ThemeManager.loginCheckboxColor;
            themeLoginButtonTitleColor = ThemeManager.loginButtonTitleColor;
        }
        // These defaults are what the views receive when the view model or a LiveData is null.
        // Visibility ints start at 0, which equals View.VISIBLE.
        Drawable mboundView25Background = null;
        Drawable mboundView9Background = null;
        int mboundView25TextColor = 0;
        boolean viewModelIsDoneEnabled = false;
        boolean viewModelIsUsernamePwdSupported = false;
        boolean viewModelUseEnterpriseConfig = false;
        boolean viewModelAgreeUserAgreement = false;
        MutableLiveData<java.lang.Boolean> viewModelUseEnterpriseConfigData = null;
        java.lang.Boolean viewModelUseEnterpriseConfigValue = null;
        java.lang.CharSequence viewModelAgreementHintText = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelVerifyCode = null;
        java.lang.Boolean viewModelMobileRequestFocus = null;
        java.lang.Boolean viewModelMobileEditable = null;
        java.lang.String verifySecondText = null;
        int useEnterpriseConfigVisibility = 0;
        int agreementVisibility = 0;
        int usernamePwdVisibility = 0;
        int countdownVisibility = 0;
        int resendVisibility = 0;
        int lztVisibility = 0;
        int notLztVisibility = 0;

        // 0x3fff covers bits 0 to 13, so any tracked change enters the read phase. Each inner mask
        // is the field's own bit plus 0x3000 for the viewModel and theme bits; for example, 0x3001
        // is used for useEnterpriseConfig.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUseEnterpriseConfig()
                    viewModelUseEnterpriseConfigData = viewModel.getUseEnterpriseConfig();
                }
                // Registration happens even when the LiveData is null. This detaches slot 0 from
                // whatever a previous view model supplied, so the old instance can no longer mark
                // this binding dirty.
                updateLiveDataRegistration(0, viewModelUseEnterpriseConfigData);
                if (viewModelUseEnterpriseConfigData != null) {
                    viewModelUseEnterpriseConfigValue = viewModelUseEnterpriseConfigData.getValue();
                }
                // safeUnbox turns a null value into false. Example: true gives VISIBLE for
                // mboundView15 and mboundView29, the two views wired to onConfigClick, while false
                // or null gives GONE for both.
                viewModelUseEnterpriseConfig = ViewDataBinding.safeUnbox(viewModelUseEnterpriseConfigValue);
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelUseEnterpriseConfig) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.getUseEnterpriseConfig() ? View.VISIBLE : View.GONE
                useEnterpriseConfigVisibility = viewModelUseEnterpriseConfig ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                MutableLiveData<java.lang.String> viewModelTitleData = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitleData = viewModel.getTitle();
                }
                // Title text is nullable and is applied unchanged to mboundView2 and mboundView17.
                updateLiveDataRegistration(1, viewModelTitleData);
                if (viewModelTitleData != null) {
                    viewModelTitle = viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                MediatorLiveData<java.lang.Boolean> viewModelIsDoneEnabledData = null;
                if (viewModel != null) {
                    // read viewModel.isDoneEnabled()
                    viewModelIsDoneEnabledData = viewModel.isDoneEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsDoneEnabledData);
                // A missing LiveData or a null value unboxes to false, so both login buttons start
                // disabled until the view model reports true.
                viewModelIsDoneEnabled = ViewDataBinding.safeUnbox(viewModelIsDoneEnabledData != null ? viewModelIsDoneEnabledData.getValue() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    // Of the branch bits chosen here, two are used after the read phase: 0x80000
                    // (enabled) reads ThemeManager.loginButtonBgColor and 0x40000 (disabled) reads
                    // loginButtonDisableBgColor for mboundView9.
                    if (viewModelIsDoneEnabled) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewModel.isDoneEnabled() ? R.drawable.login_button_bg : R.drawable.login_button_disabled_gray_bg
                mboundView25Background = AppCompatResources.getDrawable(mboundView25.getContext(), viewModelIsDoneEnabled ? R.drawable.login_button_bg : R.drawable.login_button_disabled_gray_bg);
                // read viewModel.isDoneEnabled() ? R.drawable.login_button_bg : R.drawable.login_button_disabled_bg
                mboundView9Background = viewModelIsDoneEnabled ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.login_button_bg) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.login_button_disabled_bg);
                // read viewModel.isDoneEnabled() ? R.color.color_fff : R.color.color_c1c1c1
                mboundView25TextColor = getColorFromResource(mboundView25, viewModelIsDoneEnabled ? R.color.color_fff : R.color.color_c1c1c1);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelAgreementVisible = null;
                if (viewModel != null) {
                    // read viewModel.agreementVisible
                    viewModelAgreementVisible = viewModel.agreementVisible;
                }
                updateLiveDataRegistration(3, viewModelAgreementVisible);
                // Example: a true value gives VISIBLE, while false or a missing value gives
                // INVISIBLE, so the hidden agreement rows keep their space in the layout instead
                // of collapsing.
                boolean agreementVisible = ViewDataBinding.safeUnbox(viewModelAgreementVisible != null ? viewModelAgreementVisible.getValue() : null);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (agreementVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read viewModel.agreementVisible ? View.VISIBLE : View.INVISIBLE
                agreementVisibility = agreementVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelMobileRequestFocusData = null;
                if (viewModel != null) {
                    // read viewModel.getMobileRequestFocus()
                    viewModelMobileRequestFocusData = viewModel.getMobileRequestFocus();
                }
                updateLiveDataRegistration(4, viewModelMobileRequestFocusData);
                if (viewModelMobileRequestFocusData != null) {
                    // The focus request stays a nullable Boolean and is handed as-is to
                    // EditTextAdapter.requestFocus.
                    viewModelMobileRequestFocus = viewModelMobileRequestFocusData.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<java.lang.String> viewModelVerifyCodeData = null;
                if (viewModel != null) {
                    // read viewModel.getVerifyCode()
                    viewModelVerifyCodeData = viewModel.getVerifyCode();
                }
                updateLiveDataRegistration(5, viewModelVerifyCodeData);
                if (viewModelVerifyCodeData != null) {
                    // The code may be null and reaches setText on both verify-code fields
                    // unchanged.
                    viewModelVerifyCode = viewModelVerifyCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<java.lang.String> viewModelMobileData = null;
                if (viewModel != null) {
                    // read viewModel.getMobile()
                    viewModelMobileData = viewModel.getMobile();
                }
                updateLiveDataRegistration(6, viewModelMobileData);
                if (viewModelMobileData != null) {
                    // The number may be null and reaches setText on both mobile fields unchanged.
                    viewModelMobile = viewModelMobileData.getValue();
                }
            }
            // The mask also includes bit 0 because the divider depends on both flags. The
            // password-login views themselves are refreshed only under 0x3080.
            if ((dirtyFlags & 0x3081L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsUsernamePwdSupportedData = null;
                if (viewModel != null) {
                    // read viewModel.isUsernamePwdSupported()
                    viewModelIsUsernamePwdSupportedData = viewModel.isUsernamePwdSupported();
                }
                updateLiveDataRegistration(7, viewModelIsUsernamePwdSupportedData);
                viewModelIsUsernamePwdSupported = ViewDataBinding.safeUnbox(viewModelIsUsernamePwdSupportedData != null ? viewModelIsUsernamePwdSupportedData.getValue() : null);
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModelIsUsernamePwdSupported) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x3081L) != 0) {
                    if (viewModelIsUsernamePwdSupported) {
                            // The supported case sets 0x20000000, which makes the block after the
                            // read phase read getUseEnterpriseConfig() again for the divider.
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.isUsernamePwdSupported() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x3080L) != 0 && !viewModelIsUsernamePwdSupported) {
                    usernamePwdVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelVerifySecondData = null;
                if (viewModel != null) {
                    // read viewModel.getVerifySecond()
                    viewModelVerifySecondData = viewModel.getVerifySecond();
                }
                updateLiveDataRegistration(8, viewModelVerifySecondData);
                java.lang.Integer viewModelVerifySecond = null;
                if (viewModelVerifySecondData != null) {
                    viewModelVerifySecond = viewModelVerifySecondData.getValue();
                }
                // safeUnbox maps a missing count to 0, so a null LiveData or null value counts as
                // finished and shows the get-code buttons.
                int verifySecond = ViewDataBinding.safeUnbox(viewModelVerifySecond);
                // The boxed value is joined with an s suffix, so 45 becomes "45s"; the text goes
                // to both countdown views.
                verifySecondText = viewModelVerifySecond + "s";
                boolean countingDown = verifySecond > 0;
                boolean countdownFinished = verifySecond <= 0;
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (countingDown) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (countdownFinished) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // read viewModel.verifySecond > 0 ? View.VISIBLE : View.GONE
                countdownVisibility = countingDown ? View.VISIBLE : View.GONE;
                // read viewModel.verifySecond <= 0 ? View.VISIBLE : View.GONE
                resendVisibility = countdownFinished ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelAgreeUserAgreementData = null;
                if (viewModel != null) {
                    // read viewModel.agreeUserAgreement
                    viewModelAgreeUserAgreementData = viewModel.agreeUserAgreement;
                }
                updateLiveDataRegistration(9, viewModelAgreeUserAgreementData);
                // agreeUserAgreement is read as a public field, not through a getter. Its unboxed
                // value, false when absent, sets both checkboxes.
                viewModelAgreeUserAgreement = ViewDataBinding.safeUnbox(viewModelAgreeUserAgreementData != null ? viewModelAgreeUserAgreementData.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelMobileEditableData = null;
                if (viewModel != null) {
                    // read viewModel.getMobileEditable()
                    viewModelMobileEditableData = viewModel.getMobileEditable();
                }
                updateLiveDataRegistration(10, viewModelMobileEditableData);
                if (viewModelMobileEditableData != null) {
                    // The editable flag stays a nullable Boolean for
                    // EditTextAdapter.editableBinder on both mobile fields.
                    viewModelMobileEditable = viewModelMobileEditableData.getValue();
                }
            }
            if ((dirtyFlags & 0x3000L) != 0) {
                boolean viewModelLzt = false;
                if (viewModel != null) {
                    // read viewModel.getSuperIsLzt()
                    viewModelLzt = viewModel.getSuperIsLzt();
                }
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewModelLzt) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                boolean viewModelNotLzt = !viewModelLzt;
                // read viewModel.superIsLzt ? View.VISIBLE : View.GONE
                lztVisibility = viewModelLzt ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewModelNotLzt) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read !viewModel.superIsLzt ? View.VISIBLE : View.GONE
                notLztVisibility = viewModelNotLzt ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                MutableLiveData<java.lang.CharSequence> viewModelAgreementHintTextData = null;
                if (viewModel != null) {
                    // read viewModel.agreementHintText
                    viewModelAgreementHintTextData = viewModel.agreementHintText;
                }
                updateLiveDataRegistration(11, viewModelAgreementHintTextData);
                if (viewModelAgreementHintTextData != null) {
                    // A CharSequence rather than a String, so any spans in the hint reach both
                    // ecbAgreement views through setText.
                    viewModelAgreementHintText = viewModelAgreementHintTextData.getValue();
                }
            }
        }
        // batch finished

        int dividerVisibility = 0;
        // useEnterpriseConfig is only needed for the divider when username/password login is supported
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Example: if only bit 7 changed, the useEnterpriseConfig section (mask 0x3001) was
            // skipped and its value is still the default false. Reading it here gives the divider
            // the current value. With a null view model this falls back to the LiveData found in
            // the first phase.
            MutableLiveData<java.lang.Boolean> useEnterpriseConfigData = viewModel != null ? viewModel.getUseEnterpriseConfig() : viewModelUseEnterpriseConfigData;
            // Registering the same LiveData in slot 0 again keeps the useEnterpriseConfig observer
            // pointing at the current view model's instance.
            updateLiveDataRegistration(0, useEnterpriseConfigData);
            viewModelUseEnterpriseConfig = ViewDataBinding.safeUnbox(useEnterpriseConfigData != null ? useEnterpriseConfigData.getValue() : viewModelUseEnterpriseConfigValue);
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModelUseEnterpriseConfig) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        int loginButtonBgColor = 0;
        // Only one of the two ThemeManager colours is read on a pass, chosen by the branch bit
        // that the isDoneEnabled section set.
        if ((dirtyFlags & 0x80000L) != 0) {
            loginButtonBgColor = ThemeManager.loginButtonBgColor;
        }
        int loginButtonDisableBgColor = (dirtyFlags & 0x40000L) != 0 ? ThemeManager.loginButtonDisableBgColor : 0;
        if ((dirtyFlags & 0x3004L) != 0) {
            // read viewModel.isDoneEnabled() ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
            if (!viewModelIsDoneEnabled) {
                loginButtonBgColor = loginButtonDisableBgColor;
            }
        }
        else {
            // When isDoneEnabled did not change, the colour is never applied, because
            // mboundView9's colour is set only under the same 0x3004 mask.
            loginButtonBgColor = 0;
        }
        if ((dirtyFlags & 0x3081L) != 0) {
            // read viewModel.isUsernamePwdSupported() ? viewModel.getUseEnterpriseConfig() : false
            boolean showDivider = viewModelIsUsernamePwdSupported ? viewModelUseEnterpriseConfig : false;
            if ((dirtyFlags & 0x3081L) != 0) {
                if (showDivider) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if (!showDivider) {
                dividerVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3800L) != 0) {
            // Both inherited agreement text views receive the same hint text.
            TextViewBindingAdapter.setText(this.ecbAgreement, viewModelAgreementHintText);
            TextViewBindingAdapter.setText(this.ecbAgreement1, viewModelAgreementHintText);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only when the theme bit is set, which is after construction and after each
            // invalidateAll. Besides theme colours from ThemeManager and fixed colour strings, it
            // attaches the click callbacks, text watchers and checked-state listeners. Passes
            // without this bit leave those attachments as they are.
            TextViewAdapter.setLoginTextColor(this.ecbAgreement, "#A8A8A8");
            TextViewAdapter.setLoginTextColor(this.ecbAgreement1, "#A8A8A8");
            ViewAdapter.setBackgroundImageSrc(this.mboundView1, themeLoginBg, null);
            TextViewAdapter.setLoginTextColor(this.mboundView11, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(this.mboundView11, themeLoginCheckboxColor);
            // The null OnCheckedChangeListener means only the inverse listener reacts when the box
            // is toggled.
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, mboundView11androidCheckedAttrChanged);
            this.mboundView13.setOnClickListener(mCallback22);
            TextViewAdapter.setLoginButtonTextColor(this.mboundView13, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(this.mboundView14, "#979797");
            this.mboundView15.setOnClickListener(mCallback23);
            TextViewAdapter.setLoginButtonTextColor(this.mboundView15, "#888888");
            ViewAdapter.setBackgroundImageSrc(this.mboundView16, themeLoginBg, null);
            TextViewAdapter.setLoginTextColor(this.mboundView17, "#333333");
            TextViewAdapter.setLoginTextColor(this.mboundView18, "#232528");
            TextViewAdapter.setLoginTextColor(this.mboundView19, "#333333");
            TextViewAdapter.setLoginHintTextColor(this.mboundView19, "#D5D5D5");
            // The three nulls are the before-, on- and after-text-change callbacks, so only the
            // inverse listener that copies text into getMobile() is attached.
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, null, null, null, mboundView19androidTextAttrChanged);
            TextViewAdapter.setLoginTextColor(this.mboundView2, "#333333");
            TextViewAdapter.setLoginTextColor(this.mboundView20, "#232528");
            TextViewAdapter.setLoginTextColor(this.mboundView21, "#333333");
            TextViewAdapter.setLoginHintTextColor(this.mboundView21, "#D5D5D5");
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, mboundView21androidTextAttrChanged);
            this.mboundView22.setOnClickListener(mCallback24);
            TextViewAdapter.setLoginButtonTextColor(this.mboundView22, "#888888");
            TextViewAdapter.setLoginButtonTextColor(this.mboundView23, "#888888");
            this.mboundView24.setOnClickListener(mCallback25);
            TextViewAdapter.setLoginButtonTextColor(this.mboundView24, "#888888");
            TextViewAdapter.setLoginTextColor(this.mboundView27, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(this.mboundView27, themeLoginCheckboxColor);
            CompoundButtonBindingAdapter.setListeners(this.mboundView27, null, mboundView27androidCheckedAttrChanged);
            this.mboundView29.setOnClickListener(mCallback27);
            TextViewAdapter.setLoginButtonTextColor(this.mboundView29, "#888888");
            TextViewAdapter.setLoginTextColor(this.mboundView3, "#232528");
            TextViewAdapter.setLoginTextColor(this.mboundView4, "#333333");
            TextViewAdapter.setLoginHintTextColor(this.mboundView4, "#D5D5D5");
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewAdapter.setLoginTextColor(this.mboundView5, "#232528");
            TextViewAdapter.setLoginTextColor(this.mboundView6, "#333333");
            TextViewAdapter.setLoginHintTextColor(this.mboundView6, "#D5D5D5");
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback20);
            TextViewAdapter.setLoginButtonTextColor(this.mboundView7, "#888888");
            TextViewAdapter.setLoginButtonTextColor(this.mboundView8, "#888888");
            this.mboundView9.setOnClickListener(mCallback21);
            // Unlike the other buttons, which get fixed colour strings, mboundView9 takes its
            // title colour as an int from ThemeManager.
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(this.mboundView9, themeLoginButtonTitleColor);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Both containers are set on the same pass from complementary values, so exactly one
            // of them is visible afterwards.
            this.mboundView1.setVisibility(notLztVisibility);
            this.mboundView16.setVisibility(lztVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Both agreement rows share one visibility value.
            this.mboundView10.setVisibility(agreementVisibility);
            this.mboundView26.setVisibility(agreementVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Both checkboxes receive the same value, so a toggle on one brings the other into
            // line on this pass.
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelAgreeUserAgreement);
            CompoundButtonBindingAdapter.setChecked(this.mboundView27, viewModelAgreeUserAgreement);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView13.setVisibility(usernamePwdVisibility);
            this.mboundView24.setVisibility(usernamePwdVisibility);
        }
        if ((dirtyFlags & 0x3081L) != 0) {
            // Refreshed under 0x3081 because dividerVisibility combines isUsernamePwdSupported
            // with useEnterpriseConfig.
            this.mboundView14.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView15.setVisibility(useEnterpriseConfigVisibility);
            this.mboundView29.setVisibility(useEnterpriseConfigVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelMobile);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMobile);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Both mobile fields receive the same nullable focus request.
            EditTextAdapter.requestFocus(this.mboundView19, viewModelMobileRequestFocus);
            EditTextAdapter.requestFocus(this.mboundView4, viewModelMobileRequestFocus);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Both mobile fields receive the same nullable editable flag.
            EditTextAdapter.editableBinder(this.mboundView19, viewModelMobileEditable);
            EditTextAdapter.editableBinder(this.mboundView4, viewModelMobileEditable);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelVerifyCode);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelVerifyCode);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The get-code buttons and the countdown views take opposite visibilities from the
            // same count, so each copy shows either the button or the countdown, never both.
            this.mboundView22.setVisibility(resendVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, verifySecondText);
            this.mboundView23.setVisibility(countdownVisibility);
            this.mboundView7.setVisibility(resendVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, verifySecondText);
            this.mboundView8.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // mboundView25 is clickable only while isDoneEnabled is true: setOnClick gets the flag
            // as its clickable argument, and setEnabled matches it. mboundView9 keeps the listener
            // attached in the theme block and relies on setEnabled alone.
            this.mboundView25.setTextColor(mboundView25TextColor);
            ViewBindingAdapter.setBackground(this.mboundView25, mboundView25Background);
            this.mboundView25.setEnabled(viewModelIsDoneEnabled);
            ViewBindingAdapter.setOnClick(this.mboundView25, mCallback26, viewModelIsDoneEnabled);
            ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
            this.mboundView9.setEnabled(viewModelIsDoneEnabled);
            // Runs after the drawable is set, so this colour adapter is the last call to style
            // mboundView9's background on the pass.
            ViewAdapter.setBackgroundColorInt(this.mboundView9, loginButtonBgColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.login.viewmodel.MobileLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each callback in the constructor, and the cases come in
        // pairs: 1 and 5 call onGetCodeClick (mboundView7, mboundView22), 2 and 7 call
        // onLoginClick (mboundView9, mboundView25), 3 and 6 call onPasswordLoginClick
        // (mboundView13, mboundView24), and 4 and 8 call onConfigClick (mboundView15,
        // mboundView29). A click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // onGetCodeClick takes no argument, unlike the other handlers, which receive
                    // the clicked View.
                    viewModel.onGetCodeClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The clicked View is passed through unchanged, so the view model can tell
                    // which of the two login buttons was pressed.
                    viewModel.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordLoginClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfigClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGetCodeClick();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordLoginClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfigClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.useEnterpriseConfig
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.isDoneEnabled
        flag 3 (0x8L): viewModel.agreementVisible
        flag 4 (0x10L): viewModel.mobileRequestFocus
        flag 5 (0x20L): viewModel.verifyCode
        flag 6 (0x40L): viewModel.mobile
        flag 7 (0x80L): viewModel.isUsernamePwdSupported
        flag 8 (0x100L): viewModel.verifySecond
        flag 9 (0x200L): viewModel.agreeUserAgreement
        flag 10 (0x400L): viewModel.mobileEditable
        flag 11 (0x800L): viewModel.agreementHintText
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): theme values
    flag mapping end*/
}
