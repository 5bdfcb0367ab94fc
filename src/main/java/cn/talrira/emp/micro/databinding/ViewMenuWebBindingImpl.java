/*
 * Binds a popup menu layout of eight views to a WebViewModel: clicks on four views are routed to
 * the view model's share, copy, favorite and close-menu actions, and two LiveData booleans,
 * isStarVisible and isStarChecked, set the visibility of three views and the text of one label.
 * Setting the view model or changing an observed LiveData only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * reapplies only the sections whose bits are set. Each click listener carries a numeric id that
 * _internalCallbackOnClick maps back to a view-model method, reading mViewModel at click time.
 */
package cn.talrira.emp.micro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.micro.BR;
import cn.talrira.emp.micro.R;

/**
 * Implements the click-callback listener interface so that each per-view listener created in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class ViewMenuWebBindingImpl extends ViewMenuWebBinding implements cn.talrira.emp.micro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings collects only the eight
        // tagged views of this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * Views 4 and 5 are the two images whose visibility isStarChecked toggles in opposite
     * directions; view 6 is the label whose text follows the same flag.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Callback ids map to actions in _internalCallbackOnClick: 1 is share on view 1, 2 is copy on
     * view 2, 3 is favorite on view 3, and 4 is close menu on view 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag bits: 0x1 isStarVisible, 0x2 isStarChecked, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ViewMenuWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 tells mapBindings to fill array slots 0 to 7, which the private constructor
        // casts to the view fields in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMenuWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class tracks, matching local field ids
        // 0 and 1 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, because the tag was only needed to
        // locate it in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.talrira.emp.micro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.talrira.emp.micro.generated.callback.OnClickListener(this, 4);
        mCallback1 = new cn.talrira.emp.micro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.talrira.emp.micro.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 value of mDirtyFlags with 0x8 and requests the first bind.
        // Because 0x8 falls inside both masks 0xd and 0xe, that first pass sets the click
        // listeners and also computes both star-dependent states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is needed: 0xd is 0x1|0x4|0x8 and 0xe is
                // 0x2|0x4|0x8, so 0x8 alone makes executeBindings refresh every section.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit that executeBindings has not yet consumed counts as pending; the flags are read
        // under the same lock that every writer uses.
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.micro.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.micro.viewmodel.WebViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the rebind reads the new model. Bit
        // 0x4 is part of both masks 0xd and 0xe, so both LiveData slots are re-registered against
        // the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is
        // isStarVisible and 1 is isStarChecked. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStarChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsStarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStarVisible, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, marks the bit; any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStarChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStarChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a change that arrives while this
            // bind runs sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.micro.viewmodel.WebViewModel viewModel = mViewModel;
        int ViewModelIsStarVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsStarVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStarVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarChecked = false;
        int ViewModelIsStarCheckedViewGONEViewVISIBLE = 0;
        int ViewModelIsStarCheckedViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsStarCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStarChecked = null;
        java.lang.String ViewModelIsStarCheckedBooleanMicroDeleteFavoriteMicroFavorite = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when only isStarChecked changes, the flags are 0x2; 0x2 & 0xd is 0, so
            // this section is skipped and only the 0xe section runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStarVisible
                        viewModelIsStarVisible = viewModel.isStarVisible();
                    }
                    // Observes whatever LiveData the current model exposes in slot 0, so later
                    // value changes reach onFieldChange; with a null view model, null is
                    // registered.
                    updateLiveDataRegistration(0, viewModelIsStarVisible);


                    if (viewModelIsStarVisible != null) {
                        // read viewModel.isStarVisible.getValue()
                        viewModelIsStarVisibleGetValue = viewModelIsStarVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStarVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStarVisibleGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStarVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelIsStarVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This section reads the isStarChecked field directly and registers it in slot 1. A
            // true value gives view 4 GONE, view 5 VISIBLE and the delete-favorite label; false or
            // null gives the opposite visibilities and the favorite label.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStarChecked
                        viewModelIsStarChecked = viewModel.isStarChecked;
                    }
                    updateLiveDataRegistration(1, viewModelIsStarChecked);


                    if (viewModelIsStarChecked != null) {
                        // read viewModel.isStarChecked.getValue()
                        viewModelIsStarCheckedGetValue = viewModelIsStarChecked.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStarChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStarCheckedGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarChecked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarChecked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStarChecked.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelIsStarCheckedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStarChecked.getValue()) ? View.GONE : View.VISIBLE
                    ViewModelIsStarCheckedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStarChecked.getValue()) ? @string/micro_delete_favorite : @string/micro_favorite
                    ViewModelIsStarCheckedBooleanMicroDeleteFavoriteMicroFavorite = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStarChecked) ? (mboundView6.getResources().getString(R.string.micro_delete_favorite)) : (mboundView6.getResources().getString(R.string.micro_favorite)));
            }
        }
        // Listeners are attached only on a full invalidate, because the callbacks are fixed at
        // construction and do not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // View 3, which carries the favorite click, is shown or hidden by isStarVisible.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(ViewModelIsStarVisibleViewVISIBLEViewGONE);
        }
        // Applies the three isStarChecked-derived values together, so the images and the label
        // always reflect the same flag value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(ViewModelIsStarCheckedViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(ViewModelIsStarCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelIsStarCheckedBooleanMicroDeleteFavoriteMicroFavorite);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.micro.viewmodel.WebViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 comes from view 3, the favorite entry.
                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.micro.viewmodel.WebViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 comes from view 7 and asks the view model to close the menu.
                    viewModel.onCloseMenuClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.micro.viewmodel.WebViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from view 1, the share entry.
                    viewModel.onShareClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.micro.viewmodel.WebViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 comes from view 2, the copy entry.
                    viewModel.onCopyClick();
                }
                break;
            }
        }
    }
}
