/*
 * Binds a grid of app entries to a CustomAppsItemViewModel. An outer FlexboxLayout takes a
 * background from a style JSONObject, and an inner EmpFlexboxLayout takes corner radius, margins,
 * paddings and its own background from the same object. A RecyclerView gets its column count and
 * item spacing from a customStyle JSONObject, and its adapter from an observable item list.
 * Setters and change callbacks only set bits in mDirtyFlags; executeBindings reads and clears them
 * and runs just the sections those bits select. Bit 0x1 is customStyle, 0x2 items, 0x4 style, 0x8
 * a new view model and 0x10 a full invalidate, and local field ids 0, 1 and 2 follow the same
 * order.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.viewmodel.CustomAppsItemViewModel;

/**
 * The base class holds mViewModel and workRecycler; this class adds the two flex containers and
 * the dirty-bit bookkeeping.
 */
public class ItemCustomAppsBindingImpl extends ItemCustomAppsBinding {

    /**
     * Null tables mean no included layouts and no views mapped by id, so mapBindings finds the
     * three views by their binding tags.
     */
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
    private final com.google.android.flexbox.FlexboxLayout outerLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpFlexboxLayout innerLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemCustomAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: 0 is the root FlexboxLayout, 1 the inner EmpFlexboxLayout and 2
        // the RecyclerView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields: customStyle (0), items (1) and style (2).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.outerLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.innerLayout = (cn.talrira.emp.mvvm.view.EmpFlexboxLayout) bindings[1];
        this.innerLayout.setTag(null);
        // The RecyclerView's tag is cleared here too, after the base has stored the view.
        this.workRecycler.setTag(null);
        setRootTag(root);
        // The initial full invalidate replaces the -1 the flags start with, so the first pass
        // applies every binding even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone runs every section, since each mask in executeBindings (0x19, 0x1a,
                // 0x1c) includes it.
                mDirtyFlags = 0x10L;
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
        // Other variable ids return false without casting, telling the caller that this layout
        // does not use them.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.CustomAppsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomAppsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread all three observed fields from the new model,
            // move their observers and set the adapter again. A null model drops every observer
            // and leaves every value read from it null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to the registration calls in executeBindings; an id
        // outside 0 to 2 returns false and no rebind follows.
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
        switch (fieldId) {
            // Returning true for BR._all makes the base schedule a rebind; bit 0x1 reruns only the
            // column and spacing section.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Any change to the items list reports BR._all here, so adding or removing an entry
            // sets 0x2 and the adapter is set again with the list.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // Bit 0x4 reruns the style section: both backgrounds, the corner radius, the
                // margins and the paddings.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelStyleBgImage = null;
        java.lang.Object viewModelStyleBgColor = null;
        java.lang.Object viewModelStyleContentBgColor = null;
        java.lang.Object viewModelStyleContentBgImage = null;
        java.lang.Object viewModelStyleContentCornerRadius = null;
        java.lang.Object viewModelStyleMarginTop = null;
        java.lang.Object viewModelStyleMarginBottom = null;
        java.lang.Object viewModelStyleMarginLeft = null;
        java.lang.Object viewModelStyleMarginRight = null;
        java.lang.Object viewModelStylePaddingTop = null;
        java.lang.Object viewModelStylePaddingBottom = null;
        java.lang.Object viewModelStylePaddingLeft = null;
        java.lang.Object viewModelStylePaddingRight = null;
        java.lang.Integer viewModelStyleContentCornerRadiusInt = null;
        java.lang.Integer viewModelStyleMarginTopInt = null;
        java.lang.Integer viewModelStyleMarginBottomInt = null;
        java.lang.Integer viewModelStyleMarginLeftInt = null;
        java.lang.Integer viewModelStyleMarginRightInt = null;
        java.lang.Integer viewModelStylePaddingTopInt = null;
        java.lang.Integer viewModelStylePaddingBottomInt = null;
        java.lang.Integer viewModelStylePaddingLeftInt = null;
        java.lang.Integer viewModelStylePaddingRightInt = null;
        boolean viewModelStyleBgImageBlank = false;
        boolean viewModelStyleContentBgImageBlank = false;
        java.lang.Object viewModelStyleBgColorOrEmpty = null;
        java.lang.Object viewModelStyleContentBgColorOrEmpty = null;
        java.lang.Object viewModelCustomStyleColumn = null;
        java.lang.Object viewModelCustomStyleItemsHorizontalSpace = null;
        java.lang.Object viewModelCustomStyleItemsVerticalSpace = null;
        com.alibaba.fastjson.JSONObject viewModelCustomStyleGetValue = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelCustomStyle = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel> viewModelItems = null;
        // Read once, so a whole pass works on one model.
        cn.talrira.emp.work.viewmodel.CustomAppsItemViewModel viewModel = mViewModel;

        // 0x1f matches any of the five source bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers customStyle (0x1), a new model (0x8) and a full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customStyle
                        viewModelCustomStyle = viewModel.customStyle;
                    }
                    // Observes customStyle under local id 0; passing null drops the previous
                    // observer.
                    updateLiveDataRegistration(0, viewModelCustomStyle);


