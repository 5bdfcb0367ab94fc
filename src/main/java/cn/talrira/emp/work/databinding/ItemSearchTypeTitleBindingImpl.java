/*
 * Keeps a search-type title row in step with its SearchAppTitleViewModel. Two members are observed
 * through local field slots: slot 0 holds the title LiveData and slot 1 the isShowFillView
 * ObservableBoolean. setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the bits, rereads and re-registers only the
 * members those bits call for, and updates the text view and the fill view's visibility.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * Binds viewModel.title to the text view and viewModel.isShowFillView to the fill view's
 * visibility. Dirty bits: 0x1 title, 0x2 isShowFillView, 0x4 view model replaced, 0x8 full rebind.
 */
public class ItemSearchTypeTitleBindingImpl extends ItemSearchTypeTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemSearchTypeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the FlexboxLayout root, the EmpTextView for the title and the
        // plain View used as the fill view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchTypeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which both the 0xd and 0xe
                // tests in executeBindings include.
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
            setViewModel((cn.talrira.emp.work.viewmodel.SearchAppTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.SearchAppTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The replaced-view-model bit is in both masks, so a new view model refreshes the
            // title and the fill view and moves both registrations to its members.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on executeBindings registering the LiveData in slot 0 and the
        // ObservableBoolean in slot 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowFillView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all is handled; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFillView(androidx.databinding.ObservableBoolean ViewModelIsShowFillView, int fieldId) {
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
            // Copy and clear under the lock, so bits set by another thread during the pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        cn.talrira.emp.work.viewmodel.SearchAppTitleViewModel viewModel = mViewModel;
        int viewModelIsShowFillViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowFillView = null;
        boolean viewModelIsShowFillViewGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title, replaced view model and full rebind, so a change of isShowFillView
                // alone (0x2) leaves the title untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registers slot 0 on the current title LiveData; with a null view model
                        // this passes null and ends the old observation.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                // 0xe is isShowFillView, replaced view model and full rebind. Example: toggling
                // the flag sets 0x2; 0x2 & 0xd is 0, so the title is skipped, and 0x2 & 0xe is 2,
                // so only the visibility is redone.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowFillView
                            viewModelIsShowFillView = viewModel.isShowFillView;
                        }
                        // The Observable counterpart of the slot 0 registration; null likewise
                        // drops the earlier listener.
                        updateRegistration(1, viewModelIsShowFillView);


                        if (viewModelIsShowFillView != null) {
                            // read viewModel.isShowFillView.get()
                            viewModelIsShowFillViewGet = viewModelIsShowFillView.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsShowFillViewGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.isShowFillView.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowFillViewViewVISIBLEViewGONE = ((viewModelIsShowFillViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each setter runs only for its own mask, so an unrelated change never rewrites the other
        // view.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or an unset LiveData passes a null title here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or ObservableBoolean reads as false, which gives View.GONE; true
            // gives View.VISIBLE.
            this.mboundView2.setVisibility(viewModelIsShowFillViewViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
