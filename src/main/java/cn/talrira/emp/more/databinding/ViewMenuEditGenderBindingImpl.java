/*
 * Two-way binds a gender wheel to a PersonalSettingsViewModel. The genderItems LiveData supplies
 * the wheel's entries and selectPosition sets its selection. Selection changes made on the wheel
 * are written back into selectPosition by an inverse-binding listener. Two buttons forward clicks
 * to onCloseGenderClick and onEditGenderClick. Changes set bits in mDirtyFlags: 0x1 items, 0x2
 * position, 0x4 new view model, 0x8 full pass. executeBindings takes and clears them under the
 * lock and touches only the affected wheel properties. The constructor sets every field before
 * invalidateAll schedules the first pass that attaches the listeners.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class ViewMenuEditGenderBindingImpl extends ViewMenuEditGenderBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * mboundView1 uses source id 1 (onCloseGenderClick) and mboundView2 uses source id 2
     * (onEditGenderClick).
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback115;
    @NonNull
    private final android.view.View.OnClickListener mCallback116;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener genderWheelselectedPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The wheel adapter calls onChange after this listener is registered in executeBindings.
        // It copies the wheel's current position into selectPosition, and does nothing if the view
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.selectPosition.getValue()
            //         is ViewModel.selectPosition.setValue((java.lang.Integer) selectedPosition)
            int selectedPosition = cn.talrira.emp.mvvm.bindingadapter.EmpWheelViewAdapter.getSelectedPosition(genderWheel);
            // localize variables for thread safety
            // viewModel.selectPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectPosition = null;
            // viewModel
            cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectPosition != null
            boolean viewModelSelectPositionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectPosition = viewModel.selectPosition;

                viewModelSelectPositionJavaLangObjectNull = (viewModelSelectPosition) != (null);
                if (viewModelSelectPositionJavaLangObjectNull) {




                    // The int is boxed to Integer. LiveData.setValue must run on the main thread,
                    // and the new value reaches slot 1, which marks 0x2 and schedules a rebind.
                    viewModelSelectPosition.setValue(((java.lang.Integer) (selectedPosition)));
                }
            }
        }
    };

    public ViewMenuEditGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: indexes 0 to 2 are the flex layout and two buttons, and index 3
        // is the wheel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMenuEditGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for genderItems and slot 1 for selectPosition. The wheel
        // from bindings[3] becomes the base class's genderWheel.
        super(bindingComponent, root, 2
            , (cn.talrira.emp.mvvm.view.EmpWheelView) bindings[3]
            );
        // The wheel's tag is cleared like the other mapped views.
        this.genderWheel.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback116 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Runs last because the rebind reads the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 makes every mask below (0xf, 0xd, 0xe) match, so the first pass
                // sets items, position and listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is genderItems and slot 1 is selectPosition, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenderItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelGenderItems, int fieldId) {
        // Only a BR._all change marks the field dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectPosition, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so changes during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelGenderItemsGetValue = null;
        java.lang.Integer viewModelSelectPositionGetValue = null;
        cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectPosition = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelGenderItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: items changed, view model replaced, or full pass.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.genderItems
                        viewModelGenderItems = viewModel.genderItems;
                    }
                    // Slot 0 now observes the current list LiveData, or nothing if there is no
                    // view model.
                    updateLiveDataRegistration(0, viewModelGenderItems);


                    if (viewModelGenderItems != null) {
                        // read ViewModel.genderItems.getValue()
                        viewModelGenderItemsGetValue = viewModelGenderItems.getValue();
                    }
                }
                // 0xe = 0x2 | 0x4 | 0x8: position changed, view model replaced, or full pass.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectPosition
                        viewModelSelectPosition = viewModel.selectPosition;
                    }
                    updateLiveDataRegistration(1, viewModelSelectPosition);


                    if (viewModelSelectPosition != null) {
                        // read ViewModel.selectPosition.getValue()
                        viewModelSelectPositionGetValue = viewModelSelectPosition.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer passed here is null when the view model, the LiveData or its value is
            // null.
            cn.talrira.emp.mvvm.bindingadapter.EmpWheelViewAdapter.setSelectedPosition(this.genderWheel, viewModelSelectPositionGetValue);
        }
        // The inverse listener and both click listeners are fixed objects that read mViewModel
        // when they fire, so they are attached only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EmpWheelViewAdapter.setSelectedPositionAttrChanged(this.genderWheel, genderWheelselectedPositionAttrChanged);
            this.mboundView1.setOnClickListener(mCallback115);
            this.mboundView2.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This block follows the position block, so on a full pass the position is applied
            // before the item list.
            cn.talrira.emp.mvvm.bindingadapter.EmpWheelViewAdapter.setDataItems(this.genderWheel, viewModelGenderItemsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids match those given when mCallback115 (1) and mCallback116 (2) were created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same object even if
                // setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseGenderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditGenderClick();
                }
                break;
            }
        }
    }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.genderItems
        flag 1 (0x2L): viewModel.selectPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
