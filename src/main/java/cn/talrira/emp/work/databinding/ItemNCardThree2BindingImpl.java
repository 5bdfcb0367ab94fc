/*
 * Keeps a three-image card layout in sync with an NCardThreeInTwoRowsItemViewModel: seven LiveData
 * fields supply item URIs, sizes, spacing and style, and three clicks call back into the view
 * model. Changes enter through setViewModel, invalidateAll or onFieldChange, and each of these
 * only sets bits in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits and reads only the view-model values whose bits are set. It then
 * re-registers observers on the LiveData it read and pushes the values into the views through
 * binding adapters. Click listeners are built once in the constructor and forward to
 * _internalCallbackOnClick with ids 1 to 3.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * Binds an NCardThreeInTwoRowsItemViewModel to three EmpImageViews held in FlexboxLayouts. Bits 0-6 of
 * mDirtyFlags track the seven LiveData fields, bit 7 tracks the view model, and bit 8 forces a
 * full rebind. Bits 9-10 exist only in the local copy inside executeBindings.
 */
public class ItemNCardThree2BindingImpl extends ItemNCardThree2Binding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views with ids, mapBindings finds all six bound views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x100 alone.
     */
    private  long mDirtyFlags = -1L;

    public ItemNCardThree2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array that mapBindings fills, with indices 0 to 5 matching
        // the six mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNCardThree2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each LiveData registration id 0 to 6 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 3);
        // Each callback carries the id that _internalCallbackOnClick switches on: 1 for the
        // listener set on mboundView2, 2 for mboundView4, 3 for mboundView5.
        mCallback25 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        mCallback26 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        // Must run last, after every view field is assigned, because it schedules the first full
        // bind, which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: every mask in executeBindings
                // includes 0x100, so bit 8 alone makes every block run and the finer bits would
                // add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending; executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.NCardThreeInTwoRowsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NCardThreeInTwoRowsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every LiveData mask (0x181, 0x182 and so on), so a new view model
            // makes all seven fields be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own viewModel property about the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration in
        // executeBindings; ids outside 0 to 6 report no change.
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
            case 6 :
                return onChangeViewModelItem3((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemHeight, int fieldId) {
        // LiveData changes arrive with BR._all; any other fieldId returns false and leaves the
        // flags alone. The six handlers below follow the same pattern with bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHalfItemsSpace(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHalfItemsSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem2(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelImageStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem1(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem3(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem3, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs in the meantime.
        cn.talrira.emp.work.viewmodel.NCardThreeInTwoRowsItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemHeight = null;
        java.lang.Integer viewModelItemHeightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHalfItemsSpace = null;
        java.lang.Integer viewModelHalfItemsSpaceGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem2 = null;
        com.alibaba.fastjson.JSONObject viewModelItem2GetValue = null;
        java.lang.Object viewModelItem2GetValueUri = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetResult = null;
        java.lang.Object viewModelStyleGetResultMarginBottom = null;
        java.lang.Object viewModelStyleGetResultMarginLeft = null;
        java.lang.Object viewModelStyleGetResultMarginTop = null;
        java.lang.Object viewModelStyleGetResultBgImage = null;
        java.lang.Object viewModelStyleGetResultMarginRight = null;
        java.lang.Object viewModelStyleGetResultBgColor = null;
        java.lang.Integer customFunctionsParseIntViewModelStyleGetResultMarginBottom = null;
        java.lang.Integer customFunctionsParseIntViewModelStyleGetResultMarginLeft = null;
        java.lang.Integer customFunctionsParseIntViewModelStyleGetResultMarginTop = null;
        boolean customFunctionsIsBlankViewModelStyleGetResultBgImage = false;
        java.lang.Integer customFunctionsParseIntViewModelStyleGetResultMarginRight = null;
        java.lang.Object backgroundColor = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelImageStyle = null;
        com.alibaba.fastjson.JSONObject imageStyleGetValue = null;
        java.lang.Object contentModeGetValue = null;
        java.lang.Object cornerRadiusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem1 = null;
        com.alibaba.fastjson.JSONObject viewModelItem1GetValue = null;
        java.lang.Object viewModelItem1GetValueUri = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem3 = null;
        com.alibaba.fastjson.JSONObject viewModelItem3GetValue = null;
        java.lang.Object viewModelItem3GetValueUri = null;

        // 0x1ff covers bits 0 to 8. With none of them set nothing is read, and every later block
        // is skipped too, because its mask also falls within bits 0 to 8 or the local bit 10.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the itemHeight bit plus the view-model and full-rebind bits. Worked case:
            // if only item2 changed, dirtyFlags is 0x4, so only the 0x184 block runs here and only
            // mboundView4's image is reset below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemHeight
                        viewModelItemHeight = viewModel.itemHeight;
                    }
                    // Observes the LiveData just read under id 0, so its changes come back through
                    // onFieldChange case 0. It runs even when the field or the view model is null,
                    // and it replaces any earlier registration for that id.
                    updateLiveDataRegistration(0, viewModelItemHeight);


                    // A null view model or LiveData leaves the value null, and the adapters below
                    // receive that null.
                    if (viewModelItemHeight != null) {
                        // read viewModel.itemHeight.getValue()
                        viewModelItemHeightGetValue = viewModelItemHeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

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
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item2
                        viewModelItem2 = viewModel.item2;
                    }
                    updateLiveDataRegistration(2, viewModelItem2);


                    if (viewModelItem2 != null) {
                        // read viewModel.item2.getValue()
                        viewModelItem2GetValue = viewModelItem2.getValue();
                    }


                    // The JSON value is kept as an Object and cast to String only when it is
                    // handed to setImageSrc at the end; a value of another type would throw
                    // ClassCastException there.
                    if (viewModelItem2GetValue != null) {
                        // read viewModel.item2.getValue().get("uri")
                        viewModelItem2GetValueUri = viewModelItem2GetValue.get("uri");
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    updateLiveDataRegistration(3, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetResult = viewModelStyle.getValue();
                    }


                    // All five style entries come from one snapshot of the JSON object; with no
                    // style they stay null and are still passed to the BindingUtils calls below.
                    if (viewModelStyleGetResult != null) {
                        // read viewModel.style.getValue().get("marginBottom")
                        viewModelStyleGetResultMarginBottom = viewModelStyleGetResult.get("marginBottom");
                        // read viewModel.style.getValue().get("marginLeft")
                        viewModelStyleGetResultMarginLeft = viewModelStyleGetResult.get("marginLeft");
                        // read viewModel.style.getValue().get("marginTop")
                        viewModelStyleGetResultMarginTop = viewModelStyleGetResult.get("marginTop");
                        // read viewModel.style.getValue().get("bgImage")
                        viewModelStyleGetResultBgImage = viewModelStyleGetResult.get("bgImage");
                        // read viewModel.style.getValue().get("marginRight")
                        viewModelStyleGetResultMarginRight = viewModelStyleGetResult.get("marginRight");
                    }
                // read custom_functions.parseInt(viewModel.style.getValue().get("marginBottom"))
                customFunctionsParseIntViewModelStyleGetResultMarginBottom = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleGetResultMarginBottom);
                // read custom_functions.parseInt(viewModel.style.getValue().get("marginLeft"))
                customFunctionsParseIntViewModelStyleGetResultMarginLeft = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleGetResultMarginLeft);
                // read custom_functions.parseInt(viewModel.style.getValue().get("marginTop"))
                customFunctionsParseIntViewModelStyleGetResultMarginTop = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleGetResultMarginTop);
                // read custom_functions.isBlank(viewModel.style.getValue().get("bgImage"))
                customFunctionsIsBlankViewModelStyleGetResultBgImage = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleGetResultBgImage);
                // read custom_functions.parseInt(viewModel.style.getValue().get("marginRight"))
                customFunctionsParseIntViewModelStyleGetResultMarginRight = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleGetResultMarginRight);
                // Records which branch the background ternary takes in local-only bits: 0x400 when
                // bgImage is blank, 0x200 otherwise. Only 0x400 is tested later, to decide whether
                // bgColor is read at all.
                if((dirtyFlags & 0x188L) != 0) {
                    if(customFunctionsIsBlankViewModelStyleGetResultBgImage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // contentMode and cornerRadius both come from the same imageStyle object and are
            // applied to several image views further down.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageStyle
                        viewModelImageStyle = viewModel.imageStyle;
                    }
                    updateLiveDataRegistration(4, viewModelImageStyle);


                    if (viewModelImageStyle != null) {
                        // read viewModel.imageStyle.getValue()
                        imageStyleGetValue = viewModelImageStyle.getValue();
                    }


                    if (imageStyleGetValue != null) {
                        // read viewModel.imageStyle.getValue().get("contentMode")
                        contentModeGetValue = imageStyleGetValue.get("contentMode");
                        // read viewModel.imageStyle.getValue().get("cornerRadius")
                        cornerRadiusGetValue = imageStyleGetValue.get("cornerRadius");
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item1
                        viewModelItem1 = viewModel.item1;
                    }
                    updateLiveDataRegistration(5, viewModelItem1);


                    if (viewModelItem1 != null) {
                        // read viewModel.item1.getValue()
                        viewModelItem1GetValue = viewModelItem1.getValue();
                    }


                    if (viewModelItem1GetValue != null) {
                        // read viewModel.item1.getValue().get("uri")
                        viewModelItem1GetValueUri = viewModelItem1GetValue.get("uri");
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item3
                        viewModelItem3 = viewModel.item3;
                    }
                    updateLiveDataRegistration(6, viewModelItem3);


                    if (viewModelItem3 != null) {
                        // read viewModel.item3.getValue()
                        viewModelItem3GetValue = viewModelItem3.getValue();
                    }


                    if (viewModelItem3GetValue != null) {
                        // read viewModel.item3.getValue().get("uri")
                        viewModelItem3GetValueUri = viewModelItem3GetValue.get("uri");
                    }
            }
        }
        // Reached only when bgImage was blank, so bgColor is never read while a background image
        // is set and stays null in that case.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelStyleGetResult != null) {
                    // read viewModel.style.getValue().get("bgColor")
                    viewModelStyleGetResultBgColor = viewModelStyleGetResult.get("bgColor");
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // the background color only applies when no background image is set
                backgroundColor = ((customFunctionsIsBlankViewModelStyleGetResultBgImage) ? (viewModelStyleGetResultBgColor) : (""));
        }
        // The root background and mboundView1's margins depend only on style, plus the view-model
        // and full-rebind bits. The margin arguments are passed as top, bottom, left, right.
        if ((dirtyFlags & 0x188L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, (java.lang.String) backgroundColor, (java.lang.String) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, (java.lang.String) viewModelStyleGetResultBgImage, (java.lang.Integer) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView1, customFunctionsParseIntViewModelStyleGetResultMarginTop, customFunctionsParseIntViewModelStyleGetResultMarginBottom, customFunctionsParseIntViewModelStyleGetResultMarginLeft, customFunctionsParseIntViewModelStyleGetResultMarginRight);
        }
        // 0x180 has no LiveData bit: this adapter receives the whole view model and runs only when
        // the view model is replaced or on a full rebind, not when itemHeight changes.
        if ((dirtyFlags & 0x180L) != 0) {

            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnThree2ItemHeightChange(this.mboundView2, viewModel);
        }
        // Corner radius goes to all three images, content mode only to mboundView4 and
        // mboundView5. The JSON cornerRadius must be an Integer or absent, and contentMode a
        // String or absent, or the casts throw ClassCastException.
        if ((dirtyFlags & 0x190L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView2, (java.lang.Integer) cornerRadiusGetValue);
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnImageSizeChange(this.mboundView4, (java.lang.String) contentModeGetValue);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView4, (java.lang.Integer) cornerRadiusGetValue);
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnImageSizeChange(this.mboundView5, (java.lang.String) contentModeGetValue);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView5, (java.lang.Integer) cornerRadiusGetValue);
        }
        // Only the full-rebind bit attaches the listeners, so they are set once; each click reads
        // mViewModel at that moment, so replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback27);
        }
        // halfItemsSpace lands on one edge of each view, in the same top, bottom, left, right
        // argument order as the style margins: right for mboundView2, left for mboundView3, bottom
        // for mboundView4, top for mboundView5. Where two such edges face each other the gap is
        // twice the value, e.g. 8 gives 16.
        if ((dirtyFlags & 0x182L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView2, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, viewModelHalfItemsSpaceGetValue);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView3, (java.lang.Integer) null, (java.lang.Integer) null, viewModelHalfItemsSpaceGetValue, (java.lang.Integer) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView4, (java.lang.Integer) null, viewModelHalfItemsSpaceGetValue, (java.lang.Integer) null, (java.lang.Integer) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView5, viewModelHalfItemsSpaceGetValue, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, (java.lang.String) viewModelItem1GetValueUri, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView4, (java.lang.String) viewModelItem2GetValueUri, (java.lang.Integer) null);
        }
        // itemHeight sets only the height of mboundView4 and mboundView5; width is passed as null.
        if ((dirtyFlags & 0x181L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView4, (java.lang.Integer) null, viewModelItemHeightGetValue);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView5, (java.lang.Integer) null, viewModelItemHeightGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView5, (java.lang.String) viewModelItem3GetValueUri, (java.lang.Integer) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.work.viewmodel.NCardThreeInTwoRowsItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first, so the null test here and the call below use
        // the same object; with no view model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the id each OnClickListener was built with in the constructor; ids other
        // than 1 to 3 fall through with no action.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItem3Click();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItem1Click();
                }
                break;
            }
            case 2: {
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
        flag 6 (0x40L): viewModel.item3
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): custom_functions.isBlank(viewModel.style.getValue().get("bgImage")) ? viewModel.style.getValue().get("bgColor") : "" (not blank)
        flag 10 (0x400L): custom_functions.isBlank(viewModel.style.getValue().get("bgImage")) ? viewModel.style.getValue().get("bgColor") : "" (blank)
    flag mapping end*/
}
