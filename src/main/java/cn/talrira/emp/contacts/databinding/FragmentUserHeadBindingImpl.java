/*
 * Binds a FlexboxLayout holding one EmpImageView to a UserHeadViewModel. The view model's imageSrc
 * and placeHolderHead LiveData feed ImageViewAdapter.setImageSrc, and taps and long presses on the
 * image call back into the view model. Setters and LiveData observers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and updates just the
 * parts they cover. Both listeners are built once in the constructor and attached on the first
 * pass. Each callback reads mViewModel when the event happens, so swapping the view model needs no
 * re-wiring.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;

/**
 * Implements both callback Listener interfaces so the OnClickListener and OnLongClickListener
 * wrappers can route events, tagged with a source id, back into this binding.
 */
public class FragmentUserHeadBindingImpl extends FragmentUserHeadBinding implements cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views tracked by id
        // alone, so the bound views come only from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentUserHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array indexed by binding number: index 0
        // is the root FlexboxLayout and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUserHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the count of observed local fields: slot 0 is imageSrc and slot 1 is
        // placeHolderHead, matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback94 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 2);
        // The click wrapper gets source id 1 and the long-click wrapper gets id 2; neither
        // callback below branches on the id, since each kind has a single source.
        this.mCallback93 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, because the rebind it requests reads the views and
        // listeners set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 alone marks the first pass; because 0x8 lies
                // inside the 0xf mask, that pass also reads both LiveData and sets the image
                // besides attaching the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed means the views lag behind the
            // view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows the
        // variable does not belong to this layout; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.UserHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.UserHeadViewModel ViewModel) {
        // The field is set before flagging 0x4 so the following pass reads the new view model;
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageSrc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc, int fieldId) {
        // LiveData observers report with BR._all, so other field ids are ignored; returning true
        // tells the caller to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.contacts.viewmodel.UserHeadViewModel viewModel = mViewModel;
        java.lang.String viewModelImageSrc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrcAndroidxLifecycleMutableLiveDataJavaLangString = null;
        java.lang.Integer viewModelPlaceHolderHeadAndroidxLifecycleMutableLiveDataValueInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;

        // For example, a new imageSrc value sets only 0x1, so this branch runs and the image is
        // reloaded while the 0x8 listener branch is skipped; placeHolderHead is re-read too
        // because both feed the same adapter call.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageSrc
                    viewModelImageSrcAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.imageSrc;
                    // read viewModel.placeHolderHead
                    viewModelPlaceHolderHead = viewModel.placeHolderHead;
                }
                // Registering on each pass moves the observer to whichever LiveData the current
                // view model holds; passing null, as when viewModel is null, drops the old
                // observer.
                updateLiveDataRegistration(0, viewModelImageSrcAndroidxLifecycleMutableLiveDataJavaLangString);
                updateLiveDataRegistration(1, viewModelPlaceHolderHead);


                // With no LiveData the value stays null, and null is what the adapter receives.
                if (viewModelImageSrcAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewModel.imageSrc.getValue()
                    viewModelImageSrc = viewModelImageSrcAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
                if (viewModelPlaceHolderHead != null) {
                    // read viewModel.placeHolderHead.getValue()
                    viewModelPlaceHolderHeadAndroidxLifecycleMutableLiveDataValueInt = viewModelPlaceHolderHead.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on the first pass, since the wrappers are the same objects for the
            // binding's whole life.
            this.mboundView1.setOnClickListener(mCallback93);
            this.mboundView1.setOnLongClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView1, viewModelImageSrc, viewModelPlaceHolderHeadAndroidxLifecycleMutableLiveDataValueInt);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.talrira.emp.contacts.viewmodel.UserHeadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the long press is reported as not handled by returning false;
        // otherwise onImageLongClick's result decides whether it is consumed.
        if (viewModelJavaLangObjectNull) {




            return viewModel.onImageLongClick();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.UserHeadViewModel viewModel = mViewModel;



        // mViewModel is read at tap time, so a tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageSrc
        flag 1 (0x2L): viewModel.placeHolderHead
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
