/*
 * Binds an UpdateViewModel to the update dialog. Three EmpTextViews show a title and fields of a
 * version JSON object, an EmpButton shows a label and an enabled state, and a FlexboxLayout's
 * visibility follows cancelBtnVisible. Five LiveData fields are observed in local slots 0 to 4,
 * each with its own dirty bit (0x1 to 0x10), alongside bit 0x20 for a replaced view model and 0x40
 * for a full refresh. Setters and observer callbacks only set bits and request a rebind;
 * executeBindings then snapshots the bits and recomputes and applies only the groups they touch.
 * Clicks go through two generated OnClickListener stubs, which call back into
 * _internalCallbackOnClick with a source id.
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.viewmodel.UpdateViewModel;

public class ViewDialogUpdateBindingImpl extends ViewDialogUpdateBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView5;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Both listener stubs are created once in the constructor and attached only on a full refresh.
     * They read mViewModel at click time, so a new view model needs no new listeners.
     */
    private final android.view.View.OnClickListener mCallback132;

    public ViewDialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views in tag order, bindings[0] to bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each LiveData read in executeBindings: 0 updateTitle, 1
        // cancelBtnVisible, 2 version, 3 updateBtnStr, 4 updateBtnEnable.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: id 1 is the
        // listener later set on the EmpButton, and id 2 the one set on the FlexboxLayout. Both are
        // created before invalidateAll so the first pass has them to attach.
        mCallback131 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which every group mask includes (0x61, 0x62, 0x64, 0x68,
                // 0x70). One pass therefore recomputes every view and also attaches the click
                // listeners, the one group gated by 0x40 alone.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask except the listener group, so a new view model
            // refreshes all texts, the visibility and the enabled state without reattaching
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in observable slot n to the handler for that LiveData, so the slot
        // numbers must match the updateLiveDataRegistration calls in executeBindings. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCancelBtnVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateBtnStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateBtnEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUpdateTitle, int fieldId) {
        // Each of these handlers marks its own bit only for a whole-value change (BR._all) and
        // returns true; any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelBtnVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCancelBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUpdateBtnStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelUpdateBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the setters' lock means a change that arrives during
        // the pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionBundleSize = null;
        java.lang.CharSequence viewModelVersionMemo = null;
        int viewModelCancelBtnVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUpdateBtnStrGet = null;
        java.lang.CharSequence viewModelVersionVersion = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCancelBtnVisible = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelVersion = null;
        com.alibaba.fastjson.JSONObject viewModelVersionGet = null;
        java.lang.Object viewModelVersionBundleSizeJavaLangObject = null;
        java.lang.Object viewModelVersionGetMemo = null;
        java.lang.String viewModelUpdateTitleGet = null;
        java.lang.Object viewModelVersionGetVersion = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUpdateTitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelUpdateBtnEnable = null;
        boolean viewModelUpdateBtnEnableGet = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUpdateBtnStr = null;
        cn.talrira.emp.more.viewmodel.UpdateViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven flag bits, so nothing is read unless some flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The title group runs for its own bit 0x1, for a new view model (0x20) or for a full
            // refresh (0x40), since 0x61 = 0x40 | 0x20 | 0x1. The other groups follow the same
            // pattern with 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateTitle
                            viewModelUpdateTitle = viewModel.updateTitle;
                        }
                        // Registration is redone each time so slot 0 follows the current view
                        // model's LiveData; it is dropped when the view model is null.
                        updateLiveDataRegistration(0, viewModelUpdateTitle);


                        if (viewModelUpdateTitle != null) {
                            // read viewModel.updateTitle.getValue()
                            viewModelUpdateTitleGet = viewModelUpdateTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cancelBtnVisible
                            viewModelCancelBtnVisible = viewModel.cancelBtnVisible;
                        }
                        updateLiveDataRegistration(1, viewModelCancelBtnVisible);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelBtnVisible.getValue())
                        boolean viewModelCancelBtnVisibleGet = false;
                        // safeUnbox turns a null Boolean, which comes from a missing view model or
                        // an unset value, into false, so the FlexboxLayout is then GONE rather
                        // than VISIBLE.
                        viewModelCancelBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelBtnVisible != null ? viewModelCancelBtnVisible.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCancelBtnVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelBtnVisible.getValue()) ? View.VISIBLE : View.GONE
                        viewModelCancelBtnVisibleViewVISIBLEViewGONE = ((viewModelCancelBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.version
                            viewModelVersion = viewModel.version;
                        }
                        // Slot 2 follows the version LiveData; if its value is null, all three
                        // version fields stay null.
                        updateLiveDataRegistration(2, viewModelVersion);


                        if (viewModelVersion != null) {
                            // read viewModel.version.getValue()
                            viewModelVersionGet = viewModelVersion.getValue();
                        }


                        // Values are read by key from the JSON object; an absent key or a null
                        // object leaves that field null. Afterwards bundleSize becomes text
                        // through string concatenation, so a null becomes the text "null". Memo
                        // and version are cast to CharSequence, which keeps null but requires any
                        // stored value to be a CharSequence such as a String.
                        if (viewModelVersionGet != null) {
                            // read viewModel.version.getValue().get("bundleSize")
                            viewModelVersionBundleSizeJavaLangObject = viewModelVersionGet.get("bundleSize");
                            // read viewModel.version.getValue().get("memo")
                            viewModelVersionGetMemo = viewModelVersionGet.get("memo");
                            // read viewModel.version.getValue().get("version")
                            viewModelVersionGetVersion = viewModelVersionGet.get("version");
                        }


                        // read viewModel.version.getValue().get("bundleSize") + ""
                        viewModelVersionBundleSize = (viewModelVersionBundleSizeJavaLangObject) + ("");
                        // read (viewModel.version.getValue().get("memo"))
                        viewModelVersionMemo = (java.lang.CharSequence) (viewModelVersionGetMemo);
                        // read (viewModel.version.getValue().get("version"))
                        viewModelVersionVersion = (java.lang.CharSequence) (viewModelVersionGetVersion);
            }
            // For example, a change to updateBtnStr alone leaves dirtyFlags at 0x8. 0x8 & 0x68 is
            // nonzero, but 0x8 & 0x61, 0x62, 0x64 and 0x70 are all zero, so only the button label
            // is recomputed and set.
            if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.updateBtnStr
                            viewModelUpdateBtnStr = viewModel.updateBtnStr;
                        }
                        updateLiveDataRegistration(3, viewModelUpdateBtnStr);


                        if (viewModelUpdateBtnStr != null) {
                            // read viewModel.updateBtnStr.getValue()
                            viewModelUpdateBtnStrGet = viewModelUpdateBtnStr.getValue();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateBtnEnable
                            viewModelUpdateBtnEnable = viewModel.updateBtnEnable;
                        }
                        updateLiveDataRegistration(4, viewModelUpdateBtnEnable);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateBtnEnable.getValue())
                        viewModelUpdateBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateBtnEnable != null ? viewModelUpdateBtnEnable.getValue() : null);
            }
        }
        // In the apply phase, each view is written only under the same mask that computed its
        // value, so defaults left in skipped groups are never applied.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUpdateTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVersionBundleSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVersionMemo);
        }
        // Listeners are attached only on a full refresh (0x40), because they look up mViewModel
        // when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback131);
            this.mboundView6.setOnClickListener(mCallback132);
        }
        // The EmpButton's label and its enabled state come from separate groups, so a label change
        // leaves the enabled state untouched and the reverse.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUpdateBtnStrGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setEnabled(viewModelUpdateBtnEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView6.setVisibility(viewModelCancelBtnVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.talrira.emp.more.viewmodel.UpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id each generated OnClickListener received in the constructor: 1 for the
        // EmpButton, 2 for the FlexboxLayout. The view model is read at click time, and a null
        // view model makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDialogCloseClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed on to onUpdateClick, while onDialogCloseClick
                    // takes no argument.
                    viewModel.onUpdateClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateTitle
        flag 1 (0x2L): viewModel.cancelBtnVisible
        flag 2 (0x4L): viewModel.version
        flag 3 (0x8L): viewModel.updateBtnStr
        flag 4 (0x10L): viewModel.updateBtnEnable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
