/*
 * Binds one frequent-user list row to a FrequentUserItemViewModel: LiveData values from the view
 * model set the row's texts, avatar, selection image, margins and visibilities, and clicks on the
 * row go back to the view model. Changes arrive as bits in mDirtyFlags, which setViewModel,
 * invalidateAll and the LiveData observers set under a lock. Each requestRebind leads to
 * executeBindings, which takes and clears the bits, reads only the values whose bits are set,
 * re-registers observers on the LiveData it read and writes only the affected views. Clicks bypass
 * the flags and read mViewModel at the moment of the click.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Implementing both Listener interfaces lets each click listener built in the constructor hand its
 * event back to this class, along with the numeric id it was built with.
 */
public class ItemFrequentUserBindingImpl extends ItemFrequentUserBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the view with id ui_avatar_container into slot 11 of the array filled by
        // mapBindings; the constructor passes that slot to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ui_avatar_container, 11);
    }
    /**
     * Each bound view comes from the bindings slot that matches its suffix and is fixed for the
     * life of the binding, so executeBindings writes to it without null checks.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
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
    /**
     * Built once in the constructor and attached in executeBindings on a full rebind. The number
     * in each name is not the id it dispatches with: mCallback100 uses 2, mCallback99 uses 1 and
     * mCallback101 uses 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    /**
     * Maps the inflated view tree into a 12-slot array and hands it to the private constructor.
     * The slots cover the ten own view fields plus the two views passed to the superclass.
     */
    public ItemFrequentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFrequentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. Slots 11 and 6 go to the superclass
        // instead of becoming fields here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears each view's tag once mapBindings has located it; uiOnlineMark from the superclass
        // is cleared the same way below.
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
        // Links the root view to this binding so the binding can later be found from the root, for
        // example by the static bind methods.
        setRootTag(root);
        // listeners
        mCallback100 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback99 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 1);
        mCallback101 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are built, because the full rebind it requests attaches
        // them. With bit 0x100 set, every section of executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x100 alone instead of adding to it. That is enough
                // because every mask for stored bits 0 to 8 in executeBindings includes 0x100, so
                // each section re-reads its values and the listener section runs too. It also
                // drops the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings to ask, so any bit left in mDirtyFlags alone means work is
     * pending.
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
     * Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
     * variable is not part of this layout. A value of another type fails the cast with
     * ClassCastException, while null is passed on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.FrequentUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x80 is set, so the rebind reads the new object. Every
     * value section's mask includes 0x80, so all values are re-read and all LiveData registrations
     * move to the new object's fields. With null, every read falls back to null, false or 0.
     */
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.FrequentUserItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData with local id 0 to 6 reports a change.
     * Each id goes to the handler that sets that field's dirty bit, and the return value tells the
     * base class whether to rebind. Unknown ids return false.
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
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the field id used for a LiveData change, is handled; any other id leaves the
     * flags alone and returns false. Bit 0x1 drives the user sections, so a new User re-reads the
     * icon and the three texts. The other six handlers follow the same pattern with bits 0x2 to
     * 0x40.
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
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost. Bits
        // 9 and above are added only to the local copy, to carry branch results between sections.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts empty (0, null or false) and is overwritten only inside the section
        // whose mask matches. Each view write at the end is gated by the same mask that produced
        // its value, so an unset default never reaches a view.
        int viewModelViewModelSelectModeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserIcon = null;
        cn.talrira.emp.contacts.viewmodel.FrequentUserItemViewModel viewModel = mViewModel;
        int viewModelIsStartMarginTopInt10 = 0;
        java.lang.Integer viewModelPlaceHolderHeadGetValue = null;
        boolean viewModelSelectedDefaultGetValue = false;
        java.lang.String viewModelUserMobile = null;
        android.graphics.drawable.Drawable viewModelOnLineMarkBackground = null;
        int viewModelIsEndViewGoneMarginTop8 = 0;
        boolean viewModelIsSelectedGetValue = false;
        java.lang.String viewModelUserFullDeptName = null;
        int viewModelOnLineMarkVisible = 0;
        int viewModelIsStartGetValueViewVISIBLEViewGONE = 0;

        // Bits 0 to 8 are the stored change bits. If none is set, nothing below reads or writes,
        // because the derived bits are only added inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when isSelectMode (0x20), the view model (0x80) or everything (0x100) changed.
            // The read goes through the nested view model, so a null at either level leaves the
            // value missing. safeUnbox then gives false and mboundView3 is hidden; isSelectMode
            // holding true shows it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    cn.talrira.emp.contacts.viewmodel.FrequentViewModel viewModelViewModel = null;
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
                    java.lang.Boolean viewModelViewModelIsSelectModeGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }
                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isSelectMode
                        viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                    }
                    // Points observer slot 5 at the LiveData just read, so its later values report
                    // through onFieldChange id 5. Because this runs on each pass, a new view
                    // model's LiveData takes the place of the previous one.
                    updateLiveDataRegistration(5, viewModelViewModelIsSelectMode);


                    if (viewModelViewModelIsSelectMode != null) {
                        // read viewModel.viewModel.isSelectMode.getValue()
                        viewModelViewModelIsSelectModeGetValue = viewModelViewModelIsSelectMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue())
                    boolean viewModelViewModelSelectModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelIsSelectModeGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelViewModelSelectModeSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue())) ? View.VISIBLE : View.GONE
                    viewModelViewModelSelectModeViewVISIBLEViewGONE = ((viewModelViewModelSelectModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The background and visibility of uiOnlineMark come from plain method calls, not
            // LiveData, so they refresh only when the view model is replaced or everything is
            // invalidated. With a null view model they stay null and 0, and 0 is View.VISIBLE, so
            // the mark shows with no background.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLineMarkBackground()
                        viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                        // read viewModel.onLineMarkVisible()
                        viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
                    }
            }

            // Runs for changes to user (0x1), placeHolderHead (0x40) or the view model. Both
            // LiveData are read and re-registered together because the avatar image needs both.
            if ((dirtyFlags & 0x1c1L) != 0) {
                    androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> viewModelUser = null;
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;
                    cn.talrira.emp.contacts.entity.User viewModelUserGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                        // read viewModel.placeHolderHead
                        viewModelPlaceHolderHead = viewModel.placeHolderHead;
                    }
                    updateLiveDataRegistration(0, viewModelUser);
                    updateLiveDataRegistration(6, viewModelPlaceHolderHead);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
                    if (viewModelPlaceHolderHead != null) {
                        // read viewModel.placeHolderHead.getValue()
                        viewModelPlaceHolderHeadGetValue = viewModelPlaceHolderHead.getValue();
                    }


                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().icon
                        viewModelUserIcon = viewModelUserGetValue.realmGet$icon();
                    }


                    // The texts depend only on user. A placeHolderHead change alone (0x40) passes
                    // mask 0x1c1 but not 0x181, so only the avatar reloads, with the current icon
                    // and the new placeholder. A null User leaves the icon and texts null.
                    if ((dirtyFlags & 0x181L) != 0 && viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().mobile
                        viewModelUserMobile = viewModelUserGetValue.realmGet$mobile();
                        // read viewModel.user.getValue().fullDeptName
                        viewModelUserFullDeptName = viewModelUserGetValue.realmGet$fullDeptName();
                        // read viewModel.user.getValue().name
                        viewModelUserName = viewModelUserGetValue.realmGet$name();
                    }
            }

            // isEnd true gives 0 and false gives 74 as the third margin argument for mboundView10.
            // A missing value counts as false, so 74 applies until isEnd holds true.
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
                    java.lang.Boolean viewModelIsEndGetValue = null;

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
                    boolean viewModelIsEndSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsEndSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())) ? (0) : (74)
                    viewModelIsEndViewGoneMarginTop8 = ((viewModelIsEndSafeUnbox) ? (0) : (74));
            }

            // The mask includes the isSelected bit 0x10 as well as selectedDefault 0x4 because the
            // selection image depends on both. When selectedDefault is false, bit 0x800 is added
            // so the isSelected section below runs. When it is true, bit 0x1000 picks the default
            // image and isSelected is not read.
            if ((dirtyFlags & 0x194L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedDefault = null;
                    java.lang.Boolean viewModelSelectedDefaultValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedDefault
                        viewModelSelectedDefault = viewModel.selectedDefault;
                    }
                    updateLiveDataRegistration(2, viewModelSelectedDefault);


                    if (viewModelSelectedDefault != null) {
                        // read viewModel.selectedDefault.getValue()
                        viewModelSelectedDefaultValue = viewModelSelectedDefault.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDefault.getValue())
                    viewModelSelectedDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedDefaultValue);
                if((dirtyFlags & 0x194L) != 0) {
                    if(viewModelSelectedDefaultGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // isStart true gives 10 as the first margin argument for mboundView0 and shows
            // mboundView1; false or missing gives 0 and hides it.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
                    java.lang.Boolean viewModelIsStartGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }
                    updateLiveDataRegistration(3, viewModelIsStart);


                    if (viewModelIsStart != null) {
                        // read viewModel.isStart.getValue()
                        viewModelIsStartGetValue = viewModelIsStart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
                    boolean viewModelIsStartSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsStartSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())) ? (10) : (0)
                    viewModelIsStartMarginTopInt10 = ((viewModelIsStartSafeUnbox) ? (10) : (0));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())) ? (View.VISIBLE) : (View.GONE)
                viewModelIsStartGetValueViewVISIBLEViewGONE = ((viewModelIsStartSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

            // Runs only when the selectedDefault section saw false, so isSelected is observed only
            // in that state. Example: isSelected turns true while selectedDefault is false. Stored
            // bit 0x10 leads to 0x800 here and then 0x100000, so mboundView4 shows
            // contacts_image_selected. With a null view model the unselected image is shown.
            if ((dirtyFlags & 0x800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
                    java.lang.Boolean viewModelIsSelectedValue = null;

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    updateLiveDataRegistration(4, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedValue = viewModelIsSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())
                    viewModelIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedValue);
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewModelIsSelectedGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

        // Each image id is looked up only when its branch bit was set in this pass, otherwise it
        // is 0. The choices below only pick an id whose branch bit is set, so a 0 is never chosen.
        int viewModelSelectedDefaultContactsImageSelectedDefault = ((dirtyFlags & 0x1000L) != 0) ? R.mipmap.contacts_image_selected_default : 0;
        int viewModelIsSelectedContactsImageUnselected = ((dirtyFlags & 0x80000L) != 0) ? R.mipmap.contacts_image_unselected : 0;
        int viewModelIsSelectedContactsImageSelected = ((dirtyFlags & 0x100000L) != 0) ? R.mipmap.contacts_image_selected : 0;
        int viewModelIsSelectedGetValueInt0ContactsImageSelected = 0;
        if((dirtyFlags & 0x800L) != 0) {
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())) ? contacts_image_selected : contacts_image_unselected
                viewModelIsSelectedGetValueInt0ContactsImageSelected = ((viewModelIsSelectedGetValue) ? (viewModelIsSelectedContactsImageSelected) : (viewModelIsSelectedContactsImageUnselected));
        }
        int viewModelSelectedDefaultGetValueInt0ContactsImageSelectedDefault = 0;
        // The default-selected image wins when selectedDefault is true; otherwise the isSelected
        // image resolved above is used.
        if((dirtyFlags & 0x194L) != 0) {
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDefault.getValue())) ? contacts_image_selected_default : the isSelected image
                viewModelSelectedDefaultGetValueInt0ContactsImageSelectedDefault = ((viewModelSelectedDefaultGetValue) ? (viewModelSelectedDefaultContactsImageSelectedDefault) : (viewModelIsSelectedGetValueInt0ContactsImageSelected));
        }
        if((dirtyFlags & 0x188L) != 0) {

            // The isStart margin goes in as the first argument, with null for the other three.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView0, viewModelIsStartMarginTopInt10, null, null, null);
            this.mboundView1.setVisibility(viewModelIsStartGetValueViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0x182L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView10, null, null, viewModelIsEndViewGoneMarginTop8, null);
        }
        // Listeners are attached only on a full rebind, first requested from the constructor. A
        // new view model needs no reattachment because each handler reads mViewModel at click
        // time.
        if((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnLongClickListener(mCallback99);
            this.mboundView2.setOnClickListener(mCallback100);
            this.mboundView3.setOnClickListener(mCallback101);
        }
        if((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setVisibility(viewModelViewModelSelectModeViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0x194L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView4, viewModelSelectedDefaultGetValueInt0ContactsImageSelectedDefault);
        }
        if((dirtyFlags & 0x1c1L) != 0) {

            // Either value may be null (no user, no icon or no placeholder), and both are passed
            // to setImageSrc as they are.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView5, viewModelUserIcon, viewModelPlaceHolderHeadGetValue);
        }
        if((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserFullDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserMobile);
        }
        if((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            this.uiOnlineMark.setVisibility(viewModelOnLineMarkVisible);
        }
    }
    /**
     * Id 2 is the click on mboundView2 and calls onUserClick with the clicked view; id 3 is the
     * click on mboundView3 and calls onSelectClick. A null view model or any other id does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.talrira.emp.contacts.viewmodel.FrequentUserItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUserClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectClick();
                }
                break;
            }
        }
    }
    /**
     * Handles the long click on mboundView2 and returns whatever onUserLongClick answers; sourceId
     * is not checked because only one long-click listener exists. With no view model it returns
     * false, so the long click counts as not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.FrequentUserItemViewModel viewModel = mViewModel;
        boolean viewModelOnUserLongClickCallbackArg00 = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnUserLongClickCallbackArg00 = viewModel.onUserLongClick(callbackArg_0);
                return viewModelOnUserLongClickCallbackArg00;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.isEnd
        flag 2 (0x4L): viewModel.selectedDefault
        flag 3 (0x8L): viewModel.isStart
        flag 4 (0x10L): viewModel.isSelected
        flag 5 (0x20L): viewModel.viewModel.isSelectMode
        flag 6 (0x40L): viewModel.placeHolderHead
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue())
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isSelectMode.getValue())
        flag 11 (0x800L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDefault.getValue())
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDefault.getValue())
        flag 13 (0x2000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
        flag 15 (0x8000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
        flag 17 (0x20000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
        flag 19 (0x80000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())
    flag mapping end*/
}
