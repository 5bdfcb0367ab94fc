/*
 * Concrete binding for fragment_edit_phone that keeps four views in step with EditPhoneViewModel.
 * Changes to the view model, to its phone LiveData or to its isSaveEnabled MediatorLiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits,
 * re-observes the LiveData and pushes the phone text and the save button's enabled state to the
 * views. Text typed into phoneEdit flows back into viewModel.phone through phoneTextListener, and
 * both click listeners reach onBackClick or onSaveClick through _internalCallbackOnClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;

/**
 * Implements the callback Listener so the two OnClickListener instances can call
 * _internalCallbackOnClick with their source id.
 */
public class FragmentEditPhoneBindingImpl extends FragmentEditPhoneBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no included layouts and no views looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout containerLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout backLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton saveButton;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText phoneEdit;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher set in executeBindings; writes phoneEdit's text into
        // viewModel.phone and does nothing while the view model or its phone LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.more.viewmodel.EditPhoneViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) == (null);
            if (!viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                // Despite its name, viewModelPhoneJavaLangObjectNull is true only when both
                // viewModel and its phone are non-null.
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            }
            if (viewModelPhoneJavaLangObjectNull) {
                // viewModel.phone.setValue((java.lang.String) text)
                viewModelPhone.setValue(((java.lang.String) text));
            }
        }
    };

    public FragmentEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected from the root; bindings[0] to bindings[3] are assigned to the
        // fields below in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.phone and slot 1 observes
        // viewModel.isSaveEnabled, matching onFieldChange.
        super(bindingComponent, root, 2
            );
        this.containerLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tag each view was found by once it is held in a field.
        this.containerLayout.setTag(null);
        this.backLayout = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.backLayout.setTag(null);
        this.saveButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.saveButton.setTag(null);
        this.phoneEdit = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        this.backClickListener = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone acts as a full refresh: the masks 0xd and 0xe both include it,
                // and it also gates the one-time listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value that is not an
        // EditPhoneViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.EditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.EditPhoneViewModel ViewModel) {
        // Stored outside the lock; flag 0x4 then makes executeBindings re-read both LiveData from
        // the new value. For example, setViewModel(null) gives 0x4, both observers are dropped,
        // the text is set to null and safeUnbox(null) disables the save button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for phone, 1 for
        // isSaveEnabled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaveEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // LiveData observers report BR._all, so any new value sets flag 0x1; returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes that arrive while the views update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnabled = false;
        cn.talrira.emp.more.viewmodel.EditPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
        java.lang.Boolean viewModelIsSaveEnabledGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a phone change (0x1), a replaced view model (0x4) or a full refresh
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Called even with null so that the slot stops observing the old LiveData and
                    // watches the new one, if any.
                    updateLiveDataRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            // 0xe covers an isSaveEnabled change (0x2), a replaced view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveEnabled
                        viewModelIsSaveEnabled = viewModel.isSaveEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelIsSaveEnabled);

                // A missing LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false, so the button is disabled.
                if (viewModelIsSaveEnabled != null) {
                    // read viewModel.isSaveEnabled.getValue()
                    viewModelIsSaveEnabledGetValue = viewModelIsSaveEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnabledGetValue);
            }
        }
        // Listeners and the watcher do not depend on the view model, so they are set only on a
        // full refresh; click handling reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backLayout.setOnClickListener(backClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            // Only the after-change slot is set, with phoneTextListener, so edits flow back into
            // viewModel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnabled);
        }
        // viewModel.phone back to this field.
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so a value echoed back from phoneTextListener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGetValue);
        }
    }
    /**
     * Source id 1 is backLayout and 2 is saveButton; with a null view model either click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.EditPhoneViewModel viewModel = mViewModel;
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

                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.isSaveEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
