/*
 * Keeps a swipeable favorite row in step with a FavoriteItemViewModel. It shows the title from the
 * favorite JSONObject and the time string, sets the bottom divider's margin from isEnd, passes
 * closeEvent to the swipe layout's close adapter, and wires the item and delete layouts to click
 * callbacks. Setters and LiveData change hooks OR bits into mDirtyFlags under the object's lock.
 * executeBindings takes those bits, reads the affected view-model fields, moves its LiveData
 * observers to them and writes only the matching views. _internalCallbackOnClick tells the two
 * clicks apart by source id and calls onItemClick or onDeleteClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean mapBindings finds all seven views through their binding tags, with no
        // included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mRootLayout;
    @NonNull
    private final com.daimajia.swipe.SwipeLayout mSwipeLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mDeleteLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mItemLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mTitleView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mTimeView;
    @NonNull
    private final android.view.View mBottomDivider;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;
    private final android.view.View.OnClickListener mDeleteClickCallback;

    public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, and indices 0 to 6 are the views cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, 0 for favorite, 1 for time, 2 for isEnd and 3 for closeEvent,
        // match updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mRootLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // The tag used to locate each view is cleared after the view is stored.
        this.mRootLayout.setTag(null);
        this.mSwipeLayout = (com.daimajia.swipe.SwipeLayout) bindings[1];
        this.mSwipeLayout.setTag(null);
        this.mDeleteLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mDeleteLayout.setTag(null);
        this.mItemLayout = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mItemLayout.setTag(null);
        this.mTitleView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mTitleView.setTag(null);
        this.mTimeView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.mTimeView.setTag(null);
        this.mBottomDivider = (android.view.View) bindings[6];
        this.mBottomDivider.setTag(null);
        // Lets bind on this root view return this binding later instead of mapping again.
        setRootTag(root);
        // listeners
        mItemClickCallback = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mDeleteClickCallback = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Queues a full first pass so that every view is written before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit. It lies in every mask (0x31, 0x32, 0x34, 0x38) and
                // also controls listener wiring, so this one bit refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or a LiveData change, means a rebind is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.FavoriteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.FavoriteItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four data masks, so a new view model re-reads and re-observes
            // favorite, time, isEnd and closeEvent.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler; a slot outside 0 to 3 returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavorite((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCloseEvent((cn.talrira.emp.mvvm.base.SingleLiveEvent<java.lang.Void>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelFavorite, int fieldId) {
        // Only a BR._all notification, which is how LiveData changes arrive, sets 0x1 and returns
        // true to schedule a rebind.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseEvent(cn.talrira.emp.mvvm.base.SingleLiveEvent<java.lang.Void> ViewModelCloseEvent, int fieldId) {
        // Sets 0x8 so the close adapter call below runs again on the next pass.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.FavoriteItemViewModel viewModel = mViewModel;
        java.lang.Object favoriteTitle = null;
        java.lang.String viewModelTimeGetValue = null;
        int viewModelIsEndMargin = 0;
        java.lang.Void viewModelCloseEventGetValue = null;

        // 0x3f covers flags 0 to 5, which are every input to this binding.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is favorite 0x1, viewModel 0x10 and full pass 0x20, so a time-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.favorite
                androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelFavorite = null;
                if (viewModel != null) {
                    viewModelFavorite = viewModel.favorite;
                }
                // Moves the slot-0 observer to the current favorite LiveData, or drops it when the
                // LiveData is null.
                updateLiveDataRegistration(0, viewModelFavorite);

                com.alibaba.fastjson.JSONObject viewModelFavoriteGetValue = null;
                if (viewModelFavorite != null) {
                    // read viewModel.favorite.getValue()
                    viewModelFavoriteGetValue = viewModelFavorite.getValue();
                }

                // If there is no favorite value, favoriteTitle stays null and the title view is
                // bound with null.
                if (viewModelFavoriteGetValue != null) {
                    // read viewModelFavoriteGetValue.get("title")
                    favoriteTitle = viewModelFavoriteGetValue.get("title");
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.time
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateLiveDataRegistration(1, viewModelTime);

                // A null view model or time LiveData leaves the time text null.
                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.isEnd
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
                if (viewModel != null) {
                    viewModelIsEnd = viewModel.isEnd;
                }
                updateLiveDataRegistration(2, viewModelIsEnd);

                java.lang.Boolean viewModelIsEndGetValue = null;
                if (viewModelIsEnd != null) {
                    // read viewModel.isEnd.getValue()
                    viewModelIsEndGetValue = viewModelIsEnd.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue())
                boolean viewModelIsEndSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEndGetValue);
                // Records flag 7 or 6 in the local copy only, according to isEnd; mDirtyFlags is
                // not touched.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsEndSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null isEnd unboxes to false and gives margin 15; only true gives 0.
                viewModelIsEndMargin = viewModelIsEndSafeUnbox ? 0 : 15;
            }

            // 0x38 is closeEvent 0x8, viewModel 0x10 and full pass 0x20.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.closeEvent
                cn.talrira.emp.mvvm.base.SingleLiveEvent<java.lang.Void> viewModelCloseEvent = null;
                if (viewModel != null) {
                    viewModelCloseEvent = viewModel.closeEvent;
                }
                updateLiveDataRegistration(3, viewModelCloseEvent);

                // Void has no instances, so the value read is null; what matters is that the 0x8
                // bit causes setClose to be called again.
                if (viewModelCloseEvent != null) {
                    // read viewModel.closeEvent.getValue()
                    viewModelCloseEventGetValue = viewModelCloseEvent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Called on every pass where closeEvent, the view model or the full-pass bit changed,
            // always with a null argument.
            cn.talrira.emp.mvvm.bindingadapter.SwipeLayoutAdapter.setClose(this.mSwipeLayout, viewModelCloseEventGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Both listeners are attached only on the full pass; they read mViewModel when
            // clicked, so a new view model does not need them reattached.
            this.mDeleteLayout.setOnClickListener(mDeleteClickCallback);
            this.mItemLayout.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The title value must be a CharSequence; any other JSON type throws
            // ClassCastException on this cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, (java.lang.CharSequence) favoriteTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeView, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Only the third margin argument, 0 or 15, is supplied; the others are null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mBottomDivider, null, null, viewModelIsEndMargin, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.FavoriteItemViewModel viewModel = mViewModel;



        // 2 is the item layout and 1 is the delete layout, as set in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // Clicks made while no view model is set are ignored.
                if (viewModelNotNull) {




                    // Unlike the bound-device row, this handler takes no view argument.
                    viewModel.onItemClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    // A delete click is forwarded only when a view model is present.
                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favorite
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.isEnd
        flag 3 (0x8L): viewModel.closeEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 15
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnd.getValue()) ? 0 : 15
    flag mapping end*/
}
