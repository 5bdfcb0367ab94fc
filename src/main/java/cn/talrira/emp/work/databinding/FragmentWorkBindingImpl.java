/*
 * Binds a WorkViewModel to the work fragment's views by tracking ten observable fields of the
 * model, recording each change as a bit in mDirtyFlags, and applying only the affected values in
 * executeBindings. Setting the model, or a field change reported through onFieldChange, ORs in a
 * bit and asks for a rebind. executeBindings takes and clears the bits under the object lock,
 * reads the changed values with null checks, re-registers observers for each LiveData or list it
 * reads, and then pushes the results into the views. Two click listeners made in the constructor
 * route back through _internalCallbackOnClick into the model. The constructor ends with
 * invalidateAll, so the first pass binds every view.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;

/**
 * Concrete binding that also serves as the listener for its click callbacks, which name their
 * source by the integer passed when they are created.
 */
public class FragmentWorkBindingImpl extends FragmentWorkBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the base mapping step receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to a slot in the bindings array;
        // the ComposeView goes to slot 9, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips_compose_View, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    /**
     * Click listeners with source ids 1 and 2; they are created once and attached only when the
     * invalidate-all bit 0x800 is set.
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    // holder
    private long mDirtyFlags = -1L;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a 10-slot array (indices 0 to 9), using the layout's
        // binding tags plus sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 here is the local field count, one per observed id 0 to 9 handled in
        // onFieldChange; it is not the size of the bindings array, even though both happen to be
        // 10.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the binding tags the layout used for mapping. The ComposeView is not cleared here
        // because it was located by id, not by tag.
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.popupDocker.setTag(null);
        this.refreshLayout.setTag(null);
        this.topArrow.setTag(null);
        this.topArrowTouch.setTag(null);
        this.workRecycler.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it
        // again.
        setRootTag(root);
        // Source ids 1 and 2 select the matching case in _internalCallbackOnClick.
        mCallback36 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        mCallback37 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first full bind, so the views never show
        // unbound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800 rather than ORing it. Every top-level mask in executeBindings from
                // 0xc00 upward contains this bit, so the next pass reads and applies all values;
                // the listeners and the status-bar padding are bound only on this bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work.
            // The flag is read under the same lock that every writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for any other id, so callers can tell the
        // variable does not belong to this layout; a non-null value of another type fails the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.WorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 marks the model reference itself as replaced. It is in every top-level
            // mask, so all fields are re-read from the new model and observers move to its
            // LiveData. A null model leaves every read null, and null unboxes to false:
            // mboundView1 INVISIBLE, mboundView2 VISIBLE, topArrow GONE with rotation 0.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed id n sets bit 1 << n: 0 isFillXY 0x1, 1 nav-bar itemsArray 0x2, 2 menuItems
        // 0x4, 3 titleStyle 0x8, 4 items 0x10, 5 title 0x20, 6 showContent 0x40, 7 isTopMenuOpened
        // 0x80, 8 style 0x100, 9 navBarViewModel 0x200. These ids match those passed to
        // updateRegistration and updateLiveDataRegistration in executeBindings. An unknown id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFillXY((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNavBarViewModelItemsArray((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONArray>) object, fieldId);
            case 2 :
                return onChangeViewModelMenuItems((androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.TopMenuItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelNavBarViewModelTitleStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeViewModelNavBarViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTopMenuOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 9 :
                return onChangeViewModelNavBarViewModel((androidx.lifecycle.MutableLiveData<cn.talrira.emp.work.viewmodel.NavBarItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFillXY(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFillXY, int fieldId) {
        // Only a whole-value notification (BR._all) counts; any other field id returns false and
        // leaves the flags untouched. Every handler below follows this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding is now dirty and needs a
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBarViewModelItemsArray(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONArray> ViewModelNavBarViewModelItemsArray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuItems(androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.TopMenuItemViewModel> ViewModelMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBarViewModelTitleStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelNavBarViewModelTitleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBarViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNavBarViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTopMenuOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTopMenuOpened, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBarViewModel(androidx.lifecycle.MutableLiveData<cn.talrira.emp.work.viewmodel.NavBarItemViewModel> ViewModelNavBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1000 and above are never stored in mDirtyFlags. They are added only to the local
     * copy, to record which side of a condition was taken, so that later blocks read only the
     * values that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change reported while this pass
        // runs sets fresh bits in mDirtyFlags and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every block in this pass works with the same
        // instance.
        cn.talrira.emp.work.viewmodel.WorkViewModel viewModel = mViewModel;
        cn.talrira.emp.mvvm.command.BindingCommand viewModelOnRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFillXY = null;
        java.lang.Boolean viewModelIsFillXYGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXY = false;
        int viewModelIsFillXYViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.TopMenuItemViewModel> viewModelMenuItems = null;
        int viewModelMenuItemsSize = 0;
        boolean viewModelMenuItemsSizeInt1 = false;
        int viewModelMenuItemsSizeInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContent = null;
        java.lang.Boolean viewModelShowContentGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowContent = false;
        int viewModelShowContentViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTopMenuOpened = null;
        java.lang.Boolean viewModelIsTopMenuOpenedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopMenuOpened = false;
        int viewModelIsTopMenuOpenedInt180Int0 = 0;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetValue = null;
        java.lang.Object viewModelStyleGetValueGetBgImage = null;
        boolean bindingUtilsIsBlankViewModelStyleGetValueGetBgImage = false;
        java.lang.Object viewModelStyleGetValueGetBgColor = null;
        java.lang.Object viewModelStyleBgImageBlankBgColor = null;
        java.lang.Object viewModelIsFillXYViewModelStyleGetValueGetBgImageJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.work.viewmodel.NavBarItemViewModel> viewModelNavBarViewModel = null;
        cn.talrira.emp.work.viewmodel.NavBarItemViewModel viewModelNavBarViewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONArray> viewModelNavBarViewModelItemsArray = null;
        com.alibaba.fastjson.JSONArray viewModelNavBarViewModelItemsArrayGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelNavBarViewModelTitleStyle = null;
        com.alibaba.fastjson.JSONObject viewModelNavBarViewModelTitleStyleGetValue = null;
        java.lang.Object viewModelNavBarViewModelTitleStyleGetValueGetFontBold = null;
        java.lang.Object viewModelNavBarViewModelTitleStyleGetValueGetFontSize = null;
        java.lang.Object viewModelNavBarViewModelTitleStyleGetValueGetFontColor = null;
        java.lang.Integer bindingUtilsParseIntViewModelNavBarViewModelTitleStyleGetValueGetFontSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNavBarViewModelTitle = null;
        java.lang.String viewModelNavBarViewModelTitleGetValue = null;

        // 0xfff covers bits 0 to 11: the ten field bits, the model bit 0x400 and the
        // invalidate-all bit 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Depends only on the model reference, because onRefresh is a plain field with no
            // observable of its own.
            if ((dirtyFlags & 0xc00L) != 0) {
                    // read viewModel.onRefresh
                    if (viewModel != null) {
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.onRefresh;
                    }
            }
            // Runs when isFillXY or style changed (0xd01 = 0xc00 | 0x100 | 0x1). The
            // background-image choice near the end needs this flag even when only style changed.
            if ((dirtyFlags & 0xd01L) != 0) {
                    // read viewModel.isFillXY
                    if (viewModel != null) {
                        // read viewModel.isFillXY
                        viewModelIsFillXY = viewModel.isFillXY;
                    }
                    // Re-registering under id 0 moves the observer to whatever LiveData the model
                    // holds now; passing null stops observing that id.
                    updateLiveDataRegistration(0, viewModelIsFillXY);
                    // read viewModel.isFillXY.getValue()
                    if (viewModelIsFillXY != null) {
                        // read viewModel.isFillXY.getValue()
                        viewModelIsFillXYGetValue = viewModelIsFillXY.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFillXY.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXY = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFillXYGetValue);

                    if((dirtyFlags & 0xd01L) != 0) {
                        // 0x2000 records isFillXY true and tells the 0xa000 block below to fetch
                        // bgImage even if style did not change; 0x1000 records false.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXY) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXY) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: isFillXY true hides mboundView2 (GONE), and further down bgImage
                // becomes mboundView1's background instead; false or null leaves mboundView2
                // VISIBLE.
                if((dirtyFlags & 0xc01L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFillXY.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsFillXYViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXY) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Example: a menuItems list with 1 entry gives size 1, which is not greater than 1, so
            // topArrow is GONE. Two entries make it VISIBLE, and a null list counts as size 0.
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.menuItems
                    if (viewModel != null) {
                        // read viewModel.menuItems
                        viewModelMenuItems = viewModel.menuItems;
                    }
                    // Uses updateRegistration rather than the LiveData variant because menuItems
                    // is an ObservableArrayList, so list changes come back under id 2.
                    updateRegistration(2, viewModelMenuItems);
                    // read viewModel.menuItems.size()
                    if (viewModelMenuItems != null) {
                        // read viewModel.menuItems.size()
                        viewModelMenuItemsSize = viewModelMenuItems.size();
                    }


                    // read viewModel.menuItems.size() > 1
                    viewModelMenuItemsSizeInt1 = (viewModelMenuItemsSize) > (1);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelMenuItemsSizeInt1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.menuItems.size() > 1 ? View.VISIBLE : View.GONE
                    viewModelMenuItemsSizeInt1ViewVISIBLEViewGONE = ((viewModelMenuItemsSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // items and itemBinding are read together because the adapter call at the end needs
            // both; only the list is observed, while itemBinding is taken as a plain field.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.items
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Observing the list under id 4 means adding or removing items reruns the
                    // adapter and layout-manager setters for workRecycler.
                    updateRegistration(4, viewModelItems);
            }
            // Example: showContent null or false unboxes to false, so mboundView1 becomes
            // INVISIBLE and keeps its layout space; true makes it VISIBLE.
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.showContent
                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.showContent;
                    }
                    updateLiveDataRegistration(6, viewModelShowContent);
                    // read viewModel.showContent.getValue()
                    if (viewModelShowContent != null) {
                        // read viewModel.showContent.getValue()
                        viewModelShowContentGetValue = viewModelShowContent.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowContent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowContentGetValue);

                    if((dirtyFlags & 0xc40L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowContent) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContent.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowContentViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowContent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The arrow rotates 180 degrees while the top menu is open and 0 otherwise, including
            // when the value is null.
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.isTopMenuOpened
                    if (viewModel != null) {
                        // read viewModel.isTopMenuOpened
                        viewModelIsTopMenuOpened = viewModel.isTopMenuOpened;
                    }
                    updateLiveDataRegistration(7, viewModelIsTopMenuOpened);
                    // read viewModel.isTopMenuOpened.getValue()
                    if (viewModelIsTopMenuOpened != null) {
                        // read viewModel.isTopMenuOpened.getValue()
                        viewModelIsTopMenuOpenedGetValue = viewModelIsTopMenuOpened.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTopMenuOpened.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopMenuOpened = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopMenuOpenedGetValue);

                    if((dirtyFlags & 0xc80L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopMenuOpened) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTopMenuOpened.getValue()) ? 180 : 0
                    viewModelIsTopMenuOpenedInt180Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopMenuOpened) ? (180) : (0));
            }
            // Runs only for style, model or full changes. It decides whether bgImage is blank, so
            // the colour fallback can be chosen later.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.style
                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    updateLiveDataRegistration(8, viewModelStyle);
                    // read viewModel.style.getValue()
                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetValue = viewModelStyle.getValue();
                    }

                    // read viewModel.style.getValue().get("bgImage")
                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue().get("bgImage")
                        viewModelStyleGetValueGetBgImage = viewModelStyleGetValue.get("bgImage");
                    }
                    // read cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
                    bindingUtilsIsBlankViewModelStyleGetValueGetBgImage = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleGetValueGetBgImage);

                    if((dirtyFlags & 0xd00L) != 0) {
                        if(bindingUtilsIsBlankViewModelStyleGetValueGetBgImage) {
                                // 0x8000 records a blank bgImage and tells the 0xa000 block to
                                // fetch bgColor; a non-blank image sets 0x4000, and bgColor is
                                // then never read.
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // 0xe2a joins the model bit, navBarViewModel (0x200) and its three nested LiveData
            // bits, because any nested change must first reach the current NavBarItemViewModel
            // through its parent LiveData.
            if ((dirtyFlags & 0xe2aL) != 0) {


                    // read viewModel.navBarViewModel
                    if (viewModel != null) {
                        // read viewModel.navBarViewModel
                        viewModelNavBarViewModel = viewModel.navBarViewModel;
                    }
                    // A null NavBarItemViewModel leaves all three nested values null, so the title
                    // text, its styling and the flexbox buttons all receive null.
                    updateLiveDataRegistration(9, viewModelNavBarViewModel);
                    // read viewModel.navBarViewModel.getValue()
                    if (viewModelNavBarViewModel != null) {
                        // read viewModel.navBarViewModel.getValue()
                        viewModelNavBarViewModelGetValue = viewModelNavBarViewModel.getValue();
                    }

                // Each nested mask includes 0x200, so replacing the NavBarItemViewModel
                // re-registers the itemsArray, titleStyle and title observers on the new instance.
                if ((dirtyFlags & 0xe02L) != 0) {

                        // read viewModel.navBarViewModel.getValue().itemsArray
                        if (viewModelNavBarViewModelGetValue != null) {
                            // read viewModel.navBarViewModel.getValue().itemsArray
                            viewModelNavBarViewModelItemsArray = viewModelNavBarViewModelGetValue.itemsArray;
                        }
                        updateLiveDataRegistration(1, viewModelNavBarViewModelItemsArray);
                        // read viewModel.navBarViewModel.getValue().itemsArray.getValue()
                        if (viewModelNavBarViewModelItemsArray != null) {
                            // read viewModel.navBarViewModel.getValue().itemsArray.getValue()
                            viewModelNavBarViewModelItemsArrayGetValue = viewModelNavBarViewModelItemsArray.getValue();
                        }
                }
                if ((dirtyFlags & 0xe08L) != 0) {

                        // read viewModel.navBarViewModel.getValue().titleStyle
                        if (viewModelNavBarViewModelGetValue != null) {
                            // read viewModel.navBarViewModel.getValue().titleStyle
                            viewModelNavBarViewModelTitleStyle = viewModelNavBarViewModelGetValue.titleStyle;
                        }
                        updateLiveDataRegistration(3, viewModelNavBarViewModelTitleStyle);
                        // read viewModel.navBarViewModel.getValue().titleStyle.getValue()
                        if (viewModelNavBarViewModelTitleStyle != null) {
                            // read viewModel.navBarViewModel.getValue().titleStyle.getValue()
                            viewModelNavBarViewModelTitleStyleGetValue = viewModelNavBarViewModelTitleStyle.getValue();
                        }

                        // All three keys come from the same JSONObject through get, so a missing
                        // key, like a null titleStyle, leaves that value null.
                        if (viewModelNavBarViewModelTitleStyleGetValue != null) {
                            // read viewModel.navBarViewModel.getValue().titleStyle.getValue().get("fontBold")
                            viewModelNavBarViewModelTitleStyleGetValueGetFontBold = viewModelNavBarViewModelTitleStyleGetValue.get("fontBold");
                            // read viewModel.navBarViewModel.getValue().titleStyle.getValue().get("fontSize")
                            viewModelNavBarViewModelTitleStyleGetValueGetFontSize = viewModelNavBarViewModelTitleStyleGetValue.get("fontSize");
                            // read viewModel.navBarViewModel.getValue().titleStyle.getValue().get("fontColor")
                            viewModelNavBarViewModelTitleStyleGetValueGetFontColor = viewModelNavBarViewModelTitleStyleGetValue.get("fontColor");
                        }
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.navBarViewModel.getValue().titleStyle.getValue().get("fontSize"))
                        bindingUtilsParseIntViewModelNavBarViewModelTitleStyleGetValueGetFontSize = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelNavBarViewModelTitleStyleGetValueGetFontSize);
                }
                if ((dirtyFlags & 0xe20L) != 0) {

                        // read viewModel.navBarViewModel.getValue().title
                        if (viewModelNavBarViewModelGetValue != null) {
                            // read viewModel.navBarViewModel.getValue().title
                            viewModelNavBarViewModelTitle = viewModelNavBarViewModelGetValue.title;
                        }
                        updateLiveDataRegistration(5, viewModelNavBarViewModelTitle);
                        // read viewModel.navBarViewModel.getValue().title.getValue()
                        if (viewModelNavBarViewModelTitle != null) {
                            // read viewModel.navBarViewModel.getValue().title.getValue()
                            viewModelNavBarViewModelTitleGetValue = viewModelNavBarViewModelTitle.getValue();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa000L) != 0) {


                // Runs when bgImage is blank (0x8000) or isFillXY is true (0x2000), and re-reads
                // style because the earlier style block may have been skipped. Example: only
                // isFillXY changed to true, so the 0xd00 block did not run and bgImage is fetched
                // here.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.style;
                }
                // Registering id 8 again with the same LiveData keeps the existing observer.
                updateLiveDataRegistration(8, viewModelStyle);


                // read viewModel.style.getValue()
                if (viewModelStyle != null) {
                    // read viewModel.style.getValue()
                    viewModelStyleGetValue = viewModelStyle.getValue();
                }
            if ((dirtyFlags & 0x2000L) != 0) {

                    // read viewModel.style.getValue().get("bgImage")
                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue().get("bgImage")
                        viewModelStyleGetValueGetBgImage = viewModelStyleGetValue.get("bgImage");
                    }
            }
            // bgColor is fetched only in the blank-image case, the only case where it is used.
            if ((dirtyFlags & 0x8000L) != 0) {

                    // read viewModel.style.getValue().get("bgColor")
                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue().get("bgColor")
                        viewModelStyleGetValueGetBgColor = viewModelStyleGetValue.get("bgColor");
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd01L) != 0) {
            // api target 1

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFillXY.getValue()) ? viewModel.style.getValue().get("bgImage") : null
            viewModelIsFillXYViewModelStyleGetValueGetBgImageJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXY) ? (viewModelStyleGetValueGetBgImage) : (null));
        }
        // Example: a blank bgImage with bgColor present passes bgColor to setBackgroundColor; a
        // non-blank bgImage passes the empty string instead.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            // read cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage")) ? viewModel.style.getValue().get("bgColor") : ""
            viewModelStyleBgImageBlankBgColor = ((bindingUtilsIsBlankViewModelStyleGetValueGetBgImage) ? (viewModelStyleGetValueGetBgColor) : (""));
        }

        // Each setter below runs only for the bits whose values it uses, so a change to one field
        // touches only its own views.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelShowContentViewVISIBLEViewINVISIBLE);
        }
        // mboundView2 always receives bgImage here, while the visibility set under 0xc01 decides
        // whether it is shown.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView1, (java.lang.String) viewModelStyleBgImageBlankBgColor, null);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, (java.lang.String) viewModelStyleGetValueGetBgImage, null);
        }
        // mboundView1 gets bgImage as its background only when isFillXY is true; otherwise it gets
        // null.
        if ((dirtyFlags & 0xd01L) != 0) {
            // api target 1

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView1, (java.lang.String) viewModelIsFillXYViewModelStyleGetValueGetBgImageJavaLangObjectNull, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsFillXYViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNavBarViewModelTitleGetValue);
        }
        // Set only on invalidate-all, because the listeners never change. popupDocker's top
        // padding is the status-bar height, read once here, and setPaddings receives null for the
        // other three sides.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView4.setOnClickListener(mCallback36);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setPaddings(this.popupDocker, cn.talrira.emp.mvvm.util.ViewUtils.getStatusBarHeight(), null, null, null);
            this.topArrowTouch.setOnClickListener(mCallback37);
        }
        // fontColor styles both the title text and the arrow tint, so the arrow follows the title
        // colour; fontSize goes through BindingUtils.parseInt before setTextSize.
        if ((dirtyFlags & 0xe08L) != 0) {
            // api target 1

            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColor(this.mboundView4, (java.lang.String) viewModelNavBarViewModelTitleStyleGetValueGetFontColor);
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextSize(this.mboundView4, bindingUtilsParseIntViewModelNavBarViewModelTitleStyleGetValueGetFontSize);
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTypeface(this.mboundView4, (java.lang.String) viewModelNavBarViewModelTitleStyleGetValueGetFontBold);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setTintColor(this.topArrow, (java.lang.String) viewModelNavBarViewModelTitleStyleGetValueGetFontColor);
        }
        // Passes the nav-bar model together with its itemsArray value. It reruns when the array,
        // the nav-bar model, the fragment model or everything changes.
        if ((dirtyFlags & 0xe02L) != 0) {
            // api target 1

            cn.talrira.emp.work.bindingadpter.FlexboxLayoutAdapter.setCreateImageButton(this.mboundView7, viewModelNavBarViewModelItemsArrayGetValue, viewModelNavBarViewModelGetValue);
        }
        // With a null model, a null command is passed to the refresh layout.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            cn.talrira.emp.mvvm.bindingadapter.SmartRefreshLayoutAdapter.setOnRefresh(this.refreshLayout, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.topArrow.setRotation(viewModelIsTopMenuOpenedInt180Int0);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            this.topArrow.setVisibility(viewModelMenuItemsSizeInt1ViewVISIBLEViewGONE);
        }
        // The adapter is set before the sticky layout manager, and both use the same items list; a
        // null model passes a null list and item binding.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.workRecycler, viewModelItemBinding, viewModelItems, null, null, null, null);
            cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter.setStickyLayoutManager(this.workRecycler, viewModelItems, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.work.viewmodel.WorkViewModel viewModel = mViewModel;



        // Source 1 is the title text listener and source 2 the arrow touch area. Both call
        // onChangePageClick, and with a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangePageClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangePageClick();
                }
                break;
            }
        }
    }
}
