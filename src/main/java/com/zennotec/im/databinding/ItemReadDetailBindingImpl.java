/*
 * Applies a ReadDetailListItemViewModel to a row of six views: the user's icon and name, plus a
 * margin and a visibility driven by isStart and a margin driven by isEnd. Clicks on mboundView2
 * are passed to onUserClick. mDirtyFlags records what changed (0x1 user, 0x2 isEnd, 0x4 isStart,
 * 0x8 new view model, 0x10 full rebind). Setters and LiveData callbacks only set bits and request
 * a rebind, and executeBindings later reads and clears the bits, re-reading only the inputs behind
 * them. LiveData are watched in slots 0 to 2, matching the three local fields given to the
 * superclass.
 */
package com.zennotec.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;
import cn.talrira.emp.service.entity.User;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.im.BR;
import com.zennotec.im.generated.callback.OnClickListener;
import com.zennotec.im.viewmodel.ReadDetailListItemViewModel;

/**
 * Acts as the target of its own OnClickListener, which reports back through
 * _internalCallbackOnClick.
 */
public class ItemReadDetailBindingImpl extends ItemReadDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views picked by id alone, so mapBindings returns only the six
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final FlexboxLayout mboundView2;
    @NonNull
    private final EmpImageView mboundView3;
    @NonNull
    private final EmpTextView mboundView4;
    @NonNull
    private final View mboundView5;
    /**
     * Created once with source id 1 and attached to mboundView2 whenever a full rebind runs.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public ItemReadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views; the array order matches the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // Removes the binding tag from each captured view once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Requests the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x10 is included in every mask, so no update is
                // skipped.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns true only for BR.viewModel; other ids change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReadDetailListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReadDetailListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x8 is in the 0x19, 0x1a and 0x1c masks, a new view model causes all three
            // LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers follow updateLiveDataRegistration: 0 user, 1 isEnd, 2 isStart; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStart((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(MutableLiveData<Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(MutableLiveData<Boolean> ViewModelIsStart, int fieldId) {
        // Field ids other than BR._all are ignored, leaving the flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            // Copy-then-clear inside the lock; updates that land during binding set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        int ViewModelIsStartBooleanVi0 = 0;
        java.lang.String ViewModelUserName = null;
        User ViewModelUserGet = null;
        MutableLiveData<User> ViewModelUser = null;
        int ViewModelIsEndBooleanVi1 = 0;
        int ViewModelIsStartBooleanVi2 = 0;
        MutableLiveData<Boolean> ViewModelIsEnd = null;
        int PlaceholderResId = 0;
        java.lang.String ViewModelUserIcon = null;
        boolean ViewModelIsStartGetValue = false;
        MutableLiveData<Boolean> ViewModelIsStart = null;
        ReadDetailListItemViewModel ViewModel = mViewModel;
        boolean ViewModelIsEndGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = false;

        // Skips all reads when none of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.user
                        ViewModelUser = ViewModel.user;
                    }
                    // Keeps slot 0 observing the user LiveData of whichever view model is current,
                    // replacing any earlier registration.
                    updateLiveDataRegistration(0, ViewModelUser);

                    if (ViewModelUser != null) {
                        // read ViewModel.user.getValue()
                        ViewModelUserGet = ViewModelUser.getValue();
                    }


                    // A missing view model, LiveData or User leaves name and icon null; both are
                    // still sent to the views with the placeholder id.
                    if (ViewModelUserGet != null) {
                        // read ViewModel.user.getValue().name
                        ViewModelUserName = ViewModelUserGet.name;
                        // read ViewModel.user.getValue().icon
                        ViewModelUserIcon = ViewModelUserGet.icon;
                    }
                    PlaceholderResId = R.mipmap.emp_image_placeholder_null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isEnd
                        ViewModelIsEnd = ViewModel.isEnd;
                    }
                    updateLiveDataRegistration(1, ViewModelIsEnd);


                    // A null Boolean unboxes to false, so an unset isEnd behaves like false.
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
                // Example: isEnd true yields 0 and isEnd false yields 74, used as the third margin
                // argument of mboundView5.
                ViewModelIsEndBooleanVi1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (0) : (74));
            }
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
                // Example: isStart true yields margin value 10 and visibility 0 (View.VISIBLE);
                // false yields 0 and 8 (View.GONE).
                ViewModelIsStartBooleanVi0 = ((ViewModelIsStartGetValue) ? (10) : (0));
                ViewModelIsStartBooleanVi2 = ((ViewModelIsStartGetValue) ? (0) : (8));
            }
        }

        // Views are written only when their own mask matched, so untouched views keep their
        // current state.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.setMargins(this.mboundView0, ViewModelIsStartBooleanVi0, null, null, null);
            this.mboundView1.setVisibility(ViewModelIsStartBooleanVi2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when 0x10 is set, that is on the first bind or after invalidateAll.
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The image adapter receives both icon and placeholder id, even when the icon is null.
            ImageViewAdapter.setImageSrc(this.mboundView3, ViewModelUserIcon, PlaceholderResId);
            TextViewBindingAdapter.setText(this.mboundView4, ViewModelUserName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.setMargins(this.mboundView5, null, null, ViewModelIsEndBooleanVi1, null);
        }
    }
    /**
     * mViewModel is read when the click happens, so the latest view model receives it; with no
     * view model the click is dropped. sourceId is ignored since only source id 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ReadDetailListItemViewModel ViewModel = mViewModel;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.onUserClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
