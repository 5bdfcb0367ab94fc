/*
 * Binds the version detail screen to a VersionsDetailViewModel, showing fields of the JSON object
 * held in viewModel.version. The constructor takes five tagged views, creates a click callback and
 * marks everything dirty. setViewModel and changes to the observed version LiveData (local field
 * 0) set bits in mDirtyFlags. executeBindings snapshots those bits, reads "version", "publishDate"
 * and "memo" from the current JSONObject, and writes them to three text views. The second view's
 * click reaches onBackClick through _internalCallbackOnClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;

public class FragmentVersionsDetailBindingImpl extends FragmentVersionsDetailBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public FragmentVersionsDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views, read back as bindings[0..4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVersionsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.version, registered as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the data mask 0x7 and the listener mask 0x4, so this
                // one bit makes executeBindings do everything.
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
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.VersionsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.VersionsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so version is re-read and re-registered on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelVersion, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and requests a rebind through the true
        // return.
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
        // Take the bits and reset them in one locked step, so updates made while binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.VersionsDetailViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelVersionFeaturesText = null;
        java.lang.Object viewModelVersionGetObject = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelVersion = null;
        com.alibaba.fastjson.JSONObject viewModelVersionGetValue = null;
        java.lang.Object viewModelVersionGetPublishDate = null;
        java.lang.Object viewModelVersionGetMemo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Passing null here also drops the observer on a previous version LiveData when
                // the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGetValue = viewModelVersion.getValue();
                }
                // With no JSON value, all three reads stay null and the text views receive null.
                if (viewModelVersionGetValue != null) {
                    // read com.alibaba.fastjson.JSONObject.get("version")
                    viewModelVersionGetObject = viewModelVersionGetValue.get("version");
                    // read com.alibaba.fastjson.JSONObject.get("publishDate")
                    viewModelVersionGetPublishDate = viewModelVersionGetValue.get("publishDate");
                    // read com.alibaba.fastjson.JSONObject.get("memo")
                    viewModelVersionGetMemo = viewModelVersionGetValue.get("memo");
                }
            // The "version" value, possibly null, is substituted into the more_version_features
            // format string; the result goes to the first text view.
            if((dirtyFlags & 0x7L) != 0) {
                // read @string/more_version_features formatted with viewModel.version.getValue().get("version")
                viewModelVersionFeaturesText = mboundView2.getResources().getString(cn.talrira.emp.more.R.string.more_version_features, viewModelVersionGetObject);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is fixed, so it is attached only on full invalidation.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionFeaturesText);
            // The casts require publishDate and memo to be absent or to hold CharSequence values
            // such as strings; any other JSON type fails the cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) viewModelVersionGetPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) viewModelVersionGetMemo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.VersionsDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a view model is set are ignored; the local copy keeps the check and the
        // call on one instance.
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
