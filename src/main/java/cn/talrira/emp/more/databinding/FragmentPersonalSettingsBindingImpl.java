/*
 * Binds a personal settings screen to a PersonalSettingsViewModel. Ten LiveData fields of the view
 * model feed 24 views: texts, an avatar image, visibilities, clickability and a RecyclerView of
 * department items. Seven clicks are routed back to view model methods. Each LiveData change or
 * view model swap sets a bit in the shared mDirtyFlags word and requests a rebind; executeBindings
 * later takes and clears that word under the lock and refreshes only the views whose bits are set.
 * Bits 0x1 to 0x200 stand for the LiveData slots 0 to 9, 0x400 for a new view model and 0x800 for
 * a full refresh.
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.OnClickListener;
import cn.talrira.emp.more.viewmodel.PersonalSettingsCompanyItemViewModel;
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.emp.service.entity.UserInfo;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implementing OnClickListener.Listener lets all seven callback objects report into one method,
 * _internalCallbackOnClick, each with its own numeric id.
 */
public class FragmentPersonalSettingsBindingImpl extends FragmentPersonalSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, both lookup tables passed to mapBindings
        // stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    @NonNull
    private final FlexboxLayout mboundView1;
    /**
     * Shown only when isNewDeptView is false or null, the opposite of mboundView9.
     */
    @NonNull
    private final FlexboxLayout mboundView10;
    @NonNull
    private final EmpTextView mboundView11;
    @NonNull
    private final EmpTextView mboundView12;
    @NonNull
    private final FlexboxLayout mboundView13;
    @NonNull
    private final EmpTextView mboundView14;
    @NonNull
    private final FlexboxLayout mboundView15;
    @NonNull
    private final EmpTextView mboundView16;
    /**
     * Visible only while isEditPhone is true, matching the clickability of mboundView15.
     */
    @NonNull
    private final EmpImageView mboundView17;
    @NonNull
    private final FlexboxLayout mboundView18;
    @NonNull
    private final EmpTextView mboundView19;
    @NonNull
    private final FlexboxLayout mboundView2;
    @NonNull
    private final EmpImageView mboundView20;
    @NonNull
    private final FlexboxLayout mboundView21;
    @NonNull
    private final EmpTextView mboundView22;
    @NonNull
    private final EmpImageView mboundView23;
    @NonNull
    private final EmpImageView mboundView3;
    @NonNull
    private final EmpTextView mboundView4;
    @NonNull
    private final FlexboxLayout mboundView5;
    @NonNull
    private final EmpTextView mboundView6;
    @NonNull
    private final FlexboxLayout mboundView7;
    @NonNull
    private final EmpTextView mboundView8;
    /**
     * Receives its adapter from itemBinding and the deptItems list, and is visible only when
     * isNewDeptView is true.
     */
    @NonNull
    private final RecyclerView mboundView9;
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * The number in a field name is not the callback id: mCallback70 carries id 1 and mCallback76
     * carries id 7, and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;

    public FragmentPersonalSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 24 views of the inflated layout, indices 0 to 23, into an array that the
        // private constructor casts into the typed fields. A view whose type differs from its
        // field fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData slots, matching local field ids 0 to 9 in
        // onFieldChange and in the updateLiveDataRegistration calls of executeBindings.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // Each captured view has its tag reset to null right after it is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EmpTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EmpTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FlexboxLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (EmpTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FlexboxLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (EmpTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (EmpImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (FlexboxLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (EmpTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (EmpImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (FlexboxLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (EmpTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (EmpImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback74 = new OnClickListener(this, 5);
        // The callbacks must exist before invalidateAll runs, because the first executeBindings
        // pass attaches them to their views.
        this.mCallback70 = new OnClickListener(this, 1);
        this.mCallback76 = new OnClickListener(this, 7);
        this.mCallback75 = new OnClickListener(this, 6);
        this.mCallback71 = new OnClickListener(this, 2);
        this.mCallback72 = new OnClickListener(this, 3);
        this.mCallback73 = new OnClickListener(this, 4);
        // Replaces the all-ones start value of mDirtyFlags with 0x800 and schedules the first
        // bind. That pass reads all ten LiveData fields and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every update block in executeBindings includes 0x800 in
                // its mask, so 0x800 alone already selects all of them and any earlier bits add
                // nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because change handlers on other threads and executeBindings write
        // the same word. Any waiting bit, including the full refresh from invalidateAll, counts as
        // pending.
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
        // Only the viewModel variable is known. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the value was not taken. A value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalSettingsViewModel ViewModel) {
        // The instance is stored before bit 0x400 is raised, so the next pass reads the new view
        // model. Every block mask contains 0x400, so all ten slots are re-read and re-registered
        // against the new instance's LiveData. The 0x800 block is skipped, so the four fixed click
        // listeners stay attached; they read mViewModel at click time anyway. With null, every
        // text becomes null and each flag-driven view takes its false case.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot passed to
        // updateLiveDataRegistration, and slot n raises dirty bit 1L << n; for example, slot 6
        // (isEditPhone) raises 0x40. The casts are unchecked and rely on each slot holding the
        // type registered for it. Returning true asks the base class to schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRootDepartName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeptItems((AsyncMediatorLiveData<ArrayList<PersonalSettingsCompanyItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((MutableLiveData<UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDuty((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDepartName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEditEmail((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditPhone((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEditMobile((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSignature((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsNewDeptView((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRootDepartName(MutableLiveData<String> ViewModelRootDepartName, int fieldId) {
        // Only whole-value notifications (BR._all) mark the slot dirty. Any other field id returns
        // false and triggers no rebind. The nine handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes both the item list and the item binding of the RecyclerView.
     */
    private boolean onChangeViewModelDeptItems(AsyncMediatorLiveData<ArrayList<PersonalSettingsCompanyItemViewModel>> ViewModelDeptItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives eight views at once: seven texts and the avatar image, all taken from one
     * UserInfo value.
     */
    private boolean onChangeViewModelUserInfo(MutableLiveData<UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of mboundView13.
     */
    private boolean onChangeViewModelShowDuty(MutableLiveData<Boolean> ViewModelShowDuty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartName(MutableLiveData<String> ViewModelDepartName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sets the visibility of mboundView23 and the clickability of mboundView21.
     */
    private boolean onChangeViewModelIsEditEmail(MutableLiveData<Boolean> ViewModelIsEditEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditPhone(MutableLiveData<Boolean> ViewModelIsEditPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMobile(MutableLiveData<Boolean> ViewModelIsEditMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is checked through mask 0xd00, which is 0xc00 plus this bit.
     */
    private boolean onChangeViewModelIsSignature(MutableLiveData<Boolean> ViewModelIsSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is checked through mask 0xe00 and toggles mboundView9 and mboundView10 in opposite
     * directions.
     */
    private boolean onChangeViewModelIsNewDeptView(MutableLiveData<Boolean> ViewModelIsNewDeptView, int fieldId) {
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
        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being set raises a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below works on the same instance even if
        // setViewModel runs during this pass.
        PersonalSettingsViewModel viewModel = mViewModel;
        // Locals start as null, false or 0. Each view update below is guarded by the same mask as
        // the block that fills its values, so a skipped block's defaults are never applied.
        MutableLiveData<UserInfo> viewModelUserInfo = null;
        UserInfo viewModelUserInfoValue = null;
        String viewModelRootDepartNameValue = null;
        String viewModelUserInfoName = null;
        MutableLiveData<String> viewModelDepartName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmailMboundView23AndroidVisibilityVISIBLEViewVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone = false;
        MutableLiveData<Boolean> viewModelIsEditPhone = null;
        Boolean viewModelIsEditPhoneGetValue = null;
        String viewModelUserInfoMobile = null;
        String viewModelUserInfoSignature = null;
        MutableLiveData<Boolean> viewModelIsNewDeptView = null;
        Boolean viewModelIsNewDeptViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignature = false;
        String viewModelDepartNameValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneMboundView17AndroidVisibilityVISIBLEViewVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobileMboundView20AndroidVisibilityVISIBLEViewVISIBLEGONE = 0;
        int viewModelIsNewDeptViewMboundView10AndroidVisibilityGONEViewVISIBLEViewGONE = 0;
        int viewModelIsNewDeptViewMboundView9AndroidVisibilityVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelRootDepartName = null;
        Boolean viewModelShowDutyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureMboundView7AndroidVisibilityVISIBLEViewVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewDeptView = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyMboundView13AndroidVisibilityVISIBLEViewVISIBLEGONE = 0;
        String viewModelUserInfoDutyName = null;
        AsyncMediatorLiveData<ArrayList<PersonalSettingsCompanyItemViewModel>> viewModelDeptItems = null;
        ItemBinding<PersonalSettingsCompanyItemViewModel> viewModelItemBinding = null;
        MutableLiveData<Boolean> viewModelShowDuty = null;
        ArrayList<PersonalSettingsCompanyItemViewModel> viewModelDeptItemsGetValue = null;
        MutableLiveData<Boolean> viewModelIsEditEmail = null;
        Boolean viewModelIsEditEmailGetValue = null;
        MutableLiveData<Boolean> viewModelIsEditMobile = null;
        Boolean viewModelIsEditMobileGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobile = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail = false;
        MutableLiveData<Boolean> viewModelIsSignature = null;
        Boolean viewModelIsSignatureGetValue = null;
        String viewModelUserInfoEmail = null;
        String viewModelUserInfoGenderMemo = null;
        String viewModelUserInfoPhone = null;
        String viewModelUserInfoIcon = null;

        // 0xfff covers the twelve bits 0x1 to 0x800. Higher bits are only ever added to this local
        // copy further down.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block mask is 0xc00 plus one slot bit, for example 0xc01 for rootDepartName. A
            // block runs when its own LiveData changed, when the view model was replaced (0x400)
            // or when a full refresh was asked (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rootDepartName
                        viewModelRootDepartName = viewModel.rootDepartName;
                    }
                    // Passing null here, when there is no view model, ends observation of slot 0.
                    // Otherwise the binding observes this LiveData, which in androidx data binding
                    // also needs a lifecycle owner set on the binding.
                    updateLiveDataRegistration(0, viewModelRootDepartName);


                    // A registered LiveData may still hold null; the text of mboundView12 then
                    // becomes null as well.
                    if (viewModelRootDepartName != null) {
                        // read viewModel.rootDepartName.getValue()
                        viewModelRootDepartNameValue = viewModelRootDepartName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // itemBinding is a plain field read under the deptItems mask. A new
                    // itemBinding alone is only picked up when deptItems changes, the view model
                    // is replaced or a full refresh runs.
                    if (viewModel != null) {
                        // read viewModel.deptItems
                        viewModelDeptItems = viewModel.deptItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateLiveDataRegistration(1, viewModelDeptItems);


                    // A null list is passed on to the adapter unchanged.
                    if (viewModelDeptItems != null) {
                        // read viewModel.deptItems.getValue()
                        viewModelDeptItemsGetValue = viewModelDeptItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                    }
                    // Slot 2 observes the whole UserInfo object, so only replacing the value
                    // triggers a refresh; changing a field inside the same object raises no bit.
                    updateLiveDataRegistration(2, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoValue = viewModelUserInfo.getValue();
                    }


                    // When the LiveData or its value is null, all eight strings stay null and the
                    // seven texts and the image are set from null.
                    if (viewModelUserInfoValue != null) {
                        // read viewModel.userInfo.getValue().mobile
                        viewModelUserInfoMobile = viewModelUserInfoValue.mobile;
                        // read viewModel.userInfo.getValue().genderMemo
                        viewModelUserInfoGenderMemo = viewModelUserInfoValue.genderMemo;
                        // read viewModel.userInfo.getValue().dutyName
                        viewModelUserInfoDutyName = viewModelUserInfoValue.dutyName;
                        // read viewModel.userInfo.getValue().signature
                        viewModelUserInfoSignature = viewModelUserInfoValue.signature;
                        // read viewModel.userInfo.getValue().email
                        viewModelUserInfoEmail = viewModelUserInfoValue.email;
                        // read viewModel.userInfo.getValue().phone
                        viewModelUserInfoPhone = viewModelUserInfoValue.phone;
                        // read viewModel.userInfo.getValue().name
                        viewModelUserInfoName = viewModelUserInfoValue.name;
                        // read viewModel.userInfo.getValue().icon
                        viewModelUserInfoIcon = viewModelUserInfoValue.icon;
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDuty
                        viewModelShowDuty = viewModel.showDuty;
                    }
                    updateLiveDataRegistration(3, viewModelShowDuty);


                    // safeUnbox turns a null Boolean into false. An unset showDuty therefore hides
                    // mboundView13, while Boolean.TRUE gives VISIBLE.
                    if (viewModelShowDuty != null) {
                        // read viewModel.showDuty.getValue()
                        viewModelShowDutyGetValue = viewModelShowDuty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDuty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyGetValue = ViewDataBinding.safeUnbox(viewModelShowDutyGetValue);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDuty.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyMboundView13AndroidVisibilityVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyGetValue)) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departName
                        viewModelDepartName = viewModel.departName;
                    }
                    updateLiveDataRegistration(4, viewModelDepartName);


                    if (viewModelDepartName != null) {
                        // read viewModel.departName.getValue()
                        viewModelDepartNameValue = viewModelDepartName.getValue();
                    }
            }
            // One boolean from isEditEmail feeds two views: the visibility of mboundView23 and
            // whether the row mboundView21 accepts clicks.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditEmail
                        viewModelIsEditEmail = viewModel.isEditEmail;
                    }
                    updateLiveDataRegistration(5, viewModelIsEditEmail);


                    if (viewModelIsEditEmail != null) {
                        // read viewModel.isEditEmail.getValue()
                        viewModelIsEditEmailGetValue = viewModelIsEditEmail.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditEmail.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail = ViewDataBinding.safeUnbox(viewModelIsEditEmailGetValue);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditEmail.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmailMboundView23AndroidVisibilityVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail)) ? (View.VISIBLE) : (View.GONE);
            }
            // isEditPhone works like isEditEmail, for mboundView17 and the row mboundView15. For
            // example, a change in slot 6 gives dirtyFlags 0x40; only this block and the matching
            // update below run, and a null value leaves the image GONE and the row unclickable.
            if ((dirtyFlags & 0xc40L) != 0) {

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
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone = ViewDataBinding.safeUnbox(viewModelIsEditPhoneGetValue);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditPhone.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneMboundView17AndroidVisibilityVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone)) ? (View.VISIBLE) : (View.GONE);
            }
            // isEditMobile controls mboundView20 and the row mboundView18 in the same way.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMobile
                        viewModelIsEditMobile = viewModel.isEditMobile;
                    }
                    updateLiveDataRegistration(7, viewModelIsEditMobile);


                    if (viewModelIsEditMobile != null) {
                        // read viewModel.isEditMobile.getValue()
                        viewModelIsEditMobileGetValue = viewModelIsEditMobile.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMobile.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobile = ViewDataBinding.safeUnbox(viewModelIsEditMobileGetValue);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobile) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMobile.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobileMboundView20AndroidVisibilityVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobile)) ? (View.VISIBLE) : (View.GONE);
            }
            // 0xd00 is 0xc00 plus the isSignature bit 0x100. The result hides or shows
            // mboundView7, the same row that carries the signature click listener.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSignature
                        viewModelIsSignature = viewModel.isSignature;
                    }
                    updateLiveDataRegistration(8, viewModelIsSignature);


                    if (viewModelIsSignature != null) {
                        // read viewModel.isSignature.getValue()
                        viewModelIsSignatureGetValue = viewModelIsSignature.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSignature.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignature = ViewDataBinding.safeUnbox(viewModelIsSignatureGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignature) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSignature.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureMboundView7AndroidVisibilityVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignature)) ? (View.VISIBLE) : (View.GONE);
            }
            // 0xe00 is 0xc00 plus the isNewDeptView bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewDeptView
                        viewModelIsNewDeptView = viewModel.isNewDeptView;
                    }
                    updateLiveDataRegistration(9, viewModelIsNewDeptView);


                    if (viewModelIsNewDeptView != null) {
                        // read viewModel.isNewDeptView.getValue()
                        viewModelIsNewDeptViewGetValue = viewModelIsNewDeptView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewDeptView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewDeptView = ViewDataBinding.safeUnbox(viewModelIsNewDeptViewGetValue);
                if((dirtyFlags & 0xe00L) != 0) {
                    // true shows the RecyclerView mboundView9 and hides mboundView10. false or
                    // null does the reverse, so exactly one of the two is visible after each pass.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewDeptView) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewDeptView.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsNewDeptViewMboundView10AndroidVisibilityGONEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewDeptView)) ? (View.GONE) : (View.VISIBLE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNewDeptView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsNewDeptViewMboundView9AndroidVisibilityVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNewDeptView)) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Only a full refresh attaches the four fixed listeners for back, head, gender and
        // signature. They need no later update because each callback resolves mViewModel when
        // clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback70);
            this.mboundView2.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback72);
            this.mboundView7.setOnClickListener(mCallback73);
        }
        // Both visibilities come from the one isNewDeptView value computed above, so they cannot
        // drift apart.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView10.setVisibility(viewModelIsNewDeptViewMboundView10AndroidVisibilityGONEViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsNewDeptViewMboundView9AndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset equal text.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelDepartNameValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The root department name goes to mboundView12, next to the department name in
            // mboundView11.
            TextViewBindingAdapter.setText(this.mboundView12, viewModelRootDepartNameValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Applies View.VISIBLE or View.GONE, never INVISIBLE, so a hidden duty row takes no
            // space in the layout.
            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDutyMboundView13AndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelUserInfoDutyName);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelUserInfoPhone);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelUserInfoMobile);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelUserInfoEmail);
            // The avatar view receives the icon string with null as the third argument.
            ImageViewAdapter.setImageSrc(this.mboundView3, viewModelUserInfoIcon, null);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserInfoName);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoGenderMemo);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelUserInfoSignature);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Sets the phone callback on mboundView15 and makes the row clickable only when
            // isEditPhone is true. With false or null, the listener is still set but the row does
            // not react to taps.
            ViewBindingAdapter.setOnClick(this.mboundView15, mCallback74, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone);
            this.mboundView17.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhoneMboundView17AndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Same pattern for the mobile row mboundView18, driven by isEditMobile.
            ViewBindingAdapter.setOnClick(this.mboundView18, mCallback75, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobile);
            this.mboundView20.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMobileMboundView20AndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Same pattern for the email row mboundView21, driven by isEditEmail.
            ViewBindingAdapter.setOnClick(this.mboundView21, mCallback76, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail);
            this.mboundView23.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmailMboundView23AndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Visibility of the signature row follows isSignature; its click listener is attached
            // separately under the 0x800 bit.
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSignatureMboundView7AndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Hands the RecyclerView the item binding and the current list. The four trailing
            // nulls leave the library's optional adapter settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelDeptItemsGetValue, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each callback was built with. Ids 1 to 7 belong to mboundView1, 2, 5,
        // 7, 15, 18 and 21, in that order. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalSettingsViewModel viewModel = mViewModel;

                // With no view model the click is simply dropped. No error is raised and no state
                // changes.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The back click is the only one that does not pass the clicked view on to the
                    // view model.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalSettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The head click passes the clicked view, mboundView2, to the view model.
                    viewModel.onHeadClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalSettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The gender click passes mboundView5, the row that also contains the gender
                    // text mboundView6.
                    viewModel.onGenderClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalSettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The signature click passes mboundView7. That row can be hidden by
                    // isSignature but keeps its listener.
                    viewModel.onSignatureClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalSettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only reachable while mboundView15 is clickable, that is, while isEditPhone
                    // is true.
                    viewModel.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalSettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only reachable while mboundView18 is clickable, that is, while isEditMobile
                    // is true.
                    viewModel.onMobileClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalSettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only reachable while mboundView21 is clickable, that is, while isEditEmail
                    // is true.
                    viewModel.onEmailClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
