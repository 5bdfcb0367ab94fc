/*
 * Binds one custom group row to a CustomGroupItemViewModel: the group's "name" entry and the view
 * model's user names go into two text views. A start view shows only while isStart is true, isEnd
 * sets an end margin, and a container carries click and long-click handlers. Three LiveData
 * fields, customGroup, isStart and isEnd, own dirty bits 0x1, 0x2 and 0x4; setViewModel sets 0x8
 * and invalidateAll sets 0x10. Observers and setters only mark bits and request a rebind, and
 * executeBindings later takes a snapshot of the bits and refreshes the views whose masks they
 * touch.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;

public class ItemCustomGroupBindingImpl extends ItemCustomGroupBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * Visible only while isStart is true.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Receives both the click and the long click.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    /**
     * Shows the group's "name" entry.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    /**
     * Shows getUserNames().
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    /**
     * Its third setMargins argument is 0 when isEnd is true and 15 otherwise.
     */
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Source id 2 for long clicks; mCallback79 above is the click listener with source id 1, and
     * both are set on mboundView2.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback80;

    public ItemCustomGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots, 0 to 2, matching onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback80 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 2);
        // Replaces the field's initial all-ones value with 0x10, so the first pass binds every
        // view and attaches the listeners.
        invalidateAll();
    }

    /**
     * 0x10 is in every mask used by executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18, 0x10), so
     * everything is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.CustomGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which every data mask includes, so texts, visibility and margin are recomputed and
     * the three LiveData observers move to the new view model. Listeners are not reattached
     * because they depend only on 0x10.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.CustomGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is customGroup, 1 is isStart
     * and 2 is isEnd.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomGroup((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all and returns false for any other id, so no rebind
     * is scheduled then.
     */
    private boolean onChangeViewModelCustomGroup(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelCustomGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so changes during the pass mark bits for the next
     * one. Example: isEnd posting true sets 0x4; only the 0x1c section runs, giving 0 for
     * mboundView5's margin, and nothing else is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelCustomGroup = null;
        java.lang.Object viewModelCustomGroupName = null;
        java.lang.Boolean viewModelIsEnd1 = null;
        int viewModelIsEndInt0Int15 = 0;
        java.lang.String viewModelUserNames = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        boolean viewModelIsEndJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        com.alibaba.fastjson.JSONObject viewModelCustomGroupGetValue = null;
        // mViewModel is read once, so the whole pass uses one view model.
        cn.talrira.emp.contacts.viewmodel.CustomGroupItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsStart1 = null;
        boolean viewModelIsStartJavaLangBooleanFalse = false;
        int viewModelIsStartViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // With no view model, no LiveData or a null JSONObject, the name stays null and the
            // text is set to null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customGroup
                    viewModelCustomGroup = viewModel.customGroup;
                }
                // Points slot 0 at the current customGroup LiveData; null stops updates from a
                // previously bound one.
                updateLiveDataRegistration(0, viewModelCustomGroup);


                if (viewModelCustomGroup != null) {
                    // read viewModel.customGroup.value
                    viewModelCustomGroupGetValue = viewModelCustomGroup.getValue();
                }


                if (viewModelCustomGroupGetValue != null) {
                    // read viewModel.customGroup.value.get("name")
                    viewModelCustomGroupName = viewModelCustomGroupGetValue.get("name");
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel.isStart;
                }
                updateLiveDataRegistration(1, viewModelIsStart);


                if (viewModelIsStart != null) {
                    // read viewModel.isStart.value
                    viewModelIsStart1 = viewModelIsStart.getValue();
                }


                // read safeUnbox(viewModel.isStart.value)
                viewModelIsStartJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStart1);


                // safeUnbox has already turned a null isStart value into false, which hides
                // mboundView1.
                viewModelIsStartJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStartJavaLangBooleanFalse);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsStartJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read safeUnbox(viewModel.isStart.value) ? View.VISIBLE : View.GONE
                viewModelIsStartViewVISIBLEViewGONE = ((viewModelIsStartJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isEnd true gives 0 for the third margin argument; false or null gives 15.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.isEnd;
                }
                updateLiveDataRegistration(2, viewModelIsEnd);


                if (viewModelIsEnd != null) {
                    // read viewModel.isEnd.value
                    viewModelIsEnd1 = viewModelIsEnd.getValue();
                }


                // read safeUnbox(viewModel.isEnd.value)
                viewModelIsEndJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd1);


                viewModelIsEndJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndJavaLangBooleanFalse);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsEndJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(viewModel.isEnd.value) ? 0 : 15
                viewModelIsEndInt0Int15 = ((viewModelIsEndJavaLangBooleanFalse) ? (0) : (15));
            }
            // userNames is read through getUserNames and is not observed. It refreshes only when
            // setViewModel or invalidateAll runs, so a change inside the view model alone does not
            // update mboundView4.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNames
                    viewModelUserNames = viewModel.getUserNames();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1cL) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView5, null, null, viewModelIsEndInt0Int15, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on full invalidation; each reads mViewModel when the
            // event fires.
            this.mboundView2.setOnClickListener(mCallback79);
            this.mboundView2.setOnLongClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The cast needs the "name" entry to be null or a CharSequence such as a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) viewModelCustomGroupName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNames);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.CustomGroupItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one click source exists, so sourceId is not checked. With no view model the click
        // is ignored; otherwise gotoDetail receives the clicked view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.gotoDetail(callbackArg_0);
        }
    }
    /**
     * Returns the view model's onLongClick result, which tells Android whether the long click was
     * consumed. With no view model it returns false, so the event is left unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.CustomGroupItemViewModel viewModel = mViewModel;
        // viewModel.onLongClick(callbackArg_0)
        boolean viewModelOnLongClickCallbackArg_0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongClickCallbackArg_0 = viewModel.onLongClick(callbackArg_0);
        }
        return viewModelOnLongClickCallbackArg_0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
