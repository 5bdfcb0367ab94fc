/*
 * Binds a ChartLineItemViewModel to a row whose root is a FlexboxLayout that holds a LineChart,
 * and follows two of the model's LiveData fields. Changes are kept as bits in one mask: 0x1 for
 * style, 0x2 for chartVisibility, 0x4 for a replaced model and 0x8 for invalidateAll. Setters and
 * LiveData callbacks only set bits under the lock and request a rebind. executeBindings then takes
 * and clears the mask, and each bit group selects which reads and view updates run, so a style
 * change touches margins, background and height, a visibility change touches only setVisibility,
 * and a new model redoes everything, including the line-chart adapter.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

public class ItemChartLineBindingImpl extends ItemChartLineBinding  {

    /**
     * No included layouts and no extra id-mapped views, so both lookup tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChartLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views: bindings[0] becomes the root FlexboxLayout and
        // bindings[1] the LineChart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChartLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same 2 here counts the observed LiveData slots, ids 0 and 1, which onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties the root view back
        // to this binding.
        this.chart.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so both view fields are assigned before the first pass is scheduled; 0x8 makes
        // that pass run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies masks 0xc, 0xd and 0xe, so overwriting any earlier bits
                // loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass for any nonzero mask; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false and changes nothing; a
        // non-ChartLineItemViewModel value throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.ChartLineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.ChartLineItemViewModel ViewModel) {
        // A null model is accepted: the next pass unregisters both LiveData observers and hides
        // the root, because safeUnbox of null is false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in every later mask, since a different model means different LiveData to
            // observe and a new chart adapter call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass, so back-to-back changes share one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the style LiveData and case 1 is chartVisibility, matching the ids given to
        // updateLiveDataRegistration; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelChartVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        // LiveData reports its changes with the _all id, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only inside mask 0xd: a style change reruns margins, background and
                    // height, but not the adapter or visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChartVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only inside mask 0xe, so only the visibility step reruns.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change made during this pass raise new bits
        // and a further pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.ChartLineItemViewModel viewModel = mViewModel;
        java.lang.Object viewModelStyleMarginTop = null;
        java.lang.Object viewModelStyleMarginBottom = null;
        java.lang.Object viewModelStyleContentHeight = null;
        java.lang.Object viewModelStyleMarginLeft = null;
        java.lang.Object viewModelStyleMarginRight = null;
        java.lang.Integer viewModelStyleGetMarginLeftValue = null;
        java.lang.Object viewModelStyleGetBgColorViewModelStyleIsBlankGetBgColorViewModelStyleValue = null;
        java.lang.Boolean viewModelVisible = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        java.lang.Integer viewModelStyleGetContentHeightValue = null;
        java.lang.Integer viewModelStyleGetMarginTopValue = null;
        java.lang.Object viewModelStyleGetBgImageViewModelStyleValue = null;
        boolean viewModelVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChartVisibility = null;
        com.alibaba.fastjson.JSONObject viewModelStyleValue = null;
        java.lang.Integer viewModelStyleGetMarginRightValue = null;
        java.lang.Integer viewModelStyleGetMarginBottomValue = null;
        boolean viewModelStyleIsBlank = false;
        int viewModelChartVisibilityViewVISIBLEViewGONE = 0;

        // Worked example: a new model gives 0x4; 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are all
        // nonzero, so style, visibility and the adapter are all redone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    // Called on every style pass, even with null, so the observer at id 0 moves to
                    // the current style LiveData or is removed.
                    updateLiveDataRegistration(0, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleValue = viewModelStyle.getValue();
                    }


                    // Any missing key, or a null style value, leaves its variable null, and that
                    // null flows on to parseInt, isBlank and the setters.
                    if ((viewModelStyleValue) != null) {
                        // read viewModel.style.value["marginTop"]
                        viewModelStyleMarginTop = viewModelStyleValue.get("marginTop");
                        // read viewModel.style.value["marginBottom"]
                        viewModelStyleMarginBottom = viewModelStyleValue.get("marginBottom");
                        // read viewModel.style.value["contentHeight"]
                        viewModelStyleContentHeight = viewModelStyleValue.get("contentHeight");
                        // read viewModel.style.value["marginLeft"]
                        viewModelStyleMarginLeft = viewModelStyleValue.get("marginLeft");
                        // read viewModel.style.value["bgImage"]
                        viewModelStyleGetBgImageViewModelStyleValue = viewModelStyleValue.get("bgImage");
                        // read viewModel.style.value["marginRight"]
                        viewModelStyleMarginRight = viewModelStyleValue.get("marginRight");
                    }
                // Margins and height are stored as untyped JSON entries, hence the parseInt
                // conversion for each one before the setters.
                viewModelStyleGetMarginTopValue = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginTop);
                viewModelStyleGetMarginBottomValue = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginBottom);
                viewModelStyleGetContentHeightValue = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleContentHeight);
                viewModelStyleGetMarginLeftValue = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginLeft);
                // read BindingUtils.isBlank(viewModel.style.value["bgImage"])
                viewModelStyleIsBlank = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleGetBgImageViewModelStyleValue);
                viewModelStyleGetMarginRightValue = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginRight);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStyleIsBlank) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // the background color is only used when no background image is set
                    viewModelStyleGetBgColorViewModelStyleIsBlankGetBgColorViewModelStyleValue = ((viewModelStyleIsBlank) ? ((viewModelStyleValue != null) ? viewModelStyleValue.get("bgColor") : null) : "");
            }

            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chartVisibility
                        viewModelChartVisibility = viewModel.chartVisibility;
                    }
                    // Id 1 is re-registered on each pass for the same reason as id 0: the observed
                    // LiveData must track the current model.
                    updateLiveDataRegistration(1, viewModelChartVisibility);


                    if (viewModelChartVisibility != null) {
                        // read viewModel.chartVisibility.getValue()
                        viewModelVisible = viewModelChartVisibility.getValue();
                    }


                    // Unboxing a null Boolean yields false here, so the item is GONE until
                    // chartVisibility holds true.
                    viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.chartVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelChartVisibilityViewVISIBLEViewGONE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The line-chart adapter gets the model only on replacement or invalidateAll (bits 0x4 or
        // 0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            cn.talrira.emp.work.bindingadpter.ChartLineAdapter.setChartLineAdapter(this.chart, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The chart receives the margins; the root FlexboxLayout receives the background and a
            // height with a null width.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.chart, viewModelStyleGetMarginTopValue, viewModelStyleGetMarginBottomValue, viewModelStyleGetMarginLeftValue, viewModelStyleGetMarginRightValue);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, (java.lang.String)viewModelStyleGetBgColorViewModelStyleIsBlankGetBgColorViewModelStyleValue, null);
            // The image setter runs on every style pass, even when bgImage is blank.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, (java.lang.String)viewModelStyleGetBgImageViewModelStyleValue, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView0, (java.lang.Integer)null, viewModelStyleGetContentHeightValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Hiding the root container hides the chart and its background with it.
            this.mboundView0.setVisibility(viewModelChartVisibilityViewVISIBLEViewGONE);
        }
    }
}
