/*
 * Two-way binds a form to an EditMobileWithoutCheckViewModel. mboundView3 shows the mobile
 * MutableLiveData and writes typed text back into it, mboundView2 is enabled from the
 * isSaveEnabled LiveData and calls onSaveClick, and mboundView1 calls onBackClick. Four dirty bits
 * drive updates: 0x1 mobile value, 0x2 isSaveEnabled value, 0x4 view model swapped, 0x8 full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits and request a rebind;
 * executeBindings takes and clears them, refreshes only the matching views and registers observer
 * slot 0 for mobile and slot 1 for isSaveEnabled.
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class FragmentEditMobileWithoutCheckBindingImpl extends FragmentEditMobileWithoutCheckBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because every view is reached through binding slots 0–3, none by id alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView3, once setTextWatcher has installed it on a full
        // pass, and stores the current text in viewModel.mobile; with no view model or a null
        // mobile LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.getMobile() : null
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // java.lang.Boolean.valueOf(viewModelMobile != null)
            java.lang.Boolean viewModelMobileNotNull = false;
            // viewModel
            cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();
                viewModelMobileNotNull = (viewModelMobile) != (null);
                if (viewModelMobileNotNull) {


                    // setValue must run on the main thread, where text watchers run; the slot 0
                    // observer then marks bit 0x1, so the next pass writes the value back to
                    // mboundView3.
                    viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 (back, mboundView1) and mCallback3 carries id 2 (save,
     * mboundView2), matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentEditMobileWithoutCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array; the private constructor casts slots 0 and 1 to
        // FlexboxLayout, slot 2 to EmpButton and slot 3 to EmpEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEditMobileWithoutCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observer slots 0 (mobile) and 1 (isSaveEnabled), used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback2 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass, which reads
        // everything and installs the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask in executeBindings (0xf, 0xd, 0xe, 0x8), so the earlier
            // bits need not be kept.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new or null view model re-reads both
            // LiveData objects and re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mobile and slot 1 is isSaveEnabled, as registered in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        // Only a BR._all change marks a bit; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so changes that arrive during the pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        boolean isSaveEnabledGetValueJavaLangObjectNullBooleanViewModelIsSaveEnabledGetValueJavaLangObjectNull = false;
        java.lang.Boolean isSaveEnabledGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8, so a change to isSaveEnabled alone (0x2 & 0xd = 0) does not
            // re-read mobile.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Registering null clears slot 0, so an earlier view model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.getValue()
                    viewModelMobileGet = viewModelMobile.getValue();
                }
            }

            // 0xe = 0x2|0x4|0x8; for example, dirtyFlags = 0x2 after isSaveEnabled changes passes
            // here but skips the text block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSaveEnabled()
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsSaveEnabled);


                // A null LiveData or a null value goes through safeUnbox to false, so the save
                // button stays disabled until isSaveEnabled holds true.
                if (viewModelIsSaveEnabled != null) {
                    // read viewModel.isSaveEnabled().getValue()
                    isSaveEnabledGetValueJavaLangObjectNull = viewModelIsSaveEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnabled().getValue())
                isSaveEnabledGetValueJavaLangObjectNullBooleanViewModelIsSaveEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isSaveEnabledGetValueJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            // The three per-event hooks are null; only mboundView3androidTextAttrChanged is
            // passed, and through it each edit reaches the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setEnabled(isSaveEnabledGetValueJavaLangObjectNullBooleanViewModelIsSaveEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMobileGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mViewModel once into a local; a click with no view model, or with an unknown
        // source id, does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
}
