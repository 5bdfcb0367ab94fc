/*
 * Binds an AppsGroupItemViewModel to a three-view layout: a FlexboxLayout root, an inner
 * EmpFlexboxLayout and a RecyclerView. Three things set bits in mDirtyFlags and request a rebind:
 * setting the view model, calling invalidateAll, or a change reported by one of the three observed
 * fields (customStyle, items, style). executeBindings takes those bits and clears them under the
 * lock. It then rereads only the groups whose mask matches and re-registers observers on the
 * fields it read. Finally it pushes styling from the style JSON to the two flexbox views, grid
 * settings from customStyle to the RecyclerView, and the item list to its adapter.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.util.BindingUtils;
import cn.talrira.emp.work.BR;

public class ItemAppsGroupBindingImpl extends ItemAppsGroupBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and only the
     * tagged views fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root view, taken from bindings[0]; it receives only bgColor and bgImage from style.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * The inner container, taken from bindings[1]; it receives the corner radius, margins,
     * paddings and the content background.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpFlexboxLayout mboundView1;
    /**
     * Starts at -1 so every bit is set and the first pass binds everything. Bits: 0x1 customStyle
     * changed, 0x2 items changed, 0x4 style changed, 0x8 view model replaced, 0x10 full
     * invalidation. 0x20 to 0x100 are only added to the local copy inside executeBindings to
     * choose between image and color backgrounds.
     */
    private long mDirtyFlags = -1L;

    public ItemAppsGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array by tag index: 0 is the root
        // FlexboxLayout, 1 the EmpFlexboxLayout, 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAppsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is the count of observed local fields: 0 customStyle, 1 items, 2 style.
        // bindings[2] becomes the inherited workRecycler.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpFlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.workRecycler.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first binding pass; the -1 flags alone would not trigger one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in all three group masks (0x19, 0x1a, 0x1c), so
                // every group is reread whatever other bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled here; any other id returns false, so the caller
        // can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.AppsGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.AppsGroupItemViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so
        // one pass works with a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three group masks, so a new view model rereads customStyle, items and
            // style and moves each observer registration to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Returning true makes the base class request a
        // rebind; unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelCustomStyle, int fieldId) {
        // LiveData value changes arrive with BR._all, so a new customStyle value sets 0x1; any
        // other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel> ViewModelItems, int fieldId) {
        // List changes are reported with BR._all and set 0x2, which later reruns only the adapter
        // step guarded by 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        // A new style value sets 0x4, which reruns every step guarded by 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by another thread during this
        // pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStyleMarginLeftJavaLangObjectNull = null;
        java.lang.Object viewModelCustomStyleColumnJavaLangObjectNull = null;
        java.lang.Object viewModelCustomStyleItemsHorizontalSpaceJavaLangObjectNull = null;
        java.lang.Integer viewModelStyleContentCornerRadiusJavaLangObjectNull = null;
        androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel> viewModelItems = null;
        boolean viewModelStyleContentBgImageJavaLangObjectNull = false;
        java.lang.Integer viewModelStyleMarginTopJavaLangObjectNull = null;
        java.lang.Integer viewModelStyleMarginRightJavaLangObjectNull = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.talrira.emp.mvvm.base.MultiItemViewModel<?, ?>> viewModelItemBinding = null;
        boolean viewModelStyleBgImageJavaLangObjectNull = false;
        java.lang.Integer viewModelStyleMarginBottomJavaLangObjectNull = null;
        java.lang.Integer viewModelStylePaddingRightJavaLangObjectNull = null;
        java.lang.Object viewModelCustomStyleItemsVerticalSpaceJavaLangObjectNull = null;
        com.alibaba.fastjson.JSONObject viewModelCustomStyleGetValue = null;
        java.lang.Integer viewModelStylePaddingTopJavaLangObjectNull = null;
        java.lang.Integer viewModelStylePaddingLeftJavaLangObjectNull = null;
        // Read once. A null view model leaves every derived value null, and the null registrations
        // below drop the previous observers.
        cn.talrira.emp.work.viewmodel.AppsGroupItemViewModel viewModel = mViewModel;
        java.lang.Object viewModelStyleBgImageJavaLangObjectNull1 = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelCustomStyle = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetValue = null;
        java.lang.Object viewModelStyleMarginBottomJavaLangObjectNull1 = null;
        java.lang.Integer viewModelStylePaddingBottomJavaLangObjectNull = null;
        java.lang.Object viewModelStylePaddingBottomJavaLangObjectNull1 = null;
        java.lang.Object viewModelStylePaddingTopJavaLangObjectNull1 = null;
        java.lang.Object viewModelStylePaddingRightJavaLangObjectNull1 = null;
        java.lang.Object viewModelStylePaddingLeftJavaLangObjectNull1 = null;
        java.lang.Object viewModelStyleMarginLeftJavaLangObjectNull1 = null;
        java.lang.Object viewModelStyleContentBgImageJavaLangObjectNull1 = null;
        java.lang.Object viewModelStyleMarginTopJavaLangObjectNull1 = null;
        java.lang.Object viewModelStyleContentCornerRadiusJavaLangObjectNull1 = null;
        java.lang.Object viewModelStyleMarginRightJavaLangObjectNull1 = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;

        // 0x1f covers the five input bits; when none is set, no field of the view model is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means customStyle changed (0x1), view model replaced (0x8) or full invalidation
            // (0x10). Example: a new customStyle value gives dirtyFlags 0x1; 0x1 & 0x19 is
            // nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so items and style are not reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customStyle
                        viewModelCustomStyle = viewModel.customStyle;
                    }
                    // Registers even when null: slot 0 then stops watching the old LiveData,
                    // otherwise it watches the current one so later values come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelCustomStyle);

                    if (viewModelCustomStyle != null) {
                        // read viewModel.customStyle.getValue()
                        viewModelCustomStyleGetValue = viewModelCustomStyle.getValue();
                    }
            }
            // 0x1a means items changed, view model replaced or full invalidation. itemBinding has
            // no bit of its own and is reread only together with items.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelItems);
            }
            // 0x1c means style changed, view model replaced or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    updateLiveDataRegistration(2, viewModelStyle);

                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetValue = viewModelStyle.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {



                // With a null customStyle value, column and both spaces stay null, and those nulls
                // are what the RecyclerView adapters receive.
                if (viewModelCustomStyleGetValue != null) {
                    // read com.alibaba.fastjson.JSONObject.get("column")
                    viewModelCustomStyleColumnJavaLangObjectNull = viewModelCustomStyleGetValue.get("column");
                    // read com.alibaba.fastjson.JSONObject.get("itemsHorizontalSpace")
                    viewModelCustomStyleItemsHorizontalSpaceJavaLangObjectNull = viewModelCustomStyleGetValue.get("itemsHorizontalSpace");
                    // read com.alibaba.fastjson.JSONObject.get("itemsVerticalSpace")
                    viewModelCustomStyleItemsVerticalSpaceJavaLangObjectNull = viewModelCustomStyleGetValue.get("itemsVerticalSpace");
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                // With a null style value every raw entry stays null, yet the parseInt and isBlank
                // conversions below still run on those nulls.
                if (viewModelStyleGetValue != null) {
                    // read com.alibaba.fastjson.JSONObject.get("marginBottom")
                    viewModelStyleMarginBottomJavaLangObjectNull1 = viewModelStyleGetValue.get("marginBottom");
                    // read com.alibaba.fastjson.JSONObject.get("marginLeft")
                    viewModelStyleMarginLeftJavaLangObjectNull1 = viewModelStyleGetValue.get("marginLeft");
                    // read com.alibaba.fastjson.JSONObject.get("contentBgImage")
                    viewModelStyleContentBgImageJavaLangObjectNull1 = viewModelStyleGetValue.get("contentBgImage");
                    // read com.alibaba.fastjson.JSONObject.get("paddingBottom")
                    viewModelStylePaddingBottomJavaLangObjectNull1 = viewModelStyleGetValue.get("paddingBottom");
                    // read com.alibaba.fastjson.JSONObject.get("contentCornerRadius")
                    viewModelStyleContentCornerRadiusJavaLangObjectNull1 = viewModelStyleGetValue.get("contentCornerRadius");
                    // read com.alibaba.fastjson.JSONObject.get("paddingTop")
                    viewModelStylePaddingTopJavaLangObjectNull1 = viewModelStyleGetValue.get("paddingTop");
                    // read com.alibaba.fastjson.JSONObject.get("paddingRight")
                    viewModelStylePaddingRightJavaLangObjectNull1 = viewModelStyleGetValue.get("paddingRight");
                    // read com.alibaba.fastjson.JSONObject.get("marginTop")
                    viewModelStyleMarginTopJavaLangObjectNull1 = viewModelStyleGetValue.get("marginTop");
                    // read com.alibaba.fastjson.JSONObject.get("bgImage")
                    viewModelStyleBgImageJavaLangObjectNull1 = viewModelStyleGetValue.get("bgImage");
                    // read com.alibaba.fastjson.JSONObject.get("marginRight")
                    viewModelStyleMarginRightJavaLangObjectNull1 = viewModelStyleGetValue.get("marginRight");
                    // read com.alibaba.fastjson.JSONObject.get("paddingLeft")
                    viewModelStylePaddingLeftJavaLangObjectNull1 = viewModelStyleGetValue.get("paddingLeft");
                }
            // read BindingUtils.parseInt(viewModel.style.getValue().get("marginBottom"))
            viewModelStyleMarginBottomJavaLangObjectNull = BindingUtils.parseInt(viewModelStyleMarginBottomJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("marginLeft"))
            viewModelStyleMarginLeftJavaLangObjectNull = BindingUtils.parseInt(viewModelStyleMarginLeftJavaLangObjectNull1);
            // read BindingUtils.isBlank(viewModel.style.getValue().get("contentBgImage"))
            viewModelStyleContentBgImageJavaLangObjectNull = BindingUtils.isBlank(viewModelStyleContentBgImageJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("paddingBottom"))
            viewModelStylePaddingBottomJavaLangObjectNull = BindingUtils.parseInt(viewModelStylePaddingBottomJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("contentCornerRadius"))
            viewModelStyleContentCornerRadiusJavaLangObjectNull = BindingUtils.parseInt(viewModelStyleContentCornerRadiusJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("paddingTop"))
            viewModelStylePaddingTopJavaLangObjectNull = BindingUtils.parseInt(viewModelStylePaddingTopJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("paddingRight"))
            viewModelStylePaddingRightJavaLangObjectNull = BindingUtils.parseInt(viewModelStylePaddingRightJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("marginTop"))
            viewModelStyleMarginTopJavaLangObjectNull = BindingUtils.parseInt(viewModelStyleMarginTopJavaLangObjectNull1);
            // read BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
            viewModelStyleBgImageJavaLangObjectNull = BindingUtils.isBlank(viewModelStyleBgImageJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("marginRight"))
            viewModelStyleMarginRightJavaLangObjectNull = BindingUtils.parseInt(viewModelStyleMarginRightJavaLangObjectNull1);
            // read BindingUtils.parseInt(viewModel.style.getValue().get("paddingLeft"))
            viewModelStylePaddingLeftJavaLangObjectNull = BindingUtils.parseInt(viewModelStylePaddingLeftJavaLangObjectNull1);
            // 0x40 / 0x100: no image is set, so the matching background color is read
            if((dirtyFlags & 0x1cL) != 0) {
                // Picks the content background. isBlank(contentBgImage) true sets 0x40, so
                // contentBgColor is read below; false sets 0x20 and no color is read.
                if(viewModelStyleContentBgImageJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                // The same choice for the root background: isBlank(bgImage) true sets 0x100 and
                // bgColor is read, false sets 0x80.
                if(viewModelStyleBgImageJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        java.lang.Object viewModelStyleContentBgColorJavaLangObjectNull1 = null;
        java.lang.Object viewModelStyleBgColorJavaLangObjectNull1 = null;


        // Also needs a style value; if it is null, the color stays null even though 0x40 is set.
        if (((dirtyFlags & 0x40L) != 0) && (viewModelStyleGetValue != null)) {

                // read com.alibaba.fastjson.JSONObject.get("contentBgColor")
                viewModelStyleContentBgColorJavaLangObjectNull1 = viewModelStyleGetValue.get("contentBgColor");
        }
        if (((dirtyFlags & 0x100L) != 0) && (viewModelStyleGetValue != null)) {

                // read com.alibaba.fastjson.JSONObject.get("bgColor")
                viewModelStyleBgColorJavaLangObjectNull1 = viewModelStyleGetValue.get("bgColor");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When an image is present, the color becomes an empty string rather than null.
            // Example: a non-blank contentBgImage sets 0x20 and skips the read above. The color is
            // then set here, so setBackgroundColor gets the empty string and setBackgroundImageSrc
            // gets the image value.
            if (!viewModelStyleContentBgImageJavaLangObjectNull) {
                viewModelStyleContentBgColorJavaLangObjectNull1 = "";
            }
            if (!viewModelStyleBgImageJavaLangObjectNull) {
                viewModelStyleBgColorJavaLangObjectNull1 = "";
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All seven view updates run together under 0x1c, so any style change reapplies every
            // style property, not only the keys that changed. Margins and paddings are passed in
            // top, bottom, left, right order.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, (java.lang.String) viewModelStyleBgColorJavaLangObjectNull1, (java.lang.String) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, (java.lang.String) viewModelStyleBgImageJavaLangObjectNull1, (java.lang.Integer) null);
            cn.talrira.emp.mvvm.bindingadapter.EmpFlexboxLayoutAdapter.setCornerRadius(this.mboundView1, (java.lang.Integer) viewModelStyleContentCornerRadiusJavaLangObjectNull);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView1, viewModelStyleMarginTopJavaLangObjectNull, viewModelStyleMarginBottomJavaLangObjectNull, viewModelStyleMarginLeftJavaLangObjectNull, viewModelStyleMarginRightJavaLangObjectNull);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setPaddings(this.mboundView1, viewModelStylePaddingTopJavaLangObjectNull, viewModelStylePaddingBottomJavaLangObjectNull, viewModelStylePaddingLeftJavaLangObjectNull, viewModelStylePaddingRightJavaLangObjectNull);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView1, (java.lang.String) viewModelStyleContentBgColorJavaLangObjectNull1, (java.lang.String) null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView1, (java.lang.String) viewModelStyleContentBgImageJavaLangObjectNull1, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The column and space values are cast straight from the JSON values; anything other
            // than an Integer or null throws ClassCastException here.
            cn.talrira.emp.work.bindingadpter.AppsGroupRecyclerViewAdapter.setAppsGroupLayoutManager(this.workRecycler, (java.lang.Integer) viewModelCustomStyleColumnJavaLangObjectNull);
            cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter.setGridItemSpace(this.workRecycler, (java.lang.Integer) viewModelCustomStyleItemsHorizontalSpaceJavaLangObjectNull, (java.lang.Integer) viewModelCustomStyleItemsVerticalSpaceJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only under 0x1a, so style or customStyle changes leave the adapter as it is.
            // The list and itemBinding come from the same pass, and the remaining arguments are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.workRecycler, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
