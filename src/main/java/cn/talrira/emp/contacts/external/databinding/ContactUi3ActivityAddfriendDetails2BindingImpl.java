/*
 * Keeps the add-friend details screen in step with a ContactViewModel. The company row's
 * visibility follows the "show_company" entry of the view model's user-show-info JSON, and the
 * department text shows the user's company name. setViewModel, invalidateAll and the two LiveData
 * observers (reached through onFieldChange) each OR a bit into mDirtyFlags under a lock.
 * executeBindings then takes and clears those bits, re-reads only the values whose inputs changed,
 * refreshes the LiveData registrations and writes the two views. The bits are 0x1 for the
 * show-info LiveData, 0x2 for the user LiveData, 0x4 for the view model and 0x8 for a full
 * invalidation.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.external.BR;
import cn.talrira.emp.contacts.external.R;

import com.alibaba.fastjson.JSONObject;

public class ContactUi3ActivityAddfriendDetails2BindingImpl extends ContactUi3ActivityAddfriendDetails2Binding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 to 8 of the bindings array. Slots 0 to 2 hold the root, the
        // flexbox row and the department text, which are found by binding tag instead of ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 3);
        sViewsWithIds.put(R.id.constraintlayout, 4);
        sViewsWithIds.put(R.id.uiAvatar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.ivGender, 7);
        sViewsWithIds.put(R.id.tvAddFriend, 8);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;

    public ContactUi3ActivityAddfriendDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the root, two tagged views and six views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactUi3ActivityAddfriendDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local-field count. Slot 0 observes userShowInfo and slot 1 observes user,
        // and these match the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (cn.talrira.feature.ui.components.UINavigationBar2) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (cn.talrira.feature.ui.components.UIAvatar) bindings[5]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // reset to null once the views are held in fields.
        this.activityAddexternalDetails.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDepartment.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own overlaps both masks, 0xd and 0xe, so a full invalidation reruns
                // both branches of executeBindings. It also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the variable was not applied, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.external.viewmodel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.contacts.external.viewmodel.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new view model makes executeBindings re-read
            // userShowInfo and user and move both observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings.
        // An unknown id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserShowInfo((androidx.lifecycle.MutableLiveData<JSONObject>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserShowInfo(androidx.lifecycle.MutableLiveData<JSONObject> ViewModelUserShowInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets the show-info bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUser, int fieldId) {
        // Follows the same rule as the show-info handler, but sets the user bit 0x2.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.contacts.external.viewmodel.ContactViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoCompanyName = null;
        java.lang.Object viewModelUserShowInfoGetShowCompanyDefaultShowCompany = null;
        int boolean0VISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<JSONObject> viewModelUserShowInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserShowInfoGetShowCompany = false;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUser = null;
        JSONObject viewModelUserShowInfoGetShowCompany = null;
        cn.talrira.emp.service.entity.UserInfo viewModelUserInfo = null;

        // 0xf covers all four input bits. When none are set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: if only the show-info LiveData changed, dirtyFlags is 0x1. 0x1 & 0xd is
                // non-zero but 0x1 & 0xe is zero, so only the visibility is recomputed and the
                // department text is left as it is.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userShowInfo
                        viewModelUserShowInfo = viewModel.getUserShowInfo();
                    }
                    // This runs even when the LiveData is null, which keeps slot 0 matched to the
                    // current view model; later values then come back through onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, viewModelUserShowInfo);

                    // If the view model, the LiveData or its value is null, the raw "show_company"
                    // value stays null, and parseBoolean receives it together with the default
                    // true.
                    if (viewModelUserShowInfo != null) {
                        // read viewModel.userShowInfo.getValue
                        viewModelUserShowInfoGetShowCompany = viewModelUserShowInfo.getValue();
                    }
                    if (viewModelUserShowInfoGetShowCompany != null) {
                        // read viewModel.userShowInfo.getValue.get("show_company")
                        viewModelUserShowInfoGetShowCompanyDefaultShowCompany = viewModelUserShowInfoGetShowCompany.get("show_company");
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(BindingUtils.parseBoolean(viewModel.userShowInfo.getValue.get("show_company"), true))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserShowInfoGetShowCompany = androidx.databinding.ViewDataBinding.safeUnbox(cn.talrira.emp.mvvm.util.BindingUtils.parseBoolean(viewModelUserShowInfoGetShowCompanyDefaultShowCompany, true));
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelUserShowInfoGetShowCompany) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }

                    // show the company row unless "show_company" is false
                    boolean0VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUserShowInfoGetShowCompany) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Uses the same pattern for slot 1: the user LiveData is observed before it
                    // has a value, so its first value reaches onChangeViewModelUser.
                    updateLiveDataRegistration(1, viewModelUser);

                    if (viewModelUser != null) {
                        // read viewModel.user.getValue
                        viewModelUserInfo = viewModelUser.getValue();
                    }

                    // With no view model, LiveData or value, the company name stays null and the
                    // department text is set to null.
                    if (viewModelUserInfo != null) {
                        // read viewModel.user.getValue.companyName
                        viewModelUserInfoCompanyName = viewModelUserInfo.companyName;
                    }
            }
        }
        // Each view is written only when its own mask matches, so a change to one LiveData does
        // not rewrite the other view.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(boolean0VISIBLEGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, viewModelUserInfoCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
