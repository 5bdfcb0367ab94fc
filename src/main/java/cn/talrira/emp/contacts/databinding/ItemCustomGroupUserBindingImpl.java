/*
 * Drives the item_custom_group_user row from a CustomGroupUserItemViewModel. The constructor maps
 * eleven views from the root, clears their tags, creates three click callbacks and calls
 * invalidateAll. Changes arrive through setViewModel or through eight LiveData slots watched via
 * updateLiveDataRegistration, and each change sets a bit in mDirtyFlags under the binding's lock
 * and requests a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose mask matches. Clicks come back through _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which call into whatever view model is current.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;

public class ItemCustomGroupUserBindingImpl extends ItemCustomGroupUserBinding implements cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ui_avatar_container is found by id, into slot 10 of the bindings array; slots 0 to
        // 9 hold the tagged views, with slot 6 being uiOnlineMark.
        sViewsWithIds.put(cn.talrira.emp.contacts.R.id.ui_avatar_container, 10);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * mboundView1 is shown only while isStart is true, mboundView2 takes the user click and long
     * click, mboundView3 takes the select click and is shown only in select mode, mboundView4
     * shows the selection image, mboundView5 the avatar, mboundView7 the name, mboundView8 the
     * duty name, and mboundView9 carries the isEnd margin.
     */
    @NonNull
    private final android.view.View mboundView1;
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
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemCustomGroupUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, the size needed to hold slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCustomGroupUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching localFieldId 0 to 7 in onFieldChange and the
        // slots used in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each tag is reset to null once mapping has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.uiOnlineMark.setTag(null);
        // setRootTag records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 2);
        // The second argument is the source id handed back to the callback methods: 1 for the user
        // click and 2 for the long click on mboundView2, and 3 for the click on mboundView3.
        mCallback36 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback34 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // The first pass must run every branch and attach the listeners, which invalidateAll
        // arranges through flag 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Flag 9 (0x200) alone is enough because
                // every mask tested in executeBindings contains it, e.g. 0x200 & 0x340 = 0x200,
                // and the listener block tests 0x200 only.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, between a change and the next executeBindings,
            // which clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.CustomGroupUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.CustomGroupUserItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every view-model mask such as 0x340, 0x300 and 0x381 but not in
            // the listener check 0x200. All displayed values are therefore recomputed while the
            // click listeners are left as they are.
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change callbacks on this binding that viewModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // cast matches the LiveData type registered in that slot. True asks for a rebind; an
        // unknown slot returns false.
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
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> ViewModelUser, int fieldId) {
        // Only a whole-value notification (BR._all) marks the row dirty; other field ids return
        // false. A user change (0x1) refreshes the avatar (mask 0x381) and the name (mask 0x301).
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
                    // 0x2 reaches only the margin branch on mboundView9 (mask 0x302).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 reaches only the selection image on mboundView4 (mask 0x324).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDutyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 reaches only the duty-name text on mboundView8 (mask 0x308).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 reaches only the visibility of mboundView1 (mask 0x310).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 appears only in mask 0x324, so a selection change re-reads
                    // selectedDefault, which must come out false for the isSelected branch to run.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 reaches only the visibility of mboundView3 (mask 0x340).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 refreshes the avatar (mask 0x381) but not the name, since 0x301 lacks
                    // that bit.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and is handled in the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserRealmGetIcon = null;
        android.graphics.drawable.Drawable viewModelOnLineMarkBackground = null;
        java.lang.String viewModelUserRealmGetName = null;
        cn.talrira.emp.contacts.viewmodel.CustomGroupUserItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEndGetValue = null;
        java.lang.String viewModelDutyNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
        java.lang.Boolean viewModelViewModelIsSelectModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedDefault = null;
        java.lang.Boolean viewModelSelectedDefaultGetValue = null;
        boolean viewModelIsEndValue = false;
        boolean viewModelIsSelectedValue = false;
        java.lang.Integer viewModelPlaceHolderHeadGetValue = null;
        boolean viewModelViewModelIsSelectModeValue = false;
        boolean viewModelSelectedDefaultValue = false;
        cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModelViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        boolean viewModelIsStartValue = false;
        int viewModelIsEndInt0Int74 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;
        java.lang.Boolean viewModelIsStartGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDutyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        int viewModelOnLineMarkVisible = 0;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        int viewModelViewModelIsSelectModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> viewModelUser = null;
        cn.talrira.emp.contacts.entity.User viewModelUserGetValue = null;

        // Bits 0 to 9 cover any watched LiveData, a new view model or a full invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x340L) != 0) {

                    // viewModel.viewModel is a separate CustomGroupAddViewModel whose isSelectMode
                    // this row observes.
                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }


                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isSelectMode
                        viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                    }
                    // Registering on every pass keeps slot 6 pointed at whichever isSelectMode
                    // LiveData is current, so its later changes reach onFieldChange case 6.
                    updateLiveDataRegistration(6, viewModelViewModelIsSelectMode);


                    if (viewModelViewModelIsSelectMode != null) {
                        // read viewModel.viewModel.isSelectMode.getValue()
                        viewModelViewModelIsSelectModeGetValue = viewModelViewModelIsSelectMode.getValue();
                    }


                    // safeUnbox turns a null value into false, so with no view model or no value
                    // mboundView3 is GONE.
                    viewModelViewModelIsSelectModeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelIsSelectModeGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelViewModelIsSelectModeValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.viewModel.isSelectMode.getValue() ? View.VISIBLE : View.GONE
                    viewModelViewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelViewModelIsSelectModeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300L) != 0) {

                    // These two are plain method results, not LiveData, so they are re-read only
                    // when the view model is set or everything is invalidated (mask 0x300). With
                    // no view model the background stays null and the visibility stays 0, which is
                    // View.VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.onLineMarkBackground()
                        viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                        // read viewModel.onLineMarkVisible()
                        viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
                    }
            }
            if ((dirtyFlags & 0x381L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                        // read viewModel.placeHolderHead
                        viewModelPlaceHolderHead = viewModel.placeHolderHead;
                    }


                    // Both slots are registered whenever either value or the view model changes,
                    // because the avatar call needs both.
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


                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().getIcon()
                        viewModelUserRealmGetIcon = viewModelUserGetValue.realmGet$icon();
                    }
                    // The name is refreshed only for a user or view-model change. With dirtyFlags
                    // 0x80, 0x80 & 0x381 is nonzero but 0x80 & 0x301 is zero, so only the avatar
                    // updates.
                    if ((dirtyFlags & 0x301L) != 0) {


                            if (viewModelUserGetValue != null) {
                                // read viewModel.user.getValue().getName()
                                viewModelUserRealmGetName = viewModelUserGetValue.realmGet$name();
                            }
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.isEnd
                        viewModelIsEnd = viewModel.isEnd;
                    }


                    updateLiveDataRegistration(1, viewModelIsEnd);




                    if (viewModelIsEnd != null) {
                        // read viewModel.isEnd.getValue()
                        viewModelIsEndGetValue = viewModelIsEnd.getValue();
                }
                    // A null isEnd unboxes to false and gives 74; only a true value gives 0.
                    viewModelIsEndValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsEndValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (viewModel.isEnd.getValue()) ? 0 : 74
                    viewModelIsEndInt0Int74 = viewModelIsEndValue ? 0 : 74;
            }
            // Mask 0x324 includes isSelected (0x20), so a selection change also re-reads
            // selectedDefault. A false result sets the local flag 0x1000, which the isSelected
            // branch below needs.
            if ((dirtyFlags & 0x324L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedDefault
                        viewModelSelectedDefault = viewModel.selectedDefault;
                    }


                    updateLiveDataRegistration(2, viewModelSelectedDefault);




                    if (viewModelSelectedDefault != null) {
                        // read viewModel.selectedDefault.getValue()
                        viewModelSelectedDefaultGetValue = viewModelSelectedDefault.getValue();
                }
                    // A null selectedDefault counts as false and leads to the isSelected image.
                    viewModelSelectedDefaultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedDefaultGetValue);
                if((dirtyFlags & 0x324L) != 0) {
                    if(viewModelSelectedDefaultValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dutyName
                        viewModelDutyName = viewModel.dutyName;
                    }


                    updateLiveDataRegistration(3, viewModelDutyName);


                    // A null LiveData or value leaves viewModelDutyNameValue null, and that null
                    // is passed to setText as is.
                    if (viewModelDutyName != null) {
                        // read viewModel.dutyName.getValue()
                        viewModelDutyNameValue = viewModelDutyName.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }


                    updateLiveDataRegistration(4, viewModelIsStart);




                    if (viewModelIsStart != null) {
                        // read viewModel.isStart.getValue()
                        viewModelIsStartGetValue = viewModelIsStart.getValue();
                }
                    // A null isStart counts as false, so mboundView1 is GONE.
                    viewModelIsStartValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsStartValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isStart.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsStartViewVISIBLEViewGONE = viewModelIsStartValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // isSelected is only read when selectedDefault is false
        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }


                // Slot 5 is registered only in this branch, so on a pass where selectedDefault is
                // true, isSelected is not re-registered.
                updateLiveDataRegistration(5, viewModelIsSelected);




                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.getValue()
                    viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
            }
                // A null isSelected counts as false and selects the unselected image.
                viewModelIsSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGetValue);
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelIsSelectedValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Each image id is taken only if its branch flag was set in this pass, otherwise 0.
        // Example: selectedDefault false and isSelected true set 0x1000 and 0x80000, so
        // selectedImage is R.mipmap.contacts_image_selected and unselectedImage is 0. With no view
        // model both values are false and the unselected image is shown.
        int selectedDefaultImage = (dirtyFlags & 0x2000L) != 0 ? cn.talrira.emp.contacts.R.mipmap.contacts_image_selected_default : 0;
        int unselectedImage = (dirtyFlags & 0x40000L) != 0 ? cn.talrira.emp.contacts.R.mipmap.contacts_image_unselected : 0;
        int selectedImage = (dirtyFlags & 0x80000L) != 0 ? cn.talrira.emp.contacts.R.mipmap.contacts_image_selected : 0;
        // read viewModel.isSelected.getValue() ? R.mipmap.contacts_image_selected : R.mipmap.contacts_image_unselected
        int viewModelIsSelectedImage = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            viewModelIsSelectedImage = viewModelIsSelectedValue ? selectedImage : unselectedImage;
        }
        // read viewModel.selectedDefault.getValue() ? R.mipmap.contacts_image_selected_default : (isSelected image)
        int viewModelSelectedDefaultImage = 0;
        if ((dirtyFlags & 0x324L) != 0) {
            viewModelSelectedDefaultImage = viewModelSelectedDefaultValue ? selectedDefaultImage : viewModelIsSelectedImage;
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full invalidation (0x200), that is, from the constructor or
        // a later invalidateAll; setViewModel alone never reattaches them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView2.setOnLongClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView3.setVisibility(viewModelViewModelIsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            // ImageViewAdapter.setImageResId receives the mipmap id chosen above.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView4, viewModelSelectedDefaultImage);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // The avatar gets the user's icon string and the placeHolderHead integer together;
            // either may be null when the user or the placeholder is missing.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView5, viewModelUserRealmGetIcon, viewModelPlaceHolderHeadGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserRealmGetName);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDutyNameValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The isEnd-derived value goes in the fourth argument of ViewAdapter.setMargins; the
            // other three margin arguments are null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView9, null, null, viewModelIsEndInt0Int74, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both come from the values read under mask 0x300, so they change only with the view
            // model or a full invalidation.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            this.uiOnlineMark.setVisibility(viewModelOnLineMarkVisible);
        }
    }
    /**
     * sourceId is not checked because the only long-click callback is id 2, attached to
     * mboundView2.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.CustomGroupUserItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The view model's result is returned, so it decides whether the long press is
            // consumed; with no view model, false is returned and the press is not consumed.
            return viewModel.onUserLongClick(callbackArg_0);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.CustomGroupUserItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The ids match those given to the callbacks in the constructor: 1 for mboundView2 and 3
        // for mboundView3; any other id does nothing.
        switch(sourceId) {
            case 3: {
                //viewModel.onSelectClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectClick();
                }
                break;
            }
            case 1: {
                //viewModel.onUserClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUserClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.isEnd
        flag 2 (0x4L): viewModel.selectedDefault
        flag 3 (0x8L): viewModel.dutyName
        flag 4 (0x10L): viewModel.isStart
        flag 5 (0x20L): viewModel.isSelected
        flag 6 (0x40L): viewModel.viewModel.isSelectMode
        flag 7 (0x80L): viewModel.placeHolderHead
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.viewModel.isSelectMode.getValue() is false
        flag 11 (0x800L): viewModel.viewModel.isSelectMode.getValue() is true
        flag 12 (0x1000L): viewModel.selectedDefault.getValue() is false
        flag 13 (0x2000L): viewModel.selectedDefault.getValue() is true
        flag 14 (0x4000L): viewModel.isStart.getValue() is false
        flag 15 (0x8000L): viewModel.isStart.getValue() is true
        flag 16 (0x10000L): viewModel.isEnd.getValue() is false
        flag 17 (0x20000L): viewModel.isEnd.getValue() is true
        flag 18 (0x40000L): viewModel.isSelected.getValue() is false
        flag 19 (0x80000L): viewModel.isSelected.getValue() is true
    flag mapping end*/
}
