/*
 * Keeps a list row's views in sync with a StarUserItemViewModel. The view model setter and the
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, clears them, and pushes only the affected values into the row's views.
 * Eight LiveData slots, ids 0 to 7, are watched through updateLiveDataRegistration, and each maps
 * to one low flag bit; bit 0x100 marks a new view model and bit 0x200 a full refresh. Clicks and
 * one long click on three containers return through numbered callback objects and go to the view
 * model, and they do nothing while no view model is set.
 */
package cn.talrira.emp.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Implements both callback listener interfaces, so this one object receives every click and long
 * click and tells them apart by the source id each callback object was created with.
 */
public class ItemStarUserBindingImpl extends ItemStarUserBinding  implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot 12 of the bindings array is filled with the view whose id is ui_avatar_container;
        // the private constructor casts that slot to ConstraintLayout and hands it to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ui_avatar_container, 12);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * mboundView1 follows isStart: VISIBLE when it is true, GONE when it is false or null.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * mboundView10 shows the description text, or null text when description is unset.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView10;
    /**
     * mboundView11 gets a margin value of 0 when isEnd is true and 74 otherwise, through
     * ViewAdapter.setMargins.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * mboundView2 is passed to SwipeLayoutAdapter.setClose whenever the closeEvent slot fires.
     */
    @NonNull
    private final com.daimajia.swipe.SwipeLayout mboundView2;
    /**
     * A click on mboundView3 goes to onDeleteClick through source id 1.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * mboundView4 carries two listeners: a click goes to onUserClick (id 3) and a long click goes
     * to onUserLongClick (id 2).
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    /**
     * A click on mboundView5 goes to onSelectClick (id 4); the view is visible only while the
     * select mode flag is true.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * mboundView6 shows the selected or unselected mipmap and shares mboundView5's select-mode
     * visibility.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    /**
     * mboundView7 gets the user's icon string together with the placeholder integer.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    /**
     * mboundView9 shows the user's name.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback28 has source id 1, mCallback31 has 4, mCallback30 has 3 and mCallback29 has 2; the
     * _internalCallback methods switch on these ids, so each id must match its case there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback29;

    /**
     * mapBindings collects the layout's 13 bound views into an array. Slot 12 is found through
     * sViewsWithIds, and the private constructor reads every slot from that array.
     */
    public ItemStarUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStarUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of watched LiveData slots and matches ids 0 to 7 in onFieldChange. Slots
        // 12 and 8 of the array go to the superclass.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Each slot is cast to its declared type, so a layout whose view at that slot has another
        // type throws ClassCastException here.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.daimajia.swipe.SwipeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        // uiOnlineMark belongs to the superclass; like the local views, its tag is cleared once
        // the view has been captured.
        this.uiOnlineMark.setTag(null);
        // Links this binding to root so that the root view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback30 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback28 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback31 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 4);
        mCallback29 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 2);
        // Runs last so that the first pass sees every view assigned and every listener created. It
        // replaces the all-ones value from the field initializer with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x200 is part of every mask that executeBindings
                // tests, so this bit alone reruns every branch, including the only one that
                // attaches click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setViewModel or a LiveData change whose
            // rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the flags
        // untouched. A variable of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.StarUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.StarUserItemViewModel ViewModel) {
        // The field is written before the flag is set. executeBindings reads mViewModel after it
        // takes the flags, so the pass triggered by 0x100 sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in every value mask, so a new view model refreshes all data-driven
            // views and re-registers all eight LiveData slots. The listener block tests 0x200
            // alone, so listeners that are already attached are left in place.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's viewModel property that it was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id that executeBindings passed to updateLiveDataRegistration. A
        // true result means the change needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCloseEvent((cn.talrira.emp.mvvm.base.SingleLiveEvent<java.lang.Void>) object, fieldId);
            case 6 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (user) maps to bit 0x1. A change counts only when fieldId is BR._all; any other id
     * returns false and sets nothing.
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
    /**
     * Same rule for slot 1 (isEnd), bit 0x2.
     */
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2 (isStart), bit 0x4.
     */
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3 (isSelected), bit 0x8.
     */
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
     * Same rule for slot 4 (description), bit 0x10.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 5 (closeEvent), bit 0x20.
     */
    private boolean onChangeViewModelCloseEvent(cn.talrira.emp.mvvm.base.SingleLiveEvent<java.lang.Void> ViewModelCloseEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 6, the isSelectMode LiveData of the nested viewModel, bit 0x40.
     */
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 7 (placeHolderHead), bit 0x80.
     */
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
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every branch of this pass uses the same object even if
        // setViewModel runs meanwhile.
        cn.talrira.emp.contacts.viewmodel.StarUserItemViewModel viewModel = mViewModel;
        // Every local starts as null, 0 or false, and a null view model leaves them that way. For
        // example, the online mark then gets visibility 0, which is View.VISIBLE, and a null
        // background.
        java.lang.String viewModelUserRealmGetIcon = null;
        java.lang.String viewModelUserRealmGetName = null;
        java.lang.Void viewModelCloseEventGetValue = null;
        android.graphics.drawable.Drawable viewModelOnLineMarkBackground = null;
        java.lang.Boolean viewModelIsEndGetValue = null;
        cn.talrira.emp.contacts.viewmodel.StarContactsViewModel viewModelViewModel = null;
        int viewModelOnLineMarkVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        java.lang.Boolean viewModelIsStartGetValue = null;
        cn.talrira.emp.contacts.entity.User viewModelUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
        java.lang.Boolean viewModelViewModelIsSelectModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnd = 0;
        int viewModelViewModelIsSelectModeViewVISIBLEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsStart = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewModelIsSelectedMipmapContactsImageSelectedMipmapContactsImageUnselected = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        cn.talrira.emp.mvvm.base.SingleLiveEvent<java.lang.Void> viewModelCloseEvent = null;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue = false;
        java.lang.Integer viewModelPlaceHolderHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> viewModelUser = null;

        // 0x3ff covers bits 0 to 9, every input bit. With none of them set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when select mode (0x40), the view model (0x100) or the full refresh (0x200) is
            // dirty.
            if (((dirtyFlags & 0x340L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }
                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isSelectMode
                        viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                    }

                    // Points slot 6 at whichever LiveData the chain reaches now, or null when the
                    // view model or its nested viewModel is null, so a replaced nested object is
                    // tracked.
                    updateLiveDataRegistration(6, viewModelViewModelIsSelectMode);


                    if (viewModelViewModelIsSelectMode != null) {
                        // read viewModel.viewModel.isSelectMode.getValue()
                        viewModelViewModelIsSelectModeGetValue = viewModelViewModelIsSelectMode.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelIsSelectModeGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelViewModelIsSelectModeViewVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelViewModelIsSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // onLineMarkBackground and onLineMarkVisible are plain method calls with no
            // registration. They are reread only on 0x100 or 0x200, never when a LiveData changes.
            if (((dirtyFlags & 0x300L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.onLineMarkBackground()
                        viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                        // read viewModel.onLineMarkVisible()
                        viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
                    }
            }


            // 0x381 is user, placeHolderHead, the view model or the full refresh, because the icon
            // call needs both user and placeHolderHead.
            if (((dirtyFlags & 0x381L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                        // read viewModel.placeHolderHead
                        viewModelPlaceHolderHead = viewModel.placeHolderHead;
                    }

                    // Both slots are re-registered whenever either one changes, so both stay
                    // observed even after the view model is swapped.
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


                    // A null user leaves both the icon and the name null.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().realmGet$icon()
                        viewModelUserRealmGetIcon = viewModelUserGetValue.realmGet$icon();
                        // The name depends only on user. A placeHolderHead change gives 0x80, and
                        // 0x80 & 0x301 is 0, so the name is not reread while the icon is reloaded
                        // with the new placeholder.
                        if ((dirtyFlags & 0x301L) != 0) {
                            // read viewModel.user.getValue().realmGet$name()
                            viewModelUserRealmGetName = viewModelUserGetValue.realmGet$name();
                        }
                    }
            }


            // A true isEnd gives a margin of 0; a false or null isEnd unboxes to false and gives
            // 74.
            if (((dirtyFlags & 0x302L) != 0)) {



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
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 74
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnd = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (0) : (74));
            }


            // safeUnbox turns a null isStart into false, which maps to GONE.
            if (((dirtyFlags & 0x304L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }

                    updateLiveDataRegistration(2, viewModelIsStart);


                    if (viewModelIsStart != null) {
                        // read viewModel.isStart.getValue()
                        viewModelIsStartGetValue = viewModelIsStart.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStart = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // A true isSelected picks contacts_image_selected; a false or null value picks
            // contacts_image_unselected.
            if (((dirtyFlags & 0x308L) != 0)) {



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
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue()) ? @mipmap/contacts_image_selected : @mipmap/contacts_image_unselected
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewModelIsSelectedMipmapContactsImageSelectedMipmapContactsImageUnselected = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGetValue) ? (R.mipmap.contacts_image_selected) : (R.mipmap.contacts_image_unselected));
            }


            // A null LiveData or a null value leaves the text null.
            if (((dirtyFlags & 0x310L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }

                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }


            // A Void value can only be null, so the adapter always receives null. Only the dirty
            // bit decides whether setClose runs.
            if (((dirtyFlags & 0x320L) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.closeEvent
                        viewModelCloseEvent = viewModel.closeEvent;
                    }

                    updateLiveDataRegistration(5, viewModelCloseEvent);


                    if (viewModelCloseEvent != null) {
                        // read viewModel.closeEvent.getValue()
                        viewModelCloseEventGetValue = viewModelCloseEvent.getValue();
                    }
            }
        }

        // In the apply phase each view is written only when one of its input bits, or 0x100 or
        // 0x200, is in the snapshot.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStart);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Only the third margin argument is given; the other three are passed as null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView11, null, null, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnd, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.SwipeLayoutAdapter.setClose(this.mboundView2, viewModelCloseEventGetValue);
        }
        // This block runs only when 0x200 is set, which happens through invalidateAll, as in the
        // constructor, so listeners are attached once rather than on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView3.setOnClickListener(mCallback28);
            this.mboundView4.setOnLongClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
        }
        // mboundView5 and mboundView6 get the same select-mode visibility.
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView5.setVisibility(viewModelViewModelIsSelectModeViewVISIBLEViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelViewModelIsSelectModeViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewModelIsSelectedMipmapContactsImageSelectedMipmapContactsImageUnselected);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // placeHolderHeadGetValue may be null when that LiveData or its value is unset.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView7, viewModelUserRealmGetIcon, viewModelPlaceHolderHeadGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserRealmGetName);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The background and visibility both come from the 0x300 branch, so they always change
            // together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            this.uiOnlineMark.setVisibility(viewModelOnLineMarkVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.StarUserItemViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel.onUserClick(view)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only this handler receives the clicked view.
                    viewModel.onUserClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel.onDeleteClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteClick();
                }
                break;
            }
            case 4: {
                // viewModel.onSelectClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelOnUserLongClickCallbackArg0
        boolean viewModelOnUserLongClickCallbackArg0 = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.StarUserItemViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onUserLongClick(callbackArg_0)
            viewModelOnUserLongClickCallbackArg0 = viewModel.onUserLongClick(callbackArg_0);
            // The null-check variable is reused to hold the handler's result.
            viewModelJavaLangObjectNull = viewModelOnUserLongClickCallbackArg0;
        }
        return viewModelJavaLangObjectNull;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.isEnd
        flag 2 (0x4L): viewModel.isStart
        flag 3 (0x8L): viewModel.isSelected
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.closeEvent
        flag 6 (0x40L): viewModel.viewModel.isSelectMode
        flag 7 (0x80L): viewModel.placeHolderHead
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(viewModel.viewModel.isSelectMode.getValue()) is false
        flag 11 (0x800L): safeUnbox(viewModel.viewModel.isSelectMode.getValue()) is true
        flag 12 (0x1000L): safeUnbox(viewModel.isStart.getValue()) is false
        flag 13 (0x2000L): safeUnbox(viewModel.isStart.getValue()) is true
        flag 14 (0x4000L): safeUnbox(viewModel.isEnd.getValue()) is false
        flag 15 (0x8000L): safeUnbox(viewModel.isEnd.getValue()) is true
        flag 16 (0x10000L): safeUnbox(viewModel.isSelected.getValue()) is false
        flag 17 (0x20000L): safeUnbox(viewModel.isSelected.getValue()) is true
    flag mapping end*/
}
