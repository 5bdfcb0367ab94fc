/*
 * Binds one notification sub-item row to a NotifySubItemViewModel. The title and time LiveData
 * fill two text views, the isEnd LiveData sets the visibility and one margin of the view at index
 * 4, and a click on the inner FlexboxLayout calls the model's onItemClick. Each change is recorded
 * as a bit in mDirtyFlags before a rebind is requested. executeBindings later takes and clears
 * those bits and updates only the views whose inputs are marked. Bits: 0x1 title, 0x2 time, 0x4
 * isEnd, 0x8 model, 0x10 full invalidation.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

public class ItemNotifySubItemBindingImpl extends ItemNotifySubItemBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemNotifySubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, at indexes 0 to 4, are collected from the layout into the bindings array,
        // and the private constructor casts them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotifySubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, and local ids 0, 1 and 2 stand for title, time
        // and isEnd in onFieldChange and in the registration calls of executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each bound view's tag is cleared once it has been captured, and the root then gets its
        // own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // This call comes last so that every view reference and the click listener exist before
        // the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x10 alone matches every mask in
                // executeBindings; all three stages then run, and the click listener is attached,
                // which happens only on this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the state untouched and returns
        // false, and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.NotifySubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.NotifySubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new model, or null, makes all
            // three LiveData fields be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the handler for the LiveData registered under that id, and an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty, and returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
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
                    // Same pattern for isEnd, using bit 0x4, which only the 0x1c stage and its
                    // view updates react to.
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        cn.talrira.emp.work.viewmodel.NotifySubItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGetValue = null;
        java.lang.Boolean viewModelIsEndGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = false;
        int viewModelIsEndViewGONEViewVISIBLE = 0;
        int viewModelIsEndInt0Int15 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers title (0x1), model (0x8) or full invalidation (0x10). For example, a
            // title change alone gives 0x1 & 0x19 = 0x1, so this stage runs, while 0x1 & 0x1a = 0
            // leaves the time text alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering again moves the observer to the current model's LiveData. With
                    // no model it receives null, so the previous model's title no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateLiveDataRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnd
                        viewModelIsEnd = viewModel.isEnd;
                    }
                    updateLiveDataRegistration(2, viewModelIsEnd);


                    // A null model, a null LiveData or a null value all leave the Boolean null,
                    // and safeUnbox turns that into false.
                    if (viewModelIsEnd != null) {
                        // read viewModel.isEnd.getValue()
                        viewModelIsEndGetValue = viewModelIsEnd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsEndViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd.getValue()) ? 0 : 15
                    viewModelIsEndInt0Int15 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEndGetValue) ? (0) : (15));
            }
        }
        // Only full invalidation carries 0x10, so the click listener is attached after
        // construction or invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This uses the same mask as the title stage, so the text always shows the value read
            // in this pass, which is null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // isEnd true gives GONE and a margin of 0. False, null or no model gives VISIBLE and
            // 15, which is passed as the fourth argument of setMargins with the other three left
            // null.
            this.mboundView4.setVisibility(viewModelIsEndViewGONEViewVISIBLE);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView4, null, null, viewModelIsEndInt0Int15, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.work.viewmodel.NotifySubItemViewModel viewModel = mViewModel;



        // A click is ignored when no model is set. sourceId is not checked, since mCallback18,
        // with id 1, is the only listener routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
