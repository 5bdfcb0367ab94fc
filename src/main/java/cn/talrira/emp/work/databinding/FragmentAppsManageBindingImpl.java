/*
 * Connects the fragment_apps_manage layout to an AppsManageViewModel. It keeps the ten mapped
 * views, watches six observable fields of the view model, and pushes their values into visibility,
 * RecyclerView setup, tab state and click listeners. setViewModel, setVariable and onFieldChange
 * each OR a bit into mDirtyFlags and schedule a rebind. executeBindings later takes and clears
 * those bits under a lock and refreshes only the views whose masks match. Every mask contains
 * 0x80, so invalidateAll, called at the end of the constructor, forces one full pass first. Clicks
 * come back through _internalCallbackOnClick, keyed by the source id each listener was built with.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

public class FragmentAppsManageBindingImpl extends FragmentAppsManageBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * Shown only while edit mode is on; a click calls onCancelClick through callback id 1.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView1;
    /**
     * Shown only while edit mode is off; a click calls onBackClick through callback id 2.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    /**
     * Shown only while edit mode is off; a click calls onSearchClick with the clicked view through
     * callback id 3.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    /**
     * Shown only while edit mode is on; a click calls onSaveClick through callback id 4.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView4;
    /**
     * Its background is set from ThemeManager.navBarColor, and only during a full rebind.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * Its background resource comes from ThemeManager.getEdittextSearchResId(), and only during a
     * full rebind.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    /**
     * A click calls onSearchClick through callback id 5, the same handler that mboundView3 uses.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView7;
    /**
     * Its tabs are built from observableTabLayoutData and selected from
     * observableCurrentSelectedTab. It is set INVISIBLE, keeping its space in the layout, when
     * observableTopFixedViewVisible is false.
     */
    @NonNull
    private final com.google.android.material.tabs.TabLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Like every listener field here, it forwards clicks to _internalCallbackOnClick with the id
     * it was built with, which is not the number in its name: this one carries 2, and mCallback46
     * carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Collects the ten views of root, indices 0 to 9, into an array and hands it to the private
     * constructor.
     */
    public FragmentAppsManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAppsManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable local fields, ids 0 to 5 in onFieldChange; array index 8
        // is the RecyclerView that the base class keeps as appsManageRecycler.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each tag is cleared once the view has been captured from the array, so the tags
        // mapBindings used to locate views are not left on them.
        this.appsManageRecycler.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.tabs.TabLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 4);
        mCallback47 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        mCallback50 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 5);
        mCallback48 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 3);
        mCallback46 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings; until it runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so this
                // bit alone makes every block run, and any earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings that
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.AppsManageViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is left unset, and false tells the caller this layout
            // does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask except the bare 0x80 one contains 0x40. So this bit reruns all
            // view-model-dependent blocks, but not the click-listener and theme block.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are notified first, then a rebind is scheduled to read the new
        // view model's fields.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration id n to dirty bit 1 << n, for example id 4 (itemColumn) to 0x10. An
        // unknown id returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservablePositionOffsetPair((androidx.lifecycle.MutableLiveData<android.util.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableTabLayoutData((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableCurrentSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableTopFixedViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelItemColumn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservablePositionOffsetPair(androidx.lifecycle.MutableLiveData<android.util.Pair<java.lang.Integer, java.lang.Integer>> ViewModelObservablePositionOffsetPair, int fieldId) {
        // Only a change reported as BR._all marks the bit; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableTabLayoutData(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelObservableTabLayoutData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCurrentSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelObservableCurrentSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean is watched with updateRegistration instead of
     * updateLiveDataRegistration, but its changes arrive through this same switch under id 3.
     */
    private boolean onChangeViewModelObservableTopFixedViewVisible(androidx.databinding.ObservableBoolean ViewModelObservableTopFixedViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemColumn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemColumn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A change that arrives during this pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.util.Pair viewModelObservablePositionOffsetPairGetValue = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelObservableTabLayoutData = null;
        cn.talrira.emp.mvvm.command.BindingCommand viewModelOnTabSelected = null;
        java.lang.Integer viewModelObservableCurrentSelectedTabGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObservableCurrentSelectedTabGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelObservableCurrentSelectedTab = null;
        cn.talrira.emp.mvvm.command.BindingCommand viewModelOnDragEnd = null;
        boolean viewModelObservableTopFixedViewVisibleGet = false;
        int viewModelObservableTopFixedViewVisibleViewVISIBLEViewINVISIBLE = 0;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        cn.talrira.emp.work.viewmodel.AppsManageViewModel viewModel = mViewModel;
        cn.talrira.emp.mvvm.command.BindingCommand viewModelScrollVisibleItem = null;
        java.lang.Integer viewModelItemColumnGetValue = null;
        java.util.List viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelObservableTopFixedViewVisible = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelIsEditModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue = false;
        int viewModelIsEditModeViewVISIBLEViewGONE = 0;
        int viewModelIsEditModeViewGONEViewVISIBLE = 0;
        int navBarColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemColumn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditMode = null;
        androidx.lifecycle.MutableLiveData<android.util.Pair<java.lang.Integer, java.lang.Integer>> viewModelObservablePositionOffsetPair = null;

        // navBarColor is a static theme value read only on a full rebind. A later change to it
        // shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x80L) != 0) {
                // read ThemeManager.navBarColor
                navBarColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
        }
        // 0xff covers bits 0 to 7, every input bit. The branch bits from 0x100 upward are set only
        // inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when bit 0 (the pair changed), 0x40 (new view model) or 0x80 is set. With no
            // view model, null is registered for id 0, which drops any earlier observer.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observablePositionOffsetPair
                        viewModelObservablePositionOffsetPair = viewModel.observablePositionOffsetPair;
                    }
                    updateLiveDataRegistration(0, viewModelObservablePositionOffsetPair);


                    if (viewModelObservablePositionOffsetPair != null) {
                        // read viewModel.observablePositionOffsetPair.getValue()
                        viewModelObservablePositionOffsetPairGetValue = viewModelObservablePositionOffsetPair.getValue();
                    }
            }
            // These five fields are read as plain references and not observed. They are picked up
            // again only when the view model itself changes or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.scrollVisibleItem
                        viewModelScrollVisibleItem = viewModel.scrollVisibleItem;
                        // read viewModel.onTabSelected
                        viewModelOnTabSelected = viewModel.onTabSelected;
                        // read viewModel.onDragEnd
                        viewModelOnDragEnd = viewModel.onDragEnd;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableTabLayoutData
                        viewModelObservableTabLayoutData = viewModel.observableTabLayoutData;
                    }
                    // Observing the ObservableArrayList means list mutations also reach
                    // onFieldChange as id 1, not only replacement of the list.
                    updateRegistration(1, viewModelObservableTabLayoutData);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableCurrentSelectedTab
                        viewModelObservableCurrentSelectedTab = viewModel.observableCurrentSelectedTab;
                    }
                    updateLiveDataRegistration(2, viewModelObservableCurrentSelectedTab);


                    // If the LiveData or its value is null, safeUnbox below yields 0, and
                    // setTabSelectedIndex then receives index 0.
                    if (viewModelObservableCurrentSelectedTab != null) {
                        // read viewModel.observableCurrentSelectedTab.getValue()
                        viewModelObservableCurrentSelectedTabGetValue = viewModelObservableCurrentSelectedTab.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableCurrentSelectedTab.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObservableCurrentSelectedTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableCurrentSelectedTabGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableTopFixedViewVisible
                        viewModelObservableTopFixedViewVisible = viewModel.observableTopFixedViewVisible;
                    }
                    updateRegistration(3, viewModelObservableTopFixedViewVisible);


                    if (viewModelObservableTopFixedViewVisible != null) {
                        // read viewModel.observableTopFixedViewVisible.get()
                        viewModelObservableTopFixedViewVisibleGet = viewModelObservableTopFixedViewVisible.get();
                    }
                // Sets 0x200 or 0x100 in the local copy to record which branch the visibility
                // choice takes; INVISIBLE is used instead of GONE so the TabLayout keeps its
                // space.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelObservableTopFixedViewVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.observableTopFixedViewVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelObservableTopFixedViewVisibleViewVISIBLEViewINVISIBLE = (viewModelObservableTopFixedViewVisibleGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemColumn
                        viewModelItemColumn = viewModel.itemColumn;
                    }
                    updateLiveDataRegistration(4, viewModelItemColumn);


                    // Not unboxed, so setAppsManageLayoutManager receives null when there is no
                    // view model or no column count yet.
                    if (viewModelItemColumn != null) {
                        // read viewModel.itemColumn.getValue()
                        viewModelItemColumnGetValue = viewModelItemColumn.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode;
                    }
                    updateLiveDataRegistration(5, viewModelIsEditMode);


                    // safeUnbox below turns a null Boolean into false. Without a value, the
                    // non-edit views show: mboundView2 and mboundView3 visible, mboundView1 and
                    // mboundView4 gone.
                    if (viewModelIsEditMode != null) {
                        // read viewModel.isEditMode.getValue()
                        viewModelIsEditModeGetValue = viewModelIsEditMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditModeGetValue);
                // Records the branch taken as a pair of bits in the local copy; the two visibility
                // values computed next are always opposites.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEditModeViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsEditModeViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs on an itemColumn change, a new view model or a full rebind. For example, an
            // itemColumn change alone sets 0x10, and 0x10 & 0xd0 is nonzero.
            cn.talrira.emp.work.bindingadpter.AppsManageRecyclerViewAdapter.setAppsManageLayoutManager(this.appsManageRecycler, viewModelItemColumnGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The scroll listener, drag helper, adapter and tab listener are reapplied only when
            // the view model is replaced or on a full rebind. Item list contents are not observed
            // by this binding.
            cn.talrira.emp.work.bindingadpter.AppsManageRecyclerViewAdapter.addOnScrollListener(this.appsManageRecycler, viewModelScrollVisibleItem);
            // The drag helper gets the same items list as the adapter below, plus onDragEnd to
            // call when a drag finishes.
            cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter.setDragItemTouchHelper(this.appsManageRecycler, viewModelItems, "#E6E6E6", viewModelOnDragEnd);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.appsManageRecycler, viewModelItemBinding, viewModelItems,
                    null,
                    null,
                    null,
                    null);
            cn.talrira.emp.work.bindingadpter.TabLayoutAdapter.setOnTabSelectedListener(this.mboundView9, viewModelOnTabSelected);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives a null pair when there is no view model or the LiveData holds no value yet.
            cn.talrira.emp.work.bindingadpter.AppsManageRecyclerViewAdapter.setScrollToPosition(this.appsManageRecycler, viewModelObservablePositionOffsetPairGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView1.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Click listeners and theme backgrounds are set only under 0x80, which only
            // invalidateAll sets. A new view model needs no reattachment here, because the
            // listeners read mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback49);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView5, navBarColor, null);
            this.mboundView6.setBackgroundResource(cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId());
            this.mboundView7.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView9.setVisibility(viewModelObservableTopFixedViewVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // When both bits are set in one pass, this block runs before the selection block
            // below, so the index applies to the rebuilt tabs.
            cn.talrira.emp.work.bindingadpter.TabLayoutAdapter.setTabInit(this.mboundView9, viewModelObservableTabLayoutData);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            cn.talrira.emp.work.bindingadpter.TabLayoutAdapter.setTabSelectedIndex(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableCurrentSelectedTabGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 5 are the ids given to the listener fields in the constructor, and any
        // other id does nothing. Each case also does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.work.viewmodel.AppsManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.work.viewmodel.AppsManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.work.viewmodel.AppsManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Cases 3 and 5 both call onSearchClick and pass along the view that was
                    // clicked.
                    viewModel.onSearchClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.work.viewmodel.AppsManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.work.viewmodel.AppsManageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearchClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observablePositionOffsetPair
        flag 1 (0x2L): viewModel.observableTabLayoutData
        flag 2 (0x4L): viewModel.observableCurrentSelectedTab
        flag 3 (0x8L): viewModel.observableTopFixedViewVisible
        flag 4 (0x10L): viewModel.itemColumn
        flag 5 (0x20L): viewModel.isEditMode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): everything, set by invalidateAll()
        flag 8 (0x100L): viewModel.observableTopFixedViewVisible.get() is false
        flag 9 (0x200L): viewModel.observableTopFixedViewVisible.get() is true
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) is true
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) is false
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue()) is true
    flag mapping end*/
}
