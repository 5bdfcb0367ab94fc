/*
 * Binds the rename device screen to RenameDeviceViewModel. The text field shows modelName and
 * writes user edits back into it, and taps on two views call onBackClick and onSaveClick.
 * setViewModel, invalidateAll and LiveData changes record bits in mDirtyFlags; executeBindings
 * takes and clears them, re-reads modelName and updates the field. Bit 0x1 means modelName
 * changed, 0x2 a new view model, and 0x4 a full refresh, which also installs the click listeners
 * and the text watcher.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class FragmentRenameDeviceBindingImpl extends FragmentRenameDeviceBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings after each edit of
        // mboundView3, copying the current text into viewModel.modelName.
        @Override
        public void onChange() {
            // Inverse of viewModel.modelName.getValue()
            //         is viewModel.modelName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.more.viewmodel.RenameDeviceViewModel viewModel = mViewModel;
            // viewModel.modelName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelName = null;
            // viewModel.modelName != null
            boolean viewModelModelNameJavaLangObjectNull = false;



            // If the model or modelName is null, the edit stays only in the view.
            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {


                viewModelModelName = viewModel.modelName;
                viewModelModelNameJavaLangObjectNull = ((viewModelModelName) != (null));
                if (viewModelModelNameJavaLangObjectNull) {




                    // setValue needs the main thread, which is where text edits arrive. It
                    // notifies the slot 0 observer, so a rebind follows and passes the same text
                    // back to the field.
                    viewModelModelName.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    // direct field values
    /**
     * mDirtyFlags
     * Bitmask of pending rebinds; guarded by synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public FragmentRenameDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the inflated root into an array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRenameDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0 is viewModel.modelName.
        super(bindingComponent, root, 1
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
        mCallback21 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with 0x4. Since mask 0x7 contains 0x4, the first pass installs
        // listeners and the watcher and reads modelName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.RenameDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.RenameDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies within mask 0x7, so the next pass re-reads modelName from the new model
            // and moves the slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelName, int fieldId) {
        // Only a value change from the LiveData, reported as BR._all, sets 0x1 and returns true so
        // a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so changes made during the update start
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelNameGetValue = null;
        cn.talrira.emp.more.viewmodel.RenameDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelName = null;

        // Any pending bit re-reads modelName. With a null model or null LiveData, the text stays
        // null and slot 0 observation is dropped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.modelName
                    viewModelModelName = viewModel.modelName;
                }
                updateLiveDataRegistration(0, viewModelModelName);


                if (viewModelModelName != null) {
                    // read viewModel.modelName.getValue()
                    viewModelModelNameGetValue = viewModelModelName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback22);
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null. This happens once per full refresh, not on each model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so the value echoed back from an edit is not written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1 and calls onBackClick; 2 comes from the button
        // mboundView2 and calls onSaveClick. A null mViewModel makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.RenameDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.RenameDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
}
