/*
 * Connects an EditEmailViewModel to a four-view layout. emailEdit is two-way bound to the view
 * model's email MutableLiveData, and saveButton's enabled state follows its isSaveEnabled
 * MediatorLiveData. Clicks on backLayout and saveButton reach onBackClick and onSaveClick.
 * setViewModel, the LiveData observers and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits and updates only the affected views. Edits
 * travel back through emailTextListener, which writes into email and so returns as flag 0x1.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;

public class FragmentEditEmailBindingImpl extends FragmentEditEmailBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings finds the four views by their binding tags alone, with no included
     * layouts.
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
    private final cn.talrira.emp.mvvm.view.EmpButton saveButton;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText emailEdit;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        // Called after each edit to emailEdit. It reads the view model's email field directly
        // rather than through a getter, and writes only when both the view model and email are
        // non-null, so edits made before a view model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.more.viewmodel.EditEmailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) == (null);
            if (!viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
            }
            if (viewModelEmailJavaLangObjectNull) {
                // viewModel.email.setValue((java.lang.String) text)
                viewModelEmail.setValue(((java.lang.String) text));
            }
        }
    };

    public FragmentEditEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four tagged views at indices 0 to 3, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for email and 1 for isSaveEnabled.
        super(bindingComponent, root, 2
            );
        this.containerLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backLayout = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.backLayout.setTag(null);
        this.saveButton = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.saveButton.setTag(null);
        this.emailEdit = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.emailEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        this.backClickListener = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, present in every mask executeBindings tests (0xf, 0xd, 0xe, 0x8),
                // so a full invalidation installs listeners and reads both LiveData.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. A value that is not an EditEmailViewModel fails the
        // cast; null is accepted and leads to null text and a false enabled state on the next
        // pass.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.EditEmailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.EditEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register email and isSaveEnabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is email and 1 is isSaveEnabled, here
        // cast to MediatorLiveData. A true result from a handler asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaveEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only BR._all, the id that LiveData changes arrive with, sets the flag.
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
        // Copies and clears the flags under the lock, so bits set during this pass start a new
        // pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnabled = false;
        cn.talrira.emp.more.viewmodel.EditEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
        java.lang.Boolean viewModelIsSaveEnabledGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1, so email is re-read after it emits, after a view model change
            // or on full invalidation. 0xe does the same with bit 0x2 for isSaveEnabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Moves slot 0's observer to the current email LiveData, or drops it when
                    // null. Observation needs a lifecycle owner set on the binding.
                    updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveEnabled
                        viewModelIsSaveEnabled = viewModel.isSaveEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelIsSaveEnabled);

                // safeUnbox below maps a null value to false, so the save button stays disabled
                // until isSaveEnabled holds true.
                if (viewModelIsSaveEnabled != null) {
                    // read viewModel.isSaveEnabled.getValue()
                    viewModelIsSaveEnabledGetValue = viewModelIsSaveEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnabledGetValue);
            }
        }
        // Runs only on full invalidation. Both click listeners and the text watcher are installed
        // then, and the inverse listener is the only callback that receives text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backLayout.setOnClickListener(backClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveEnabled);
        }
        // This write-back also follows each edit, since the inverse listener's setValue sets flag
        // 0x1.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGetValue);
        }
    }
    /**
     * sourceId 1 calls onBackClick and 2 calls onSaveClick, on the view model current at click
     * time. Nothing happens without a view model or for any other id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.EditEmailViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isSaveEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
