/*
 * Binds one list item to a CustomAppsManageAppViewModel. It shows an image, a title and a download
 * progress circle, plus two image views shown or hidden by flags, and it passes clicks on the root
 * and on the FlexboxLayout to the view model. Seven LiveData values are observed as local fields 0
 * to 6, and one of them, isEditMode, comes from the view model's nested viewModel. Each change
 * sets one bit in mDirtyFlags, setViewModel sets 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears those bits, re-reads and re-registers only the dirty LiveData,
 * derives visibility and colour values, and writes them into the eight cached views.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * Implements the OnClickListener.Listener interface so that the two click listeners made in the
 * constructor report back through _internalCallbackOnClick with their own source id.
 */
public class ItemCustomAppsManageAppBindingImpl extends ItemCustomAppsManageAppBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-to-index entries to
     * resolve for this layout.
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Image view loaded from viewModel.imageSrc.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    /**
     * Container that is visible only while isDownloading is true, always together with
     * mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Progress circle: its visibility follows isDownloading and its progress follows
     * downloadProgress.
     */
    @NonNull
    private final com.dinuscxj.progressbar.CircleProgressBar mboundView3;
    /**
     * Text view showing viewModel.title.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    /**
     * Visible only while edit mode is on; its clicks go to onIconClick through source id 2.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * Visible only when isPlusShow and edit mode are both true.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    /**
     * Visible only when isMinusShow and edit mode are both true.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;

    /**
     * mapBindings collects the layout's views into an array of 8, and indexes 0 to 7 are the ones
     * cast in the private constructor.
     */
    public ItemCustomAppsManageAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomAppsManageAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable local fields, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag that let mapBindings find each view is cleared once the view is cached.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dinuscxj.progressbar.CircleProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick; executeBindings gives id
        // 1 to the root view and id 2 to the FlexboxLayout.
        mCallback12 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        // The callbacks must exist before this first bind request, because the pass it schedules
        // attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in. Every view-update mask in executeBindings contains
     * 0x100, so the next pass recomputes and rewrites every view and re-attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones value the field holds before the
     * constructor calls invalidateAll.
     */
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
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * is not part of this layout. An object of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.CustomAppsManageAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in every view-update mask, so a new view model, or null, causes all seven
     * LiveData values to be read again and their observers to move to the new instances on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CustomAppsManageAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a local field id, as registered with updateLiveDataRegistration, to its dirty bit: id n
     * sets bit 1<<n, so id 4 (isDownloading) sets 0x10. Unknown ids return false, meaning nothing
     * was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloadProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImageSrc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMinusShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlusShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit and returns true; any other field id is
     * ignored. The six handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDownloading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMinusShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMinusShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlusShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlusShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the dirty values, derive visibility and colour, then write only
     * the views whose masks match. Bits above 0x100 (0x200 to 0x400000) are set only on the local
     * copy to record which branch a condition took; they never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change reported while this pass
        // runs sets a fresh bit and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // is called meanwhile.
        cn.talrira.emp.work.viewmodel.CustomAppsManageAppViewModel viewModel = mViewModel;
        // Each of these defaults is kept when its block is skipped. A view is always written under
        // the same mask as the block that computes its value, so a skipped default is never
        // written to a view.
        int viewModelIsMinusShowViewVISIBLEViewGONE = 0;
        int viewModelIsPlusShowViewVISIBLEViewGONE = 0;
        int viewModelViewModelIsEditModeViewVISIBLEViewGONE = 0;
        int viewModelIsDownloadingViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelDownloadProgressGetValue = null;
        java.lang.String viewModelImageSrcGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelViewModelIsEditModeGetValueAndroidColorFFFFFFViewModelViewModelIsEditModeGetValueAndroidColorF6F6F6 = null;
        boolean viewModelViewModelIsEditMode = false;
        java.lang.Boolean viewModelIsEditModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditMode = null;
        cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel viewModelViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDownloading = null;
        java.lang.Boolean viewModelIsDownloadingGetValue = null;
        boolean viewModelIsDownloadingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMinusShow = null;
        java.lang.Boolean viewModelIsMinusShowGetValue = null;
        boolean viewModelIsMinusShowSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlusShow = null;
        java.lang.Boolean viewModelIsPlusShowGetValue = null;
        boolean viewModelIsPlusShowSafeUnbox = false;
        boolean viewModelIsMinusShowAndEditMode = false;
        boolean viewModelIsPlusShowAndEditMode = false;

        // 0x1ff covers the nine data bits 0x1 to 0x100; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is edit mode, a new view model or invalidate all. With a null view model or
            // nested viewModel, the value stays null, safeUnbox turns it into false, and the row
            // gets "#FFFFFF" and a hidden FlexboxLayout.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }


                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isEditMode
                        viewModelIsEditMode = viewModelViewModel.isEditMode;
                    }
                    // Id 0 now observes the current isEditMode LiveData and drops any earlier one;
                    // a null argument leaves id 0 unobserved.
                    updateLiveDataRegistration(0, viewModelIsEditMode);


                    if (viewModelIsEditMode != null) {
                        // read viewModel.viewModel.isEditMode.getValue()
                        viewModelIsEditModeGetValue = viewModelIsEditMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue())
                    viewModelViewModelIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditModeGetValue);
                // Records in the local copy which branch edit mode took: 0x400 and 0x4000 for
                // true, 0x200 and 0x2000 for false.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelViewModelIsEditMode) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue()) ? "#F6F6F6" : "#FFFFFF"
                    viewModelViewModelIsEditModeGetValueAndroidColorFFFFFFViewModelViewModelIsEditModeGetValueAndroidColorF6F6F6 = ((viewModelViewModelIsEditMode) ? ("#F6F6F6") : ("#FFFFFF"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelViewModelIsEditModeViewVISIBLEViewGONE = ((viewModelViewModelIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x182 is title, a new view model or invalidate all; a null LiveData or value reaches
            // the text view as null.
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }

            // 0x184 covers downloadProgress; a null Integer is passed to the progress adapter
            // unchanged.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.downloadProgress
                        viewModelDownloadProgress = viewModel.downloadProgress;
                    }
                    updateLiveDataRegistration(2, viewModelDownloadProgress);


                    if (viewModelDownloadProgress != null) {
                        // read viewModel.downloadProgress.getValue()
                        viewModelDownloadProgressGetValue = viewModelDownloadProgress.getValue();
                    }
            }

            // 0x188 covers imageSrc; its value, possibly null, goes to the image adapter.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageSrc
                        viewModelImageSrc = viewModel.imageSrc;
                    }
                    updateLiveDataRegistration(3, viewModelImageSrc);


                    if (viewModelImageSrc != null) {
                        // read viewModel.imageSrc.getValue()
                        viewModelImageSrcGetValue = viewModelImageSrc.getValue();
                    }
            }

            // 0x190 covers isDownloading; the single VISIBLE or GONE result is applied to both
            // mboundView2 and mboundView3.
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isDownloading
                        viewModelIsDownloading = viewModel.isDownloading;
                    }
                    updateLiveDataRegistration(4, viewModelIsDownloading);


                    if (viewModelIsDownloading != null) {
                        // read viewModel.isDownloading.getValue()
                        viewModelIsDownloadingGetValue = viewModelIsDownloading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading.getValue())
                    viewModelIsDownloadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadingGetValue);
                // Branch bit 0x1000 marks true and 0x800 marks false.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsDownloadingSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDownloadingViewVISIBLEViewGONE = ((viewModelIsDownloadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a1 includes bit 0x1, so a change of edit mode also re-reads isMinusShow, because
            // that image's visibility depends on both.
            if ((dirtyFlags & 0x1a1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMinusShow
                        viewModelIsMinusShow = viewModel.isMinusShow;
                    }
                    updateLiveDataRegistration(5, viewModelIsMinusShow);


                    if (viewModelIsMinusShow != null) {
                        // read viewModel.isMinusShow.getValue()
                        viewModelIsMinusShowGetValue = viewModelIsMinusShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMinusShow.getValue())
                    viewModelIsMinusShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMinusShowGetValue);
                // Branch bit 0x10000 marks isMinusShow true; the block below tests that bit to
                // decide whether edit mode must be read.
                if((dirtyFlags & 0x1a1L) != 0) {
                    if(viewModelIsMinusShowSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // 0x1c1 likewise includes 0x1, because the plus image depends on both isPlusShow and
            // edit mode.
            if ((dirtyFlags & 0x1c1L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isPlusShow
                        viewModelIsPlusShow = viewModel.isPlusShow;
                    }
                    updateLiveDataRegistration(6, viewModelIsPlusShow);


                    if (viewModelIsPlusShow != null) {
                        // read viewModel.isPlusShow.getValue()
                        viewModelIsPlusShowGetValue = viewModelIsPlusShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlusShow.getValue())
                    viewModelIsPlusShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlusShowGetValue);
                // Branch bit 0x400000 marks isPlusShow true; it is also tested by the block below.
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(viewModelIsPlusShowSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // isEditMode is needed when isMinusShow or isPlusShow is true
        if ((dirtyFlags & 0x410000L) != 0) {
                // Example: only isMinusShow changes, to true, so dirtyFlags is 0x20. The 0x181
                // block was skipped and edit mode still holds its default false, but 0x10000 is
                // now set, so edit mode is read here before the minus visibility is derived. When
                // both show flags are false this read is skipped, because the AND below is false
                // anyway.
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.viewModel;
                }


                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.isEditMode
                    viewModelIsEditMode = viewModelViewModel.isEditMode;
                }
                updateLiveDataRegistration(0, viewModelIsEditMode);


                if (viewModelIsEditMode != null) {
                    // read viewModel.viewModel.isEditMode.getValue()
                    viewModelIsEditModeGetValue = viewModelIsEditMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue())
                viewModelViewModelIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditModeGetValue);
            // This tests 0x181, not the show bits, so after a change to isMinusShow alone (0x20)
            // no edit-mode branch bits are added.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelViewModelIsEditMode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: isMinusShow true with edit mode false gives false, so mboundView7 is GONE; a
        // null view model gives false for both inputs with the same result.
        if ((dirtyFlags & 0x1a1L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMinusShow.getValue())) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue())) : (false)
                viewModelIsMinusShowAndEditMode = ((viewModelIsMinusShowSafeUnbox) ? ((viewModelViewModelIsEditMode)) : (false));
            if((dirtyFlags & 0x1a1L) != 0) {
                if(viewModelIsMinusShowAndEditMode) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMinusShow.getValue())) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue())) : (false)) ? View.VISIBLE : View.GONE
                viewModelIsMinusShowViewVISIBLEViewGONE = ((viewModelIsMinusShowAndEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the plus image: isPlusShow must be true and edit mode on, otherwise
        // mboundView6 is GONE.
        if ((dirtyFlags & 0x1c1L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlusShow.getValue())) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue())) : (false)
                viewModelIsPlusShowAndEditMode = ((viewModelIsPlusShowSafeUnbox) ? ((viewModelViewModelIsEditMode)) : (false));
            if((dirtyFlags & 0x1c1L) != 0) {
                if(viewModelIsPlusShowAndEditMode) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlusShow.getValue())) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewModel.isEditMode.getValue())) : (false)) ? View.VISIBLE : View.GONE
                viewModelIsPlusShowViewVISIBLEViewGONE = ((viewModelIsPlusShowAndEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate. They are fixed objects made in the
        // constructor, and they read mViewModel only when a click happens, so a new view model
        // needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
        }
        // Edit mode picks the root background, "#F6F6F6" when on and "#FFFFFF" when off or
        // unknown, with "#EEEEEE" passed as the adapter's third argument. The same value shows or
        // hides the FlexboxLayout.
        if ((dirtyFlags & 0x181L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, viewModelViewModelIsEditModeGetValueAndroidColorFFFFFFViewModelViewModelIsEditModeGetValueAndroidColorF6F6F6, "#EEEEEE");
            this.mboundView5.setVisibility(viewModelViewModelIsEditModeViewVISIBLEViewGONE);
        }
        // The image adapter is called with a null third argument; a missing imageSrc LiveData or
        // value reaches it as null.
        if ((dirtyFlags & 0x188L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, viewModelImageSrcGetValue, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView2.setVisibility(viewModelIsDownloadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsDownloadingViewVISIBLEViewGONE);
        }
        // Runs under 0x184, independent of isDownloading, so progress is updated even while the
        // circle is hidden.
        if ((dirtyFlags & 0x184L) != 0) {

            cn.talrira.emp.work.bindingadpter.CircleProgressBarAdapter.setProgress(this.mboundView3, viewModelDownloadProgressGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGetValue);
        }
        // mboundView6 is the plus image and mboundView7 below is the minus image; each uses its
        // own mask.
        if ((dirtyFlags & 0x1c1L) != 0) {

            this.mboundView6.setVisibility(viewModelIsPlusShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            this.mboundView7.setVisibility(viewModelIsMinusShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Both listeners are created once in the constructor and handed to setOnClickListener in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Called by the click listeners: source id 1 calls onItemClick and id 2 calls onIconClick.
     * mViewModel is read at click time, so a replaced view model receives the click, and with no
     * view model set the click is dropped. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNull = false;
        switch(sourceId) {
            case 1: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CustomAppsManageAppViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CustomAppsManageAppViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {




                    viewModel.onIconClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModel.isEditMode
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.downloadProgress
        flag 3 (0x8L): viewModel.imageSrc
        flag 4 (0x10L): viewModel.isDownloading
        flag 5 (0x20L): viewModel.isMinusShow
        flag 6 (0x40L): viewModel.isPlusShow
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag mapping end*/
}
