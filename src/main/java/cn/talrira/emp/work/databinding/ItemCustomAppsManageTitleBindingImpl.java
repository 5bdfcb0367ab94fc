/*
 * Binds the title item layout to a CustomAppsManageTitleViewModel: the first text view shows
 * title, and the second is visible only while isShowHint is true. Two LiveData values are observed
 * as local fields 0 and 1, and each change sets its own dirty bit; setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the instance lock,
 * re-reads and re-registers only the dirty LiveData, and updates each view whose mask matches.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

public class ItemCustomAppsManageTitleBindingImpl extends ItemCustomAppsManageTitleBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-to-index entries to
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
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;

    /**
     * mapBindings collects the three views of the layout; indexes 0 to 2 are cast in the private
     * constructor.
     */
    public ItemCustomAppsManageTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomAppsManageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: title as id 0 and isShowHint as id 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every view marked for writing.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in; both view masks, 0xd and 0xe, contain 0x8, so the next
     * pass rewrites both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; other ids return false, and an object of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.CustomAppsManageTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model, or null, re-reads title and isShowHint and
     * moves their observers on the next pass.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CustomAppsManageTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Id 0 sets bit 0x1 and id 1 sets 0x2; unknown ids return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit; the isShowHint handler below follows the
     * same rule.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change reported during this pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.CustomAppsManageTitleViewModel viewModel = mViewModel;
        int viewModelIsShowHintViewVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelIsShowHintSafeUnbox = false;
        java.lang.Boolean viewModelIsShowHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHint = null;
        java.lang.String viewModelTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidate all, a new view model, or a title change. Example: after
            // setViewModel(null), viewModelTitle stays null, id 0 is left unobserved, and the text
            // view is given null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }

            // 0xe is invalidate all, a new view model, or an isShowHint change. A null LiveData or
            // value becomes false through safeUnbox, so the hint view is GONE.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowHint
                        viewModelIsShowHint = viewModel.isShowHint;
                    }
                    updateLiveDataRegistration(1, viewModelIsShowHint);


                    if (viewModelIsShowHint != null) {
                        // read viewModel.isShowHint.getValue()
                        viewModelIsShowHintGetValue = viewModelIsShowHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHint.getValue())
                    viewModelIsShowHintSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowHintGetValue);
                // Branch bits 0x20 for true and 0x10 for false are set only on the local copy and
                // never reach mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsShowHintSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowHint.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowHintViewVISIBLEGONE = ((viewModelIsShowHintSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the block that read the title, so a skipped null default is never
        // written.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowHintViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isShowHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag mapping end*/
}
