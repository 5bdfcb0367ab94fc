/*
 * Binds the login screen's views to a LoginViewModel through androidx data binding. The
 * constructor maps 39 views once. Changes to the view model's LiveData fields set bits in
 * mDirtyFlags, and executeBindings later reads only the affected values and pushes them into the
 * views. Most controls exist twice, in the mboundView1 and mboundView19 containers, and
 * getSuperIsLzt decides which container is visible. Text fields and checkboxes are two-way:
 * InverseBindingListeners copy user input back into the LiveData, which marks bits that refresh
 * both copies. Clicks go through numbered OnClickListener callbacks into _internalCallbackOnClick,
 * and mDirtyFlags is only touched while holding the lock on this binding.
 */
package cn.talrira.emp.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import cn.talrira.emp.login.viewmodel.LoginViewModel;
import cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views are located by resource id and land in slots 37 and 38 of the bindings
     * array, which the private constructor hands to the superclass as the two
     * FragmentContainerViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_container_view, 37);
        sViewsWithIds.put(R.id.fragment_container_view1, 38);
    }

    /**
     * Each mboundViewN field holds the view from slot N of the bindings array and is assigned once
     * in the constructor; slot 0 is the root FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container whose visibility is VISIBLE only when getSuperIsLzt returns false; mboundView19
     * gets the opposite visibility, so exactly one of the two is shown after each rebind that
     * touches bits 0x30000.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    /**
     * Row whose visibility follows viewModel.agreementVisible, shared with mboundView30; it
     * becomes INVISIBLE rather than GONE, so it keeps its layout space when hidden.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    /**
     * Checkbox two-way bound to agreeUserAgreement; mboundView31 is bound to the same LiveData, so
     * both always show the same checked state after a rebind.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView11;
    /**
     * Checkbox two-way bound to isLoginAutoChecked, together with its twin mboundView33.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView13;
    /**
     * Button wired to onCALoginClick through mCallback79; it and mboundView34 are VISIBLE only
     * when useCAAndPwdLogin holds true, otherwise GONE.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView14;
    /**
     * Visible only when isMobileCodeSupported and useCAAndPwdLogin are both true; this view alone
     * uses that combined rule.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Button wired to onCodeLoginClick; it and mboundView25 become GONE when isMobileCodeSupported
     * is false and stay VISIBLE otherwise.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView16;
    /**
     * Visible only when isMobileCodeSupported and useEnterpriseConfig are both true; mboundView35
     * follows the same rule.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Button wired to onConfigClick; it and mboundView36 follow useEnterpriseConfig directly,
     * VISIBLE for true and GONE for false or null.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView18;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView19;
    /**
     * Shows viewModel.title; mboundView20 shows the same text in the other container.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView20;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView21;
    /**
     * Username field shared with mboundView4: both show getUsername, both take placeholder as
     * hint, and both have their editability set from getUsernameEditable.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView22;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView23;
    /**
     * Password field shared with mboundView6; typing in either writes getPassword, which then
     * refreshes both.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView24;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView25;
    /**
     * Its visibility comes from isLoginPwdRememberShow as GONE when false, while the checkboxes
     * mboundView27 and mboundView7 only become INVISIBLE for the same value.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView26;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView27;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView28;
    /**
     * Button wired to onLoginClick; its enabled state, text color and background drawable all
     * follow isDoneEnabled, with a gray disabled drawable that differs from the one used for
     * mboundView9.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView29;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView30;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView31;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView33;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView34;
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView36;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpCheckBox mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView9;
    /**
     * Every click listener carries a source id equal to its field number minus 76, for example
     * mCallback79 carries 3 and mCallback86 carries 10, and _internalCallbackOnClick switches on
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * Fires when mboundView11 changes its checked state; it is attached only in the full-rebind
     * block. Writing agreeUserAgreement makes its observer set bit 0x2000, and the next
     * executeBindings copies the value into both mboundView11 and mboundView31. If there is no
     * view model or the LiveData is null, the user's change stays in the view and is not recorded
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView11.isChecked();
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeUserAgreement = viewModel.agreeUserAgreement;
                if (viewModelAgreeUserAgreement != null) {
                    viewModelAgreeUserAgreement.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back path for mboundView13 into isLoginAutoChecked; the resulting bit 0x8000
     * refreshes mboundView13 and mboundView33.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView13.isChecked();
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginAutoChecked = viewModel.isLoginAutoChecked;
                if (viewModelIsLoginAutoChecked != null) {
                    viewModelIsLoginAutoChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Reads the field's current text as a String and stores it in getUsername. Bit 0x100 then
     * rewrites the text of mboundView4 and mboundView22, and TextViewBindingAdapter.setText skips
     * views whose text already has the same contents, so the field being typed into is not reset.
     */
    private androidx.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = viewModel.getUsername();
                if (viewModelUsername != null) {
                    viewModelUsername.setValue(text);
                }
            }
        }
    };
    /**
     * Copies mboundView24's text into getPassword; bit 0x800 then pushes it to mboundView6 and
     * mboundView24.
     */
    private androidx.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Copies mboundView27's checked state into isLoginPwdChecked, which marks bit 0x200 and
     * refreshes mboundView7 as well.
     */
    private androidx.databinding.InverseBindingListener mboundView27androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView27.isChecked();
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginPwdChecked = viewModel.isLoginPwdChecked;
                if (viewModelIsLoginPwdChecked != null) {
                    viewModelIsLoginPwdChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Targets the same agreeUserAgreement LiveData as mboundView11's listener, so ticking the
     * checkbox in either container updates both.
     */
    private androidx.databinding.InverseBindingListener mboundView31androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView31.isChecked();
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeUserAgreement = viewModel.agreeUserAgreement;
                if (viewModelAgreeUserAgreement != null) {
                    viewModelAgreeUserAgreement.setValue(checked);
                }
            }
        }
    };
    /**
     * Targets isLoginAutoChecked like mboundView13's listener, keeping the two auto-login
     * checkboxes in step.
     */
    private androidx.databinding.InverseBindingListener mboundView33androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView33.isChecked();
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginAutoChecked = viewModel.isLoginAutoChecked;
                if (viewModelIsLoginAutoChecked != null) {
                    viewModelIsLoginAutoChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Username write-back for the copy in the mboundView1 container; it writes to the same
     * LiveData as mboundView22's listener.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = viewModel.getUsername();
                if (viewModelUsername != null) {
                    viewModelUsername.setValue(text);
                }
            }
        }
    };
    /**
     * Password write-back for mboundView6, writing to the same getPassword LiveData as
     * mboundView24's listener.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Checked-state write-back for mboundView7 into isLoginPwdChecked, shared with mboundView27.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView7.isChecked();
            // localize variables for thread safety
            cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoginPwdChecked = viewModel.isLoginPwdChecked;
                if (viewModelIsLoginPwdChecked != null) {
                    viewModelIsLoginPwdChecked.setValue(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an array of 39 slots (indexes 0 to 38), which
     * the private constructor then casts into the typed fields.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the superclass is the number of local observable fields; it matches the ids
     * 0 to 15 used by updateLiveDataRegistration and onFieldChange. Slots 12 and 32 become
     * ecbAgreement and ecbAgreement1, and slots 37 and 38 become the fragment containers.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[12]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[32]
            , (androidx.fragment.app.FragmentContainerView) bindings[37]
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            );
        // Each mapped view has its tag cleared once it is stored in a field, and setRootTag then
        // attaches this binding to the root view.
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
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpCheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.flexbox.FlexboxLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.flexbox.FlexboxLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (cn.talrira.emp.mvvm.view.EmpCheckBox) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.google.android.flexbox.FlexboxLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (cn.talrira.emp.mvvm.view.EmpCheckBox) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (cn.talrira.emp.mvvm.view.EmpCheckBox) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpCheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback82 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 6);
        mCallback83 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 7);
        mCallback77 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback80 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        mCallback78 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback81 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 5);
        mCallback86 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 10);
        mCallback84 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 8);
        mCallback85 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 9);
        // Must run after all the click listeners exist, because the first full pass of
        // executeBindings attaches mCallback77 to mCallback86 to their buttons.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x20000 rather than OR-ing it in, because every condition in executeBindings
     * includes that bit, so this single bit already makes the next pass recompute and reapply
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the initial -1 value that mDirtyFlags holds before
     * the constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * was not consumed. Passing an object that is not a LoginViewModel fails with a
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x10000 is set so the next pass reads the new model.
     * Every view-model block tests a 0x3xxxx mask, so all LiveData are re-read and re-registered
     * against the new model, but the theme and listener block, which needs 0x20000, is skipped. A
     * null model unregisters every observer and leaves defaults: unchecked boxes, GONE optional
     * buttons, and mboundView1 shown.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId n is the id that executeBindings gave the LiveData in
     * updateLiveDataRegistration, and it maps to dirty bit 1 << n; for example, id 11 is the
     * password and sets 0x800. A true return makes the base class request a rebind, while an
     * unknown id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsernameEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoginPwdRememberShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMobileCodeSupported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUseEnterpriseConfig((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAgreementVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelUseCAAndPwdLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLoginPwdChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPlaceholder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsForgetPasswordShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelAgreeUserAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelAgreementHintText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 15 :
                return onChangeViewModelIsLoginAutoChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the field id used for LiveData change
     * notifications. It ORs its own bit into mDirtyFlags under the lock, so several changes that
     * arrive before the next pass are merged into one rebind.
     */
    private boolean onChangeViewModelUsernameEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUsernameEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginPwdRememberShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoginPwdRememberShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobileCodeSupported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobileCodeSupported, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseEnterpriseConfig(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseEnterpriseConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the only input for the enabled state, colors and backgrounds of both login
     * buttons, mboundView9 and mboundView29.
     */
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCAAndPwdLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseCAAndPwdLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginPwdChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoginPwdChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgetPasswordShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsForgetPasswordShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeUserAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementHintText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelAgreementHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8000 is the highest of the 16 LiveData bits; the next two bits, 0x10000 and 0x20000,
     * belong to setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelIsLoginAutoChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoginAutoChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: read every input whose bit is dirty, derive combined values such as
     * the divider visibilities, then apply each result only to the views whose mask matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local variable, so the whole pass works against one model
        // even if setViewModel runs in the middle of it.
        LoginViewModel viewModel = mViewModel;

        // theme values are only read on a full rebind
        String loginBg;
        // The zero and null defaults are never applied to views, because the only block that uses
        // these three values also requires bit 0x20000.
        int loginCheckboxColor;
        int loginButtonTitleColor;
        if ((dirtyFlags & 0x20000L) != 0) {
            loginBg = ThemeManager.loginBg;
            loginCheckboxColor = ThemeManager.loginCheckboxColor;
            loginButtonTitleColor = ThemeManager.loginButtonTitleColor;
        } else {
            loginCheckboxColor = 0;
            loginButtonTitleColor = 0;
            loginBg = null;
        }

        // These defaults are what the views get when the view model or a LiveData is null;
        // safeUnbox turns a null Boolean into false, and a visibility of 0 equals View.VISIBLE.
        Boolean usernameEditableValue = null;
        boolean pwdRememberShow = false;
        int pwdRememberCheckVisibility = 0;
        boolean mobileCodeSupported = false;
        int mobileCodeVisibility = 0;
        MutableLiveData<Boolean> viewModelUseEnterpriseConfig = null;
        Boolean useEnterpriseConfigValue = null;
        boolean enterpriseConfig = false;
        int enterpriseConfigVisibility = 0;
        String titleValue = null;
        boolean doneEnabled = false;
        int doneTextColor = 0;
        Drawable loginButtonBackground = null;
        Drawable doneButtonBackground = null;
        int agreementVisibility = 0;
        MutableLiveData<Boolean> viewModelUseCAAndPwdLogin = null;
        Boolean useCAAndPwdLoginValue = null;
        boolean caAndPwdLogin = false;
        int caLoginVisibility = 0;
        String usernameValue = null;
        boolean loginPwdChecked = false;
        String placeholderValue = null;
        String passwordValue = null;
        int forgetPasswordVisibility = 0;
        boolean agreeUserAgreement = false;
        int superLztVisibility = 0;
        int notSuperLztVisibility = 0;
        CharSequence agreementHintTextValue = null;
        boolean loginAutoChecked = false;

        // 0x3ffff covers the 18 input bits, which are the 16 LiveData bits plus 0x10000 and
        // 0x20000. Bits above 0x20000 are only set inside this pass to record which branch was
        // taken.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // The value is kept as a boxed Boolean rather than unboxed, so a null value reaches
            // EditTextAdapter.editableBinder unchanged.
            if ((dirtyFlags & 0x30001L) != 0) {
                MutableLiveData<Boolean> viewModelUsernameEditable = null;
                if (viewModel != null) {
                    // read viewModel.usernameEditable
                    viewModelUsernameEditable = viewModel.getUsernameEditable();
                }
                updateLiveDataRegistration(0, viewModelUsernameEditable);
                if (viewModelUsernameEditable != null) {
                    usernameEditableValue = viewModelUsernameEditable.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoginPwdRememberShow = null;
                if (viewModel != null) {
                    // read viewModel.isLoginPwdRememberShow
                    viewModelIsLoginPwdRememberShow = viewModel.isLoginPwdRememberShow;
                }
                updateLiveDataRegistration(1, viewModelIsLoginPwdRememberShow);
                // Branch bits such as 0x80000 and 0x40000 are written into the local copy only; a
                // few of them, namely 0x800000, 0x100000000, 0x200000000 and 0x20000000000, are
                // tested further down to decide whether a dependent value must be read.
                pwdRememberShow = ViewDataBinding.safeUnbox(viewModelIsLoginPwdRememberShow != null ? viewModelIsLoginPwdRememberShow.getValue() : null);
                if ((dirtyFlags & 0x30002L) != 0) {
                    if (pwdRememberShow) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // INVISIBLE keeps the checkbox's space in the layout, whereas the row mboundView26
                // uses GONE for the same false value.
                pwdRememberCheckVisibility = pwdRememberShow ? View.VISIBLE : View.INVISIBLE;
            }
            // The mask 0x3008c also includes the CA bit 0x80 and the enterprise bit 0x8. When only
            // useCAAndPwdLogin changes, this block still re-reads isMobileCodeSupported, because
            // the divider mboundView15 depends on both values.
            if ((dirtyFlags & 0x3008cL) != 0) {
                MutableLiveData<Boolean> viewModelIsMobileCodeSupported = null;
                if (viewModel != null) {
                    // read viewModel.isMobileCodeSupported
                    viewModelIsMobileCodeSupported = viewModel.isMobileCodeSupported;
                }
                updateLiveDataRegistration(2, viewModelIsMobileCodeSupported);
                mobileCodeSupported = ViewDataBinding.safeUnbox(viewModelIsMobileCodeSupported != null ? viewModelIsMobileCodeSupported.getValue() : null);
                // Setting 0x800000 when codes are supported makes the pass re-read
                // useCAAndPwdLogin further down, even when its own bit 0x80 was not dirty.
                if ((dirtyFlags & 0x30084L) != 0) {
                    if (mobileCodeSupported) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Setting 0x20000000000 when codes are supported triggers the re-read of
                // useEnterpriseConfig that the enterprise divider needs.
                if ((dirtyFlags & 0x3000cL) != 0) {
                    if (mobileCodeSupported) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    if (mobileCodeSupported) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // Only the unsupported case writes GONE; otherwise the value stays 0, which is
                // View.VISIBLE, so a null LiveData hides the code-login buttons.
                if ((dirtyFlags & 0x30004L) != 0 && !mobileCodeSupported) {
                    mobileCodeVisibility = View.GONE;
                }
            }
            // viewModelUseEnterpriseConfig and useEnterpriseConfigValue are declared outside this
            // block because the dependent re-read further down reuses them, and it falls back to
            // useEnterpriseConfigValue if the LiveData is null.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.useEnterpriseConfig
                    viewModelUseEnterpriseConfig = viewModel.useEnterpriseConfig;
                }
                updateLiveDataRegistration(3, viewModelUseEnterpriseConfig);
                if (viewModelUseEnterpriseConfig != null) {
                    useEnterpriseConfigValue = viewModelUseEnterpriseConfig.getValue();
                }
                enterpriseConfig = ViewDataBinding.safeUnbox(useEnterpriseConfigValue);
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (enterpriseConfig) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // The config buttons use this value directly, so the later forcing of
                // enterpriseConfig to false for the divider does not affect them.
                enterpriseConfigVisibility = enterpriseConfig ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.getValue();
                }
            }
            // One boolean drives four results. mboundView29 gets a white or #c1c1c1 resource color
            // and the normal or gray-disabled drawable, while mboundView9 gets the normal or
            // plain-disabled drawable. Bits 0x200000000 and 0x100000000 later choose which theme
            // color is read for mboundView9.
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<Boolean> viewModelIsDoneEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isDoneEnabled
                    viewModelIsDoneEnabled = viewModel.isDoneEnabled();
                }
                updateLiveDataRegistration(5, viewModelIsDoneEnabled);
                doneEnabled = ViewDataBinding.safeUnbox(viewModelIsDoneEnabled != null ? viewModelIsDoneEnabled.getValue() : null);
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (doneEnabled) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if (doneEnabled) {
                    // getColorFromResource resolves the color through mboundView29's context, so
                    // theme-dependent color resources follow that view's context.
                    doneTextColor = getColorFromResource(mboundView29, R.color.color_fff);
                } else {
                    doneTextColor = getColorFromResource(mboundView29, R.color.color_c1c1c1);
                }
                loginButtonBackground = AppCompatResources.getDrawable(mboundView9.getContext(),
                        doneEnabled ? R.drawable.login_button_bg : R.drawable.login_button_disabled_bg);
                if (doneEnabled) {
                    doneButtonBackground = AppCompatResources.getDrawable(mboundView29.getContext(), R.drawable.login_button_bg);
                } else {
                    doneButtonBackground = AppCompatResources.getDrawable(mboundView29.getContext(),
                            R.drawable.login_button_disabled_gray_bg);
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                MutableLiveData<Boolean> viewModelAgreementVisible = null;
                if (viewModel != null) {
                    // read viewModel.agreementVisible
                    viewModelAgreementVisible = viewModel.agreementVisible;
                }
                updateLiveDataRegistration(6, viewModelAgreementVisible);
                // A null LiveData or a null value gives false, which makes both agreement rows
                // INVISIBLE.
                boolean agreementShown = ViewDataBinding.safeUnbox(viewModelAgreementVisible != null ? viewModelAgreementVisible.getValue() : null);
                if ((dirtyFlags & 0x30040L) != 0) {
                    if (agreementShown) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                agreementVisibility = agreementShown ? View.VISIBLE : View.INVISIBLE;
            }
            // viewModelUseCAAndPwdLogin and useCAAndPwdLoginValue stay in outer scope for the
            // dependent re-read that bit 0x800000 triggers.
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.useCAAndPwdLogin
                    viewModelUseCAAndPwdLogin = viewModel.useCAAndPwdLogin;
                }
                updateLiveDataRegistration(7, viewModelUseCAAndPwdLogin);
                if (viewModelUseCAAndPwdLogin != null) {
                    useCAAndPwdLoginValue = viewModelUseCAAndPwdLogin.getValue();
                }
                caAndPwdLogin = ViewDataBinding.safeUnbox(useCAAndPwdLoginValue);
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (caAndPwdLogin) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // The CA buttons follow useCAAndPwdLogin alone; the mobile-code condition applies
                // only to the divider computed further down.
                caLoginVisibility = caAndPwdLogin ? View.VISIBLE : View.GONE;
            }
            // usernameValue may be null, in which case TextViewBindingAdapter.setText leaves an
            // empty field as it is.
            if ((dirtyFlags & 0x30100L) != 0) {
                MutableLiveData<String> viewModelUsername = null;
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(8, viewModelUsername);
                if (viewModelUsername != null) {
                    usernameValue = viewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoginPwdChecked = null;
                if (viewModel != null) {
                    // read viewModel.isLoginPwdChecked
                    viewModelIsLoginPwdChecked = viewModel.isLoginPwdChecked;
                }
                updateLiveDataRegistration(9, viewModelIsLoginPwdChecked);
                loginPwdChecked = ViewDataBinding.safeUnbox(viewModelIsLoginPwdChecked != null ? viewModelIsLoginPwdChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                MutableLiveData<String> viewModelPlaceholder = null;
                if (viewModel != null) {
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.placeholder;
                }
                updateLiveDataRegistration(10, viewModelPlaceholder);
                if (viewModelPlaceholder != null) {
                    placeholderValue = viewModelPlaceholder.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(11, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordValue = viewModelPassword.getValue();
                }
            }
            // Both forgot-password views, mboundView8 and mboundView28, become INVISIBLE rather
            // than GONE when the value is false or null.
            if ((dirtyFlags & 0x31000L) != 0) {
                MutableLiveData<Boolean> viewModelIsForgetPasswordShow = null;
                if (viewModel != null) {
                    // read viewModel.isForgetPasswordShow
                    viewModelIsForgetPasswordShow = viewModel.isForgetPasswordShow;
                }
                updateLiveDataRegistration(12, viewModelIsForgetPasswordShow);
                boolean forgetPasswordShow = ViewDataBinding.safeUnbox(viewModelIsForgetPasswordShow != null ? viewModelIsForgetPasswordShow.getValue() : null);
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (forgetPasswordShow) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                forgetPasswordVisibility = forgetPasswordShow ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                MutableLiveData<Boolean> viewModelAgreeUserAgreement = null;
                if (viewModel != null) {
                    // read viewModel.agreeUserAgreement
                    viewModelAgreeUserAgreement = viewModel.agreeUserAgreement;
                }
                updateLiveDataRegistration(13, viewModelAgreeUserAgreement);
                agreeUserAgreement = ViewDataBinding.safeUnbox(viewModelAgreeUserAgreement != null ? viewModelAgreeUserAgreement.getValue() : null);
            }
            // getSuperIsLzt is a plain getter with no LiveData registration, so its value is
            // refreshed only when the view model is replaced or on a full rebind. For example,
            // true gives mboundView19 VISIBLE and mboundView1 GONE, and a null model gives the
            // reverse.
            if ((dirtyFlags & 0x30000L) != 0) {
                boolean viewModelSuperIsLzt = false;
                if (viewModel != null) {
                    viewModelSuperIsLzt = viewModel.getSuperIsLzt();
                }
                if ((dirtyFlags & 0x30000L) != 0) {
                    if (viewModelSuperIsLzt) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                boolean notSuperIsLzt = !viewModelSuperIsLzt;
                superLztVisibility = viewModelSuperIsLzt ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x30000L) != 0) {
                    if (notSuperIsLzt) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                notSuperLztVisibility = notSuperIsLzt ? View.VISIBLE : View.GONE;
            }
            // The hint is kept as a CharSequence and passed to setText on ecbAgreement and
            // ecbAgreement1 without first converting it to a String.
            if ((dirtyFlags & 0x34000L) != 0) {
                MutableLiveData<CharSequence> viewModelAgreementHintText = null;
                if (viewModel != null) {
                    // read viewModel.agreementHintText
                    viewModelAgreementHintText = viewModel.agreementHintText;
                }
                updateLiveDataRegistration(14, viewModelAgreementHintText);
                if (viewModelAgreementHintText != null) {
                    agreementHintTextValue = viewModelAgreementHintText.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoginAutoChecked = null;
                if (viewModel != null) {
                    // read viewModel.isLoginAutoChecked
                    viewModelIsLoginAutoChecked = viewModel.isLoginAutoChecked;
                }
                updateLiveDataRegistration(15, viewModelIsLoginAutoChecked);
                // Bit 0x8000 covers both auto-login checkboxes, which are set to this same unboxed
                // value.
                loginAutoChecked = ViewDataBinding.safeUnbox(viewModelIsLoginAutoChecked != null ? viewModelIsLoginAutoChecked.getValue() : null);
            }
        }
        // dependent expressions that need another value are evaluated only when their flag was set above
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // Runs only when mobile codes are supported and the enterprise divider mask was dirty,
            // so enterpriseConfig holds the live value even if bit 0x8 itself was clean.
            // Registration id 3 is reused, which keeps a single observer on this LiveData.
            if (viewModel != null) {
                viewModelUseEnterpriseConfig = viewModel.useEnterpriseConfig;
            }
            updateLiveDataRegistration(3, viewModelUseEnterpriseConfig);
            enterpriseConfig = ViewDataBinding.safeUnbox(viewModelUseEnterpriseConfig != null ? viewModelUseEnterpriseConfig.getValue() : useEnterpriseConfigValue);
            if ((dirtyFlags & 0x30008L) != 0) {
                if (enterpriseConfig) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        int loginButtonBgColor = 0;
        // Bit 0x200000000 is set only when doneEnabled is true in this pass, so the theme's
        // enabled color is read only when it will be used.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read ThemeManager.loginButtonBgColor
            loginButtonBgColor = ThemeManager.loginButtonBgColor;
        }
        // The row mboundView26 is removed from the layout (GONE) when isLoginPwdRememberShow is
        // false, while its checkboxes only turn INVISIBLE.
        int pwdRememberRowVisibility = 0;
        if ((dirtyFlags & 0x30002L) != 0) {
            if (pwdRememberShow) {
                pwdRememberShow = true;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (pwdRememberShow) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            pwdRememberRowVisibility = pwdRememberShow ? View.VISIBLE : View.GONE;
        }
        // Bit 0x800000 means mobile codes are supported and the CA divider mask was dirty, so the
        // current CA value is needed even if bit 0x80 did not change.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelUseCAAndPwdLogin = viewModel.useCAAndPwdLogin;
            }
            updateLiveDataRegistration(7, viewModelUseCAAndPwdLogin);
            caAndPwdLogin = ViewDataBinding.safeUnbox(viewModelUseCAAndPwdLogin != null ? viewModelUseCAAndPwdLogin.getValue() : useCAAndPwdLoginValue);
            if ((dirtyFlags & 0x30080L) != 0) {
                if (caAndPwdLogin) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        int loginButtonDisableBgColor = 0;
        // Bit 0x100000000 is set only when doneEnabled is false, so the disabled theme color is
        // read only in that case.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read ThemeManager.loginButtonDisableBgColor
            loginButtonDisableBgColor = ThemeManager.loginButtonDisableBgColor;
        }
        int caDividerVisibility = 0;
        // Example: supported true and CA true give VISIBLE; supported false forces false and gives
        // GONE whatever the CA value is. The override only changes this local after
        // caLoginVisibility has already been computed from the unforced value.
        if ((dirtyFlags & 0x30084L) != 0) {
            // the divider is only shown when mobile codes are supported and CA login is enabled
            if (!mobileCodeSupported) {
                caAndPwdLogin = false;
            }
            if ((dirtyFlags & 0x30084L) != 0) {
                if (caAndPwdLogin) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            caDividerVisibility = caAndPwdLogin ? View.VISIBLE : View.GONE;
        }
        // The final color for mboundView9 is the theme's enabled color when doneEnabled is true
        // and its disabled color when false. When bit 0x30020 is clean the 0 is never applied,
        // because the block that uses it checks the same mask.
        if ((dirtyFlags & 0x30020L) != 0) {
            if (doneEnabled) {
                loginButtonDisableBgColor = loginButtonBgColor;
            }
        } else {
            loginButtonDisableBgColor = 0;
        }
        int enterpriseDividerVisibility = 0;
        // The override to false happens after enterpriseConfigVisibility was computed, so
        // mboundView18 and mboundView36 still follow useEnterpriseConfig alone and only
        // mboundView17 and mboundView35 need both conditions.
        if ((dirtyFlags & 0x3000cL) != 0) {
            // the divider is only shown when mobile codes are supported and the enterprise config is used
            if (!mobileCodeSupported) {
                enterpriseConfig = false;
            }
            if ((dirtyFlags & 0x3000cL) != 0) {
                if (enterpriseConfig) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            enterpriseDividerVisibility = enterpriseConfig ? View.VISIBLE : View.GONE;
        }

        // Both agreement labels get the same hint text, including null when there is no model.
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(ecbAgreement, agreementHintTextValue);
            TextViewBindingAdapter.setText(ecbAgreement1, agreementHintTextValue);
        }
        // Only a full rebind reaches this block: fixed color literals, the theme background image
        // for both containers, and the attachment of every click, checkbox and text listener.
        // Swapping the view model does not need it, because each listener reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewAdapter.setLoginTextColor(ecbAgreement, "#A8A8A8");
            TextViewAdapter.setLoginTextColor(ecbAgreement1, "#A8A8A8");
            ViewAdapter.setBackgroundImageSrc(mboundView1, loginBg, null);
            TextViewAdapter.setLoginTextColor(mboundView11, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(mboundView11, loginCheckboxColor);
            // The first listener argument is null, so only the inverse listener is attached and it
            // reports user toggles back into the view model.
            CompoundButtonBindingAdapter.setListeners(mboundView11, null, mboundView11androidCheckedAttrChanged);
            TextViewAdapter.setLoginTextColor(mboundView13, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(mboundView13, loginCheckboxColor);
            CompoundButtonBindingAdapter.setListeners(mboundView13, null, mboundView13androidCheckedAttrChanged);
            mboundView14.setOnClickListener(mCallback79);
            TextViewAdapter.setLoginButtonTextColor(mboundView14, "#888888");
            // This is the login module's ViewAdapter, a different class from the imported
            // cn.talrira.emp.mvvm ViewAdapter used for the background images.
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(mboundView15, "#979797");
            mboundView16.setOnClickListener(mCallback80);
            TextViewAdapter.setLoginButtonTextColor(mboundView16, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(mboundView17, "#979797");
            mboundView18.setOnClickListener(mCallback81);
            TextViewAdapter.setLoginButtonTextColor(mboundView18, "#888888");
            ViewAdapter.setBackgroundImageSrc(mboundView19, loginBg, null);
            TextViewAdapter.setLoginTextColor(mboundView2, "#333333");
            TextViewAdapter.setLoginTextColor(mboundView20, "#333333");
            TextViewAdapter.setLoginTextColor(mboundView21, "#232528");
            TextViewAdapter.setLoginTextColor(mboundView22, "#333333");
            TextViewAdapter.setLoginHintTextColor(mboundView22, "#D5D5D5");
            // Only the after-change slot gets a listener, mboundView22androidTextAttrChanged,
            // which writes each edit into getUsername.
            TextViewBindingAdapter.setTextWatcher(mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            TextViewAdapter.setLoginTextColor(mboundView23, "#232528");
            TextViewAdapter.setLoginTextColor(mboundView24, "#333333");
            TextViewAdapter.setLoginHintTextColor(mboundView24, "#D5D5D5");
            TextViewBindingAdapter.setTextWatcher(mboundView24, null, null, null, mboundView24androidTextAttrChanged);
            mboundView25.setOnClickListener(mCallback82);
            TextViewAdapter.setLoginTextColor(mboundView27, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(mboundView27, loginCheckboxColor);
            CompoundButtonBindingAdapter.setListeners(mboundView27, null, mboundView27androidCheckedAttrChanged);
            mboundView28.setOnClickListener(mCallback83);
            TextViewAdapter.setLoginTextColor(mboundView28, "#232528");
            mboundView29.setOnClickListener(mCallback84);
            TextViewAdapter.setLoginTextColor(mboundView3, "#232528");
            TextViewAdapter.setLoginTextColor(mboundView31, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(mboundView31, loginCheckboxColor);
            CompoundButtonBindingAdapter.setListeners(mboundView31, null, mboundView31androidCheckedAttrChanged);
            TextViewAdapter.setLoginTextColor(mboundView33, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(mboundView33, loginCheckboxColor);
            CompoundButtonBindingAdapter.setListeners(mboundView33, null, mboundView33androidCheckedAttrChanged);
            mboundView34.setOnClickListener(mCallback85);
            TextViewAdapter.setLoginButtonTextColor(mboundView34, "#888888");
            cn.talrira.emp.login.bindingadapter.ViewAdapter.setLoginBackgroundColor(mboundView35, "#979797");
            mboundView36.setOnClickListener(mCallback86);
            TextViewAdapter.setLoginButtonTextColor(mboundView36, "#888888");
            TextViewAdapter.setLoginTextColor(mboundView4, "#333333");
            TextViewAdapter.setLoginHintTextColor(mboundView4, "#D5D5D5");
            TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewAdapter.setLoginTextColor(mboundView5, "#232528");
            TextViewAdapter.setLoginTextColor(mboundView6, "#333333");
            TextViewAdapter.setLoginHintTextColor(mboundView6, "#D5D5D5");
            TextViewBindingAdapter.setTextWatcher(mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewAdapter.setLoginTextColor(mboundView7, "#A8A8A8");
            EmpCheckBoxAdapter.setLoginCheckboxColor(mboundView7, loginCheckboxColor);
            CompoundButtonBindingAdapter.setListeners(mboundView7, null, mboundView7androidCheckedAttrChanged);
            mboundView8.setOnClickListener(mCallback77);
            TextViewAdapter.setLoginTextColor(mboundView8, "#232528");
            mboundView9.setOnClickListener(mCallback78);
            // mboundView9's title color comes from the theme, whereas mboundView29's text color
            // follows isDoneEnabled further down.
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(mboundView9, loginButtonTitleColor);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // The two values are complementary, so this pass shows exactly one of the two
            // containers.
            mboundView1.setVisibility(notSuperLztVisibility);
            mboundView19.setVisibility(superLztVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            mboundView10.setVisibility(agreementVisibility);
            mboundView30.setVisibility(agreementVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Both agreement checkboxes receive the same value;
            // CompoundButtonBindingAdapter.setChecked skips a checkbox that already has it, so the
            // write-back listener is not re-triggered.
            CompoundButtonBindingAdapter.setChecked(mboundView11, agreeUserAgreement);
            CompoundButtonBindingAdapter.setChecked(mboundView31, agreeUserAgreement);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(mboundView13, loginAutoChecked);
            CompoundButtonBindingAdapter.setChecked(mboundView33, loginAutoChecked);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            mboundView14.setVisibility(caLoginVisibility);
            mboundView34.setVisibility(caLoginVisibility);
        }
        if ((dirtyFlags & 0x30084L) != 0) {
            // Only mboundView15 uses the CA divider rule; mboundView35 in the other container
            // takes the enterprise divider value below.
            mboundView15.setVisibility(caDividerVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The two code-login buttons share one visibility, which stays VISIBLE unless
            // isMobileCodeSupported is false.
            mboundView16.setVisibility(mobileCodeVisibility);
            mboundView25.setVisibility(mobileCodeVisibility);
        }
        if ((dirtyFlags & 0x3000cL) != 0) {
            mboundView17.setVisibility(enterpriseDividerVisibility);
            mboundView35.setVisibility(enterpriseDividerVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            mboundView18.setVisibility(enterpriseConfigVisibility);
            mboundView36.setVisibility(enterpriseConfigVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, titleValue);
            TextViewBindingAdapter.setText(mboundView20, titleValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // The placeholder is applied as a hint with setHint directly, not through
            // TextViewBindingAdapter.
            mboundView22.setHint(placeholderValue);
            mboundView4.setHint(placeholderValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(mboundView22, usernameValue);
            TextViewBindingAdapter.setText(mboundView4, usernameValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Both username fields receive the boxed value, including null when the LiveData or
            // the model is missing.
            EditTextAdapter.editableBinder(mboundView22, usernameEditableValue);
            EditTextAdapter.editableBinder(mboundView4, usernameEditableValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(mboundView24, passwordValue);
            TextViewBindingAdapter.setText(mboundView6, passwordValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The row and its checkboxes share bit 0x30002 but use different hidden states, GONE
            // for the row and INVISIBLE for the checkboxes.
            mboundView26.setVisibility(pwdRememberRowVisibility);
            mboundView27.setVisibility(pwdRememberCheckVisibility);
            mboundView7.setVisibility(pwdRememberCheckVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(mboundView27, loginPwdChecked);
            CompoundButtonBindingAdapter.setChecked(mboundView7, loginPwdChecked);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            mboundView28.setVisibility(forgetPasswordVisibility);
            mboundView8.setVisibility(forgetPasswordVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // mboundView9 gets its drawable first and then setBackgroundColorInt with the chosen
            // theme color, so the color call is the last background change applied to it.
            mboundView29.setTextColor(doneTextColor);
            ViewBindingAdapter.setBackground(mboundView29, doneButtonBackground);
            mboundView29.setEnabled(doneEnabled);
            ViewBindingAdapter.setBackground(mboundView9, loginButtonBackground);
            mboundView9.setEnabled(doneEnabled);
            ViewAdapter.setBackgroundColorInt(mboundView9, loginButtonDisableBgColor);
        }
    }

    /**
     * Source ids come in pairs, one for each container: 1 and 7 call onForgetPasswordClick, 2 and
     * 8 onLoginClick, 3 and 9 onCALoginClick, 4 and 6 onCodeLoginClick, and 5 and 10
     * onConfigClick. A click while no view model is set does nothing, and an unknown id falls
     * through to the default branch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onForgetPasswordClick(view);
                }
                break;
            }
            case 2: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick(view);
                }
                break;
            }
            case 3: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCALoginClick(view);
                }
                break;
            }
            case 4: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCodeLoginClick(view);
                }
                break;
            }
            case 5: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onConfigClick(view);
                }
                break;
            }
            case 6: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCodeLoginClick(view);
                }
                break;
            }
            case 7: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onForgetPasswordClick(view);
                }
                break;
            }
            case 8: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick(view);
                }
                break;
            }
            case 9: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCALoginClick(view);
                }
                break;
            }
            case 10: {
                cn.talrira.emp.login.viewmodel.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onConfigClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
