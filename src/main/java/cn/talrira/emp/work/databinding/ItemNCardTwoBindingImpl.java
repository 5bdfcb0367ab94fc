/*
 * Binds a two-image card item view model to its layout, which has an outer background layout, an
 * inner margin layout and two image views. Each change source sets a bit in mDirtyFlags: the view
 * model setter, each of six observed LiveData fields, and invalidateAll. requestRebind then leads
 * to executeBindings, which takes and clears the bits, reads only the view model fields whose bits
 * are set, and pushes their values to the views through adapter methods. Clicks on the two images
 * go through two callback objects into _internalCallbackOnClick, which calls the current view
 * model's item handler. The flag mapping at the end of the class gives the source of each bit.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

public class ItemNCardTwoBindingImpl extends ItemNCardTwoBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings receives no included layouts and no id lookup table when it
     * collects the views.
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
    private final com.google.android.flexbox.FlexboxLayout backgroundLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout marginLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView item1Image;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView item2Image;
    // listeners
    private final android.view.View.OnClickListener mCallbackItem2;
    private final android.view.View.OnClickListener mCallbackItem1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNCardTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, and the private constructor reads indexes 0 to 3
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNCardTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches observer slots 0 to 5, which executeBindings
        // registers and onFieldChange handles.
        super(bindingComponent, root, 6
            );
        this.backgroundLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.marginLayout = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.marginLayout.setTag(null);
        this.item1Image = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.item1Image.setTag(null);
        this.item2Image = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.item2Image.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItem2 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        mCallbackItem1 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only point where the click listeners
        // get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is flag 7. It is part of every mask that executeBindings tests except 0x200,
            // and that bit is set during the run itself. A full invalidation therefore recomputes
            // and reapplies everything.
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
        // Any variable id other than BR.viewModel is ignored, and the method returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.NCardTwoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NCardTwoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is part of every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0).
            // A new view model therefore rereads all six fields and moves each observer to the new
            // LiveData instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind, and slots outside 0 to 5 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHalfItemsSpace((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItem2((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 4 :
                return onChangeViewModelImageStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 5 :
                return onChangeViewModelItem1((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all, and only then does this set bit 0x1, which
     * the 0xc1 branch rereads. Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeViewModelItemHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which the 0xc2 branch rereads; the images' spacing margins depend on it.
     */
    private boolean onChangeViewModelHalfItemsSpace(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHalfItemsSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which makes the 0xc4 branch reload item2's uri.
     */
    private boolean onChangeViewModelItem2(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which triggers the style branch covering background color, background image
     * and margins.
     */
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which makes the 0xd0 branch reapply the corner radius to both images.
     */
    private boolean onChangeViewModelImageStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelImageStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which makes the 0xe0 branch reload item1's uri.
     */
    private boolean onChangeViewModelItem1(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem1, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during this bind
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local defaults to null or false. Every view update below tests the same mask as the
        // branch that computed its value, so a skipped branch's default is never applied.
        java.lang.Integer viewModelStyleMarginBottom = null;
        java.lang.Integer viewModelItemHeightValue = null;
        com.alibaba.fastjson.JSONObject viewModelItem2Value = null;
        cn.talrira.emp.work.viewmodel.NCardTwoItemViewModel viewModel = mViewModel;
        java.lang.Object viewModelImageStyleCornerRadius = null;
        java.lang.Integer viewModelHalfItemsSpaceValue = null;
        java.lang.Integer viewModelStyleMarginTop = null;
        com.alibaba.fastjson.JSONObject viewModelImageStyleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHalfItemsSpace = null;
        com.alibaba.fastjson.JSONObject viewModelItem1Value = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem2 = null;
        boolean viewModelStyleBgImageBlank = false;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        com.alibaba.fastjson.JSONObject viewModelStyleValue = null;
        java.lang.Integer viewModelStyleMarginRight = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem1 = null;
        java.lang.Object viewModelStyleMarginBottomInt = null;
        java.lang.Object viewModelStyleMarginLeftInt = null;
        java.lang.Integer viewModelStyleMarginLeft = null;
        java.lang.Object viewModelStyleMarginTopInt = null;
        java.lang.Object viewModelItem2UriInt = null;
        java.lang.Object viewModelStyleBgImageInt = null;
        java.lang.Object viewModelItem1UriInt = null;
        java.lang.Object viewModelStyleMarginRightInt = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelImageStyle = null;
        java.lang.Object viewModelStyleBgColor = null;

        // 0xff covers flags 0 to 7. The conditional bits 8 and 9 are only added inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 combined. This branch runs on a full invalidation, on a
            // new view model, or when itemHeight changes.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.itemHeight : null
                    viewModelItemHeight = ((viewModel != null) ? viewModel.itemHeight : null);
                    // Points slot 0 at the current itemHeight LiveData. With a null view model the
                    // slot gets null, and its value then stays null.
                    updateLiveDataRegistration(0, viewModelItemHeight);
                    // read viewModel.itemHeight.getValue()
                    viewModelItemHeightValue = viewModelItemHeight != null ? viewModelItemHeight.getValue() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null ? viewModel.halfItemsSpace : null
                    viewModelHalfItemsSpace = ((viewModel != null) ? viewModel.halfItemsSpace : null);
                    updateLiveDataRegistration(1, viewModelHalfItemsSpace);
                    // read viewModel.halfItemsSpace.getValue()
                    viewModelHalfItemsSpaceValue = viewModelHalfItemsSpace != null ? viewModelHalfItemsSpace.getValue() : null;
            }
            // The uri is only read when item2 holds a JSON value. Otherwise viewModelItem2UriInt
            // stays null and setImageSrc receives null.
            if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel != null ? viewModel.item2 : null
                        viewModelItem2 = ((viewModel != null) ? viewModel.item2 : null);
                        updateLiveDataRegistration(2, viewModelItem2);

                        // read viewModel.item2.getValue()
                        viewModelItem2Value = viewModelItem2 != null ? viewModelItem2.getValue() : null;


                        if (viewModelItem2Value != null) {
                            // read viewModel.item2.getValue().get("uri")
                            viewModelItem2UriInt = viewModelItem2Value.get("uri");
                        }
            }
            // When style is unset or a key is missing, the raw objects stay null before parseInt
            // and isBlank receive them.
            if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel != null ? viewModel.style : null
                        viewModelStyle = ((viewModel != null) ? viewModel.style : null);
                        updateLiveDataRegistration(3, viewModelStyle);

                        // read viewModel.style.getValue()
                        viewModelStyleValue = viewModelStyle != null ? viewModelStyle.getValue() : null;


                        if (viewModelStyleValue != null) {
                            // read viewModel.style.getValue().get("marginBottom")
                            viewModelStyleMarginBottomInt = viewModelStyleValue.get("marginBottom");
                            // read viewModel.style.getValue().get("marginLeft")
                            viewModelStyleMarginLeftInt = viewModelStyleValue.get("marginLeft");
                            // read viewModel.style.getValue().get("marginTop")
                            viewModelStyleMarginTopInt = viewModelStyleValue.get("marginTop");
                            // read viewModel.style.getValue().get("bgImage")
                            viewModelStyleBgImageInt = viewModelStyleValue.get("bgImage");
                            // read viewModel.style.getValue().get("marginRight")
                            viewModelStyleMarginRightInt = viewModelStyleValue.get("marginRight");
                        }
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginBottom"))
                        viewModelStyleMarginBottom = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginBottomInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginLeft"))
                        viewModelStyleMarginLeft = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginLeftInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginTop"))
                        viewModelStyleMarginTop = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginTopInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
                        viewModelStyleBgImageBlank = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleBgImageInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginRight"))
                        viewModelStyleMarginRight = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginRightInt);
            // Sets flag 9 (0x200) when bgImage is blank and flag 8 (0x100) otherwise. Only flag 9
            // is tested later, where it gates the read of bgColor.
            if ((dirtyFlags & 0xc8L) != 0) {
                if(viewModelStyleBgImageBlank) {
                            dirtyFlags |= 0x200L;
                } else {
                            dirtyFlags |= 0x100L;
                }
            }
            }
            // 0xd0 covers imageStyle (0x10) together with the view model and invalidation bits.
            // cornerRadius is kept as a raw object and cast to Integer when applied.
            if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel != null ? viewModel.imageStyle : null
                        viewModelImageStyle = ((viewModel != null) ? viewModel.imageStyle : null);
                        updateLiveDataRegistration(4, viewModelImageStyle);

                        // read viewModel.imageStyle.getValue()
                        viewModelImageStyleValue = viewModelImageStyle != null ? viewModelImageStyle.getValue() : null;


                        if (viewModelImageStyleValue != null) {
                            // read viewModel.imageStyle.getValue().get("cornerRadius")
                            viewModelImageStyleCornerRadius = viewModelImageStyleValue.get("cornerRadius");
                        }
            }
            // 0xe0 covers item1 (0x20). It mirrors the item2 branch and feeds item1Image's image
            // source.
            if ((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel != null ? viewModel.item1 : null
                        viewModelItem1 = ((viewModel != null) ? viewModel.item1 : null);
                        updateLiveDataRegistration(5, viewModelItem1);

                        // read viewModel.item1.getValue()
                        viewModelItem1Value = viewModelItem1 != null ? viewModelItem1.getValue() : null;


                        if (viewModelItem1Value != null) {
                            // read viewModel.item1.getValue().get("uri")
                            viewModelItem1UriInt = viewModelItem1Value.get("uri");
                        }
            }
        }

        // bgColor is read only when bgImage was blank.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelStyleValue != null) {
                    // read viewModel.style.getValue().get("bgColor")
                    viewModelStyleBgColor = viewModelStyleValue.get("bgColor");
                }
        }

        // For example, a bgImage of "" keeps the bgColor value from style, while a non-blank
        // bgImage turns the color into the empty string.
        if ((dirtyFlags & 0xc8L) != 0) {
                // read isBlank(bgImage) ? viewModel.style.getValue().get("bgColor") : ""
                viewModelStyleBgColor = ((viewModelStyleBgImageBlank) ? (viewModelStyleBgColor) : (""));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The String casts expect string or null values in the style JSON. A value of any
            // other type fails the cast at this point.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.backgroundLayout, (java.lang.String) viewModelStyleBgColor, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.backgroundLayout, (java.lang.String) viewModelStyleBgImageInt, null);
            // setMargins takes top, bottom, left, right, and here it receives the four parsed
            // style margins for the inner layout.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.marginLayout, viewModelStyleMarginTop, viewModelStyleMarginBottom, viewModelStyleMarginLeft, viewModelStyleMarginRight);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 has no field bit, so this runs only on a full invalidation or a new view model.
            // It passes the whole view model rather than one field.
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnTwoItemHeightChange(this.item1Image, viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both images get the same cornerRadius value.
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.item1Image, (java.lang.Integer) viewModelImageStyleCornerRadius);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.item2Image, (java.lang.Integer) viewModelImageStyleCornerRadius);
        }
        // Only a full invalidation (0x80) attaches the listeners. A new view model reuses the
        // listeners already attached, because they read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.item1Image.setOnClickListener(mCallbackItem1);
            this.item2Image.setOnClickListener(mCallbackItem2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // halfItemsSpace becomes item1's right margin and item2's left margin. A value of 8,
            // for example, leaves 16 units between the two images.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.item1Image, null, null, null, viewModelHalfItemsSpaceValue);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.item2Image, null, null, viewModelHalfItemsSpaceValue, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Changes in item1 (0xe0) only reload item1Image.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.item1Image, (java.lang.String) viewModelItem1UriInt, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Changes in item2 (0xc4) only reload item2Image.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.item2Image, (java.lang.String) viewModelItem2UriInt, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Here itemHeight sets only item2Image's height, and the width argument is null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.item2Image, null, viewModelItemHeightValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call see the
        // same object. With no view model the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.work.viewmodel.NCardTwoItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItem1Click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.work.viewmodel.NCardTwoItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItem2Click();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemHeight
        flag 1 (0x2L): viewModel.halfItemsSpace
        flag 2 (0x4L): viewModel.item2
        flag 3 (0x8L): viewModel.style
        flag 4 (0x10L): viewModel.imageStyle
        flag 5 (0x20L): viewModel.item1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
        flag 9 (0x200L): cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
    flag mapping end*/
}
