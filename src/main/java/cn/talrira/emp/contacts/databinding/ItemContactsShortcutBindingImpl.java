/*
 * Binds one contacts shortcut row to a ContactsShortcutItemViewModel: the department name and full
 * name go into two text views, with a selected or unselected icon, start and end spacing, a
 * select-mode container and a theme tint on a second image. Five LiveData fields (department,
 * isEnd, isStart, isSelected and the nested viewModel.isSelectMode) each own a dirty bit, 0x1
 * through 0x10; setting the view model sets 0x20 and invalidateAll sets 0x40. Observers and
 * setters only mark bits and request a rebind. executeBindings later takes a snapshot of the bits
 * and refreshes only the views whose masks they touch. Clicks on two containers return through
 * _internalCallbackOnClick to the view model.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.config.ThemeManager;

public class ItemContactsShortcutBindingImpl extends ItemContactsShortcutBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views known only by id, so every
     * bound view comes from a binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * Shown only while isStart is true.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Container whose click goes to the view model's onClick.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    /**
     * Container shown only in select mode; its click goes to onSelectClick.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * Shows the selected or unselected icon, chosen from isSelected.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    /**
     * Receives the department name.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView5;
    /**
     * Receives the department full name.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    /**
     * Tinted with ThemeManager.themeColorPrimary on API 21 and above.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    /**
     * Its third setMargins argument is 0 when isEnd is true and 74 otherwise.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Source id 1, set on mboundView2; mCallback82 above is source id 2, set on mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Maps the nine tagged views, indices 0 to 8, from the inflated root and hands them to the
     * private constructor.
     */
    public ItemContactsShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContactsShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData slots, ids 0 to 4, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured; the binding itself is
        // attached to the root by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback81 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with 0x40, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x40 alone is enough because every mask in executeBindings (0x7f,
     * 0x70, 0x61, 0x62, 0x64, 0x68, 0x40) contains it, so all views, both click listeners and the
     * tint are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change is marked but not yet applied; executeBindings clears the bits.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.ContactsShortcutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every data mask includes, so all texts, icons, margins and visibility
     * are recomputed and the LiveData observers move to the new view model; the 0x40 work
     * (listeners, tint) is not redone. A null view model gives null texts, the unselected icon,
     * hidden start and select views, and margins of 10 replaced by 0 and 0 replaced by 74.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.ContactsShortcutItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, and a true result tells the binding to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its own bit only for BR._all, the id a LiveData change is
     * reported with, and returns false for other ids so no rebind is scheduled. The bits are
     * department 0x1, isEnd 0x2, isStart 0x4, isSelected 0x8 and isSelectMode 0x10.
     */
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department> ViewModelDepartment, int fieldId) {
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
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a change arriving while views are
     * updated marks bits for the next pass instead of being lost. Each section's mask is its
     * LiveData's own bit plus 0x20 and 0x40. Example: isSelected changing sets only 0x8, so only
     * the 0x68 section runs and only mboundView4's icon is reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepartmentName = null;
        cn.talrira.emp.contacts.entity.Department viewModelDepartmentGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.Department> viewModelDepartment = null;
        java.lang.String viewModelDepartmentFullName = null;
        int viewModelViewModelIsSelectModeViewVISIBLEViewGONE = 0;
        int viewModelIsEndInt0Int74 = 0;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsEndJavaLangBooleanFalse = null;
        boolean viewModelIsSelectModeUnboxed = false;
        java.lang.Boolean viewModelIsSelectedJavaLangBooleanTrue = null;
        int viewModelIsStartInt10Int0 = 0;
        cn.talrira.emp.contacts.viewmodel.ContactsViewModel viewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Boolean viewModelViewModelIsSelectModeViewModelOnIsSelectModeJavaLangObjectNull = null;
        int viewModelIsSelectedViewContactsIconSelectedContactsIconUnselected = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
        java.lang.Boolean viewModelIsSelectModeUnboxed1 = null;
        // mViewModel is read once, so one pass never mixes two view models.
        cn.talrira.emp.contacts.viewmodel.ContactsShortcutItemViewModel viewModel1 = mViewModel;
        java.lang.Boolean viewModelIsStartJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        boolean viewModelIsSelectedUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        boolean viewModelIsStartUnboxed = false;
        int thememColorPrimary = 0;
        boolean viewModelIsEndUnboxed = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Select mode lives on the nested ContactsViewModel, so this section also runs on
            // 0x10, the bit set when that nested LiveData changes.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel
                    viewModel = viewModel1.viewModel;
                }


                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelViewModelIsSelectMode = viewModel.isSelectMode;
                }
                // Points slot 4 at the LiveData just read. When the view model or its nested
                // viewModel is null, the slot gets null, so a previously bound LiveData no longer
                // updates this row.
                updateLiveDataRegistration(4, viewModelViewModelIsSelectMode);


                if (viewModelViewModelIsSelectMode != null) {
                    // read viewModel.isSelectMode.value
                    viewModelViewModelIsSelectModeViewModelOnIsSelectModeJavaLangObjectNull = viewModelViewModelIsSelectMode.getValue();
                }


                // read safeUnbox(viewModel.isSelectMode.value)
                viewModelIsSelectModeUnboxed1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelIsSelectModeViewModelOnIsSelectModeJavaLangObjectNull);


                // safeUnbox maps a null value to false, so a missing or unset select mode hides
                // mboundView3.
                viewModelIsSelectModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectModeUnboxed1);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsSelectModeUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(viewModel.isSelectMode.value) ? View.VISIBLE : View.GONE
                viewModelViewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelIsSelectModeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Department section: with no view model, no LiveData or a null value, both texts are
            // set to null.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel1 != null) {
                    // read viewModel.department
                    viewModelDepartment = viewModel1.department;
                }
                // Slot 0 now observes the department LiveData, so a new Department value sets 0x1.
                updateLiveDataRegistration(0, viewModelDepartment);


                if (viewModelDepartment != null) {
                    // read viewModel.department.value
                    viewModelDepartmentGetValue = viewModelDepartment.getValue();
                }


                if (viewModelDepartmentGetValue != null) {
                    // read viewModel.department.value.name
                    viewModelDepartmentName = viewModelDepartmentGetValue.realmGet$name();
                    // read viewModel.department.value.fullName
                    viewModelDepartmentFullName = viewModelDepartmentGetValue.realmGet$fullName();
                }
            }
            // isEnd section: true gives 0 for mboundView8's third margin argument, and false or
            // null gives 74.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel1.isEnd;
                }
                updateLiveDataRegistration(1, viewModelIsEnd);


                if (viewModelIsEnd != null) {
                    // read viewModel.isEnd.value
                    viewModelIsEndJavaLangBooleanFalse = viewModelIsEnd.getValue();
                }


                // read safeUnbox(viewModel.isEnd.value)
                viewModelIsEndUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndJavaLangBooleanFalse);


                viewModelIsEndUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndUnboxed);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsEndUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read safeUnbox(viewModel.isEnd.value) ? 0 : 74
                viewModelIsEndInt0Int74 = ((viewModelIsEndUnboxed) ? (0) : (74));
            }
            // isStart section: true gives 10 for the root's first margin argument and shows
            // mboundView1; false or null gives 0 and GONE.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel1.isStart;
                }
                updateLiveDataRegistration(2, viewModelIsStart);


                if (viewModelIsStart != null) {
                    // read viewModel.isStart.value
                    viewModelIsStartJavaLangBooleanFalse = viewModelIsStart.getValue();
                }


                // read safeUnbox(viewModel.isStart.value)
                viewModelIsStartUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartJavaLangBooleanFalse);


                viewModelIsStartUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartUnboxed);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsStartUnboxed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read safeUnbox(viewModel.isStart.value) ? 10 : 0
                viewModelIsStartInt10Int0 = ((viewModelIsStartUnboxed) ? (10) : (0));

                // read safeUnbox(viewModel.isStart.value) ? View.VISIBLE : View.GONE
                viewModelIsStartViewVISIBLEViewGONE = ((viewModelIsStartUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSelected section: true picks R.mipmap.contacts_image_selected, and false or null
            // picks contacts_image_unselected.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel1 != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel1.isSelected;
                }
                updateLiveDataRegistration(3, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.value
                    viewModelIsSelectedJavaLangBooleanTrue = viewModelIsSelected.getValue();
                }


                // read safeUnbox(viewModel.isSelected.value)
                viewModelIsSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedJavaLangBooleanTrue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsSelectedUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(viewModel.isSelected.value) ? @mipmap/contacts_image_selected : @mipmap/contacts_image_unselected
                viewModelIsSelectedViewContactsIconSelectedContactsIconUnselected = ((viewModelIsSelectedUnboxed) ? (R.mipmap.contacts_image_selected) : (R.mipmap.contacts_image_unselected));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {
            // read ThemeManager.themeColorPrimary

            thememColorPrimary = ThemeManager.themeColorPrimary;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Each setter below is guarded by the same mask as the section that computed its
            // value, so a view is touched only when one of its inputs changed.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView8, null, null, viewModelIsEndInt0Int74, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setVisibility(viewModelViewModelIsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The root margin and mboundView1's visibility come from the same isStart value, so
            // they always change together.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView0, viewModelIsStartInt10Int0, null, null, null);
            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView4, viewModelIsSelectedViewContactsIconSelectedContactsIconUnselected);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDepartmentFullName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on full invalidation. They read mViewModel at click
            // time, so a later setViewModel does not need to reattach them.
            this.mboundView2.setOnClickListener(mCallback81);
            this.mboundView3.setOnClickListener(mCallback82);
            // The theme colour is read only when 0x40 is set, so a later change to
            // ThemeManager.themeColorPrimary reaches this icon only after invalidateAll. The API
            // 21 check guards setImageTintList, which older platforms lack.
            if(getBuildSdkInt() >= 21) {

                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(thememColorPrimary));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.ContactsShortcutItemViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // sourceId 2 comes from mboundView3 and calls onSelectClick; 1 comes from mboundView2 and
        // calls onClick with the clicked view. mViewModel was copied to a local, so the null check
        // and the call use the same object; with no view model the click does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
