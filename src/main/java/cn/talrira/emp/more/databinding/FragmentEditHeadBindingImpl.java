/*
 * Binds an EditHeadViewModel to the fragment_edit_head views. The photo view shows the imageSrc
 * LiveData, and two flexbox layouts send taps to onBackClick and onMenuDotClick. Changes set bits
 * in mDirtyFlags under the object lock: 0x1 for imageSrc, 0x2 for a new view model and 0x4 for a
 * full refresh. executeBindings copies and clears the mask, re-reads imageSrc when needed and
 * attaches the listeners only on a full refresh. Both listeners feed one callback that switches on
 * the id each was built with.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;

public class FragmentEditHeadBindingImpl extends FragmentEditHeadBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.flexbox.FlexboxLayout flexLayout0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout flexLayout1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout flexLayout2;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentEditHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three flexbox layouts at indexes 0 to 2 and the photo view at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot is observed, imageSrc, which is slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3]
            );
        this.flexLayout0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.flexLayout0.setTag(null);
        this.flexLayout1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.flexLayout1.setTag(null);
        this.flexLayout2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.flexLayout2.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 runs
        // onBackClick, 2 runs onMenuDotClick.
        mCallback6 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks tested in executeBindings (0x7 and 0x4). This
                // single bit therefore refreshes the image and attaches both listeners.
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
            setViewModel((cn.talrira.emp.more.viewmodel.EditHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.EditHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so the next pass re-reads imageSrc from the new view
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only LiveData slot. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageSrc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc(androidx.lifecycle.LiveData<java.lang.String> ViewModelImageSrc, int fieldId) {
        // LiveData changes arrive with BR._all, and other field ids are ignored.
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
        // Copying and clearing under the lock means a change flagged mid-pass starts another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.EditHeadViewModel viewModel = mViewModel;
        java.lang.String viewModelImageSrcGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageSrc = null;

        // 0x7 is imageSrc, viewModel and full refresh combined. imageSrc is read through
        // getImageSrc(), and a missing view model or an empty LiveData leaves the value null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageSrc
                    viewModelImageSrc = viewModel.getImageSrc();
                }
                // Registering with a null LiveData drops the observer on the previous view model's
                // imageSrc.
                updateLiveDataRegistration(0, viewModelImageSrc);


                // read viewModel.imageSrc.getValue()
                viewModelImageSrcGetValue = viewModelImageSrc != null ? viewModelImageSrc.getValue() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.flexLayout1.setOnClickListener(mCallback5);
            this.flexLayout2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The photo view gets the current string, null included, and the adapter's last
            // argument is null.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.photoView, viewModelImageSrcGetValue, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel once into a local and does nothing when it is null. A
        // sourceId other than 1 or 2 does nothing at all.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.EditHeadViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.more.viewmodel.EditHeadViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuDotClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageSrc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
