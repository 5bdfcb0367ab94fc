/*
 * Binds the More screen to MoreViewModel: user name, signature, avatar and current department name
 * come from LiveData fields, and four click areas call back into the view model. Theme
 * backgrounds, colors and the nav bar padding are read from ThemeManager's static fields only on a
 * full bind. Each LiveData change or view model swap sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings snapshots and clears the bits, re-observes and reads just the affected
 * LiveData, and updates only the views that depend on them. All click proxies feed one callback
 * that switches on the source id.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.generated.callback.OnClickListener;
import cn.talrira.emp.more.viewmodel.MoreViewModel;

/**
 * Implements the click listener interface so the four proxies built in the constructor, ids 1 to
 * 4, reach _internalCallbackOnClick.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_setting is found by its id rather than by a binding tag and lands in slot 11. It goes
        // to the base class as flSetting and, unlike the tagged views, never has its tag cleared.
        sViewsWithIds.put(R.id.fl_setting, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout navBarLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout settingsLayout;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout headerLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView avatarView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView nameView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView signatureView;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout deptChangeContainer;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout changeDeptLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView deptNameView;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout favoriteLayout;
    // listeners
    private final android.view.View.OnClickListener changeDeptClickListener;
    /**
     * There is one proxy per click area. Each carries the id the callback switches on, and all are
     * attached only on a full bind (flag 0x40).
     */
    private final android.view.View.OnClickListener favoriteClickListener;
    private final android.view.View.OnClickListener headerClickListener;
    private final android.view.View.OnClickListener settingsClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDeptName
        flag 1 (0x2L): viewModel.hasSignature
        flag 2 (0x4L): viewModel.userInfo
        flag 3 (0x8L): viewModel.headPlaceHolder
        flag 4 (0x10L): viewModel.showDeptChangeBtn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0-10 are tagged views and 11 is fl_setting. mDirtyFlags starts as all ones,
        // but invalidateAll at the end of the constructor replaces it with 0x40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, ids 0-4, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 5
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.navBarLayout = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.navBarLayout.setTag(null);
        // settingsLayout sits in slot 10 though it is assigned before headerLayout; the slot
        // index, not the field order, ties each field to its view.
        this.settingsLayout = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.settingsLayout.setTag(null);
        this.headerLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.avatarView = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.avatarView.setTag(null);
        this.nameView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.nameView.setTag(null);
        this.signatureView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[5];
        this.signatureView.setTag(null);
        this.deptChangeContainer = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.deptChangeContainer.setTag(null);
        this.changeDeptLayout = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.changeDeptLayout.setTag(null);
        this.deptNameView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.deptNameView.setTag(null);
        this.favoriteLayout = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.favoriteLayout.setTag(null);
        setRootTag(root);
        // listeners
        changeDeptClickListener = new OnClickListener(this, 2);
        // Id mapping: 1 header, 2 change department, 3 favorite, 4 settings. The switch in
        // _internalCallbackOnClick has to keep the same mapping.
        favoriteClickListener = new OnClickListener(this, 3);
        headerClickListener = new OnClickListener(this, 1);
        settingsClickListener = new OnClickListener(this, 4);
        // Sets flag 0x40, which every mask includes, so the first pass reads theme values,
        // attaches listeners and binds all data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 selects every branch, so assigning it instead of OR-ing loses no pending
                // work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; other ids return false. A non-MoreViewModel value
            // fails the cast with ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((MoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62, 0x6c and 0x70 but not in the theme-only 0x40 branch.
            // Swapping view models therefore re-reads every LiveData, while theme styling, padding
            // and listeners stay as they were.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id used in updateLiveDataRegistration: 0 currentDeptName, 1
        // hasSignature, 2 userInfo, 3 headPlaceHolder, 4 showDeptChangeBtn. Returning true asks
        // the caller to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDeptName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSignature((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadPlaceHolder((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDeptChangeBtn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDeptName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentDeptName, int fieldId) {
        // LiveData changes arrive with BR._all. Flag 0x1 refreshes only deptNameView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSignature(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHasSignature, int fieldId) {
        // Flag 0x2 drives only signatureView's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        // Flag 0x4 refreshes the name text, the signature text and the avatar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadPlaceHolder(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadPlaceHolder, int fieldId) {
        // Flag 0x8 refreshes only the avatar, the sole view that uses headPlaceHolder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeptChangeBtn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowDeptChangeBtn, int fieldId) {
        // Flag 0x10 drives only deptChangeContainer's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change arriving during the
            // update sets fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentDeptNameGetValue = null;
        int navBarTitleColor = 0;
        java.lang.String navBarBg = null;
        java.lang.String viewModelUserInfoIcon = null;
        int navBarColor = 0;
        int viewModelShowDeptChangeBtnVisibility = 0;
        java.lang.String settingBg = null;
        int viewModelHasSignatureGetValue = 0;
        java.lang.String viewModelUserInfoSignature = null;
        java.lang.String viewModelUserInfoName = null;
        java.lang.Integer viewModelHeadPlaceHolderGetValue = null;
        java.lang.Integer viewModelShowDeptChangeBtnGetValue = null;
        cn.talrira.emp.service.entity.UserInfo viewModelUserInfoGetValue = null;
        java.lang.Integer viewModelHasSignatureGetValueBoxedInt = null;
        cn.talrira.emp.more.viewmodel.MoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDeptName = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadPlaceHolder = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHasSignature = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowDeptChangeBtn = null;

        // The theme values are static fields read only on a full bind; a later change to them
        // appears only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
                // read the theme values
                navBarBg = cn.talrira.emp.mvvm.config.ThemeManager.navBarBg;
                settingBg = cn.talrira.emp.mvvm.config.ThemeManager.settingBg;
                navBarTitleColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarTitleColor;
                navBarColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
        }
        // 0x7f is every flag. Example: a headPlaceHolder-only change gives 0x8; 0x8 & 0x6c is
        // non-zero but 0x8 & 0x64 is 0, so the avatar is redrawn while the name and signature
        // texts are left alone.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentDeptName
                        viewModelCurrentDeptName = viewModel.currentDeptName;
                    }
                    // With a null view model this passes null, which drops the old observer so a
                    // discarded view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelCurrentDeptName);


                    if (viewModelCurrentDeptName != null) {
                        // read viewModel.currentDeptName.getValue()
                        viewModelCurrentDeptNameGetValue = viewModelCurrentDeptName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSignature
                        viewModelHasSignature = viewModel.hasSignature;
                    }
                    updateLiveDataRegistration(1, viewModelHasSignature);


                    if (viewModelHasSignature != null) {
                        // read viewModel.hasSignature.getValue()
                        viewModelHasSignatureGetValueBoxedInt = viewModelHasSignature.getValue();
                    }


                    // hasSignature holds a View visibility value. safeUnbox maps null to 0, which
                    // is View.VISIBLE, so the signature shows when no value is set.
                    viewModelHasSignatureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSignatureGetValueBoxedInt);
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                    // userInfo and headPlaceHolder are read and registered together because the
                    // avatar needs both, and a change to either enters this block.
                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.userInfo;
                        // read viewModel.headPlaceHolder
                        viewModelHeadPlaceHolder = viewModel.headPlaceHolder;
                    }
                    updateLiveDataRegistration(2, viewModelUserInfo);
                    updateLiveDataRegistration(3, viewModelHeadPlaceHolder);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.getValue()
                        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                    }
                    if (viewModelHeadPlaceHolder != null) {
                        // read viewModel.headPlaceHolder.getValue()
                        viewModelHeadPlaceHolderGetValue = viewModelHeadPlaceHolder.getValue();
                    }


                    // Name and signature are taken only when userInfo, the view model or a full
                    // bind is dirty (0x64), never for a headPlaceHolder-only change.
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModelUserInfoGetValue != null) {
                                // read viewModel.userInfo.getValue().signature
                                viewModelUserInfoSignature = viewModelUserInfoGetValue.signature;
                                // read viewModel.userInfo.getValue().name
                                viewModelUserInfoName = viewModelUserInfoGetValue.name;
                            }
                    }


                    // icon is read under the wider 0x6c mask because the avatar is reset whenever
                    // either of its inputs changes.
                    if (viewModelUserInfoGetValue != null) {
                        // read viewModel.userInfo.getValue().icon
                        viewModelUserInfoIcon = viewModelUserInfoGetValue.icon;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDeptChangeBtn
                        viewModelShowDeptChangeBtn = viewModel.showDeptChangeBtn;
                    }
                    updateLiveDataRegistration(4, viewModelShowDeptChangeBtn);


                    if (viewModelShowDeptChangeBtn != null) {
                        // read viewModel.showDeptChangeBtn.getValue()
                        viewModelShowDeptChangeBtnGetValue = viewModelShowDeptChangeBtn.getValue();
                    }


                    // Same rule as hasSignature: null becomes 0, View.VISIBLE, so the department
                    // change container shows by default.
                    viewModelShowDeptChangeBtnVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeptChangeBtnGetValue);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.scrollView, settingBg, null);
            // The nav bar gets the theme background image with navBarColor boxed as an Integer;
            // the scroll view gets its image with a null color.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.navBarLayout, navBarBg, java.lang.Integer.valueOf(navBarColor));
            // Passes the status bar height as the first padding argument and null for the other
            // three.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setPaddings(this.navBarLayout, cn.talrira.emp.mvvm.util.ViewUtils.getStatusBarHeight(), null, null, null);
            this.settingsLayout.setOnClickListener(settingsClickListener);
            this.headerLayout.setOnClickListener(headerClickListener);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.headerLayout, java.lang.Integer.valueOf(navBarColor), null);
            // Name and signature share navBarTitleColor, while the header behind them is filled
            // with navBarColor just above.
            this.nameView.setTextColor(navBarTitleColor);
            this.signatureView.setTextColor(navBarTitleColor);
            this.changeDeptLayout.setOnClickListener(changeDeptClickListener);
            this.favoriteLayout.setOnClickListener(favoriteClickListener);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // Passes userInfo's icon and the placeholder value; either can be null when its
            // LiveData has no value.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.avatarView, viewModelUserInfoIcon, viewModelHeadPlaceHolderGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelUserInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureView, viewModelUserInfoSignature);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The Integer from hasSignature goes to setVisibility unchanged, so it has to be
            // VISIBLE, INVISIBLE or GONE.
            this.signatureView.setVisibility(viewModelHasSignatureGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.deptChangeContainer.setVisibility(viewModelShowDeptChangeBtnVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows the department name, or clears the text when there is no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameView, viewModelCurrentDeptNameGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.MoreViewModel viewModel = mViewModel;
        // Each case re-tests the view model, since a click can come before one is set; an unknown
        // sourceId does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from changeDeptLayout; the clicked view is passed along.
                    viewModel.onChangDeptClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from favoriteLayout.
                    viewModel.onFavoriteClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from headerLayout.
                    viewModel.onHeaderClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 comes from settingsLayout.
                    viewModel.onSettingsClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
