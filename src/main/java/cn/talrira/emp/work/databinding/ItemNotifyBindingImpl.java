/*
 * Binds a notification item view model to a background layout and a RecyclerView. The style JSON
 * sets the background color and image and the RecyclerView's margins, a Boolean LiveData shows or
 * hides the background layout, and subItems together with itemBinding fill the list. The three
 * observed LiveData slots, setViewModel and invalidateAll each set bits in mDirtyFlags.
 * executeBindings takes and clears those bits and applies only the affected parts, following the
 * flag mapping at the end of the class.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

public class ItemNotifyBindingImpl extends ItemNotifyBinding  {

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
    private final com.google.android.flexbox.FlexboxLayout backgroundLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 entries: index 0 is the background layout, and index 1 is the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches observer slots 0 to 2: subItems, style and
        // visibility.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.backgroundLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is flag 4. It is in every mask tested in executeBindings except 0x100, which is
            // set during the run, so the first bind applies everything.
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
            setViewModel((cn.talrira.emp.work.viewmodel.NotifyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NotifyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rereads
            // every field and also resets the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 2 return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData ViewModelSubItems, int fieldId) {
        // Only BR._all, the fieldId a LiveData change arrives with, marks bit 0x1 for the list
        // branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        // Marks bit 0x2, which triggers the style branch covering background and margins.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // Marks bit 0x4, which triggers the visibility branch.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock means any change arriving during this bind sets new
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Object viewModelStyleMarginTopInt = null;
        cn.talrira.emp.work.viewmodel.NotifyItemViewModel viewModel = mViewModel;
        java.lang.Object viewModelStyleMarginLeftInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibility = null;
        java.lang.Object viewModelStyleBgImageInt = null;
        java.lang.Object viewModelStyleMarginRightInt = null;
        java.lang.Integer viewModelStyleMarginTop = null;
        java.lang.Object viewModelStyleMarginBottomInt = null;
        java.lang.Integer viewModelStyleMarginBottom = null;
        boolean viewModelVisibilityInt = false;
        int viewModelVisibilityDataBindingInvisibleVisibilityGone = 0;
        java.lang.Integer viewModelStyleMarginLeft = null;
        boolean viewModelStyleBgImageBlank = false;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData viewModelSubItems = null;
        java.lang.Integer viewModelStyleMarginRight = null;
        com.alibaba.fastjson.JSONObject viewModelStyleValue = null;
        java.lang.Object viewModelStyleBgColor = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        java.util.List viewModelSubItemsValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined. itemBinding is read here without an observer, so
            // it is refreshed only when subItems changes, the view model is set, or everything is
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null ? viewModel.itemBinding : null
                        viewModelItemBinding = ((viewModel != null) ? viewModel.itemBinding : null);

                        // read viewModel != null ? viewModel.subItems : null
                        viewModelSubItems = ((viewModel != null) ? viewModel.subItems : null);
                        updateLiveDataRegistration(0, viewModelSubItems);

                        // read viewModel.subItems.getValue()
                        viewModelSubItemsValue = viewModelSubItems != null ? (java.util.List) viewModelSubItems.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel != null ? viewModel.style : null
                        viewModelStyle = ((viewModel != null) ? viewModel.style : null);
                        updateLiveDataRegistration(1, viewModelStyle);

                        // read viewModel.style.getValue()
                        viewModelStyleValue = viewModelStyle != null ? viewModelStyle.getValue() : null;


                        if (viewModelStyleValue != null) {
                            // read viewModel.style.getValue().get("marginTop")
                            viewModelStyleMarginTopInt = viewModelStyleValue.get("marginTop");
                            // read viewModel.style.getValue().get("marginBottom")
                            viewModelStyleMarginBottomInt = viewModelStyleValue.get("marginBottom");
                            // read viewModel.style.getValue().get("marginLeft")
                            viewModelStyleMarginLeftInt = viewModelStyleValue.get("marginLeft");
                            // read viewModel.style.getValue().get("bgImage")
                            viewModelStyleBgImageInt = viewModelStyleValue.get("bgImage");
                            // read viewModel.style.getValue().get("marginRight")
                            viewModelStyleMarginRightInt = viewModelStyleValue.get("marginRight");
                        }
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginTop"))
                        viewModelStyleMarginTop = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginTopInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginBottom"))
                        viewModelStyleMarginBottom = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginBottomInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginLeft"))
                        viewModelStyleMarginLeft = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginLeftInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
                        viewModelStyleBgImageBlank = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleBgImageInt);
                        // read cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModel.style.getValue().get("marginRight"))
                        viewModelStyleMarginRight = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(viewModelStyleMarginRightInt);
            // Sets flag 8 (0x100) when bgImage is blank and flag 7 (0x80) otherwise. Only flag 8
            // is tested later, where it gates the read of bgColor.
            if ((dirtyFlags & 0x1aL) != 0) {
                if(viewModelStyleBgImageBlank) {
                            dirtyFlags |= 0x100L;
                } else {
                            dirtyFlags |= 0x80L;
                }
            }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel != null ? viewModel.visibility : null
                        viewModelVisibility = ((viewModel != null) ? viewModel.visibility : null);
                        updateLiveDataRegistration(2, viewModelVisibility);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                        viewModelVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVisibilityInt != false) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue()) ? View.VISIBLE : View.GONE
                viewModelVisibilityDataBindingInvisibleVisibilityGone = ((viewModelVisibilityInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // bgColor is read only when bgImage was blank.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelStyleValue != null) {
                    // read viewModel.style.getValue().get("bgColor")
                    viewModelStyleBgColor = viewModelStyleValue.get("bgColor");
                }
        }

        // For example, a bgImage of "" keeps bgColor, while a non-blank bgImage makes the color
        // the empty string.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read isBlank(bgImage) ? viewModel.style.getValue().get("bgColor") : ""
                viewModelStyleBgColor = ((viewModelStyleBgImageBlank) ? (viewModelStyleBgColor) : (""));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.backgroundLayout, (java.lang.String) viewModelStyleBgColor, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.backgroundLayout, (java.lang.String) viewModelStyleBgImageInt, null);
            // Here the margins go on the RecyclerView itself, in the order top, bottom, left,
            // right.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.recycler, viewModelStyleMarginTop, viewModelStyleMarginBottom, viewModelStyleMarginLeft, viewModelStyleMarginRight);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows or hides the background layout, and with it the whole item.
            this.backgroundLayout.setVisibility(viewModelVisibilityDataBindingInvisibleVisibilityGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 has no field bit, so this runs only on a full invalidation or a new view model.
            // It runs before the list adapter call below in the same pass.
            cn.talrira.emp.work.bindingadpter.NotifyAdapter.setAdapter(this.recycler, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes itemBinding and the current list, and gives null for the remaining optional
            // arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelSubItemsValue, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subItems
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
        flag 7 (0x80L): !cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
        flag 8 (0x100L): cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModel.style.getValue().get("bgImage"))
    flag mapping end*/
}
