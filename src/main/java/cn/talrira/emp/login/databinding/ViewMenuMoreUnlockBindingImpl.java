/*
 * Drives the unlock-options menu from UnlockBaseViewModel. Five LiveData<Boolean> flags control
 * whether the first five rows are shown, and seven click callbacks forward taps to the model's
 * handlers. A row index is used three ways: as the LiveData slot, as the dirty bit (1 << i) and as
 * the position in the rows array. Click id i+1 belongs to the same row. setViewModel sets bit
 * 0x20, and invalidateAll sets 0x40. executeBindings loops over the rows and updates only those
 * whose bit, or one of those two shared bits, is set.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel;

/**
 * The "more unlock ways" menu: one row per unlock kind, shown while its flag is true, then
 * switch-user and cancel rows.
 */
public class ViewMenuMoreUnlockBindingImpl extends ViewMenuMoreUnlockBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts or extra view ids, so mapBindings locates the eight views only through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ViewMenuMoreUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root layout at index 0, the five flagged rows at 1–5, and the
        // two fixed rows at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMenuMoreUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each visibility flag, with slot numbers 0–4 matching the
        // order of the flags array.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 7);
        // The full-refresh bit set here makes the first pass register all five flags and attach
        // all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. Because 0x40 appears in every row's mask and in the
                // listener check, this single bit is enough to refresh everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((UnlockBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnlockBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit is in each row's mask, so swapping the model re-registers and re-evaluates
            // all five flags.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // For example, a change to isGestureEnabled arrives on slot 3 and sets bit 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returns true for any of the five flag slots, so each of them schedules a rebind.
        return localFieldId >= 0 && localFieldId <= 4;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass be
            // caught by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnlockBaseViewModel viewModel = mViewModel;
        // With no model, every entry stays null, and the loop hides all five rows.
        LiveData<Boolean>[] flags = new LiveData[5];
        if (viewModel != null) {
            flags[0] = viewModel.isCaCertUnlockSupported;
            flags[1] = viewModel.isPasswordUnlockEnabled;
            flags[2] = viewModel.isMobileCodeSupported;
            flags[3] = viewModel.isGestureEnabled;
            flags[4] = viewModel.isFingerprintEnabled;
        }
        // The row order must match the flags order, because index i pairs flags[i] with rows[i].
        android.widget.TextView[] rows = {mboundView1, mboundView2, mboundView3, mboundView4, mboundView5};
        for (int i = 0; i < 5; i++) {
            // The mask joins the row's own bit with 0x60. With only bit 0x8 set, only i = 3 (the
            // gesture row) is updated.
            if ((dirtyFlags & ((1L << i) | 0x60L)) != 0) {
                // Passing null unregisters the old model's LiveData for that slot.
                updateLiveDataRegistration(i, flags[i]);
                // A missing LiveData or a null value counts as false, so the row is GONE rather
                // than merely invisible and takes no space.
                boolean visible = flags[i] != null && androidx.databinding.ViewDataBinding.safeUnbox(flags[i].getValue());
                rows[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The switch-user and cancel rows (6 and 7) get listeners but are never hidden.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap that arrives before a model is attached does nothing.
        UnlockBaseViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // The first six handlers receive the tapped view. The close handler takes no
                // argument.
                viewModel.onCaCertUnlockClick(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onPasswordUnlockClick(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onCodeUnlockClick(callbackArg_0);
                break;
            }
            case 4: {
                viewModel.onGestureUnlockClick(callbackArg_0);
                break;
            }
            case 5: {
                viewModel.onFingerprintUnlockClick(callbackArg_0);
                break;
            }
            case 6: {
                viewModel.onSwitchUserClick(callbackArg_0);
                break;
            }
            case 7: {
                viewModel.onCloseMenuClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCaCertUnlockSupported
        flag 1 (0x2L): viewModel.isPasswordUnlockEnabled
        flag 2 (0x4L): viewModel.isMobileCodeSupported
        flag 3 (0x8L): viewModel.isGestureEnabled
        flag 4 (0x10L): viewModel.isFingerprintEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
