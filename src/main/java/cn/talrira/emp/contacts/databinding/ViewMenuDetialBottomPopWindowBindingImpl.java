/*
 * Binds a PersonalDetailsViewModel to a bottom pop-up menu. The favorite button's text follows the
 * favoriteBtnText LiveData, the delete-contact row is shown or gone by
 * showDeleteMyContactButton(), and three rows send clicks to the view model. Setters and the
 * LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and redoes only the work their masks select. The click listeners carry
 * source ids 1 to 3, which come back through _internalCallbackOnClick.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

public class ViewMenuDetialBottomPopWindowBindingImpl extends ViewMenuDetialBottomPopWindowBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These rows have ids but no bound expressions. mapBindings puts them at indices 5 and 6,
        // and the constructor passes those to the base class.
        sViewsWithIds.put(R.id.ll_item_next_time, 5);
        sViewsWithIds.put(R.id.ll_item_no_notify_again, 6);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMenuDetialBottomPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven views in all: indices 0 to 4 are the bound views, and 5 and 6 are the
        // id'd rows listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMenuDetialBottomPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, which tracks favoriteBtnText.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback121 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback122 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x4, so the first pass runs every branch,
        // including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set here, not OR-ed in. Bit 0x4 alone lies inside all three masks
                // 0x7, 0x6 and 0x4, so any other pending bits would add nothing.
                mDirtyFlags = 0x4L;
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
            setViewModel((cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0x7 and 0x6 but not 0x4. The next pass re-reads the
            // button text, moves the slot 0 observer to the new LiveData and recomputes
            // visibility, but leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFavoriteBtnText, int fieldId) {
        // Only BR._all counts as a LiveData change; other field ids return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x7, so a text change resets the button text
                    // without calling showDeleteMyContactButton() again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // the pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFavoriteBtnTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFavoriteBtnText = null;
        java.lang.Boolean viewModelShowDeleteMyContactButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteMyContactButton = false;
        int viewModelShowDeleteMyContactButtonViewVISIBLEViewGONE = 0;
        cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteBtnText
                        viewModelFavoriteBtnText = viewModel.favoriteBtnText;
                    }
                    // With a null view model this passes null, which drops the slot 0 observer
                    // from the previous LiveData.
                    updateLiveDataRegistration(0, viewModelFavoriteBtnText);


                    if (viewModelFavoriteBtnText != null) {
                        // read viewModel.favoriteBtnText.getValue()
                        viewModelFavoriteBtnTextGetValue = viewModelFavoriteBtnText.getValue();
                    }
            }
            // This branch runs only for a new view model or a full invalidation. For example,
            // flags of 0x1 give 0x1 & 0x6 = 0, so visibility keeps its last computed value.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeleteMyContactButton()
                        viewModelShowDeleteMyContactButton = viewModel.showDeleteMyContactButton();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeleteMyContactButton())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteMyContactButton = ViewDataBinding.safeUnbox(viewModelShowDeleteMyContactButton);

                    // A null result from showDeleteMyContactButton(), or a missing view model,
                    // unboxes to false, so the row becomes GONE.
                    viewModelShowDeleteMyContactButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeleteMyContactButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback120);
            // mboundView3 is also the row whose visibility follows showDeleteMyContactButton().
            // Its click calls deleteMyContact().
            this.mboundView3.setOnClickListener(mCallback121);
            this.mboundView4.setOnClickListener(mCallback122);
        }
        // This runs for any pending bit. A missing view model or a null value passes null to
        // setText.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFavoriteBtnTextGetValue);
        }
        // Visibility is applied only under bits 0x2 or 0x4, which matches the branch that computed
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelShowDeleteMyContactButtonViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so each click uses a single view model. If none is
        // set, the click does nothing.
        switch(sourceId) {
            // Source 1 is mboundView1, source 2 is mboundView3 and source 3 is mboundView4,
            // matching the listeners attached in executeBindings.
            case 1: {
                if ((viewModel) != (null)) {
                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 2: {
                if ((viewModel) != (null)) {
                    viewModel.deleteMyContact();
                }
                break;
            }
            case 3: {
                if ((viewModel) != (null)) {
                    viewModel.onCloseMenuClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favoriteBtnText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
