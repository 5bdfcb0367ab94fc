/*
 * Drives an app management screen from a CustomAppsManageViewModel through Android data binding.
 * The screen has a RecyclerView with a column count, drag reordering, scroll tracking and
 * scroll-to-position, plus header buttons whose visibility follows an edit-mode flag. Three
 * LiveData values, observablePositionOffsetPair, itemColumn and isEditMode, sit in observer slots
 * 0 to 2. A change in one of them, a new view model or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind; executeBindings takes and clears those bits, reads only what each mask needs,
 * then applies it to the views. Five click callbacks share _internalCallbackOnClick, which picks
 * the view model method by callback id.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

@SuppressWarnings("unchecked")
public class FragmentCustomAppsManageBindingImpl extends FragmentCustomAppsManageBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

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
     * Shown only in edit mode; its clicks reach onCancelClick through mCallback1.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView1;
    /**
     * Hidden in edit mode; its clicks reach onBackClick through mCallback2.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    /**
     * Hidden in edit mode; its clicks reach onSearchClick, with this view, through mCallback3.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    /**
     * Shown only in edit mode; its clicks reach onSaveClick through mCallback4.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    /**
     * Has no text binding; its clicks also reach onSearchClick, through mCallback5.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCustomAppsManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine views by binding index. Indices 0 to 7 become the private
        // fields, and 8 is the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomAppsManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for observablePositionOffsetPair, 1 for itemColumn and 2 for
        // isEditMode, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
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
        setRootTag(root);
        // listeners
        mCallback4 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 5);
        mCallback3 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Runs after all five callbacks exist, since the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings (0x10, 0x18, 0x19,
                // 0x1a, 0x1c) includes it, so assigning it alone still refreshes everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false, and a wrongly typed value fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so every view model value is re-read
            // and re-registered, while the listener and theme work under 0x10 alone is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateLiveDataRegistration index used in executeBindings;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservablePositionOffsetPair((androidx.lifecycle.MutableLiveData<android.util.Pair<java.lang.Integer,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelItemColumn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservablePositionOffsetPair(androidx.lifecycle.MutableLiveData<android.util.Pair<java.lang.Integer,java.lang.Integer>> ViewModelObservablePositionOffsetPair, int fieldId) {
        // Sets 0x1 only for a whole-object change. The methods below follow the same pattern, with
        // 0x2 for itemColumn and 0x4 for isEditMode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemColumn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemColumn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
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
        // The bits are taken and cleared under the lock, so changes arriving during this pass
        // trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int navBarColor = 0;
        boolean ViewModelIsEditModeGetValueBoolean = false;
        android.util.Pair<java.lang.Integer,java.lang.Integer> ViewModelObservablePositionOffsetPairGetValue = null;
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.Integer> viewModelScrollVisibleItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode = null;
        androidx.lifecycle.MutableLiveData<android.util.Pair<java.lang.Integer,java.lang.Integer>> ViewModelObservablePositionOffsetPair = null;
        java.lang.Integer ViewModelItemColumnGetValue = null;
        int viewModelIsEditModeViewVISIBLEViewGONE = 0;
        java.util.List viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel viewModel = mViewModel;
        int viewModelIsEditModeViewGONEViewVISIBLE = 0;
        cn.talrira.emp.mvvm.command.BindingCommand<android.util.Pair<java.lang.Integer,java.lang.Integer>> viewModelOnDragEnd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemColumn = null;

        // Theme values are not observed, so they are read only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                // read ThemeManager.navBarColor
                navBarColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
        }
        // Mask 0x19 means invalidate all, a new view model, or a change in the position pair.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observablePositionOffsetPair
                    ViewModelObservablePositionOffsetPair = viewModel.observablePositionOffsetPair;
                }
                // Re-points slot 0 at the current LiveData, or clears it when null, so an old view
                // model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, ViewModelObservablePositionOffsetPair);

                // read viewModel.observablePositionOffsetPair != null
                boolean ViewModelObservablePositionOffsetPairJavaLangObjectNull = false;



                ViewModelObservablePositionOffsetPairJavaLangObjectNull = (ViewModelObservablePositionOffsetPair) != (null);
                if (ViewModelObservablePositionOffsetPairJavaLangObjectNull) {


                    // read viewModel.observablePositionOffsetPair.getValue()
                    ViewModelObservablePositionOffsetPairGetValue = ViewModelObservablePositionOffsetPair.getValue();
                }
        }
        // These four values are plain fields, not observed LiveData. They are read only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.scrollVisibleItem
                    viewModelScrollVisibleItem = viewModel.scrollVisibleItem;
                    // read viewModel.onDragEnd
                    viewModelOnDragEnd = viewModel.onDragEnd;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
        }
        // Mask 0x1a covers itemColumn changes. The column value stays null when either the
        // LiveData or its value is null.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemColumn
                    ViewModelItemColumn = viewModel.itemColumn;
                }
                updateLiveDataRegistration(1, ViewModelItemColumn);


                if (ViewModelItemColumn != null) {
                    // read viewModel.itemColumn.getValue()
                    ViewModelItemColumnGetValue = ViewModelItemColumn.getValue();
                }
        }
        // Mask 0x1c covers isEditMode changes. Example: isEditMode becomes true, so dirtyFlags is
        // 0x4. Only this mask and the visibility block match, making mboundView1 and mboundView4
        // VISIBLE and mboundView2 and mboundView3 GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditMode
                    ViewModelIsEditMode = viewModel.isEditMode;
                }
                updateLiveDataRegistration(2, ViewModelIsEditMode);


                if (ViewModelIsEditMode != null) {
                    // read viewModel.isEditMode.getValue()
                    ViewModelIsEditModeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEditMode.getValue());
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (ViewModelIsEditModeGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read isEditMode ? View.VISIBLE : View.GONE
                viewModelIsEditModeViewVISIBLEViewGONE = ((ViewModelIsEditModeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEditMode ? View.GONE : View.VISIBLE
                viewModelIsEditModeViewGONEViewVISIBLE = ((ViewModelIsEditModeGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Click listeners, the background colour and the search field background are set once per
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView5, navBarColor, null);
            this.mboundView6.setBackgroundResource(cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId());
            // The edit field gets a click listener instead of a text binding, so tapping it runs
            // the same search action as mboundView3.
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on a new view model or an itemColumn change, and may pass a null column count.
            cn.talrira.emp.work.bindingadpter.AppsManageRecyclerViewAdapter.setAppsManageLayoutManager(this.appsManageRecycler, ViewModelItemColumnGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The scroll listener, drag helper and adapter all take values from the same view
            // model read, so they are reset together.
            cn.talrira.emp.work.bindingadpter.AppsManageRecyclerViewAdapter.addOnScrollListener(this.appsManageRecycler, viewModelScrollVisibleItem);
            // Passes the items list, a fixed colour string and the onDragEnd command to the drag
            // helper.
            cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter.setDragItemTouchHelper(this.appsManageRecycler, viewModelItems, "#E6E6E6", viewModelOnDragEnd);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.appsManageRecycler, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Comes after the adapter block, so on a full pass the adapter is already set when the
            // scroll position is applied. A null pair is passed on as is.
            cn.talrira.emp.work.bindingadpter.AppsManageRecyclerViewAdapter.setScrollToPosition(this.appsManageRecycler, ViewModelObservablePositionOffsetPairGetValue);
        }
        // The two edit-mode groups always get opposite visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Each case copies mViewModel into a local once and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the clicked view on, unlike the cancel, back and save cases.
                    viewModel.onSearchClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same action as case 3, triggered from the edit field.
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
        flag 1 (0x2L): viewModel.itemColumn
        flag 2 (0x4L): viewModel.isEditMode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flags 5-8 (0x20L-0x100L): viewModel.isEditMode branches
    flag mapping end*/
}
