/*
 * Pushes a FileReceivedDetailListItemViewModel's user, isStart and isEnd LiveData into six views
 * of a row, and forwards clicks on one of them to the view model. Changes are tracked as bits in
 * mDirtyFlags: 0x1 user, 0x2 isEnd, 0x4 isStart, 0x8 view model replaced, 0x10 full rebind.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind. executeBindings
 * later consumes those bits and updates only the views whose mask overlaps them. The three
 * LiveData are observed through registration slots 0, 1 and 2, which is why the superclass is told
 * there are three local fields.
 */
package com.zennotec.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.R;

import com.zennotec.im.BR;

/**
 * Implements the callback listener interface so the single OnClickListener instance can call back
 * into _internalCallbackOnClick with its source id.
 */
public class ItemFileReceivedDetailBindingImpl extends ItemFileReceivedDetailBinding implements com.zennotec.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the six tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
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
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * The one click listener for mboundView2; it is built once in the constructor with source id 1
     * and attached during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemFileReceivedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the count of tagged views; mapBindings returns them in tag order, indices 0 to 5,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileReceivedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the binding tag once the view has been captured; each of the following views gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zennotec.im.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also when the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is harmless because 0x10 falls inside every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennotec.im.viewmodel.FileReceivedDetailListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennotec.im.viewmodel.FileReceivedDetailListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three value masks (0x19, 0x1a, 0x1c), so replacing the view model
            // re-reads user, isEnd and isStart.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is user, 1 is
        // isEnd, 2 is isStart. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.User> ViewModelUser, int fieldId) {
        // Only a whole-value change (BR._all) marks the user dirty; any other field id is ignored
        // and returns false.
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
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are being updated therefore sets fresh bits and triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsStartBooleanVi0 = 0;
        java.lang.String ViewModelUserName = null;
        cn.talrira.emp.service.entity.User ViewModelUserGet = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.User> ViewModelUser = null;
        int ViewModelIsEndBooleanVi1 = 0;
        int ViewModelIsStartBooleanVi2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd = null;
        int PlaceholderResId = 0;
        java.lang.String ViewModelUserIcon = null;
        boolean ViewModelIsStartGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart = null;
        com.zennotec.im.viewmodel.FileReceivedDetailListItemViewModel ViewModel = mViewModel;
        boolean ViewModelIsEndGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = false;

        // 0x1f is the union of all five bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a full rebind, a new view model or a changed user.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.user
                        ViewModelUser = ViewModel.user;
                    }
                    // Re-points slot 0 at the current view model's user LiveData, so after a
                    // view-model swap the new LiveData is the one observed.
                    updateLiveDataRegistration(0, ViewModelUser);

                    if (ViewModelUser != null) {
                        // read ViewModel.user.getValue()
                        ViewModelUserGet = ViewModelUser.getValue();
                    }


                    // With no view model, no LiveData or a null User, name and icon stay null.
                    // They are still pushed to the views, together with the placeholder id.
                    if (ViewModelUserGet != null) {
                        // read ViewModel.user.getValue().name
                        ViewModelUserName = ViewModelUserGet.name;
                        // read ViewModel.user.getValue().icon
                        ViewModelUserIcon = ViewModelUserGet.icon;
                    }
                    PlaceholderResId = R.mipmap.emp_image_placeholder_null;
            }
            // 0x1a covers a full rebind, a new view model or a changed isEnd.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isEnd
                        ViewModelIsEnd = ViewModel.isEnd;
                    }
                    updateLiveDataRegistration(1, ViewModelIsEnd);


                    // safeUnbox turns a null Boolean into false, so a missing or unset isEnd is
                    // treated as false.
                    if (ViewModelIsEnd != null) {
                        // read ViewModel.isEnd.getValue()
                        ViewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEnd.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelIsEndGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEnd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEndGetValue);
                // Worked case: isEnd true gives 0, while false or unset gives 74. The value
                // becomes the third margin argument for mboundView5.
                ViewModelIsEndBooleanVi1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (0) : (74));
            }
            // 0x1c covers a full rebind, a new view model or a changed isStart.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isStart
                        ViewModelIsStart = ViewModel.isStart;
                    }
                    updateLiveDataRegistration(2, ViewModelIsStart);


                    if (ViewModelIsStart != null) {
                        // read ViewModel.isStart.getValue()
                        ViewModelIsStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsStart.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelIsStartGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // When isStart is true, the root's first margin argument is 10 and mboundView1
                // gets 0 (View.VISIBLE). When it is false or unset, these are 0 and 8 (View.GONE).
                ViewModelIsStartBooleanVi0 = ((ViewModelIsStartGetValue) ? (10) : (0));
                ViewModelIsStartBooleanVi2 = ((ViewModelIsStartGetValue) ? (0) : (8));
            }
        }

        // Each write block repeats its read mask, so views whose inputs did not change are left
        // alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView0, ViewModelIsStartBooleanVi0, null, null, null);
            this.mboundView1.setVisibility(ViewModelIsStartBooleanVi2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, since the listener object never changes between value
            // updates.
            this.mboundView2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Icon and placeholder id go to the image adapter together; a null icon is passed
            // through as is.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView3, ViewModelUserIcon, PlaceholderResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelUserName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView5, null, null, ViewModelIsEndBooleanVi1, null);
        }
    }
    /**
     * Reads mViewModel at click time, so the most recently set view model handles the click, and
     * nothing happens while none is set. sourceId goes unchecked because only one listener, id 1,
     * exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennotec.im.viewmodel.FileReceivedDetailListItemViewModel ViewModel = mViewModel;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.onUserClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
