/*
 * Binds a layout to an EditMobileTipViewModel: textView shows the view model's currentMobileText
 * LiveData, a click on mboundView1 calls onBackClick and a click on button2 calls onEditClick.
 * Changes are kept as bits in mDirtyFlags (0x1 LiveData value, 0x2 view model swapped, 0x4 full
 * invalidation). setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose mask matches.
 * The view model is read afresh on each pass and each click, so it may be null or replaced at any
 * time.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;

public class FragmentEditMobileTipBindingImpl extends FragmentEditMobileTipBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that have ids but no binding expressions fixed slots 4 and 5 of the
        // bindings array, after the bound views in slots 0–3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;

    public FragmentEditMobileTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditMobileTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot (0, currentMobileText); the views are matched by
        // position to the superclass constructor, so bindings[3] becomes button2 and bindings[2]
        // becomes textView, as the tag resets below rely on.
        super(bindingComponent, root, 1
            , (cn.talrira.emp.mvvm.view.EmpButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.button2.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 =  (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback90, mboundView1) and id 2 (mCallback91, button2) must stay in step
        // with the cases in _internalCallbackOnClick.
        mCallback91 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 alone, so the first pass
        // reads the view model, sets the text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 passes every mask tested in
                // executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel ViewModel) {
        // Null is accepted; the next pass then clears observer slot 0 and sets the text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMobileText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMobileText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentMobileText, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true makes the base class
        // schedule a rebind.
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
        // Flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentMobileTextGet = null;
        cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentMobileText = null;

        // Any of the three bits causes a re-read; for example, after a LiveData update dirtyFlags
        // = 0x1 and 0x1 & 0x7 != 0, so the text refreshes, while 0x1 & 0x4 = 0 skips the listener
        // block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.currentMobileText
                    viewModelCurrentMobileText = viewModel.getCurrentMobileText();
                }
                // Points slot 0 at the current LiveData and drops the previous one; with a null
                // view model the slot is cleared, so an old view model's LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelCurrentMobileText);


                if (viewModelCurrentMobileText != null) {
                    // read ViewModel.currentMobileText.getValue()
                    viewModelCurrentMobileTextGet = viewModelCurrentMobileText.getValue();
                }
        }
        // Runs only after invalidateAll; the listeners look up mViewModel when clicked, so a later
        // setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button2.setOnClickListener(mCallback91);
            this.mboundView1.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelCurrentMobileTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once into a local so that the null check and the call use the same
        // reference; a click with no view model, or with an unknown source id, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMobileText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
