/*
 * Binds one card item view to an NCardOneItemViewModel: the root FlexboxLayout gets a background
 * colour or image from the style JSON, the inner FlexboxLayout gets margins from style, and the
 * EmpImageView gets an image uri from item and a corner radius from imageStyle, and forwards
 * clicks to onItemClick. setViewModel, invalidateAll and the LiveData observers record changes as
 * bits in mDirtyFlags. executeBindings later takes those bits and clears them under the lock, then
 * redoes only the groups whose masks match. The three LiveData fields are watched through slots 0,
 * 1 and 2, and onFieldChange maps each slot back to its bit.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.util.BindingUtils;
import cn.talrira.emp.work.BR;

public class ItemNCardOneBindingImpl extends ItemNCardOneBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the three tagged
     * views.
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
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    // StateFields
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's tagged views into an array of length 3 and hands it to the private
     * constructor, whose casts expect indexes 0 to 2 in that order.
     */
    public ItemNCardOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNCardOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the count of observed fields, one slot per LiveData: item 0, style 1,
        // imageStyle 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Sets the 0x10 bit, so the first executeBindings fills every group and also attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every group mask (0x19, 0x1a, 0x1c) and
                // alone guards the click listener, so this single bit forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets mDirtyFlags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.NCardOneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NCardOneItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the item, style and imageStyle masks, so a new ViewModel re-reads and
            // re-registers all three LiveData fields, but it does not re-attach the click
            // listener, which reads mViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true means a bit was set
        // and a rebind is wanted, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem(((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object), fieldId);
            case 1 :
                return onChangeViewModelStyle(((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object), fieldId);
            case 2 :
                return onChangeViewModelImageStyle(((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem, int fieldId) {
        // Only BR._all, the id a LiveData value change reports, marks the item bit 0x1; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        // Same rule as for item, setting 0x2 for style.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelImageStyle, int fieldId) {
        // Same rule, setting 0x4 for imageStyle.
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
            // Copying and zeroing under the lock means that a change arriving during this pass
            // sets fresh bits and leads to another pass. For example, a style change alone gives
            // 0x2, which matches 0x1a but not 0x19 or 0x1c, so only backgrounds and margins are
            // redone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one ViewModel even if setViewModel
        // runs meanwhile.
        cn.talrira.emp.work.viewmodel.NCardOneItemViewModel viewModel = mViewModel;
        java.lang.Object viewModelStyleMarginTop = null;
        boolean viewModelStyleBgImageIsBlan = false;
        java.lang.Object viewModelItemJavaLangUri = null;
        java.lang.Object viewModelImageStyleCornerRadiu = null;
        java.lang.Integer viewModelStyleMarginTopCastV = null;
        java.lang.Object viewModelStyleBgColo = null;
        java.lang.Object viewModelStyleMarginBottom = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelImageStyle = null;
        java.lang.Integer viewModelStyleMarginBottomCas = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
        java.lang.Integer viewModelStyleMarginLeftCastV = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelItem = null;
        java.lang.Object viewModelStyleBgImage = null;
        com.alibaba.fastjson.JSONObject viewModelItemGetValue = null;
        java.lang.Object viewModelStyleMarginLeft = null;
        java.lang.Integer viewModelStyleMarginRightCast = null;
        com.alibaba.fastjson.JSONObject viewModelImageStyleGetValue = null;
        java.lang.Object viewModelStyleMarginRight = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetValue = null;

        // 0x1f covers every bit set from outside; 0x20 and 0x40 are only ever added to the local
        // copy inside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.item;
                        }
                        // Registration runs even when viewModel is null, so slot 0 tracks the
                        // current item LiveData or none, and a replaced ViewModel's LiveData stops
                        // driving this binding.
                        updateLiveDataRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemGetValue = viewModelItem.getValue();
                }


                // A null LiveData, a null value or a missing key leaves the uri null.
                if (viewModelItemGetValue != null) {
                    // read viewModel.item.getValue().get("uri")
                    viewModelItemJavaLangUri = viewModelItemGetValue.get("uri");
                }
            }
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


                // With no style value, all margins and bgImage stay null before being passed to
                // BindingUtils.
                if (viewModelStyleGetValue != null) {
                    // read viewModel.style.getValue().get("marginTop")
                    viewModelStyleMarginTop = viewModelStyleGetValue.get("marginTop");
                    // read viewModel.style.getValue().get("marginBottom")
                    viewModelStyleMarginBottom = viewModelStyleGetValue.get("marginBottom");
                    // read viewModel.style.getValue().get("marginLeft")
                    viewModelStyleMarginLeft = viewModelStyleGetValue.get("marginLeft");
                    // read viewModel.style.getValue().get("bgImage")
                    viewModelStyleBgImage = viewModelStyleGetValue.get("bgImage");
                    // read viewModel.style.getValue().get("marginRight")
                    viewModelStyleMarginRight = viewModelStyleGetValue.get("marginRight");
                }


                // read (BindingUtils.parseInt(viewModelStyleMarginTop))
                viewModelStyleMarginTopCastV = BindingUtils.parseInt(viewModelStyleMarginTop);
                // read (BindingUtils.parseInt(viewModelStyleMarginBottom))
                viewModelStyleMarginBottomCas = BindingUtils.parseInt(viewModelStyleMarginBottom);
                // read (BindingUtils.parseInt(viewModelStyleMarginLeft))
                viewModelStyleMarginLeftCastV = BindingUtils.parseInt(viewModelStyleMarginLeft);
                // read (BindingUtils.isBlank(viewModelStyleBgImage))
                viewModelStyleBgImageIsBlan = BindingUtils.isBlank(viewModelStyleBgImage);
                // read (BindingUtils.parseInt(viewModelStyleMarginRight))
                viewModelStyleMarginRightCast = BindingUtils.parseInt(viewModelStyleMarginRight);
                // Records the branch as a local bit: 0x40 when bgImage is blank, so bgColor is
                // fetched below, and 0x20 otherwise.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStyleBgImageIsBlan) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imageStyle
                            viewModelImageStyle = viewModel.imageStyle;
                        }
                        updateLiveDataRegistration(2, viewModelImageStyle);


                if (viewModelImageStyle != null) {
                    // read viewModel.imageStyle.getValue()
                    viewModelImageStyleGetValue = viewModelImageStyle.getValue();
                }


                if (viewModelImageStyleGetValue != null) {
                    // read viewModel.imageStyle.getValue().get("cornerRadius")
                    viewModelImageStyleCornerRadiu = viewModelImageStyleGetValue.get("cornerRadius");
                }
            }
        }
        // Reached only through the blank-image branch, which implies the style block above ran and
        // set viewModelStyleGetValue, so a null style value leaves bgColor null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelStyleGetValue != null) {
                    // read viewModel.style.getValue().get("bgColor")
                    viewModelStyleBgColo = viewModelStyleGetValue.get("bgColor");
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read (viewModelStyleBgImageIsBlan) ? (viewModelStyleBgColo) : ("")
                viewModelStyleBgColo = ((viewModelStyleBgImageIsBlan) ? (viewModelStyleBgColo) : (""));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // These casts require the JSON values to be a String or null, or a ClassCastException
            // is thrown; bgImage is passed in both branches.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, (java.lang.String) viewModelStyleBgColo, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, (java.lang.String) viewModelStyleBgImage, null);
            // Margins go to the inner layout, not the root.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView1, viewModelStyleMarginTopCastV, viewModelStyleMarginBottomCas, viewModelStyleMarginLeftCastV, viewModelStyleMarginRightCast);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // cornerRadius must be an Integer or null in the JSON for this cast.
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView2, (java.lang.Integer) viewModelImageStyleCornerRadiu);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets 0x10, so the listener is attached on the first pass and
            // after later full invalidations.
            this.mboundView2.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on item, ViewModel or full-invalidate changes, so a style-only change leaves
            // the image as it is.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, (java.lang.String) viewModelItemJavaLangUri, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.work.viewmodel.NCardOneItemViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click before any ViewModel is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }

}
