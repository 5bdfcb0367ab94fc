/*
 * Binds an NCardFiveItemViewModel to a card of nine views: four FlexboxLayout views and five
 * EmpImageView views that show item1 to item5. Nine LiveData fields of the view model are each
 * observed in a numbered slot. A change in a slot ORs one bit into mDirtyFlags, and
 * executeBindings later takes and clears those bits, re-reads only the matching LiveData values
 * and pushes them to the views through the binding adapters. Setting a new view model or calling
 * invalidateAll marks every section dirty. Clicks on the five images return through
 * _internalCallbackOnClick, which calls the per-item click method of the current view model.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.util.BindingUtils;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter;
import cn.talrira.emp.work.generated.callback.OnClickListener;
import cn.talrira.emp.work.viewmodel.NCardFiveItemViewModel;

import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Acts as the listener for its own click callbacks, so every image click arrives in
 * _internalCallbackOnClick with the source id that the constructor gave that callback.
 */
public class ItemNCardFiveBindingImpl extends ItemNCardFiveBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views bound only by id, so
     * mapBindings fills only the nine bound slots, 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    @NonNull
    private final FlexboxLayout mboundView1;
    /**
     * Images in item order: mboundView2 shows item1, mboundView4 item2, mboundView5 item3,
     * mboundView7 item4 and mboundView8 item5. Views 0, 1, 3 and 6 only receive a background or
     * margins.
     */
    @NonNull
    private final EmpImageView mboundView2;
    @NonNull
    private final FlexboxLayout mboundView3;
    @NonNull
    private final EmpImageView mboundView4;
    @NonNull
    private final EmpImageView mboundView5;
    @NonNull
    private final FlexboxLayout mboundView6;
    @NonNull
    private final EmpImageView mboundView7;
    @NonNull
    private final EmpImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each callback carries a source id from 1 to 5 that matches the item number. The id, not the
     * field name, picks the view model method: mCallback15 has id 3, is set on mboundView5 and
     * ends in onItem3Click.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;

    /**
     * mapBindings collects the nine bound views of the inflated root into an array, and the
     * private constructor unpacks that array by index.
     */
    public ItemNCardFiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNCardFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots. It must match the slot ids 0 to 8 that
        // onFieldChange switches on and that executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EmpImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding after every bound view has been taken from the
        // array.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // This runs last, after every view and callback field is assigned, because it requests a
        // rebind, and that rebind reads all of those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It replaces the all-ones start value, leaving
                // 0x400 as the only bit. Every section mask in executeBindings contains 0x400,
                // apart from the derived 0x1000 test, so this single bit rebinds everything. It is
                // also the only bit that attaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x800 and 0x1000 exist only in the local copy inside executeBindings, so only
            // bits 0x1 to 0x400, or the all-ones start value, can make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding accepts. Any other id returns false and
        // changes nothing. A value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NCardFiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NCardFiveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every section mask, so a new view model causes every LiveData to be
            // read and registered again, in place of the LiveData of the previous view model. A
            // null view model is allowed and leaves every value null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views are not touched during this call; they update when the requested rebind runs
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n. For example slot 4 (style) sets 0x10 and slot 8 (item3) sets 0x100. A slot outside 0
        // to 8 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemHeight((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHalfItemsSpace((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItem4((MutableLiveData<JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelItem2((MutableLiveData<JSONObject>) object, fieldId);
            case 4 :
                return onChangeViewModelStyle((MutableLiveData<JSONObject>) object, fieldId);
            case 5 :
                return onChangeViewModelImageStyle((MutableLiveData<JSONObject>) object, fieldId);
            case 6 :
                return onChangeViewModelItem5((MutableLiveData<JSONObject>) object, fieldId);
            case 7 :
                return onChangeViewModelItem1((MutableLiveData<JSONObject>) object, fieldId);
            case 8 :
                return onChangeViewModelItem3((MutableLiveData<JSONObject>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the eight after it follow the same pattern, each with its own bit. Only a
     * whole-value notification (BR._all) marks the field dirty and returns true; any other fieldId
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelItemHeight(MutableLiveData<Integer> ViewModelItemHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHalfItemsSpace(MutableLiveData<Integer> ViewModelHalfItemsSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem4(MutableLiveData<JSONObject> ViewModelItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem2(MutableLiveData<JSONObject> ViewModelItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(MutableLiveData<JSONObject> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageStyle(MutableLiveData<JSONObject> ViewModelImageStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem5(MutableLiveData<JSONObject> ViewModelItem5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem1(MutableLiveData<JSONObject> ViewModelItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem3(MutableLiveData<JSONObject> ViewModelItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // views are being set then marks fresh bits for the next pass, instead of being wiped out
        // by a clear done afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one view model. If it is null, every
        // LiveData and value below stays null, each slot is registered with null, and the adapters
        // receive null.
        NCardFiveItemViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelItemHeight = null;
        Integer viewModelItemHeightGetValue = null;
        MutableLiveData<Integer> viewModelHalfItemsSpace = null;
        Integer viewModelHalfItemsSpaceGetValue = null;
        MutableLiveData<JSONObject> viewModelItem4 = null;
        JSONObject viewModelItem4GetValue = null;
        Object viewModelItem4GetValueUri = null;
        MutableLiveData<JSONObject> viewModelItem2 = null;
        JSONObject viewModelItem2GetValue = null;
        Object viewModelItem2GetValueUri = null;
        MutableLiveData<JSONObject> viewModelStyle = null;
        JSONObject viewModelStyleGetValue = null;
        Object styleMarginBottom = null;
        Object styleMarginLeft = null;
        Object styleMarginTop = null;
        Object styleBgImage = null;
        Object styleMarginRight = null;
        Integer styleMarginBottomToInt = null;
        Integer styleMarginLeftToInt = null;
        Integer styleMarginTopToInt = null;
        Integer styleMarginRightToInt = null;
        boolean styleBgImageBlank = false;
        Object styleBgColor = null;
        Object styleBackgroundColor = null;
        MutableLiveData<JSONObject> viewModelImageStyle = null;
        JSONObject viewModelImageStyleGetValue = null;
        Object imageStyleContentMode = null;
        Object imageStyleCornerRadius = null;
        MutableLiveData<JSONObject> viewModelItem5 = null;
        JSONObject viewModelItem5GetValue = null;
        Object viewModelItem5GetValueUri = null;
        MutableLiveData<JSONObject> viewModelItem1 = null;
        JSONObject viewModelItem1GetValue = null;
        Object viewModelItem1GetValueUri = null;
        MutableLiveData<JSONObject> viewModelItem3 = null;
        JSONObject viewModelItem3GetValue = null;
        Object viewModelItem3GetValueUri = null;

        // 0x7ff spans bits 0x1 to 0x400. When none of them is set, nothing is read, and every
        // apply step below is skipped as well, because its mask lies in this range or depends on
        // bits set only here.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section runs when its own change bit, 0x200 (new view model) or 0x400 (full
            // refresh) is set. Here 0x601 reads itemHeight after an itemHeight change, a view
            // model swap or invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemHeight
                        viewModelItemHeight = viewModel.itemHeight;
                    }
                    // Registration runs even when the LiveData is null, so slot 0 follows
                    // whichever LiveData the current view model holds, or none.
                    updateLiveDataRegistration(0, viewModelItemHeight);


                    if (viewModelItemHeight != null) {
                        // read viewModel.itemHeight.getValue()
                        viewModelItemHeightGetValue = viewModelItemHeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.halfItemsSpace
                        viewModelHalfItemsSpace = viewModel.halfItemsSpace;
                    }
                    updateLiveDataRegistration(1, viewModelHalfItemsSpace);


                    if (viewModelHalfItemsSpace != null) {
                        // read viewModel.halfItemsSpace.getValue()
                        viewModelHalfItemsSpaceGetValue = viewModelHalfItemsSpace.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item4
                        viewModelItem4 = viewModel.item4;
                    }
                    updateLiveDataRegistration(2, viewModelItem4);


                    if (viewModelItem4 != null) {
                        // read viewModel.item4.getValue()
                        viewModelItem4GetValue = viewModelItem4.getValue();
                    }


                    // uri is read as a plain Object and later cast to String, so a uri value that
                    // is not a string makes binding throw ClassCastException.
                    if (viewModelItem4GetValue != null) {
                        // read viewModel.item4.getValue().uri
                        viewModelItem4GetValueUri = viewModelItem4GetValue.get("uri");
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item2
                        viewModelItem2 = viewModel.item2;
                    }
                    updateLiveDataRegistration(3, viewModelItem2);


                    if (viewModelItem2 != null) {
                        // read viewModel.item2.getValue()
                        viewModelItem2GetValue = viewModelItem2.getValue();
                    }


                    if (viewModelItem2GetValue != null) {
                        // read viewModel.item2.getValue().uri
                        viewModelItem2GetValueUri = viewModelItem2GetValue.get("uri");
                    }
            }
            // The style section is the only one that derives extra values (parsed margins and the
            // bgImage blank test), and all of them are applied under this same 0x610 mask.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    updateLiveDataRegistration(4, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetValue = viewModelStyle.getValue();
                    }


                    // Without a style object every margin and bgImage stays null, and these nulls
                    // are what parseInt and isBlank receive.
                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue() margins and background image
                        styleMarginBottom = viewModelStyleGetValue.get("marginBottom");
                        styleMarginLeft = viewModelStyleGetValue.get("marginLeft");
                        styleMarginTop = viewModelStyleGetValue.get("marginTop");
                        styleBgImage = viewModelStyleGetValue.get("bgImage");
                        styleMarginRight = viewModelStyleGetValue.get("marginRight");
                    }


                    styleMarginBottomToInt = BindingUtils.parseInt(styleMarginBottom);
                    styleMarginLeftToInt = BindingUtils.parseInt(styleMarginLeft);
                    styleMarginTopToInt = BindingUtils.parseInt(styleMarginTop);
                    // read BindingUtils.isBlank(viewModel.style.getValue().bgImage)
                    styleBgImageBlank = BindingUtils.isBlank(styleBgImage);
                    styleMarginRightToInt = BindingUtils.parseInt(styleMarginRight);


                    // The result of the blank test is stored as a derived bit: 0x1000 when bgImage
                    // is blank, 0x800 otherwise. It is set only on the local copy, so it never
                    // reaches mDirtyFlags or hasPendingBindings.
                    if ((dirtyFlags & 0x610L) != 0) {
                        if(styleBgImageBlank) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageStyle
                        viewModelImageStyle = viewModel.imageStyle;
                    }
                    updateLiveDataRegistration(5, viewModelImageStyle);


                    if (viewModelImageStyle != null) {
                        // read viewModel.imageStyle.getValue()
                        viewModelImageStyleGetValue = viewModelImageStyle.getValue();
                    }


                    // One contentMode and one cornerRadius are read here and shared by all the
                    // images that use them.
                    if (viewModelImageStyleGetValue != null) {
                        // read viewModel.imageStyle.getValue() contentMode and cornerRadius
                        imageStyleContentMode = viewModelImageStyleGetValue.get("contentMode");
                        imageStyleCornerRadius = viewModelImageStyleGetValue.get("cornerRadius");
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item5
                        viewModelItem5 = viewModel.item5;
                    }
                    updateLiveDataRegistration(6, viewModelItem5);


                    if (viewModelItem5 != null) {
                        // read viewModel.item5.getValue()
                        viewModelItem5GetValue = viewModelItem5.getValue();
                    }


                    if (viewModelItem5GetValue != null) {
                        // read viewModel.item5.getValue().uri
                        viewModelItem5GetValueUri = viewModelItem5GetValue.get("uri");
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item1
                        viewModelItem1 = viewModel.item1;
                    }
                    updateLiveDataRegistration(7, viewModelItem1);


                    if (viewModelItem1 != null) {
                        // read viewModel.item1.getValue()
                        viewModelItem1GetValue = viewModelItem1.getValue();
                    }


                    if (viewModelItem1GetValue != null) {
                        // read viewModel.item1.getValue().uri
                        viewModelItem1GetValueUri = viewModelItem1GetValue.get("uri");
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item3
                        viewModelItem3 = viewModel.item3;
                    }
                    updateLiveDataRegistration(8, viewModelItem3);


                    if (viewModelItem3 != null) {
                        // read viewModel.item3.getValue()
                        viewModelItem3GetValue = viewModelItem3.getValue();
                    }


                    if (viewModelItem3GetValue != null) {
                        // read viewModel.item3.getValue().uri
                        viewModelItem3GetValueUri = viewModelItem3GetValue.get("uri");
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // bgColor is read only when bgImage tested blank, because that is the only case in
                // which the color is used.
                if (viewModelStyleGetValue != null) {
                    // read viewModel.style.getValue().bgColor
                    styleBgColor = viewModelStyleGetValue.get("bgColor");
                }
        }
        // The background image takes precedence: when bgImage is not blank the color passed on is
        // the empty string, otherwise it is bgColor, or null if the style has no bgColor.
        if ((dirtyFlags & 0x610L) != 0) {

                // read BindingUtils.isBlank(viewModel.style.getValue().bgImage) ? viewModel.style.getValue().bgColor : ""
                styleBackgroundColor = (styleBgImageBlank) ? styleBgColor : "";
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // Both background adapters run on every style change. bgImage is passed through even
            // when it tested blank, and the color and image values must be strings or null because
            // of the casts.
            ViewAdapter.setBackgroundColor(this.mboundView0, (String) styleBackgroundColor, null);
            ViewAdapter.setBackgroundImageSrc(this.mboundView0, (String) styleBgImage, null);
            // The four margin values are passed in the key order marginTop, marginBottom,
            // marginLeft, marginRight.
            ViewAdapter.setMargins(this.mboundView1, styleMarginTopToInt, styleMarginBottomToInt, styleMarginLeftToInt, styleMarginRightToInt);
        }
        // Only a new view model or a full refresh reaches this adapter, not an itemHeight change.
        // It receives the whole view model rather than a height value.
        if ((dirtyFlags & 0x600L) != 0) {

            NCardImageViewAdapter.setOnFiveItemHeightChange(this.mboundView2, viewModel);
        }
        // Corner radius goes to all five images, but content mode goes only to the four images
        // other than mboundView2. The casts require cornerRadius to be an Integer or null and
        // contentMode to be a String or null.
        if ((dirtyFlags & 0x620L) != 0) {

            EmpImageViewAdapter.setCornerRadius(this.mboundView2, (Integer) imageStyleCornerRadius);
            NCardImageViewAdapter.setOnImageSizeChange(this.mboundView4, (String) imageStyleContentMode);
            EmpImageViewAdapter.setCornerRadius(this.mboundView4, (Integer) imageStyleCornerRadius);
            NCardImageViewAdapter.setOnImageSizeChange(this.mboundView5, (String) imageStyleContentMode);
            EmpImageViewAdapter.setCornerRadius(this.mboundView5, (Integer) imageStyleCornerRadius);
            NCardImageViewAdapter.setOnImageSizeChange(this.mboundView7, (String) imageStyleContentMode);
            EmpImageViewAdapter.setCornerRadius(this.mboundView7, (Integer) imageStyleCornerRadius);
            NCardImageViewAdapter.setOnImageSizeChange(this.mboundView8, (String) imageStyleContentMode);
            EmpImageViewAdapter.setCornerRadius(this.mboundView8, (Integer) imageStyleCornerRadius);
        }
        // Listeners are attached only on a full refresh. A later setViewModel does not attach them
        // again, and does not need to, because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
        }
        // halfItemsSpace fills single margin slots, in the same slot order as the style margins
        // above. mboundView2 gets it in the fourth slot and mboundView3 in the third and fourth.
        // mboundView6 gets it in the third slot, mboundView4 and mboundView7 in the second, and
        // mboundView5 and mboundView8 in the first.
        if ((dirtyFlags & 0x602L) != 0) {

            ViewAdapter.setMargins(this.mboundView2, null, null, null, viewModelHalfItemsSpaceGetValue);
            ViewAdapter.setMargins(this.mboundView3, null, null, viewModelHalfItemsSpaceGetValue, viewModelHalfItemsSpaceGetValue);
            ViewAdapter.setMargins(this.mboundView4, null, viewModelHalfItemsSpaceGetValue, null, null);
            ViewAdapter.setMargins(this.mboundView5, viewModelHalfItemsSpaceGetValue, null, null, null);
            ViewAdapter.setMargins(this.mboundView6, null, null, viewModelHalfItemsSpaceGetValue, null);
            ViewAdapter.setMargins(this.mboundView7, null, viewModelHalfItemsSpaceGetValue, null, null);
            ViewAdapter.setMargins(this.mboundView8, viewModelHalfItemsSpaceGetValue, null, null, null);
        }
        // Each item's uri is applied under its own mask, so a change to item1 alone reloads only
        // mboundView2.
        if ((dirtyFlags & 0x680L) != 0) {

            ImageViewAdapter.setImageSrc(this.mboundView2, (String) viewModelItem1GetValueUri, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ImageViewAdapter.setImageSrc(this.mboundView4, (String) viewModelItem2GetValueUri, null);
        }
        // Example: itemHeight posts a new value, onFieldChange(0, …, BR._all) sets 0x1, and the
        // next pass sees dirtyFlags 0x1. Only the 0x601 read and this block run, setting the
        // height (with a null width) on four images. mboundView2 is not among them.
        if ((dirtyFlags & 0x601L) != 0) {

            ViewAdapter.setWidthAndHeight(this.mboundView4, null, viewModelItemHeightGetValue);
            ViewAdapter.setWidthAndHeight(this.mboundView5, null, viewModelItemHeightGetValue);
            ViewAdapter.setWidthAndHeight(this.mboundView7, null, viewModelItemHeightGetValue);
            ViewAdapter.setWidthAndHeight(this.mboundView8, null, viewModelItemHeightGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            ImageViewAdapter.setImageSrc(this.mboundView5, (String) viewModelItem3GetValueUri, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ImageViewAdapter.setImageSrc(this.mboundView7, (String) viewModelItem4GetValueUri, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ImageViewAdapter.setImageSrc(this.mboundView8, (String) viewModelItem5GetValueUri, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NCardFiveItemViewModel viewModel = mViewModel;



        // Ids 1 to 5 come from the constructor and map to onItem1Click through onItem5Click. Any
        // other id does nothing, and a null view model turns any click into a no-op.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItem3Click();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItem4Click();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItem5Click();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItem1Click();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItem2Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
