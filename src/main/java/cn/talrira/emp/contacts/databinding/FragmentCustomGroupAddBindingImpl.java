/*
 * Connects a CustomGroupAddViewModel to eleven views: it shows the view model's selection count,
 * select mode, group name and item list, and sends view clicks and typed text back to the view
 * model. State is shared through mDirtyFlags. setViewModel, invalidateAll and the four LiveData
 * change hooks each set bits under the lock and ask for a rebind. executeBindings then takes and
 * clears the bits and updates only the views that depend on them. Clicks go through numbered
 * listeners into _internalCallbackOnClick, which reads the current view model when the click
 * happens. The edit text's changes flow back into viewModel.name through an inverse listener.
 */
package cn.talrira.emp.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

public class FragmentCustomGroupAddBindingImpl extends FragmentCustomGroupAddBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-to-index table.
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
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * The only two-way view: its text is shown from viewModel.name and written back by
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Shows viewModel.items through the itemBinding the view model provides.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Each listener field wraps this binding with a source id, and a click calls
     * _internalCallbackOnClick with that id. The id decides the action, not the field's number:
     * mCallback112 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView4 and copies the current text into
        // viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its name LiveData is null, the typed text is dropped and
            // nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, where text-change
                    // callbacks arrive. The write fires onChangeViewModelName, which leads to a
                    // rebind that sets the same text again. TextViewBindingAdapter.setText returns
                    // early for equal text, so the round trip stops there.
                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's views into an 11-slot array, indices 0 to 10, which the
     * private constructor casts by position.
     */
    public FragmentCustomGroupAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomGroupAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots. Slot ids 0 to 3 link
        // updateLiveDataRegistration to onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tag used to locate the view once it has been mapped. The same step is
        // repeated for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding find it.
        setRootTag(root);
        // listeners
        mCallback114 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 6);
        // Source ids: mboundView1 uses 1, mboundView2 uses 2, mboundView3 uses 3, mboundView4 uses
        // 4, mboundView5 uses 5, mboundView9 uses 6 and mboundView10 uses 7.
        mCallback112 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 4);
        mCallback110 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback115 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 7);
        mCallback113 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 5);
        mCallback111 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback109 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first pass under flag 0x20
        // installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones initial value. 0x20 is
                // enough for a full refresh, because each value mask used in executeBindings
                // (0x31, 0x32, 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked. They stay non-zero from any change until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the layout
        // has no such variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel ViewModel) {
        // Flag 0x10 is in all four value masks, so every displayed value is read again from the
        // new view model. Listeners are not reinstalled, because they look up mViewModel at click
        // time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selectCount, 1 is
        // isSelectMode, 2 is name, 3 is items. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all. Only those set the bit (0x1 here) and return true to
     * request a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, using bit 0x2 for select mode.
     */
    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. It is also set by the echo of the inverse text binding.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8. The object is cast to AsyncMediatorLiveData, so the items field must have that
     * type.
     */
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads all needed values first and then updates the views, guarding each group with the same
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelSelectCountGetValueViewAndroidStringContactsSelectionCountCastViewModelSelectCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectCount = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectMode = null;
        java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel> viewModelItemsValue = null;
        java.lang.Boolean viewModelIsSelectModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.Integer viewModelSelectCountGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingVar = null;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> viewModelItems = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewGONEViewVISIBLE = 0;
        cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue = false;

        // 0x3f covers flags 0 to 5, so reading is skipped when no source has changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means selectCount, the view model, or a full rebind. For example, a count
            // change sets 0x1, so only this block and the mboundView9 text update run.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectCount
                    viewModelSelectCount = viewModel.selectCount;
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when that is
                // null. This way, swapping the view model also moves the observer. LiveData is
                // only observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelSelectCount);


                // If the LiveData or its value is null, the count string is still formatted, with
                // a null argument.
                if (viewModelSelectCount != null) {
                    // read viewModel.selectCount.getValue()
                    viewModelSelectCountGetValue = viewModelSelectCount.getValue();
                }


                // read @android:string/contacts_selection_count with viewModel.selectCount.getValue()
                viewModelSelectCountGetValueViewAndroidStringContactsSelectionCountCastViewModelSelectCountGetValue = (mboundView9.getResources().getString(R.string.contacts_selection_count, viewModelSelectCountGetValue));
            }
            // 0x34 means name, the view model, or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            // 0x38 means items, the view model, or a full rebind. itemBinding is a plain field
            // read only here, so it is picked up again only when one of those flags is set.
            if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBindingVar = viewModel.itemBinding;
                }
                // Slot 3 links to onChangeViewModelItems.
                updateLiveDataRegistration(3, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }
            // 0x32 means isSelectMode, the view model, or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelIsSelectMode = viewModel.isSelectMode;
                }
                // Slot 1 links to onChangeViewModelIsSelectMode.
                updateLiveDataRegistration(1, viewModelIsSelectMode);


                if (viewModelIsSelectMode != null) {
                    // read viewModel.isSelectMode.getValue()
                    viewModelIsSelectModeGetValue = viewModelIsSelectMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectMode.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectModeGetValue);
                // safeUnbox turns a null select mode into false. The branch bits from the flag
                // mapping are recorded only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectMode.getValue()) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectMode.getValue()) ? View.GONE : View.VISIBLE
                androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only under 0x20, which invalidateAll sets. This installs the click listeners and
        // the text watcher once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView10.setOnClickListener(mCallback115);
            this.mboundView2.setOnClickListener(mCallback110);
            this.mboundView3.setOnClickListener(mCallback111);
            this.mboundView4.setOnClickListener(mCallback112);
            // Only the after-change slot is filled, which attaches the inverse listener for the
            // name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback113);
            this.mboundView9.setOnClickListener(mCallback114);
        }
        // Select mode true hides mboundView2, mboundView5 and mboundView6 and shows mboundView8.
        // False does the opposite, so the two groups of views are never both visible.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Equal text is skipped by the adapter, so the echo from typing does not reset the
            // edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter receives the current list and the item binding. With a null view model
            // both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBindingVar, viewModelItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the formatted selection count on mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectCountGetValueViewAndroidStringContactsSelectionCountCastViewModelSelectCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If the view model is null, every click is ignored. Only ids 1 and 7 call view-model
        // methods that take no view argument.
        switch(sourceId) {
            // Id 6, the mboundView9 count text.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectedClick(callbackArg_0);
                }
                break;
            }
            // Id 4, a click on the mboundView4 edit text itself.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSetNameClick(callbackArg_0);
                }
                break;
            }
            // Id 2, the mboundView2 button, which is visible only outside select mode.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClick(callbackArg_0);
                }
                break;
            }
            // Id 7, the mboundView10 button.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectConfirmClick();
                }
                break;
            }
            // Id 5, the mboundView5 area, which is hidden in select mode.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addMember(callbackArg_0);
                }
                break;
            }
            // Id 3, mboundView3. It calls the same onSetNameClick method as id 4.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSetNameClick(callbackArg_0);
                }
                break;
            }
            // Id 1, mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectCount
        flag 1 (0x2L): viewModel.isSelectMode
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind, including listeners
        flag 6 (0x40L), flag 8 (0x100L): viewModel.isSelectMode is false
        flag 7 (0x80L), flag 9 (0x200L): viewModel.isSelectMode is true
    flag mapping end*/
}
