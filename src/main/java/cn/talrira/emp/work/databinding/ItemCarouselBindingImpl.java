/*
 * Connects a CarouselItemViewModel to a carousel row made of a FlexboxLayout root and a Banner.
 * Four LiveData values from the model's getters drive it: loop time, auto-loop flag, a style
 * JSONObject and corner radius. The banner gets its loop settings, radius, adapter and margins,
 * while the root gets its background colour or image and its height from the style. mDirtyFlags
 * uses bits 0x1 to 0x8 for LiveData slots 0 to 3, 0x10 for a new view model and 0x20 for a full
 * invalidation; executeBindings clears the mask under the lock and applies only the groups whose
 * bits are set.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

public class ItemCarouselBindingImpl extends ItemCarouselBinding {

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
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root FlexboxLayout at index 0 and the Banner at index 1, with no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots are observed, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[1]
            );
        // Clears the tag that mapBindings used to find the banner.
        this.banner.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll here replaces it with 0x20 and schedules the
        // first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, including 0x30 for the banner
                // adapter, so it alone forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised during a pass, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.CarouselItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CarouselItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes every LiveData be re-read and re-registered and, through mask 0x30, gives
            // the banner a fresh adapter for the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 loopTime, 1 isAutoLoop, 2 style and 3 cornerRadius, as registered in
        // executeBindings; true means a bit was set, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoopTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoLoop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelCornerRadius((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoopTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelLoopTime, int fieldId) {
        // LiveData changes arrive with BR._all; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoLoop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutoLoop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCornerRadius(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCornerRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step, so changes made during this pass cause
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.CarouselItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelLoopTime = null;
        long viewModelLoopTimeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAutoLoop = null;
        boolean viewModelIsAutoLoopGetValue = false;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetValue = null;
        java.lang.Object styleMarginTop = null;
        java.lang.Object styleMarginBottom = null;
        java.lang.Object styleContentHeight = null;
        java.lang.Object styleMarginLeft = null;
        java.lang.Object styleBgImage = null;
        java.lang.Object styleMarginRight = null;
        java.lang.Object styleBgColor = null;
        java.lang.Integer marginTop = null;
        java.lang.Integer marginBottom = null;
        java.lang.Integer contentHeight = null;
        java.lang.Integer marginLeft = null;
        java.lang.Integer marginRight = null;
        boolean bgImageIsBlank = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCornerRadius = null;
        int viewModelCornerRadiusGetValue = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.loopTime
                    viewModelLoopTime = viewModel.getLoopTime();
                }
                // Passing null when there is no model removes any earlier observer on slot 0;
                // below, a null model, LiveData or value becomes 0 through safeUnbox.
                updateLiveDataRegistration(0, viewModelLoopTime);

                // read safeUnbox(ViewModel.loopTime.getValue())
                viewModelLoopTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoopTime != null ? viewModelLoopTime.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isAutoLoop
                    viewModelIsAutoLoop = viewModel.isAutoLoop();
                }
                // Same pattern for slot 1; a missing flag becomes false, so auto-loop is off.
                updateLiveDataRegistration(1, viewModelIsAutoLoop);

                // read safeUnbox(ViewModel.isAutoLoop.getValue())
                viewModelIsAutoLoopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoLoop != null ? viewModelIsAutoLoop.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.style
                    viewModelStyle = viewModel.getStyle();
                }
                updateLiveDataRegistration(2, viewModelStyle);

                if (viewModelStyle != null) {
                    // read ViewModel.style.getValue()
                    viewModelStyleGetValue = viewModelStyle.getValue();
                }
                // A null style leaves every style value null, and those nulls are passed on to
                // BindingUtils.
                if (viewModelStyleGetValue != null) {
                    // Each key is read as a raw Object; BindingUtils turns the size values into
                    // Integer and tests bgImage for blankness.
                    styleMarginTop = viewModelStyleGetValue.get("marginTop");
                    styleMarginBottom = viewModelStyleGetValue.get("marginBottom");
                    styleContentHeight = viewModelStyleGetValue.get("contentHeight");
                    styleMarginLeft = viewModelStyleGetValue.get("marginLeft");
                    styleBgImage = viewModelStyleGetValue.get("bgImage");
                    styleMarginRight = viewModelStyleGetValue.get("marginRight");
                }
                marginTop = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(styleMarginTop);
                marginBottom = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(styleMarginBottom);
                contentHeight = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(styleContentHeight);
                marginLeft = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(styleMarginLeft);
                bgImageIsBlank = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(styleBgImage);
                marginRight = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(styleMarginRight);

                if ((dirtyFlags & 0x34L) != 0) {
                    // Records the image test in the local flags: 0x80 when bgImage is blank, 0x40
                    // otherwise; only 0x80 is read later, to decide whether bgColor is looked up.
                    if(bgImageIsBlank) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.cornerRadius
                    viewModelCornerRadius = viewModel.getCornerRadius();
                }
                // Slot 3; a missing radius becomes 0 through safeUnbox.
                updateLiveDataRegistration(3, viewModelCornerRadius);

                // read safeUnbox(ViewModel.cornerRadius.getValue())
                viewModelCornerRadiusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCornerRadius != null ? viewModelCornerRadius.getValue() : null);
            }
        }
        // Example: a style with a blank bgImage and a set bgColor gives bit 0x80, so bgColor is
        // read here and applied; with a non-blank bgImage, bit 0x40 is set instead, this read is
        // skipped and the colour becomes the empty string below.
        if ((dirtyFlags & 0x80l) != 0 && viewModelStyleGetValue != null) {
            // read ViewModel.style.getValue()["bgColor"]
            styleBgColor = viewModelStyleGetValue.get("bgColor");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // the background colour is only used when no background image is set
            if (!bgImageIsBlank) {
                styleBgColor = "";
            }
        }
        else {
            styleBgColor = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Each banner setting is reapplied only when its own bit, 0x10 or 0x20 is set.
            cn.talrira.emp.work.bindingadpter.CarouselBannerAdapter.setAutoLoop(this.banner, viewModelIsAutoLoopGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            cn.talrira.emp.work.bindingadpter.CarouselBannerAdapter.setLoopTime(this.banner, viewModelLoopTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            cn.talrira.emp.work.bindingadpter.CarouselBannerAdapter.setBannerRadius(this.banner, viewModelCornerRadiusGetValue);
        }
        // Mask 0x30 leaves out all LiveData bits, so the adapter is set only for a new model or a
        // full invalidation, and it receives the model itself, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            cn.talrira.emp.work.bindingadpter.CarouselBannerAdapter.setBannerAdapter(this.banner, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // All four banner margins and the root's height come from the style; the width is
            // passed as null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.banner, marginTop, marginBottom, marginLeft, marginRight);
            // These casts require bgColor and bgImage, when present, to be JSON strings.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, (java.lang.String) styleBgColor, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, (java.lang.String) styleBgImage, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView0, null, contentHeight);
        }
    }
}
