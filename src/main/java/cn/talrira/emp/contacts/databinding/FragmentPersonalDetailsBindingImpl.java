/*
 * Binds the personal-details layout to a PersonalDetailsViewModel. It captures the inflated views,
 * observes fifteen LiveData fields of the view model, and pushes their values into text,
 * visibility, images, a RecyclerView adapter and click handlers. Pending work is tracked as bits
 * in mDirtyFlags: onFieldChange sets one bit per LiveData, setViewModel sets 0x8000 and
 * invalidateAll sets 0x10000, and each of these schedules a rebind. executeBindings then takes and
 * clears the bits under the object lock and runs only the blocks whose masks intersect them.
 * Clicks and long clicks come back through numbered listener objects and are routed to view-model
 * methods by source id.
 */
package cn.talrira.emp.contacts.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.BindingUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements both callback Listener interfaces so that each numbered listener object built in the
 * constructor can call back into _internalCallbackOnClick or _internalCallbackOnLongClick, passing
 * its own source id.
 */
public class FragmentPersonalDetailsBindingImpl extends FragmentPersonalDetailsBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression of their own to the last three slots of
     * the bindings array, after slots 0–39 that mapBindings fills from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 40, 41 and 42 are handed to the base class in the private constructor, so these
        // indices must match the super call there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talrira.emp.contacts.R.id.ui_avatar_container, 40);
        sViewsWithIds.put(cn.talrira.emp.contacts.R.id.layout_medals, 41);
        sViewsWithIds.put(cn.talrira.emp.contacts.R.id.contact_detail_phone, 42);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView11;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView12;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView13;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView14;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView15;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView16;
    /**
     * Slot 17 holds the department item list. Its adapter is rebuilt from viewModel.itemBinding
     * and deptItems whenever that LiveData or the view model changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Wraps the top-right menu. Its visibility follows topRightMenu, and a click calls
     * showBottomPopWindow through id 2.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView20;
    /**
     * Shown in place of the mobile number text mboundView20 whenever isMobileVisible is false. A
     * click calls onShowMobileClick through id 8.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView26;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView27;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView28;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView29;
    /**
     * Shows the top-right menu icon, set once per full rebind from a mipmap resource id.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView30;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView31;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView32;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView33;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView34;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView35;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView36;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView37;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView38;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView39;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    /**
     * The scrolling body. Its background image comes from ThemeManager.contactsDetailBg on a full
     * rebind only.
     */
    @NonNull
    private final android.widget.ScrollView mboundView5;
    /**
     * The avatar image. It is loaded from the user's icon with placeHolderHead as placeholder, and
     * a click calls onUserHeadClick with this view.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    /**
     * Shows the user's name. A long click calls onNameLongClick through id 4.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    /**
     * Shows the gender icon. It is hidden whenever genderIconId is 0 or null.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView9;
    /**
     * Each callback field holds one listener object with a fixed source id, equal to the field's
     * numeric suffix minus 36. For example, mCallback39 carries id 3, and that id is what the
     * dispatch switches at the end of the class test.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Long-click listeners use ids 4, 7 and 9 (mCallback40, mCallback43, mCallback45). Every other
     * callback is a plain click listener, so no id is shared between the two dispatch methods.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 43-slot array, found by layout tags and by
     * sViewsWithIds. The private constructor then casts each slot to a fixed view type, so the
     * layout and these indices must stay in step or a ClassCastException follows.
     */
    public FragmentPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable local fields, matching localFieldId 0–14 in
        // onFieldChange and the first argument of every updateLiveDataRegistration call. Slots 23,
        // 19, 42, 41, 40 and 7 go to fields declared on the base class.
        super(bindingComponent, root, 15
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[42]
            , (com.google.android.flexbox.FlexboxLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[7]
            );
        // setTag(null) clears the layout tag that mapBindings used to locate each view, once the
        // view has been captured into a field.
        this.contactDetailEmail.setTag(null);
        this.contactDetailMobile.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.flexbox.FlexboxLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.flexbox.FlexboxLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.flexbox.FlexboxLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.flexbox.FlexboxLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.flexbox.FlexboxLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.google.android.flexbox.FlexboxLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.flexbox.FlexboxLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.google.android.flexbox.FlexboxLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.google.android.flexbox.FlexboxLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.google.android.flexbox.FlexboxLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (com.google.android.flexbox.FlexboxLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.uiOnlineMark.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        // Each listener keeps a reference to this binding and its id. The listener does no work
        // itself and forwards the event to the matching _internalCallback method.
        mCallback43 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 7);
        mCallback42 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 6);
        mCallback44 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 8);
        mCallback49 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 13);
        mCallback37 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback40 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 4);
        mCallback38 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback41 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 5);
        mCallback47 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 11);
        mCallback50 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 14);
        mCallback48 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 12);
        mCallback45 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 9);
        mCallback46 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 10);
        // Requests the first binding pass. It sets the full-rebind bit, so that first pass also
        // installs all static click listeners and themed images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so bits already pending are dropped. Nothing is lost,
        // because 0x10000 is part of every block mask in executeBindings, including the outer
        // 0x1ffff, so every block runs again.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here, so
        // several invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a change that has been seen but not yet
        // executed. executeBindings resets the field to zero, which makes this false again.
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
            setViewModel((cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel ViewModel) {
        // Replacing the view model sets bit 0x8000. That bit is in every block mask except the
        // theme-only 0x10000 block, so all view-model values are re-read and every LiveData
        // registration moves to the new object's fields on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property.
        // super.requestRebind then schedules the pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in local slot localFieldId reports a change. Slot
        // numbers match the first argument of updateLiveDataRegistration in executeBindings; for
        // example, slot 8 is viewModel.user and slot 4 is viewModel.userShowInfo. A true result
        // makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeptItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSendMessageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWantAddFriend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUserShowInfo((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 5 :
                return onChangeViewModelGenderIconId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowNoteName((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTopRightMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelUser((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.contacts.entity.User>) object, fieldId);
            case 9 :
                return onChangeViewModelDutyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsUsernameVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelHaveNoRightToCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsMobileVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowDutyName((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelShowSendEmail((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all, the id for a whole-object change, marks bit 0x1. Any other fieldId
     * returns false and triggers no rebind. Every handler below follows this pattern with bit 1 <<
     * slot; for example, slot 3 sets 0x8 and slot 14 sets 0x4000.
     */
    private boolean onChangeViewModelDeptItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelDeptItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It reaches only the block that computes the visibility of mboundView35, the
     * view that calls onSendIMessage.
     */
    private boolean onChangeViewModelSendMessageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It toggles the pair mboundView28 and mboundView30 in opposite directions.
     */
    private boolean onChangeViewModelWantAddFriend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWantAddFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. It shares the avatar block with user, because the avatar needs both the
     * icon and the placeholder.
     */
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It re-evaluates the show_mobile, show_officelocation and show_email
     * entries that control eight views' visibility.
     */
    private boolean onChangeViewModelUserShowInfo(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelUserShowInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It refreshes both the gender icon resource and whether that icon is shown.
     */
    private boolean onChangeViewModelGenderIconId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGenderIconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. Its Integer value is applied directly as the visibility of mboundView12.
     */
    private boolean onChangeViewModelShowNoteName(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowNoteName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It controls whether the top-right menu wrapper mboundView2 is visible.
     */
    private boolean onChangeViewModelTopRightMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTopRightMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. A new User refreshes the user text fields and their clickability (mask
     * 0x18100), plus the avatar (mask 0x18108).
     */
    private boolean onChangeViewModelUser(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.contacts.entity.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. It updates only the duty-name text. Its visibility is a separate LiveData
     * in slot 13.
     */
    private boolean onChangeViewModelDutyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. It shows or hides mboundView13 and mboundView14 together.
     */
    private boolean onChangeViewModelIsUsernameVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUsernameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. It flips mboundView39 and mboundView4 so that one is visible and the
     * other gone.
     */
    private boolean onChangeViewModelHaveNoRightToCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveNoRightToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. It switches between the mobile number text and the show-mobile button.
     */
    private boolean onChangeViewModelIsMobileVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobileVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. Its Integer value is used directly as the visibility of the duty-name
     * view mboundView10.
     */
    private boolean onChangeViewModelShowDutyName(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. Its Integer value is used directly as the visibility of mboundView37,
     * the view that calls onSendMail.
     */
    private boolean onChangeViewModelShowSendEmail(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowSendEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared in one locked step. A change that arrives while
        // this method runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass works against the same object. When
        // it is null, every LiveData reference stays null and each value keeps its neutral
        // default.
        PersonalDetailsViewModel viewModel = mViewModel;
        // Locals start at null, 0 or false, and only blocks whose bits are set overwrite them. The
        // setter section at the end uses the same masks, so a view is only touched with a value
        // computed in this pass.
        String contactsButtonSms = null;
        String contactsButtonOa = null;
        String contactsButtonMessage = null;
        String contactsDetailBg = null;
        String contactsButtonCall = null;
        int mipmapContactsButtonTopRightMenu = 0;
        Drawable viewModelOnLineMarkBackground = null;
        int viewModelOnLineMarkVisible = 0;
        ItemBinding viewModelItemBinding = null;
        List<MultiItemViewModel> viewModelDeptItemsGetValue = null;
        int viewModelSendMessageVisibleVisibility = 0;
        int viewModelWantAddFriendVisibility = 0;
        int viewModelWantAddFriendInverseVisibility = 0;
        Integer viewModelPlaceHolderHeadGetValue = null;
        String userIcon = null;
        String userEmail = null;
        String userGenderMemo = null;
        String userName = null;
        String userSignature = null;
        String userUsername = null;
        String userMobile = null;
        String userOfficeLocation = null;
        boolean userEmailNotEmpty = false;
        boolean userMobileNotEmpty = false;
        int showMobileVisibility = 0;
        int showOfficeLocationVisibility = 0;
        int showEmailVisibility = 0;
        int viewModelGenderIconIdGetValue = 0;
        int viewModelGenderIconIdVisibility = 0;
        int viewModelShowNoteNameGetValue = 0;
        int viewModelTopRightMenuVisibility = 0;
        String viewModelDutyNameGetValue = null;
        int viewModelIsUsernameVisibleVisibility = 0;
        int viewModelHaveNoRightToCheckVisibility = 0;
        int viewModelHaveRightToCheckVisibility = 0;
        int viewModelIsMobileVisibleVisibility = 0;
        int viewModelIsMobileVisibleInverseVisibility = 0;
        int viewModelShowDutyNameGetValue = 0;
        int viewModelShowSendEmailGetValue = 0;

        // Theme strings and the menu icon come from static ThemeManager fields and a resource id,
        // and they are read only on a full rebind. A later change to ThemeManager does not appear
        // until invalidateAll runs again, and setViewModel alone does not reload them.
        if ((dirtyFlags & 0x10000L) != 0) {
            contactsButtonSms = ThemeManager.contactsButtonSms;
            contactsButtonOa = ThemeManager.contactsButtonOa;
            contactsButtonMessage = ThemeManager.contactsButtonMessage;
            contactsDetailBg = ThemeManager.contactsDetailBg;
            mipmapContactsButtonTopRightMenu = R.mipmap.contacts_button_top_right_menu;
            contactsButtonCall = ThemeManager.contactsButtonCall;
        }

        // 0x1ffff covers bits 0–16, the only bits that can be pending. The higher bits set by the
        // branches below are OR-ed into the local copy only and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // onLineMarkBackground and onLineMarkVisible are plain method calls, not LiveData, so
            // nothing is observed here. They are re-read only when the view model is replaced or
            // on a full rebind (mask 0x18000).
            if (((dirtyFlags & 0x18000L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.onLineMarkBackground()
                        viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                        // read viewModel.onLineMarkVisible()
                        viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
                    }
            }
            // For example, when deptItems posts a new list, bit 0x1 is set; 0x1 matches this mask
            // and misses every other one, so only this block and the final setAdapter call run.
            // itemBinding is read here because the adapter needs it together with the list.
            if (((dirtyFlags & 0x18001L) != 0)) {
                    AsyncMediatorLiveData<List<MultiItemViewModel>> viewModelDeptItems = null;

                    if (viewModel != null) {
                        // read viewModel.deptItems
                        viewModelDeptItems = viewModel.deptItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registering slot 0 with the current LiveData detaches the observer from
                    // any previous one. Passing null, when no view model is set, simply stops
                    // observing. LiveData observation only becomes active once a lifecycle owner
                    // is set on this binding.
                    updateLiveDataRegistration(0, viewModelDeptItems);


                    if (viewModelDeptItems != null) {
                        // read viewModel.deptItems.getValue()
                        viewModelDeptItemsGetValue = viewModelDeptItems.getValue();
                    }
            }
            // A null Boolean or a missing view model unboxes to false, which hides mboundView35
            // (GONE).
            if (((dirtyFlags & 0x18002L) != 0)) {
                    MutableLiveData<Boolean> viewModelSendMessageVisible = null;

                    if (viewModel != null) {
                        // read viewModel.sendMessageVisible
                        viewModelSendMessageVisible = viewModel.sendMessageVisible;
                    }
                    updateLiveDataRegistration(1, viewModelSendMessageVisible);


                    // read viewModel.sendMessageVisible.getValue()
                    boolean sendMessageVisible = ViewDataBinding.safeUnbox(viewModelSendMessageVisible != null ? viewModelSendMessageVisible.getValue() : null);
                // This inner test repeats the outer mask and only records in the local copy which
                // branch was taken. The visibility below is computed either way.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(sendMessageVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.sendMessageVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelSendMessageVisibleVisibility = sendMessageVisible ? View.VISIBLE : View.GONE;
            }
            // wantAddFriend drives two opposite views. True shows mboundView28 and hides
            // mboundView30. False, including null, does the reverse, so exactly one of the pair is
            // visible.
            if (((dirtyFlags & 0x18004L) != 0)) {
                    MutableLiveData<Boolean> viewModelWantAddFriend = null;

                    if (viewModel != null) {
                        // read viewModel.wantAddFriend
                        viewModelWantAddFriend = viewModel.wantAddFriend;
                    }
                    updateLiveDataRegistration(2, viewModelWantAddFriend);


                    // read viewModel.wantAddFriend.getValue()
                    boolean wantAddFriend = ViewDataBinding.safeUnbox(viewModelWantAddFriend != null ? viewModelWantAddFriend.getValue() : null);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(wantAddFriend) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // read viewModel.wantAddFriend.getValue() ? View.GONE : View.VISIBLE
                viewModelWantAddFriendInverseVisibility = wantAddFriend ? View.GONE : View.VISIBLE;
                // read viewModel.wantAddFriend.getValue() ? View.VISIBLE : View.GONE
                viewModelWantAddFriendVisibility = wantAddFriend ? View.VISIBLE : View.GONE;
            }
            // placeHolderHead (0x8) and user (0x100) share this block. For example, a change to
            // the placeholder alone sets 0x8: that reaches the avatar setter, guarded by 0x18108,
            // but skips the text fields, guarded by 0x18100.
            if (((dirtyFlags & 0x18108L) != 0)) {
                    MutableLiveData<Integer> viewModelPlaceHolderHead = null;
                    AsyncMediatorLiveData<User> viewModelUser = null;

                    if (viewModel != null) {
                        // read viewModel.placeHolderHead
                        viewModelPlaceHolderHead = viewModel.placeHolderHead;
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                    }
                    updateLiveDataRegistration(3, viewModelPlaceHolderHead);
                    // Slot 8 is re-registered even when only the placeholder changed, which keeps
                    // the user observation tied to the current view model.
                    updateLiveDataRegistration(8, viewModelUser);


                    if (viewModelPlaceHolderHead != null) {
                        // read viewModel.placeHolderHead.getValue()
                        viewModelPlaceHolderHeadGetValue = viewModelPlaceHolderHead.getValue();
                    }
                    User viewModelUserGetValue = null;
                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
                // The user text fields, and the email and mobile flags derived from them, are
                // recomputed only when the user, the view model or a full rebind is pending. With
                // a null User every field stays null and both flags come out false.
                if (((dirtyFlags & 0x18100L) != 0)) {
                    if (viewModelUserGetValue != null) {
                        // The values come from User's realmGet$ accessors on the current LiveData
                        // value. None of them is observed on its own, so only a new User value
                        // reaches these views.
                        userEmail = viewModelUserGetValue.realmGet$email();
                        userGenderMemo = viewModelUserGetValue.realmGet$genderMemo();
                        userName = viewModelUserGetValue.realmGet$name();
                        userSignature = viewModelUserGetValue.realmGet$signature();
                        userUsername = viewModelUserGetValue.realmGet$username();
                        userMobile = viewModelUserGetValue.realmGet$mobile();
                        userOfficeLocation = viewModelUserGetValue.realmGet$officeLocation();
                    }
                    // email and mobile are only clickable when they have a value
                    userEmailNotEmpty = !TextUtils.isEmpty(userEmail);
                    userMobileNotEmpty = !TextUtils.isEmpty(userMobile);
                }
                // The icon is read on either trigger of this block, so a placeholder change still
                // passes the current icon to setImageSrc.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().icon
                    userIcon = viewModelUserGetValue.realmGet$icon();
                }
            }
            // userShowInfo is a JSON object whose show_mobile, show_officelocation and show_email
            // entries decide which contact rows appear.
            if (((dirtyFlags & 0x18010L) != 0)) {
                    MutableLiveData<JSONObject> viewModelUserShowInfo = null;

                    if (viewModel != null) {
                        // read viewModel.userShowInfo
                        viewModelUserShowInfo = viewModel.userShowInfo;
                    }
                    updateLiveDataRegistration(4, viewModelUserShowInfo);


                    JSONObject viewModelUserShowInfoGetValue = null;
                    if (viewModelUserShowInfo != null) {
                        // read viewModel.userShowInfo.getValue()
                        viewModelUserShowInfoGetValue = viewModelUserShowInfo.getValue();
                    }


                    Object showEmail = null;
                    Object showMobile = null;
                    Object showOfficeLocation = null;
                    // If userShowInfo is null, all three raw values stay null. Each value is
                    // fetched by its exact key as a plain Object and then converted by
                    // parseBoolean below, with true as the fallback argument.
                    if (viewModelUserShowInfoGetValue != null) {
                        showMobile = viewModelUserShowInfoGetValue.get("show_mobile");
                        showOfficeLocation = viewModelUserShowInfoGetValue.get("show_officelocation");
                        showEmail = viewModelUserShowInfoGetValue.get("show_email");
                    }


                    // missing or unreadable flags count as shown
                    Boolean showMobileValue = BindingUtils.parseBoolean(showMobile, true);
                    Boolean showOfficeLocationValue = BindingUtils.parseBoolean(showOfficeLocation, true);
                    Boolean showEmailValue = BindingUtils.parseBoolean(showEmail, true);
                    // safeUnbox turns a null Boolean into false, so the row would be hidden if
                    // parseBoolean returned null.
                    boolean isShowMobile = ViewDataBinding.safeUnbox(showMobileValue);
                    boolean isShowOfficeLocation = ViewDataBinding.safeUnbox(showOfficeLocationValue);
                    boolean isShowEmail = ViewDataBinding.safeUnbox(showEmailValue);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(isShowMobile) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x18010L) != 0) {
                    if(isShowOfficeLocation) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x18010L) != 0) {
                    if(isShowEmail) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Each flag becomes VISIBLE or GONE. The mobile flag alone controls four views:
                // contactDetailMobile, mboundView18, and the views that call onCallPhone and
                // onSendSms.
                showMobileVisibility = isShowMobile ? View.VISIBLE : View.GONE;
                showOfficeLocationVisibility = isShowOfficeLocation ? View.VISIBLE : View.GONE;
                showEmailVisibility = isShowEmail ? View.VISIBLE : View.GONE;
            }
            // An icon id of 0, which is also what a null Integer unboxes to, means no gender icon.
            // For example, genderIconId 0 makes viewModelGenderIconIdGet0 false, so the view goes
            // GONE, while any non-zero resource id is shown.
            if (((dirtyFlags & 0x18020L) != 0)) {
                    MutableLiveData<Integer> viewModelGenderIconId = null;

                    if (viewModel != null) {
                        // read viewModel.genderIconId
                        viewModelGenderIconId = viewModel.genderIconId;
                    }
                    updateLiveDataRegistration(5, viewModelGenderIconId);


                    // read viewModel.genderIconId.getValue()
                    viewModelGenderIconIdGetValue = ViewDataBinding.safeUnbox(viewModelGenderIconId != null ? viewModelGenderIconId.getValue() : null);
                    // read viewModel.genderIconId.getValue() != 0
                    boolean viewModelGenderIconIdGet0 = (viewModelGenderIconIdGetValue) != 0;
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelGenderIconIdGet0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // read viewModel.genderIconId.getValue() != 0 ? View.VISIBLE : View.GONE
                viewModelGenderIconIdVisibility = viewModelGenderIconIdGet0 ? View.VISIBLE : View.GONE;
            }
            // showNoteName holds a visibility constant itself. A null value unboxes to 0, which
            // equals View.VISIBLE, so mboundView12 is shown when the value is unset.
            if (((dirtyFlags & 0x18040L) != 0)) {
                    MutableLiveData<Integer> viewModelShowNoteName = null;

                    if (viewModel != null) {
                        // read viewModel.showNoteName
                        viewModelShowNoteName = viewModel.showNoteName;
                    }
                    updateLiveDataRegistration(6, viewModelShowNoteName);


                    // read viewModel.showNoteName.getValue()
                    viewModelShowNoteNameGetValue = ViewDataBinding.safeUnbox(viewModelShowNoteName != null ? viewModelShowNoteName.getValue() : null);
            }
            // True shows the menu wrapper mboundView2. False, null or a missing view model hides
            // it with GONE.
            if (((dirtyFlags & 0x18080L) != 0)) {
                    MutableLiveData<Boolean> viewModelTopRightMenu = null;

                    if (viewModel != null) {
                        // read viewModel.topRightMenu
                        viewModelTopRightMenu = viewModel.topRightMenu;
                    }
                    updateLiveDataRegistration(7, viewModelTopRightMenu);


                    // read viewModel.topRightMenu.getValue()
                    boolean topRightMenu = ViewDataBinding.safeUnbox(viewModelTopRightMenu != null ? viewModelTopRightMenu.getValue() : null);
                if((dirtyFlags & 0x18080L) != 0) {
                    if(topRightMenu) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.topRightMenu.getValue() ? View.VISIBLE : View.GONE
                viewModelTopRightMenuVisibility = topRightMenu ? View.VISIBLE : View.GONE;
            }
            // dutyName may be null, either from the LiveData or from a missing view model. It is
            // passed unchanged to setText.
            if (((dirtyFlags & 0x18200L) != 0)) {
                    MutableLiveData<String> viewModelDutyName = null;

                    if (viewModel != null) {
                        // read viewModel.dutyName
                        viewModelDutyName = viewModel.dutyName;
                    }
                    updateLiveDataRegistration(9, viewModelDutyName);


                    if (viewModelDutyName != null) {
                        // read viewModel.dutyName.getValue()
                        viewModelDutyNameGetValue = viewModelDutyName.getValue();
                    }
            }
            // One flag controls both mboundView13 and mboundView14. Null counts as false and hides
            // both.
            if (((dirtyFlags & 0x18400L) != 0)) {
                    MutableLiveData<Boolean> viewModelIsUsernameVisible = null;

                    if (viewModel != null) {
                        // read viewModel.isUsernameVisible
                        viewModelIsUsernameVisible = viewModel.isUsernameVisible;
                    }
                    updateLiveDataRegistration(10, viewModelIsUsernameVisible);


                    // read viewModel.isUsernameVisible.getValue()
                    boolean isUsernameVisible = ViewDataBinding.safeUnbox(viewModelIsUsernameVisible != null ? viewModelIsUsernameVisible.getValue() : null);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(isUsernameVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModel.isUsernameVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelIsUsernameVisibleVisibility = isUsernameVisible ? View.VISIBLE : View.GONE;
            }
            // haveNoRightToCheck splits the page. True shows mboundView39 and hides mboundView4.
            // False or null shows mboundView4 and hides mboundView39, so the two are never visible
            // together.
            if (((dirtyFlags & 0x18800L) != 0)) {
                    MutableLiveData<Boolean> viewModelHaveNoRightToCheck = null;

                    if (viewModel != null) {
                        // read viewModel.haveNoRightToCheck
                        viewModelHaveNoRightToCheck = viewModel.haveNoRightToCheck;
                    }
                    updateLiveDataRegistration(11, viewModelHaveNoRightToCheck);


                    // read viewModel.haveNoRightToCheck.getValue()
                    boolean haveNoRightToCheck = ViewDataBinding.safeUnbox(viewModelHaveNoRightToCheck != null ? viewModelHaveNoRightToCheck.getValue() : null);
                if((dirtyFlags & 0x18800L) != 0) {
                    if(haveNoRightToCheck) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read !viewModel.haveNoRightToCheck.getValue()
                boolean haveRightToCheck = !haveNoRightToCheck;
                // read viewModel.haveNoRightToCheck.getValue() ? View.VISIBLE : View.GONE
                viewModelHaveNoRightToCheckVisibility = haveNoRightToCheck ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x18800L) != 0) {
                    if (haveRightToCheck) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }


                // read !viewModel.haveNoRightToCheck.getValue() ? View.VISIBLE : View.GONE
                viewModelHaveRightToCheckVisibility = haveRightToCheck ? View.VISIBLE : View.GONE;
            }
            // isMobileVisible switches between the mobile number text mboundView20 and the button
            // mboundView21. True shows the number. False or null shows the button, whose click
            // calls onShowMobileClick.
            if (((dirtyFlags & 0x19000L) != 0)) {
                    MutableLiveData<Boolean> viewModelIsMobileVisible = null;

                    if (viewModel != null) {
                        // read viewModel.isMobileVisible
                        viewModelIsMobileVisible = viewModel.isMobileVisible;
                    }
                    updateLiveDataRegistration(12, viewModelIsMobileVisible);


                    // read viewModel.isMobileVisible.getValue()
                    boolean isMobileVisible = ViewDataBinding.safeUnbox(viewModelIsMobileVisible != null ? viewModelIsMobileVisible.getValue() : null);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(isMobileVisible) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // read viewModel.isMobileVisible.getValue() ? View.GONE : View.VISIBLE
                viewModelIsMobileVisibleInverseVisibility = isMobileVisible ? View.GONE : View.VISIBLE;
                // read viewModel.isMobileVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelIsMobileVisibleVisibility = isMobileVisible ? View.VISIBLE : View.GONE;
            }
            // The mask is 0x10000 | 0x8000 | 0x2000. As with showNoteName, the raw Integer is
            // later used as a visibility, and null becomes 0 (VISIBLE).
            if (((dirtyFlags & 0x1a000L) != 0)) {
                    MutableLiveData<Integer> viewModelShowDutyName = null;

                    if (viewModel != null) {
                        // read viewModel.showDutyName
                        viewModelShowDutyName = viewModel.showDutyName;
                    }
                    updateLiveDataRegistration(13, viewModelShowDutyName);


                    // read viewModel.showDutyName.getValue()
                    viewModelShowDutyNameGetValue = ViewDataBinding.safeUnbox(viewModelShowDutyName != null ? viewModelShowDutyName.getValue() : null);
            }
            // The mask is 0x10000 | 0x8000 | 0x4000. A null showSendEmail unboxes to 0, so
            // mboundView37 is visible by default.
            if (((dirtyFlags & 0x1c000L) != 0)) {
                    MutableLiveData<Integer> viewModelShowSendEmail = null;

                    if (viewModel != null) {
                        // read viewModel.showSendEmail
                        viewModelShowSendEmail = viewModel.showSendEmail;
                    }
                    updateLiveDataRegistration(14, viewModelShowSendEmail);


                    // read viewModel.showSendEmail.getValue()
                    viewModelShowSendEmailGetValue = ViewDataBinding.safeUnbox(viewModelShowSendEmail != null ? viewModelShowSendEmail.getValue() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x18010L) != 0) {
            this.contactDetailEmail.setVisibility(showEmailVisibility);
            this.contactDetailMobile.setVisibility(showMobileVisibility);
            this.mboundView18.setVisibility(showMobileVisibility);
            this.mboundView22.setVisibility(showEmailVisibility);
            this.mboundView25.setVisibility(showOfficeLocationVisibility);
            this.mboundView26.setVisibility(showOfficeLocationVisibility);
            this.mboundView31.setVisibility(showMobileVisibility);
            this.mboundView33.setVisibility(showMobileVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // setOnLongClick installs the listener and sets long-clickability from the flag. An
            // empty or null email therefore leaves contactDetailEmail not long-clickable, and
            // onEMailCopy (id 9) cannot fire.
            ViewBindingAdapter.setOnLongClick(this.contactDetailEmail, mCallback45, userEmailNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView11, userSignature);
            TextViewBindingAdapter.setText(this.mboundView15, userUsername);
            TextViewBindingAdapter.setText(this.mboundView16, userGenderMemo);
            // Text is always set before the listeners. When the user has no mobile number, the
            // text becomes null and both flags below are false.
            TextViewBindingAdapter.setText(this.mboundView20, userMobile);
            // With an empty mobile number the view is not clickable, so onMobileClick (id 6) and
            // onMobileCopy (id 7) only fire for a non-empty number.
            ViewBindingAdapter.setOnClick(this.mboundView20, mCallback42, userMobileNotEmpty);
            ViewBindingAdapter.setOnLongClick(this.mboundView20, mCallback43, userMobileNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView24, userEmail);
            TextViewBindingAdapter.setText(this.mboundView27, userOfficeLocation);
            TextViewBindingAdapter.setText(this.mboundView8, userName);
        }
        // These listeners are attached only on a full rebind. They read mViewModel at the moment
        // of the click, so swapping the view model later needs no re-attachment.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView12.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback38);
            this.mboundView21.setOnClickListener(mCallback44);
            this.mboundView29.setOnClickListener(mCallback46);
            // The menu icon uses a fixed mipmap id, while the four action icons below use
            // ThemeManager strings captured at the top of this pass.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView3, mipmapContactsButtonTopRightMenu);
            this.mboundView31.setOnClickListener(mCallback47);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setThemeImageSrc(this.mboundView32, contactsButtonCall);
            this.mboundView33.setOnClickListener(mCallback48);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setThemeImageSrc(this.mboundView34, contactsButtonSms);
            this.mboundView35.setOnClickListener(mCallback49);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setThemeImageSrc(this.mboundView36, contactsButtonMessage);
            this.mboundView37.setOnClickListener(mCallback50);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setThemeImageSrc(this.mboundView38, contactsButtonOa);
            // The themed background string is passed with a null second argument for this
            // ScrollView.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView5, contactsDetailBg, null);
            this.mboundView6.setOnClickListener(mCallback39);
            this.mboundView8.setOnLongClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Text and visibility of mboundView10 come from different LiveData (0x200 and 0x2000),
            // so each has its own guard.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDutyNameGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // The Integer is passed straight to setVisibility, so showDutyName must hold VISIBLE,
            // INVISIBLE or GONE for the view to behave as intended.
            this.mboundView10.setVisibility(viewModelShowDutyNameGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.mboundView12.setVisibility(viewModelShowNoteNameGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.mboundView13.setVisibility(viewModelIsUsernameVisibleVisibility);
            this.mboundView14.setVisibility(viewModelIsUsernameVisibleVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Each relevant change hands the current item binding and list to the RecyclerView.
            // Both are null when no view model is set. The four trailing nulls pass no optional
            // arguments.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView17, viewModelItemBinding, viewModelDeptItemsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.mboundView2.setVisibility(viewModelTopRightMenuVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.mboundView20.setVisibility(viewModelIsMobileVisibleVisibility);
            // The two views get opposite values from one flag, so exactly one of the number text
            // and the show-mobile button is visible.
            this.mboundView21.setVisibility(viewModelIsMobileVisibleInverseVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // mboundView28 (with mboundView29, which calls onAddFriend) appears when wantAddFriend
            // is true. mboundView30 takes its place otherwise.
            this.mboundView28.setVisibility(viewModelWantAddFriendVisibility);
            this.mboundView30.setVisibility(viewModelWantAddFriendInverseVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.mboundView35.setVisibility(viewModelSendMessageVisibleVisibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // As with the other Integer flags, the value is applied as-is. An unset showSendEmail
            // leaves the mail button visible.
            this.mboundView37.setVisibility(viewModelShowSendEmailGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.mboundView39.setVisibility(viewModelHaveNoRightToCheckVisibility);
            // mboundView39 gets the plain flag and mboundView4 gets its negation, computed
            // together in the 0x18800 block.
            this.mboundView4.setVisibility(viewModelHaveRightToCheckVisibility);
        }
        if ((dirtyFlags & 0x18108L) != 0) {
            // Runs on a change to either the user or the placeholder. Both the icon string and the
            // placeholder Integer may be null when the user or the LiveData has no value.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView6, userIcon, viewModelPlaceHolderHeadGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // The resource id is applied even when it is 0. In that case the next line hides the
            // view with GONE.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView9, viewModelGenderIconIdGetValue);
            this.mboundView9.setVisibility(viewModelGenderIconIdVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Background and visibility both come from view-model method calls. They refresh only
            // when the view model is replaced or on a full rebind.
            ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            this.uiOnlineMark.setVisibility(viewModelOnLineMarkVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id its listener was built with: 1 onBackClick, 2
        // showBottomPopWindow, 3 onUserHeadClick, 5 onUserNodeClick, 6 onMobileClick, 8
        // onShowMobileClick, 10 onAddFriend, 11 onCallPhone, 12 onSendSms, 13 onSendIMessage, 14
        // onSendMail. Ids 4, 7 and 9 belong to long clicks and match no case here.
        switch(sourceId) {
            case 1: {
                // Each case copies mViewModel into a local, so the null check and the call act on
                // the same object even if setViewModel runs in between. A click with no view model
                // does nothing.
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.showBottomPopWindow();
                }
                break;
            }
            case 3: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Only onUserHeadClick and onUserNodeClick receive the clicked view. The other
                    // handlers take no arguments.
                    viewModel.onUserHeadClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onUserNodeClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onMobileClick();
                }
                break;
            }
            case 8: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onShowMobileClick();
                }
                break;
            }
            case 10: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onAddFriend();
                }
                break;
            }
            case 11: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCallPhone();
                }
                break;
            }
            case 12: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onSendSms();
                }
                break;
            }
            case 13: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onSendIMessage();
                }
                break;
            }
            case 14: {
                PersonalDetailsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onSendMail();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a long click: 4 calls onNameLongClick on the name, 7 calls onMobileCopy on the
        // mobile number, and 9 calls onEMailCopy on the email row. The view model's return value
        // decides whether the event is consumed.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    return viewModel.onNameLongClick();
                }
                // With no view model the long click is not consumed, so the platform handles it as
                // an ordinary long press.
                return false;
            }
            case 7: {
                // localize variables for thread safety
                cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    return viewModel.onMobileCopy();
                }
                return false;
            }
            case 9: {
                // localize variables for thread safety
                cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    return viewModel.onEMailCopy();
                }
                return false;
            }
            default: {
            }
        }
        // Any id other than 4, 7 or 9 returns false and leaves the event unconsumed.
        return false;
    }
}
