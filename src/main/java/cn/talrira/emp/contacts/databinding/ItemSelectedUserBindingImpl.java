/*
 * Binds one selected-user row to a SelectedItemViewModel. It caches the row's views, observes five
 * LiveData fields of the view model and copies their values into those views. setViewModel,
 * invalidateAll and the onChangeViewModel handlers record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose inputs changed. Two click listeners send clicks on mboundView2 and mboundView7 through
 * _internalCallbackOnClick to whichever view model is current at click time.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.talrira.emp.contacts.BR;

public class ItemSelectedUserBindingImpl extends ItemSelectedUserBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 9 of the bindings array receives the view with id ui_avatar_container, which the
        // constructor hands to the superclass.
        sViewsWithIds.put(cn.talrira.emp.contacts.R.id.ui_avatar_container, 9);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // status bits
    private long mDirtyFlags = -1;

    /**
     * Collects the layout's ten views, indices 0 to 9, in one pass over root and hands the array
     * to the private constructor.
     */
    public ItemSelectedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSelectedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0 to 4, that updateLiveDataRegistration and
        // onFieldChange use; bindings[9] and bindings[4] go to the superclass instead of fields
        // here.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found, and setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.uiOnlineMark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback76 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Starts with everything pending, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so 0x40 alone reruns all blocks. Overwriting rather than OR-ing loses no pending
                // work, because all other bits are covered by it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing. An object of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.SelectedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SelectedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every executeBindings mask. A new view model therefore reruns every
            // block, re-registers all five LiveData slots against its fields and re-reads its
            // plain methods.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 placeHolderHead, 1
        // user, 2 fullDeptName, 3 isEnd, 4 isStart. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User>) object, fieldId);
            case 2 :
                return onChangeViewModelFullDeptName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x63, so a new placeholder refreshes just the avatar
                    // image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in both 0x63 and 0x62, so a new user refreshes the avatar as well
                    // as the name and mboundView7's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDeptName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 only triggers the 0x64 blocks, which re-read fullDeptName into
                    // mboundView6.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 only triggers the 0x68 blocks, which recompute mboundView8's margin.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 only triggers the 0x70 blocks, which recompute mboundView1's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x10 are LiveData slots 0 to 4, 0x20 is a new view model and 0x40 is a full
     * refresh. Each block below runs when its mask shares a bit with the snapshot. For example,
     * with only 0x4 pending, only the two 0x64 blocks run, so the only view touched is
     * mboundView6's text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // raises fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPlaceHolderHeadGetValue = null;
        android.graphics.drawable.Drawable viewModelOnLineMarkBackground = null;
        int viewModelOnLineMarkVisible = 0;
        cn.talrira.emp.contacts.entity.User viewModelUserGetValue = null;
        cn.talrira.emp.contacts.viewmodel.SelectedItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;
        java.lang.String viewModelUserIcon = null;
        java.lang.String viewModelFullDeptNameGetValue = null;
        java.lang.Boolean viewModelUserSelectedDefault = null;
        java.lang.Boolean viewModelIsEndGetValue = null;
        boolean viewModelIsEndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = false;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> viewModelUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullDeptName = null;
        boolean viewModelIsStartAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue = false;
        java.lang.Boolean viewModelIsStartGetValue = null;
        java.lang.String viewModelUserName = null;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        boolean viewModelUserSelectedDefault1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        int viewModelUserSelectedDefault2ViewGONEViewModelUserSelectedDefault2ViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;

        // The avatar needs both placeHolderHead and user, hence mask 0x63; both LiveData are
        // re-registered here even when only one of them changed.
        if ((dirtyFlags & 0x63L) != 0) {



                if (viewModel != null) {
                    // read viewModel.placeHolderHead
                    viewModelPlaceHolderHead = viewModel.placeHolderHead;
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                // With no view model both fields stay null, and the slots are registered with
                // null.
                updateLiveDataRegistration(0, viewModelPlaceHolderHead);
                updateLiveDataRegistration(1, viewModelUser);


                if (viewModelPlaceHolderHead != null) {
                    // read viewModel.placeHolderHead.getValue()
                    viewModelPlaceHolderHeadGetValue = viewModelPlaceHolderHead.getValue();
                }
                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().icon
                    viewModelUserIcon = viewModelUserGetValue.realmGet$icon();
                }
            // Name and check-mark visibility depend on user alone, so a placeholder-only change
            // (0x1) skips this part.
            if ((dirtyFlags & 0x62L) != 0) {

                    // With no user value, name stays null and selectedDefault stays null.
                    // safeUnbox turns that null into false, so mboundView7 ends up VISIBLE.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().selectedDefault
                        viewModelUserSelectedDefault = viewModelUserGetValue.selectedDefault;
                        // read viewModel.user.getValue().name
                        viewModelUserName = viewModelUserGetValue.realmGet$name();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.user.getValue().selectedDefault)
                    viewModelUserSelectedDefault1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserSelectedDefault);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelUserSelectedDefault1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.user.getValue().selectedDefault ? View.GONE : View.VISIBLE
                    viewModelUserSelectedDefault2ViewGONEViewModelUserSelectedDefault2ViewVISIBLE = ((viewModelUserSelectedDefault1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // onLineMarkBackground and onLineMarkVisible are plain method calls, not observed
        // LiveData. Their results are re-read only when a view model is set or everything is
        // invalidated.
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onLineMarkBackground()
                    viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                    // read viewModel.onLineMarkVisible()
                    viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fullDeptName
                    viewModelFullDeptName = viewModel.fullDeptName;
                }
                // fullDeptName is registered on its own slot, so its changes cost only the
                // department text update.
                updateLiveDataRegistration(2, viewModelFullDeptName);


                if (viewModelFullDeptName != null) {
                    // read viewModel.fullDeptName.getValue()
                    viewModelFullDeptNameGetValue = viewModelFullDeptName.getValue();
                }
        }
        // A null isEnd, or a missing view model, unboxes to false, which selects the 74 margin
        // below.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.isEnd;
                }
                updateLiveDataRegistration(3, viewModelIsEnd);


                if (viewModelIsEnd != null) {
                    // read viewModel.isEnd.getValue()
                    viewModelIsEndGetValue = viewModelIsEnd.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
                viewModelIsEndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsEndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A null isStart unboxes to false, so mboundView1 becomes GONE; only true makes it
        // VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel.isStart;
                }
                updateLiveDataRegistration(4, viewModelIsStart);


                if (viewModelIsStart != null) {
                    // read viewModel.isStart.getValue()
                    viewModelIsStartGetValue = viewModelIsStart.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
                viewModelIsStartAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsStartAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsStartViewVISIBLEViewGONE = ((viewModelIsStartAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsStartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes 0 in the argument after the two nulls when isEnd is true and 74 otherwise;
            // the other margin arguments are null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView8, null, null, viewModelIsEndAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue ? 0 : 74, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. They never change, and each click reads
        // mViewModel when it happens, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback76);
            this.mboundView7.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Icon and placeholder are passed exactly as read, and either may be null when the
            // user or the placeholder is unset.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView3, viewModelUserIcon, viewModelPlaceHolderHeadGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFullDeptNameGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Background and visibility both come from the view model's own methods computed
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            this.uiOnlineMark.setVisibility(viewModelOnLineMarkVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserName);
            // mboundView7 is hidden when the user is selected by default and shown otherwise.
            this.mboundView7.setVisibility(viewModelUserSelectedDefault2ViewGONEViewModelUserSelectedDefault2ViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed for each listener in the constructor: 1 for mboundView2 and 2
        // for mboundView7.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.contacts.viewmodel.SelectedItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // onUserClick receives the clicked view, while onSubClick in case 2 takes no
                    // arguments.
                    viewModel.onUserClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.contacts.viewmodel.SelectedItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubClick();
                }
                break;
            }
        }
    }
}
