/*
 * Implements the new-friend detail binding: it locates the layout's views once, then keeps
 * tvOrganDes in two-way sync with viewModel.userInfo.companyName. Its state lives in mDirtyFlags,
 * a bit set guarded by synchronized(this). setViewModel sets bit 0x2, a change of the observed
 * userInfo LiveData sets bit 0x1, and invalidateAll sets bit 0x4; each of these requests a rebind.
 * executeBindings later takes and clears the flags, re-registers the LiveData observer and pushes
 * companyName into tvOrganDes. On a full invalidation only, it also installs the text watcher
 * whose listener writes edits back into the UserInfo object.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.talrira.emp.contacts.external.BR;
import cn.talrira.emp.contacts.external.R;
import cn.talrira.emp.contacts.external.viewmodel.ContactViewModel;

public class ContactUi3ActivityNewfriendDetails2BindingImpl extends ContactUi3ActivityNewfriendDetails2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have ids and no binding expression are listed, each with its slot in the
        // bindings array. Slot 0 (the root) and slot 1 (tvOrganDes) come from mapBindings' tag
        // lookup instead, which is why the constructor later clears those two tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.flexboxLayout, 3);
        sViewsWithIds.put(R.id.ui_avatar_container, 4);
        sViewsWithIds.put(R.id.eiv_head, 5);
        sViewsWithIds.put(R.id.ui_online_mark, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivGender, 8);
        sViewsWithIds.put(R.id.layout_medals, 9);
        sViewsWithIds.put(R.id.organ_des, 10);
        sViewsWithIds.put(R.id.tv_organ, 11);
        sViewsWithIds.put(R.id.clRemark, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.tvMemo, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.constraintlayout2, 16);
        sViewsWithIds.put(R.id.text2, 17);
        sViewsWithIds.put(R.id.tvFrom, 18);
        sViewsWithIds.put(R.id.tvAgreeAdd, 19);
        sViewsWithIds.put(R.id.tvIgnore, 20);
        sViewsWithIds.put(R.id.tvAlreadyIgnore, 21);
        sViewsWithIds.put(R.id.tvTimeOut, 22);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvOrganDesandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the view's current text, then walks viewModel, userInfo and its value, giving up
        // silently if any link is null. The write is a plain field assignment on the current
        // UserInfo, not setValue, so it does not notify observers of userInfo and triggers no
        // rebind here.
        @Override
        public void onChange() {
            // Inverse of viewModel.userInfo.companyName
            //         is viewModel.userInfo.companyName = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOrganDes);
            // localize variables for thread safety
            // viewModel
            ContactViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.userInfo
                androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = viewModel.getUserInfo();

                if ((viewModelUserInfo != null)) {
                    cn.talrira.emp.service.entity.UserInfo viewModelUserInfoValue = viewModelUserInfo.getValue();


                    if ((viewModelUserInfoValue != null)) {
                        // viewModel.userInfo.companyName = callbackArg_0
                        viewModelUserInfoValue.companyName = ((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };


    public ContactUi3ActivityNewfriendDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 to 22, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ContactUi3ActivityNewfriendDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; slot 0 holds the userInfo LiveData registered in
        // executeBindings. The array indices must match the slots in sViewsWithIds, for example
        // slot 12 for clRemark and slot 22 for tvTimeOut.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (cn.talrira.feature.ui.components.UINavigationBar2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[13]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[14]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[7]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[11]
            , (cn.talrira.emp.mvvm.view.EmpTextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings relied on before setRootTag marks the root with this
        // binding, so the binding can later be found from its root.
        this.activityAddexternalDetails.setTag(null);
        this.tvOrganDes.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone is enough. Every branch in
                // executeBindings tests a mask that includes 0x4, so the text is reloaded and the
                // watcher is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        // The model is stored before the flag is raised so the rebind reads the new model.
        // Example: if the flags are still 0x4 from construction, this call makes them 0x6, and the
        // next pass both sets the text and installs the watcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding itself, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userInfo LiveData registered in executeBindings. Any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> ViewModelUserInfo, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true after setting bit 0x1 lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change arriving during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoCompanyName = null;
        cn.talrira.emp.service.entity.UserInfo viewModelUserInfoValue = null;
        // localize variables for thread safety
        // viewModel.userInfo
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.service.entity.UserInfo> viewModelUserInfo = null;
        // viewModel
        ContactViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so the text is refreshed on a model swap, a userInfo change
        // or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelUserInfo = viewModel.getUserInfo();
            }

            // Runs even with a null LiveData, so an observer left on a previous model's LiveData
            // is dropped. Slot 0 matches the case handled in onFieldChange.
            updateLiveDataRegistration(0, viewModelUserInfo);


            if (viewModelUserInfo != null) {
                viewModelUserInfoValue = viewModelUserInfo.getValue();
            }


            if (viewModelUserInfoValue != null) {
                viewModelUserInfoCompanyName = viewModelUserInfoValue.companyName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // companyName stays null whenever a link in the chain is missing, so a missing model
            // or user info leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganDes, viewModelUserInfoCompanyName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, so once per full invalidation rather than on
            // every data change. The other three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOrganDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOrganDesandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
