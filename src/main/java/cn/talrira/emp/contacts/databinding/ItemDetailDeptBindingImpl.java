/*
 * Keeps one department row in step with a PersonalDetailsDeptItemViewModel. The row has a
 * FlexboxLayout root, two EmpTextViews and a plain View, and they are filled from six
 * MutableLiveData fields on the view model. Each source of change (one of those LiveData, a new
 * view model, or invalidateAll) sets one bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits, recomputes only the groups whose bits
 * are set, and then pushes the results to the views. Clicks on the root go back to the view
 * model's onDepartmentClick.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;

/**
 * Implements the generated OnClickListener.Listener so that the click wrapper held in mCallback2
 * can call back into _internalCallbackOnClick.
 */
public class ItemDetailDeptBindingImpl extends ItemDetailDeptBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no extra id-only views, so
     * mapBindings finds the four views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Built once in the constructor with source id 1 and kept for the binding's lifetime. It is
     * handed to setOnClick whenever the deptClickable group is rebound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit set of pending changes, as listed in the flag mapping at the end of the class. It starts
     * as all ones and is replaced by 0x80 in the constructor. After construction it is only read
     * or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Gets an array of 4 views from mapBindings, located through the tags on the root's children,
     * and hands it to the private constructor, which unpacks it by index.
     */
    public ItemDetailDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, local field ids 0 to 5, as used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass reads all six LiveData and
        // registers an observer on each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 instead of ORing it in. That bit is part of every group mask in
        // executeBindings, so the next pass recomputes and reapplies every view property.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, even if only the view-model
            // bit or the invalidateAll bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id changes nothing and returns false. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.PersonalDetailsDeptItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.PersonalDetailsDeptItemViewModel ViewModel) {
        // Accepts null. With null, every LiveData reference in the next pass stays null, so all
        // observers are dropped and the views get defaults: null text, color 0, not clickable,
        // full name hidden, and the last view visible with 15.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six group masks, so the next pass reads every LiveData from the new
            // object and moves the observers over to it.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the property changed, then schedules a rebind
        // instead of running it right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, from 0 for isEnd up to 5 for deptName. A true result makes the
     * base class request a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDeptFullName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeptClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeptColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDeptPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeptName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets its own bit, 0x1 up to 0x20, only when fieldId is BR._all,
     * which is the id a LiveData change arrives with. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeptFullName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDeptFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeptClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeptClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeptColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeptColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeptPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeptPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeptName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that lands while the
        // views are being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEnd = null;
        int viewModelDeptColor = 0;
        int viewModelIsEndVisibilityAndroidViewViewGONEVi = 0;
        boolean viewModelIsEndBooleanFalse = false;
        int viewModelIsEndPaddingEndJavaLangIntegerViewM = 0;
        cn.talrira.emp.contacts.viewmodel.PersonalDetailsDeptItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowDeptFullName = null;
        int viewModelShowDeptFullNameVisibilityAndroidViewViewVISIBLEViewModelShowDeptFullNameVisibilityAndroidViewViewGONE = 0;
        int viewModelShowDeptFullNameVisibilityAndroidViewViewGONE = 0;
        java.lang.Boolean viewModelDeptClickable = null;
        java.lang.Integer viewModelDeptColorJavaLangIntegerViewModel = null;
        java.lang.String viewModelDeptPath = null;
        java.lang.String viewModelDeptName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEndViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDeptFullNameViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeptClickableViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDeptColorViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeptPathViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeptNameViewModel = null;

        // 0xff covers all eight source bits. Every apply block further down uses a subset of this
        // mask, so when nothing is set, no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


        // Mask 0xc1 is isEnd 0x1, plus the view model 0x40, plus invalidateAll 0x80. For example,
        // if only isEnd changed, the flags are 0x1, so this group runs but the deptColor group
        // (0xc8) does not.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEnd
                viewModelIsEndViewModel = viewModel.isEnd;
            }
            // Moves slot 0's observer to the current LiveData, or removes it when there is no view
            // model, so later isEnd changes reach case 0 of onFieldChange.
            updateLiveDataRegistration(0, viewModelIsEndViewModel);


            if (viewModelIsEndViewModel != null) {
                // read viewModel.isEnd.getValue()
                viewModelIsEnd = viewModelIsEndViewModel.getValue();
            }


            // read safeUnbox(viewModel.isEnd.getValue())
            viewModelIsEndBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd);
        // isEnd true gives GONE and 0. False, or a null value (which safeUnbox turns into false),
        // gives VISIBLE and 15.
        if((dirtyFlags & 0xc1L) != 0) {
            if(viewModelIsEndBooleanFalse) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
        }
            // read safeUnbox(viewModel.isEnd.getValue()) ? View.GONE : View.VISIBLE
            viewModelIsEndVisibilityAndroidViewViewGONEVi = ((viewModelIsEndBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read safeUnbox(viewModel.isEnd.getValue()) ? 0 : 15
            viewModelIsEndPaddingEndJavaLangIntegerViewM = ((viewModelIsEndBooleanFalse) ? (0) : (15));
        }
        // Mask 0xc2 is showDeptFullName, the view model or invalidateAll.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.showDeptFullName
                viewModelShowDeptFullNameViewModel = viewModel.showDeptFullName;
            }
            updateLiveDataRegistration(1, viewModelShowDeptFullNameViewModel);


            if (viewModelShowDeptFullNameViewModel != null) {
                // read viewModel.showDeptFullName.getValue()
                viewModelShowDeptFullName = viewModelShowDeptFullNameViewModel.getValue();
            }


            // read safeUnbox(viewModel.showDeptFullName.getValue())
            viewModelShowDeptFullName = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeptFullName);
        // One value drives two opposite visibilities. true shows mboundView2 and hides
        // mboundView1, and false or null does the reverse, so exactly one of the two text views is
        // shown.
        if((dirtyFlags & 0xc2L) != 0) {
            if(viewModelShowDeptFullName) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
            // read safeUnbox(viewModel.showDeptFullName.getValue()) ? View.VISIBLE : View.GONE
            viewModelShowDeptFullNameVisibilityAndroidViewViewVISIBLEViewModelShowDeptFullNameVisibilityAndroidViewViewGONE = ((viewModelShowDeptFullName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(viewModel.showDeptFullName.getValue()) ? View.GONE : View.VISIBLE
            viewModelShowDeptFullNameVisibilityAndroidViewViewGONE = ((viewModelShowDeptFullName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null deptClickable unboxes to false. Here the value is only read; it is applied in the
        // click setup further down.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                // read viewModel.deptClickable
                viewModelDeptClickableViewModel = viewModel.deptClickable;
            }
            updateLiveDataRegistration(2, viewModelDeptClickableViewModel);


            if (viewModelDeptClickableViewModel != null) {
                // read viewModel.deptClickable.getValue()
                viewModelDeptClickable = viewModelDeptClickableViewModel.getValue();
            }


            // read safeUnbox(viewModel.deptClickable.getValue())
            viewModelDeptClickable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeptClickable);
        }
        // A null deptColor unboxes to 0, and that same color is applied to both text views.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                // read viewModel.deptColor
                viewModelDeptColorViewModel = viewModel.deptColor;
            }
            updateLiveDataRegistration(3, viewModelDeptColorViewModel);


            if (viewModelDeptColorViewModel != null) {
                // read viewModel.deptColor.getValue()
                viewModelDeptColorJavaLangIntegerViewModel = viewModelDeptColorViewModel.getValue();
            }


            // read safeUnbox(viewModel.deptColor.getValue())
            viewModelDeptColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeptColorJavaLangIntegerViewModel);
        }
        // deptPath and deptName are passed on as read, so a missing LiveData or a null value ends
        // up as null text.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                // read viewModel.deptPath
                viewModelDeptPathViewModel = viewModel.deptPath;
            }
            updateLiveDataRegistration(4, viewModelDeptPathViewModel);


            if (viewModelDeptPathViewModel != null) {
                // read viewModel.deptPath.getValue()
                viewModelDeptPath = viewModelDeptPathViewModel.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.deptName
                viewModelDeptNameViewModel = viewModel.deptName;
            }
            updateLiveDataRegistration(5, viewModelDeptNameViewModel);


            if (viewModelDeptNameViewModel != null) {
                // read viewModel.deptName.getValue()
                viewModelDeptName = viewModelDeptNameViewModel.getValue();
            }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // setOnClick installs mCallback2 and sets clickable from deptClickable. With false the
            // root is not clickable, even though the listener is still installed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback2, viewModelDeptClickable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView1.setTextColor(viewModelDeptColor);
            this.mboundView2.setTextColor(viewModelDeptColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView1 shows deptName and mboundView2 shows deptPath. Which of the two is
            // visible is decided by the showDeptFullName block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeptName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setVisibility(viewModelShowDeptFullNameVisibilityAndroidViewViewGONE);
            this.mboundView2.setVisibility(viewModelShowDeptFullNameVisibilityAndroidViewViewVISIBLEViewModelShowDeptFullNameVisibilityAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeptPath);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // While isEnd is false, the view is shown and 15 is passed as the third argument of
            // ViewAdapter.setMargins; the other three arguments are null.
            this.mboundView3.setVisibility(viewModelIsEndVisibilityAndroidViewViewGONEVi);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView3, null, null, viewModelIsEndPaddingEndJavaLangIntegerViewM, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.PersonalDetailsDeptItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback2 (id 1) is the only click wrapper. With no
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDepartmentClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnd
        flag 1 (0x2L): viewModel.showDeptFullName
        flag 2 (0x4L): viewModel.deptClickable
        flag 3 (0x8L): viewModel.deptColor
        flag 4 (0x10L): viewModel.deptPath
        flag 5 (0x20L): viewModel.deptName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
