/*
 * Binds one app store list item to an AppStoreItemViewModel. Its three LiveData fields, isEnd,
 * isStart and app, are observed as local fields 0–2. Their changes, a new view model or a full
 * invalidation each set one bit in mDirtyFlags. executeBindings recomputes only the groups whose
 * inputs changed: isStart sets view 1's visibility, isEnd sets a margin on view 7, and the app
 * JSON fills the icon and two texts. The two buttons' clicks are routed by source id to
 * onInstallClick or onOpenClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;

public class ItemAppStoreBindingImpl extends ItemAppStoreBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so only tagged views are mapped.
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
    private final android.view.View mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;

    public ItemAppStoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of tagged views, read back as bindings[0..7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAppStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: isEnd (0), isStart (1) and app (2).
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback111 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidate bit. It lies in every group mask (0x19, 0x1a,
                // 0x1c) and is the only bit that sets the listeners and the button color.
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.AppStoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.AppStoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. It lies in all three LiveData masks, so every field
            // is re-read and re-registered, but the listeners and color are not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the indices passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelApp((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        // A whole-value change sets 0x1, the isEnd bit; the next two handlers do the same with 0x2
        // and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApp(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelApp, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default and is applied to a view only under the same mask that
        // computed it, so a skipped group never writes a default into a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStart = false;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnd = false;
        cn.talrira.emp.more.viewmodel.AppStoreItemViewModel viewModel = mViewModel;
        int appStoreItemViewModelButtonBackground = 0;
        java.lang.Object viewModelAppGetVersion = null;
        java.lang.Object viewModelAppGetIcon = null;
        java.lang.Object viewModelAppGetName = null;
        com.alibaba.fastjson.JSONObject viewModelAppGetValue = null;
        java.lang.Boolean viewModelIsStartGetValue = null;
        java.lang.Boolean viewModelIsEndGetValue = null;
        int viewModelIsEndMargin = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelApp = null;

        // The theme color is read only on full invalidation; a later change to buttonBgColor
        // reaches this item only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {



                // read ThemeManager.buttonBgColor
                appStoreItemViewModelButtonBackground = cn.talrira.emp.mvvm.config.ThemeManager.buttonBgColor;
        }
        // 0x1f is any of the five input bits; each inner block narrows the mask to its own inputs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = isEnd 0x1 + viewModel 0x8 + invalidate 0x10. A change to isStart alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnd
                        viewModelIsEnd = viewModel.isEnd;
                    }
                    // Registering even null unhooks the previously observed isEnd when the view
                    // model changes.
                    updateLiveDataRegistration(0, viewModelIsEnd);


                    // A null LiveData or a null value leaves the Boolean null; safeUnbox turns
                    // that into false, so the margin becomes 15.
                    if (viewModelIsEnd != null) {
                        // read viewModel.isEnd.getValue()
                        viewModelIsEndGetValue = viewModelIsEnd.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnd = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                // Records the branch taken in the high bits 0x100 or 0x80 of the local copy.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnd) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 15
                    viewModelIsEndMargin = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnd ? 0 : 15;
            }
            // 0x1a = isStart 0x2 + viewModel 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }
                    updateLiveDataRegistration(1, viewModelIsStart);


                    // A missing or null isStart unboxes to false, so view 1 is set to GONE.
                    if (viewModelIsStart != null) {
                        // read viewModel.isStart.getValue()
                        viewModelIsStartGetValue = viewModelIsStart.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStart) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelIsStartViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsStart ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c = app 0x4 + viewModel 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.app
                        viewModelApp = viewModel.app;
                    }
                    updateLiveDataRegistration(2, viewModelApp);


                    if (viewModelApp != null) {
                        // read viewModel.app.getValue()
                        viewModelAppGetValue = viewModelApp.getValue();
                    }
                    // Without a JSON value, icon, name and version stay null and are passed on as
                    // null.
                    if (viewModelAppGetValue != null) {
                        // read com.alibaba.fastjson.JSONObject.get("version")
                        viewModelAppGetVersion = viewModelAppGetValue.get("version");
                        // read com.alibaba.fastjson.JSONObject.get("icon")
                        viewModelAppGetIcon = viewModelAppGetValue.get("icon");
                        // read com.alibaba.fastjson.JSONObject.get("name")
                        viewModelAppGetName = viewModelAppGetValue.get("name");
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The cast requires "icon" to be absent or a String; name and version must likewise be
            // absent or CharSequence values.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, (java.lang.String)viewModelAppGetIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) viewModelAppGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) viewModelAppGetVersion);
        }
        // Click listeners and the first button's background are applied only on full invalidation,
        // because none of them depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback110);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView5, appStoreItemViewModelButtonBackground);
            this.mboundView6.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The margin is 0 when isEnd is true and 15 otherwise; it goes in the third position,
            // and null is passed in the other positions.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView7, null, null, viewModelIsEndMargin, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.AppStoreItemViewModel viewModel = mViewModel;



        // Source 1 comes from mCallback110 on view 5 and source 2 from mCallback111 on view 6; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {

                // Each case checks the local copy, so a click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInstallClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnd
        flag 1 (0x2L): viewModel.isStart
        flag 2 (0x4L): viewModel.app
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.isStart.getValue()) is false
        flag 6 (0x40L): safeUnbox(viewModel.isStart.getValue()) is true
        flag 7 (0x80L): safeUnbox(viewModel.isEnd.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.isEnd.getValue()) is true
    flag mapping end*/
}
