/*
 * Connects a device-detail screen's views to a BindDeviceDetailViewModel and keeps them in step
 * with it. Five LiveData fields of the view model are observed in numbered slots 0 to 4: last
 * login date, device JSON, disabled flag, lost flag and last bind location. Each change sets one
 * bit in mDirtyFlags, and executeBindings reads and clears those bits so it refreshes only the
 * views that depend on them. Clicks and switch toggles arrive through callback objects numbered 1
 * to 5 and are forwarded to view-model methods, but only while a view model is set. The two
 * switches also write their checked state back into isDisabled and isLose.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class FragmentBindDeviceDetailBindingImpl extends FragmentBindDeviceDetailBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener, cn.talrira.emp.more.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both tables are null, so mapBindings looks up no included layouts and no views that are
     * known only by id.
     */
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
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * The constructor gives each callback a source id: mCallback98 is 1, 99 is 2, 100 is 3, 101 is
     * 4 and 102 is 5. The two _internalCallback methods switch on that id to decide which
     * view-model method to call.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback101;
        /**
         * This is the inverse half of the two-way binding on disableSwitch. When the user toggles
         * it, the new checked state is copied into viewModel.isDisabled.
         */
        private androidx.databinding.InverseBindingListener disableSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.isDisabled.getValue()
                boolean isDisableSwitchChecked = disableSwitch.isChecked();
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isDisabled != null
                boolean viewModelIsDisabledJavaLangObjectNull = false;
                // viewModel.isDisabled
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisabled = null;
                // viewModel
                cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel viewModel = mViewModel;



                // If there is no view model, or its isDisabled LiveData is null, the toggle is not
                // written anywhere and only the switch itself changes.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsDisabled = viewModel.isDisabled;

                    viewModelIsDisabledJavaLangObjectNull = (viewModelIsDisabled) != (null);
                    if (viewModelIsDisabledJavaLangObjectNull) {




                        // Because isDisabled is observed in slot 2, a change delivered from this
                        // write sets flag 0x4, and the next rebind calls setChecked with the same
                        // value.
                        viewModelIsDisabled.setValue(((boolean) (isDisableSwitchChecked)));
                    }
                }
            }
        };
        /**
         * This mirrors the disableSwitch listener for lostSwitch. The checked state is written
         * into viewModel.isLose, which is observed in slot 3 (flag 0x8), and nothing is written
         * when the view model or isLose is null.
         */
        private androidx.databinding.InverseBindingListener lostSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.isLose.getValue()
                boolean isLostSwitchChecked = lostSwitch.isChecked();
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isLose != null
                boolean viewModelIsLoseJavaLangObjectNull = false;
                // viewModel.isLose
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLose = null;
                // viewModel
                cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsLose = viewModel.isLose;

                    viewModelIsLoseJavaLangObjectNull = (viewModelIsLose) != (null);
                    if (viewModelIsLoseJavaLangObjectNull) {




                        viewModelIsLose.setValue(((boolean) (isLostSwitchChecked)));
                    }
                }
            }
        };

    /**
     * The count 11 sizes the bindings array. Each view field later takes the entry whose index
     * matches its suffix, so mboundView10 is bindings[10].
     */
    public FragmentBindDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBindDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the five local observable slots, 0 to 4, that updateLiveDataRegistration
        // and onFieldChange use. bindings[8] and bindings[9] are handed to the superclass as the
        // two SwitchButton views.
        super(bindingComponent, root, 5
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            );
        // Tags are cleared after mapping because their only job was to let mapBindings find the
        // views.
        this.disableSwitch.setTag(null);
        this.lostSwitch.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[7];
        this.mboundView7.setTag(null);
        // The binding is stored on the root view so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback102 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 5);
        // The integer given to each callback is its source id, which is the value the
        // _internalCallback methods switch on.
        mCallback100 = new cn.talrira.emp.more.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback99 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback98 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback101 = new cn.talrira.emp.more.generated.callback.OnCheckedChangeListener(this, 4);
        // Flag 0x40 is part of every mask in executeBindings. This makes the first pass read every
        // field and also install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed in: 0x40 alone is enough to refresh everything.
                // For example, 0x40 & 0x61 gives 0x40, which is non-zero, so the last-login
                // section runs, and the same holds for 0x62, 0x64, 0x68, 0x70 and 0x40.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set. That includes the all-ones starting value of mDirtyFlags,
        // before invalidateAll replaces it.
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
        // BR.viewModel is the only variable this binding accepts, and false is returned for any
        // other id. Passing an object that is not a BindDeviceDetailViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel ViewModel) {
        // Flag 0x20 is in masks 0x61 to 0x70, so every LiveData field is re-read and re-registered
        // from the new view model. It is not in 0x40, so listeners are not reinstalled; they read
        // mViewModel when an event fires, so they pick up the new view model anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and slot n maps
        // to flag 1<<n, so slot 3 gives 0x8. Returning true asks for a rebind, while an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastLoginedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLose((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastBindLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four below it react only to BR._all, which is how LiveData changes are
     * reported. Any other fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelLastLoginedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastLoginedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLose(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastBindLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastBindLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastLoginedDateGetValue = null;
        java.lang.String viewModelLastBindLocationGetValue = null;
        java.lang.Object viewModelDeviceModelName = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelDevice = null;
        java.lang.Object viewModelDeviceProductName = null;
        boolean viewModelIsDisabledGetValue = false;
        boolean viewModelIsLoseGetValue = false;
        cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastLoginedDate = null;
        com.alibaba.fastjson.JSONObject viewModelDeviceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLose = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastBindLocation = null;

        // 0x7f covers all seven flags, 0 to 6.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0 (lastLoginedDate), flag 5 (view model replaced) and flag 6 (full
            // invalidate). Any of the three re-reads the date.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastLoginedDate
                        viewModelLastLoginedDate = viewModel.lastLoginedDate;
                    }
                    // This is called even when the view model is null, so slot 0 always tracks the
                    // current field, or nothing.
                    updateLiveDataRegistration(0, viewModelLastLoginedDate);


                    if (viewModelLastLoginedDate != null) {
                        // read viewModel.lastLoginedDate.getValue()
                        viewModelLastLoginedDateGetValue = viewModelLastLoginedDate.getValue();
                    }
            }
            // 0x62 pairs flag 1 (device) with flags 5 and 6.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.device;
                    }
                    updateLiveDataRegistration(1, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.getValue()
                        viewModelDeviceGetValue = viewModelDevice.getValue();
                    }


                    // When the device JSON is null, both names stay null and the three text views
                    // are given null. The values must be CharSequence or null, because they are
                    // cast when the text is set.
                    if (viewModelDeviceGetValue != null) {
                        // read viewModel.device.getValue().get(productName)
                        viewModelDeviceProductName = viewModelDeviceGetValue.get("productName");
                        // read viewModel.device.getValue().get(modelName)
                        viewModelDeviceModelName = viewModelDeviceGetValue.get("modelName");
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisabled
                        viewModelIsDisabled = viewModel.isDisabled;
                    }
                    updateLiveDataRegistration(2, viewModelIsDisabled);


                    if (viewModelIsDisabled != null) {
                        // read viewModel.isDisabled.getValue()
                        viewModelIsDisabledGetValue = ViewDataBinding.safeUnbox(viewModelIsDisabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLose
                        viewModelIsLose = viewModel.isLose;
                    }
                    updateLiveDataRegistration(3, viewModelIsLose);


                    if (viewModelIsLose != null) {
                        // read viewModel.isLose.getValue()
                        viewModelIsLoseGetValue = ViewDataBinding.safeUnbox(viewModelIsLose.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastBindLocation
                        viewModelLastBindLocation = viewModel.lastBindLocation;
                    }
                    updateLiveDataRegistration(4, viewModelLastBindLocation);


                    if (viewModelLastBindLocation != null) {
                        // read viewModel.lastBindLocation.getValue()
                        viewModelLastBindLocationGetValue = viewModelLastBindLocation.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.disableSwitch, viewModelIsDisabledGetValue);
        }
        // Listeners are installed only on a full invalidate (flag 0x40). A view-model swap alone
        // does not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.disableSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback100, (androidx.databinding.InverseBindingListener)disableSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lostSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback101, (androidx.databinding.InverseBindingListener)lostSwitchandroidCheckedAttrChanged);
            this.mboundView1.setOnClickListener(mCallback98);
            this.mboundView10.setOnClickListener(mCallback102);
            this.mboundView3.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lostSwitch, viewModelIsLoseGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView2 and mboundView4 both show the model name; mboundView5 shows the product
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) viewModelDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) viewModelDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) viewModelDeviceProductName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLastLoginedDateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLastBindLocationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the constructor: 5 is mboundView10 (unbind), 2 is mboundView3 (rename)
        // and 1 is mboundView1 (back). A click with no view model set is dropped, and an unknown
        // id is ignored.
        boolean viewModelOnBackClickJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelOnUnbindClickJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelOnUnbindClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnUnbindClickJavaLangObjectNull) {
                    viewModel.onUnbindClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRenameClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelOnBackClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnBackClickJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel viewModel = mViewModel;



        // Id 4 is lostSwitch and id 3 is disableSwitch. Both the view-model callback here and that
        // switch's inverse listener run for a single toggle.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIsLoseChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onIsDisabledChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastLoginedDate
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): viewModel.isDisabled
        flag 3 (0x8L): viewModel.isLose
        flag 4 (0x10L): viewModel.lastBindLocation
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
