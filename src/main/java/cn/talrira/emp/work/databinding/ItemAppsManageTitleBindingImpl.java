/*
 * Binds an AppsManageTitleViewModel to a FlexboxLayout row. The title LiveData supplies the text
 * of the first EmpTextView, and the isShowHint LiveData decides whether the second EmpTextView is
 * visible. mDirtyFlags uses 0x1 for a title change, 0x2 for an isShowHint change, 0x4 for a
 * replaced view model and 0x8 for a full invalidation. Callbacks set these bits; executeBindings
 * then refreshes only the sections whose mask matches. LiveData updates reach onFieldChange only
 * while the binding has a lifecycle owner, which ViewDataBinding requires for LiveData
 * observation.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

public class ItemAppsManageTitleBindingImpl extends ItemAppsManageTitleBinding  {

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
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;

    public ItemAppsManageTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: bindings[0] is the FlexboxLayout root, and bindings[1] and
        // bindings[2] are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppsManageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: slot 0 for title and slot 1 for isShowHint.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so an invalidation re-runs the
                // title section and the hint section.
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
            setViewModel((cn.talrira.emp.work.viewmodel.AppsManageTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsManageTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls inside both masks, because a new view model can change both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of the updateLiveDataRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change is reported with BR._all; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHint, int fieldId) {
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
        java.lang.String viewModelTitleGetValue = null;
        cn.talrira.emp.work.viewmodel.AppsManageTitleViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowHintGetValue = null;
        int viewModelIsShowHintViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHint = null;
        boolean viewModelIsShowHintGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0xf covers all four bits, so the method does nothing when no change has been recorded.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, meaning the title changed, the view model was replaced, or
                // everything was invalidated; a change to isShowHint alone skips this section.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Moves slot 0's observer onto the current title LiveData, or clears it
                        // when there is no view model.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                // 0xe is 0x2|0x4|0x8, so a change to the title alone leaves visibility untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowHint
                            viewModelIsShowHint = viewModel.isShowHint;
                        }
                        updateLiveDataRegistration(1, viewModelIsShowHint);


                        // If the LiveData is missing or holds null, the value stays null and
                        // safeUnbox turns it into false. For example, getValue() returning null
                        // gives GONE, while Boolean.TRUE gives VISIBLE.
                        if (viewModelIsShowHint != null) {
                            // read viewModel.isShowHint.getValue()
                            viewModelIsShowHintGetValue = viewModelIsShowHint.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHint.getValue())
                        viewModelIsShowHintGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowHintGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsShowHintGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHint.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsShowHintViewVISIBLEViewGONE = ((viewModelIsShowHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The text is written under the same mask that guarded the read, so a value is never
        // applied without having been freshly read.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title is passed on to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only VISIBLE or GONE is ever applied, never INVISIBLE, so a hidden hint takes up no
            // space in the row.
            this.mboundView2.setVisibility(viewModelIsShowHintViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
