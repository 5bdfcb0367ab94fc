/*
 * Connects a CalendarItemViewModel to the calendar item's views. Each of eleven LiveData values on
 * the model is observed under a local field id, and a change to one sets one bit in mDirtyFlags.
 * executeBindings later copies and clears those bits and pushes only the affected values into the
 * views and calendar adapters. setViewModel sets a bit that every value branch tests, and
 * invalidateAll sets one that also reattaches the click listeners. Six click listeners carry
 * numeric source ids, which _internalCallbackOnClick maps to view model handlers using the model
 * current at click time. mDirtyFlags is read and written only while holding this binding's lock.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * Implements the callback Listener so the six click listeners created in the constructor route
 * back into _internalCallbackOnClick.
 */
public class ItemCalendarBindingImpl extends ItemCalendarBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id. Each id maps to its slot in the
        // 16-entry bindings array: slots 12 to 15 hold rlTool, ivPre, ibCalendar and the
        // LinearLayout recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talrira.emp.work.R.id.rl_tool, 12);
        sViewsWithIds.put(cn.talrira.emp.work.R.id.ivPre, 13);
        sViewsWithIds.put(cn.talrira.emp.work.R.id.ib_calendar, 14);
        sViewsWithIds.put(cn.talrira.emp.work.R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * Has no public field; it shows contentShrinkImg and is filled from slot 11.
     */
    @Nullable
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView11;
    /**
     * Filled from slot 7; it shows calendarShrinkImg.
     */
    @Nullable
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    /**
     * The list view that receives subItems. It is distinct from the public recyclerView field,
     * which is a LinearLayout from slot 15.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 16-slot array, one slot per tagged view or id
     * listed in sViewsWithIds. The private constructor then unpacks that array.
     */
    public ItemCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, one for each LiveData slot 0 to 10 that
        // onFieldChange handles. It hands array entries to the base fields in its argument order;
        // for example, slot 3 is btnNext, slot 2 is btnPre and slot 1 is tvMonthDay.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.haibin.calendarview.CalendarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that let mapBindings find these views. The views located by id
        // through sViewsWithIds are not touched.
        this.btnNext.setTag(null);
        this.btnPre.setTag(null);
        this.calendarLayout.setTag(null);
        this.calendarView.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreBtn.setTag(null);
        this.shrinkBtn.setTag(null);
        this.tvCurrentDay.setTag(null);
        this.tvMonthDay.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 btnPre,
        // 2 btnNext, 3 calendarLayout, 4 shrinkBtn, 5 tvCurrentDay, 6 moreBtn, as attached in
        // executeBindings.
        mCallback28 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        mCallback32 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 5);
        mCallback31 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 4);
        mCallback33 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 6);
        mCallback29 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        // Runs after the views and listeners are in place and schedules the first full bind. It
        // replaces the all-ones starting value of mDirtyFlags with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 alone is enough because every mask that
                // executeBindings tests, apart from the derived 0x20000 check, contains it. That
                // includes the branch that attaches click listeners.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row can
        // be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether from a LiveData change, a new view model or an invalidation
            // not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares; other ids report false
        // so the caller knows nothing was set. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.R == variableId) {
            setR((cn.talrira.emp.work.R) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.CalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setR(@Nullable cn.talrira.emp.work.R R) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mR = R;
    }
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CalendarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 appears in every value mask in executeBindings. The next pass therefore
            // re-reads all eleven LiveData fields of the new model and moves each observer
            // registration onto them. With a null model the registrations are dropped, and most
            // views receive null, 0 or GONE.
            mDirtyFlags |= 0x1000L;
        }
        // Lets callbacks registered on this binding for the viewModel property learn of the change
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1<<n. For example, slot 2 (yearAndMonth) sets 0x4. Unknown slots return
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalendarBackToday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCalendarSwitchType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelYearAndMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSwitchScopeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCalendarShrinkMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCalendarShrinkImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelContentShrinkImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStyle((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 9 :
                return onChangeViewModelContentShrinkEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSchemeDate((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, com.haibin.calendarview.Calendar>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendarBackToday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalendarBackToday, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, and only then is the bit set. Returning
        // true makes the base class request a rebind. Each handler below follows the same pattern
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarSwitchType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalendarSwitchType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearAndMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYearAndMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchScopeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchScopeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarShrinkMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalendarShrinkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The AsyncMediatorLiveData is handled without a type argument; its value is later cast to a
     * raw List.
     */
    private boolean onChangeViewModelSubItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData ViewModelSubItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarShrinkImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCalendarShrinkImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentShrinkImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentShrinkImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentShrinkEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentShrinkEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * schemeDate is the only slot typed as read-only LiveData, and executeBindings obtains it
     * through getSchemeDate().
     */
    private boolean onChangeViewModelSchemeDate(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, com.haibin.calendarview.Calendar>> ViewModelSchemeDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 to 0x400 are LiveData slots 0 to 10 (calendarBackToday, calendarSwitchType,
     * yearAndMonth, switchScopeEnabled, calendarShrinkMode, subItems, calendarShrinkImg,
     * contentShrinkImg, style, contentShrinkEnabled, schemeDate). 0x1000 marks a new view model
     * and 0x2000 a full invalidation. 0x10000 and 0x20000 exist only in the local copy and record
     * whether the style has a background image.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock. A change reported while this pass
        // runs then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCalendarBackTodayGetValue = null;
        java.lang.String viewModelCalendarSwitchTypeGetValue = null;
        java.lang.String viewModelYearAndMonthGetValue = null;
        java.lang.Boolean viewModelSwitchScopeEnabledGetValue = null;
        int viewModelSwitchScopeEnabledInt0Int8 = 0;
        java.lang.String viewModelCalendarShrinkModeGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelCalendarShrinkImgGetValue = 0;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData viewModelSubItems = null;
        java.util.List viewModelSubItemsGetValue = null;
        int viewModelContentShrinkImgGetValue = 0;
        // Reads the model once, so every branch of this pass works on the same instance.
        cn.talrira.emp.work.viewmodel.CalendarItemViewModel viewModel = mViewModel;
        java.lang.String viewModelStyleGetValueBgColor = null;
        com.alibaba.fastjson.JSONObject viewModelStyleGetValue = null;
        java.lang.Object viewModelStyleGetValueBgImageJavaLangObject = null;
        boolean viewModelStyleGetValueBoolean = false;
        java.lang.Boolean viewModelContentShrinkEnabledGetValue = null;
        int viewModelContentShrinkEnabledInt0Int8 = 0;
        java.util.Map<java.lang.String, com.haibin.calendarview.Calendar> viewModelSchemeDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String,com.haibin.calendarview.Calendar>> viewModelSchemeDate = null;

        // 0x37ff covers slots 0 to 10 plus 0x1000 and 0x2000. When none of these is set the read
        // phase is skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x37ffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    // read viewModel.calendarBackToday
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalendarBackToday = null;
                    if (viewModel != null) {
                        viewModelCalendarBackToday = viewModel.calendarBackToday;
                    }
                    // Registering even a null LiveData detaches the observer from the previous
                    // model's field, so that field's changes no longer dirty this binding.
                    updateLiveDataRegistration(0, viewModelCalendarBackToday);


                    if (viewModelCalendarBackToday != null) {
                        // read viewModel.calendarBackToday.getValue()
                        viewModelCalendarBackTodayGetValue = viewModelCalendarBackToday.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read viewModel.calendarSwitchType
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalendarSwitchType = null;
                    if (viewModel != null) {
                        viewModelCalendarSwitchType = viewModel.calendarSwitchType;
                    }
                    updateLiveDataRegistration(1, viewModelCalendarSwitchType);


                    if (viewModelCalendarSwitchType != null) {
                        // read viewModel.calendarSwitchType.getValue()
                        viewModelCalendarSwitchTypeGetValue = viewModelCalendarSwitchType.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read viewModel.yearAndMonth
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYearAndMonth = null;
                    if (viewModel != null) {
                        viewModelYearAndMonth = viewModel.yearAndMonth;
                    }
                    updateLiveDataRegistration(2, viewModelYearAndMonth);


                    if (viewModelYearAndMonth != null) {
                        // read viewModel.yearAndMonth.getValue()
                        viewModelYearAndMonthGetValue = viewModelYearAndMonth.getValue();
                    }
            }
            // Example: true gives VISIBLE. False, a null value or a missing model all unbox to
            // false and give GONE, which later hides shrinkBtn.
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read viewModel.switchScopeEnabled
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchScopeEnabled = null;
                    if (viewModel != null) {
                        viewModelSwitchScopeEnabled = viewModel.switchScopeEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelSwitchScopeEnabled);


                    if (viewModelSwitchScopeEnabled != null) {
                        // read viewModel.switchScopeEnabled.getValue()
                        viewModelSwitchScopeEnabledGetValue = viewModelSwitchScopeEnabled.getValue();
                    }


                    // read (viewModel.switchScopeEnabled.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelSwitchScopeEnabledInt0Int8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchScopeEnabledGetValue))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read viewModel.calendarShrinkMode
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalendarShrinkMode = null;
                    if (viewModel != null) {
                        viewModelCalendarShrinkMode = viewModel.calendarShrinkMode;
                    }
                    updateLiveDataRegistration(4, viewModelCalendarShrinkMode);


                    if (viewModelCalendarShrinkMode != null) {
                        // read viewModel.calendarShrinkMode.getValue()
                        viewModelCalendarShrinkModeGetValue = viewModelCalendarShrinkMode.getValue();
                    }
            }
            // itemBinding is read but not observed. A new itemBinding reaches the list only when
            // subItems changes, the model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewModel.itemBinding and viewModel.subItems
                    viewModelSubItems = null;
                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelSubItems = viewModel.subItems;
                    }
                    updateLiveDataRegistration(5, viewModelSubItems);


                    if (viewModelSubItems != null) {
                        // read viewModel.subItems.getValue()
                        viewModelSubItemsGetValue = (java.util.List) viewModelSubItems.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing image value passes resource id 0
            // to setImageResId.
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read viewModel.calendarShrinkImg
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCalendarShrinkImg = null;
                    if (viewModel != null) {
                        viewModelCalendarShrinkImg = viewModel.calendarShrinkImg;
                    }
                    updateLiveDataRegistration(6, viewModelCalendarShrinkImg);


                    if (viewModelCalendarShrinkImg != null) {
                        // read viewModel.calendarShrinkImg.getValue()
                        viewModelCalendarShrinkImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCalendarShrinkImg.getValue());
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read viewModel.contentShrinkImg
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentShrinkImg = null;
                    if (viewModel != null) {
                        viewModelContentShrinkImg = viewModel.contentShrinkImg;
                    }
                    updateLiveDataRegistration(7, viewModelContentShrinkImg);


                    if (viewModelContentShrinkImg != null) {
                        // read viewModel.contentShrinkImg.getValue()
                        viewModelContentShrinkImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShrinkImg.getValue());
                    }
            }
            // Only the bgImage key of the style JSONObject is read here, and BindingUtils.isBlank
            // on it decides which derived bit to set.
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read viewModel.style
                    androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelStyle = null;
                    if (viewModel != null) {
                        viewModelStyle = viewModel.style;
                    }
                    updateLiveDataRegistration(8, viewModelStyle);


                    if (viewModelStyle != null) {
                        // read viewModel.style.getValue()
                        viewModelStyleGetValue = viewModelStyle.getValue();
                    }


                    if (viewModelStyleGetValue != null) {
                        // read viewModel.style.getValue()['bgImage']
                        viewModelStyleGetValueBgImageJavaLangObject = viewModelStyleGetValue.get("bgImage");
                    }


                    // read BindingUtils.isBlank(viewModel.style.getValue()['bgImage'])
                    viewModelStyleGetValueBoolean = cn.talrira.emp.mvvm.util.BindingUtils.isBlank(viewModelStyleGetValueBgImageJavaLangObject);
                // Sets derived bit 0x20000 when isBlank returns true, so that bgColor is read
                // below, and 0x10000 otherwise. Neither bit is written back to mDirtyFlags.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelStyleGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read viewModel.contentShrinkEnabled
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContentShrinkEnabled = null;
                    if (viewModel != null) {
                        viewModelContentShrinkEnabled = viewModel.contentShrinkEnabled;
                    }
                    updateLiveDataRegistration(9, viewModelContentShrinkEnabled);


                    if (viewModelContentShrinkEnabled != null) {
                        // read viewModel.contentShrinkEnabled.getValue()
                        viewModelContentShrinkEnabledGetValue = viewModelContentShrinkEnabled.getValue();
                    }


                    // read (viewModel.contentShrinkEnabled.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelContentShrinkEnabledInt0Int8 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShrinkEnabledGetValue))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read viewModel.schemeDate
                    viewModelSchemeDate = null;
                    if (viewModel != null) {
                        viewModelSchemeDate = viewModel.getSchemeDate();
                    }
                    updateLiveDataRegistration(10, viewModelSchemeDate);


                    if (viewModelSchemeDate != null) {
                        // read viewModel.schemeDate.getValue()
                        viewModelSchemeDateGetValue = viewModelSchemeDate.getValue();
                    }
            }
        }
        // Reached only through the style branch, so viewModelStyleGetValue is already filled. A
        // null style leaves bgColor null.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.style.getValue() != null
                boolean viewModelStyleGetValueJavaLangObjectNull = false;
                // read viewModel.style.getValue() != null ? viewModel.style.getValue()['bgColor'] : null
                java.lang.Object viewModelStyleGetValueBgColorJavaLangObject = null;

                viewModelStyleGetValueJavaLangObjectNull = (viewModelStyleGetValue) != (null);
                if (viewModelStyleGetValueJavaLangObjectNull) {


                    viewModelStyleGetValueBgColorJavaLangObject = viewModelStyleGetValue.get("bgColor");
                }

                viewModelStyleGetValueBgColor = (java.lang.String) viewModelStyleGetValueBgColorJavaLangObject;
        }

        // Example: for style {bgImage: "a.png", bgColor: "#FFFFFF"} with isBlank false, 0x10000 is
        // set and the bgColor read is skipped. The root FlexboxLayout then receives "" as its
        // color and "a.png" as its image.
        if ((dirtyFlags & 0x3100L) != 0) {

            // the background color applies only when there is no background image
                if(!viewModelStyleGetValueBoolean) {
                    viewModelStyleGetValueBgColor = "";
                }
        }
        // Only an invalidation attaches the listeners. A new view model needs no reattachment
        // because each click looks up mViewModel when it happens.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnNext.setOnClickListener(mCallback29);
            this.btnPre.setOnClickListener(mCallback28);
            this.calendarLayout.setOnClickListener(mCallback30);
            this.moreBtn.setOnClickListener(mCallback33);
            this.shrinkBtn.setOnClickListener(mCallback31);
            this.tvCurrentDay.setOnClickListener(mCallback32);
        }
        // Depends only on 0x1000 and 0x2000, so the calendar adapters get the whole model whenever
        // it is replaced. In the same pass this runs before the per-value adapters further down.
        if ((dirtyFlags & 0x3000L) != 0) {

            cn.talrira.emp.work.bindingadpter.CalendarAdapter.setCalendarLayoutAdapter(this.calendarLayout, viewModel);
            cn.talrira.emp.work.bindingadpter.CalendarAdapter.setCalendarAdapter(this.calendarView, viewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Receives null when the model, its LiveData or the value is missing.
            cn.talrira.emp.work.bindingadpter.CalendarAdapter.setCalendarLayoutShrinkAdapter(this.calendarLayout, viewModelCalendarShrinkModeGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The scheme map may be null and is passed through unchanged.
            cn.talrira.emp.work.bindingadpter.CalendarViewBindingAdapter.setSchemeDate(this.calendarView, viewModelSchemeDateGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The switch type and the back-to-today value both go to calendarView, each only when
            // its own bit or a model-level bit is set.
            cn.talrira.emp.work.bindingadpter.CalendarAdapter.setCalendarSwitchMonthAdapter(this.calendarView, viewModelCalendarSwitchTypeGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            cn.talrira.emp.work.bindingadpter.CalendarAdapter.setCalendarBackTodayAdapter(this.calendarView, viewModelCalendarBackTodayGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColor(this.mboundView0, viewModelStyleGetValueBgColor, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, (java.lang.String) viewModelStyleGetValueBgImageJavaLangObject, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The content image goes to mboundView11, and the calendar image below goes to
            // mboundView7.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView11, viewModelContentShrinkImgGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView7, viewModelCalendarShrinkImgGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The subItems value goes to mboundView9, the actual RecyclerView, together with
            // itemBinding. The remaining null arguments leave the adapter's optional settings
            // unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelSubItemsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // moreBtn follows contentShrinkEnabled, while shrinkBtn below follows
            // switchScopeEnabled.
            this.moreBtn.setVisibility(viewModelContentShrinkEnabledInt0Int8);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.shrinkBtn.setVisibility(viewModelSwitchScopeEnabledInt0Int8);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Only tvMonthDay gets text here; tvCurrentDay acts as the click target with source id
            // 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthDay, viewModelYearAndMonthGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor, and an id outside 1 to
        // 6 does nothing. Each case reads mViewModel at click time and skips the call when it is
        // null.
        switch(sourceId) {
            case 1: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CalendarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // binding handler {@link cn.talrira.emp.work.viewmodel.CalendarItemViewModel#onBtnPreClick}
                    viewModel.onBtnPreClick();
                }
                break;
            }
            // Id 2 comes from btnNext.
            case 2: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CalendarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // binding handler {@link cn.talrira.emp.work.viewmodel.CalendarItemViewModel#onBtnNextClick}
                    viewModel.onBtnNextClick();
                }
                break;
            }
            // Id 3 comes from a click on calendarLayout.
            case 3: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CalendarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // binding handler {@link cn.talrira.emp.work.viewmodel.CalendarItemViewModel#onCalendarClick}
                    viewModel.onCalendarClick();
                }
                break;
            }
            // Id 4 comes from shrinkBtn, whose visibility follows switchScopeEnabled.
            case 4: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CalendarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // binding handler {@link cn.talrira.emp.work.viewmodel.CalendarItemViewModel#onShrinkBtnClick}
                    viewModel.onShrinkBtnClick();
                }
                break;
            }
            // Id 5 comes from tvCurrentDay.
            case 5: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CalendarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // binding handler {@link cn.talrira.emp.work.viewmodel.CalendarItemViewModel#onBtnTodayClick}
                    viewModel.onBtnTodayClick();
                }
                break;
            }
            // Id 6 comes from moreBtn, whose visibility follows contentShrinkEnabled.
            case 6: {
                // viewModel
                cn.talrira.emp.work.viewmodel.CalendarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // binding handler {@link cn.talrira.emp.work.viewmodel.CalendarItemViewModel#onShrinkContentBtnClick}
                    viewModel.onShrinkContentBtnClick();
                }
                break;
            }
        }
    }
}
