/*
 * Fills one settings row from a PersonalSettingsCompanyItemViewModel. It reads ten LiveData fields
 * and turns them into texts, visibilities, a margin, a click handler and a RecyclerView list on
 * fifteen views found by tag slot. Each field has its own bit in mDirtyFlags, 0x1 through 0x200,
 * in the order of its observer id 0 to 9. Bit 0x400 means the view model was replaced, and 0x800
 * means a full refresh. onFieldChange and the setters set bits under the object's lock, and
 * executeBindings takes and clears them, recomputing only the outputs whose mask meets a set bit.
 * A click on the phone row goes through mCallback15 to _internalCallbackOnClick and on to the view
 * model.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.OnClickListener;

public class ItemSettingsCompanyBindingImpl extends ItemSettingsCompanyBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts and no id lookups, so all fifteen views come straight
     * from tag slots 0 to 14.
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
    /**
     * Several views come in pairs that share one visibility value: mboundView1 and mboundView3
     * follow showCompany, mboundView4 and mboundView6 follow showDept, and mboundView7 and
     * mboundView9 follow showDutyName.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public ItemSettingsCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of tag slots that mapBindings fills and the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSettingsCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed LiveData fields, registered under ids 0 to 9 in
        // executeBindings.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.flexbox.FlexboxLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone reaches every output, because each mask tested in executeBindings
                // (0xc01, 0xc02, 0xd00, 0xe00 and the rest) contains it. Assigning it also
                // replaces the field's starting all-ones value.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no contained bindings here, so the mask alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.PersonalSettingsCompanyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.PersonalSettingsCompanyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like 0x800, bit 0x400 is in every mask. Swapping the view model therefore rereads
            // all ten fields and moves each observer onto the new view model's LiveData, or drops
            // it when the new view model is null.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 9 map one to one onto bits 0x1 to 0x200 in the same order; for example, id 3
        // (phone) ends up setting 0x8. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDutyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeptItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowCompany((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVisiblePhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowDept((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowDutyName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        // This and the nine handlers below follow one pattern: only a BR._all notice, meaning the
        // whole value changed, sets the field's bit and returns true; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDutyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeptItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelDeptItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCompany(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisiblePhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisiblePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDept(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDutyName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.PersonalSettingsCompanyItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        java.lang.Boolean viewModelIsEndGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = false;
        int viewModelIsEndInt0Int15 = 0;
        int viewModelIsEndViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDutyName = null;
        java.lang.String viewModelDutyNameGetValue = null;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> viewModelDeptItems = null;
        java.util.List viewModelDeptItemsGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCompany = null;
        java.lang.Boolean viewModelShowCompanyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompanyGetValue = false;
        int viewModelShowCompanyViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisiblePhone = null;
        java.lang.Boolean viewModelVisiblePhoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisiblePhoneGetValue = false;
        int viewModelVisiblePhoneViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditPhone = null;
        java.lang.Boolean viewModelIsEditPhoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneGetValue = false;
        int viewModelIsEditPhoneViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDept = null;
        java.lang.Boolean viewModelShowDeptGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeptGetValue = false;
        int viewModelShowDeptViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDutyName = null;
        java.lang.Boolean viewModelShowDutyNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyNameGetValue = false;
        int viewModelShowDutyNameViewVisibleViewGone = 0;

        // 0xfff covers all twelve tracked bits. Each block below tests 0xc00 plus its own field
        // bit. For example, dirty flags 0x8 pass only the 0xc08 test, so only phone is reread and
        // only mboundView12's text is set.
        if ((dirtyFlags & 0xfffL) != 0) {

                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnd
                            viewModelIsEnd = viewModel.isEnd;
                        }
                        // Registering under id 0 routes later isEnd changes to case 0 of
                        // onFieldChange. With no view model, null is passed and that registration
                        // is dropped.
                        updateLiveDataRegistration(0, viewModelIsEnd);


                        if (viewModelIsEnd != null) {
                            // read viewModel.isEnd.getValue()
                            viewModelIsEndGetValue = viewModelIsEnd.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                    if((dirtyFlags & 0xc01L) != 0) {
                        // These extra bits are set only on the local copy, recording which branch
                        // was taken; mDirtyFlags itself was already cleared above.
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 15
                        viewModelIsEndInt0Int15 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (0) : (15));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelIsEndViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0xc02: dutyName is reread only when it changed, the view model was swapped,
                // or a full refresh is pending.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dutyName
                            viewModelDutyName = viewModel.dutyName;
                        }
                        updateLiveDataRegistration(1, viewModelDutyName);


                        if (viewModelDutyName != null) {
                            // read viewModel.dutyName.getValue()
                            viewModelDutyNameGetValue = viewModelDutyName.getValue();
                        }
                }
                // deptItems and itemBinding are read together, but only deptItems is observed. A
                // new itemBinding on the same view model is picked up only with a deptItems
                // change, a view model swap or a full refresh.
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deptItems
                            viewModelDeptItems = viewModel.deptItems;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        updateLiveDataRegistration(2, viewModelDeptItems);


                        if (viewModelDeptItems != null) {
                            // read viewModel.deptItems.getValue()
                            viewModelDeptItemsGetValue = viewModelDeptItems.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateLiveDataRegistration(3, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                // safeUnbox turns a null Boolean into false, so a missing showCompany value hides
                // mboundView1 and mboundView3.
                if((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showCompany
                            viewModelShowCompany = viewModel.showCompany;
                        }
                        updateLiveDataRegistration(4, viewModelShowCompany);


                        if (viewModelShowCompany != null) {
                            // read viewModel.showCompany.getValue()
                            viewModelShowCompanyGetValue = viewModelShowCompany.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCompany.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompanyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCompanyGetValue);
                    if((dirtyFlags & 0xc10L) != 0) {
                        // As with isEnd, these bits only mark the chosen branch on the local copy.
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompanyGetValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCompany.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelShowCompanyViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCompanyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // visiblePhone controls mboundView10 alone; a null value also counts as false and
                // hides it.
                if((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visiblePhone
                            viewModelVisiblePhone = viewModel.visiblePhone;
                        }
                        updateLiveDataRegistration(5, viewModelVisiblePhone);


                        if (viewModelVisiblePhone != null) {
                            // read viewModel.visiblePhone.getValue()
                            viewModelVisiblePhoneGetValue = viewModelVisiblePhone.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visiblePhone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisiblePhoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisiblePhoneGetValue);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelVisiblePhoneGetValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visiblePhone.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelVisiblePhoneViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisiblePhoneGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isEditPhone feeds two outputs: whether mboundView11 responds to clicks, and
                // whether mboundView13 is shown.
                if((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEditPhone
                            viewModelIsEditPhone = viewModel.isEditPhone;
                        }
                        updateLiveDataRegistration(6, viewModelIsEditPhone);


                        if (viewModelIsEditPhone != null) {
                            // read viewModel.isEditPhone.getValue()
                            viewModelIsEditPhoneGetValue = viewModelIsEditPhone.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditPhone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditPhoneGetValue);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditPhone.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelIsEditPhoneViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // showDept controls the mboundView4 and mboundView6 pair; a null value hides both.
                if((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDept
                            viewModelShowDept = viewModel.showDept;
                        }
                        updateLiveDataRegistration(7, viewModelShowDept);


                        if (viewModelShowDept != null) {
                            // read viewModel.showDept.getValue()
                            viewModelShowDeptGetValue = viewModelShowDept.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDept.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeptGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeptGetValue);
                    if((dirtyFlags & 0xc80L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeptGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDept.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelShowDeptViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeptGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xd00 is 0x800 | 0x400 | 0x100, the same scheme as the other masks with
                // companyName's own bit 0x100.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.companyName
                            viewModelCompanyName = viewModel.companyName;
                        }
                        updateLiveDataRegistration(8, viewModelCompanyName);


                        if (viewModelCompanyName != null) {
                            // read viewModel.companyName.getValue()
                            viewModelCompanyNameGetValue = viewModelCompanyName.getValue();
                        }
                }
                // 0xe00 is 0x800 | 0x400 | 0x200, with showDutyName's own bit 0x200.
                if((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDutyName
                            viewModelShowDutyName = viewModel.showDutyName;
                        }
                        updateLiveDataRegistration(9, viewModelShowDutyName);


                        if (viewModelShowDutyName != null) {
                            // read viewModel.showDutyName.getValue()
                            viewModelShowDutyNameGetValue = viewModelShowDutyName.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDutyName.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDutyNameGetValue);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyNameGetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDutyName.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelShowDutyNameViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyNameGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The three text views take raw LiveData values: mboundView8 gets dutyName, mboundView12
        // gets phone, and mboundView2 gets companyName. A null LiveData or a null value passes
        // null text.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDutyNameGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCompanyNameGetValue);
        }
        // Both views receive the same value, so the pair always shows or hides together.
        if((dirtyFlags & 0xc10L) != 0) {

            this.mboundView1.setVisibility(viewModelShowCompanyViewVisibleViewGone);
            this.mboundView3.setVisibility(viewModelShowCompanyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // isEnd true gives GONE and 0 for the fourth setMargins argument. False or null gives
            // VISIBLE and 15. For example, a null isEnd unboxes to false and yields VISIBLE with
            // 15.
            this.mboundView14.setVisibility(viewModelIsEndViewGoneViewVisible);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView14, null, null, viewModelIsEndInt0Int15, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView10.setVisibility(viewModelVisiblePhoneViewVisibleViewGone);
        }
        if((dirtyFlags & 0xc40L) != 0) {

            // The unboxed isEditPhone value is passed as the clickable flag for mCallback15, and
            // mboundView13 is visible only while that value is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView11, mCallback15, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneGetValue);
            this.mboundView13.setVisibility(viewModelIsEditPhoneViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView4.setVisibility(viewModelShowDeptViewVisibleViewGone);
            this.mboundView6.setVisibility(viewModelShowDeptViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView7.setVisibility(viewModelShowDutyNameViewVisibleViewGone);
            this.mboundView9.setVisibility(viewModelShowDutyNameViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The list and its item binding come from the view model. With no view model both are
            // null, and the remaining four adapter arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelDeptItemsGetValue, null, null, null, null);
        }
    }
    /**
     * sourceId is not checked because mCallback15, with id 1, is the only callback. When no view
     * model is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.PersonalSettingsCompanyItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes the clicked view, mboundView11, on to the view model's handler.
            viewModel.onPhoneClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnd
        flag 1 (0x2L): viewModel.dutyName
        flag 2 (0x4L): viewModel.deptItems
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.showCompany
        flag 5 (0x20L): viewModel.visiblePhone
        flag 6 (0x40L): viewModel.isEditPhone
        flag 7 (0x80L): viewModel.showDept
        flag 8 (0x100L): viewModel.companyName
        flag 9 (0x200L): viewModel.showDutyName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
