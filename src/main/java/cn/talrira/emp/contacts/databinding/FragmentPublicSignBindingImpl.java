/*
 * Binds a search-and-list layout to a PublicSignViewModel. The EmpEditText's text follows
 * viewModel.searchText, and typing writes back into it. The RecyclerView shows viewModel.items
 * through viewModel.itemBinding. A click on the inner FlexboxLayout calls onBackClick, and two
 * containers take their look from ThemeManager. Four dirty bits drive executeBindings: a
 * searchText change (0x1), an items change (0x2), a new model (0x4) and a full rebind (0x8).
 * LiveData observers sit in local field slots 0 and 1 and are re-registered on each pass that
 * re-reads them.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPublicSignBindingImpl extends FragmentPublicSignBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher has been installed by a full rebind, and
        // copies the text into searchText. With no model, or a null searchText, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.contacts.viewmodel.PublicSignViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

            if ((viewModel) != (null)) {
                viewModelSearchText = viewModel.searchText;
                if ((viewModelSearchText) != (null)) {
                    // setValue makes searchText's observer set 0x1 and rebind. setText then finds
                    // the same text and leaves it, so typing does not loop back into the field.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPublicSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root, three more FlexboxLayouts, the EmpEditText and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPublicSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches searchText and slot 1 watches items.
        super(bindingComponent, root, 2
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
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is the full-rebind bit. The masks 0xd, 0xe and 0xf all include it, so
                // a single pass refreshes everything.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.PublicSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.PublicSignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads both text and list. The
            // 0x8-only work (listener, colors, text watcher) is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
            // for searchText and 1 for items.
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        ItemBinding viewModelItemBinding = null;
        List<MultiItemViewModel> viewModelItemsGetValue = null;
        MutableLiveData<java.lang.String> viewModelSearchText = null;
        AsyncMediatorLiveData<List<MultiItemViewModel>> viewModelItems = null;
        int themeManagerNavBarColor = 0;
        PublicSignViewModel viewModel = mViewModel;

        // navBarColor is read only on a full rebind, so a later change to it shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                // read ThemeManager.navBarColor
                themeManagerNavBarColor = ThemeManager.navBarColor;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1. For example, if only items changed the flags are 0x2, and 0x2 &
            // 0xd is 0, so searchText is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    // Registering null when there is no model releases the previous model's
                    // searchText from slot 0.
                    updateLiveDataRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            // 0xe = 0x8|0x4|0x2: a full rebind, a new model or new items.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Like slot 0, registering null releases the previous model's items from slot
                    // 1.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback123);
            ViewAdapter.setBackgroundColorInt(this.mboundView2, themeManagerNavBarColor, null);
            this.mboundView3.setBackgroundResource(ThemeManager.getEdittextSearchResId());
            // Only the attribute-changed hook is set, and it points at the inverse listener above,
            // so edits flow back into searchText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSearchTextGetValue);
        }
        // With no model, the adapter gets a null item binding and a null list.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.PublicSignViewModel viewModel = mViewModel;

        // A click before a model is set is ignored.
        if ((viewModel) != (null)) {
            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
