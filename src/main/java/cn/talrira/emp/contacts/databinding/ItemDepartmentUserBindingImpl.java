/*
 * Binds one department-user list row to a DepartmentUserItemViewModel. The view model's eight
 * LiveData fields and a few plain getters drive the row's margins, visibility, selection image,
 * avatar, name, duty name, right-hand text and online mark, and two click listeners pass taps back
 * to the view model. Changes arrive through setViewModel, invalidateAll or onFieldChange, and each
 * only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the values whose masks intersect them, re-registers the
 * LiveData observers and writes the results to the views. Bits above the low ten exist only inside
 * executeBindings, where they record which side of each boolean was taken.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.viewmodel.DepartmentUserItemViewModel;

/**
 * Also implements the click-callback Listener, so both click listeners created in the constructor
 * route into _internalCallbackOnClick along with their source id.
 */
public class ItemDepartmentUserBindingImpl extends ItemDepartmentUserBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the avatar container's view id to slot 11 of the bindings array, the slot the
        // constructor casts to ConstraintLayout and passes to the superclass.
        sViewsWithIds.put(R.id.ui_avatar_container, 11);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. Slots 6 and 11 go to the superclass
     * instead, so there is no mboundView6 or mboundView11.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback21 carries source id 1 and is set on mboundView2; mCallback22 carries source id 2
     * and is set on mboundView3. Both are created once and attached only when executeBindings sees
     * the 0x200 bit.
     */
    private final android.view.View.OnClickListener mCallback22;

    public ItemDepartmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array (slots 0 to 11) with the views found
        // by tag or through sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching localFieldId 0 to 7 in onFieldChange;
        // slots 11 and 6 are passed up as the superclass's own typed views.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared to null once the view has been captured, so the tag used to
        // find it does not stay on the view.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.uiOnlineMark.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback22 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200 and requests the first
        // rebind, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Marks everything stale. 0x200 is part of every mask executeBindings tests (for example 0x310
     * and 0x381), so the next pass recomputes each value and re-attaches the listeners. Assigning
     * instead of ORing drops any bits already pending, which loses nothing because 0x200 covers
     * them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id. For any other id nothing is stored and false is returned.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.DepartmentUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets 0x100, which is in every read mask, so all
     * view-model-derived values are recomputed. Null is allowed: every read in executeBindings and
     * in the click callback checks viewModel first, so a null model yields false, 0 or null
     * everywhere.
     */
    @Override
    public void setViewModel(@Nullable DepartmentUserItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot executeBindings used in
     * updateLiveDataRegistration, so these cases must stay aligned with those calls: 0 user, 1
     * isEnd, 2 selectedDefault, 3 dutyName, 4 isStart, 5 isSelected, 6 isSelectMode, 7
     * placeHolderHead. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDutyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit equal to 1 shifted left by its slot (user 0x1 up to
     * placeHolderHead 0x80). It returns true only for BR._all so the base class treats the binding
     * as dirty; any other field id is ignored.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> ViewModelUser, int fieldId) {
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
    private boolean onChangeViewModelSelectedDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDutyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of mDirtyFlags and clears it under the lock, so changes that arrive
        // during this pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A block that does not run leaves these locals at false, 0 or null, and the matching view
        // write is skipped by the same mask.
        java.lang.String viewModelUserIconGetValueRealmGetIcon = null;
        java.lang.Integer viewModelPlaceHolderHeadGetValue = null;
        int viewModelIsEndMargin = 0;
        java.lang.String viewModelUserGetValueRealmGetName = null;
        java.lang.String viewModelGetListRightContent = null;
        java.lang.String viewModelDutyNameGetValue = null;
        int viewModelIsStartMargin = 0;
        int viewModelIsStartVisibility = 0;
        int viewModelIsSelectModeVisibility = 0;
        boolean viewModelIsSelectedGetValue = false;
        boolean viewModelIsEndGetValue = false;
        boolean viewModelIsStartGetValue = false;
        android.graphics.drawable.Drawable viewModelOnLineMarkBackground = null;
        int viewModelOnLineMarkVisible = 0;
        cn.talrira.emp.contacts.viewmodel.DepartmentUserItemViewModel viewModel = mViewModel;
        boolean viewModelSelectedDefaultGetValue = false;
        int viewModelOnListRightVisible = 0;
        boolean viewModelViewModelIsSelectModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedDefault = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDutyName = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> viewModelUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        cn.talrira.emp.contacts.entity.User viewModelUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectMode = null;
        cn.talrira.emp.contacts.viewmodel.DepartmentViewModel viewModelViewModel = null;

        // 0x3ff covers the ten recorded bits: 0x1 to 0x80 for the LiveData slots, 0x100 for a new
        // view model and 0x200 for invalidateAll.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x340 is isSelectMode (0x40) plus the two global bits. isSelectMode lives on the
            // nested DepartmentViewModel, so a missing outer or nested model leaves the LiveData
            // null and the unboxed value false.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }


                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isSelectMode
                        viewModelIsSelectMode = viewModelViewModel.isSelectMode;
                    }
                    // Registration runs before getValue so that slot 6 follows whichever LiveData
                    // is current, and a later emission from it reaches onFieldChange case 6.
                    updateLiveDataRegistration(6, viewModelIsSelectMode);


                    // read viewModel.viewModel.isSelectMode.getValue()
                    viewModelViewModelIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectMode != null ? viewModelIsSelectMode.getValue() : null);
                    // Bits from 0x400 upward live only in this local copy and mark which side of a
                    // boolean was taken; they are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelViewModelIsSelectModeGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.viewModel.isSelectMode.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsSelectModeVisibility = ((viewModelViewModelIsSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x300 has no LiveData bit. The online mark and right-hand text come from plain
            // method calls, so they refresh only on setViewModel or invalidateAll, not when the
            // data behind those methods changes.
            if((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onLineMarkBackground()
                            viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                            // read viewModel.onLineMarkVisible()
                            viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
                            // read viewModel.listRightContent
                            viewModelGetListRightContent = viewModel.getListRightContent();
                            // read viewModel.onListRightVisible()
                            viewModelOnListRightVisible = viewModel.onListRightVisible();
                        }
            }
            // 0x381 is user (0x1) or placeHolderHead (0x80) plus the global bits. The avatar needs
            // both values, so both LiveData are re-registered and read together.
            if((dirtyFlags & 0x381L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                        // read viewModel.placeHolderHead
                        viewModelPlaceHolderHead = viewModel.placeHolderHead;
                    }
                    updateLiveDataRegistration(0, viewModelUser);
                    updateLiveDataRegistration(7, viewModelPlaceHolderHead);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
                    if (viewModelPlaceHolderHead != null) {
                        // read viewModel.placeHolderHead.getValue()
                        viewModelPlaceHolderHeadGetValue = viewModelPlaceHolderHead.getValue();
                    }
                    // Each step checks the previous one for null, so a missing model, LiveData or
                    // User leaves the icon and the name null.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().getIcon()
                        viewModelUserIconGetValueRealmGetIcon = viewModelUserGetValue.realmGet$icon();
                    }
                    // The name depends only on the user bit, so a placeholder-only change (0x80)
                    // skips re-reading it; a new model or invalidateAll still matches 0x301.
                    if((dirtyFlags & 0x301L) != 0) {

                            if (viewModelUserGetValue != null) {
                                // read viewModel.user.getValue().getName()
                                viewModelUserGetValueRealmGetName = viewModelUserGetValue.realmGet$name();
                            }
                    }
            }
            if((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnd
                        viewModelIsEnd = viewModel.isEnd;
                    }
                    updateLiveDataRegistration(1, viewModelIsEnd);


                    // read viewModel.isEnd.getValue()
                    viewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd != null ? viewModelIsEnd.getValue() : null);
                    // A true isEnd gives a margin of 0 and a false one gives 74. The value is
                    // passed later as the third margin argument for mboundView10.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelIsEndGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read isEnd.getValue() ? 0 : 74
                    viewModelIsEndMargin = ((viewModelIsEndGetValue) ? (0) : (74));
            }
            // 0x324 includes isSelected (0x20) as well as selectedDefault (0x4) because the
            // selection image depends on both. A change to isSelected reruns this block and sets
            // 0x1000 or 0x2000 again.
            if((dirtyFlags & 0x324L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDefault
                        viewModelSelectedDefault = viewModel.selectedDefault;
                    }
                    updateLiveDataRegistration(2, viewModelSelectedDefault);


                    // read viewModel.selectedDefault.getValue()
                    viewModelSelectedDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedDefault != null ? viewModelSelectedDefault.getValue() : null);
                    // 0x1000 means selectedDefault is false, the only case where isSelected is
                    // consulted below; 0x2000 means the default-selected image wins.
                    if((dirtyFlags & 0x324L) != 0) {
                        if(viewModelSelectedDefaultGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            if((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dutyName
                        viewModelDutyName = viewModel.dutyName;
                    }
                    updateLiveDataRegistration(3, viewModelDutyName);


                    if (viewModelDutyName != null) {
                        // read viewModel.dutyName.getValue()
                        viewModelDutyNameGetValue = viewModelDutyName.getValue();
                    }
            }
            // isStart drives two outputs. True gives VISIBLE for mboundView1 and a first margin of
            // 10 on mboundView0; false gives GONE and 0.
            if((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }
                    updateLiveDataRegistration(4, viewModelIsStart);


                    // read viewModel.isStart.getValue()
                    viewModelIsStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStart != null ? viewModelIsStart.getValue() : null);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelIsStartGetValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    // read isStart ? View.VISIBLE : View.GONE
                    viewModelIsStartVisibility = ((viewModelIsStartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isStart ? 10 : 0
                    viewModelIsStartMargin = ((viewModelIsStartGetValue) ? (10) : (0));
            }
        }
        // isSelected is only read when the item is not selected by default
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                // Slot 5 is registered only on this path, so while selectedDefault is true this
                // pass leaves the isSelected registration untouched.
                updateLiveDataRegistration(5, viewModelIsSelected);


                // read viewModel.isSelected.getValue()
                viewModelIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
                // This repeats the outer test and always holds here. 0x200000 or 0x100000 then
                // picks the selected or the unselected image below.
                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelIsSelectedGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // Each image id is nonzero only if its branch bit was set in this pass. For example,
        // selectedDefault false and isSelected true set 0x1000 and 0x200000, so imageSelected is
        // contacts_image_selected, the other two are 0, and viewModelSelectImage becomes
        // contacts_image_selected.
        int imageSelectedDefault = ((dirtyFlags & 0x2000L) != 0) ? cn.talrira.emp.contacts.R.mipmap.contacts_image_selected_default : 0;
        int imageUnselected = ((dirtyFlags & 0x100000L) != 0) ? cn.talrira.emp.contacts.R.mipmap.contacts_image_unselected : 0;
        int imageSelected = ((dirtyFlags & 0x200000L) != 0) ? cn.talrira.emp.contacts.R.mipmap.contacts_image_selected : 0;
        int viewModelIsSelectedImage = 0;
        if ((dirtyFlags & 0x1000L) != 0) {

                // read isSelected ? ImageSelected : ImageUnselected
                viewModelIsSelectedImage = ((viewModelIsSelectedGetValue) ? (imageSelected) : (imageUnselected));
        }
        int viewModelSelectImage = 0;
        // A true selectedDefault sets 0x2000 and uses the default image without looking at
        // isSelected. If both values are null they count as false, which gives the unselected
        // image.
        if ((dirtyFlags & 0x324L) != 0) {

                // read viewModel.selectedDefault.getValue() ? ImageSelectedDefault : (isSelected ? ImageSelected : ImageUnselected)
                viewModelSelectImage = ((viewModelSelectedDefaultGetValue) ? (imageSelectedDefault) : (viewModelIsSelectedImage));
        }
        // batch finished

        if ((dirtyFlags & 0x310L) != 0) {

            // Each view write uses the same mask as the block that computed its value, so views
            // whose inputs did not change keep their current state.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView0, viewModelIsStartMargin, null, null, null);
            this.mboundView1.setVisibility(viewModelIsStartVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Only the third margin value is bound here, from isEnd; null is passed for the
            // others.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView10, null, null, viewModelIsEndMargin, null);
        }
        // Only 0x200 attaches the listeners, so they are set on the first pass and on later
        // invalidateAll calls, not on setViewModel. The callbacks read mViewModel at click time,
        // so a newly set model still receives the clicks.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // mboundView3 is the select-click target. It is VISIBLE only in select mode and GONE,
            // taking no layout space, otherwise.
            this.mboundView3.setVisibility(viewModelIsSelectModeVisibility);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView4, viewModelSelectImage);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // The icon string and the placeholder Integer are passed as read, and either may be
            // null when the user or the placeholder is unset.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView5, viewModelUserIconGetValueRealmGetIcon, viewModelPlaceHolderHeadGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The name is null when there is no user, and setText receives that null directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserGetValueRealmGetName);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDutyNameGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Visibility and background come straight from view-model methods. With a null view
            // model they stay 0 and null, and 0 is View.VISIBLE.
            this.mboundView9.setVisibility(viewModelOnListRightVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGetListRightContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            this.uiOnlineMark.setVisibility(viewModelOnLineMarkVisible);
        }
    }
    /**
     * Receives clicks from both listeners. Source id 1 (mboundView2) calls onUserClick with the
     * clicked view, and source id 2 (mboundView3) calls onSelectClick. mViewModel is copied to a
     * local and null-checked first, so a click with no model bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.talrira.emp.contacts.viewmodel.DepartmentUserItemViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 2: {
                // viewModel.onSelectClick()
                boolean viewModelOnSelectClickJavaLangObjectNull = false;


                viewModelOnSelectClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnSelectClickJavaLangObjectNull) {


                    viewModel.onSelectClick();
                }
                break;
            }
            case 1: {
                // viewModel.onUserClick(callbackArg_0)
                boolean viewModelOnUserClickJavaLangObjectNull = false;


                viewModelOnUserClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnUserClickJavaLangObjectNull) {


                    viewModel.onUserClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
