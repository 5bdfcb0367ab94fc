/*
 * Keeps one image view in step with a NavImageButtonViewModel. The item LiveData and setViewModel
 * only set bits in mDirtyFlags and request a rebind; executeBindings then reads the icon string
 * from the item's JSONObject and passes it to ImageViewAdapter.setImageSrc. Clicks go through
 * mCallback1 to the current view model's onButtonClick.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * Binds a NavImageButtonViewModel to one image button: the icon of viewModel.item, and a click
 * that calls onButtonClick. Dirty bits: 0x1 item, 0x2 view model replaced, 0x4 full rebind.
 */
public class ViewImageButtonBindingImpl extends ViewImageButtonBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is bound by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewImageButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the single tagged view, the root image, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewImageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 observes viewModel.item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Runs after the view and callback are stored, so the first pass finds both; mDirtyFlags
        // becomes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x4 lies in both masks that executeBindings
                // tests, 0x7 and 0x4.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.NavImageButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NavImageButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in mask 0x7, so the next pass re-reads item from the new view model and
            // re-registers observer 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem, int fieldId) {
        // Only a whole-value change counts; other field ids return false and request nothing.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change that arrives during the
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.NavImageButtonViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem = null;
        com.alibaba.fastjson.JSONObject viewModelItemGetValue = null;
        java.lang.String viewModelItemIcon = null;

        // All three bits share this one mask, so any change re-reads item, re-registers it and
        // reloads the icon.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Moves observer 0 onto the current item LiveData, or to null when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemGetValue = viewModelItem.getValue();
                }


                // The icon stays null if the view model, the LiveData or its value is null;
                // getString also returns null when there is no icon key.
                if (viewModelItemGetValue != null) {
                    // read viewModel.item.getValue().getString("icon")
                    viewModelItemIcon = viewModelItemGetValue.getString("icon");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called even when the icon is null; the third argument is always null here.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView0, viewModelItemIcon, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        cn.talrira.emp.work.viewmodel.NavImageButtonViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if ((viewModel) != (null)) {


            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
