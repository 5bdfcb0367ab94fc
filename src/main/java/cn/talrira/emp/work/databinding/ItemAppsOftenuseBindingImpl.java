/*
 * Binds a CommonAppsItemViewModel to the item_apps_oftenuse views: an outer FlexboxLayout, an
 * inner EmpFlexboxLayout and a RecyclerView. Three observable sources on the model are registered
 * as local fields 0, 1 and 2: the customStyle LiveData, the items ObservableArrayList and the
 * style LiveData, the two LiveData holding JSONObjects. Their change callbacks and setViewModel
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and reruns only the groups they reach. Style keys go to backgrounds, corner
 * radius, margins and paddings, customStyle keys to the grid layout, and items to the adapter.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.bindingadapter.EmpFlexboxLayoutAdapter;
import cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.util.BindingUtils;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.bindingadpter.AppsGroupRecyclerViewAdapter;
import cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel;
import cn.talrira.emp.work.viewmodel.CommonAppsItemViewModel;

import com.alibaba.fastjson.JSONObject;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Bits in mDirtyFlags: 0x1 customStyle changed, 0x2 items changed, 0x4 style changed, 0x8
 * viewModel replaced, 0x10 full invalidation. The pairs 0x20/0x40 and 0x80/0x100 are only added
 * inside executeBindings, to choose between the image path and the color path.
 */
