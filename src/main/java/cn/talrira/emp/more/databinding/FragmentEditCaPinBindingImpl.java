/*
 * Connects an EditCaPinViewModel to a six-view layout. Three EmpEditText fields are two-way bound
 * to the view model's oldPass, newPass and confirmPass MutableLiveData. The done button's enabled
 * state, drawable and background colour follow its isDoneEnabled LiveData. setViewModel, the
 * LiveData observers and invalidateAll each set a bit in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * affected views. Typed text flows the other way through the three InverseBindingListener fields,
 * and clicks on backLayout and doneButton reach the view model by source id through
 * _internalCallbackOnClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.mvvm.R;

public class FragmentEditCaPinBindingImpl extends FragmentEditCaPinBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views, and
     * finds the six bound views through their binding tags alone.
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
    private final com.google.android.flexbox.FlexboxLayout containerLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout backLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText oldPassEdit;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText newPassEdit;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText confirmPassEdit;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton doneButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener doneClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener oldPassTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on oldPassEdit, after each
        // edit. It copies the field's current text into viewModel.oldPass and does nothing while
        // the view model or its oldPass is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPass.getValue()
            //         is viewModel.oldPass.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassEdit);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.more.viewmodel.EditCaPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPass = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOldPass = viewModel.getOldPass();
            }
            // setValue notifies the observers of oldPass, including this binding's slot 0
            // registration, so an edit sets flag 0x1 and the next pass writes the same text back
            // into the field. LiveData requires setValue on the main thread, where text-change
            // callbacks run.
            if (viewModelOldPass != null) {
                // viewModel.oldPass.setValue((java.lang.String) text)
                viewModelOldPass.setValue(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPassTextListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the oldPass listener, for newPassEdit and viewModel.newPass (slot 1,
        // flag 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.newPass.getValue()
            //         is viewModel.newPass.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassEdit);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.more.viewmodel.EditCaPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPass = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPass = viewModel.getNewPass();
            }
            if (viewModelNewPass != null) {
                // viewModel.newPass.setValue((java.lang.String) text)
                viewModelNewPass.setValue(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPassTextListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip for confirmPassEdit and viewModel.confirmPass (slot 2, flag 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPass.getValue()
            //         is viewModel.confirmPass.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassEdit);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.more.viewmodel.EditCaPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPass = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmPass = viewModel.getConfirmPass();
            }
            if (viewModelConfirmPass != null) {
                // viewModel.confirmPass.setValue((java.lang.String) text)
                viewModelConfirmPass.setValue(((java.lang.String) text));
            }
        }
    };

    public FragmentEditCaPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed 0 to 5, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditCaPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots, ids 0 to 3, which updateLiveDataRegistration and
        // onFieldChange use for oldPass, newPass, confirmPass and isDoneEnabled.
        super(bindingComponent, root, 4
            );
        this.containerLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tag by which mapBindings located the view once the field holds it; every
        // bound view gets the same treatment, and setRootTag then tags the root with this binding.
        this.containerLayout.setTag(null);
        this.backLayout = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.backLayout.setTag(null);
        this.oldPassEdit = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[2];
        this.oldPassEdit.setTag(null);
        this.newPassEdit = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.newPassEdit.setTag(null);
        this.confirmPassEdit = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.confirmPassEdit.setTag(null);
        this.doneButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[5];
        this.doneButton.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        this.doneClickListener = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Unless setViewModel runs first, the first executeBindings sees only flag 0x20. Every
        // mask tested there contains that bit, so the pass installs all listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is assigned rather than OR-ed in because it already forces every
                // branch of executeBindings, including the one-time listener setup; requestRebind
                // then schedules that pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the same lock that writers use. Any set bit means something has
            // changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller can tell the
        // variable does not exist in this layout. A value that is not an EditCaPinViewModel fails
        // the cast with ClassCastException, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.EditCaPinViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.EditCaPinViewModel ViewModel) {
        // Flag 0x10 is part of all four LiveData masks. Replacing the view model, or clearing it
        // with null, therefore makes the next pass re-read and re-register oldPass, newPass,
        // confirmPass and isDoneEnabled. notifyPropertyChanged tells listeners of the @Bindable
        // viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result tells
        // the base class the change matters and a rebind is requested; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDoneEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPass, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so this is the path taken when oldPass
        // emits. The flag is OR-ed in so that bits set by other sources before the next pass are
        // kept.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPass, int fieldId) {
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
    private boolean onChangeViewModelIsDoneEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDoneEnabled, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that lands while views
        // are being updated sets a fresh bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPass = null;
        android.graphics.drawable.Drawable viewModelIsDoneEnabledBoolean0DrawableDoneBgViewModelIsDoneEnabledBooleanFalseDrawableDoneDisabledBg = null;
        java.lang.String viewModelOldPassGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabled = false;
        cn.talrira.emp.more.viewmodel.EditCaPinViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPass = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneEnabled = null;
        java.lang.Boolean viewModelIsDoneEnabledGetValue = null;
        java.lang.String viewModelNewPassGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPass = null;
        int viewModelIsDoneEnabledViewThemeManagerLoginButtonBgColorViewThemeManagerLoginButtonDisableBgColor = 0;
        int themeManagerLoginButtonBgColor = 0;
        int themeManagerLoginButtonDisableBgColor = 0;
        java.lang.String viewModelConfirmPassGetValue = null;

        // 0x3f covers bits 0 to 5, the only ones set from outside; bits 6 to 9 are added only
        // inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask joins one LiveData bit with 0x10 and 0x20. For example, 0x31 = 0x20 | 0x10
            // | 0x1, so oldPass is re-read when it emitted, when the view model changed or on full
            // invalidation; 0x32, 0x34 and 0x38 do the same for bits 1, 2 and 3.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPass
                        viewModelOldPass = viewModel.getOldPass();
                    }
                    // Moves the slot 0 observer to the current oldPass, or drops it when there is
                    // none, so a replaced view model's LiveData stops causing rebinds. LiveData is
                    // only observed once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelOldPass);

                if (viewModelOldPass != null) {
                    // read viewModel.oldPass.getValue()
                    viewModelOldPassGetValue = viewModelOldPass.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPass
                        viewModelNewPass = viewModel.getNewPass();
                    }
                    updateLiveDataRegistration(1, viewModelNewPass);

                if (viewModelNewPass != null) {
                    // read viewModel.newPass.getValue()
                    viewModelNewPassGetValue = viewModelNewPass.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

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
            // The value of isDoneEnabled drives four outputs: the enabled state, the background
            // drawable and one of two ThemeManager colours.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneEnabled
                        viewModelIsDoneEnabled = viewModel.isDoneEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsDoneEnabled);

                if (viewModelIsDoneEnabled != null) {
                    // read viewModel.isDoneEnabled.getValue()
                    viewModelIsDoneEnabledGetValue = viewModelIsDoneEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneEnabledGetValue);
                // safeUnbox just above turns a null Boolean, coming from a missing view model,
                // LiveData or value, into false, so the button then shows as disabled. The chosen
                // branch records which colour and drawable are needed by setting derived bits.
                if((dirtyFlags & 0x38L) != 0) {
                    // True sets 0x80 and 0x200; false sets 0x40 and 0x100. The 0x80 or 0x40 bit
                    // then decides which ThemeManager colour is read: a null value, for example,
                    // gives false, then bit 0x40, so only loginButtonDisableBgColor is read. The
                    // drawable just below is picked from the same boolean, emp_button_done_bg or
                    // emp_button_done_disabled_bg.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabled) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneEnabled.getValue()) ? @drawable/emp_button_done_bg : @drawable/emp_button_done_disabled_bg
                viewModelIsDoneEnabledBoolean0DrawableDoneBgViewModelIsDoneEnabledBooleanFalseDrawableDoneDisabledBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(doneButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabled ? R.drawable.emp_button_done_bg : R.drawable.emp_button_done_disabled_bg);
            }
        }
        // The colour for the other state stays 0 and is never chosen, because the selection below
        // tests the same boolean that set these bits.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ThemeManager.loginButtonBgColor
            themeManagerLoginButtonBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonBgColor;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read ThemeManager.loginButtonDisableBgColor
            themeManagerLoginButtonDisableBgColor = cn.talrira.emp.mvvm.config.ThemeManager.loginButtonDisableBgColor;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // safeUnbox(viewModel.isDoneEnabled.getValue()) ? ThemeManager.loginButtonBgColor : ThemeManager.loginButtonDisableBgColor
            viewModelIsDoneEnabledViewThemeManagerLoginButtonBgColorViewThemeManagerLoginButtonDisableBgColor = androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabled ? themeManagerLoginButtonBgColor : themeManagerLoginButtonDisableBgColor;
        }
        // Bit 0x20 is set only by invalidateAll, which the constructor calls, so click listeners
        // and text watchers are installed on full invalidation rather than on each value change.
        // The null before, on and after callbacks leave the inverse listener as the only one
        // notified.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backLayout.setOnClickListener(backClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPassTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPassTextListener);
            this.doneButton.setOnClickListener(doneClickListener);
        }
        // Text is pushed into a field only when that field's own mask matched, leaving the other
        // two fields alone.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassEdit, viewModelOldPassGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassEdit, viewModelNewPassGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassEdit, viewModelConfirmPassGetValue);
        }
        // The drawable is set as the background first, then the button is enabled or disabled, and
        // only then does setBackgroundColorInt receive the colour chosen above. Whatever that
        // adapter does to the background is therefore applied last.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.doneButton, viewModelIsDoneEnabledBoolean0DrawableDoneBgViewModelIsDoneEnabledBooleanFalseDrawableDoneDisabledBg);
            this.doneButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDoneEnabled);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.doneButton, viewModelIsDoneEnabledViewThemeManagerLoginButtonBgColorViewThemeManagerLoginButtonDisableBgColor);
        }
    }
    /**
     * sourceId is the id fixed when each OnClickListener was built: 1 calls onBackClick and 2
     * calls onDoneClick, on the view model current at click time. With no view model, or an id
     * other than 1 or 2, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.EditCaPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPass
        flag 1 (0x2L): viewModel.newPass
        flag 2 (0x4L): viewModel.confirmPass
        flag 3 (0x8L): viewModel.isDoneEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ThemeManager.loginButtonDisableBgColor
        flag 7 (0x80L): ThemeManager.loginButtonBgColor
        flag 8 (0x100L): @drawable/emp_button_done_disabled_bg
        flag 9 (0x200L): @drawable/emp_button_done_bg
    flag mapping end*/
}
