/*
 * Binds an NCardFourItemViewModel to a layout of four EmpImageViews held in FlexboxLayouts. It
 * pushes image uris, heights, margins, corner radius, content mode and the outer background into
 * those views, and sends taps on each image back to the view model. Changes are recorded as bits
 * in mDirtyFlags: setViewModel, invalidateAll and the per-LiveData handlers reached through
 * onFieldChange set bits and ask for a rebind, and executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. Each of the nine LiveData read from the
 * view model has a fixed local field id from 0 to 8, used both by updateLiveDataRegistration in
 * executeBindings and by the switch in onFieldChange. The four click listeners carry ids 1 to 4
 * and all end in _internalCallbackOnClick, which reads the current view model at tap time.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

// 4个图
public class ItemNCardFourBindingImpl extends ItemNCardFourBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no extra views looked up by
     * id; the bindings array holds only the eight tagged views at indexes 0 to 7.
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
    /**
     * Takes the marginTop, marginBottom, marginLeft and marginRight entries of the style map,
     * while mboundView0 above takes the style background color and background image.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    /**
     * First image: shows item1's uri, reports taps with id 1, and is passed with the view model to
     * setOnFourItemHeight1Change.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    /**
     * Second image: shows item2's uri, takes its height from itemHeight1 and its content mode from
     * imageStyle, and reports taps with id 2.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    /**
     * Third image: shows item3's uri, reports taps with id 3, and is passed with the view model to
     * setOnFourItemHeight2Change.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    /**
     * Fourth image: shows item4's uri, takes its height from itemHeight2 and its content mode from
     * imageStyle, and reports taps with id 4.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The numeric suffixes do not match the callback ids: mCallback38 carries id 1, mCallback39 id
     * 2, mCallback40 id 3 and mCallback41 id 4, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    public ItemNCardFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the number of bound views, which must match the indexes 0 to 7 read from
        // bindings in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNCardFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to super is the number of observed local fields, matching ids 0 to 8 in
        // onFieldChange and updateLiveDataRegistration; adding another observed LiveData needs a
        // new id and a larger count.
        super(bindingComponent, root, 9
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each tag is cleared once the view has been picked out of bindings, since the tag only
        // served mapBindings to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback39 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        mCallback40 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 3);
        // Each listener hands its id back as sourceId to _internalCallbackOnClick; executeBindings
        // attaches id 1 to mboundView3, 2 to mboundView4, 3 to mboundView6 and 4 to mboundView7.
        mCallback38 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        mCallback41 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 4);
        // Leaves a full rebind pending, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites every pending bit with flag 10 alone; every section mask in
            // executeBindings includes 0x400, so one pass still refreshes all views and
            // re-attaches the listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the flag 10 left by the constructor, until
     * executeBindings copies and zeroes the field.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not an NCardFourItemViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.NCardFourItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NCardFourItemViewModel ViewModel) {
        // The model is stored before flag 9 (0x200) is set; every LiveData section in
        // executeBindings tests that bit, so all nine LiveData are read again from the new model
        // and re-registered, and a null model leaves every read value null. Click listeners are
        // not re-attached, because they read mViewModel only when tapped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration for the
        // LiveData that changed, and a true result makes the binding schedule a rebind. Ids
        // outside 0 to 8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHalfItemsSpace((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemHeight2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItem4((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelItem2((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 4 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeViewModelImageStyle((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Object>>) object, fieldId);
            case 6 :
                return onChangeViewModelItemHeight1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelItem1((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 8 :
                return onChangeViewModelItem3((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHalfItemsSpace(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHalfItemsSpace, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other fieldId is ignored and returns
        // false, so no rebind is requested. The eight handlers below follow the same pattern, each
        // with the bit that the flag mapping gives for its id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemHeight2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemHeight2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem4(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem2(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Object>> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageStyle(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Object>> ViewModelImageStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemHeight1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemHeight1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem1(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem3(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives while this
        // pass runs sets fresh bits and triggers another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelStyleGetValueBgColor = null;
        java.lang.String ViewModelItem1uri = null;
        // The model is read once, so every section below works on the same instance even if
        // setViewModel runs during the pass.
        cn.talrira.emp.work.viewmodel.NCardFourItemViewModel ViewModel = mViewModel;
        java.lang.String ViewModelImageStyleGetValueContentMode = null;
        java.lang.Integer ViewModelHalfItemsSpaceGetValue = null;
        java.lang.Integer ViewModelItemHeight2GetValue = null;
        java.lang.String ViewModelStyleGetValueBgImage = null;
        java.util.Map<java.lang.String, java.lang.Object> ViewModelStyleGetValue = null;
        java.lang.Integer BindingUtilsParseIntViewModelStyleGetValueMarginLeft = null;
        java.lang.Integer BindingUtilsParseIntViewModelStyleGetValueMarginBottom = null;
        java.lang.String ViewModelItem4uri = null;
        java.lang.String ViewModelItem2uri = null;
        java.lang.Integer ViewModelImageStyleGetValueCornerRadius = null;
        java.lang.String ViewModelItem3uri = null;
        java.lang.Integer BindingUtilsParseIntViewModelStyleGetValueMarginRight = null;
        java.lang.Integer BindingUtilsParseIntViewModelStyleGetValueMarginTop = null;
        java.lang.Integer ViewModelItemHeight1GetValue = null;
        boolean BindingUtilsIsBlankViewModelStyleGetValueBgImage = false;

        // 0x7ff covers bits 0 to 10, so this block runs for any LiveData change, a new view model
        // or a full rebind; the branch bits 11 and 12 are only set inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Mask 0x601 is bit 0 for halfItemsSpace plus bits 9 and 10. Every section below uses
            // the same scheme with its own LiveData bit, for example 0x620 for imageStyle and
            // 0x700 for item3.
            if ((dirtyFlags & 0x601L) != 0) {
                // read ViewModel.halfItemsSpace
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHalfItemsSpace = null;
                if (ViewModel != null) {
                    ViewModelHalfItemsSpace = ViewModel.halfItemsSpace;
                }
                // Registering under id 0 routes later halfItemsSpace changes back through
                // onFieldChange with localFieldId 0; passing null drops any earlier registration
                // for that id, which is what happens when the model is null.
                updateLiveDataRegistration(0, ViewModelHalfItemsSpace);

                if (ViewModelHalfItemsSpace != null) {
                    // read ViewModel.halfItemsSpace.getValue()
                    ViewModelHalfItemsSpaceGetValue = ViewModelHalfItemsSpace.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read ViewModel.itemHeight2
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemHeight2 = null;
                if (ViewModel != null) {
                    ViewModelItemHeight2 = ViewModel.itemHeight2;
                }
                updateLiveDataRegistration(1, ViewModelItemHeight2);

                if (ViewModelItemHeight2 != null) {
                    // read ViewModel.itemHeight2.getValue()
                    ViewModelItemHeight2GetValue = ViewModelItemHeight2.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read ViewModel.item4
                androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem4 = null;
                if (ViewModel != null) {
                    ViewModelItem4 = ViewModel.item4;
                }
                updateLiveDataRegistration(2, ViewModelItem4);

                com.alibaba.fastjson.JSONObject ViewModelItem4GetValue = null;
                if (ViewModelItem4 != null) {
                    // read ViewModel.item4.getValue()
                    ViewModelItem4GetValue = ViewModelItem4.getValue();
                }
                // A missing value, or a map without "uri", leaves ViewModelItem4uri null, which is
                // then passed to setImageSrc as it is; a uri that is not a String fails the cast.
                if (ViewModelItem4GetValue != null) {
                    // read ViewModel.item4.getValue().get("uri")
                    ViewModelItem4uri = (java.lang.String) ViewModelItem4GetValue.get("uri");
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read ViewModel.item2
                androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem2 = null;
                if (ViewModel != null) {
                    ViewModelItem2 = ViewModel.item2;
                }
                updateLiveDataRegistration(3, ViewModelItem2);

                com.alibaba.fastjson.JSONObject ViewModelItem2GetValue = null;
                if (ViewModelItem2 != null) {
                    // read ViewModel.item2.getValue()
                    ViewModelItem2GetValue = ViewModelItem2.getValue();
                }
                if (ViewModelItem2GetValue != null) {
                    // read ViewModel.item2.getValue().get("uri")
                    ViewModelItem2uri = (java.lang.String) ViewModelItem2GetValue.get("uri");
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read ViewModel.style
                androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Object>> ViewModelStyle = null;
                if (ViewModel != null) {
                    ViewModelStyle = ViewModel.style;
                }
                updateLiveDataRegistration(4, ViewModelStyle);

                if (ViewModelStyle != null) {
                    // read ViewModel.style.getValue()
                    ViewModelStyleGetValue = ViewModelStyle.getValue();
                }
                java.lang.Object ViewModelStyleGetValueMarginBottom = null;
                java.lang.Object ViewModelStyleGetValueMarginLeft = null;
                java.lang.Object ViewModelStyleGetValueMarginTop = null;
                java.lang.Object ViewModelStyleGetValueBgImage_ = null;
                java.lang.Object ViewModelStyleGetValueMarginRight = null;
                // With no style value, all five entries stay null and are still handed to parseInt
                // and isBlank below. A bgImage entry that is not a String fails the cast to String
                // that follows.
                if (ViewModelStyleGetValue != null) {
                    // read ViewModel.style.getValue().get("marginBottom")
                    ViewModelStyleGetValueMarginBottom = ViewModelStyleGetValue.get("marginBottom");
                    // read ViewModel.style.getValue().get("marginLeft")
                    ViewModelStyleGetValueMarginLeft = ViewModelStyleGetValue.get("marginLeft");
                    // read ViewModel.style.getValue().get("marginTop")
                    ViewModelStyleGetValueMarginTop = ViewModelStyleGetValue.get("marginTop");
                    // read ViewModel.style.getValue().get("bgImage")
                    ViewModelStyleGetValueBgImage_ = ViewModelStyleGetValue.get("bgImage");
                    // read ViewModel.style.getValue().get("marginRight")
                    ViewModelStyleGetValueMarginRight = ViewModelStyleGetValue.get("marginRight");
                }
                // read BindingUtils.parseInt(ViewModel.style.getValue().get("marginBottom"))
                BindingUtilsParseIntViewModelStyleGetValueMarginBottom = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(ViewModelStyleGetValueMarginBottom);
                // read BindingUtils.parseInt(ViewModel.style.getValue().get("marginLeft"))
                BindingUtilsParseIntViewModelStyleGetValueMarginLeft = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(ViewModelStyleGetValueMarginLeft);
                // read BindingUtils.parseInt(ViewModel.style.getValue().get("marginTop"))
                BindingUtilsParseIntViewModelStyleGetValueMarginTop = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(ViewModelStyleGetValueMarginTop);
                // read ViewModel.style.getValue().get("bgImage")
                ViewModelStyleGetValueBgImage = (java.lang.String) ViewModelStyleGetValueBgImage_;
                // read BindingUtils.isBlank(ViewModel.style.getValue().get("bgImage"))
                BindingUtilsIsBlankViewModelStyleGetValueBgImage = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(ViewModelStyleGetValueBgImage_);
                // read BindingUtils.parseInt(ViewModel.style.getValue().get("marginRight"))
                BindingUtilsParseIntViewModelStyleGetValueMarginRight = cn.talrira.emp.mvvm.util.BindingUtils.parseInt(ViewModelStyleGetValueMarginRight);
                // The branch bits are set only in the local dirtyFlags, never in mDirtyFlags, so
                // they last for this pass alone. The test always holds here, because this section
                // only runs under the same mask.
                if ((dirtyFlags & 0x610L) != 0) {
                    // pick the branch for the background color below
                    if (BindingUtilsIsBlankViewModelStyleGetValueBgImage) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read ViewModel.imageStyle
                androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Object>> ViewModelImageStyle = null;
                if (ViewModel != null) {
                    ViewModelImageStyle = ViewModel.imageStyle;
                }
                updateLiveDataRegistration(5, ViewModelImageStyle);

                java.util.Map<java.lang.String, java.lang.Object> ViewModelImageStyleGetValue = null;
                if (ViewModelImageStyle != null) {
                    // read ViewModel.imageStyle.getValue()
                    ViewModelImageStyleGetValue = ViewModelImageStyle.getValue();
                }
                // cornerRadius must be an Integer and contentMode a String in the map, otherwise
                // the casts below throw ClassCastException; a missing key, or no imageStyle value
                // at all, yields null for both.
                if (ViewModelImageStyleGetValue != null) {
                    // read ViewModel.imageStyle.getValue().get("contentMode")
                    java.lang.Object ViewModelImageStyleGetValueContentMode_ = ViewModelImageStyleGetValue.get("contentMode");
                    // read ViewModel.imageStyle.getValue().get("cornerRadius")
                    java.lang.Object ViewModelImageStyleGetValueCornerRadius_ = ViewModelImageStyleGetValue.get("cornerRadius");
                    // read ViewModel.imageStyle.getValue().get("contentMode")
                    ViewModelImageStyleGetValueContentMode = (java.lang.String) ViewModelImageStyleGetValueContentMode_;
                    // read ViewModel.imageStyle.getValue().get("cornerRadius")
                    ViewModelImageStyleGetValueCornerRadius = (java.lang.Integer) ViewModelImageStyleGetValueCornerRadius_;
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read ViewModel.itemHeight1
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemHeight1 = null;
                if (ViewModel != null) {
                    ViewModelItemHeight1 = ViewModel.itemHeight1;
                }
                // Id 6 is itemHeight1, which sizes the second image, not the first.
                updateLiveDataRegistration(6, ViewModelItemHeight1);

                if (ViewModelItemHeight1 != null) {
                    // read ViewModel.itemHeight1.getValue()
                    ViewModelItemHeight1GetValue = ViewModelItemHeight1.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read ViewModel.item1
                androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem1 = null;
                if (ViewModel != null) {
                    ViewModelItem1 = ViewModel.item1;
                }
                // The same sequence is repeated for item1 under id 7 and for item3 under id 8.
                // Each reaches a uri only when both the LiveData and its JSONObject value are
                // non-null.
                updateLiveDataRegistration(7, ViewModelItem1);

                com.alibaba.fastjson.JSONObject ViewModelItem1GetValue = null;
                if (ViewModelItem1 != null) {
                    // read ViewModel.item1.getValue()
                    ViewModelItem1GetValue = ViewModelItem1.getValue();
                }
                if (ViewModelItem1GetValue != null) {
                    // read ViewModel.item1.getValue().get("uri")
                    ViewModelItem1uri = (java.lang.String) ViewModelItem1GetValue.get("uri");
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read ViewModel.item3
                androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelItem3 = null;
                if (ViewModel != null) {
                    ViewModelItem3 = ViewModel.item3;
                }
                updateLiveDataRegistration(8, ViewModelItem3);

                com.alibaba.fastjson.JSONObject ViewModelItem3GetValue = null;
                if (ViewModelItem3 != null) {
                    // read ViewModel.item3.getValue()
                    ViewModelItem3GetValue = ViewModelItem3.getValue();
                }
                if (ViewModelItem3GetValue != null) {
                    // read ViewModel.item3.getValue().get("uri")
                    ViewModelItem3uri = (java.lang.String) ViewModelItem3GetValue.get("uri");
                }
            }
        }
        // Runs only when this pass took the isBlank-true branch for bgImage, so bgColor is read
        // from the style map only when there is no usable background image; a bgColor that is not
        // a String fails the cast.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (ViewModelStyleGetValue != null) {
                    // read ViewModel.style.getValue().get("bgColor")
                    java.lang.Object ViewModelStyleGetValueBgColor_ = ViewModelStyleGetValue.get("bgColor");


                    // read ViewModel.style.getValue().get("bgColor")
                    ViewModelStyleGetValueBgColor = (java.lang.String) ViewModelStyleGetValueBgColor_;
                }
        }
        // Combined with the block above, setBackgroundColor receives the style's bgColor when
        // isBlank is true and the empty string otherwise.
        if ((dirtyFlags & 0x610L) != 0) {

                // with a background image the background color is cleared
                if (!BindingUtilsIsBlankViewModelStyleGetValueBgImage) {
                    ViewModelStyleGetValueBgColor = "";
                }
        }

        // A style change updates the root's background color and image and the four margins of
        // mboundView1 together, with each margin value taken from BindingUtils.parseInt of the raw
        // map entry.
        if ((dirtyFlags & 0x610L) != 0) {
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, ViewModelStyleGetValueBgColor, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, ViewModelStyleGetValueBgImage, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView1, BindingUtilsParseIntViewModelStyleGetValueMarginTop, BindingUtilsParseIntViewModelStyleGetValueMarginBottom, BindingUtilsParseIntViewModelStyleGetValueMarginLeft, BindingUtilsParseIntViewModelStyleGetValueMarginRight);
        }
        // The same halfItemsSpace value goes into a different margin argument for each view: the
        // fourth (the slot that gets marginRight above) for mboundView2, the second for
        // mboundView3 and mboundView6, the first for mboundView4 and mboundView7, and the third
        // for mboundView5. The other arguments are null.
        if ((dirtyFlags & 0x601L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView2, null, null, null, ViewModelHalfItemsSpaceGetValue);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView3, null, ViewModelHalfItemsSpaceGetValue, null, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView4, ViewModelHalfItemsSpaceGetValue, null, null, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView5, null, null, ViewModelHalfItemsSpaceGetValue, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView6, null, ViewModelHalfItemsSpaceGetValue, null, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView7, ViewModelHalfItemsSpaceGetValue, null, null, null);
        }
        // Mask 0x600 is only bits 9 and 10, so these two adapters get the model again only when it
        // is replaced or on a full rebind, not when a single LiveData changes.
        if ((dirtyFlags & 0x600L) != 0) {

            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnFourItemHeight1Change(this.mboundView3, ViewModel);
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnFourItemHeight2Change(this.mboundView6, ViewModel);
        }
        // cornerRadius is applied to all four images, while contentMode reaches
        // setOnImageSizeChange only for mboundView4 and mboundView7.
        if ((dirtyFlags & 0x620L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView3, ViewModelImageStyleGetValueCornerRadius);
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnImageSizeChange(this.mboundView4, ViewModelImageStyleGetValueContentMode);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView4, ViewModelImageStyleGetValueCornerRadius);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView6, ViewModelImageStyleGetValueCornerRadius);
            cn.talrira.emp.work.bindingadpter.NCardImageViewAdapter.setOnImageSizeChange(this.mboundView7, ViewModelImageStyleGetValueContentMode);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView7, ViewModelImageStyleGetValueCornerRadius);
        }
        // Listeners are attached only on a full rebind. A new view model needs no re-attachment,
        // since _internalCallbackOnClick reads mViewModel when tapped.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView3, ViewModelItem1uri, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView4, ViewModelItem2uri, null);
        }
        // itemHeight1 sets only the height of mboundView4, passing null for the width; itemHeight2
        // below does the same for mboundView7.
        if ((dirtyFlags & 0x640L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView4, null, ViewModelItemHeight1GetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView6, ViewModelItem3uri, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView7, ViewModelItem4uri, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(this.mboundView7, null, ViewModelItemHeight2GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.work.viewmodel.NCardFourItemViewModel viewModel = mViewModel;



        // sourceId is the id each listener got in the constructor: 1 calls onItem1Click, 2
        // onItem2Click, 3 onItem3Click and 4 onItem4Click. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap while no view model is set is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem1Click();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem2Click();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem3Click();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItem4Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.halfItemsSpace
        flag 1 (0x2L): viewModel.itemHeight2
        flag 2 (0x4L): viewModel.item4
        flag 3 (0x8L): viewModel.item2
        flag 4 (0x10L): viewModel.style
        flag 5 (0x20L): viewModel.imageStyle
        flag 6 (0x40L): viewModel.itemHeight1
        flag 7 (0x80L): viewModel.item1
        flag 8 (0x100L): viewModel.item3
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): BindingUtils.isBlank(viewModel.style.getValue().get("bgImage")) is false
        flag 12 (0x1000L): BindingUtils.isBlank(viewModel.style.getValue().get("bgImage")) is true
    flag mapping end*/
}
