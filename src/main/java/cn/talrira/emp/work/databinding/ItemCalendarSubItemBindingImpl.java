/*
 * Connects a CalendarSubItemViewModel to one calendar sub-item row. The who, title and time
 * LiveData fill three text views, isEnd shows or hides a plain View and sets its left margin, and
 * a click on the inner FlexboxLayout calls the model's onItemClick. Each input has a bit in
 * mDirtyFlags: 0x1 to 0x8 for LiveData slots 0 to 3, 0x10 for a new view model and 0x20 for a full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * bits are set.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.generated.callback.OnClickListener;

public class ItemCalendarSubItemBindingImpl extends ItemCalendarSubItemBinding implements OnClickListener.Listener {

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
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCalendarSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views, indices 0 to 5; the null tables mean there are no
        // included layouts and no id-only views to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCalendarSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of LiveData slots observed, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // The listener created just above, with source id 1, routes clicks to
        // _internalCallbackOnClick; invalidateAll then replaces the starting mask of -1 with 0x20
        // and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies inside every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38), so it alone forces a full pass and covers any bits it
                // overwrites.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including one set while executeBindings was running, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.CalendarSubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.CalendarSubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new model makes executeBindings re-read
            // and re-register every LiveData; the 0x20 click block is not rerun, since the click
            // handler reads mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 who, 1 title, 2 time, 3
        // isEnd. A true result reports that a dirty bit was set, so the base class schedules a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWho((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWho(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWho, int fieldId) {
        // LiveData observers report their changes with BR._all, so only that id marks the who bit.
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
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWhoGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        // Reads mViewModel once so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        cn.talrira.emp.work.viewmodel.CalendarSubItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        int viewModelIsEndViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWho = null;
        int viewModelIsEndMarginLeft = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
        boolean viewModelIsEndGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the who bit 0x1 plus 0x10 and 0x20; for example, a pass with flags 0x20
            // gives 0x20 & 0x31 = 0x20, so who is read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.who
                    viewModelWho = viewModel.who;
                }
                // With no model this passes null and drops any earlier observer on slot 0; with a
                // new model it moves the observation to that model's LiveData.
                updateLiveDataRegistration(0, viewModelWho);

                // A null LiveData or a null value leaves the text null when it is set below.
                if (viewModelWho != null) {
                    // read viewModel.who.getValue()
                    viewModelWhoGetValue = viewModelWho.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateLiveDataRegistration(2, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.isEnd;
                }
                // Same registration pattern for slot 3; the safeUnbox below turns a null Boolean
                // into false, so an unset isEnd counts as not the end.
                updateLiveDataRegistration(3, viewModelIsEnd);

                // read safeUnbox(viewModel.isEnd.getValue())
                viewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd != null ? viewModelIsEnd.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsEndGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // the last item hides its connector line and drops its left margin
                viewModelIsEndMarginLeft = ((viewModelIsEndGetValue) ? (0) : (15));
                // Example: isEnd holding null unboxes to false, giving a left margin of 15 and
                // VISIBLE; isEnd true gives 0 and GONE.
                viewModelIsEndViewGONEViewVISIBLE = ((viewModelIsEndGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x20 comes only from invalidateAll, so the click listener is attached once per full
        // invalidation and not on ordinary data changes.
        if ((dirtyFlags & 0x20l) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView2 shows title, mboundView3 who and mboundView4 time; each is set only when
            // its own bit, 0x10 or 0x20 is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWhoGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(viewModelIsEndViewGONEViewVISIBLE);
            // Only the left margin is supplied, 0 or 15 from the isEnd value above.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView5, null, null, viewModelIsEndMarginLeft, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.talrira.emp.work.viewmodel.CalendarSubItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set does nothing; sourceId is not checked because this
        // binding has just the one callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
}