                    if (viewModelCustomStyle != null) {
                        // read viewModel.customStyle.getValue()
                        viewModelCustomStyleGetValue = viewModelCustomStyle.getValue();
                    }


                    // With no JSONObject, the column and both spacings stay null and reach the
                    // RecyclerView adapters as null.
                    if (viewModelCustomStyleGetValue != null) {
                        // read viewModel.customStyle.getValue().get("column")
                        viewModelCustomStyleColumn = viewModelCustomStyleGetValue.get("column");
                        // read viewModel.customStyle.getValue().get("itemsHorizontalSpace")
                        viewModelCustomStyleItemsHorizontalSpace = viewModelCustomStyleGetValue.get("itemsHorizontalSpace");
                        // read viewModel.customStyle.getValue().get("itemsVerticalSpace")
                        viewModelCustomStyleItemsVerticalSpace = viewModelCustomStyleGetValue.get("itemsVerticalSpace");
                    }
            }

                // 0x1a covers items (0x2), a new model and a full invalidate. itemBinding is
                // reread here but is not observed itself, so replacing it alone triggers no
                // rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // updateRegistration observes the list object, so changes to its contents
                        // reach onFieldChange under id 1, not only a replaced list.
                        updateRegistration(1, viewModelItems);
                }
            // 0x1c covers style (0x4), a new model and a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    // Observes style under local id 2.
                    updateLiveDataRegistration(2, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetValue = viewModelStyle.getValue();
                    }


                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue().get("marginBottom")
                        viewModelStyleMarginBottom = viewModelStyleGetValue.get("marginBottom");
                        // read viewModel.style.getValue().get("marginLeft")
                        viewModelStyleMarginLeft = viewModelStyleGetValue.get("marginLeft");
                        // read viewModel.style.getValue().get("contentBgImage")
                        viewModelStyleContentBgImage = viewModelStyleGetValue.get("contentBgImage");
                        // read viewModel.style.getValue().get("paddingBottom")
                        viewModelStylePaddingBottom = viewModelStyleGetValue.get("paddingBottom");
                        // read viewModel.style.getValue().get("contentCornerRadius")
                        viewModelStyleContentCornerRadius = viewModelStyleGetValue.get("contentCornerRadius");
                        // read viewModel.style.getValue().get("paddingTop")
                        viewModelStylePaddingTop = viewModelStyleGetValue.get("paddingTop");
                        // read viewModel.style.getValue().get("paddingRight")
                        viewModelStylePaddingRight = viewModelStyleGetValue.get("paddingRight");
                        // read viewModel.style.getValue().get("marginTop")
                        viewModelStyleMarginTop = viewModelStyleGetValue.get("marginTop");
                        // read viewModel.style.getValue().get("bgImage")
                        viewModelStyleBgImage = viewModelStyleGetValue.get("bgImage");
                        // read viewModel.style.getValue().get("marginRight")
                        viewModelStyleMarginRight = viewModelStyleGetValue.get("marginRight");
                        // read viewModel.style.getValue().get("paddingLeft")
                        viewModelStylePaddingLeft = viewModelStyleGetValue.get("paddingLeft");
                    }


                    // Margins, paddings and radius pass through BindingUtils.parseInt before
                    // reaching the adapters; the two image values pass through isBlank to choose
                    // each background branch.
                    viewModelStyleMarginBottomInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginBottom);
                    viewModelStyleMarginLeftInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginLeft);
                    viewModelStyleContentBgImageBlank = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleContentBgImage);
                    viewModelStylePaddingBottomInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStylePaddingBottom);
                    viewModelStyleContentCornerRadiusInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleContentCornerRadius);
                    viewModelStylePaddingTopInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStylePaddingTop);
                    viewModelStylePaddingRightInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStylePaddingRight);
                    viewModelStyleMarginTopInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginTop);
                    viewModelStyleBgImageBlank = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleBgImage);
                    viewModelStyleMarginRightInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginRight);
                    viewModelStylePaddingLeftInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStylePaddingLeft);
                // A blank contentBgImage sets 0x40, which gates the contentBgColor read below;
                // otherwise 0x20 is set, which is not tested again in this method.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelStyleContentBgImageBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A blank bgImage sets 0x100 to gate the bgColor read; otherwise 0x80 is set,
                // which is also not tested again.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelStyleBgImageBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        }
        // contentBgColor is looked up only when the content image is blank; when an image is set
        // it stays null.
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModelStyleGetValue != null) {
                // read viewModel.style.getValue().get("contentBgColor")
                viewModelStyleContentBgColor = viewModelStyleGetValue.get("contentBgColor");
            }
        }
        // The outer bgColor follows the same rule under bit 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModelStyleGetValue != null) {
                // read viewModel.style.getValue().get("bgColor")
                viewModelStyleBgColor = viewModelStyleGetValue.get("bgColor");
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // background colors are only used when the matching background image is not set
            if (viewModelStyleContentBgImageBlank) {
                viewModelStyleContentBgColorOrEmpty = viewModelStyleContentBgColor;
            } else {
                viewModelStyleContentBgColorOrEmpty = "";
            }
            // For example, a non-blank bgImage gives the outer layout an empty colour string plus
            // the image, while a blank bgImage gives it the stored bgColor.
            if (viewModelStyleBgImageBlank) {
                viewModelStyleBgColorOrEmpty = viewModelStyleBgColor;
            } else {
                viewModelStyleBgColorOrEmpty = "";
            }
        }
        // The outer layout takes only a background colour and image; the inner layout takes the
        // radius, margins, paddings and its own background.
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.outerLayout, (java.lang.String)viewModelStyleBgColorOrEmpty, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.outerLayout, (java.lang.String)viewModelStyleBgImage, null);
            cn.talrira.emp.mvvm.bindingadapter.EmpFlexboxLayoutAdapter.setCornerRadius(this.innerLayout, viewModelStyleContentCornerRadiusInt);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.innerLayout, viewModelStyleMarginTopInt, viewModelStyleMarginBottomInt, viewModelStyleMarginLeftInt, viewModelStyleMarginRightInt);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setPaddings(this.innerLayout, viewModelStylePaddingTopInt, viewModelStylePaddingBottomInt, viewModelStylePaddingLeftInt, viewModelStylePaddingRightInt);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.innerLayout, (java.lang.String)viewModelStyleContentBgColorOrEmpty, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.innerLayout, (java.lang.String)viewModelStyleContentBgImage, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The column and both spacings are cast straight to Integer, unlike the style values
            // that pass through parseInt, so customStyle must hold them as integers or null for
            // the cast to succeed.
            cn.talrira.emp.work.bindingadpter.AppsGroupRecyclerViewAdapter.setAppsGroupLayoutManager(this.workRecycler, (java.lang.Integer)viewModelCustomStyleColumn);
            cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter.setGridItemSpace(this.workRecycler, (java.lang.Integer)viewModelCustomStyleItemsHorizontalSpace, (java.lang.Integer)viewModelCustomStyleItemsVerticalSpace);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Sets the adapter again from itemBinding and items when the list changes, a new model
            // arrives or everything is invalidated.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.workRecycler, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
