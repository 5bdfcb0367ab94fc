/*
 * Binds the privacy settings screen to a PrivacySettingsViewModel: nine click listeners pass taps
 * to the view model, and five LiveData fields drive three row texts, seven check-mark visibilities
 * and an expandable detail section. Changes are tracked as bits in mDirtyFlags: 0x1 to 0x10 stand
 * for the five LiveData slots, 0x20 for a new view model and 0x40 for a full refresh. setViewModel
 * and onFieldChange only set bits and ask for a rebind. executeBindings later takes the bits,
 * clears them under the lock and writes only the views whose mask matches. Clicks arrive through
 * _internalCallbackOnClick with a source id from 1 to 9, and nothing happens while no view model
 * is set.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * Implements the Listener so that each OnClickListener built in the constructor can call back into
 * _internalCallbackOnClick with its own id.
 */
public class FragmentPrivacySettingsBindingImpl extends FragmentPrivacySettingsBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views located by id alone,
     * so mapBindings fills its 22 slots only from the layout's binding tags.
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
     * Each mboundViewN is bindings[N] from mapBindings. The image views among them take the theme
     * tint and the privacy check marks, and the others take text, click listeners or visibility.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView11;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView12;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView13;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView14;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView15;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView16;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView17;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView18;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView19;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView20;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView21;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built once in the constructor with source id N minus 25, so mCallback30
     * carries id 5 and mCallback26 carries id 1. It is attached to its view only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks root and fills a 22-slot array in which index N holds the view tagged N.
     * The private constructor then unpacks that array into fields.
     */
    public FragmentPrivacySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        // Each view is cast to the type that the layout declares for its slot, and its tag is
        // cleared once the view is held in a field.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.flexbox.FlexboxLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.flexbox.FlexboxLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.flexbox.FlexboxLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.flexbox.FlexboxLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags root with this binding so that a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback30 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 5);
        mCallback28 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback32 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 7);
        mCallback31 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 6);
        mCallback33 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 8);
        mCallback29 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        mCallback26 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback34 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 9);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 alone. Every mask tested
        // in executeBindings includes 0x40, so the first pass still binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending bits are replaced. 0x40 alone still makes
        // executeBindings re-read all five LiveData and the theme color.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted, and any other id returns false. A non-null value of the
        // wrong type for this id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel ViewModel) {
        // 0x20 is part of every LiveData mask (0x61, 0x62, 0x64, 0x68 and 0x70), so a new view
        // model makes executeBindings re-read and re-register all five LiveData fields. With null,
        // each slot is unregistered and the views get null text, GONE check marks, a GONE detail
        // section and rotation 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the @Bindable property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so
        // slot 2 is isDetailVisible and slot 4 is privacyType. Returning true tells the base class
        // that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyTypeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAllTypeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDetailVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDepartmentTypeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrivacyType((androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.UserInfoDao.PrivacyType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyTypeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCompanyTypeText, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other fieldId is ignored and
        // returns false, so no rebind happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllTypeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAllTypeText, int fieldId) {
        // Same rule for bit 0x2: allTypeText sets the text of mboundView20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDetailVisible, int fieldId) {
        // Bit 0x4 for isDetailVisible; the 0x64 branch reads it for the arrow rotation and the
        // detail visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentTypeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDepartmentTypeText, int fieldId) {
        // Bit 0x8 for departmentTypeText, which is shown in mboundView17.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyType(androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.UserInfoDao.PrivacyType> ViewModelPrivacyType, int fieldId) {
        // Bit 0x10 for privacyType, which drives all seven check-mark visibilities under mask
        // 0x70.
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
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being written sets fresh bits and starts another pass; it is not absorbed by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every branch works with the same view model.
        cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel viewModel = mViewModel;
        // These defaults apply when a branch is skipped. Their views are then not written either,
        // because each view write below tests the same mask as the branch that computes its value.
        int themeColorPrimary = 0;
        java.lang.String viewModelCompanyTypeTextGetValue = null;
        java.lang.String viewModelAllTypeTextGetValue = null;
        java.lang.String viewModelDepartmentTypeTextGetValue = null;
        cn.talrira.emp.more.dao.UserInfoDao.PrivacyType viewModelPrivacyTypeValue = null;
        int viewModelIsDetailVisibleRotation = 0;
        int viewModelIsDetailVisibleVisibility = 0;
        boolean onlyRoleUpType = false;
        boolean departmentOrRoleUpType = false;
        boolean companyOrRoleUpType = false;
        int allUserVisibility = 0;
        int onlyDepartmentVisibility = 0;
        int onlyCompanyVisibility = 0;
        int allInvisibleVisibility = 0;

        // ThemeManager.themeColorPrimary is a plain static read and is not observed, so the tint
        // changes only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // read ThemeManager.themeColorPrimary
            themeColorPrimary = ThemeManager.themeColorPrimary;
        }

        // 0x7f covers every input bit. Each nested mask combines one LiveData bit with 0x20 and
        // 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCompanyTypeText = null;
                if (viewModel != null) {
                    // read viewModel.companyTypeText
                    viewModelCompanyTypeText = viewModel.companyTypeText;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when viewModel is null, so onFieldChange reports changes from the
                // current object only.
                updateLiveDataRegistration(0, viewModelCompanyTypeText);

                if (viewModelCompanyTypeText != null) {
                    // read viewModel.companyTypeText.getValue()
                    viewModelCompanyTypeTextGetValue = viewModelCompanyTypeText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAllTypeText = null;
                if (viewModel != null) {
                    // read viewModel.allTypeText
                    viewModelAllTypeText = viewModel.allTypeText;
                }
                // Same registration for slot 1. A missing view model or an unset value leaves the
                // text null.
                updateLiveDataRegistration(1, viewModelAllTypeText);

                if (viewModelAllTypeText != null) {
                    // read viewModel.allTypeText.getValue()
                    viewModelAllTypeTextGetValue = viewModelAllTypeText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsDetailVisible = null;
                if (viewModel != null) {
                    // read viewModel.isDetailVisible
                    viewModelIsDetailVisible = viewModel.isDetailVisible;
                }
                updateLiveDataRegistration(2, viewModelIsDetailVisible);

                // safeUnbox turns a null value into false. Example: with no value yet, rotation
                // becomes 0 and the detail section becomes GONE; with true, rotation becomes 180
                // and the section becomes VISIBLE.
                boolean viewModelIsDetailVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsDetailVisible != null ? viewModelIsDetailVisible.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsDetailVisibleGetValue) {
                            dirtyFlags |= 0x4000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }

                // read viewModel.isDetailVisible.getValue() ? 180 : 0
                viewModelIsDetailVisibleRotation = ((viewModelIsDetailVisibleGetValue) ? (180) : (0));
                // read viewModel.isDetailVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelIsDetailVisibleVisibility = ((viewModelIsDetailVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDepartmentTypeText = null;
                if (viewModel != null) {
                    // read viewModel.departmentTypeText
                    viewModelDepartmentTypeText = viewModel.departmentTypeText;
                }
                // Slot 3 registration follows the same pattern as slots 0 and 1.
                updateLiveDataRegistration(3, viewModelDepartmentTypeText);

                if (viewModelDepartmentTypeText != null) {
                    // read viewModel.departmentTypeText.getValue()
                    viewModelDepartmentTypeTextGetValue = viewModelDepartmentTypeText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.UserInfoDao.PrivacyType> viewModelPrivacyType = null;
                if (viewModel != null) {
                    // read viewModel.privacyType
                    viewModelPrivacyType = viewModel.privacyType;
                }
                // Slot 4 holds a MutableLiveData rather than a MediatorLiveData, but it is
                // observed and registered in the same way.
                updateLiveDataRegistration(4, viewModelPrivacyType);

                if (viewModelPrivacyType != null) {
                    // read viewModel.privacyType.getValue()
                    viewModelPrivacyTypeValue = viewModelPrivacyType.getValue();
                }

                // Each flag is an identity comparison against one enum constant, so a null
                // privacyType makes all seven flags false. Example: for OnlyCompany only
                // onlyCompanyType is true, so below only mboundView5 becomes VISIBLE.
                onlyRoleUpType = (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.OnlyRoleUp);
                boolean allUserType = (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.AllUser);
                departmentOrRoleUpType = (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.DepartmentOrRoleUp);
                boolean onlyDepartmentType = (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.OnlyDepartment);
                boolean onlyCompanyType = (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.OnlyCompany);
                companyOrRoleUpType = (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.CompanyOrRoleUp);
                boolean allInvisibleType = (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.AllInvisible);
                // Of the bits recorded in these blocks, 0x80, 0x800 and 0x80000 (base type not
                // matched) are the ones that gate the three "Same" comparisons after this branch.
                if((dirtyFlags & 0x70L) != 0) {
                    if(onlyRoleUpType) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(allUserType) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(departmentOrRoleUpType) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(onlyDepartmentType) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(onlyCompanyType) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(companyOrRoleUpType) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(allInvisibleType) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // These four options each match a single enum value, so each maps straight to
                // VISIBLE or GONE.
                allUserVisibility = ((allUserType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                onlyDepartmentVisibility = ((onlyDepartmentType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                onlyCompanyVisibility = ((onlyCompanyType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                allInvisibleVisibility = ((allInvisibleType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the "Same" variants are only checked when the matching base type did not match
        boolean departmentOrRoleUpSameType = (dirtyFlags & 0x80L) != 0 && (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.DepartmentOrRoleUpSame);
        boolean onlyRoleUpSameType = (dirtyFlags & 0x800L) != 0 && (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.OnlyRoleUpSame);
        boolean companyOrRoleUpSameType = (dirtyFlags & 0x80000L) != 0 && (viewModelPrivacyTypeValue) == (cn.talrira.emp.more.dao.UserInfoDao.PrivacyType.CompanyOrRoleUpSame);
        // Values for the three rows that accept two enum values each. They stay 0 when the 0x70
        // branch is skipped, and their views are not written in that case.
        int departmentVisibility = 0;
        int onlyRoleUpVisibility = 0;
        int companyVisibility = 0;

        if ((dirtyFlags & 0x70L) != 0) {
            // A row shows its mark for either its base value or its "Same" variant. Example:
            // CompanyOrRoleUpSame leaves companyOrRoleUpType false, so 0x80000 is set and the
            // comparison above is true, which makes mboundView15 VISIBLE.
            if (departmentOrRoleUpType) {
                departmentOrRoleUpSameType = true;
            }
            if (onlyRoleUpType) {
                onlyRoleUpSameType = true;
            }
            if (companyOrRoleUpType) {
                companyOrRoleUpSameType = true;
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(departmentOrRoleUpSameType) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(onlyRoleUpSameType) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(companyOrRoleUpSameType) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // departmentVisibility drives mboundView18, onlyRoleUpVisibility drives mboundView21
            // and companyVisibility drives mboundView15.
            departmentVisibility = ((departmentOrRoleUpSameType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            onlyRoleUpVisibility = ((onlyRoleUpSameType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            companyVisibility = ((companyOrRoleUpSameType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh. A new view model does not require
            // re-attaching them, because each tap reads mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView10.setOnClickListener(mCallback31);
            this.mboundView13.setOnClickListener(mCallback32);
            this.mboundView16.setOnClickListener(mCallback33);
            this.mboundView19.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);

            // setImageTintList exists from API 21, so on older devices these images keep their
            // untinted look.
            if (getBuildSdkInt() >= 21) {

                this.mboundView15.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
                this.mboundView18.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
                this.mboundView21.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
                this.mboundView9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setRotation needs API 11. The arrow turns 180 degrees while the details are shown.
            if (getBuildSdkInt() >= 11) {

                this.mboundView11.setRotation(viewModelIsDetailVisibleRotation);
            }
            // The detail container is shown or collapsed from the same isDetailVisible value as
            // the arrow.
            this.mboundView12.setVisibility(viewModelIsDetailVisibleVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Null text, from a missing view model or an unset LiveData value, is passed through
            // to the adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCompanyTypeTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // All seven check marks are written together. The conditions cover disjoint sets of
            // enum values, so at most one of them is VISIBLE for any privacyType.
            this.mboundView15.setVisibility(companyVisibility);
            this.mboundView18.setVisibility(departmentVisibility);
            this.mboundView21.setVisibility(onlyRoleUpVisibility);
            this.mboundView3.setVisibility(allUserVisibility);
            this.mboundView5.setVisibility(onlyCompanyVisibility);
            this.mboundView7.setVisibility(onlyDepartmentVisibility);
            this.mboundView9.setVisibility(allInvisibleVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Driven by bit 0x8 together with 0x20 and 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelDepartmentTypeTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Driven by bit 0x2 together with 0x20 and 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelAllTypeTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel viewModel = mViewModel;



        // An id with no case falls through the switch and is ignored, as is any tap while the view
        // model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mCallback26, which is set on mboundView1.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 2 to 5 are the four single-value options on mboundView2, 4, 6 and 8.
                    // Their check marks update only after the view model changes privacyType.
                    viewModel.onAllVisibleClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCompanyVisibleClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDepartVisibleClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAllInVisibleClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 6 comes from mboundView10. The view model decides isDetailVisible, which
                    // then drives the arrow and the detail container.
                    viewModel.onShowMoreClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the tapped view on, unlike the cases above, so the view model
                    // receives the row that was clicked.
                    viewModel.onCompanyTypeClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 8 comes from mCallback33, which is set on mboundView16, the row bound to
                    // departmentTypeText.
                    viewModel.onDepartmentTypeClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 9 comes from mCallback34, which is set on mboundView19, the row bound to
                    // allTypeText.
                    viewModel.onAllTypeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
