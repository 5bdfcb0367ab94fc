/*
 * Binds a login-log detail screen to its view model: four text views show product name (twice),
 * model name and login date from a JSONObject, a fifth shows the last bound location, and a switch
 * mirrors isDisabled in both directions. Each LiveData change or view model swap sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits, then re-reads and
 * re-observes only the affected LiveData and updates only the views that depend on them. User
 * input flows back two ways: a back click and switch toggles call view model methods, and a toggle
 * also writes isChecked into isDisabled.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.OnCheckedChangeListener;
import cn.talrira.emp.more.generated.callback.OnClickListener;

/**
 * Implements both listener interfaces so the click and checked-change proxies made in the
 * constructor route their events into the two _internalCallback methods at the end.
 */
public class FragmentLoginLogDetailBindingImpl extends FragmentLoginLogDetailBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener, cn.talrira.emp.more.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone: every bound view is located through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout rootLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout backLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView productTitleView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView productView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView modelView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView loginedDateView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView locationView;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Both proxies are created once and attached only on a pass with flag 0x10, so they stay in
     * place across view model swaps.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener disabledCheckedChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and copies isChecked into
        // viewModel.isDisabled. If the view model or its isDisabled LiveData is null, the new
        // state is written nowhere. mViewModel is read once into a local so the null test and the
        // write use the same object.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDisabled.getValue()
            boolean isDisabled = switchButton.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.isDisabled != null
                boolean viewModelIsDisabledJavaLangObjectNull = false;
                // viewModel.isDisabled
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisabled = viewModel.isDisabled;



                viewModelIsDisabledJavaLangObjectNull = (viewModelIsDisabled) != (null);
                if (viewModelIsDisabledJavaLangObjectNull) {




                    // This fires the observer registered as local field 2, which sets flag 0x4 and
                    // schedules a rebind. The setChecked adapter then finds the switch already
                    // holds that value, so the cycle ends.
                    viewModel.isDisabled.setValue(((isDisabled) ? (true) : (false)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastBindLocation
        flag 1 (0x2L): viewModel.loginLog
        flag 2 (0x4L): viewModel.isDisabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public FragmentLoginLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots. Slots 0-6 are stored below, and slot 7, the switch, is
        // handed to the base class. mDirtyFlags starts as all ones, but invalidateAll at the end
        // of the constructor replaces it with 0x10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0-2 in updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            );
        this.rootLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the binding tag mapBindings used to find this view; each bound view gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.backLayout = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.backLayout.setTag(null);
        this.productTitleView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.productTitleView.setTag(null);
        this.productView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.productView.setTag(null);
        this.modelView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.modelView.setTag(null);
        this.loginedDateView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.loginedDateView.setTag(null);
        this.locationView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.locationView.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values the callbacks receive. Each callback has a single
        // source, so neither looks at the id.
        disabledCheckedChangeListener = new OnCheckedChangeListener(this, 2);
        // Sets only flag 0x10, which every mask in executeBindings includes, so the first pass
        // binds all views and attaches the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags; there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false to show the variable is not
        // part of this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new or null view model re-reads all three
            // LiveData and moves the observers. With null, the texts get null and the switch is
            // unchecked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateLiveDataRegistration: 0
        // lastBindLocation, 1 loginLog, 2 isDisabled. Returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastBindLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginLog((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastBindLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastBindLocation, int fieldId) {
        // LiveData changes arrive with BR._all, so this branch is the one taken. The method only
        // marks flag 0x1; the rebind is left to the caller.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginLog(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelLoginLog, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change that lands while views
            // are updating sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastBindLocationGetValue = null;
        com.alibaba.fastjson.JSONObject viewModelLoginLogGetValue = null;
        java.lang.Object viewModelLoginLogGetModelName = null;
        boolean viewModelIsDisabledGetValue = false;
        java.lang.Object viewModelLoginLogGetProductName = null;
        java.lang.Boolean viewModelIsDisabledGetValueBoxedBoolean = null;
        java.lang.Object viewModelLoginLogGetLoginedDate = null;
        cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastBindLocation = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelLoginLog = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDisabled = null;

        // 0x1f is every flag. Example: a loginLog-only change gives 0x2; 0x2 & 0x19 and 0x2 & 0x1c
        // are 0, but 0x2 & 0x1a is 0x2, so only the loginLog block and its four text views run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastBindLocation
                        viewModelLastBindLocation = viewModel.lastBindLocation;
                    }
                    // With a null view model this passes null, which drops the old observer so a
                    // discarded view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelLastBindLocation);


                    if (viewModelLastBindLocation != null) {
                        // read viewModel.lastBindLocation.getValue()
                        viewModelLastBindLocationGetValue = viewModelLastBindLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginLog
                        viewModelLoginLog = viewModel.loginLog;
                    }
                    updateLiveDataRegistration(1, viewModelLoginLog);


                    if (viewModelLoginLog != null) {
                        // read viewModel.loginLog.getValue()
                        viewModelLoginLogGetValue = viewModelLoginLog.getValue();
                    }


                    // The three values are looked up by key as plain Objects; an absent key leaves
                    // null and an empty view.
                    if (viewModelLoginLogGetValue != null) {
                        // read viewModel.loginLog.getValue().modelName
                        viewModelLoginLogGetModelName = viewModelLoginLogGetValue.get("modelName");
                        // read viewModel.loginLog.getValue().productName
                        viewModelLoginLogGetProductName = viewModelLoginLogGetValue.get("productName");
                        // read viewModel.loginLog.getValue().loginedDate
                        viewModelLoginLogGetLoginedDate = viewModelLoginLogGetValue.get("loginedDate");
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDisabled
                        viewModelIsDisabled = viewModel.isDisabled;
                    }
                    updateLiveDataRegistration(2, viewModelIsDisabled);


                    if (viewModelIsDisabled != null) {
                        // read viewModel.isDisabled.getValue()
                        viewModelIsDisabledGetValueBoxedBoolean = viewModelIsDisabled.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing value unchecks the
                    // switch.
                    viewModelIsDisabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDisabledGetValueBoxedBoolean);
            }
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after any
        // later invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backLayout.setOnClickListener(backClickListener);
            // The adapter installs one listener that calls disabledCheckedChangeListener first and
            // the inverse listener after it, so onIsDisabledChanged runs before isDisabled is
            // written.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, disabledCheckedChangeListener, (androidx.databinding.InverseBindingListener)switchButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // productTitleView and productView both show productName. Each value is cast to
            // CharSequence, so these entries must hold a string or be absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleView, (java.lang.CharSequence)viewModelLoginLogGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productView, (java.lang.CharSequence)viewModelLoginLogGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelView, (java.lang.CharSequence)viewModelLoginLogGetModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginedDateView, (java.lang.CharSequence)viewModelLoginLogGetLoginedDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, viewModelLastBindLocationGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter changes the switch only when the value differs, which keeps the
            // write-back in the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelIsDisabledGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel viewModel = mViewModel;



        // Fired only by backLayout; without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClick();
        }
    }
    /**
     * Passes the switch and its new state to onIsDisabledChanged, ahead of the inverse listener's
     * write to isDisabled. Does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onIsDisabledChanged(callbackArg_0, callbackArg_1);
        }
    }
}
