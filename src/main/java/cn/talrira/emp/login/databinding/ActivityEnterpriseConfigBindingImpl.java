/*
 * Pushes EnterpriseConfigViewModel state into the enterprise-config views and sends two clicks
 * back to the model. A dirty bitmask records what changed: 0x1 for the items LiveData, 0x2 for the
 * view model reference, and 0x4 for a full refresh set by invalidateAll. Setters and the LiveData
 * observer set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock, then updates only the view groups whose bits are set. The two click listeners carry ids 1
 * and 2 and are routed through _internalCallbackOnClick.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.login.BR;

public class ActivityEnterpriseConfigBindingImpl extends ActivityEnterpriseConfigBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * resolve.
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
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Built once in the constructor and attached on each full refresh; id 1 becomes the back click
     * and id 2 the save click.
     */
    private final android.view.View.OnClickListener mCallback15;

    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 8 views, indexes 0 to 7, from the root; index 7 is the recycler handed
     * to the superclass.
     */
    public ActivityEnterpriseConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, slot 0, which holds the items LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears each view's tag once it has been captured, leaving the tag free for other use.
        this.appsManageRecycler.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback15 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        // Run last, after every view and listener exists, so the first executeBindings fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit instead of OR-ing; every 0x7 and 0x6 test in
                // executeBindings includes 0x4, so this bit alone refreshes every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending refresh; executeBindings zeroes the mask when it takes a
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; for any other id this returns false, so the caller
        // knows the variable does not apply here.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then leaves the items and onSearch unset and treats the list
     * as size 0.
     */
    public void setViewModel(@Nullable cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData; any other slot reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel>> ViewModelItems, int fieldId) {
        // Only a whole-value change (BR._all) marks the items dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change during binding sets fresh
        // bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel viewModel = mViewModel;
        int viewModelItemsSizeViewVISIBLEViewGONE = 0;
        int navBarColor = 0;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel>> viewModelItems = null;
        int viewModelItemsGetValueSize = 0;
        boolean viewModelItemsGetValueSizeEmpty = false;
        boolean viewModelItemsGetValueSizeNotEmpty = false;
        java.util.List<cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel> viewModelItemsGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.talrira.emp.login.viewmodel.EnterpriseItemViewModel> viewModelItemBinding = null;
        int viewModelItemsSizeViewGONEViewVISIBLE = 0;
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.String> viewModelOnSearch = null;

        // The theme color is read only on a full refresh, so a later ThemeManager change shows
        // after the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                // read ThemeManager.navBarColor
                navBarColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, itemBinding and items stay null and the list counts as empty.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Observes the current items LiveData in slot 0, replacing any earlier one; a null
                // value ends the observation.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }


                // A null list leaves size at 0. Example: 3 items give empty false and not-empty
                // true, so the recycler is VISIBLE and mboundView6 GONE; 0 items or null give the
                // reverse.
                if (viewModelItemsGetValue != null) {
                    // read viewModel.items.getValue().size()
                    viewModelItemsGetValueSize = viewModelItemsGetValue.size();
                }


                // read viewModel.items.getValue().size() == 0
                viewModelItemsGetValueSizeEmpty = (viewModelItemsGetValueSize) == (0);
                // read viewModel.items.getValue().size() > 0
                viewModelItemsGetValueSizeNotEmpty = (viewModelItemsGetValueSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemsGetValueSizeEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemsGetValueSizeNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.items.getValue().size() == 0 ? View.VISIBLE : View.GONE
                viewModelItemsSizeViewGONEViewVISIBLE = (viewModelItemsGetValueSizeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.items.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelItemsSizeViewVISIBLEViewGONE = (viewModelItemsGetValueSizeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // onSearch is reread only when the model reference changes or on a full refresh, not
            // when only the items change.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onSearch
                        viewModelOnSearch = viewModel.onSearch;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.appsManageRecycler.setVisibility(viewModelItemsSizeViewVISIBLEViewGONE);
            // Gives the recycler the item binding and current list; the four trailing nulls leave
            // the library's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.appsManageRecycler, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
            this.mboundView6.setVisibility(viewModelItemsSizeViewGONEViewVISIBLE);
        }
        // Listeners and theme backgrounds do not depend on the model, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView3.setBackgroundColor(navBarColor);
            this.mboundView4.setBackgroundResource(cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId());
        }
        // Hands the search command to EditTextAdapter on the edit text; a null command is passed
        // when there is no model.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter.setOnSearch(this.mboundView5, viewModelOnSearch);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 2, from mboundView2, calls onSaveClick and id 1, from mboundView1, calls onBackClick;
        // with no view model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
}
