/*
 * Keeps one contacts group row in step with its ContactsGroupItemViewModel. It observes five
 * LiveData values (department, isEnd, isStart, isSelected, and isSelectMode on the parent view
 * model) and writes them into eight views found by index in the inflated layout. Each change sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots those bits,
 * recomputes only the values whose masks they hit and updates only the matching views. Clicks on
 * two container views come back through _internalCallbackOnClick with source id 1 or 2 and are
 * passed to the view model when one is set.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Implementing OnClickListener.Listener lets both callback objects built in the constructor route
 * their clicks back into _internalCallbackOnClick of this binding.
 */
public class ItemContactsGroupBindingImpl extends ItemContactsGroupBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings collects only the eight tagged views, with no included
     * layouts and no views looked up by id.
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
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback65 and mCallback66 wrap this binding with source ids 1 and 2. They are created once
     * and attached to views 2 and 3 only when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemContactsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of bound views, so the resulting array has indices 0 to 7, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * View roles by index: 0 gets a margin from isStart, 1 shows only when isStart holds, 2 and 3
     * take clicks, 3 also follows select mode, 4 shows the selection image, 5 and 6 hold the
     * department name and staff number, and 7 gets a margin from isEnd.
     */
    private ItemContactsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observed-field slots, numbered 0 to 4, which are the ids used by
        // onFieldChange and by the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each tag is cleared after mapping, so the marker that mapBindings read no longer sits on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback65 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback66 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // The field starts with every bit set, but this call replaces that with 0x40 before the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every value mask in executeBindings and is the only bit that
                // attaches the click listeners, so this one bit recomputes and rewrites
                // everything. It is assigned rather than ORed because that full pass already
                // covers any pending change.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it marks a new model, a LiveData change or a
            // full invalidation not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.ContactsGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.ContactsGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask but not in the listener mask, so a new model, or
            // null, refreshes all texts, images, margins and visibilities without reattaching
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        // Announces the bindable viewModel property so observers of this binding's own properties
        // can react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is department, 1 isEnd,
        // 2 isStart, 3 isSelected and 4 the parent's isSelectMode. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department> ViewModelDepartment, int fieldId) {
        // LiveData changes are reported with BR._all. The handler marks bit 0x1 and returns true,
        // which makes the base class schedule executeBindings. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isSelectMode lives on the parent ContactsViewModel, reached through viewModel.viewModel. Its
     * bit 0x10 feeds only the visibility of view 3.
     */
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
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
        // The copy and clear happen under the same lock the setters use, so a bit set by another
        // thread during this pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepartmentCn_talriraEmpContactsEntityDepartmentRealmGetName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValueInt0Int74 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = false;
        java.lang.String viewModelGetStaffNum = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue = false;
        java.lang.Boolean viewModelIsStartGetValue1 = null;
        java.lang.Boolean viewModelIsStartGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValueInt10Int0 = 0;
        int rMipmapContactsImageSelected = 0;
        int rMipmapContactsImageUnselected = 0;
        cn.talrira.emp.contacts.viewmodel.ContactsGroupItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department> viewModelDepartment = null;
        cn.talrira.emp.contacts.viewmodel.ContactsViewModel viewModelViewModel = null;
        cn.talrira.emp.contacts.entity.Department viewModelDepartmentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        java.lang.Boolean viewModelIsEndGetValue = null;
        java.lang.Boolean viewModelViewModelIsSelectModeGetValue = null;

        // 0x7f covers the seven input bits from 0x1 to 0x40. Bits 0x80 and higher are only added
        // to the local copy inside this block, from the values read here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the department changed, a model was set or everything was invalidated. A
            // missing model, LiveData or Department leaves the name null, so the text of view 5 is
            // set to null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department
                        viewModelDepartment = viewModel.department;
                    }
                    // This runs even when the LiveData is null, so switching models drops the
                    // observer on the old department and slot 0 always follows the current one.
                    updateLiveDataRegistration(0, viewModelDepartment);


                    if (viewModelDepartment != null) {
                        // read viewModel.department.getValue()
                        viewModelDepartmentGetValue = viewModelDepartment.getValue();
                    }


                    if (viewModelDepartmentGetValue != null) {
                        // read viewModel.department.getValue().realmGet$name()
                        viewModelDepartmentCn_talriraEmpContactsEntityDepartmentRealmGetName = viewModelDepartmentGetValue.realmGet$name();
                    }
            }
            // 0x70 means isSelectMode changed, a model was set or everything was invalidated.
            // safeUnbox turns a null at any step into false, so view 3 is GONE unless select mode
            // is true.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }


                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isSelectMode
                        viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                    }
                    updateLiveDataRegistration(4, viewModelViewModelIsSelectMode);


                    if (viewModelViewModelIsSelectMode != null) {
                        // read viewModel.viewModel.isSelectMode.getValue()
                        viewModelViewModelIsSelectModeGetValue = viewModelViewModelIsSelectMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelIsSelectModeGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 means isEnd changed, a model was set or everything was invalidated. Example:
            // isEnd true gives 0 for the third margin argument of view 7; false or null gives 74.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnd
                            viewModelIsEnd = viewModel.isEnd;
                        }
                        updateLiveDataRegistration(1, viewModelIsEnd);


                        if (viewModelIsEnd != null) {
                            // read viewModel.isEnd.getValue()
                            viewModelIsEndGetValue = viewModelIsEnd.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 74
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValueInt0Int74 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (0) : (74));
            }
            // getStaffNum is a plain call, not an observed LiveData. View 6 therefore refreshes
            // only when a model is set or everything is invalidated, not when that method's result
            // changes.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getStaffNum()
                        viewModelGetStaffNum = viewModel.getStaffNum();
                }
            }
            // 0x64 covers isStart. Example: true gives 10 for the first margin argument of view 0
            // and shows view 1; false or null gives 0 and hides view 1 with GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }
                    updateLiveDataRegistration(2, viewModelIsStart);


                    if (viewModelIsStart != null) {
                        // read viewModel.isStart.getValue()
                        viewModelIsStartGetValue1 = viewModelIsStart.getValue();
                    }
                    viewModelIsStartGetValue = viewModelIsStartGetValue1;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue()) ? 10 : 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValueInt10Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue) ? (10) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 means isSelected changed, a model was set or everything was invalidated. Slot 3
            // is re-registered to the current isSelected LiveData.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    updateLiveDataRegistration(3, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGetValue);
                // The selection image is chosen in two stages. This step records the unboxed
                // isSelected as bit 0x4000 (true) or 0x2000 (false) in the local copy, and the
                // steps below read only the resource id for that branch.
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // Only the resource for the current branch is read. The other local stays 0, and the
        // choice below never picks it.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read R.mipmap.contacts_image_selected
                rMipmapContactsImageSelected = R.mipmap.contacts_image_selected;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read R.mipmap.contacts_image_unselected
                rMipmapContactsImageUnselected = R.mipmap.contacts_image_unselected;
        }

        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValueRMipmapContactsImageSelectedRMipmapContactsImageUnselected = 0;
        // Example: isSelected true sets 0x4000, so view 4 gets contacts_image_selected; false or
        // null sets 0x2000 and gives contacts_image_unselected.
        if ((dirtyFlags & 0x68L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? R.mipmap.contacts_image_selected : R.mipmap.contacts_image_unselected
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValueRMipmapContactsImageSelectedRMipmapContactsImageUnselected = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue) ? (rMipmapContactsImageSelected) : (rMipmapContactsImageUnselected));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only the first margin argument comes from the model. The other three are passed as
            // null, and how null is treated is up to ViewAdapter.setMargins.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValueInt10Int0, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValueViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. The callback objects are fixed, and each
        // one reads the current model when it is clicked, so a model swap needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback65);
            this.mboundView3.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValueRMipmapContactsImageSelectedRMipmapContactsImageUnselected);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This text can be null when any link from the model to the Department is missing, as
            // traced above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDepartmentCn_talriraEmpContactsEntityDepartmentRealmGetName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetStaffNum);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Only the third margin argument is computed. The other three pass null to
            // ViewAdapter.setMargins.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView7, (java.lang.Integer) null, (java.lang.Integer) null, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValueInt0Int74, (java.lang.Integer) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.ContactsGroupItemViewModel viewModel = mViewModel;



        // Source 1 (view 2) passes the clicked view to onClick. Source 2 (view 3, visible only in
        // select mode) calls onSelectClick. When no model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
