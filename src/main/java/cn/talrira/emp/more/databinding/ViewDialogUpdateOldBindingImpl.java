/*
 * Binds an update dialog to an UpdateViewModel. Three text views show the "version", "bundleSize"
 * and "memo" entries of the view model's version JSON object. A button and a flex layout pass
 * clicks to the view model, and the flex layout is shown or hidden by the cancelBtnVisible
 * LiveData. Each change only sets bits in mDirtyFlags: a new view model, either LiveData changing,
 * or a full invalidation. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs are marked. The constructor wires every view and listener
 * before invalidateAll schedules the first full pass.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class ViewDialogUpdateOldBindingImpl extends ViewDialogUpdateOldBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to resolve
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The three text views receive the version, bundleSize and memo entries in that order.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    /**
     * Clicks on this button go through mCallback117, source id 1, to onUpdateClick.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView4;
    /**
     * This flex layout both takes clicks (mCallback118, source id 2, onDialogCloseClick) and has
     * its visibility driven by cancelBtnVisible.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback117;
    @NonNull
    private final android.view.View.OnClickListener mCallback118;

    /**
     * The count 6 sizes the bindings array, so indexes 0 to 5 map to mboundView0 through
     * mboundView5.
     */
    public ViewDialogUpdateOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDialogUpdateOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 observes cancelBtnVisible and slot 1 observes
        // version, matching the indexes used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback117 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback118 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Runs last because the rebind it schedules reads the view and listener fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x8 bit. The masks 0xf, 0xd and 0xe all contain 0x8,
                // so every section of executeBindings runs, e.g. 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and false reports any other id as unknown. An object of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.UpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model makes both LiveData fields be
            // read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for cancelBtnVisible, 1 for version. Any other
        // slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancelBtnVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancelBtnVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCancelBtnVisible, int fieldId) {
        // Only a BR._all change marks the field dirty. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelVersion, int fieldId) {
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
        // The snapshot is taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelVersionGetMemo = null;
        int viewModelCancelBtnVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelVersionGetVersion = null;
        cn.talrira.emp.more.viewmodel.UpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCancelBtnVisible = null;
        java.lang.Object viewModelVersionGetBundleSize = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelVersion = null;
        boolean viewModelCancelBtnVisibleGetValue = false;
        com.alibaba.fastjson.JSONObject viewModelVersionGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8, so this runs when cancelBtnVisible changed, the view
                // model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cancelBtnVisible
                        viewModelCancelBtnVisible = viewModel.cancelBtnVisible;
                    }
                    // Puts the current LiveData, or null when there is no view model, into slot 0,
                    // so later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelCancelBtnVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cancelBtnVisible.getValue())
                    viewModelCancelBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelBtnVisible != null ? viewModelCancelBtnVisible.getValue() : null);
                    // safeUnbox turns a missing view model or a null value into false. The 0x20
                    // and 0x10 bits go only into the local copy, never into mDirtyFlags.
                    if(viewModelCancelBtnVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                    // Example: a value of true gives View.VISIBLE, and false or null gives
                    // View.GONE.
                    viewModelCancelBtnVisibleGetValueViewVISIBLEViewGONE = viewModelCancelBtnVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0xe = 0x2 | 0x4 | 0x8: version changed, view model replaced, or full
                // invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.version
                        viewModelVersion = viewModel.version;
                    }
                    updateLiveDataRegistration(1, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read ViewModel.version.getValue()
                        viewModelVersionGetValue = viewModelVersion.getValue();
                    }


                    // With no JSON object, all three entries stay null and the text views are
                    // given null.
                    if (viewModelVersionGetValue != null) {
                        // read ViewModel.version.getValue().get("memo")
                        viewModelVersionGetMemo = viewModelVersionGetValue.get("memo");
                        // read ViewModel.version.getValue().get("version")
                        viewModelVersionGetVersion = viewModelVersionGetValue.get("version");
                        // read ViewModel.version.getValue().get("bundleSize")
                        viewModelVersionGetBundleSize = viewModelVersionGetValue.get("bundleSize");
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Each entry must be a CharSequence such as a String, or null. A number stored under
            // "bundleSize" would make this cast throw ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) viewModelVersionGetVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) viewModelVersionGetBundleSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) viewModelVersionGetMemo);
        }
        // The listeners are fixed objects that look up mViewModel at click time, so attaching them
        // on the full pass alone is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback117);
            this.mboundView5.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value computed under the same 0xd mask above, so it is always fresh when
            // applied.
            this.mboundView5.setVisibility(viewModelCancelBtnVisibleGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source id 1 comes from mboundView4 and calls onUpdateClick(view). Source id 2 comes from
        // mboundView5 and calls onDialogCloseClick().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.UpdateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied into a local first, so a setViewModel(null) after the check
                // cannot cause a NullPointerException at the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpdateClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.UpdateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDialogCloseClick();
                }
                break;
            }
        }
    }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.cancelBtnVisible
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): cancelBtnVisible false -> View.GONE
        flag 5 (0x20L): cancelBtnVisible true -> View.VISIBLE
    flag mapping end*/
}
