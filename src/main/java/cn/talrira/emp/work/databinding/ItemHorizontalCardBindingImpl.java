/*
 * Binds a HorizontalCardItemViewModel to a FlexboxLayout root that contains workRecycler. Three
 * observed sources drive it. The style map sets the root's margins, background and height, the
 * customStyle map sets the spacing between items, and the items list, together with itemBinding,
 * feeds the RecyclerView adapter. Setters and change callbacks record dirty bits under the
 * object's lock and request a rebind. executeBindings then re-reads only the groups whose masks
 * match and applies them through ViewAdapter, RecyclerViewAdapter and BindingRecyclerViewAdapters.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.util.BindingUtils;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.viewmodel.HorizontalCardItemViewModel;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemHorizontalCardBindingImpl extends ItemHorizontalCardBinding  {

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
    private final com.google.android.flexbox.FlexboxLayout mboundView0;

    public ItemHorizontalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two tagged views: index 0 is the root flexbox and index 1 is the
        // RecyclerView handed up as workRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 has to cover every id passed to updateRegistration and
        // updateLiveDataRegistration below, which are 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings checks, so this single bit rebuilds the
                // margins, background, height, spacing and adapter.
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
        if (BR.viewModel == variableId) {
            setViewModel((HorizontalCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HorizontalCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask. A new model therefore refreshes all three groups, and
            // each observer is moved to the new model's fields, or dropped when the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 0 for customStyle, 1 for style and 2
        // for items. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomStyle((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomStyle(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.Object>> ViewModelCustomStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,java.lang.Object>> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        // As with the LiveData handlers, only BR._all marks the items bit 0x4, and a true result
        // makes the base class schedule a rebind.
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
        // Snapshots and clears the bits under the lock. The branch bits 0x20 and 0x40 added later
        // exist only in this local copy and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HorizontalCardItemViewModel viewModel = mViewModel;
        MutableLiveData<Map<String, Object>> viewModelCustomStyle = null;
        Map<String, Object> viewModelCustomStyleGetValue = null;
        ObservableList viewModelItems = null;
        Object viewModelCustomStyleItemsSpaceInt = null;
        Object viewModelStyleBgColorInt = null;
        Object viewModelStyleMarginTopInt = null;
        MutableLiveData<Map<String, Object>> viewModelStyle = null;
        Object viewModelStyleMarginRightInt = null;
        boolean styleBgImageUtilIsBlank = false;
        Object viewModelStyleMarginLeftInt = null;
        Map<String, Object> viewModelStyleGetValue = null;
        Object styleContentHeightInt = null;
        Object viewModelStyleMarginBottomInt = null;
        Object styleBgColorInt = null;
        Object viewModelStyleBgImageInt = null;
        Integer viewModelStyleContentHeightUtilParseInt = null;
        ItemBinding viewModelItemBinding = null;

        // 0x1f is the union of the five source bits; the branch bits cannot be set yet at this
        // point.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is items, viewModel and full invalidation. itemBinding and items are read
            // together, so the adapter gets a matching pair.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Uses updateRegistration because items is an ObservableList. A different list
                    // instance moves the listener, and a null one removes it.
                    updateRegistration(2, viewModelItems);
            }
            // 0x19 is customStyle, viewModel and full invalidation. Example: a new customStyle
            // value sets 0x1, which matches only this mask and the spacing update, leaving the
            // margins and the adapter untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customStyle
                        viewModelCustomStyle = viewModel.customStyle;
                    }
                    updateLiveDataRegistration(0, viewModelCustomStyle);


                    if (viewModelCustomStyle != null) {
                        // read viewModel.customStyle.getValue()
                        viewModelCustomStyleGetValue = viewModelCustomStyle.getValue();
                    }


                    // A missing itemsSpace key, a null map or a null model all leave the spacing
                    // value null.
                    if (viewModelCustomStyleGetValue != null) {
                        // read viewModel.customStyle.getValue()["itemsSpace"]
                        viewModelCustomStyleItemsSpaceInt = viewModelCustomStyleGetValue.get("itemsSpace");
                    }
            }
            // 0x1a is style, viewModel and full invalidation; all four root updates below share
            // this mask.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                    }
                    updateLiveDataRegistration(1, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetValue = viewModelStyle.getValue();
                    }


                    // Each missing key gives null. The margins are later cast directly, while
                    // contentHeight first goes through BindingUtils.parseInt.
                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue()["marginTop"]
                        viewModelStyleMarginTopInt = viewModelStyleGetValue.get("marginTop");
                        // read viewModel.style.getValue()["marginBottom"]
                        viewModelStyleMarginBottomInt = viewModelStyleGetValue.get("marginBottom");
                        // read viewModel.style.getValue()["contentHeight"]
                        styleContentHeightInt = viewModelStyleGetValue.get("contentHeight");
                        // read viewModel.style.getValue()["marginLeft"]
                        viewModelStyleMarginLeftInt = viewModelStyleGetValue.get("marginLeft");
                        // read viewModel.style.getValue()["bgImage"]
                        viewModelStyleBgImageInt = viewModelStyleGetValue.get("bgImage");
                        // read viewModel.style.getValue()["marginRight"]
                        viewModelStyleMarginRightInt = viewModelStyleGetValue.get("marginRight");
                    }


                    // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue()["contentHeight"])
                    viewModelStyleContentHeightUtilParseInt = BindingUtils.parseInt(styleContentHeightInt);
                    // read cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue()["bgImage"])
                    styleBgImageUtilIsBlank = BindingUtils.isBlank(viewModelStyleBgImageInt);
                // Records which side of the bgImage test was taken: 0x40 when isBlank is true and
                // 0x20 otherwise. The bgColor read below then happens only when its value will be
                // used.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(styleBgImageUtilIsBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // Reads bgColor only on the blank-image branch; when isBlank is false, styleBgColorInt
            // stays null and is ignored.
            if (((dirtyFlags & 0x40L) != 0)) {

                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue()["bgColor"]
                        styleBgColorInt = viewModelStyleGetValue.get("bgColor");
                    }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                // the background colour only applies when there is no background image
                viewModelStyleBgColorInt = ((styleBgImageUtilIsBlank) ? (styleBgColorInt) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The margin values are cast straight to Integer, so the style map must hold an
            // Integer or null under each margin key, or this line throws ClassCastException.
            // bgColor and bgImage are cast to String the same way.
            ViewAdapter.setMargins(this.mboundView0, (Integer) viewModelStyleMarginTopInt, (Integer) viewModelStyleMarginBottomInt, (Integer) viewModelStyleMarginLeftInt, (Integer) viewModelStyleMarginRightInt);
            ViewAdapter.setBackgroundColor(this.mboundView0, (String) viewModelStyleBgColorInt, null);
            ViewAdapter.setBackgroundImageSrc(this.mboundView0, (String) viewModelStyleBgImageInt, null);
            // Width is passed as null; only the parsed contentHeight is applied.
            ViewAdapter.setWidthAndHeight(this.mboundView0, null, viewModelStyleContentHeightUtilParseInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // itemsSpace is also cast to Integer, so customStyle must hold an Integer or null
            // under that key.
            RecyclerViewAdapter.setHorizontalItemSpace(this.workRecycler, (Integer) viewModelCustomStyleItemsSpaceInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs whenever items, the model or a full invalidation is dirty, handing workRecycler
            // the current itemBinding and items list together.
            BindingRecyclerViewAdapters.setAdapter(this.workRecycler, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customStyle
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): BindingUtils.isBlank(viewModel.style.getValue()['bgImage']) is false
        flag 6 (0x40L): BindingUtils.isBlank(viewModel.style.getValue()['bgImage']) is true
    flag mapping end*/
}
