/*
 * Concrete binding for the permission screen: it shows storage, location and camera tiles as
 * checked or unchecked from three MutableLiveData<Boolean> flags on PermissionViewModel, and
 * routes taps to that model. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * onFieldChange when a LiveData updates, or by invalidateAll, and each leads to a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the tiles whose
 * bits are set. Taps go through four OnClickListener wrappers that call back into
 * _internalCallbackOnClick with a source id from 1 to 4.
 */
package cn.talrira.emp.more.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.generated.callback.OnClickListener;
import cn.talrira.emp.more.viewmodel.PermissionViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the camera, storage and location LiveData as changed, 0x8 a new
     * model and 0x10 a full invalidation. Higher bits only ever appear in executeBindings' local
     * copy. The starting value -1 is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views come in frame and corner-image pairs: 1 with 2 for storage, 3 with 4 for location, and
     * 5 with 6 for camera. mboundView7 is the agree button, and mboundView0 is the root, which has
     * nothing bound to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView7;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * The numbers in these names differ from the source ids given to OnClickListener: 39 is id 1
     * (storage), 40 is id 2 (location), 41 is id 3 (camera) and 42 is id 4 (agree).
     */
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 views, returned in an array indexed 0 to 7 that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observation slot per LiveData flag, numbered 0, 1 and 2 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings installs the listeners and button
        // colour and fills all three tiles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 is part of every mask in
                // executeBindings and so already covers all work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the ones set before the first bind.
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
            setViewModel((cn.talrira.emp.more.viewmodel.PermissionViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.PermissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three tile masks, so a new model re-reads every flag and
            // re-registers every observer. Listeners and the button colour, guarded by 0x10 alone,
            // stay as they were.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is camera, 1 storage and
        // 2 location. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStorageEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLocationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCameraEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets camera bit 0x1 and returns true so a rebind
        // follows. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStorageEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStorageEnabled, int fieldId) {
        // Same rule as the camera case, setting storage bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLocationEnabled, int fieldId) {
        // Same rule again, setting location bit 0x4.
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
            // Copying and clearing inside the lock means a change arriving mid-binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every block below works from this snapshot.
        PermissionViewModel viewModel = mViewModel;
        // The theme colour is read only on a full invalidation. Otherwise it stays 0 and is not
        // applied.
        int buttonBgColor = (dirtyFlags & 0x10L) != 0 ? ThemeManager.buttonBgColor : 0;
        boolean cameraEnabled = false;
        boolean storageEnabled = false;
        boolean locationEnabled = false;
        Drawable cameraBackground = null;
        Drawable storageBackground = null;
        Drawable locationBackground = null;

        // 0x1f is the union of the five input bits. Each tile mask joins one LiveData bit with 0x8
        // and 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 for camera.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> viewModelIsCameraEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isCameraEnabled()
                    viewModelIsCameraEnabled = viewModel.isCameraEnabled();
                }
                // Re-points slot 0 at the current LiveData, so swapping or clearing the model
                // moves observation with it. safeUnbox below turns a null model, LiveData or value
                // into false, which leaves the tile unchecked.
                updateLiveDataRegistration(0, viewModelIsCameraEnabled);
                // read viewModel.isCameraEnabled().getValue()
                cameraEnabled = ViewDataBinding.safeUnbox(viewModelIsCameraEnabled != null ? viewModelIsCameraEnabled.getValue() : null);
                // Records which corner resource the camera tile needs: 0x400, part of 0x540, for
                // checked, or 0x200, part of 0x2a0, for unchecked.
                if (cameraEnabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                // The chosen drawable is applied to the camera frame mboundView5 further down.
                cameraBackground = AppCompatResources.getDrawable(mboundView5.getContext(), cameraEnabled ? R.drawable.more_permission_border_checked_bg : R.drawable.more_permission_border_bg);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> viewModelIsStorageEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isStorageEnabled()
                    viewModelIsStorageEnabled = viewModel.isStorageEnabled();
                }
                updateLiveDataRegistration(1, viewModelIsStorageEnabled);
                // read viewModel.isStorageEnabled().getValue()
                storageEnabled = ViewDataBinding.safeUnbox(viewModelIsStorageEnabled != null ? viewModelIsStorageEnabled.getValue() : null);
                // Storage uses 0x100 for checked and 0x80 for unchecked, matching the corner
                // masks.
                if (storageEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                storageBackground = AppCompatResources.getDrawable(mboundView1.getContext(), storageEnabled ? R.drawable.more_permission_border_checked_bg : R.drawable.more_permission_border_bg);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Boolean> viewModelIsLocationEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isLocationEnabled()
                    viewModelIsLocationEnabled = viewModel.isLocationEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsLocationEnabled);
                // read viewModel.isLocationEnabled().getValue()
                locationEnabled = ViewDataBinding.safeUnbox(viewModelIsLocationEnabled != null ? viewModelIsLocationEnabled.getValue() : null);
                // Location uses 0x40 for checked and 0x20 for unchecked.
                if (locationEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                locationBackground = AppCompatResources.getDrawable(mboundView3.getContext(), locationEnabled ? R.drawable.more_permission_border_checked_bg : R.drawable.more_permission_border_bg);
            }
        }
        // 0x540 holds the three checked bits and 0x2a0 the three unchecked ones, so each corner id
        // is resolved only if some tile needs it. For example, if only camera turns true, 0x400 is
        // set, checkedCorner gets the checked mipmap and uncheckedCorner stays 0.
        int checkedCorner = (dirtyFlags & 0x540L) != 0 ? R.mipmap.more_permission_right_bottom_corner_checked : 0;
        int uncheckedCorner = (dirtyFlags & 0x2a0L) != 0 ? R.mipmap.more_permission_right_bottom_corner : 0;
        // A tile's choice always lands on a resolved id, because a checked tile set a bit in 0x540
        // and an unchecked one a bit in 0x2a0. The 0 used for a clean tile is never applied.
        int locationCorner = (dirtyFlags & 0x1cL) != 0 ? (locationEnabled ? checkedCorner : uncheckedCorner) : 0;
        int storageCorner = (dirtyFlags & 0x1aL) != 0 ? (storageEnabled ? checkedCorner : uncheckedCorner) : 0;
        int cameraCorner = (dirtyFlags & 0x19L) != 0 ? (cameraEnabled ? checkedCorner : uncheckedCorner) : 0;

        // Unless 0x1a is set, the storage frame and its corner keep whatever they showed before.
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView1 - setBackground
            ViewBindingAdapter.setBackground(this.mboundView1, storageBackground);
            ImageViewAdapter.setImageResId(this.mboundView2, storageCorner);
        }
        // Listeners and the button colour are set only on a full invalidation, such as the one the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView3.setOnClickListener(mCallback40);
            this.mboundView5.setOnClickListener(mCallback41);
            this.mboundView7.setOnClickListener(mCallback42);
            ViewAdapter.setBackgroundColorInt(this.mboundView7, buttonBgColor);
        }
        // Location frame and corner, refreshed only under 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {
            // mboundView3 - setBackground
            ViewBindingAdapter.setBackground(this.mboundView3, locationBackground);
            ImageViewAdapter.setImageResId(this.mboundView4, locationCorner);
        }
        // Camera frame and corner, refreshed only under 0x19.
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView5 - setBackground
            ViewBindingAdapter.setBackground(this.mboundView5, cameraBackground);
            ImageViewAdapter.setImageResId(this.mboundView6, cameraCorner);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null test, so the test and the call
        // see the same object. A tap with no model set does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback39 on the storage frame mboundView1.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                cn.talrira.emp.more.viewmodel.PermissionViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStorageClick();
                }
                break;
            }
            // Id 2 comes from mCallback40 on the location frame mboundView3.
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                cn.talrira.emp.more.viewmodel.PermissionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLocationClick();
                }
                break;
            }
            // Id 3 comes from mCallback41 on the camera frame mboundView5.
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                cn.talrira.emp.more.viewmodel.PermissionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCameraClick();
                }
                break;
            }
            // Id 4 comes from mCallback42 on the button mboundView7.
            case 4: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                cn.talrira.emp.more.viewmodel.PermissionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAgreeClick();
                }
                break;
            }
        }
    }
}