public class ItemAppsOftenuseBindingImpl extends ItemAppsOftenuseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings locates the views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpFlexboxLayout mboundView1;

    public ItemAppsOftenuseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views into an array: index 0 is the root FlexboxLayout, 1 the
        // EmpFlexboxLayout, 2 the RecyclerView that becomes workRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppsOftenuseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable local fields (customStyle, items, style), matching
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tags mapBindings used to find each view; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpFlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.workRecycler.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the model even before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every group mask (0x19, 0x1a, 0x1c),
                // so any bits it overwrites would have been covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the initial -1, means a change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id is ignored and reported as false. A
        // value of another type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CommonAppsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonAppsItemViewModel ViewModel) {
        // The field is written before the flag, so the next pass reads the new model. Bit 0x8
        // falls in all three group masks, so a new model reruns every group. That also moves the
        // LiveData and list registrations onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0
        // customStyle, 1 items, 2 style. A true result lets the base class request a rebind; an
        // unknown id returns false.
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
        // Only whole-value notifications (BR._all) count; any other field id returns false and
        // changes nothing. Bit 0x1 reaches only the 0x19 group: column count and grid spacing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x2 reaches only the 0x1a group, so a list change resets the adapter without
        // re-reading either style object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        // Bit 0x4 reaches only the 0x1c group, which re-reads every style key and reapplies
        // backgrounds, corner radius, margins and paddings.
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
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelStyleMarginBottom = null;
        Integer viewModelStyleMarginLeft = null;
        JSONObject viewModelStyleGetValue = null;
        Integer viewModelStylePaddingBottom = null;
        boolean viewModelStyleContentBgImageEmpty = false;
        Object viewModelCustomStyleGetValueCastColumn = null;
        Object viewModelStyleGetValueCastBgImage = null;
        ObservableArrayList<AppsGroupSubItemViewModel> viewModelItems = null;
        CommonAppsItemViewModel viewModel = mViewModel;
        Integer viewModelStyleMarginRight = null;
        JSONObject viewModelCustomStyleGetValue = null;
        Integer viewModelStylePaddingLeft = null;
        Integer viewModelStyleMarginTop = null;
        Object viewModelCustomStyleGetValueCastItemsVerticalSpace = null;
        ItemBinding viewModelItemBinding = null;
        Object viewModelCustomStyleGetValueCastItemsHorizontalSpace = null;
        MutableLiveData<JSONObject> viewModelCustomStyle = null;
        Integer viewModelStylePaddingTop = null;
        Integer viewModelStyleContentCornerRadius = null;
        MutableLiveData<JSONObject> viewModelStyle = null;
        boolean viewModelStyleBgImageEmpty = false;
        Integer viewModelStylePaddingRight = null;
        Object viewModelStyleGetValueCastContentBgImage = null;

        // 0x1f covers the five change bits; the bits 0x20 to 0x100 can only be added further down,
        // inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: if only customStyle changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is 0x1,
            // while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only this group runs.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customStyle
                    viewModelCustomStyle = viewModel.customStyle;
                }
                // Registers slot 0 on the current model's customStyle even when that is null;
                // passing null drops the old observer, so a replaced model stops feeding changes.
                updateLiveDataRegistration(0, viewModelCustomStyle);


                if (viewModelCustomStyle != null) {
                    // read viewModel.customStyle.getValue()
                    viewModelCustomStyleGetValue = viewModelCustomStyle.getValue();
                }


                // A null anywhere along viewModel, customStyle or its value leaves column and both
                // spacings null, and those nulls are passed on to the adapters below.
                if (viewModelCustomStyleGetValue != null) {
                    // read viewModel.customStyle.getValue().get(column)
                    viewModelCustomStyleGetValueCastColumn = viewModelCustomStyleGetValue.get(("column"));
                    // read viewModel.customStyle.getValue().get(itemsHorizontalSpace)
                    viewModelCustomStyleGetValueCastItemsHorizontalSpace = viewModelCustomStyleGetValue.get(("itemsHorizontalSpace"));
                    // read viewModel.customStyle.getValue().get(itemsVerticalSpace)
                    viewModelCustomStyleGetValueCastItemsVerticalSpace = viewModelCustomStyleGetValue.get(("itemsVerticalSpace"));
                }
            }
            // items and itemBinding are read together because setAdapter needs both; list changes
            // then arrive through slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelItems);
            }
            // The style group: its raw key holders are local to this block because only their
            // parsed forms are used by the view calls.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.style;
                }
                updateLiveDataRegistration(2, viewModelStyle);


                // A null style value leaves every raw key null; the parseInt and isBlank calls
                // below still run on those nulls.
                if (viewModelStyle != null) {
                    // read viewModel.style.getValue()
                    viewModelStyleGetValue = viewModelStyle.getValue();
                }

                Object viewModelStyleGetValueCastMarginBottom = null;
                Object viewModelStyleGetValueCastMarginLeft = null;
                Object viewModelStyleGetValueCastPaddingBottom = null;
                Object viewModelStyleGetValueCastContentCornerRadius = null;
                Object viewModelStyleGetValueCastPaddingTop = null;
                Object viewModelStyleGetValueCastPaddingRight = null;
                Object viewModelStyleGetValueCastMarginTop = null;
                Object viewModelStyleGetValueCastMarginRight = null;
                Object viewModelStyleGetValueCastPaddingLeft = null;
                if (viewModelStyleGetValue != null) {
                    // read viewModel.style.getValue().get(marginBottom)
                    viewModelStyleGetValueCastMarginBottom = viewModelStyleGetValue.get(("marginBottom"));
                    // read viewModel.style.getValue().get(marginLeft)
                    viewModelStyleGetValueCastMarginLeft = viewModelStyleGetValue.get(("marginLeft"));
                    // read viewModel.style.getValue().get(contentBgImage)
                    viewModelStyleGetValueCastContentBgImage = viewModelStyleGetValue.get(("contentBgImage"));
                    // read viewModel.style.getValue().get(paddingBottom)
                    viewModelStyleGetValueCastPaddingBottom = viewModelStyleGetValue.get(("paddingBottom"));
                    // read viewModel.style.getValue().get(contentCornerRadius)
                    viewModelStyleGetValueCastContentCornerRadius = viewModelStyleGetValue.get(("contentCornerRadius"));
                    // read viewModel.style.getValue().get(paddingTop)
                    viewModelStyleGetValueCastPaddingTop = viewModelStyleGetValue.get(("paddingTop"));
                    // read viewModel.style.getValue().get(paddingRight)
                    viewModelStyleGetValueCastPaddingRight = viewModelStyleGetValue.get(("paddingRight"));
                    // read viewModel.style.getValue().get(marginTop)
                    viewModelStyleGetValueCastMarginTop = viewModelStyleGetValue.get(("marginTop"));
                    // read viewModel.style.getValue().get(bgImage)
                    viewModelStyleGetValueCastBgImage = viewModelStyleGetValue.get(("bgImage"));
                    // read viewModel.style.getValue().get(marginRight)
                    viewModelStyleGetValueCastMarginRight = viewModelStyleGetValue.get(("marginRight"));
                    // read viewModel.style.getValue().get(paddingLeft)
                    viewModelStyleGetValueCastPaddingLeft = viewModelStyleGetValue.get(("paddingLeft"));
                }


                // read parseInt(viewModel.style.getValue().get(marginBottom))
                viewModelStyleMarginBottom = BindingUtils.parseInt(viewModelStyleGetValueCastMarginBottom);
                // read parseInt(viewModel.style.getValue().get(marginLeft))
                viewModelStyleMarginLeft = BindingUtils.parseInt(viewModelStyleGetValueCastMarginLeft);
                // read isBlank(viewModel.style.getValue().get(contentBgImage))
                viewModelStyleContentBgImageEmpty = BindingUtils.isBlank(viewModelStyleGetValueCastContentBgImage);
                // read parseInt(viewModel.style.getValue().get(paddingBottom))
                viewModelStylePaddingBottom = BindingUtils.parseInt(viewModelStyleGetValueCastPaddingBottom);
                // read parseInt(viewModel.style.getValue().get(contentCornerRadius))
                viewModelStyleContentCornerRadius = BindingUtils.parseInt(viewModelStyleGetValueCastContentCornerRadius);
                // read parseInt(viewModel.style.getValue().get(paddingTop))
                viewModelStylePaddingTop = BindingUtils.parseInt(viewModelStyleGetValueCastPaddingTop);
                // read parseInt(viewModel.style.getValue().get(paddingRight))
                viewModelStylePaddingRight = BindingUtils.parseInt(viewModelStyleGetValueCastPaddingRight);
                // read parseInt(viewModel.style.getValue().get(marginTop))
                viewModelStyleMarginTop = BindingUtils.parseInt(viewModelStyleGetValueCastMarginTop);
                // read isBlank(viewModel.style.getValue().get(bgImage))
                viewModelStyleBgImageEmpty = BindingUtils.isBlank(viewModelStyleGetValueCastBgImage);
                // read parseInt(viewModel.style.getValue().get(marginRight))
                viewModelStyleMarginRight = BindingUtils.parseInt(viewModelStyleGetValueCastMarginRight);
                // read parseInt(viewModel.style.getValue().get(paddingLeft))
                viewModelStylePaddingLeft = BindingUtils.parseInt(viewModelStyleGetValueCastPaddingLeft);

                // Chooses the content background path: 0x40 when BindingUtils.isBlank reports
                // contentBgImage blank, so contentBgColor is read below, otherwise 0x20. The next
                // check does the same for bgImage with 0x100 and 0x80.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelStyleContentBgImageEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelStyleBgImageEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        String viewModelStyleContentBgColor = null;
        // Runs only in a pass where the style group ran and contentBgImage was judged blank. The
        // (String) cast requires contentBgColor to be a string or absent.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelStyleGetValue != null) {
                    // read viewModel.style.getValue().get(contentBgColor)
                    viewModelStyleContentBgColor = (String)viewModelStyleGetValue.get(("contentBgColor"));
                }
        }

        String viewModelStyleBgColor = null;
        // Same rule for the outer view: bgColor is read only under 0x100, and must likewise be a
        // string or absent.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelStyleGetValue != null) {
                    // read viewModel.style.getValue().get(bgColor)
                    viewModelStyleBgColor = (String)viewModelStyleGetValue.get(("bgColor"));
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                // the background color is only applied when no background image is set
                viewModelStyleContentBgColor = (viewModelStyleContentBgImageEmpty) ? (viewModelStyleContentBgColor) : "";
                // Example: a non-blank bgImage sets bit 0x80, so bgColor is never read and is
                // replaced with the empty string here.
                viewModelStyleBgColor = (viewModelStyleBgImageEmpty) ? (viewModelStyleBgColor) : "";
        }
        if ((dirtyFlags & 0x1cL) != 0) {
        // The outer FlexboxLayout (mboundView0) takes bgColor and bgImage. The inner
        // EmpFlexboxLayout (mboundView1) takes corner radius, margins, paddings and the content
        // background. Both background setters run on every style pass.
        ViewAdapter.setBackgroundColor(this.mboundView0, viewModelStyleBgColor, null);
        ViewAdapter.setBackgroundImageSrc(this.mboundView0, (String) viewModelStyleGetValueCastBgImage, null);
        EmpFlexboxLayoutAdapter.setCornerRadius(this.mboundView1, viewModelStyleContentCornerRadius);
        // Arguments go top, bottom, left, right, not Android's usual left, top, right, bottom;
        // setPaddings below uses the same order.
        ViewAdapter.setMargins(this.mboundView1, viewModelStyleMarginTop, viewModelStyleMarginBottom, viewModelStyleMarginLeft, viewModelStyleMarginRight);
        ViewAdapter.setPaddings(this.mboundView1, viewModelStylePaddingTop, viewModelStylePaddingBottom, viewModelStylePaddingLeft, viewModelStylePaddingRight);
        ViewAdapter.setBackgroundColor(this.mboundView1, viewModelStyleContentBgColor, null);
        // These (String) casts require bgImage and contentBgImage to be strings or absent in the
        // style JSON.
        ViewAdapter.setBackgroundImageSrc(this.mboundView1, (String) viewModelStyleGetValueCastContentBgImage, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
        // column, itemsHorizontalSpace and itemsVerticalSpace must be Integer values or absent in
        // customStyle; a value of another type, such as a string, fails these casts.
        AppsGroupRecyclerViewAdapter.setAppsGroupLayoutManager(this.workRecycler, (Integer) viewModelCustomStyleGetValueCastColumn);
        RecyclerViewAdapter.setGridItemSpace(this.workRecycler, (Integer) viewModelCustomStyleGetValueCastItemsHorizontalSpace, (Integer) viewModelCustomStyleGetValueCastItemsVerticalSpace);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
        // Binds items through itemBinding; the four nulls leave the remaining optional setAdapter
        // arguments unset. Runs when items changed, the model was replaced or everything was
        // invalidated.
        BindingRecyclerViewAdapters.setAdapter(this.workRecycler, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
