/*
 * Keeps the splash ImageView's picture in step with the SplashViewModel's splashDrawableId
 * LiveData. setViewModel, invalidateAll and a reported change of the observed LiveData
 * (onFieldChange) only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the same lock and, if any is set, reads the current drawable id and
 * applies it. mDirtyFlags starts with every bit set, so the first pass always runs.
 */
package cn.talrira.emp.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.splash.BR;
import cn.talrira.emp.splash.viewmodel.SplashViewModel;

/**
 * Shows the splash image: viewModel.splashDrawableId, when the AppService gives one.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the two views into bindings[0] (the FrameLayout)
        // and bindings[1] (the ImageView), which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced, so the next pass rereads splashDrawableId from
            // the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the drawable-id LiveData, is observed; a change there sets 0x1, and
        // returning true makes the base class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Copy and reset under the lock, so bits set by another thread during the pass stay
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelSplashDrawableId = null;
        Integer viewModelSplashDrawableIdGetValue = null;

        // 0x7 covers all three bits (drawable id changed, view model replaced, full rebind), and
        // any of them leads to the same reread.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSplashDrawableId = viewModel.getSplashDrawableId();
            }
            // Runs even when the view model is null: slot 0 then follows the new LiveData, or with
            // null stops following the old one.
            updateLiveDataRegistration(0, viewModelSplashDrawableId);
            if (viewModelSplashDrawableId != null) {
                viewModelSplashDrawableIdGetValue = viewModelSplashDrawableId.getValue();
            }
            // A null view model, LiveData or value leaves the ImageView with whatever image it had
            // before.
            if (viewModelSplashDrawableIdGetValue != null) {
                this.mboundView1.setImageResource(viewModelSplashDrawableIdGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.splashDrawableId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
