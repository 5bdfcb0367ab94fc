/*
 * Binds the fragment_web layout to a WebViewModel: it holds the layout's views, watches ten
 * LiveData fields of the view model and pushes their values into visibility, text, an image source
 * and a progress indicator. onFieldChange, setViewModel and invalidateAll each set bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. Bits 0x1 to 0x200 stand for LiveData slots 0 to 9, 0x400 for a new view
 * model and 0x800 for a full rebind. Four click listeners report their source id to
 * _internalCallbackOnClick.
 */
package cn.talrira.emp.micro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.micro.BR;
import cn.talrira.emp.micro.generated.callback.OnClickListener;

/**
 * Serves as the OnClickListener.Listener handed to each click listener below; clicks come back
 * through _internalCallbackOnClick with the source id given at construction.
 */
public class FragmentWebBindingImpl extends FragmentWebBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-only views to resolve.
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
    /**
     * Each mboundViewN holds bindings[N] and has no public field; mboundView10 is the container
     * handed to FlexboxLayoutAdapter.setCreateWebWebView.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpNavBar mboundView1;
    @Nullable
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source ids set in the constructor: mCallback5 is 1 on mboundView3, mCallback6 is 2 on
     * mboundView4, mCallback7 is 3 on mboundView5 and mCallback8 is 4 on empButtonRightClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // runtime flag fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of twelve views, indexed as the private
     * constructor below reads them.
     */
    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of LiveData slots, matching onFieldChange cases 0 to 9; bindings indices
        // 8, 11, 7 and 6 become the four public view fields.
        super(bindingComponent, root, 10
            , (cn.talrira.emp.mvvm.view.EmpButton) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6]
            );
        // Each captured view has its tag cleared; setRootTag then attaches this binding to root so
        // it can be looked up from that view.
        this.empButtonRightClose.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpNavBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.microLinearIndicator.setTag(null);
        this.topRightIcon.setTag(null);
        this.topRightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        // Listeners are only built here; executeBindings attaches them on a full rebind (0x800).
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the initial -1L with 0x800 and schedules the first bind, so the first
        // executeBindings enters every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x800 is part of every mask tested in
                // executeBindings, so any other pending bit is covered anyway.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than calling it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewModel, a LiveData change or invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.micro.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x400, so executeBindings rereads every LiveData from the new view model (each
     * block's mask includes 0x400) but does not re-attach listeners or reapply the theme color,
     * which need 0x800. Passing null makes every read fall back to null, so integer visibilities
     * become 0 and boolean ones GONE.
     */
    public void setViewModel(@Nullable cn.talrira.emp.micro.viewmodel.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Unlike invalidateAll, this schedules only the view-model-driven blocks.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each case
     * sets bit 1 << localFieldId, e.g. slot 5 (title) sets 0x20, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopRightIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTopRightText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRightCloseButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWebProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTopLeftVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCloseButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTopRightIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNavBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTopRightTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopRightIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopRightIconVisible, int fieldId) {
        // Only BR._all counts as a change for a LiveData slot; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRightCloseButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRightCloseButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWebProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLeftVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopLeftVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloseButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCloseButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns only the image source block (0xc80); the icon's visibility has its own slot
     * 0.
     */
    private boolean onChangeViewModelTopRightIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNavBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopRightTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopRightTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 is the only slot bit in the 0xe00 masks.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTopRightIconVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopRightIconVisible = null;
        java.lang.Integer viewModelTopLeftVisibleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRightCloseButtonVisible = null;
        java.lang.Boolean viewModelIsRightCloseButtonVisibleGetValue = null;
        java.lang.String viewModelTopRightIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWebProgressVisible = null;
        java.lang.Boolean viewModelIsCloseButtonVisibleGetValue = null;
        int colorPrimary = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCloseButtonVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopRightTextVisible = null;
        int viewModelIsRightCloseButtonVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTopRightTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNavBarVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopLeftVisible = null;
        int viewModelTopLeftVisibleGetValueInt = 0;
        int viewModelWebProgressVisibleViewGONEViewVISIBLE = 0;
        int viewModelNavBarVisibleGetValueInt = 0;
        java.lang.Boolean viewModelWebProgressVisibleGetValue = null;
        boolean viewModelWebProgressVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopRightText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopRightIcon = null;
        int viewModelTopRightIconVisibleGetValueInt = 0;
        int viewModelTopRightTextVisibleGetValueInt = 0;
        java.lang.Integer viewModelTopRightTextVisibleGetValue = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        cn.talrira.emp.micro.viewmodel.WebViewModel viewModel = mViewModel;
        int viewModelIsCloseButtonVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsRightCloseButtonVisibleGetValueBoolean = false;
        java.lang.Integer viewModelNavBarVisibleGetValue = null;
        boolean viewModelIsCloseButtonVisibleGetValueBoolean = false;

        // The theme color is read only on a full rebind, so a later change to
        // ThemeManager.themeColorPrimary reaches the indicator only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ThemeManager.themeColorPrimary
            colorPrimary = cn.talrira.emp.mvvm.config.ThemeManager.themeColorPrimary;
        }
        // 0xfff covers all twelve flag bits; each inner block then tests its own mask.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is 0x800 | 0x400 | 0x1: the block runs on a full rebind, a new view model
            // or a change in topRightIconVisible, and each block below has the same shape with its
            // own slot bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                    viewModelTopRightIconVisible = null;
                if (viewModel != null) {
                    // read ViewModel.topRightIconVisible
                    viewModelTopRightIconVisible = viewModel.topRightIconVisible;
                }
                // Points slot 0 at the current LiveData, or at null when there is no view model,
                // so later changes to it come back as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelTopRightIconVisible);


                // A null LiveData leaves the value null; for this integer slot safeUnbox later
                // turns it into 0.
                if (viewModelTopRightIconVisible != null) {
                    // read ViewModel.topRightIconVisible.getValue()
                    viewModelTopRightIconVisibleGetValue = viewModelTopRightIconVisible.getValue();
                }
            }
            // Slot 1, topRightText, is a string used as is with no unboxing, so null reaches
            // setText unchanged.
            if ((dirtyFlags & 0xc02L) != 0) {
                    viewModelTopRightText = null;
                if (viewModel != null) {
                    // read ViewModel.topRightText
                    viewModelTopRightText = viewModel.topRightText;
                }
                updateLiveDataRegistration(1, viewModelTopRightText);


                if (viewModelTopRightText != null) {
                    // read ViewModel.topRightText.getValue()
                    viewModelTopRightTextGetValue = viewModelTopRightText.getValue();
                }
            }
            // Boolean slots unbox with safeUnbox, which turns null into false, so a missing view
            // model or empty LiveData hides the right close button with View.GONE.
            if ((dirtyFlags & 0xc04L) != 0) {
                        viewModelIsRightCloseButtonVisible = null;
                    // Slot 2 is read through isRightCloseButtonVisible(), so the LiveData observed
                    // is whatever that method returns at each rebind.
                    if (viewModel != null) {
                        // read ViewModel.isRightCloseButtonVisible
                        viewModelIsRightCloseButtonVisible = viewModel.isRightCloseButtonVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsRightCloseButtonVisible);


                    if (viewModelIsRightCloseButtonVisible != null) {
                        // read ViewModel.isRightCloseButtonVisible.getValue()
                        viewModelIsRightCloseButtonVisibleGetValue = viewModelIsRightCloseButtonVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.isRightCloseButtonVisible.getValue())
                    viewModelIsRightCloseButtonVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRightCloseButtonVisibleGetValue);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsRightCloseButtonVisibleGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(ViewModel.isRightCloseButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsRightCloseButtonVisibleViewGONEViewVISIBLE = ((viewModelIsRightCloseButtonVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3, webProgressVisible: true shows the progress indicator, false or null hides
            // it with View.GONE.
            if ((dirtyFlags & 0xc08L) != 0) {
                    viewModelWebProgressVisible = null;
                if (viewModel != null) {
                    // read ViewModel.webProgressVisible
                    viewModelWebProgressVisible = viewModel.webProgressVisible;
                }
                updateLiveDataRegistration(3, viewModelWebProgressVisible);


                if (viewModelWebProgressVisible != null) {
                    // read ViewModel.webProgressVisible.getValue()
                    viewModelWebProgressVisibleGetValue = viewModelWebProgressVisible.getValue();
                }


                // read safeUnbox(ViewModel.webProgressVisible.getValue())
                viewModelWebProgressVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebProgressVisibleGetValue);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelWebProgressVisibleGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(ViewModel.webProgressVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelWebProgressVisibleViewGONEViewVISIBLE = ((viewModelWebProgressVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // topLeftVisible holds a View visibility constant passed straight to setVisibility; a
            // null value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xc10L) != 0) {
                    viewModelTopLeftVisible = null;
                if (viewModel != null) {
                    // read ViewModel.topLeftVisible
                    viewModelTopLeftVisible = viewModel.topLeftVisible;
                }
                updateLiveDataRegistration(4, viewModelTopLeftVisible);


                if (viewModelTopLeftVisible != null) {
                    // read ViewModel.topLeftVisible.getValue()
                    viewModelTopLeftVisibleGetValue = viewModelTopLeftVisible.getValue();
                }


                // read safeUnbox(ViewModel.topLeftVisible.getValue())
                viewModelTopLeftVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopLeftVisibleGetValue);
            }
            // Slot 5 feeds the title text in mboundView9.
            if ((dirtyFlags & 0xc20L) != 0) {
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // Slot 6 is read through isCloseButtonVisible() and drives mboundView4 the same way
            // slot 2 drives empButtonRightClose.
            if ((dirtyFlags & 0xc40L) != 0) {
                        viewModelIsCloseButtonVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.isCloseButtonVisible
                        viewModelIsCloseButtonVisible = viewModel.isCloseButtonVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsCloseButtonVisible);


                    if (viewModelIsCloseButtonVisible != null) {
                        // read ViewModel.isCloseButtonVisible.getValue()
                        viewModelIsCloseButtonVisibleGetValue = viewModelIsCloseButtonVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.isCloseButtonVisible.getValue())
                    viewModelIsCloseButtonVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCloseButtonVisibleGetValue);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsCloseButtonVisibleGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(ViewModel.isCloseButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsCloseButtonVisibleViewGONEViewVISIBLE = ((viewModelIsCloseButtonVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 7 holds the icon source as a string; only 0xc80 reruns the image load.
            if ((dirtyFlags & 0xc80L) != 0) {
                    viewModelTopRightIcon = null;
                if (viewModel != null) {
                    // read ViewModel.topRightIcon
                    viewModelTopRightIcon = viewModel.topRightIcon;
                }
                updateLiveDataRegistration(7, viewModelTopRightIcon);


                if (viewModelTopRightIcon != null) {
                    // read ViewModel.topRightIcon.getValue()
                    viewModelTopRightIconGetValue = viewModelTopRightIcon.getValue();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the navBarVisible slot.
            if ((dirtyFlags & 0xd00L) != 0) {
                    viewModelNavBarVisible = null;
                if (viewModel != null) {
                    // read ViewModel.navBarVisible
                    viewModelNavBarVisible = viewModel.navBarVisible;
                }
                updateLiveDataRegistration(8, viewModelNavBarVisible);


                if (viewModelNavBarVisible != null) {
                    // read ViewModel.navBarVisible.getValue()
                    viewModelNavBarVisibleGetValue = viewModelNavBarVisible.getValue();
                }


                // read safeUnbox(ViewModel.navBarVisible.getValue())
                viewModelNavBarVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNavBarVisibleGetValue);
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the topRightTextVisible slot.
            if ((dirtyFlags & 0xe00L) != 0) {
                        viewModelTopRightTextVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.topRightTextVisible
                        viewModelTopRightTextVisible = viewModel.topRightTextVisible;
                    }
                    updateLiveDataRegistration(9, viewModelTopRightTextVisible);


                    if (viewModelTopRightTextVisible != null) {
                        // read ViewModel.topRightTextVisible.getValue()
                        viewModelTopRightTextVisibleGetValue = viewModelTopRightTextVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.topRightTextVisible.getValue())
                    viewModelTopRightTextVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopRightTextVisibleGetValue);
            }
            // The icon visibility is unboxed here, after the other reads, under the same 0xc01
            // mask as its read above, so a null value again yields 0 (View.VISIBLE).
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read safeUnbox(ViewModel.topRightIconVisible.getValue())
                    viewModelTopRightIconVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopRightIconVisibleGetValue);
            }
        }
        // Only a full rebind attaches the four click listeners and tints the progress indicator
        // with the theme color read above.
        if ((dirtyFlags & 0x800L) != 0) {

            this.empButtonRightClose.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            // colorPrimary is always set in the same 0x800 pass that reaches this call.
            cn.talrira.emp.mvvm.bindingadapter.LinearProgressIndicatorAdapter.setIndicatorColor(this.microLinearIndicator, colorPrimary);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // VISIBLE or GONE, computed from the boolean in the 0xc04 block above.
            this.empButtonRightClose.setVisibility(viewModelIsRightCloseButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // navBarVisible must hold a View visibility constant; its integer is applied to the
            // nav bar directly.
            this.mboundView1.setVisibility(viewModelNavBarVisibleGetValueInt);
        }
        // Runs only when the view model is replaced or on a full rebind, handing the container and
        // the current view model, possibly null, to the adapter.
        if ((dirtyFlags & 0xc00L) != 0) {

            cn.talrira.emp.micro.bindingadapter.FlexboxLayoutAdapter.setCreateWebWebView(this.mboundView10, viewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView2.setVisibility(viewModelTopLeftVisibleGetValueInt);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // mboundView4 shows only while isCloseButtonVisible holds true.
            this.mboundView4.setVisibility(viewModelIsCloseButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // A null title, from a null view model or an empty LiveData, is passed on to
            // TextViewBindingAdapter.setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Worked case: setting webProgressVisible to false sets bit 0x8, the next pass enters
            // the 0xc08 blocks and hides the indicator with View.GONE.
            this.microLinearIndicator.setVisibility(viewModelWebProgressVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Integer slot values go straight to setVisibility, as for the nav bar.
            this.topRightIcon.setVisibility(viewModelTopRightIconVisibleGetValueInt);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The icon source string goes to ImageViewAdapter.setImageSrc with null as its third
            // argument; its visibility is set separately from slot 0.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.topRightIcon, viewModelTopRightIconGetValue, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightText, viewModelTopRightTextGetValue);
        }
        // Text and visibility of topRightText come from separate slots (1 and 9), so a change to
        // one does not rerun the other.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.topRightText.setVisibility(viewModelTopRightTextVisibleGetValueInt);
        }
    }
    /**
     * Reads mViewModel at click time, so a click uses whichever view model is current and does
     * nothing while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.micro.viewmodel.WebViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from mboundView4; id 4 below calls the same onCloseClick from
                    // empButtonRightClose.
                    viewModel.onCloseClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from mboundView5.
                    viewModel.onMenuDotClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mboundView3.
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
}
