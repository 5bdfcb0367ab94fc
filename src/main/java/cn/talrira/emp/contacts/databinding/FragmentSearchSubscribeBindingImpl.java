/*
 * Binds a search screen to a SearchSubscribeViewModel. It pushes hint text, search text, the
 * result list and theme colors into the views, and writes edits in the text field back to the view
 * model's searchText. setViewModel, invalidateAll and the LiveData observers (onFieldChange) only
 * record bits in mDirtyFlags. executeBindings later reads and clears those bits under the lock and
 * applies just the view updates they select. A click on mboundView1 goes through mCallback97 to
 * _internalCallbackOnClick, which calls the view model's onBackClick.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSearchSubscribeBindingImpl extends FragmentSearchSubscribeBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no extra views
     * with IDs to collect.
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
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * The only view with two-way binding: its text is written from searchText and read back into
     * it by mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of mboundView4 once executeBindings has attached the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            String viewModelSearchTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            // If the view model or its searchText is null, the edit is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Setting the value fires the searchText observer, which sets bit 0x2 and
                    // rebinds. TextViewBindingAdapter.setText skips text equal to what the view
                    // already shows, so this does not loop back into the field.
                    viewModelSearchText.setValue(((java.lang.String) viewModelSearchTextGetValue));
                }
            }
        }
    };

    /**
     * mapBindings collects the 8 tagged views, indices 0 through 7, with index 7 being the
     * recycler handed to the superclass.
     */
    public FragmentSearchSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots for the three LiveData fields. Their ids are 0 = hintText,
        // 1 = searchText and 2 = items.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags are cleared once the views are mapped so that later lookups do not see the binding
        // tags.
        this.searchRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x10, so this one bit already forces every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 and 0x40, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; returning false tells the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model makes all three
            // LiveData fields be read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateLiveDataRegistration; an unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintText, int fieldId) {
        // LiveData changes come in as BR._all; returning true marks the binding dirty so a rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a bit set during this pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        ItemBinding viewModelItemBinding = null;
        List<MultiItemViewModel> viewModelItemsGetValue = null;
        int viewModelItemsGetValueSizeInt = 0;
        boolean viewModelItemsGetValueSizeInt0 = false;
        int viewModelItemsGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.String> viewModelHintText = null;
        java.lang.String viewModelHintTextGetValue = null;
        MutableLiveData<java.lang.String> viewModelSearchText = null;
        AsyncMediatorLiveData<List<MultiItemViewModel>> viewModelItems = null;
        int themeManagerNavBarColor = 0;
        SearchSubscribeViewModel viewModel = mViewModel;

        // ThemeManager.navBarColor is read only on a full invalidation; a later change to it shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                // read ThemeManager.navBarColor
                themeManagerNavBarColor = ThemeManager.navBarColor;
        }
        // 0x1f covers the five input bits; with none of them set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: setViewModel alone gives 0x8, and 0x8 & 0x19 is nonzero, so the hint is
            // read. A change to searchText alone gives 0x2, and 0x2 & 0x19 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    // Registering a null LiveData drops the old observer, so swapping or clearing
                    // the view model moves observation to the new field.
                    updateLiveDataRegistration(0, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.getValue()
                        viewModelHintTextGetValue = viewModelHintText.getValue();
                    }
            }
            // Also reads itemBinding, which is not observed; it is picked up only when the view
            // model is set again or on invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // A null list counts as size 0, so the empty-state layout is shown.
                    if (viewModelItemsGetValue != null) {
                        // read viewModel.items.getValue().size()
                        viewModelItemsGetValueSizeInt = viewModelItemsGetValue.size();
                    }


                    // read viewModel.items.getValue().size() > 0
                    viewModelItemsGetValueSizeInt0 = (viewModelItemsGetValueSizeInt) > (0);
                // Records which branch was taken as bit 0x40 (non-empty) or 0x20 (empty) in the
                // local copy of the flags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelItemsGetValueSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.items.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelItemsGetValueSizeInt0ViewGONEViewVISIBLE = ((viewModelItemsGetValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateLiveDataRegistration(1, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback97);
            // Applies the nav bar color read above; this, the click listener, the search
            // background and the text watcher are set only on a full invalidation.
            ViewAdapter.setBackgroundColorInt(this.mboundView2, themeManagerNavBarColor, null);
            this.mboundView3.setBackgroundResource(ThemeManager.getEdittextSearchResId());
            // Attaches only the inverse listener, so every edit ends up in
            // mboundView4androidTextAttrChanged.onChange.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        // Runs on a searchText change, a new view model or a full bind. Bit 0x1a holds 0x2, 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSearchTextGetValue);
        }
        // Refreshes the empty-state visibility and the recycler contents together, so the two stay
        // consistent for the same list.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelItemsGetValueSizeInt0ViewGONEViewVISIBLE);
            // Hands the recycler the view model's item binding and the current list, which may be
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.searchRecycler, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
        }
        // Sets the hint text on mboundView6 as a separate label, not as the edit field's hint.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, viewModelHintTextGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is ignored when no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
