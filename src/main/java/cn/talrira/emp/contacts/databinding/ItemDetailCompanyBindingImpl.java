/*
 * Binds an item layout of eleven views to a PersonalDetailsCompanyItemViewModel and keeps the
 * views in step with five LiveData sources. Each source is observed under a local id from 0 to 4.
 * When a source changes, onFieldChange sets that source's bit in mDirtyFlags and a rebind is
 * scheduled. executeBindings then takes and clears those bits under the lock, recomputes only the
 * values whose masks meet them, and writes them to the views. The show_company, show_department
 * and show_phone keys of the parent's userShowInfo JSON decide which sections show, and a long
 * press on the phone row calls onPhoneCopy.
 */
package cn.talrira.emp.contacts.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsCompanyItemViewModel;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.BindingUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Serves as the Listener for the callback object held in mCallback8, so long presses arrive at
 * _internalCallbackOnLongClick with source id 1.
 */
public class ItemDetailCompanyBindingImpl extends ItemDetailCompanyBinding implements cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views captured by id only, so mapBindings finds
        // every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * Shows the department list, fed by deptItems and itemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;

    public ItemDetailCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the eleven views, at indexes 0 to 10, into the bindings array that the private
        // constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData sources; ids 0 to 4 match the cases in
        // onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; every bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so the static bind helpers can find it again for the
        // same view.
        setRootTag(root);
        // listeners
        mCallback8 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask tested in
                // executeBindings, so all values are recomputed. Assigning instead of OR-ing drops
                // earlier bits because the full refresh covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still waiting for executeBindings, which resets them to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, so the
        // caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.PersonalDetailsCompanyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.PersonalDetailsCompanyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model refreshes every value and every LiveData
            // registration; a null view model unregisters all five sources.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from local ids 0 to 4 to the handler that sets that source's dirty bit;
        // returning true makes the base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewModelUserShowInfo((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 2 :
                return onChangeViewModelDeptItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        // A LiveData change arrives as BR._all, and only then is 0x1 (isEnd) set; the next four
        // handlers do the same with 0x2 userShowInfo, 0x4 deptItems, 0x8 phone and 0x10
        // companyName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelUserShowInfo(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelViewModelUserShowInfo, int fieldId) {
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
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalDetailsCompanyItemViewModel viewModel = mViewModel;
        int viewModelUserShowInfoShowCompanyViewVISIBLEViewGONE = 0;
        int viewModelUserShowInfoShowDepartmentViewVISIBLEViewGONE = 0;
        boolean viewModelUserShowInfoShowPhone = false;
        int viewModelIsEndInt0Int15 = 0;
        int viewModelIsEndViewGONEViewVISIBLE = 0;
        MutableLiveData<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        boolean viewModelPhoneGetNotEmpty = false;
        String viewModelCompanyNameGet = null;
        List viewModelDeptItemsGet = null;
        ItemBinding viewModelItemBinding = null;
        int viewModelPhoneViewVISIBLEViewGONE = 0;

        // 0x7f covers all five source bits plus 0x20 and 0x40. Each inner mask adds one source bit
        // to 0x60, for example 0x61 for isEnd and 0x70 for companyName, while 0x6a covers both
        // userShowInfo and phone.
        if ((dirtyFlags & 0x7fL) != 0) {
            // This runs when userShowInfo or phone changed, because the phone row's visibility
            // depends on show_phone as well as on the phone text.
            if ((dirtyFlags & 0x6aL) != 0) {
                // read viewModel.viewModel.userShowInfo
                PersonalDetailsViewModel viewModelViewModel = (viewModel != null) ? viewModel.viewModel : null;
                MutableLiveData<JSONObject> viewModelUserShowInfo = (viewModelViewModel != null) ? viewModelViewModel.userShowInfo : null;
                // Moves the id-1 observer onto the current userShowInfo LiveData; a null view
                // model or parent passes null, which drops the observation.
                updateLiveDataRegistration(1, viewModelUserShowInfo);

                // read viewModel.viewModel.userShowInfo.getValue()
                JSONObject viewModelUserShowInfoGet = (viewModelUserShowInfo != null) ? viewModelUserShowInfo.getValue() : null;
                if ((dirtyFlags & 0x62L) != 0) {
                    Object viewModelUserShowInfoGetShowCompany = null;
                    Object viewModelUserShowInfoGetShowDepartment = null;
                    // Without a JSON value both lookups stay null, and that null goes to
                    // parseBoolean together with the true argument.
                    if (viewModelUserShowInfoGet != null) {
                        viewModelUserShowInfoGetShowCompany = viewModelUserShowInfoGet.get("show_company");
                        viewModelUserShowInfoGetShowDepartment = viewModelUserShowInfoGet.get("show_department");
                    }
                    Boolean showCompanyBoxed = BindingUtils.parseBoolean(viewModelUserShowInfoGetShowCompany, true);
                    Boolean showDepartmentBoxed = BindingUtils.parseBoolean(viewModelUserShowInfoGetShowDepartment, true);
                    // safeUnbox turns a null Boolean into false.
                    boolean viewModelUserShowInfoShowCompany = ViewDataBinding.safeUnbox(showCompanyBoxed);
                    boolean viewModelUserShowInfoShowDepartment = ViewDataBinding.safeUnbox(showDepartmentBoxed);
                    if ((dirtyFlags & 0x62L) != 0) {
                        // Bits from 0x80 upward live only in the local dirtyFlags and record which
                        // branch was taken; they are never written back to mDirtyFlags.
                        if (viewModelUserShowInfoShowCompany) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelUserShowInfoShowDepartment) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    viewModelUserShowInfoShowCompanyViewVISIBLEViewGONE = viewModelUserShowInfoShowCompany ? View.VISIBLE : View.GONE;
                    viewModelUserShowInfoShowDepartmentViewVISIBLEViewGONE = viewModelUserShowInfoShowDepartment ? View.VISIBLE : View.GONE;
                }

                // read BindingUtils.parseBoolean(viewModel.viewModel.userShowInfo.getValue().get("show_phone"), true)
                viewModelUserShowInfoShowPhone = ViewDataBinding.safeUnbox(BindingUtils.parseBoolean((viewModelUserShowInfoGet != null) ? viewModelUserShowInfoGet.get("show_phone") : null, true));
                // Setting 0x10000 when show_phone is true is what turns on the phone-emptiness
                // check further down.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelUserShowInfoShowPhone) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.isEnd
                MutableLiveData<Boolean> viewModelIsEnd = (viewModel != null) ? viewModel.isEnd : null;
                // Moves the id-0 observer to the current isEnd LiveData, or drops it when there is
                // no view model.
                updateLiveDataRegistration(0, viewModelIsEnd);

                // read viewModel.isEnd.getValue()
                boolean viewModelIsEndGet = ViewDataBinding.safeUnbox((viewModelIsEnd != null) ? viewModelIsEnd.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsEndGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Worked example: isEnd true gives GONE and 0 for mboundView10, while false or an
                // unset value gives VISIBLE and 15.
                viewModelIsEndInt0Int15 = viewModelIsEndGet ? 0 : 15;
                viewModelIsEndViewGONEViewVISIBLE = viewModelIsEndGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.deptItems and viewModel.itemBinding
                AsyncMediatorLiveData<List<MultiItemViewModel>> viewModelDeptItems = null;
                if (viewModel != null) {
                    viewModelDeptItems = viewModel.deptItems;
                    // itemBinding is a plain field and is not observed, so it is re-read only when
                    // this block runs.
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the id-2 observer to the current deptItems source, or drops it when there
                // is no view model.
                updateLiveDataRegistration(2, viewModelDeptItems);

                // read viewModel.deptItems.getValue()
                viewModelDeptItemsGet = (viewModelDeptItems != null) ? viewModelDeptItems.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.phone
                viewModelPhone = viewModel != null ? viewModel.phone : null;
                // Moves the id-3 observer to the current phone LiveData, or drops it when there is
                // no view model.
                updateLiveDataRegistration(3, viewModelPhone);

                // read viewModel.phone.getValue()
                viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.getValue() : null;

                // read TextUtils.isEmpty(viewModel.phone.getValue())
                boolean viewModelPhoneGetEmpty = TextUtils.isEmpty(viewModelPhoneGet);
                // The emptiness result is recorded only when show_phone was found true in the
                // block above.
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (viewModelPhoneGetEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read !TextUtils.isEmpty(viewModel.phone.getValue())
                viewModelPhoneGetNotEmpty = !viewModelPhoneGetEmpty;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.companyName
                MutableLiveData<String> viewModelCompanyName = viewModel != null ? viewModel.companyName : null;
                // Moves the id-4 observer to the current companyName LiveData, or drops it when
                // there is no view model.
                updateLiveDataRegistration(4, viewModelCompanyName);

                // read viewModel.companyName.getValue()
                viewModelCompanyNameGet = (viewModelCompanyName != null) ? viewModelCompanyName.getValue() : null;
            }
        }

        // the phone row is only visible when it is enabled and the phone is not empty
        if ((dirtyFlags & 0x10000L) != 0) {
            // Phone is read again here because this block also runs when only userShowInfo changed
            // (bit 0x2); in that case the 0x68 block was skipped and viewModelPhoneGet is still
            // null.
            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
            }
            updateLiveDataRegistration(3, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.getValue();
            }
            boolean viewModelPhoneGetEmpty = TextUtils.isEmpty(viewModelPhoneGet);
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModelPhoneGetEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Worked example: show_phone true with phone "" gives GONE, and with phone "123" gives
            // VISIBLE.
            viewModelPhoneViewVISIBLEViewGONE = viewModelPhoneGetEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // When show_phone is false, 0x10000 was never set, so the row is forced to GONE
            // whatever the phone value is.
            if (!viewModelUserShowInfoShowPhone) {
                viewModelPhoneViewVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            viewModelPhoneViewVISIBLEViewGONE = View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {
            // Views 1 and 2 share the company visibility and views 4 and 5 share the department
            // visibility; both come from the userShowInfo JSON.
            this.mboundView1.setVisibility(viewModelUserShowInfoShowCompanyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelUserShowInfoShowCompanyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelUserShowInfoShowDepartmentViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelUserShowInfoShowDepartmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView10.setVisibility(viewModelIsEndViewGONEViewVISIBLE);
            // The third margin argument is 0 for the last item and 15 otherwise; the other three
            // positions are passed as null.
            ViewAdapter.setMargins(this.mboundView10, null, null, viewModelIsEndInt0Int15, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Gives the RecyclerView the current item mapping and department list, with null for
            // the remaining adapter parameters.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelDeptItemsGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Views 7 and 8 are shown or hidden together using the phone visibility computed
            // above.
            this.mboundView7.setVisibility(viewModelPhoneViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelPhoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The third argument sets whether view 8 is long-clickable, so the copy callback can
            // fire only while the phone text is non-empty.
            ViewBindingAdapter.setOnLongClick(this.mboundView8, this.mCallback8, viewModelPhoneGetNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPhoneGet);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.PersonalDetailsCompanyItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback8 is the only callback. Reading mViewModel once
        // into a local keeps the null test and the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // onPhoneCopy's result decides whether the long press is consumed; with no view model,
            // false is returned and the press is not consumed.
            return viewModel.onPhoneCopy();
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
