/*
 * Binds a CustomAppsManageTopViewModel to an item made of a FlexboxLayout root, six EmpImageView
 * images and one EmpButton. Each image follows its own MutableLiveData<String> (imageSrc1 to
 * imageSrc6) and is redrawn through ImageViewAdapter.setImageSrc. The button forwards clicks to
 * the model's onEditClick. Setters and LiveData callbacks set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match, and the flag mapping at the end of the class names
 * each bit's source.
 */
package cn.talrira.emp.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.generated.callback.OnClickListener;
import cn.talrira.emp.work.viewmodel.CustomAppsManageTopViewModel;

public class ItemCustomAppsManageTopBindingImpl extends ItemCustomAppsManageTopBinding implements OnClickListener.Listener {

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
     * mboundView1 to mboundView6 show imageSrc1 to imageSrc6 by matching digit, but their local
     * field ids and dirty bits follow a different order, as listed in onFieldChange and the flag
     * mapping.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    /**
     * The only view that gets a listener: mCallback35 is attached to it on a full invalidation.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ItemCustomAppsManageTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the eight tagged views of the layout into an array indexed 0 to 7,
        // and the index of each entry fixes which field it is cast into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomAppsManageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, one for each imageSrc LiveData that executeBindings
        // registers to observe.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clearing each view's tag after mapping removes the layout tag used to find it;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Schedules the first binding pass, so the images are filled and the button wired only
        // after construction has finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is in every mask executeBindings tests:
                // this one bit refreshes all six images and reattaches the click listener, which
                // makes any earlier bits redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the check holds the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id changes nothing and
        // returns false. A value of another type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((CustomAppsManageTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomAppsManageTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every image mask, so a new model, or null, makes the next pass re-read
            // all six LiveData fields and move the observers to them. It is not in the button
            // mask, which is enough because the click handler reads mViewModel at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration, not the
        // image number: for example id 2 is imageSrc4 and sets bit 0x4. Unknown ids return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageSrc6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageSrc1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageSrc4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageSrc5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageSrc2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageSrc3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc6, int fieldId) {
        // Only BR._all counts as a change. Returning true makes the base class schedule a rebind,
        // and the bit tells executeBindings which image to refresh; the five handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // the views are being updated then sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc6 = null;
        cn.talrira.emp.work.viewmodel.CustomAppsManageTopViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc2 = null;
        java.lang.String viewModelImageSrc6Get = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc3 = null;
        java.lang.String viewModelImageSrc1Get = null;
        java.lang.String viewModelImageSrc4Get = null;
        java.lang.String viewModelImageSrc5Get = null;
        java.lang.String viewModelImageSrc2Get = null;
        java.lang.String viewModelImageSrc3Get = null;

        // 0xff covers all eight bits; with none set, every read below is skipped and the views
        // keep their current values.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one LiveData bit plus 0x40 and 0x80. Example: if only imageSrc4
            // changed, dirtyFlags is 0x4, which matches 0xc4 alone, so only imageSrc4 is re-read
            // and only mboundView4 is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageSrc6
                        viewModelImageSrc6 = viewModel.imageSrc6;
                    }
                    // Moves the observer for field id 0 to the current LiveData. With no model it
                    // receives null, which drops the old registration, so the previous model's
                    // data no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelImageSrc6);


                    // A null model or LiveData leaves the value null, and setImageSrc then
                    // receives null for that view.
                    if (viewModelImageSrc6 != null) {
                        // read viewModel.imageSrc6.getValue()
                        viewModelImageSrc6Get = viewModelImageSrc6.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageSrc1
                        viewModelImageSrc1 = viewModel.imageSrc1;
                    }
                    updateLiveDataRegistration(1, viewModelImageSrc1);


                    if (viewModelImageSrc1 != null) {
                        // read viewModel.imageSrc1.getValue()
                        viewModelImageSrc1Get = viewModelImageSrc1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageSrc4
                        viewModelImageSrc4 = viewModel.imageSrc4;
                    }
                    updateLiveDataRegistration(2, viewModelImageSrc4);


                    if (viewModelImageSrc4 != null) {
                        // read viewModel.imageSrc4.getValue()
                        viewModelImageSrc4Get = viewModelImageSrc4.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageSrc5
                        viewModelImageSrc5 = viewModel.imageSrc5;
                    }
                    updateLiveDataRegistration(3, viewModelImageSrc5);


                    if (viewModelImageSrc5 != null) {
                        // read viewModel.imageSrc5.getValue()
                        viewModelImageSrc5Get = viewModelImageSrc5.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageSrc2
                        viewModelImageSrc2 = viewModel.imageSrc2;
                    }
                    updateLiveDataRegistration(4, viewModelImageSrc2);


                    if (viewModelImageSrc2 != null) {
                        // read viewModel.imageSrc2.getValue()
                        viewModelImageSrc2Get = viewModelImageSrc2.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageSrc3
                        viewModelImageSrc3 = viewModel.imageSrc3;
                    }
                    updateLiveDataRegistration(5, viewModelImageSrc3);


                    if (viewModelImageSrc3 != null) {
                        // read viewModel.imageSrc3.getValue()
                        viewModelImageSrc3Get = viewModelImageSrc3.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The view updates use the same masks as the reads above, so a view is touched only
            // when its value was just recomputed.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, viewModelImageSrc1Get, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, viewModelImageSrc2Get, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView3, viewModelImageSrc3Get, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView4, viewModelImageSrc4Get, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView5, viewModelImageSrc5Get, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView6, viewModelImageSrc6Get, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when bit 0x80 is set by a full invalidation; the listener object is
            // created once in the constructor and reused.
            this.mboundView7.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.work.viewmodel.CustomAppsManageTopViewModel viewModel = mViewModel;



        // callbackId is not checked, since id 1 is the only callback created here. With no model
        // bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEditClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageSrc6
        flag 1 (0x2L): viewModel.imageSrc1
        flag 2 (0x4L): viewModel.imageSrc4
        flag 3 (0x8L): viewModel.imageSrc5
        flag 4 (0x10L): viewModel.imageSrc2
        flag 5 (0x20L): viewModel.imageSrc3
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
