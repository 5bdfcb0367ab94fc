/*
 * Binds a pie-chart list item to a ChartPieItemViewModel. The view model drives the PieChart
 * through ChartPieAdapter. A style JSONObject held in LiveData sets the chart's margins and the
 * FlexboxLayout container's background and height, and a Boolean LiveData shows or hides the
 * container. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and redoes only the work they select. Bit 0x1
 * stands for the style LiveData, 0x2 for the visibility LiveData, 0x4 for a new view model and 0x8
 * for a full invalidate.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

/**
 * The base class holds mViewModel and the chart view, since neither is declared here; this class
 * adds the root container and the dirty-bit bookkeeping.
 */
public class ItemChartPieBindingImpl extends ItemChartPieBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id,
     * so mapBindings finds views by their binding tags alone.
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
    private final com.google.android.flexbox.FlexboxLayout chartContainer;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 2 views: index 0 is the root FlexboxLayout and index 1 the
     * PieChart, as the private constructor casts them.
     */
    public ItemChartPieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChartPieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the count of observed fields, matching local ids 0 (style) and 1
        // (chartVisibility) used by onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.chart.setTag(null);
        this.chartContainer = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.chartContainer.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate, replacing the -1 that mDirtyFlags starts with, so the
        // first executeBindings applies every binding even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because every mask in
                // executeBindings (0xd, 0xe, 0xc) includes it, so all sections run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or LiveData change means executeBindings still has
            // work; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false without
        // casting, so the caller knows the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.ChartPieItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.ChartPieItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both LiveData fields from the new model, move the
            // observers onto them and reapply ChartPieAdapter. With a null model both observers
            // are dropped and visibility falls to GONE.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding about the new model; requestRebind
        // only schedules executeBindings and does not bind at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for
        // style and 1 for chartVisibility. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelChartVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        switch (fieldId) {
            // A LiveData change reports BR._all, so that is the only id handled; returning true
            // makes the base request a rebind that redoes the style section through bit 0x1.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChartVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChartVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // With only 0x2 set, the next pass runs the visibility section alone,
                        // since 0xd and 0xc both miss this bit.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelStyleBgColor = null;
        java.lang.Object viewModelStyleBgImage = null;
        java.lang.Object viewModelStyleContentHeight = null;
        java.lang.Object viewModelStyleMarginTop = null;
        java.lang.Object viewModelStyleMarginBottom = null;
        java.lang.Object viewModelStyleMarginLeft = null;
        java.lang.Object viewModelStyleMarginRight = null;
        java.lang.Integer viewModelStyleContentHeightInt = null;
        java.lang.Integer viewModelStyleMarginTopInt = null;
        java.lang.Integer viewModelStyleMarginBottomInt = null;
        java.lang.Integer viewModelStyleMarginLeftInt = null;
        java.lang.Integer viewModelStyleMarginRightInt = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetValue = null;
        java.lang.Boolean viewModelChartVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChartVisibility = null;
        int viewModelChartVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelStyleBgImageBlank = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChartVisibility = false;
        java.lang.Object viewModelStyleBgColorOrEmpty = null;
        // The view model is read once here, so one pass works on a single model even if
        // setViewModel runs meanwhile.
        cn.talrira.emp.work.viewmodel.ChartPieItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is style (0x1), a new model (0x4) or a full invalidate (0x8); a visibility-only
            // change with 0x2 skips all style parsing.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    // Moves the style observer to the current LiveData under local id 0; a null
                    // here drops the old observer.
                    updateLiveDataRegistration(0, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetValue = viewModelStyle.getValue();
                    }


                    // If the LiveData holds no JSONObject, every style value stays null and
                    // reaches BindingUtils and the adapters as null; a missing key likewise gives
                    // null from get.
                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue().get("marginTop")
                        viewModelStyleMarginTop = viewModelStyleGetValue.get("marginTop");
                        // read viewModel.style.getValue().get("marginBottom")
                        viewModelStyleMarginBottom = viewModelStyleGetValue.get("marginBottom");
                        // read viewModel.style.getValue().get("contentHeight")
                        viewModelStyleContentHeight = viewModelStyleGetValue.get("contentHeight");
                        // read viewModel.style.getValue().get("marginLeft")
                        viewModelStyleMarginLeft = viewModelStyleGetValue.get("marginLeft");
                        // read viewModel.style.getValue().get("bgImage")
                        viewModelStyleBgImage = viewModelStyleGetValue.get("bgImage");
                        // read viewModel.style.getValue().get("marginRight")
                        viewModelStyleMarginRight = viewModelStyleGetValue.get("marginRight");
                    }


                    viewModelStyleMarginTopInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginTop);
                    viewModelStyleMarginBottomInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginBottom);
                    viewModelStyleContentHeightInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleContentHeight);
                    viewModelStyleMarginLeftInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginLeft);
                    // isBlank on bgImage picks the background branch below: a blank image sets bit
                    // 0x20 and any other value sets 0x10.
                    viewModelStyleBgImageBlank = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleBgImage);
                    viewModelStyleMarginRightInt = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginRight);
                // Inside this block the test always passes; bit 0x20 gates the bgColor read
                // further down, while 0x10 is not tested again in this method.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStyleBgImageBlank) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

                // 0xe is visibility (0x2), a new model (0x4) or a full invalidate (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chartVisibility
                            viewModelChartVisibility = viewModel.chartVisibility;
                        }
                        // Moves the visibility observer under local id 1.
                        updateLiveDataRegistration(1, viewModelChartVisibility);


                        if (viewModelChartVisibility != null) {
                            // read viewModel.chartVisibility.getValue()
                            viewModelChartVisibilityGetValue = viewModelChartVisibility.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModelChartVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelChartVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChartVisibilityGetValue);
                    // safeUnbox turns a null Boolean into false, so a null model, a null LiveData
                    // or an unset value all give View.GONE, and only true gives VISIBLE. Bits 0x80
                    // and 0x40 record the branch but are not tested later here.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelChartVisibility) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read androidxDatabindingViewDataBindingSafeUnboxViewModelChartVisibility ? View.VISIBLE : View.GONE
                        viewModelChartVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelChartVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // bgColor is read only in the blank-image branch, so when an image is set it stays null
        // and is never looked up.
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModelStyleGetValue != null) {
                // read viewModel.style.getValue().get("bgColor")
                viewModelStyleBgColor = viewModelStyleGetValue.get("bgColor");
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // the background color is only used when no background image is set
            if (viewModelStyleBgImageBlank) {
                viewModelStyleBgColorOrEmpty = viewModelStyleBgColor;
            } else {
                viewModelStyleBgColorOrEmpty = "";
            }
        }
        // ChartPieAdapter receives the whole view model and runs only for a new model or a full
        // invalidate (0xc), not when the style or visibility LiveData changes.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.talrira.emp.work.bindingadpter.ChartPieAdapter.setChartPieAdapter(this.chart, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Margins go on the chart, while colour, image and height go on the container; the
            // width argument is null and only the height comes from contentHeight.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.chart, viewModelStyleMarginTopInt, viewModelStyleMarginBottomInt, viewModelStyleMarginLeftInt, viewModelStyleMarginRightInt);
            // Colour and image are both applied on each pass; when an image is set, the colour
            // argument is the empty string rather than the stored bgColor.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.chartContainer, (java.lang.String) viewModelStyleBgColorOrEmpty, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.chartContainer, (java.lang.String) viewModelStyleBgImage, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.chartContainer, (java.lang.Integer)null, viewModelStyleContentHeightInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hiding the container hides the chart with it, and GONE also frees its space in the
            // parent.
            this.chartContainer.setVisibility(viewModelChartVisibilityViewVISIBLEViewGONE);
        }
    }
}
