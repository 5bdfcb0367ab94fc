/*
 * Binds an EditPasswordViewModel to a password-change screen with three two-way password fields, a
 * phone shown either as read-only text or as an editable input, a code input, a send-code text and
 * a done button. Each LiveData the view model exposes is observed in its own slot from 0 to 8, and
 * a change in slot n sets bit 1<<n in the shared mDirtyFlags mask. Bit 0x200 marks a new view
 * model and 0x400 a full invalidation. executeBindings takes and clears that mask under the lock,
 * recomputes only the expressions whose bits are set, and writes the results to the views. Clicks
 * reach the view model through numbered callbacks, and text typed into the password fields is
 * pushed back into its MutableLiveData by inverse listeners.
 */
package cn.talrira.emp.more.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.OnClickListener;
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpEditText;
import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements OnClickListener.Listener so that each of the three click callbacks built in the
 * constructor routes back into _internalCallbackOnClick with its own source id.
 */
public class FragmentEditPasswordBindingImpl extends FragmentEditPasswordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FlexboxLayout mboundView0;
    /**
     * mboundView1 receives the back click (source id 1) and has no other binding.
     */
    private final FlexboxLayout mboundView1;
    /**
     * mboundView10 is the done button: its drawable, enabled state and background colour all
     * follow viewModel.isDoneEnabled, and its click (source id 3) calls onDoneClick.
     */
    private final EmpButton mboundView10;
    /**
     * mboundView2, mboundView3 and mboundView4 are two-way bound to oldPass, newPass and
     * confirmPass through the inverse listeners at the end of the class.
     */
    private final EmpEditText mboundView2;
    private final EmpEditText mboundView3;
    private final EmpEditText mboundView4;
    /**
     * mboundView5 is visible only while showMobileVerify is true, and is gone when there is no
     * view model.
     */
    private final FlexboxLayout mboundView5;
    /**
     * mboundView6 shows phoneText and mboundView7 takes phone input; the complementary ternaries
     * on isPhoneEditable make exactly one of the two visible.
     */
    private final EmpEditText mboundView6;
    private final EmpEditText mboundView7;
    /**
     * mboundView8 shows code and reports each edit to the view model through onCodeChanged rather
     * than through an inverse listener.
     */
    private final EmpEditText mboundView8;
    /**
     * mboundView9 shows sendCodeText, is enabled by isSendCodeEnable and calls onClickSendCode on
     * click (source id 2).
     */
    private final EmpTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * mCallback23, mCallback24 and mCallback25 carry source ids 1, 2 and 3 and are attached to
     * mboundView1, mboundView9 and mboundView10 during the first full bind.
     */
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    /**
     * Both text-change handlers are created lazily on the first bind that has a view model, then
     * reused; each later rebind touching the view model re-points them via setValue instead of
     * allocating new ones.
     */
    private OnTextChangedImpl1 mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl mViewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 11 bound views, indices 0 to 10, that the private constructor
        // casts; both lookup tables are null, so no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots this binding can observe, matching the ids 0 to 8 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // The tag was needed only for mapBindings to find this view, so it is cleared once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EmpButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (EmpEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EmpEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EmpEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EmpEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // The source id passed here selects the branch in _internalCallbackOnClick: 1 back, 2 send
        // code, 3 done.
        mCallback24 = new OnClickListener(this, 2);
        mCallback25 = new OnClickListener(this, 3);
        // Forces a full first bind, so every view gets a value and the one-time listener block in
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 on its own passes every mask tested in
                // executeBindings (0x7ff, 0x600, each 0x6xx and 0x700), so any pending bits are
                // already covered by a full pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while an observed LiveData change, a view model swap or an invalidation has not
            // yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing,
        // while a value of the wrong type for this id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EditPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every 0x6xx and 0x700 mask, so the next executeBindings
            // re-reads and re-registers all nine LiveData sources from this view model and
            // rebuilds the two text watchers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The 0x400-only listener block does not run for a swap; that is enough, since the click
        // callbacks and inverse listeners read mViewModel when they fire instead of holding it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slot n maps to dirty bit
        // 1<<n, so slot 4 (isDoneEnabled) sets 0x10 and slot 8 (newPass) sets 0x100. Returning
        // true reports that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSendCodeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSendCodeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNewPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPass, int fieldId) {
        // Only a change reported as BR._all marks the slot dirty; any other fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 alone drives three outputs of mboundView10 in one pass: its drawable, its enabled
     * state and its background colour.
     */
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendCodeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSendCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being written sets a fresh bit and is applied by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOldPassGetValue = null;
        String viewModelCodeGetValue = null;
        String viewModelConfirmPassGetValue = null;
        String viewModelPhoneGetValue = null;
        String viewModelPhoneTextGetValue = null;
        String viewModelSendCodeTextGetValue = null;
        String viewModelNewPassGetValue = null;
        boolean viewModelIsDoneEnabledSafeUnbox = false;
        boolean viewModelIsSendCodeEnableSafeUnbox = false;
        Drawable mboundView10Background = null;
        int viewModelShowMobileVerifyViewVISIBLEViewGONE = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        OnTextChangedImpl viewModelPhoneTextWatcher = null;
        OnTextChangedImpl1 viewModelCodeTextWatcher = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        EditPasswordViewModel viewModel = mViewModel;

        // 0x7ff covers every bit mDirtyFlags can hold (slots 0x1 to 0x100, 0x200 and 0x400); the
        // bits from 0x800 upward exist only in the local copy and are set further down in this
        // method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // isPhoneEditable and showMobileVerify are plain view model calls, not LiveData, so
            // they refresh only on 0x200 or 0x400 and never on a LiveData change. With a null view
            // model both stay false: mboundView6 visible, mboundView7 and mboundView5 gone, both
            // watchers null.
            if ((dirtyFlags & 0x600L) != 0) {
                boolean viewModelPhoneEditableGetValue = false;
                boolean viewModelShowMobileVerify = false;

                    if (viewModel != null) {
                        // read viewModel.isPhoneEditable
                        viewModelPhoneEditableGetValue = viewModel.isPhoneEditable();
                        if (mViewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                            mViewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                        }
                        // setValue returns the same cached object now pointing at viewModel; it
                        // returns null only for a null view model, which this branch has already
                        // excluded.
                        viewModelPhoneTextWatcher = mViewModelOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                        if (mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                            mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1();
                        }
                        viewModelCodeTextWatcher = mViewModelOnCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                        // read viewModel.showMobileVerify
                        viewModelShowMobileVerify = viewModel.isShowMobileVerify();
                    }
                // Records in the local mask which isPhoneEditable branch was taken; these bits are
                // never copied back into mDirtyFlags.
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelPhoneEditableGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelShowMobileVerify) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read (viewModel.isPhoneEditable) ? (View.GONE) : (View.VISIBLE)
                mboundView6Visibility = ((viewModelPhoneEditableGetValue) ? (View.GONE) : (View.VISIBLE));
                // read (viewModel.isPhoneEditable) ? (View.VISIBLE) : (View.GONE)
                mboundView7Visibility = ((viewModelPhoneEditableGetValue) ? (View.VISIBLE) : (View.GONE));
                // read (viewModel.showMobileVerify) ? (View.VISIBLE) : (View.GONE)
                viewModelShowMobileVerifyViewVISIBLEViewGONE = ((viewModelShowMobileVerify) ? (View.VISIBLE) : (View.GONE));
            }
            // Each LiveData block runs on its own bit or on 0x600, e.g. 0x601 for oldPass.
            // updateLiveDataRegistration(0, ...) moves the slot 0 observer onto the current
            // LiveData, or drops it when that is null, so later setValue calls arrive in
            // onFieldChange case 0.
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<String> viewModelOldPass = null;

                    if (viewModel != null) {
                        // read viewModel.oldPass
                        viewModelOldPass = viewModel.getOldPass();
                    }
                    updateLiveDataRegistration(0, viewModelOldPass);


                    // A null LiveData or a null value leaves the string null, which setText
                    // further down shows as empty text.
                    if (viewModelOldPass != null) {
                        // read viewModel.oldPass.getValue()
                        viewModelOldPassGetValue = viewModelOldPass.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<String> viewModelCode = null;

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<String> viewModelConfirmPass = null;

                    if (viewModel != null) {
                        // read viewModel.confirmPass
                        viewModelConfirmPass = viewModel.getConfirmPass();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmPass);


                    if (viewModelConfirmPass != null) {
                        // read viewModel.confirmPass.getValue()
                        viewModelConfirmPassGetValue = viewModelConfirmPass.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> viewModelPhone = null;

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // Worked example: isDoneEnabled holding true gives safeUnbox true, sets local bits
            // 0x40000 and 0x100000, picks the enabled drawable and enables the button. Holding
            // false or null (safeUnbox turns null into false) sets 0x80000 instead and picks the
            // disabled drawable.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> viewModelIsDoneEnabled = null;
                Boolean viewModelIsDoneEnabledGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isDoneEnabled
                        viewModelIsDoneEnabled = viewModel.isDoneEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsDoneEnabled);


                    if (viewModelIsDoneEnabled != null) {
                        // read viewModel.isDoneEnabled.getValue()
                        viewModelIsDoneEnabledGetValue = viewModelIsDoneEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.getValue())
                    viewModelIsDoneEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsDoneEnabledGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsDoneEnabledSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // The drawable follows the same flag that enables the button below, so its look
                // and its clickability stay in step.
                mboundView10Background = AppCompatResources.getDrawable(mboundView10.getContext(), viewModelIsDoneEnabledSafeUnbox ? R.drawable.emp_button_done_bg : R.drawable.emp_button_done_disabled_bg );
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> viewModelPhoneText = null;

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    updateLiveDataRegistration(5, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.getValue()
                        viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                    }
            }
            // A null view model, null LiveData or null value unboxes to false, leaving mboundView9
            // disabled.
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewModelIsSendCodeEnable = null;
                Boolean viewModelIsSendCodeEnableGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isSendCodeEnable
                        viewModelIsSendCodeEnable = viewModel.isSendCodeEnable();
                    }
                    updateLiveDataRegistration(6, viewModelIsSendCodeEnable);


                    if (viewModelIsSendCodeEnable != null) {
                        // read viewModel.isSendCodeEnable.getValue()
                        viewModelIsSendCodeEnableGetValue = viewModelIsSendCodeEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSendCodeEnable.getValue())
                    viewModelIsSendCodeEnableSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsSendCodeEnableGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<String> viewModelSendCodeText = null;

                    if (viewModel != null) {
                        // read viewModel.sendCodeText
                        viewModelSendCodeText = viewModel.getSendCodeText();
                    }
                    updateLiveDataRegistration(7, viewModelSendCodeText);


                    if (viewModelSendCodeText != null) {
                        // read viewModel.sendCodeText.getValue()
                        viewModelSendCodeTextGetValue = viewModelSendCodeText.getValue();
                    }
            }
            // 0x700 is bit 0x100 plus 0x600; newPass sits in the last slot, 8.
            if ((dirtyFlags & 0x700L) != 0) {
                MutableLiveData<String> viewModelNewPass = null;

                    if (viewModel != null) {
                        // read viewModel.newPass
                        viewModelNewPass = viewModel.getNewPass();
                    }
                    updateLiveDataRegistration(8, viewModelNewPass);


                    if (viewModelNewPass != null) {
                        // read viewModel.newPass.getValue()
                        viewModelNewPassGetValue = viewModelNewPass.getValue();
                    }
            }
        }
        // batch finished
        int mboundView10LoginButtonBgColor = 0;
        int mboundView10LoginButtonDisableBgColor = 0;
        int mboundView10BackgroundColor = 0;
        // Only the colour for the branch actually taken is read from ThemeManager; the other stays
        // 0 and is never chosen, because the ternary below tests the same flag that set these
        // bits.
        if ((dirtyFlags & 0x100000L) != 0) {
                mboundView10LoginButtonBgColor = ThemeManager.loginButtonBgColor;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                mboundView10LoginButtonDisableBgColor = ThemeManager.loginButtonDisableBgColor;
        }
        // With isDoneEnabled true, mboundView10BackgroundColor becomes
        // ThemeManager.loginButtonBgColor; with false or null it becomes
        // loginButtonDisableBgColor.
        if ((dirtyFlags & 0x610L) != 0) {
            // read safeUnbox(viewModel.isDoneEnabled.getValue()) ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
            mboundView10BackgroundColor = ((viewModelIsDoneEnabledSafeUnbox) ? (mboundView10LoginButtonBgColor) : (mboundView10LoginButtonDisableBgColor));
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // This block runs only when 0x400 is set, i.e. after invalidateAll, so listeners are
            // attached once per full invalidation and not on every value change.
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView10.setOnClickListener(mCallback25);
            // The last argument makes each text change in mboundView2 call
            // mboundView2androidTextAttrChanged, which writes the text into oldPass; mboundView3
            // and mboundView4 do the same for newPass and confirmPass.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Background drawable, enabled state and background colour are applied together, the
            // colour last, whenever bit 0x10 or a view model change is present.
            ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            this.mboundView10.setEnabled(viewModelIsDoneEnabledSafeUnbox);
            ViewAdapter.setBackgroundColorInt(this.mboundView10, mboundView10BackgroundColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // setText compares against the current text and skips equal content, so the round trip
            // of typing, oldPass.setValue, rebind and setText does not rewrite the field or loop.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOldPassGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNewPassGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelConfirmPassGetValue);
        }
        // The watchers on mboundView7 and mboundView8 are replaced on every view model swap; with
        // no view model both are passed null, which removes the previous watcher.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView5.setVisibility(viewModelShowMobileVerifyViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelPhoneTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelCodeTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // mboundView6 gets phoneText while mboundView7 gets phone; which of them the user sees
            // was decided above by isPhoneEditable.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Only the enabled state follows isSendCodeEnable; the click listener stays attached,
            // and a disabled view does not report clicks.
            this.mboundView9.setEnabled(viewModelIsSendCodeEnableSafeUnbox);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSendCodeTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EditPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId comes from the callback built in the constructor. mViewModel is read once when
        // the click happens; with no view model the click does nothing, and an id other than 1, 2
        // or 3 matches no case.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoneClick();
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
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSendCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of mboundView2 and copies the text into oldPass; that setValue
        // reaches onFieldChange slot 0 and schedules a rebind. If the view model or its oldPass is
        // null the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPass.getValue()
            //         is viewModel.oldPass.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            EditPasswordViewModel viewModel = mViewModel;
            // viewModel.oldPass
            MutableLiveData<String> viewModelOldPass = null;

            if ((viewModel) != (null)) {
                viewModelOldPass = viewModel.getOldPass();

                if ((viewModelOldPass) != (null)) {
                    viewModelOldPass.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as for oldPass, for mboundView3 and newPass, which is observed in slot 8 with bit
     * 0x100.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPass.getValue()
            //         is viewModel.newPass.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            EditPasswordViewModel viewModel = mViewModel;
            // viewModel.newPass
            MutableLiveData<String> viewModelNewPass = null;

            if ((viewModel) != (null)) {
                viewModelNewPass = viewModel.getNewPass();

                if ((viewModelNewPass) != (null)) {
                    viewModelNewPass.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as for oldPass, for mboundView4 and confirmPass, which is observed in slot 2 with
     * bit 0x4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPass.getValue()
            //         is viewModel.confirmPass.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            EditPasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPass
            MutableLiveData<String> viewModelConfirmPass = null;

            if ((viewModel) != (null)) {
                viewModelConfirmPass = viewModel.getConfirmPass();

                if ((viewModelConfirmPass) != (null)) {
                    viewModelConfirmPass.setValue(callbackArg_0);
                }
            }
        }
    };
    // Listener Stubs
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * The view model whose onPhoneChanged receives mboundView7's text changes; set by setValue
         * during executeBindings.
         */
        private EditPasswordViewModel value;
        public OnTextChangedImpl setValue(EditPasswordViewModel value) {
            this.value = value;
            // Returning null for a null view model means a handler is handed out only when value
            // is set, since onTextChanged calls it without a check.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards the TextWatcher arguments unchanged: s is the new text, and count
            // characters starting at start replaced before old ones.
            this.value.onPhoneChanged(s, start, before, count);
        }
    }
    /**
     * Works the same way as OnTextChangedImpl but forwards mboundView8's text changes to
     * onCodeChanged.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private EditPasswordViewModel value;
        public OnTextChangedImpl1 setValue(EditPasswordViewModel value) {
            this.value = value;
            // As in OnTextChangedImpl, a null view model yields null, so no handler whose value is
            // null is attached.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onCodeChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
