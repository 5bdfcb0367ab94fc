/*
 * Connects fragment_lock_guide to a LockGuideViewModel. A skip text view is shown only while
 * m.isShowSkip holds true, and two clickable views call the view model's setup and skip handlers.
 * Bit 0x1 tracks isShowSkip, 0x2 the view model and 0x4 a full invalidation. setM, the LiveData
 * observer and invalidateAll set bits and request a rebind, and executeBindings clears the bits
 * and updates the views.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel;

public class FragmentLockGuideBindingImpl extends FragmentLockGuideBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are listed with their slots, 3 to 5, so mapBindings
        // can place them in the array passed to the base constructor. Slots 0 to 2 are the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.composeView, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
    }
    // views
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    private long mDirtyFlags = -1L;

    public FragmentLockGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLockGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for isShowSkip. Slot 0 of the view array is the
        // root ConstraintLayout, exposed as frameLayout.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.frameLayout.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        mCallback68 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so a full invalidation both recomputes visibility
                // and reattaches the listeners.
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
        if (BR.m == variableId) {
            setM((LockGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable LockGuideViewModel M) {
        this.mM = M;
        synchronized(this) {
            // A new M marks bit 0x2, so the next pass rereads isShowSkip and moves the observer to
            // the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMIsShowSkip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIsShowSkip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MIsShowSkip, int fieldId) {
        // Only BR._all marks the skip flag dirty; any other field id returns false and causes no
        // rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mIsShowSkip = null;
        int mIsShowSkipViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean mIsShowSkipGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsShowSkipGetValue = false;
        LockGuideViewModel m = mM;

        if ((dirtyFlags & 0x7L) != 0) {



                if (m != null) {
                    // read m.isShowSkip
                    mIsShowSkip = m.isShowSkip();
                }
                // A null LiveData here, which comes from a null m, removes any observer left from
                // an earlier view model.
                updateLiveDataRegistration(0, mIsShowSkip);


                if (mIsShowSkip != null) {
                    // read m.isShowSkip.getValue()
                    mIsShowSkipGetValue = mIsShowSkip.getValue();
                }


                // read ViewDataBinding.safeUnbox(m.isShowSkip.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMIsShowSkipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mIsShowSkipGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMIsShowSkipGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read m.isShowSkip.getValue() ? View.VISIBLE : View.INVISIBLE
                mIsShowSkipViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMIsShowSkipGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full invalidation, and they read mM when clicked.
            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView2.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(mIsShowSkipViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads mM once into a local and calls nothing if it is null. The clicked view
        // is passed on to the handler.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // m
                LockGuideViewModel m1 = mM;
                // m != null
                boolean mJavaLangObjectNull1 = false;


                mJavaLangObjectNull1 = (m1) != (null);
                if (mJavaLangObjectNull1) {



                    m1.onClickSkip(view);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // m
                LockGuideViewModel m1 = mM;
                // m != null
                boolean mJavaLangObjectNull1 = false;


                mJavaLangObjectNull1 = (m1) != (null);
                if (mJavaLangObjectNull1) {



                    m1.onClickSetup(view);
                }
                break;
            }
        }
    }
    /*flag mapping
        flag 0 (0x1L): m.isShowSkip
        flag 1 (0x2L): m
        flag 2 (0x4L): null
    flag mapping end*/
}
