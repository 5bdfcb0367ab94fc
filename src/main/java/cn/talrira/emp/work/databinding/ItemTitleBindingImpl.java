/*
 * Binds a title row to a TitleItemViewModel. Ten LiveData fields of the view model drive text,
 * visibility and font style on three text views, the visibility of an inner FlexboxLayout, and
 * margins and background on the root FlexboxLayout. A click on the last text view calls the view
 * model's onMoreTitleClick. Changes are tracked in the long bitmask mDirtyFlags: a LiveData change
 * or a new view model sets a bit and requests a rebind, and executeBindings then takes and clears
 * the mask under the instance lock, recomputes only the groups whose bits are set, and writes the
 * results to the views. The constructor must end with invalidateAll so that the first pass binds
 * every group and attaches the click listener.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.util.BindingUtils;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.viewmodel.TitleItemViewModel;

import com.alibaba.fastjson.JSONObject;

/**
 * Implements the generated click Listener so that mCallback34, created with source id 1, forwards
 * each click to _internalCallbackOnClick.
 */
public class ItemTitleBindingImpl extends ItemTitleBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that the layout has no included layouts to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null tells mapBindings that no views are mapped by plain id, so it finds the five views only
     * by their binding tags.
     */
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
     * Title text: text from title, visibility from titleEnabled, color, size and typeface from
     * titleStyle.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    /**
     * Detail title text: text from detailTitle, visibility from detailTitleEnabled, font from
     * detailTitleStyle.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    /**
     * Inner container whose visibility follows moreTitleEnabled.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * More-title text: text from moreTitleItem's "title" entry, font from moreTitleStyle, and the
     * only view with a click listener.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    /**
     * Created once in the constructor and attached during the first binding pass; it is never
     * replaced afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, and indexes 0 to 4 match the five mboundView
        // fields cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots; ids 0 to 9 are the slot numbers passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, so the tag plays no
        // further part at runtime.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback34 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Must run after the fields and the listener are assigned, because the pass it schedules
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 11. Every group mask in executeBindings contains
                // 0x800 (for example 0xc01 = 0x800 | 0x400 | 0x1), so this single bit forces every
                // group to be recomputed and the click listener to be attached.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; this layout has no included child bindings to
        // check as well.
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
            setViewModel((cn.talrira.emp.work.viewmodel.TitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.TitleItemViewModel ViewModel) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 10 is in every group mask, so a new view model re-reads and re-registers all
            // ten LiveData fields. It does not set 0x800, so the click listener is not attached
            // again; the listener reads mViewModel at click time instead.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used, and slot n sets bit 1 <<
        // n (slot 4 sets 0x10). Returning true makes the framework schedule a rebind; an unknown
        // slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoreTitleStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMoreTitleEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 7 :
                return onChangeViewModelMoreTitleItem((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 8 :
                return onChangeViewModelDetailTitleEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDetailTitleStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the id reported for a LiveData change, and
     * ORs in its own bit under the lock shared with executeBindings. Any other field id returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelTitleStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelTitleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreTitleStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelMoreTitleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTitleEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreTitleEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreTitleEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreTitleItem(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelMoreTitleItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailTitleEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailTitleEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to 0x200, which together with 0x400 and 0x800 forms the detail title style mask
     * 0xe00.
     */
    private boolean onChangeViewModelDetailTitleStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelDetailTitleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed as one locked step. A change that arrives while the views
        // are being updated sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setViewModel cannot mix two view models within one pass.
        TitleItemViewModel viewModel = mViewModel;
        // These defaults only matter when a group is skipped, and each view write below uses the
        // same mask as the group that computes its value, so a skipped group's defaults never
        // reach a view.
        Object viewModelTitleStyleFontColor = null;
        Object viewModelTitleStyleFontBold = null;
        Integer viewModelTitleStyleFontSize = null;
        String viewModelTitleValue = null;
        Object viewModelMoreTitleStyleFontColor = null;
        Object viewModelMoreTitleStyleFontBold = null;
        Integer viewModelMoreTitleStyleFontSize = null;
        // 0 equals View.VISIBLE, but this default is only written when the titleEnabled group ran
        // and overwrote it.
        int viewModelTitleEnabledVisibility = 0;
        String viewModelDetailTitleValue = null;
        int viewModelMoreTitleEnabledVisibility = 0;
        JSONObject viewModelStyleValue = null;
        Integer viewModelStyleMarginTop = null;
        Integer viewModelStyleMarginBottom = null;
        Integer viewModelStyleMarginLeft = null;
        Integer viewModelStyleMarginRight = null;
        Object viewModelStyleBgImage = null;
        boolean viewModelStyleBgImageBlank = false;
        Object viewModelMoreTitleItemTitle = null;
        int viewModelDetailTitleEnabledVisibility = 0;
        Object viewModelDetailTitleStyleFontColor = null;
        Object viewModelDetailTitleStyleFontBold = null;
        Integer viewModelDetailTitleStyleFontSize = null;

        // 0xfff covers bits 0 to 11, the bits that change handlers, setViewModel and invalidateAll
        // set; bits 12 to 19 are only ever set inside this method.
        if ((dirtyFlags & 0xfffL) != 0) {
                // Each group mask is the group's own LiveData bit plus flag 10 and flag 11; for
                // example 0xc01 = 0x800 | 0x400 | 0x1 for titleStyle.
                if ((dirtyFlags & 0xc01L) != 0) {
                        MutableLiveData<JSONObject> viewModelTitleStyle = null;
                        JSONObject viewModelTitleStyleValue = null;
                        Object viewModelTitleStyleFontSizeRaw = null;
                        if (viewModel != null) {
                            // read viewModel.titleStyle
                            viewModelTitleStyle = viewModel.titleStyle;
                        }
                        // Points slot 0 at the current LiveData, or at null when there is no view
                        // model, so that only the current view model's titleStyle reaches
                        // onFieldChange. It runs even when the LiveData is null.
                        updateLiveDataRegistration(0, viewModelTitleStyle);
                        if (viewModelTitleStyle != null) {
                            // read viewModel.titleStyle.getValue()
                            viewModelTitleStyleValue = viewModelTitleStyle.getValue();
                        }
                        // A null style map leaves all three font values null, and those nulls are
                        // still passed to the TextViewAdapter setters below.
                        if (viewModelTitleStyleValue != null) {
                            viewModelTitleStyleFontBold = viewModelTitleStyleValue.get("fontBold");
                            viewModelTitleStyleFontSizeRaw = viewModelTitleStyleValue.get("fontSize");
                            viewModelTitleStyleFontColor = viewModelTitleStyleValue.get("fontColor");
                        }
                        // Takes the raw "fontSize" entry, which is null when the map or the key is
                        // missing, and converts it before it is passed to setTextSize.
                        viewModelTitleStyleFontSize = BindingUtils.parseInt(viewModelTitleStyleFontSizeRaw);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        MutableLiveData<String> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateLiveDataRegistration(1, viewModelTitle);
                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        MutableLiveData<JSONObject> viewModelMoreTitleStyle = null;
                        JSONObject viewModelMoreTitleStyleValue = null;
                        Object viewModelMoreTitleStyleFontSizeRaw = null;
                        if (viewModel != null) {
                            // read viewModel.moreTitleStyle
                            viewModelMoreTitleStyle = viewModel.moreTitleStyle;
                        }
                        updateLiveDataRegistration(2, viewModelMoreTitleStyle);
                        if (viewModelMoreTitleStyle != null) {
                            // read viewModel.moreTitleStyle.getValue()
                            viewModelMoreTitleStyleValue = viewModelMoreTitleStyle.getValue();
                        }
                        if (viewModelMoreTitleStyleValue != null) {
                            viewModelMoreTitleStyleFontSizeRaw = viewModelMoreTitleStyleValue.get("fontSize");
                            viewModelMoreTitleStyleFontBold = viewModelMoreTitleStyleValue.get("fontBold");
                            viewModelMoreTitleStyleFontColor = viewModelMoreTitleStyleValue.get("fontColor");
                        }
                        viewModelMoreTitleStyleFontSize = BindingUtils.parseInt(viewModelMoreTitleStyleFontSizeRaw);
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        MutableLiveData<Boolean> viewModelTitleEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.titleEnabled
                            viewModelTitleEnabled = viewModel.titleEnabled;
                        }
                        updateLiveDataRegistration(3, viewModelTitleEnabled);
                        // read viewModel.titleEnabled.getValue()
                        boolean viewModelTitleEnabledValue = ViewDataBinding.safeUnbox(viewModelTitleEnabled != null ? viewModelTitleEnabled.getValue() : null);
                    // Records the outcome in the local mask: true sets 0x80000 (flag 19) and false
                    // sets 0x40000 (flag 18).
                    if((dirtyFlags &  0xc08L) != 0) {
                        if(viewModelTitleEnabledValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // read viewModel.titleEnabled.getValue() ? View.VISIBLE : View.GONE
                        viewModelTitleEnabledVisibility = ((viewModelTitleEnabledValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        MutableLiveData<String> viewModelDetailTitle = null;
                        if (viewModel != null) {
                            // read viewModel.detailTitle
                            viewModelDetailTitle = viewModel.detailTitle;
                        }
                        updateLiveDataRegistration(4, viewModelDetailTitle);
                        if (viewModelDetailTitle != null) {
                            // read viewModel.detailTitle.getValue()
                            viewModelDetailTitleValue = viewModelDetailTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        MutableLiveData<Boolean> viewModelMoreTitleEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.moreTitleEnabled
                            viewModelMoreTitleEnabled = viewModel.moreTitleEnabled;
                        }
                        updateLiveDataRegistration(5, viewModelMoreTitleEnabled);
                        // read viewModel.moreTitleEnabled.getValue()
                        boolean viewModelMoreTitleEnabledValue = ViewDataBinding.safeUnbox(viewModelMoreTitleEnabled != null ? viewModelMoreTitleEnabled.getValue() : null);
                    // A true moreTitleEnabled sets 0x20000 (flag 17) and a false one sets 0x10000
                    // (flag 16), following the same pattern as titleEnabled.
                    if((dirtyFlags &  0xc20L) != 0) {
                        if(viewModelMoreTitleEnabledValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read viewModel.moreTitleEnabled.getValue() ? View.VISIBLE : View.GONE
                        viewModelMoreTitleEnabledVisibility = ((viewModelMoreTitleEnabledValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        MutableLiveData<JSONObject> viewModelStyle = null;
                        Object viewModelStyleMarginBottomRaw = null;
                        Object viewModelStyleMarginLeftRaw = null;
                        Object viewModelStyleMarginTopRaw = null;
                        Object viewModelStyleMarginRightRaw = null;
                        if (viewModel != null) {
                            // read viewModel.style
                            viewModelStyle = viewModel.style;
                        }
                        updateLiveDataRegistration(6, viewModelStyle);
                        if (viewModelStyle != null) {
                            // read viewModel.style.getValue()
                            viewModelStyleValue = viewModelStyle.getValue();
                        }
                        // All five values come from one style map. A null map leaves every margin
                        // raw value and bgImage null, and those are still converted and applied
                        // below.
                        if (viewModelStyleValue != null) {
                            viewModelStyleMarginBottomRaw = viewModelStyleValue.get("marginBottom");
                            viewModelStyleMarginLeftRaw = viewModelStyleValue.get("marginLeft");
                            viewModelStyleMarginTopRaw = viewModelStyleValue.get("marginTop");
                            viewModelStyleBgImage = viewModelStyleValue.get("bgImage");
                            viewModelStyleMarginRightRaw = viewModelStyleValue.get("marginRight");
                        }
                        viewModelStyleMarginBottom = BindingUtils.parseInt(viewModelStyleMarginBottomRaw);
                        viewModelStyleMarginLeft = BindingUtils.parseInt(viewModelStyleMarginLeftRaw);
                        viewModelStyleMarginTop = BindingUtils.parseInt(viewModelStyleMarginTopRaw);
                        // This blank test decides the background: a blank bgImage lets bgColor
                        // through, and a non-blank one replaces the color with an empty string.
                        viewModelStyleBgImageBlank = BindingUtils.isBlank(viewModelStyleBgImage);
                        viewModelStyleMarginRight = BindingUtils.parseInt(viewModelStyleMarginRightRaw);
                    // Bit 13 (0x2000) marks a blank bgImage and bit 12 (0x1000) a non-blank one.
                    // Only 0x2000 is tested later, to decide whether bgColor is read.
                    if((dirtyFlags &  0xc40L) != 0) {
                        if(viewModelStyleBgImageBlank) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        MutableLiveData<JSONObject> viewModelMoreTitleItem = null;
                        JSONObject viewModelMoreTitleItemValue = null;
                        if (viewModel != null) {
                            // read viewModel.moreTitleItem
                            viewModelMoreTitleItem = viewModel.moreTitleItem;
                        }
                        updateLiveDataRegistration(7, viewModelMoreTitleItem);
                        if (viewModelMoreTitleItem != null) {
                            // read viewModel.moreTitleItem.getValue()
                            viewModelMoreTitleItemValue = viewModelMoreTitleItem.getValue();
                        }
                        // Only the "title" entry of moreTitleItem is used; it stays an Object and
                        // is cast to CharSequence when it is written to the view.
                        if (viewModelMoreTitleItemValue != null) {
                            // read viewModel.moreTitleItem.getValue().get(title)
                            viewModelMoreTitleItemTitle = viewModelMoreTitleItemValue.get("title");
                        }
                }
                // 0xd00 = 0x800 | 0x400 | 0x100, the detailTitleEnabled group.
                if ((dirtyFlags & 0xd00L) != 0) {
                        MutableLiveData<Boolean> viewModelDetailTitleEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.detailTitleEnabled
                            viewModelDetailTitleEnabled = viewModel.detailTitleEnabled;
                        }
                        updateLiveDataRegistration(8, viewModelDetailTitleEnabled);
                        // read viewModel.detailTitleEnabled.getValue()
                        boolean viewModelDetailTitleEnabledValue = ViewDataBinding.safeUnbox(viewModelDetailTitleEnabled != null ? viewModelDetailTitleEnabled.getValue() : null);
                    if((dirtyFlags &  0xd00L) != 0) {
                        if(viewModelDetailTitleEnabledValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read viewModel.detailTitleEnabled.getValue() ? View.VISIBLE : View.GONE
                        viewModelDetailTitleEnabledVisibility = ((viewModelDetailTitleEnabledValue) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe00 = 0x800 | 0x400 | 0x200, the detailTitleStyle group.
                if ((dirtyFlags & 0xe00L) != 0) {
                        MutableLiveData<JSONObject> viewModelDetailTitleStyle = null;
                        JSONObject viewModelDetailTitleStyleValue = null;
                        Object viewModelDetailTitleStyleFontSizeRaw = null;
                        if (viewModel != null) {
                            // read viewModel.detailTitleStyle
                            viewModelDetailTitleStyle = viewModel.detailTitleStyle;
                        }
                        updateLiveDataRegistration(9, viewModelDetailTitleStyle);
                        if (viewModelDetailTitleStyle != null) {
                            // read viewModel.detailTitleStyle.getValue()
                            viewModelDetailTitleStyleValue = viewModelDetailTitleStyle.getValue();
                        }
                        if (viewModelDetailTitleStyleValue != null) {
                            viewModelDetailTitleStyleFontColor = viewModelDetailTitleStyleValue.get("fontColor");
                            viewModelDetailTitleStyleFontBold = viewModelDetailTitleStyleValue.get("fontBold");
                            viewModelDetailTitleStyleFontSizeRaw = viewModelDetailTitleStyleValue.get("fontSize");
                        }
                        viewModelDetailTitleStyleFontSize = BindingUtils.parseInt(viewModelDetailTitleStyleFontSizeRaw);
                }
        }
        Object viewModelStyleBgColor = null;
        Object viewModelStyleBackgroundColor = null;
        // Bit 0x2000 is set only in a pass where the style group ran and found bgImage blank, so
        // viewModelStyleValue is current here. In every other case bgColor stays null.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModelStyleValue != null) {
                    // read viewModel.style.getValue().get(bgColor)
                    viewModelStyleBgColor = viewModelStyleValue.get("bgColor");
                }
        }

        if ((dirtyFlags & 0xc40L) != 0) {
                // a blank bgImage uses bgColor, otherwise the background color is cleared
                viewModelStyleBackgroundColor = ((viewModelStyleBgImageBlank) ? (viewModelStyleBgColor) : (""));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The margins are passed in top, bottom, left, right order, so any change must keep
            // this argument order in step with ViewAdapter.setMargins.
            ViewAdapter.setMargins(this.mboundView0, viewModelStyleMarginTop, viewModelStyleMarginBottom, viewModelStyleMarginLeft, viewModelStyleMarginRight);
            // The chosen color is cast to String, so a bgColor stored in the JSON as a non-string
            // value fails here with ClassCastException.
            ViewAdapter.setBackgroundColor(this.mboundView0, (String) viewModelStyleBackgroundColor, null);
            // The color is applied first and the image second, and both run in the same style
            // pass.
            ViewAdapter.setBackgroundImageSrc(this.mboundView0, (String) viewModelStyleBgImage, null);
        }
        // From here on, each view property is written under the same mask as the group that
        // computed it, so a change to one LiveData touches only its own property.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView1.setVisibility(viewModelTitleEnabledVisibility);
        }
        // fontColor and fontBold are cast to String, so the style JSON must hold them as strings
        // or omit them; a number or boolean there throws ClassCastException.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewAdapter.setTextColor(this.mboundView1, (String) viewModelTitleStyleFontColor);
            TextViewAdapter.setTextSize(this.mboundView1, viewModelTitleStyleFontSize);
            TextViewAdapter.setTypeface(this.mboundView1, (String) viewModelTitleStyleFontBold);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailTitleValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView2.setVisibility(viewModelDetailTitleEnabledVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewAdapter.setTextColor(this.mboundView2, (String) viewModelDetailTitleStyleFontColor);
            TextViewAdapter.setTextSize(this.mboundView2, viewModelDetailTitleStyleFontSize);
            TextViewAdapter.setTypeface(this.mboundView2, (String) viewModelDetailTitleStyleFontBold);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Hides or shows the inner container according to moreTitleEnabled, with GONE when the
            // value is false or missing.
            this.mboundView3.setVisibility(viewModelMoreTitleEnabledVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // A "title" value that is not a CharSequence fails the cast.
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) viewModelMoreTitleItemTitle);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewAdapter.setTextColor(this.mboundView4, (String) viewModelMoreTitleStyleFontColor);
            TextViewAdapter.setTextSize(this.mboundView4, viewModelMoreTitleStyleFontSize);
            TextViewAdapter.setTypeface(this.mboundView4, (String) viewModelMoreTitleStyleFontBold);
        }
        // Only flag 11 attaches the listener, so in practice that happens in the pass after
        // invalidateAll; later view model changes reuse the same listener.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView4.setOnClickListener(mCallback34);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        cn.talrira.emp.work.viewmodel.TitleItemViewModel viewModel = mViewModel;



        viewModelNotNull = (viewModel) != (null);
        // With no view model bound, a click does nothing.
        if (viewModelNotNull) {



            viewModel.onMoreTitleClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStyle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.moreTitleStyle
        flag 3 (0x8L): viewModel.titleEnabled
        flag 4 (0x10L): viewModel.detailTitle
        flag 5 (0x20L): viewModel.moreTitleEnabled
        flag 6 (0x40L): viewModel.style
        flag 7 (0x80L): viewModel.moreTitleItem
        flag 8 (0x100L): viewModel.detailTitleEnabled
        flag 9 (0x200L): viewModel.detailTitleStyle
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): style bgImage is not blank
        flag 13 (0x2000L): style bgImage is blank
        flag 14 (0x4000L): viewModel.detailTitleEnabled is false
        flag 15 (0x8000L): viewModel.detailTitleEnabled is true
        flag 16 (0x10000L): viewModel.moreTitleEnabled is false
        flag 17 (0x20000L): viewModel.moreTitleEnabled is true
        flag 18 (0x40000L): viewModel.titleEnabled is false
        flag 19 (0x80000L): viewModel.titleEnabled is true
    flag mapping end*/
}
