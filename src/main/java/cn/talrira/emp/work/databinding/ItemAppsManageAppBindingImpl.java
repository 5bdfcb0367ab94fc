/*
 * Binds a row of eight views to an AppsManageAppViewModel: an image, a title, a progress ring
 * inside a container, a clickable flexbox area, a plus icon and a minus icon. A new view model or
 * a change in any of the seven watched LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values those bits touch,
 * re-registers observers on the LiveData it reads, and pushes the results into the views. The plus
 * and minus icons are shown only when their own flag and the isEditMode of the AppsManageViewModel
 * held in viewModel.viewModel are both true. Clicks on the root and on the flexbox go through
 * _internalCallbackOnClick to whatever view model is set at click time.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

/**
 * Bits of mDirtyFlags: 0x1 isEditMode, 0x2 title, 0x4 downloadProgress, 0x8 imageSrc, 0x10
 * isDownloading, 0x20 isMinusShow and 0x40 isPlusShow (local fields 0 to 6), 0x80 a new view
 * model, and 0x100 a full invalidation. Bits from 0x200 up are only set on the local copy inside
 * executeBindings, to record which way a boolean went.
 */
public class ItemAppsManageAppBindingImpl extends ItemAppsManageAppBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no include or id table and the eight views are
        // taken from their places in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shares its visibility with mboundView2, both driven by isDownloading.
     */
    @NonNull
    private final com.dinuscxj.progressbar.CircleProgressBar mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    /**
     * Visible only in edit mode, and clicks on it go to onIconClick.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * Shown only when isPlusShow and edit mode are both true.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    /**
     * Shown only when isMinusShow and edit mode are both true.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 carries source id 1 and is set on the root; mCallback8 carries id 2 and is set on
     * the flexbox.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemAppsManageAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of bound views, indices 0 to 7 of the array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAppsManageAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, matching cases 0 to 6 in onFieldChange and the
        // slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same step follows for each
        // of the eight views.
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
        mCallback8 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        // Both listener objects are made once and reused; the id passed here is the sourceId that
        // _internalCallbackOnClick switches on.
        mCallback7 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests, so a full invalidation
                // re-reads every value and also re-attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a value that has not changed, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, while
        // a null view model is accepted and sets the flag.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.AppsManageAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsManageAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask (0x181, 0x182 and so on) but not in 0x100, so a new view
            // model re-reads all values without re-attaching the click listeners.
            mDirtyFlags |= 0x80L;
        }
        // Informs observers of this binding's own viewModel property, apart from the rebind
        // requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slot 3 is always imageSrc.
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
    private boolean onChangeViewModelViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
        // Only a BR._all notice marks the field dirty; any other fieldId returns false and no
        // rebind follows.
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

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.AppsManageAppViewModel viewModel = mViewModel;
        cn.talrira.emp.work.viewmodel.AppsManageViewModel viewModelViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsEditMode = null;
        java.lang.Boolean viewModelIsEditModeGetValue = null;
        boolean viewModelIsEditModeGetValueJavaLangBooleanFalse = false;
        java.lang.String viewModelIsEditModeGetValueJavaLangStringJavaLangString = null;
        int viewModelIsEditModeGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadProgress = null;
        java.lang.Integer viewModelDownloadProgressGetValueJavaLangInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc = null;
        java.lang.String viewModelImageSrcGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDownloading = null;
        java.lang.Boolean viewModelIsDownloadingGetValueJavaLangBoolean = null;
        boolean viewModelIsDownloadingGetValueJavaLangBooleanPrimitive = false;
        int viewModelIsDownloadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMinusShow = null;
        java.lang.Boolean viewModelIsMinusShowGetValue = null;
        boolean viewModelIsMinusShowGetValueJavaLangBooleanFalse = false;
        int viewModelIsMinusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlusShow = null;
        java.lang.Boolean viewModelIsPlusShowGetValueJavaLangBoolean = null;
        boolean viewModelIsPlusShowGetValueJavaLangBooleanFalse = false;
        int viewModelIsPlusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE = 0;

        // 0x1ff covers the nine request bits 0x1 to 0x100, so the reads below are skipped when
        // only branch bits are present.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x181 is 0x100, 0x80 and 0x1: a full pass, a new view model or an edit mode
                // change.
                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.viewModel
                    viewModelViewModel = ((viewModel != null) ? viewModel.viewModel : null);

                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isEditMode
                        viewModelViewModelIsEditMode = viewModelViewModel.isEditMode;
                    }
                    // Points slot 0 at the current LiveData so later changes reach onFieldChange;
                    // passing null clears the slot.
                    updateLiveDataRegistration(0, viewModelViewModelIsEditMode);


                    if (viewModelViewModelIsEditMode != null) {
                        // read viewModel.viewModel.isEditMode.getValue()
                        viewModelIsEditModeGetValue = viewModelViewModelIsEditMode.getValue();
                    }
                    // read safeUnbox(viewModel.viewModel.isEditMode.getValue())
                    viewModelIsEditModeGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditModeGetValue);
                // Records the branch taken in the local copy: 0x400 and 0x4000 for edit mode on,
                // 0x200 and 0x2000 for off.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsEditModeGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    if(viewModelIsEditModeGetValueJavaLangBooleanFalse) {
                        // Example: isEditMode holding true gives "#F6F6F6" and a VISIBLE flexbox;
                        // false or null gives "#FFFFFF" and GONE.
                        viewModelIsEditModeGetValueJavaLangStringJavaLangString = "#F6F6F6";
                    } else {
                        viewModelIsEditModeGetValueJavaLangStringJavaLangString = "#FFFFFF";
                    }
                    if(viewModelIsEditModeGetValueJavaLangBooleanFalse) {
                        viewModelIsEditModeGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsEditModeGetValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }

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

                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.downloadProgress
                            viewModelDownloadProgress = viewModel.downloadProgress;
                        }
                    // downloadProgress is only read, not unboxed, so a null value is passed on to
                    // the progress adapter as null.
                    updateLiveDataRegistration(2, viewModelDownloadProgress);


                    if (viewModelDownloadProgress != null) {
                        // read viewModel.downloadProgress.getValue()
                        viewModelDownloadProgressGetValueJavaLangInteger = viewModelDownloadProgress.getValue();
                    }
                }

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

                // 0x190 is 0x100, 0x80 and 0x10; isDownloading alone drives the container and ring
                // visibility.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDownloading
                            viewModelIsDownloading = viewModel.isDownloading;
                        }
                    updateLiveDataRegistration(4, viewModelIsDownloading);


                    if (viewModelIsDownloading != null) {
                        // read viewModel.isDownloading.getValue()
                        viewModelIsDownloadingGetValueJavaLangBoolean = viewModelIsDownloading.getValue();
                    }
                    // read safeUnbox(viewModel.isDownloading.getValue())
                    viewModelIsDownloadingGetValueJavaLangBooleanPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadingGetValueJavaLangBoolean);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsDownloadingGetValueJavaLangBooleanPrimitive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    if(viewModelIsDownloadingGetValueJavaLangBooleanPrimitive) {
                        viewModelIsDownloadingGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsDownloadingGetValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }

                // 0x1a1 adds the edit mode bit 0x1 to 0x20, because the minus icon depends on both
                // values.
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
                    // read safeUnbox(viewModel.isMinusShow.getValue())
                    viewModelIsMinusShowGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMinusShowGetValue);
                // 0x10000 marks isMinusShow as true, which the block testing 0x410000 uses to
                // decide whether edit mode must be fetched.
                if((dirtyFlags & 0x1a1L) != 0) {
                    if(viewModelIsMinusShowGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                }

                // 0x1c1 likewise joins isPlusShow (0x40) with the edit mode bit 0x1.
                if ((dirtyFlags & 0x1c1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPlusShow
                            viewModelIsPlusShow = viewModel.isPlusShow;
                        }
                    updateLiveDataRegistration(6, viewModelIsPlusShow);


                    if (viewModelIsPlusShow != null) {
                        // read viewModel.isPlusShow.getValue()
                        viewModelIsPlusShowGetValueJavaLangBoolean = viewModelIsPlusShow.getValue();
                    }
                    // read safeUnbox(viewModel.isPlusShow.getValue())
                    viewModelIsPlusShowGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlusShowGetValueJavaLangBoolean);
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(viewModelIsPlusShowGetValueJavaLangBooleanFalse) {
                            // 0x400000 marks isPlusShow as true, the other bit tested by the
                            // 0x410000 block.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                }
        }
                // the minus and plus icons also depend on the edit mode, so read it again when one of them is shown
                if ((dirtyFlags & 0x410000L) != 0) {

                    // Example: if only isPlusShow changed (0x40), the 0x181 block was skipped and
                    // edit mode is unread; a true value set 0x400000, so it is fetched here, while
                    // a false value leaves it unread because the icon is GONE either way.
                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }
                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isEditMode
                        viewModelViewModelIsEditMode = viewModelViewModel.isEditMode;
                    }
                    // When the 0x181 block already ran, this registers the same LiveData in slot 0
                    // again.
                    updateLiveDataRegistration(0, viewModelViewModelIsEditMode);


                    if (viewModelViewModelIsEditMode != null) {
                        // read viewModel.viewModel.isEditMode.getValue()
                        viewModelIsEditModeGetValue = viewModelViewModelIsEditMode.getValue();
                    }
                    // read safeUnbox(viewModel.viewModel.isEditMode.getValue())
                    viewModelIsEditModeGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditModeGetValue);
                if ((dirtyFlags & 0x181L) != 0) {
                if(viewModelIsEditModeGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
                }

                if ((dirtyFlags & 0x1a1L) != 0) {
                    // Edit mode is only used when isMinusShow is true: minus false gives GONE,
                    // minus true with edit mode false gives GONE, both true gives VISIBLE.
                    boolean minusShownInEditMode = viewModelIsMinusShowGetValueJavaLangBooleanFalse ? viewModelIsEditModeGetValueJavaLangBooleanFalse : false;
                    if(minusShownInEditMode) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    if(minusShownInEditMode) {
                            viewModelIsMinusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelIsMinusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                if ((dirtyFlags & 0x1c1L) != 0) {
                    // Same rule for the plus icon: VISIBLE only when isPlusShow and edit mode are
                    // both true.
                    boolean plusShownInEditMode = viewModelIsPlusShowGetValueJavaLangBooleanFalse ? viewModelIsEditModeGetValueJavaLangBooleanFalse : false;
                    if(plusShownInEditMode) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    if(plusShownInEditMode) {
                            viewModelIsPlusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelIsPlusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    // The container and the progress ring always get the same visibility.
                    this.mboundView2.setVisibility(viewModelIsDownloadingGetValueViewVISIBLEViewGONE);
                    this.mboundView3.setVisibility(viewModelIsDownloadingGetValueViewVISIBLEViewGONE);
                }
                if ((dirtyFlags & 0x100L) != 0) {

                    // Listeners are attached only on a full invalidation; they read mViewModel at
                    // click time, so replacing the view model needs no new listeners.
                    this.mboundView0.setOnClickListener(mCallback7);
                    this.mboundView5.setOnClickListener(mCallback8);
                }
                if ((dirtyFlags & 0x1c1L) != 0) {

                    this.mboundView6.setVisibility(viewModelIsPlusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE);
                }
                if ((dirtyFlags & 0x1a1L) != 0) {

                    this.mboundView7.setVisibility(viewModelIsMinusShowGetValueViewModelIsEditModeGetValueViewVISIBLEViewGONE);
                }
                if ((dirtyFlags & 0x181L) != 0) {

                    // The colour chosen from edit mode and the fixed "#EEEEEE" are both handed to
                    // ViewAdapter.setBackgroundColor.
                    cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, viewModelIsEditModeGetValueJavaLangStringJavaLangString, "#EEEEEE");
                    this.mboundView5.setVisibility(viewModelIsEditModeGetValueViewVISIBLEViewGONE);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                    // Runs on a full pass, a new view model or a downloadProgress change (0x184).
                    cn.talrira.emp.work.bindingadpter.CircleProgressBarAdapter.setProgress(this.mboundView3, viewModelDownloadProgressGetValueJavaLangInteger);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGetValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                    // The image string is passed with null as the third argument.
                    cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, viewModelImageSrcGetValue, null);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.talrira.emp.work.viewmodel.AppsManageAppViewModel viewModel = mViewModel;
        // The view model is copied to a local once, so both the null test and the call use the
        // same object even if setViewModel runs meanwhile.
        boolean viewModelJavaLangObjectNull;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Id 2 comes from the flexbox listener, id 1 from the root listener; with no view model
        // set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                // viewModel.onIconClick()
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIconClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                // viewModel.onItemClick()
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
