/*
 * Binds a department header row to a DepartmentHeaderViewModel. Two text views both show the
 * department's name, and the viewModel's isLast flag picks which one is visible; the first text
 * view and the image view share the opposite visibility. setViewModel, the two LiveData change
 * handlers and invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Clicks on the first text view come back through _internalCallbackOnClick and reach
 * onDepartClick.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;

public class ViewDepartmentHeaderBindingImpl extends ViewDepartmentHeaderBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included sub-layouts and no extra
     * id-only views, so mapBindings has only the four bound views to collect.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the four bound views (indexes 0 to 3) from root into an array, which
     * the private constructor casts into fields.
     */
    public ViewDepartmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDepartmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the LiveData ids 0 (isLast) and 1 (department)
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, replacing the -1 initial flag value with 0x8.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, yet every branch of executeBindings runs because both masks 0xd and 0xe
     * include 0x8. It is also the only path that re-reads ThemeManager.themeColorPrimary and
     * reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, which clears them all at
     * once.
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
     * Accepts only the viewModel variable; any other id returns false and leaves this binding
     * unchanged, while a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the viewModel before setting bit 0x4, so the next executeBindings reads the new one;
     * a null viewModel yields a null name and isLast false on that pass.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from LiveData field 0 or 1 to its handler; any other id returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all field id marks bit 0x1, the isLast bit; returning true makes the base class
     * schedule executeBindings.
     */
    private boolean onChangeViewModelIsLast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the isLast handler, but marks bit 0x2, the department bit.
     */
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department> ViewModelDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 isLast changed, 0x2 department changed, 0x4 viewModel replaced and 0x8
     * full invalidation. Mask 0xd (0x1|0x4|0x8) selects isLast work and 0xe (0x2|0x4|0x8) selects
     * department work. Example: a department update alone gives 0x2, and since 0x2 & 0xd is 0,
     * visibility is left untouched while both names are reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsLastViewVISIBLEViewModelIsLastViewGONE = 0;
        int viewModelIsLastViewGONEViewModelIsLastViewVISIBLE = 0;
        java.lang.String viewModelDepartmentName = null;
        cn.talrira.emp.contacts.entity.Department viewModelDepartmentValue = null;
        int themeColorPrimary = 0;
        java.lang.Boolean nullableViewModelIsLast = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLast = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department> viewModelDepartment = null;
        boolean isLast = false;

        // Copies and clears the flags in one locked step, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch works on the same viewModel even if setViewModel runs
        // meanwhile.
        cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLast
                    viewModelIsLast = viewModel.isLast;
                }
                // Registers the isLast LiveData as local field 0, so its later changes reach
                // onChangeViewModelIsLast.
                updateLiveDataRegistration(0, viewModelIsLast);

                if (viewModelIsLast != null) {
                    // read viewModel.isLast.getValue()
                    nullableViewModelIsLast = viewModelIsLast.getValue();
                }

                // safeUnbox turns a missing Boolean into false, so with no viewModel or no isLast
                // value the non-last arrangement is shown.
                isLast = androidx.databinding.ViewDataBinding.safeUnbox(nullableViewModelIsLast);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isLast) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isLast ? View.VISIBLE : View.GONE
                viewModelIsLastViewVISIBLEViewModelIsLastViewGONE = ((isLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLast ? View.GONE : View.VISIBLE
                viewModelIsLastViewGONEViewModelIsLastViewVISIBLE = ((isLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The name stays null when the viewModel, its department LiveData or that LiveData's
            // value is null, and null is then written to both text views.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.department
                    viewModelDepartment = viewModel.department;
                }
                // Registers the department LiveData as local field 1, so its changes reach
                // onChangeViewModelDepartment.
                updateLiveDataRegistration(1, viewModelDepartment);

                if (viewModelDepartment != null) {
                    // read viewModel.department.getValue()
                    viewModelDepartmentValue = viewModelDepartment.getValue();
                }

                if (viewModelDepartmentValue != null) {
                    // read viewModel.department.getValue().name
                    viewModelDepartmentName = viewModelDepartmentValue.realmGet$name();
                }
            }
        }
        // The theme color is read only on full invalidation, so a later change to
        // ThemeManager.themeColorPrimary appears only after the next invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ThemeManager.themeColorPrimary
            themeColorPrimary = cn.talrira.emp.mvvm.config.ThemeManager.themeColorPrimary;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both text views receive the same name; the visibility step below decides which one
            // is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDepartmentName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the first text view gets the click callback and the theme text color.
            this.mboundView1.setOnClickListener(mCallback64);
            this.mboundView1.setTextColor(themeColorPrimary);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: isLast true hides the first text view and the image view and shows the
            // second text view; false does the reverse.
            this.mboundView1.setVisibility(viewModelIsLastViewGONEViewModelIsLastViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsLastViewVISIBLEViewModelIsLastViewGONE);
            this.mboundView3.setVisibility(viewModelIsLastViewGONEViewModelIsLastViewVISIBLE);
        }
    }

    /**
     * sourceId is ignored because this binding creates only one callback, with id 1. mViewModel is
     * copied to a local so the null check and the call see the same object, and with no viewModel
     * a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.DepartmentHeaderViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDepartClick();
        }
    }
}
