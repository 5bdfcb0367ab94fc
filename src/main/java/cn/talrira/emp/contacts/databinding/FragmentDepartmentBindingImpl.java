/*
 * Binds the department screen's views to a DepartmentViewModel. Six LiveData fields of the view
 * model drive texts, images, visibility, a margin, the header scroll view and a RecyclerView
 * adapter: selection count, header department list, select mode, top-right menu flag, select-all
 * flag and item list. Change notifications from those LiveData, and calls to setViewModel, only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes just the views whose bits are set. Six click listeners share one callback method
 * and carry ids 1 to 6, which _internalCallbackOnClick routes to view model actions.
 */
package cn.talrira.emp.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.bindingadapter.HorizontalScrollViewAdapter;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements OnClickListener.Listener so that each bound view's click listener calls back into
 * _internalCallbackOnClick with the id it was created with.
 */
public class FragmentDepartmentBindingImpl extends FragmentDepartmentBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout includes no other binding layouts and no views are
     * looked up by id alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views are taken from the bindings array by index, and the number in each name is that index.
     * Index 7 is the HorizontalScrollView held by the superclass.
     */
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView13;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView14;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView9;
    /**
     * These listeners are built once in the constructor with ids 1 to 6 and attached to views on a
     * full rebind. The id, not the field name, selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Bit set of pending changes, read and written only under the instance lock. It starts at -1,
     * with every bit set, until the constructor's invalidateAll narrows it to the full-rebind bit
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 15 tagged views under root into an array and hands that array to the private
     * constructor.
     */
    public FragmentDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Declares six LiveData slots to the superclass, matching the local field ids 0 to 5 used by
     * onFieldChange and updateLiveDataRegistration.
     */
    private FragmentDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.HorizontalScrollView) bindings[7]
        );
        // Each view's tag is cleared once the view has been mapped into this binding.
        this.horizontalScrollView.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.flexbox.FlexboxLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 6);
        mCallback55 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 4);
        mCallback52 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback56 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 5);
        mCallback54 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback53 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Requests the first bind with only bit 0x80 set. That bit attaches listeners and theme
        // resources, and because 0x80 is in every block's mask it also evaluates all view model
        // fields.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80, which covers every binding block, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a LiveData change that has not yet
     * been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable; any other id returns false and changes nothing. A value
     * under that id that is not a DepartmentViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.DepartmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40, which is in the mask of every LiveData block, so the next pass reads and
     * re-registers all six fields from the new view model. With null, null is passed to each
     * registration slot and the views are bound with null or false values.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.DepartmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the slot id given to updateLiveDataRegistration back to its handler: 0 is selectCount,
     * 1 headerDepartmentList, 2 isSelectMode, 3 topRightMenu, 4 isSelectAll and 5 items. An
     * unknown slot returns false, meaning nothing was invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelHeaderDepartmentList((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.contacts.entity.Department>>) object, fieldId);
            case 2:
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTopRightMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1 << slot (here slot 0, bit 0x1) only for the whole-object change id BR._all and
     * returns true. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 0x2, and the handlers below follow the same pattern: slot 2 to 0x4, 3 to
     * 0x8, 4 to 0x10 and 5 to 0x20.
     */
    private boolean onChangeViewModelHeaderDepartmentList(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.contacts.entity.Department>> ViewModelHeaderDepartmentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopRightMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTopRightMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes the view model's current values into the views, doing work only for the blocks whose
     * mask meets the snapshot of dirty bits. The locals keep their defaults (0, null or false)
     * when their block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepartmentViewModel viewModel = mViewModel;
        int contactsButtonTopRightMenu = 0;
        int themeManagerNavBarColor = 0;
        String selectCountText = null;
        List<Department> viewModelHeaderDepartmentListGet = null;
        int viewModelIsSelectModeVisibility = 0;
        int viewModelIsSelectModeMarginTop = 0;
        int viewModelTopRightMenuVisibility = 0;
        boolean safeUnboxViewModelIsSelectAllGetValue = false;
        List<MultiItemViewModel> viewModelItemsGet = null;
        ItemBinding viewModelItemBinding = null;

        // static resources, bound only on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            // These are read only on a full rebind, so a later change to ThemeManager.navBarColor
            // shows only after invalidateAll.
            contactsButtonTopRightMenu = R.mipmap.contacts_button_top_right_menu;
            themeManagerNavBarColor = ThemeManager.navBarColor;
        }

        // 0xff covers bits 0 to 7. Each inner mask is the block's own bit plus 0x40 and 0x80; for
        // example, 0xe0 = 0x20 | 0x40 | 0x80 for items. So a new view model or a full rebind
        // refreshes every block, while a single LiveData change refreshes only its own.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xe0L) != 0) {
                AsyncMediatorLiveData<List<MultiItemViewModel>> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering slot 5 with the current items LiveData routes its later changes into
                // onFieldChange. Without a view model, null is registered and no list is read.
                updateLiveDataRegistration(5, viewModelItems);
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGet = viewModelItems.getValue();
                }
            }
            // Example: a change to selectCount sets only 0x1, so of the blocks above and below
            // only those with mask 0xc1 run, rebuilding and setting the count text.
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<Integer> viewModelSelectCount = null;
                if (viewModel != null) {
                    // read viewModel.selectCount
                    viewModelSelectCount = viewModel.selectCount;
                }
                // The registration happens even when the LiveData is null, so the slot follows a
                // change of view model.
                updateLiveDataRegistration(0, viewModelSelectCount);
                // read viewModel.selectCount.getValue()
                Integer viewModelSelectCountGet = viewModelSelectCount != null ? viewModelSelectCount.getValue() : null;
                // The count, which may be null when there is no view model or no value, is passed
                // as the format argument of contacts_selection_count from the text view's
                // resources.
                selectCountText = mboundView13.getResources().getString(R.string.contacts_selection_count, viewModelSelectCountGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                AsyncMediatorLiveData<List<Department>> viewModelHeaderDepartmentList = null;
                if (viewModel != null) {
                    // read viewModel.headerDepartmentList
                    viewModelHeaderDepartmentList = viewModel.headerDepartmentList;
                }
                // The header list value is read only when the view model and its LiveData exist;
                // otherwise the adapter below receives null.
                updateLiveDataRegistration(1, viewModelHeaderDepartmentList);
                if (viewModelHeaderDepartmentList != null) {
                    viewModelHeaderDepartmentListGet = viewModelHeaderDepartmentList.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<Boolean> viewModelIsSelectMode = null;
                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelIsSelectMode = viewModel.isSelectMode;
                }
                updateLiveDataRegistration(2, viewModelIsSelectMode);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value counts as not being in select mode.
                boolean safeUnboxViewModelIsSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelIsSelectMode != null ? viewModelIsSelectMode.getValue() : null);
                if (safeUnboxViewModelIsSelectModeGetValue) {
                    dirtyFlags |= 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
                // Select mode shows views 12 and 8 and sets the list's top margin to 45. Otherwise
                // those views are GONE and the margin is 0.
                viewModelIsSelectModeVisibility = safeUnboxViewModelIsSelectModeGetValue ? View.VISIBLE : View.GONE;
                viewModelIsSelectModeMarginTop = safeUnboxViewModelIsSelectModeGetValue ? 45 : 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<Boolean> viewModelTopRightMenu = null;
                if (viewModel != null) {
                    // read viewModel.topRightMenu
                    viewModelTopRightMenu = viewModel.topRightMenu;
                }
                updateLiveDataRegistration(3, viewModelTopRightMenu);
                // As with select mode, a null value means the top-right menu view is hidden.
                boolean safeUnboxViewModelTopRightMenuGetValue = ViewDataBinding.safeUnbox(viewModelTopRightMenu != null ? viewModelTopRightMenu.getValue() : null);
                if (safeUnboxViewModelTopRightMenuGetValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                viewModelTopRightMenuVisibility = safeUnboxViewModelTopRightMenuGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<Boolean> viewModelIsSelectAll = null;
                if (viewModel != null) {
                    // read viewModel.isSelectAll
                    viewModelIsSelectAll = viewModel.isSelectAll;
                }
                updateLiveDataRegistration(4, viewModelIsSelectAll);
                // Declared outside the block because the image choice after this section needs the
                // value.
                safeUnboxViewModelIsSelectAllGetValue = ViewDataBinding.safeUnbox(viewModelIsSelectAll != null ? viewModelIsSelectAll.getValue() : null);
                // The bit for the value, 0x200 for true and 0x100 for false, decides which of the
                // two image resources is resolved below.
                if (safeUnboxViewModelIsSelectAllGetValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // Only the resource for the branch taken is looked up, and the other stays 0 and is never
        // chosen. Example: isSelectAll true sets 0x200, so contactsImageSelected holds
        // R.mipmap.contacts_image_selected and becomes viewModelIsSelectAllImage.
        int contactsImageUnselected = (dirtyFlags & 0x100L) != 0 ? R.mipmap.contacts_image_unselected : 0;
        int contactsImageSelected = (dirtyFlags & 0x200L) != 0 ? R.mipmap.contacts_image_selected : 0;
        int viewModelIsSelectAllImage = 0;
        if ((dirtyFlags & 0xd0L) != 0) {
            viewModelIsSelectAllImage = safeUnboxViewModelIsSelectAllGetValue ? contactsImageSelected : contactsImageUnselected;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // Re-run when the header list or the view model changes. The adapter receives the view
            // model along with the list, which may be null.
            HorizontalScrollViewAdapter.setCreateDepartmentHeaderView(this.horizontalScrollView, viewModelHeaderDepartmentListGet, viewModel);
        }
        // Listeners and theme backgrounds are set only on a full rebind: id 1 on view 1, 2 on view
        // 2, 3 on the search field view 6, 4 on view 9, 5 on the count text view 13 and 6 on
        // button 14.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback52);
            this.mboundView13.setOnClickListener(mCallback56);
            this.mboundView14.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback53);
            ImageViewAdapter.setImageResId(this.mboundView3, contactsButtonTopRightMenu);
            ViewAdapter.setBackgroundColorInt(this.mboundView4, Integer.valueOf(themeManagerNavBarColor), null);
            this.mboundView5.setBackgroundResource(ThemeManager.getEdittextSearchResId());
            this.mboundView6.setOnClickListener(mCallback54);
            this.mboundView9.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewAdapter.setImageResId(this.mboundView10, viewModelIsSelectAllImage);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Passes the item binding and item list read together above; both are null when there
            // is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView11, viewModelItemBinding, viewModelItemsGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The list margin and the visibility of views 12 and 8 change together whenever select
            // mode or the view model changes.
            ViewAdapter.setMargins(this.mboundView11, null, viewModelIsSelectModeMarginTop, null, null);
            this.mboundView12.setVisibility(viewModelIsSelectModeVisibility);
            this.mboundView8.setVisibility(viewModelIsSelectModeVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, selectCountText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The top-right menu flag decides whether view 2, which carries the popup click
            // listener, is shown.
            this.mboundView2.setVisibility(viewModelTopRightMenuVisibility);
        }
    }

    /**
     * Routes a click by the id its listener was created with. The view model is read at click
     * time, so a click while none is set does nothing. Ids 2, 3 and 5 pass the clicked view to the
     * view model, while ids 1, 4 and 6 call handlers that take no argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel 空条件判断
                boolean viewModelIsNotNull = false;
                cn.talrira.emp.contacts.viewmodel.DepartmentViewModel viewModel = mViewModel;


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {


                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel 空条件判断
                boolean viewModelIsNotNull = false;
                cn.talrira.emp.contacts.viewmodel.DepartmentViewModel viewModel = mViewModel;


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {


                    viewModel.showBottomPopWindow(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel 空条件判断
                boolean viewModelIsNotNull = false;
                cn.talrira.emp.contacts.viewmodel.DepartmentViewModel viewModel = mViewModel;


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {


                    viewModel.onSearchClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel 空条件判断
                boolean viewModelIsNotNull = false;
                cn.talrira.emp.contacts.viewmodel.DepartmentViewModel viewModel = mViewModel;


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {


                    viewModel.onSelectAllClick();
                }
                break;
            }
            case 5: {
                // viewModel 空条件判断
                boolean viewModelIsNotNull = false;
                cn.talrira.emp.contacts.viewmodel.DepartmentViewModel viewModel = mViewModel;


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {


                    viewModel.onSelectedClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel 空条件判断
                boolean viewModelIsNotNull = false;
                cn.talrira.emp.contacts.viewmodel.DepartmentViewModel viewModel = mViewModel;


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {


                    viewModel.onSendClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.selectCount
        flag 1 (0x2L): viewModel.headerDepartmentList
        flag 2 (0x4L): viewModel.isSelectMode
        flag 3 (0x8L): viewModel.topRightMenu
        flag 4 (0x10L): viewModel.isSelectAll
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewModel.isSelectAll.getValue() is false
        flag 9 (0x200L): viewModel.isSelectAll.getValue() is true
    flag mapping end*/
}
