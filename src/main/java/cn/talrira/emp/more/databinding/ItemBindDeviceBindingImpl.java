/*
 * Keeps the seven views of a bound-device row in step with a BindDeviceItemViewModel. The icon,
 * model name and product name come from the device JSONObject, the top divider's visibility comes
 * from isStart, the bottom divider's margin comes from isEnd, and the item layout gets a click
 * listener. setViewModel and the LiveData change hooks only OR bits into mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes all pending bits at once,
 * re-reads only the view-model fields whose bits are set, re-registers the LiveData it reads, and
 * writes only the views those bits affect. Clicks reach _internalCallbackOnClick and are forwarded
 * to onItemClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class ItemBindDeviceBindingImpl extends ItemBindDeviceBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id table, mapBindings collects the seven views
        // from their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mRootLayout;
    @NonNull
    private final android.view.View mTopDivider;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mItemLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mIconView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mModelNameView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mProductNameView;
    @NonNull
    private final android.view.View mBottomDivider;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;

    public ItemBindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array that mapBindings fills, and its indices 0 to 6 match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, 0 for device, 1 for isEnd and 2 for isStart, match the ids
        // passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mRootLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each view's tag is cleared once it has been collected, so the tag is no longer taken up
        // by the binding.
        this.mRootLayout.setTag(null);
        this.mTopDivider = (android.view.View) bindings[1];
        this.mTopDivider.setTag(null);
        this.mItemLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mItemLayout.setTag(null);
        this.mIconView = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mIconView.setTag(null);
        this.mModelNameView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mModelNameView.setTag(null);
        this.mProductNameView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mProductNameView.setTag(null);
        this.mBottomDivider = (android.view.View) bindings[6];
        this.mBottomDivider.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mItemClickCallback = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Queues a first full pass so that every view is written before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still rebinds everything, because 0x10 is part of each mask in
                // executeBindings: 0x19, 0x1a and 0x1c for the data and 0x10 for the listener. It
                // replaces the all-ones value the field starts with.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left by setViewModel before the rebind ran, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.BindDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.BindDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model makes all three
            // LiveData fields be read again and re-observed.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so 0, 1 and 2 map
        // to device, isEnd and isStart; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevice((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelDevice, int fieldId) {
        // A LiveData change arrives as BR._all; only then is bit 0x1 set, and the true result
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        // Same pattern for isEnd, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        // Same pattern for isStart, using bit 0x4.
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
            // The bits are copied and cleared under the same lock the setters use, so a change
            // that arrives during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.BindDeviceItemViewModel viewModel = mViewModel;
        java.lang.Object deviceProductName = null;
        java.lang.Object deviceModelName = null;
        java.lang.Object deviceIcon = null;
        int viewModelIsEndMargin = 0;
        int viewModelIsStartVisibility = 0;

        // 0x1f covers flags 0 to 4: the three LiveData fields, the view model and the full-pass
        // bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is device 0x1, viewModel 0x8 and full pass 0x10. For example, only a device
            // change gives 0x1 and runs this block but not the isEnd or isStart blocks.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.device
                androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelDevice = null;
                if (viewModel != null) {
                    viewModelDevice = viewModel.device;
                }
                // Moves the slot-0 observer to the current device LiveData; passing null drops the
                // observation when there is no view model.
                updateLiveDataRegistration(0, viewModelDevice);

                com.alibaba.fastjson.JSONObject viewModelDeviceGetValue = null;
                if (viewModelDevice != null) {
                    // read viewModel.device.getValue()
                    viewModelDeviceGetValue = viewModelDevice.getValue();
                }

                // If the view model, the LiveData or its value is null, all three values stay null
                // and the icon and text views are bound with null.
                if (viewModelDeviceGetValue != null) {
                    // read viewModelDeviceGetValue.get("productName")
                    deviceProductName = viewModelDeviceGetValue.get("productName");
                    // read viewModelDeviceGetValue.get("modelName")
                    deviceModelName = viewModelDeviceGetValue.get("modelName");
                    // read viewModelDeviceGetValue.get("icon")
                    deviceIcon = viewModelDeviceGetValue.get("icon");
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isEnd
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
                if (viewModel != null) {
                    viewModelIsEnd = viewModel.isEnd;
                }
                updateLiveDataRegistration(1, viewModelIsEnd);

                java.lang.Boolean viewModelIsEndGetValue = null;
                if (viewModelIsEnd != null) {
                    // read viewModel.isEnd.getValue()
                    viewModelIsEndGetValue = viewModelIsEnd.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
                boolean viewModelIsEndSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                // Records the chosen branch as flag 6 or 5 in the local copy only; mDirtyFlags is
                // not changed.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsEndSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // safeUnbox turns a null Boolean into false, so a missing isEnd gives margin 65,
                // and only isEnd true gives 0.
                viewModelIsEndMargin = viewModelIsEndSafeUnbox ? 0 : 65;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.isStart
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
                if (viewModel != null) {
                    viewModelIsStart = viewModel.isStart;
                }
                updateLiveDataRegistration(2, viewModelIsStart);

                java.lang.Boolean viewModelIsStartGetValue = null;
                if (viewModelIsStart != null) {
                    // read viewModel.isStart.getValue()
                    viewModelIsStartGetValue = viewModelIsStart.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue())
                boolean viewModelIsStartSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsStartSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null or false isStart hides the top divider with GONE; only true shows it.
                viewModelIsStartVisibility = viewModelIsStartSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs for isStart, view-model or full-pass changes, which are the same bits that computed
        // the visibility above.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mTopDivider.setVisibility(viewModelIsStartVisibility);
        }
        // The listener is attached only on the full pass. setViewModel never sets 0x10, and the
        // callback reads mViewModel at click time, so it needs no rebinding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mItemLayout.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The casts expect icon to be a String and both names to be CharSequence values; any
            // other JSON value type here throws ClassCastException.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mIconView, (java.lang.String) deviceIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mModelNameView, (java.lang.CharSequence) deviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mProductNameView, (java.lang.CharSequence) deviceProductName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the third margin argument is given, the isEnd-based 0 or 65; the other three
            // are passed as null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mBottomDivider, null, null, viewModelIsEndMargin, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        cn.talrira.emp.more.viewmodel.BindDeviceItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // A click while no view model is set is ignored.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            // The clicked view, which is the item layout, is passed through to the view model.
            viewModel.onItemClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.device
        flag 1 (0x2L): viewModel.isEnd
        flag 2 (0x4L): viewModel.isStart
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 65
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 65
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStart.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
