/*
 * Binds a three-image card row to its view model: two Flexbox containers take the card's
 * background and margins, and three image views take their image sources, spacing, heights, corner
 * radius, content mode and click handling. Each LiveData on the view model has one bit in a dirty
 * mask, and two more bits mark a whole view model swap or a full invalidation. Change callbacks
 * and setters only set bits and request a rebind. executeBindings then takes the mask, reads only
 * the LiveData whose bits are set, and pushes the results into the views through shared binding
 * adapters. Clicks on the three images come back through one callback method, keyed by source id 1
 * to 3.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.util.BindingUtils;
import cn.talrira.emp.work.BR;

/**
 * Implements the callback Listener so that the three click listener objects made in the
 * constructor can route every click back into _internalCallbackOnClick, tagged with their own
 * source id.
 */
public class ItemNCardThreeBindingImpl extends ItemNCardThreeBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because this layout has no included layouts and no id-only views to
     * map, so mapBindings fills the bindings array only with the five tagged views.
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
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * mboundView0 receives the card background color or image, mboundView1 receives the style
     * margins, and mboundView2 to mboundView4 are the three image slots, one each for item1, item2
     * and item3.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Public entry point. It collects the five bound views (indices 0 to 4) from the inflated root
     * and hands them to the private constructor.
     */
    public ItemNCardThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNCardThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of observable slots, one for each LiveData
        // registered in executeBindings under ids 0 to 7, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            );
        // The casts rely on the layout's tag order: indices 0 and 1 must be Flexbox containers and
        // 2 to 4 must be EmpImageView, otherwise a ClassCastException is thrown here. Each
        // setTag(null) clears the view's binding tag once it has been captured.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root view with this binding so that later bind lookups on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback51 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        mCallback52 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        mCallback53 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 3);
        // Runs last, after the views and listeners are assigned, so that the first executeBindings
        // attaches the listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 9 (0x200), but every mask in executeBindings includes 0x200, so this one
        // bit forces every read and every view update on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x400 and 0x800 bits.
     * Those two only appear in the local copy inside executeBindings, so in practice they do not
     * linger here.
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
     * Accepts only BR.viewModel and returns false for any other id, so a caller using the generic
     * variable API can tell whether the variable was applied. A value that is not an
     * NCardThreeItemViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.NCardThreeItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new model and sets flag 8 (0x100), which every mask also includes, so all
     * LiveData fields are re-read and re-registered against the new model on the next pass. A null
     * model leaves the fields null and unregisters each slot.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NCardThreeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the registration slot id to its property handler. The slot number must match the first
     * argument given to updateLiveDataRegistration for that same LiveData. An unknown id returns
     * false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItem2((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 2 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelImageStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 4 :
                return onChangeViewModelCenterItemsSpace((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSideItemsSpace((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelItem1((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 7 :
                return onChangeViewModelItem3((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all. Setting bit 0 here limits the next pass to the
     * itemHeight read and the height updates of views 3 and 4. Returning true asks the base class
     * to schedule that pass. The seven handlers below follow the same pattern, each with its own
     * bit.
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
    private boolean onChangeViewModelItem2(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem2, int fieldId) {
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
    private boolean onChangeViewModelImageStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelImageStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCenterItemsSpace(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCenterItemsSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideItemsSpace(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSideItemsSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem1(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem3(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Views are only touched inside a block whose mask intersects the dirty bits. A bit set by a
     * handler therefore redoes only its own reads and setters, while 0x100 or 0x200 redoes
     * everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared while the lock is held. A change that arrives
            // during the pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelItemHeightGet = null;
        cn.talrira.emp.work.viewmodel.NCardThreeItemViewModel viewModel = mViewModel;
        java.lang.Object viewModelStyleGetBgImage = null;
        java.lang.Integer viewModelStyleGetMarginLeft = null;
        java.lang.Object viewModelItem3ValueGet = null;
        com.alibaba.fastjson.JSONObject viewModelItem1Value = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem3 = null;
        java.lang.Integer viewModelCenterItemsSpaceGet = null;
        java.lang.Integer viewModelStyleGetMarginTop = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSideItemsSpace = null;
        boolean viewModelStyleGetBgImageIsBlank = false;
        java.lang.Object viewModelImageStyleGetCornerRadius = null;
        com.alibaba.fastjson.JSONObject viewModelImageStyleValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelImageStyle = null;
        java.lang.Integer viewModelStyleGetMarginBottom = null;
        java.lang.Integer viewModelStyleGetMarginRight = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem2 = null;
        java.lang.Object viewModelItem1ValueGet = null;
        com.alibaba.fastjson.JSONObject viewModelStyleValue = null;
        com.alibaba.fastjson.JSONObject viewModelItem3Value = null;
        java.lang.Integer viewModelSideItemsSpaceGet = null;
        com.alibaba.fastjson.JSONObject viewModelItem2Value = null;
        java.lang.Object viewModelItem2ValueGet = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemHeight = null;
        java.lang.Object viewModelStyleGetBgColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCenterItemsSpace = null;
        java.lang.Object viewModelImageStyleGetContentModeName = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle1 = null;

        // 0x3ff covers bits 0 to 9, which are all the bits a handler, a setter or invalidateAll
        // can set. If none of them is set, every read below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.itemHeight
                    viewModelItemHeight = viewModel != null ? viewModel.itemHeight : null;
                    // Registering in slot 0 makes later itemHeight changes call
                    // onChangeViewModelItemHeight. Re-registering after a view model swap moves
                    // the observer from the old LiveData to the new one.
                    updateLiveDataRegistration(0, viewModelItemHeight);


                    if (viewModelItemHeight != null) {
                        // read viewModel.itemHeight.getValue()
                        viewModelItemHeightGet = viewModelItemHeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.item2
                    viewModelItem2 = viewModel != null ? viewModel.item2 : null;
                    updateLiveDataRegistration(1, viewModelItem2);


                    if (viewModelItem2 != null) {
                        // read viewModel.item2.getValue()
                        viewModelItem2Value = viewModelItem2.getValue();
                    }
                // This repeats the enclosing mask test, so it is always true at this point. The
                // only real guard is the null check on the JSON value. A missing object or a
                // missing "uri" key leaves the source null.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelItem2Value != null) {
                        // read viewModel.item2.getValue().get("uri")
                        viewModelItem2ValueGet = viewModelItem2Value.get("uri");
                    }
                }
            }
            // The style object is read once and supplies five keys: four margins and bgImage. Keys
            // that are absent stay null before they reach the parsing helpers.
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.style
                    viewModelStyle1 = viewModel != null ? viewModel.style : null;
                    updateLiveDataRegistration(2, viewModelStyle1);


                    if (viewModelStyle1 != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleValue = viewModelStyle1.getValue();
                    }
                java.lang.Object viewModelStyleMarginBottom = null;
                java.lang.Object viewModelStyleMarginLeft = null;
                java.lang.Object viewModelStyleMarginTop = null;
                java.lang.Object viewModelStyleMarginRight = null;
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelStyleValue != null) {
                        // read viewModel.style.getValue().get("marginBottom")
                        viewModelStyleMarginBottom = viewModelStyleValue.get("marginBottom");
                        // read viewModel.style.getValue().get("marginLeft")
                        viewModelStyleMarginLeft = viewModelStyleValue.get("marginLeft");
                        // read viewModel.style.getValue().get("marginTop")
                        viewModelStyleMarginTop = viewModelStyleValue.get("marginTop");
                        // read viewModel.style.getValue().get("bgImage")
                        viewModelStyleGetBgImage = viewModelStyleValue.get("bgImage");
                        // read viewModel.style.getValue().get("marginRight")
                        viewModelStyleMarginRight = viewModelStyleValue.get("marginRight");
                    }
                }
                // The margin values in the JSON are untyped, so BindingUtils.parseInt turns each
                // one into the Integer that setMargins expects.
                viewModelStyleGetMarginBottom = BindingUtils.parseInt(viewModelStyleMarginBottom);
                viewModelStyleGetMarginLeft = BindingUtils.parseInt(viewModelStyleMarginLeft);
                viewModelStyleGetMarginTop = BindingUtils.parseInt(viewModelStyleMarginTop);
                viewModelStyleGetBgImageIsBlank = BindingUtils.isBlank(viewModelStyleGetBgImage);
                viewModelStyleGetMarginRight = BindingUtils.parseInt(viewModelStyleMarginRight);
                // Bits 10 and 11 exist only in this local copy and pick which branch of the
                // background-color choice applies. For example, when isBlank returns true, 0x800
                // is added and bgColor is read below. Otherwise 0x400 is added and the color is
                // replaced by an empty string.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelStyleGetBgImageIsBlank) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // contentMode and cornerRadius are read without any conversion, and they are later
            // cast straight to String and Integer when applied.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.imageStyle
                    viewModelImageStyle = viewModel != null ? viewModel.imageStyle : null;
                    updateLiveDataRegistration(3, viewModelImageStyle);


                    if (viewModelImageStyle != null) {
                        // read viewModel.imageStyle.getValue()
                        viewModelImageStyleValue = viewModelImageStyle.getValue();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelImageStyleValue != null) {
                        // read viewModel.imageStyle.getValue().get("contentMode")
                        viewModelImageStyleGetContentModeName = viewModelImageStyleValue.get("contentMode");
                        // read viewModel.imageStyle.getValue().get("cornerRadius")
                        viewModelImageStyleGetCornerRadius = viewModelImageStyleValue.get("cornerRadius");
                    }
                }
            }
            // centerItemsSpace later becomes both horizontal margins of the middle image.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.centerItemsSpace
                    viewModelCenterItemsSpace = viewModel != null ? viewModel.centerItemsSpace : null;
                    updateLiveDataRegistration(4, viewModelCenterItemsSpace);


                    if (viewModelCenterItemsSpace != null) {
                        // read viewModel.centerItemsSpace.getValue()
                        viewModelCenterItemsSpaceGet = viewModelCenterItemsSpace.getValue();
                    }
            }
            // sideItemsSpace later becomes the inner gap of the two outer images.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.sideItemsSpace
                    viewModelSideItemsSpace = viewModel != null ? viewModel.sideItemsSpace : null;
                    updateLiveDataRegistration(5, viewModelSideItemsSpace);


                    if (viewModelSideItemsSpace != null) {
                        // read viewModel.sideItemsSpace.getValue()
                        viewModelSideItemsSpaceGet = viewModelSideItemsSpace.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.item1
                    viewModelItem1 = viewModel != null ? viewModel.item1 : null;
                    updateLiveDataRegistration(6, viewModelItem1);


                    if (viewModelItem1 != null) {
                        // read viewModel.item1.getValue()
                        viewModelItem1Value = viewModelItem1.getValue();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelItem1Value != null) {
                        // read viewModel.item1.getValue().get("uri")
                        viewModelItem1ValueGet = viewModelItem1Value.get("uri");
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.item3
                    viewModelItem3 = viewModel != null ? viewModel.item3 : null;
                    updateLiveDataRegistration(7, viewModelItem3);


                    if (viewModelItem3 != null) {
                        // read viewModel.item3.getValue()
                        viewModelItem3Value = viewModelItem3.getValue();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelItem3Value != null) {
                        // read viewModel.item3.getValue().get("uri")
                        viewModelItem3ValueGet = viewModelItem3Value.get("uri");
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // bgColor is read only in the 0x800 case, so the lookup is skipped entirely
                // whenever a background image is present.
                if(viewModelStyleValue != null) {
                    // read viewModel.style.getValue().get("bgColor")
                    viewModelStyleGetBgColor = viewModelStyleValue.get("bgColor");
                }
        }
        // batch finished

        if ((dirtyFlags & 0x304L) != 0) {
            // the background color is only used when there is no background image
            viewModelStyleGetBgColor = viewModelStyleGetBgImageIsBlank ? viewModelStyleGetBgColor : "";
        }
        // The color and the image are both applied on every style change, so switching between an
        // image and a color also resets the other one through its adapter. The margins go to the
        // inner container, not to the root.
        if ((dirtyFlags & 0x304L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, (java.lang.String) viewModelStyleGetBgColor, (java.lang.String) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, (java.lang.String) viewModelStyleGetBgImage, (java.lang.Integer) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView1, viewModelStyleGetMarginTop, viewModelStyleGetMarginBottom, viewModelStyleGetMarginLeft, viewModelStyleGetMarginRight);
        }
        // This runs only on a view model swap or a full invalidation, because it takes the whole
        // model rather than one LiveData value. An itemHeight change alone does not reach this
        // call.
        if ((dirtyFlags & 0x300L) != 0) {

            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnThreeItemHeightChange(this.mboundView2, viewModel);
        }
        // Corner radius goes to all three images, while contentMode is passed only to views 3 and
        // 4 through setOnImageSizeChange.
        if ((dirtyFlags & 0x308L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView2, (java.lang.Integer) viewModelImageStyleGetCornerRadius);
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnImageSizeChange(this.mboundView3, (java.lang.String) viewModelImageStyleGetContentModeName);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView3, (java.lang.Integer) viewModelImageStyleGetCornerRadius);
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnImageSizeChange(this.mboundView4, (java.lang.String) viewModelImageStyleGetContentModeName);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView4, (java.lang.Integer) viewModelImageStyleGetCornerRadius);
        }
        // The listener objects never change, so they are attached only on the full-invalidation
        // pass, which is the first pass after construction.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mCallback51);
            this.mboundView3.setOnClickListener(mCallback52);
            this.mboundView4.setOnClickListener(mCallback53);
        }
        // Argument order is top, bottom, left, right. The side space therefore becomes the right
        // margin of the first image and the left margin of the third. Nulls are passed for the
        // sides this binding does not set.
        if ((dirtyFlags & 0x320L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView2, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, viewModelSideItemsSpaceGet);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView4, (java.lang.Integer) null, (java.lang.Integer) null, viewModelSideItemsSpaceGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The first image loads item1's "uri", cast to String, with no placeholder resource.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, (java.lang.String) viewModelItem1ValueGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // For example, a centerItemsSpace of 8 gives the middle image a left margin of 8 and a
            // right margin of 8.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView3, (java.lang.Integer) null, (java.lang.Integer) null, viewModelCenterItemsSpaceGet, viewModelCenterItemsSpaceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView3, (java.lang.String) viewModelItem2ValueGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Only the height is set, and only on views 3 and 4. The first image is handled
            // through setOnThreeItemHeightChange above.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView3, (java.lang.Integer) null, viewModelItemHeightGet);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView4, (java.lang.Integer) null, viewModelItemHeightGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The third image loads item3's "uri", in the same way that views 2 and 3 load item1
            // and item2.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView4, (java.lang.String) viewModelItem3ValueGet, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.work.viewmodel.NCardThreeItemViewModel viewModel = mViewModel;

        // The source ids 1, 2 and 3 are the ones given to mCallback51 to mCallback53, for the
        // first, second and third image. The model is read once into a local variable, and a click
        // made while it is null is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    //         is viewModel.onItem1Click()
                    viewModel.onItem1Click();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    //         is viewModel.onItem2Click()
                    viewModel.onItem2Click();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    //         is viewModel.onItem3Click()
                    viewModel.onItem3Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemHeight
        flag 1 (0x2L): viewModel.item2
        flag 2 (0x4L): viewModel.style
        flag 3 (0x8L): viewModel.imageStyle
        flag 4 (0x10L): viewModel.centerItemsSpace
        flag 5 (0x20L): viewModel.sideItemsSpace
        flag 6 (0x40L): viewModel.item1
        flag 7 (0x80L): viewModel.item3
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.style.getValue().get("bgImage") is not blank
        flag 11 (0x800L): viewModel.style.getValue().get("bgImage") is blank
    flag mapping end*/
}
