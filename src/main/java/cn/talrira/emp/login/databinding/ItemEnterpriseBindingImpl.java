/*
 * Binds one enterprise list item to an EnterpriseItemViewModel whose name, fullName and isChecked
 * are MutableLiveData; the item is a FlexboxLayout holding two EmpTextViews and an EmpImageView.
 * executeBindings subscribes to those three LiveData through updateLiveDataRegistration. When one
 * of them changes, onFieldChange routes the local field id to a handler that sets that field's
 * dirty bit, and another pass follows. Each pass copies and clears mDirtyFlags, then recomputes
 * and writes only the views whose bits are set. A click on the root calls onItemClick through
 * _internalCallbackOnClick.
 */
package cn.talrira.emp.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.login.BR;

/**
 * Implements the callback Listener so that mCallback67 can hand clicks back to this binding.
 */
public class ItemEnterpriseBindingImpl extends ItemEnterpriseBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    public ItemEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, whose ids are 0 for fullName, 1 for name and 2 for isChecked;
        // executeBindings and onFieldChange rely on the same numbering.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the full-refresh bit and the only bit that attaches the root click
                // listener; it is also part of masks 0x19, 0x1a and 0x1c, so every text and the
                // check mark are recomputed.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8L is in all three masks, so each LiveData is re-read from the new model and
            // its registration moved; the click listener is not reattached because it reads
            // mViewModel itself.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches what executeBindings registered under that id; the handlers
                // use only the id to pick a bit and never read the LiveData itself.
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id is ignored, and false means
        // no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a LiveData change during this
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        int viewModelIsCheckedGetValueVISIBLEViewModelIsCheckedGetValueGONE = 0;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String enterpriseNameText = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChecked = null;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName2 = null;
        boolean viewModelIsCheckedGetValue = false;

        // 0x1fL is the union of bits 0 to 4; when none is set, no value is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19L combines 0x10, 0x8 and 0x1: a full refresh, a new view model or a fullName
            // change. After setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8, so the block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.fullName;
                    }
                    // Observes fullName under field id 0 and replaces any earlier subscription;
                    // with no view model the LiveData is null and the old subscription is dropped.
                    updateLiveDataRegistration(0, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }


                    // read @string/login_enterprise_name formatted with viewModel.fullName.getValue()
                    enterpriseNameText = mboundView2.getResources().getString(cn.talrira.emp.login.R.string.login_enterprise_name, viewModelFullNameGetValue);
            }
            // 0x1aL combines 0x10, 0x8 and 0x2: a full refresh, a new view model or a name change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName2 = viewModel.name;
                    }
                    updateLiveDataRegistration(1, viewModelName2);


                    if (viewModelName2 != null) {
                        // read viewModel.name.getValue()
                        viewModelName = viewModelName2.getValue();
                    }
            }
            // 0x1cL combines 0x10, 0x8 and 0x4: a full refresh, a new view model or an isChecked
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked;
                    }
                    updateLiveDataRegistration(2, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGetValue = viewModelIsChecked.getValue();
                    }


                    // read ViewModel.isChecked.getValue()
                    viewModelIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGetValue);
                // The 0x40L or 0x20L bit records the chosen branch in the local copy only;
                // mDirtyFlags is left as cleared.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsCheckedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ViewModel.isChecked.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsCheckedGetValueVISIBLEViewModelIsCheckedGetValueGONE = ((viewModelIsCheckedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // If isChecked becomes true, onChangeViewModelIsChecked sets 0x4, and 0x4 & 0x1c is
        // nonzero, so this update alone runs and shows the image.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelIsCheckedGetValueVISIBLEViewModelIsCheckedGetValueGONE);
        }
        // Only a full refresh attaches the listener, since the listener needs no model data.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, enterpriseNameText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so the null check and the call use the same
        // reference; with no model set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullName
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.isChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isChecked.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isChecked.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
