/*
 * Keeps the contacts header bar in step with its ContactsHeaderItemViewModel. Two observed
 * LiveData flags, isLoading and addFriendEnable, switch a loading view, an icon and an add-friend
 * view on and off. Theme background, colors, tints, status-bar padding and click listeners are
 * applied only on a full rebind. Each change sets bits in mDirtyFlags, and executeBindings
 * snapshots them and updates only the views whose masks match. Clicks on three views return
 * through _internalCallbackOnClick with source ids 1 to 3 and reach the view model when one is
 * set.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;

/**
 * Implementing OnClickListener.Listener lets the three callback objects route clicks back into
 * _internalCallbackOnClick.
 */
public class ItemContactsHeaderBindingImpl extends ItemContactsHeaderBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the nine bound views come from mapBindings alone, with no included
     * layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final com.lxj.xpopup.widget.LoadingView mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Field names and source ids do not line up: mCallback102 has id 1 (view 3), mCallback103 has
     * id 2 (view 4) and mCallback104 has id 3 (view 7).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemContactsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of bound views, matching bindings[0] through bindings[8] in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * View roles by index: 0 gets the theme background and status-bar padding, 1 takes the title
     * color, 2 the search background, 3, 4 and 7 take clicks, 5 and 6 swap visibility with
     * isLoading, 7 follows addFriendEnable, and 5 and 8 are tinted.
     */
    private ItemContactsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved: 0 for isLoading and 1 for addFriendEnable.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lxj.xpopup.widget.LoadingView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback102 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback103 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with every bit set, but this call replaces that with 0x8 before the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask here and is the only bit that applies the theme and
                // the listeners, so those are set once per invalidateAll rather than on each model
                // or flag change.
                mDirtyFlags = 0x8L;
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
            setViewModel((cn.talrira.emp.contacts.viewmodel.ContactsHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.ContactsHeaderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the isLoading and addFriendEnable masks but is not 0x8. A new model
            // therefore refreshes the visibilities, while the theme and listeners stay as they
            // were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoading and slot 1 is addFriendEnable. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddFriendEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true makes the base class schedule
        // executeBindings, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddFriendEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddFriendEnable, int fieldId) {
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
            // The copy and clear happen under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelAddFriendEnableGetValue = null;
        cn.talrira.emp.contacts.viewmodel.ContactsHeaderItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddFriendEnable = null;
        java.lang.Boolean viewModelAddFriendEnableGetValue1 = null;
        java.lang.Integer ThemeManagernavBarColor = null;
        java.lang.String ThemeManagernavBarBg = null;
        int ThemeManagernavBarTitleColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAddFriendEnableGetValue_1ViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddFriendEnableGetValue_1 = false;

        // 0xf covers the four input bits. Bits from 0x10 up are only added to the local copy
        // inside this block.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd means isLoading changed, a model was set or everything was invalidated. Example:
            // true gives VISIBLE for loading view 6 and GONE for view 5; false or null reverses
            // them, so exactly one of the two is shown.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // This runs even with null, so a model swap drops the observer on the old
                    // isLoading and slot 0 follows the current one.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe means addFriendEnable changed, a model was set or everything was invalidated.
            // True shows view 7; false, or a missing model or LiveData, hides it with GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addFriendEnable
                        viewModelAddFriendEnable = viewModel.addFriendEnable;
                    }
                    updateLiveDataRegistration(1, viewModelAddFriendEnable);


                    if (viewModelAddFriendEnable != null) {
                        // read viewModel.addFriendEnable.getValue()
                        viewModelAddFriendEnableGetValue1 = viewModelAddFriendEnable.getValue();
                    }
                    viewModelAddFriendEnableGetValue = viewModelAddFriendEnableGetValue1;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addFriendEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddFriendEnableGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddFriendEnableGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAddFriendEnableGetValue_1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addFriendEnable.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddFriendEnableGetValue_1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAddFriendEnableGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // ThemeManager static fields are copied only under 0x8, so a theme change made after
        // binding reaches these views only through another invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // read cn.talrira.emp.mvvm.config.ThemeManager.navBarBg
                ThemeManagernavBarBg = cn.talrira.emp.mvvm.config.ThemeManager.navBarBg;
                // read cn.talrira.emp.mvvm.config.ThemeManager.navBarTitleColor
                ThemeManagernavBarTitleColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarTitleColor;
                // read cn.talrira.emp.mvvm.config.ThemeManager.navBarColor
                ThemeManagernavBarColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView0, ThemeManagernavBarBg, ThemeManagernavBarColor);
            // The first padding argument is the status bar height. The other three are passed as
            // null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setPaddings(this.mboundView0, cn.talrira.emp.mvvm.util.ViewUtils.getStatusBarHeight(), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.mboundView1.setTextColor(ThemeManagernavBarTitleColor);
            this.mboundView2.setBackgroundResource(cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId());
            this.mboundView3.setOnClickListener(mCallback102);
            this.mboundView4.setOnClickListener(mCallback103);
            this.mboundView7.setOnClickListener(mCallback104);
            // setImageTintList exists only from API 21 on, so older devices keep views 5 and 8
            // untinted.
            if(getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(cn.talrira.emp.mvvm.config.ThemeManager.getNavBarTitleColorList());
                this.mboundView8.setImageTintList(cn.talrira.emp.mvvm.config.ThemeManager.getNavBarTitleColorList());
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAddFriendEnableGetValue_1ViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.ContactsHeaderItemViewModel viewModel = mViewModel;



        // Source 3 (view 7) passes the clicked view to openAddFriendActivity. Source 1 (view 3)
        // passes it to onSearchClick. Source 2 (view 4) calls syncUserContacts without it. When no
        // model is set, the click is dropped.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAddFriendActivity(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSearchClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.syncUserContacts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
