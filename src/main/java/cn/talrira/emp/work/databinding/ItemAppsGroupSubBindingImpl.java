/*
 * Binds one list item view to an AppsGroupSubItemViewModel. The constructor captures seven tagged
 * views from the inflated layout, and executeBindings copies the view model's nine LiveData values
 * onto them. Changes come in through setViewModel or onFieldChange, each of which ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and reruns only the blocks whose mask overlaps them. Each block re-registers its
 * LiveData in a numbered slot, so later changes return through onFieldChange with that slot
 * number, while a click on the root view reaches the view model's onItemClick through mCallback24.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

public class ItemAppsGroupSubBindingImpl extends ItemAppsGroupSubBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and exposes no view by id, so
     * mapBindings finds all seven views by their binding tags alone.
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
    @NonNull
    private final cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.dinuscxj.progressbar.CircleProgressBar mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    /**
     * mapBindings walks root and fills a seven-slot array indexed by each bound view's tag number,
     * which the private constructor then unpacks.
     */
    public ItemAppsGroupSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAppsGroupSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 through 8, that updateLiveDataRegistration
        // and onFieldChange address; adding another LiveData input would need one more slot here
        // and another case in onFieldChange.
        super(bindingComponent, root, 9
            );
        // Each view is cast by its tag index, so index 0 must be the root FlexboxLayout and index
        // 6 the title text view; clearing the tag afterwards leaves no binding marker on the view.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dinuscxj.progressbar.CircleProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so later binding lookups of that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback24 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit, which
        // every mask in executeBindings contains, so the first pass fills every view even before
        // any view model is set.
        invalidateAll();
    }

    /**
     * Marks everything stale: 0x400 is part of every block mask, for example 0x601, 0x602 and
     * 0x700, so the next executeBindings rereads every value and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, whether from a value change, a new view model or a full
     * invalidation, has not yet been consumed by executeBindings.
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
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false,
     * so the caller can tell that the variable does not belong to this layout. A value of another
     * type for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every block mask includes, so the next pass reads all nine LiveData
     * fields from the new model and moves each slot's registration onto them; a null model
     * registers null in every slot and the views are filled from null values.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration,
     * and each case sets bit 1 << slot; for example, slot 5 (downloadProgress) sets 0x20. The
     * return value tells the base class whether a rebind is needed, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyHolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTitleNil((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelImageStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 5 :
                return onChangeViewModelDownloadProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelImageSrc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBadgeNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the item bit; any other field id is ignored and
     * returns false, so no rebind follows. The eight handlers below follow the same rule, each
     * with its own bit.
     */
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyHolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelTitleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleNil(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTitleNil, int fieldId) {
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
    private boolean onChangeViewModelDownloadProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDownloading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBadgeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, each dirty group reads its LiveData and
     * computes values into locals. Then each view setter runs under the same mask as its read, so
     * a view is touched only when one of its inputs, the view model or a full invalidation is
     * dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int tmpViewModelIsEmptyHolderViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelBadgeNumberGet = null;
        java.lang.Object viewModelImageStyleGetCornerRadius = null;
        java.lang.Object viewModelItemGetTitle = null;
        java.lang.Object viewModelTitleStyleGetFontColor = null;
        java.lang.Object viewModelTitleStyleGetFontBold = null;
        java.lang.Object viewModelTitleStyleGetFontSize = null;
        java.lang.Integer viewModelTitleStyleGetFontSizeInt = null;
        int viewModelIsEmptyHolderViewGONEViewVISIBLE = 0;
        int viewModelIsDownloadingViewVISIBILITYMboundView4Visibility = 0;
        int viewModelIsTitleNilViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImageSrcGet = null;
        java.lang.Integer viewModelDownloadProgressGet = null;

        // Copies and clears the flags in one locked step; a LiveData change that lands while
        // binding runs sets a fresh bit and triggers another pass instead of being wiped by the
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem = null;
        com.alibaba.fastjson.JSONObject viewModelItemGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyHolder = null;
        java.lang.Boolean viewModelIsEmptyHolderGetValue = null;
        boolean safeUnboxViewModelIsEmptyHolder = false;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelImageStyle = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelTitleStyle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTitleNil = null;
        java.lang.Boolean viewModelIsTitleNilGetValue = null;
        boolean safeUnboxViewModelIsTitleNil = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDownloading = null;
        java.lang.Boolean viewModelIsDownloadingGetValue = null;
        boolean safeUnboxViewModelIsDownloading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBadgeNumber = null;
        com.alibaba.fastjson.JSONObject viewModelImageStyleGet = null;
        com.alibaba.fastjson.JSONObject viewModelTitleStyleGet = null;

        // 0x7ff covers bits 0 through 10, and every mask below lies inside it, so when none of
        // these bits is set nothing in this method runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is the item bit plus the view-model and full-rebind bits; the same
            // pattern, one value bit OR 0x600, guards every block below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Registering in slot 0 sends later changes of item to onFieldChange case 0;
                    // passing null when there is no model drops any earlier registration in that
                    // slot.
                    updateLiveDataRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read ViewModel.item.getValue()
                        viewModelItemGet = viewModelItem.getValue();
                    }


                    // A missing item or a null JSON value leaves the title null, and that null is
                    // then set as the text of mboundView6.
                    if (viewModelItemGet != null) {
                        // read ViewModel.item.getValue().get("title")
                        viewModelItemGetTitle = viewModelItemGet.get("title");
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEmptyHolder
                        viewModelIsEmptyHolder = viewModel.isEmptyHolder;
                    }
                    updateLiveDataRegistration(1, viewModelIsEmptyHolder);


                    if (viewModelIsEmptyHolder != null) {
                        // read ViewModel.isEmptyHolder.getValue()
                        viewModelIsEmptyHolderGetValue = viewModelIsEmptyHolder.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing isEmptyHolder counts
                    // as not empty: mboundView2 shows and mboundView3 hides. Example: posting true
                    // sets bit 0x2, only this block and the 0x602 setter run, and mboundView2 goes
                    // GONE while mboundView3 becomes VISIBLE.
                    safeUnboxViewModelIsEmptyHolder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyHolderGetValue);

                if((dirtyFlags & 0x602L) != 0) {
                    if(safeUnboxViewModelIsEmptyHolder) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModelIsEmptyHolder ? View.GONE : View.VISIBLE
                    viewModelIsEmptyHolderViewGONEViewVISIBLE = ((safeUnboxViewModelIsEmptyHolder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelIsEmptyHolder ? View.VISIBLE : View.GONE
                    tmpViewModelIsEmptyHolderViewVISIBLEViewGONE = ((safeUnboxViewModelIsEmptyHolder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleStyle
                        viewModelTitleStyle = viewModel.titleStyle;
                    }
                    updateLiveDataRegistration(2, viewModelTitleStyle);


                    if (viewModelTitleStyle != null) {
                        // read ViewModel.titleStyle.getValue()
                        viewModelTitleStyleGet = viewModelTitleStyle.getValue();
                    }


                    // fontColor, fontBold and fontSize stay null when the style value is null; the
                    // casts in the setters require fontColor and fontBold to be Strings or null.
                    if (viewModelTitleStyleGet != null) {
                        // read ViewModel.titleStyle.getValue().get("fontColor")
                        viewModelTitleStyleGetFontColor = viewModelTitleStyleGet.get("fontColor");
                        // read ViewModel.titleStyle.getValue().get("fontBold")
                        viewModelTitleStyleGetFontBold = viewModelTitleStyleGet.get("fontBold");
                        // read ViewModel.titleStyle.getValue().get("fontSize")
                        viewModelTitleStyleGetFontSize = viewModelTitleStyleGet.get("fontSize");
                    }


                    // fontSize may be any JSON type, so it goes through parseInt instead of a cast
                    // before reaching setTextSize.
                    viewModelTitleStyleGetFontSizeInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelTitleStyleGetFontSize);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isTitleNil
                        viewModelIsTitleNil = viewModel.isTitleNil;
                    }
                    updateLiveDataRegistration(3, viewModelIsTitleNil);


                    if (viewModelIsTitleNil != null) {
                        // read ViewModel.isTitleNil.getValue()
                        viewModelIsTitleNilGetValue = viewModelIsTitleNil.getValue();
                    }


                    // A null isTitleNil unboxes to false, which keeps the title visible; true
                    // hides mboundView6 with GONE.
                    safeUnboxViewModelIsTitleNil = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTitleNilGetValue);

                if((dirtyFlags & 0x608L) != 0) {
                    if(safeUnboxViewModelIsTitleNil) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModelIsTitleNil ? View.GONE : View.VISIBLE
                    viewModelIsTitleNilViewGONEViewVISIBLE = ((safeUnboxViewModelIsTitleNil) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageStyle
                        viewModelImageStyle = viewModel.imageStyle;
                    }
                    updateLiveDataRegistration(4, viewModelImageStyle);


                    if (viewModelImageStyle != null) {
                        // read ViewModel.imageStyle.getValue()
                        viewModelImageStyleGet = viewModelImageStyle.getValue();
                    }


                    // cornerRadius reaches both image views through a cast to Integer, so the
                    // stored value must be an Integer or absent, or the setter step throws
                    // ClassCastException.
                    if (viewModelImageStyleGet != null) {
                        // read ViewModel.imageStyle.getValue().get("cornerRadius")
                        viewModelImageStyleGetCornerRadius = viewModelImageStyleGet.get("cornerRadius");
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.downloadProgress
                        viewModelDownloadProgress = viewModel.downloadProgress;
                    }
                    updateLiveDataRegistration(5, viewModelDownloadProgress);


                    if (viewModelDownloadProgress != null) {
                        // read ViewModel.downloadProgress.getValue()
                        viewModelDownloadProgressGet = viewModelDownloadProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageSrc
                        viewModelImageSrc = viewModel.imageSrc;
                    }
                    updateLiveDataRegistration(6, viewModelImageSrc);


                    if (viewModelImageSrc != null) {
                        // read ViewModel.imageSrc.getValue()
                        viewModelImageSrcGet = viewModelImageSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isDownloading
                        viewModelIsDownloading = viewModel.isDownloading;
                    }
                    updateLiveDataRegistration(7, viewModelIsDownloading);


                    if (viewModelIsDownloading != null) {
                        // read ViewModel.isDownloading.getValue()
                        viewModelIsDownloadingGetValue = viewModelIsDownloading.getValue();
                    }


                    // A null isDownloading unboxes to false, so mboundView4 stays GONE until the
                    // model reports true.
                    safeUnboxViewModelIsDownloading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadingGetValue);

                if((dirtyFlags & 0x680L) != 0) {
                    if(safeUnboxViewModelIsDownloading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelIsDownloading ? View.VISIBLE : View.GONE
                    viewModelIsDownloadingViewVISIBILITYMboundView4Visibility = ((safeUnboxViewModelIsDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // badgeNumber is passed on as an Integer, null included, without unboxing.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.badgeNumber
                        viewModelBadgeNumber = viewModel.badgeNumber;
                    }
                    updateLiveDataRegistration(8, viewModelBadgeNumber);


                    if (viewModelBadgeNumber != null) {
                        // read ViewModel.badgeNumber.getValue()
                        viewModelBadgeNumberGet = viewModelBadgeNumber.getValue();
                    }
            }
        }
        // Only a full rebind attaches the click listener, since mCallback24 never changes after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
        // Values not read in this pass keep their null or zero initial values, but each setter's
        // mask equals its read block's mask, so a setter never runs on a value that was not read.
        if ((dirtyFlags & 0x700L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.BGABadgeFrameLayoutAdapter.setBadgeNumber(this.mboundView1, viewModelBadgeNumberGet);
        }
        // The two image views always show opposite states: for any isEmptyHolder value, exactly
        // one of mboundView2 and mboundView3 is VISIBLE.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView2.setVisibility(viewModelIsEmptyHolderViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(tmpViewModelIsEmptyHolderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView2, (java.lang.Integer) viewModelImageStyleGetCornerRadius);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView3, (java.lang.Integer) viewModelImageStyleGetCornerRadius);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Only mboundView2 gets the image source; mboundView3 takes visibility and corner
            // radius but no image.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, viewModelImageSrcGet, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView4.setVisibility(viewModelIsDownloadingViewVISIBILITYMboundView4Visibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            cn.talrira.emp.work.bindingadpter.CircleProgressBarAdapter.setProgress(this.mboundView5, viewModelDownloadProgressGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The title is cast to CharSequence, so the item's "title" must be a String or other
            // CharSequence, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) viewModelItemGetTitle);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView6.setVisibility(viewModelIsTitleNilViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // All three style setters rerun together whenever titleStyle changes, even when only
            // one key differs.
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColor(this.mboundView6, (java.lang.String) viewModelTitleStyleGetFontColor);
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextSize(this.mboundView6, viewModelTitleStyleGetFontSizeInt);
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTypeface(this.mboundView6, (java.lang.String) viewModelTitleStyleGetFontBold);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no model the click is dropped; sourceId is not checked because mCallback24, with id
        // 1, is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.isEmptyHolder
        flag 2 (0x4L): viewModel.titleStyle
        flag 3 (0x8L): viewModel.isTitleNil
        flag 4 (0x10L): viewModel.imageStyle
        flag 5 (0x20L): viewModel.downloadProgress
        flag 6 (0x40L): viewModel.imageSrc
        flag 7 (0x80L): viewModel.isDownloading
        flag 8 (0x100L): viewModel.badgeNumber
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind (invalidateAll)
        flag 11 (0x800L): viewModel.isEmptyHolder is false
        flag 12 (0x1000L): viewModel.isEmptyHolder is true
        flag 13 (0x2000L): viewModel.isDownloading is false
        flag 14 (0x4000L): viewModel.isDownloading is true
        flag 15 (0x8000L): viewModel.isTitleNil is false
        flag 16 (0x10000L): viewModel.isTitleNil is true
        flag 17 (0x20000L): viewModel.isEmptyHolder is false
        flag 18 (0x40000L): viewModel.isEmptyHolder is true
      flag mapping end*/
}
