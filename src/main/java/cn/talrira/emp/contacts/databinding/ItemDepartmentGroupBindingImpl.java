/*
 * Binds one department-group list row to a DepartmentGroupItemViewModel: it keeps the ten views
 * found by mapBindings, watches seven LiveData fields of the view model, and turns their values
 * into text, images, visibility, a margin and click handling. A change can arrive in three ways:
 * setViewModel sets bit 0x80, invalidateAll sets bit 0x100, and onFieldChange sets one of bits 0x1
 * to 0x40, one per LiveData. Each of these writes its bit into mDirtyFlags under the instance lock
 * and asks for a rebind. executeBindings later takes and clears those bits, recomputes only the
 * values whose masks they hit, re-registers the LiveData it read and writes the views. Clicks on
 * three layouts come back through _internalCallbackOnClick and go on to the view model.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.viewmodel.DepartmentGroupItemViewModel;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * Local field ids 0 to 6 are shared by updateLiveDataRegistration in executeBindings and by the
 * switch in onFieldChange, and each id owns the dirty bit 1 << id. Observing another value
 * therefore needs a matching id, bit, handler and mask entries.
 */
public class ItemDepartmentGroupBindingImpl extends ItemDepartmentGroupBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views picked out by
     * id alone, so all ten views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mRootLayout;
    @NonNull
    private final android.view.View mStartLine;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mGroupLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mSelectLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mSelectImage;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mNameText;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mStaffNumText;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mMarkerLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mMarkerImage;
    @NonNull
    private final android.view.View mDividerLine;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mSelectClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mMarkerClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mGroupClickCallback;

    /**
     * mapBindings walks the inflated tree and returns an array of 10 views indexed by their
     * binding tag, which the private constructor then unpacks in that order.
     */
    public ItemDepartmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, that the base class tracks for
        // this binding.
        super(bindingComponent, root, 7
            );
        // Each index from 0 to 9 must match the tag number the layout gives that view, or the cast
        // throws ClassCastException. setTag(null) then clears the tag that mapBindings used to
        // find the view.
        this.mRootLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStartLine = (android.view.View) bindings[1];
        this.mStartLine.setTag(null);
        this.mGroupLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mGroupLayout.setTag(null);
        this.mSelectLayout = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mSelectLayout.setTag(null);
        this.mSelectImage = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mSelectImage.setTag(null);
        this.mNameText = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mNameText.setTag(null);
        this.mStaffNumText = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mStaffNumText.setTag(null);
        this.mMarkerLayout = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mMarkerLayout.setTag(null);
        this.mMarkerImage = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[8];
        this.mMarkerImage.setTag(null);
        this.mDividerLine = (android.view.View) bindings[9];
        this.mDividerLine.setTag(null);
        // Links the root view to this binding so that looking up the binding from the root later
        // finds this object.
        setRootTag(root);
        // listeners
        mSelectClickCallback = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mMarkerClickCallback = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mGroupClickCallback = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Called last so every view field is assigned before the first bind is requested. It sets
        // only 0x100, which every mask in executeBindings includes, so the first pass computes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them, because 0x100 alone already selects every
        // branch of executeBindings. It is also the only path that re-applies the click listeners
        // and the marker tint.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change; the check
            // runs under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id leaves state untouched and returns
        // false so the caller can tell it was not applied. A wrongly typed object makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.DepartmentGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.DepartmentGroupItemViewModel ViewModel) {
        // The field is written before the bit, and executeBindings reads mViewModel only after
        // taking the flags, so the pass sees the new model. Bit 0x80 is in every mask, so a new
        // model recomputes all values and moves all seven LiveData registrations to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of BR.viewModel on this binding that the model was swapped; the rebind
        // is requested separately on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed, and ids outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMarkedVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMarked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department> ViewModelDepartment, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set and true
        // returned; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the department handler, with bit 0x2; the bit doubles per id, so id 6 uses
     * 0x40.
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
    private boolean onChangeViewModelMarkedVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMarkedVisible, int fieldId) {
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
    private boolean onChangeViewModelIsMarked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMarked, int fieldId) {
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
        // Taking and zeroing the flags inside the lock means a change that lands while this method
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the model fixed for the whole pass even if setViewModel runs
        // meanwhile.
        DepartmentGroupItemViewModel viewModel = mViewModel;
        // Each view write below uses the same mask as the code that fills its value, so a default
        // is written only when it is the intended value, such as null staff text for a null model.
        int themeColorPrimary = 0;
        int viewModelViewModelIsSelectModeViewVisibleViewGone = 0;
        String viewModelDepartmentName = null;
        int viewModelIsEndMargin = 0;
        int viewModelMarkedVisibleViewVisibleViewGone = 0;
        int viewModelIsStartViewVisibleViewGone = 0;
        boolean viewModelIsSelectedGetValue = false;
        boolean viewModelIsMarkedGetValue = false;
        String viewModelDepartmentStaffNum = null;
        int viewModelIsSelectedDrawable = 0;
        int viewModelIsMarkedDrawable = 0;

        // ThemeManager.themeColorPrimary is read only on full invalidation, so a later change to
        // it reaches the marker tint only after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            themeColorPrimary = ThemeManager.themeColorPrimary;
        }
        // 0x1ff covers bits 0x1 through 0x100, so any pending change enters this block. Each inner
        // mask is its own bit plus 0x80 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1a0 is select mode (0x20) plus new model (0x80) plus full invalidation (0x100).
            // The value comes from the nested viewModel.viewModel.isSelectMode. If either link is
            // null the LiveData is null, safeUnbox turns the null into false, and the select
            // layout becomes GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {
                DepartmentViewModel viewModelViewModel = null;
                MutableLiveData<Boolean> viewModelViewModelIsSelectMode = null;
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.viewModel;
                }
                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.isSelectMode
                    viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                }
                // Registers the LiveData under id 5 so its next change comes back as onFieldChange
                // case 5. Calling it on every pass moves the observer when the model or its nested
                // model changes.
                updateLiveDataRegistration(5, viewModelViewModelIsSelectMode);
                boolean viewModelViewModelIsSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelViewModelIsSelectMode != null ? viewModelViewModelIsSelectMode.getValue() : null);
                if (viewModelViewModelIsSelectModeGetValue) {
                    // Bits 0x200 and 0x400 record only in the local copy which branch was taken;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                viewModelViewModelIsSelectModeViewVisibleViewGone = viewModelViewModelIsSelectModeGetValue ? View.VISIBLE : View.GONE;
            }
            // Example: if only the department LiveData changes, onFieldChange sets 0x1. Since 0x1
            // & 0x181 is non-zero, the name is re-read, while 0x1 & 0x180 is zero, so the staff
            // number text is not refreshed.
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<Department> viewModelDepartment1 = null;
                Department viewModelDepartment = null;
                if (viewModel != null) {
                    // read viewModel.department
                    viewModelDepartment1 = viewModel.department;
                }
                // Registered whether or not a Department value is present, so a value set on the
                // LiveData later still triggers case 0 as long as the LiveData itself exists.
                updateLiveDataRegistration(0, viewModelDepartment1);
                if (viewModelDepartment1 != null) {
                    // read viewModel.department.getValue()
                    viewModelDepartment = viewModelDepartment1.getValue();
                }
                // A null Department leaves the name null, which the setText call below shows as
                // empty text.
                if (viewModelDepartment != null) {
                    // read viewModel.department.getValue().name
                    viewModelDepartmentName = viewModelDepartment.realmGet$name();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<Boolean> viewModelIsEnd = null;
                if (viewModel != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.isEnd;
                }
                updateLiveDataRegistration(1, viewModelIsEnd);
                // safeUnbox maps a null Boolean to false, so a row whose isEnd has no value is
                // treated as not last and gets margin 15.
                boolean viewModelIsEndGetValue = ViewDataBinding.safeUnbox(viewModelIsEnd != null ? viewModelIsEnd.getValue() : null);
                if (viewModelIsEndGetValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // the last item gets no margin, all others 15
                viewModelIsEndMargin = viewModelIsEndGetValue ? 0 : 15;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Boolean> viewModelMarkedVisible = null;
                if (viewModel != null) {
                    // read viewModel.markedVisible
                    viewModelMarkedVisible = viewModel.markedVisible;
                }
                updateLiveDataRegistration(2, viewModelMarkedVisible);
                // An unset markedVisible counts as false, which makes the marker layout GONE.
                boolean viewModelMarkedVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMarkedVisible != null ? viewModelMarkedVisible.getValue() : null);
                if (viewModelMarkedVisibleGetValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                viewModelMarkedVisibleViewVisibleViewGone = viewModelMarkedVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Boolean> viewModelIsStart = null;
                if (viewModel != null) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel.isStart;
                }
                updateLiveDataRegistration(3, viewModelIsStart);
                // A true isStart shows the start line; false or no value hides it with GONE, which
                // also frees its space.
                boolean viewModelIsStartGetValue = ViewDataBinding.safeUnbox(viewModelIsStart != null ? viewModelIsStart.getValue() : null);
                if (viewModelIsStartGetValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                viewModelIsStartViewVisibleViewGone = viewModelIsStartGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<Boolean> viewModelIsSelected = null;
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                updateLiveDataRegistration(4, viewModelIsSelected);
                // Kept in an outer local because the drawable choice below, outside this block,
                // also depends on it.
                viewModelIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
                if (viewModelIsSelectedGetValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<Boolean> viewModelIsMarked = null;
                if (viewModel != null) {
                    // read viewModel.isMarked
                    viewModelIsMarked = viewModel.isMarked;
                }
                updateLiveDataRegistration(6, viewModelIsMarked);
                // Kept outside the block for the same reason as isSelected: the marker drawable
                // below needs it.
                viewModelIsMarkedGetValue = ViewDataBinding.safeUnbox(viewModelIsMarked != null ? viewModelIsMarked.getValue() : null);
                if (viewModelIsMarkedGetValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // staffNum comes from a getter, not a LiveData, so nothing observes it. It is re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.staffNum
                viewModelDepartmentStaffNum = viewModel.getStaffNum();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A true isMarked selects contacts_button_marked; false or unset selects
            // contacts_button_mark. The mask matches the block that computed the flag.
            viewModelIsMarkedDrawable = viewModelIsMarkedGetValue ? R.mipmap.contacts_button_marked : R.mipmap.contacts_button_mark;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Same choice for the select image: a true isSelected gives contacts_image_selected,
            // anything else gives contacts_image_unselected.
            viewModelIsSelectedDrawable = viewModelIsSelectedGetValue ? R.mipmap.contacts_image_selected : R.mipmap.contacts_image_unselected;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mStartLine.setVisibility(viewModelIsStartViewVisibleViewGone);
        }
        // The listeners and the tint are set only on full invalidation because neither depends on
        // the model; the listeners check the model at click time instead.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mGroupLayout.setOnClickListener(mGroupClickCallback);
            this.mSelectLayout.setOnClickListener(mSelectClickCallback);
            this.mMarkerLayout.setOnClickListener(mMarkerClickCallback);
            // setImageTintList exists only from API 21, so older devices keep the image's own
            // colours.
            if (getBuildSdkInt() >= 21) {
                this.mMarkerImage.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimary));
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mSelectLayout.setVisibility(viewModelViewModelIsSelectModeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageViewAdapter.setImageResId(this.mSelectImage, viewModelIsSelectedDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mNameText, viewModelDepartmentName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.mStaffNumText, viewModelDepartmentStaffNum);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mMarkerLayout.setVisibility(viewModelMarkedVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ImageViewAdapter.setImageResId(this.mMarkerImage, viewModelIsMarkedDrawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Only the fourth argument carries a value; the other three are passed as null.
            ViewAdapter.setMargins(this.mDividerLine, null, null, viewModelIsEndMargin, null);
        }
    }

    /**
     * sourceId is the number each callback was built with in the constructor. The model is read
     * once into a local, and a null model turns every click into a no-op. The order of the cases,
     * 2, 3, 1, has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.DepartmentGroupItemViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMarkerClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGroupClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
