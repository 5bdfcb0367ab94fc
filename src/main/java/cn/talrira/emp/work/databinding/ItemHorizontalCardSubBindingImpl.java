/*
 * Binds a HorizontalCardSubItemViewModel to a FlexboxLayout root and the EmpImageView inside it.
 * Four LiveData fields of the view model are observed in local slots 0 to 3: item, isFillXY,
 * customStyle and imageStyle. A change in slot n sets bit n of mDirtyFlags, setViewModel sets bit
 * 4 and invalidateAll sets bit 5. Each of these asks for a rebind, and executeBindings then takes
 * the collected bits, rereads only the values those bits cover and pushes them into the two views.
 * Clicks on the image come back through _internalCallbackOnClick and go to the view model held at
 * that moment.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

public class ItemHorizontalCardSubBindingImpl extends ItemHorizontalCardSubBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * The image view gets the scale type, corner radius, image source and click listener, while
     * the root FlexboxLayout gets only its width.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    /**
     * Built once in the constructor with source id 1 and this binding as its listener, so a click
     * on the image reaches _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemHorizontalCardSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 2 bound views into an array, with the root
        // at index 0 and the image view at index 1, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalCardSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each LiveData field registered in
        // executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // The tags are no longer needed once the views are found, so they are cleared, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Field initialisation has set every bit of mDirtyFlags by this point. invalidateAll
        // narrows that to bit 5, which every mask in executeBindings includes, so the first pass
        // binds all values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and LiveData callbacks write while
        // executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false, so the caller knows the value
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.HorizontalCardSubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.HorizontalCardSubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every mask of executeBindings except the bit 5 test, so all four values
            // are reread. The click listener is not reattached, because it reads mViewModel at
            // click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding's viewModel property about the change; the views
        // themselves refresh in the scheduled rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings (0 item, 1
        // isFillXY, 2 customStyle, 3 imageStyle), and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFillXY((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelImageStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem, int fieldId) {
        // LiveData reports its changes as BR._all. Returning true tells the base class to schedule
        // a rebind, and bit 0x1 limits that rebind to rereading item and setting the image source.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFillXY(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFillXY, int fieldId) {
        // Same pattern for slot 1: bit 0x2 later triggers only the scale type update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelCustomStyle, int fieldId) {
        // Bit 0x4 later triggers only the update of the root's width.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelImageStyle, int fieldId) {
        // Bit 0x8 later triggers only the corner radius update.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object javaLangObjectNullItemGetItemUri = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFillXY = null;
        java.lang.Boolean viewModelIsFillXYGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> customStyle = null;
        android.widget.ImageView.ScaleType viewModelIsFillXYGetValueBooleanViewScaleTypeCENTERCROPImageViewScaleTypeCENTERINSIDE = null;
        com.alibaba.fastjson.JSONObject customStyleGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> imageStyle = null;
        com.alibaba.fastjson.JSONObject imageStyleGetValueJavaLangObjectNull = null;
        cn.talrira.emp.work.viewmodel.HorizontalCardSubItemViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXYGetValue = false;
        com.alibaba.fastjson.JSONObject javaLangObjectNullItem = null;
        java.lang.Object customStyleGetValueJavaLangObjectNullItemWidth = null;
        java.lang.Object imageStyleGetValueJavaLangObjectNullCornerRadius = null;

        // 0x3f covers bits 0 to 5; when none of them is set there is nothing to reread.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the item bit plus bits 4 and 5. For example, if only item's LiveData
            // changed, dirtyFlags is 0x1, so this block runs and the three blocks below are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Called even when the LiveData is null, so that a replaced or cleared view
                    // model stops being observed in slot 0; the same holds for slots 1 to 3 below.
                    updateLiveDataRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read ViewModel.item.getValue()
                        javaLangObjectNullItem = viewModelItem.getValue();
                    }


                    // With no view model, no item value or no uri key, the uri stays null and is
                    // still passed to setImageSrc.
                    if (javaLangObjectNullItem != null) {
                        // read ViewModel.item.getValue().uri
                        javaLangObjectNullItemGetItemUri = javaLangObjectNullItem.get("uri");
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isFillXY
                        viewModelIsFillXY = viewModel.isFillXY;
                    }
                    updateLiveDataRegistration(1, viewModelIsFillXY);


                    if (viewModelIsFillXY != null) {
                        // read ViewModel.isFillXY.getValue()
                        viewModelIsFillXYGetValue = viewModelIsFillXY.getValue();
                    }


                    // read safeUnbox(ViewModel.isFillXY.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXYGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFillXYGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset isFillXY chooses
                    // CENTER_INSIDE and true chooses CENTER_CROP. The branch taken is also
                    // recorded in bit 7 or bit 6 of the local copy only.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXYGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(ViewModel.isFillXY.getValue()) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE
                    viewModelIsFillXYGetValueBooleanViewScaleTypeCENTERCROPImageViewScaleTypeCENTERINSIDE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFillXYGetValue)? (android.widget.ImageView.ScaleType.CENTER_CROP):(android.widget.ImageView.ScaleType.CENTER_INSIDE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.customStyle
                        customStyle = viewModel.customStyle;
                    }
                    // Registers slot 2 before reading the value, so later changes to customStyle
                    // set bit 0x4.
                    updateLiveDataRegistration(2, customStyle);


                    if (customStyle != null) {
                        // read ViewModel.customStyle.getValue()
                        customStyleGetValueJavaLangObjectNull = customStyle.getValue();
                    }


                    // itemWidth must be an Integer or absent, because it is cast to Integer when
                    // passed to setWidthAndHeight.
                    if (customStyleGetValueJavaLangObjectNull != null) {
                        // read ViewModel.customStyle.getValue().itemWidth
                        customStyleGetValueJavaLangObjectNullItemWidth = customStyleGetValueJavaLangObjectNull.get("itemWidth");
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageStyle
                        imageStyle = viewModel.imageStyle;
                    }
                    updateLiveDataRegistration(3, imageStyle);


                    if (imageStyle != null) {
                        // read ViewModel.imageStyle.getValue()
                        imageStyleGetValueJavaLangObjectNull = imageStyle.getValue();
                    }


                    // cornerRadius must likewise be an Integer or absent for the cast in the
                    // setCornerRadius call.
                    if (imageStyleGetValueJavaLangObjectNull != null) {
                        // read ViewModel.imageStyle.getValue().cornerRadius
                        imageStyleGetValueJavaLangObjectNullCornerRadius = imageStyleGetValueJavaLangObjectNull.get("cornerRadius");
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The root gets the itemWidth value as its width and null as its height; a missing
            // style or key passes a null width.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView0, (java.lang.Integer) customStyleGetValueJavaLangObjectNullItemWidth, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Falls back to CENTER_INSIDE when the view model or its isFillXY value is null.
            this.mboundView1.setScaleType(viewModelIsFillXYGetValueBooleanViewScaleTypeCENTERCROPImageViewScaleTypeCENTERINSIDE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView1, (java.lang.Integer) imageStyleGetValueJavaLangObjectNullCornerRadius);
        }
        // Bit 5 comes from invalidateAll, so the listener is attached on the first pass and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The uri is cast to String, so the item's uri entry must be a string or absent.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, (java.lang.String) javaLangObjectNullItemGetItemUri, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.work.viewmodel.HorizontalCardSubItemViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.isFillXY
        flag 2 (0x4L): viewModel.customStyle
        flag 3 (0x8L): viewModel.imageStyle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFillXY.getValue()) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFillXY.getValue()) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE
    flag mapping end*/
}
