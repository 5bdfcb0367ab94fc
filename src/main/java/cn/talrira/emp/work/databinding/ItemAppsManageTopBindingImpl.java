/*
 * Binds an AppsManageTopViewModel to a FlexboxLayout row of six EmpImageViews and one EmpButton.
 * Each image view shows the String from one of the six LiveData fields imageSrc1 to imageSrc6 via
 * ImageViewAdapter.setImageSrc, and a click on the button calls onEditClick on the view model.
 * Bits 0x1 to 0x20 record changes in the six LiveData slots, 0x40 a new view model and 0x80 a full
 * invalidation. Each image section's mask adds 0xc0 to its own bit, so a new view model or an
 * invalidation refreshes all six images.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * The Listener interface lets the OnClickListener built in the constructor, which receives this
 * binding and source id 1, route button clicks into _internalCallbackOnClick.
 */
public class ItemAppsManageTopBindingImpl extends ItemAppsManageTopBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemAppsManageTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: bindings[0] is the root, bindings[1] to bindings[6] are the
        // image views and bindings[7] is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAppsManageTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are declared. Slot order is not view order: slots 0 to 5 hold
        // imageSrc6, imageSrc1, imageSrc4, imageSrc5, imageSrc2 and imageSrc3.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // This is called after mCallback23 has been assigned, so the first binding pass attaches a
        // non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that re-attaches the click listener, and it is also
                // included in every image section's mask.
                mDirtyFlags = 0x80L;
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
            setViewModel((cn.talrira.emp.work.viewmodel.AppsManageTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsManageTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 refreshes all six images, but the click listener is not reattached because it
            // reads mViewModel at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must agree with the slot number passed to updateLiveDataRegistration for the
        // same field; for example, slot 0 is imageSrc6.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageSrc6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageSrc1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageSrc4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageSrc5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageSrc2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageSrc3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets only its slot's bit and only for BR._all. For imageSrc6 that
     * bit is 0x1, which only the 0xc1 sections test.
     */
    private boolean onChangeViewModelImageSrc6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageSrc1 sits in slot 1, so its bit is 0x2.
     */
    private boolean onChangeViewModelImageSrc1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageSrc4 sits in slot 2, so its bit is 0x4.
     */
    private boolean onChangeViewModelImageSrc4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageSrc5 sits in slot 3, so its bit is 0x8.
     */
    private boolean onChangeViewModelImageSrc5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageSrc2 sits in slot 4, so its bit is 0x10.
     */
    private boolean onChangeViewModelImageSrc2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageSrc3 sits in slot 5, so its bit is 0x20.
     */
    private boolean onChangeViewModelImageSrc3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under one lock, so a LiveData update that arrives mid-pass
        // sets bits that a later pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageSrc6GetValue = null;
        cn.talrira.emp.work.viewmodel.AppsManageTopViewModel viewModel = mViewModel;
        java.lang.String viewModelImageSrc1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc1 = null;
        java.lang.String viewModelImageSrc4GetValue = null;
        java.lang.String viewModelImageSrc5GetValue = null;
        java.lang.String viewModelImageSrc2GetValue = null;
        java.lang.String viewModelImageSrc3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc3 = null;

        // 0xff covers all eight bits, so the method does nothing when no change has been recorded.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is 0x80|0x40|0x1: an invalidation, a new view model, or a change to
                // imageSrc6.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSrc6
                            viewModelImageSrc6 = viewModel.imageSrc6;
                        }
                        // Moves slot 0's observer to the current imageSrc6 LiveData, or drops it
                        // when the view model is null.
                        updateLiveDataRegistration(0, viewModelImageSrc6);


                        if (viewModelImageSrc6 != null) {
                            // read viewModel.imageSrc6.getValue()
                            viewModelImageSrc6GetValue = viewModelImageSrc6.getValue();
                        }
                }
                // 0xc2 is 0x80|0x40|0x2, which selects imageSrc1.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSrc1
                            viewModelImageSrc1 = viewModel.imageSrc1;
                        }
                        updateLiveDataRegistration(1, viewModelImageSrc1);


                        if (viewModelImageSrc1 != null) {
                            // read viewModel.imageSrc1.getValue()
                            viewModelImageSrc1GetValue = viewModelImageSrc1.getValue();
                        }
                }
                // 0xc4 is 0x80|0x40|0x4, which selects imageSrc4.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSrc4
                            viewModelImageSrc4 = viewModel.imageSrc4;
                        }
                        updateLiveDataRegistration(2, viewModelImageSrc4);


                        if (viewModelImageSrc4 != null) {
                            // read viewModel.imageSrc4.getValue()
                            viewModelImageSrc4GetValue = viewModelImageSrc4.getValue();
                        }
                }
                // 0xc8 is 0x80|0x40|0x8, which selects imageSrc5.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSrc5
                            viewModelImageSrc5 = viewModel.imageSrc5;
                        }
                        updateLiveDataRegistration(3, viewModelImageSrc5);


                        if (viewModelImageSrc5 != null) {
                            // read viewModel.imageSrc5.getValue()
                            viewModelImageSrc5GetValue = viewModelImageSrc5.getValue();
                        }
                }
                // 0xd0 is 0x80|0x40|0x10, which selects imageSrc2.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSrc2
                            viewModelImageSrc2 = viewModel.imageSrc2;
                        }
                        updateLiveDataRegistration(4, viewModelImageSrc2);


                        if (viewModelImageSrc2 != null) {
                            // read viewModel.imageSrc2.getValue()
                            viewModelImageSrc2GetValue = viewModelImageSrc2.getValue();
                        }
                }
                // 0xe0 is 0x80|0x40|0x20, which selects imageSrc3.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSrc3
                            viewModelImageSrc3 = viewModel.imageSrc3;
                        }
                        updateLiveDataRegistration(5, viewModelImageSrc3);


                        if (viewModelImageSrc3 != null) {
                            // read viewModel.imageSrc3.getValue()
                            viewModelImageSrc3GetValue = viewModelImageSrc3.getValue();
                        }
                }
        }
        // For example, when imageSrc1 posts a new value, only bit 0x2 is set. Only this 0xc2 block
        // then runs, so mboundView1 is updated and the other five images are left untouched.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The third argument is always null. A null source string is passed on to the adapter
            // unchanged.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, viewModelImageSrc1GetValue, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, viewModelImageSrc2GetValue, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView3, viewModelImageSrc3GetValue, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView4, viewModelImageSrc4GetValue, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView5, viewModelImageSrc5GetValue, null);
        }
        // mboundView6 is keyed on slot 0's bit (0x1), since slot 0 holds imageSrc6.
        if ((dirtyFlags & 0xc1L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView6, viewModelImageSrc6GetValue, null);
        }
        // The listener is set only during a full invalidation, which happens in the constructor or
        // in invalidateAll; later passes leave it attached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView7.setOnClickListener(mCallback23);
        }
    }

    /**
     * sourceId is not examined here, because this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a view model set after binding still receives
        // clicks without the listener being reattached.
        cn.talrira.emp.work.viewmodel.AppsManageTopViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set, or after it has been cleared to null,
        // does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onEditClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
