/*
 * Binds an EditGestureViewModel to a gesture-setup layout made of a gesture lock view, two flexbox
 * layouts and two text views. A new view model reference, a change in one of its three LiveData
 * fields, or a full invalidation each sets a bit in the shared mDirtyFlags mask while holding the
 * object's lock. executeBindings copies and clears that mask, re-reads only the values whose bits
 * are set, and pushes them into the views. isValid decides which text view is visible, isFirst
 * picks the hint string, inValidText fills textView3, and onGestureComplete goes to the gesture
 * view. A tap on flexLayout1 is routed back to _internalCallbackOnClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;

/**
 * Implements the click Listener interface so that the OnClickListener wrapper built in the
 * constructor can pass taps back into this binding along with its source id.
 */
public class FragmentEditGestureBindingImpl extends FragmentEditGestureBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings receives no included-layout or id-only view table for
     * this layout.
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
    private final com.google.android.flexbox.FlexboxLayout flexLayout0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout flexLayout1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView textView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView textView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings is asked for 5 slots. Indexes 0 to 3 are the two flexbox layouts and the two
     * text views, and index 4 is the gesture lock view handed to the superclass.
     */
    public FragmentEditGestureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditGestureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed: isValid, inValidText and isFirst, which are
        // localFieldId 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (cn.talrira.emp.mvvm.view.EmpGestureLockView) bindings[4]
            );
        this.gestureView.setTag(null);
        this.flexLayout0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.flexLayout0.setTag(null);
        this.flexLayout1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.flexLayout1.setTag(null);
        this.textView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.textView3.setTag(null);
        // Associates the root view with this binding so a later bind(view) on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field and mCallback2 are assigned, so the first
        // executeBindings has all of them available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings contains it
                // (0x19, 0x1a, 0x18, 0x1c, 0x10), so this one bit makes the next pass re-read
                // every value and attach the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.EditGestureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.EditGestureViewModel ViewModel) {
        // Flag 0x8 appears in every mask except the listener-only 0x10. The next pass therefore
        // re-reads all view-model values and moves the three LiveData registrations onto the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInValidText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirst((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        // LiveData changes arrive with BR._all, and any other field id leaves the flag unset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInValidText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInValidText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirst(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Bits set while views are being updated
        // then start a new pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.EditGestureViewModel viewModel = mViewModel;
        java.lang.String viewModelGetString0 = null;
        cn.talrira.emp.mvvm.command.BindingCommand viewModelOnGestureCompleteGetBinding = null;
        java.lang.String viewModelInValidTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInValidText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFirst = null;
        boolean viewModelIsFirstGetValue = false;
        boolean viewModelIsValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValid = null;
        int viewModelIsValidViewVISIBLEViewGONE = 0;
        int viewModelIsValidViewGONEViewVISIBLE = 0;

        // 0x19 is isValid (0x1), viewModel (0x8) and full refresh (0x10) combined.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isValid
                    viewModelIsValid = viewModel.isValid;
                }
                // Registration runs even when the LiveData is null, which drops the observer left
                // on a previous view model's isValid.
                updateLiveDataRegistration(0, viewModelIsValid);


                // read viewModel.isValid.getValue()
                viewModelIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValid != null ? viewModelIsValid.getValue() : null);
            if((dirtyFlags & 0x19L) != 0) {
                // Example: isValid true gives textView2 VISIBLE and textView3 GONE. False, a null
                // value or no view model gives the reverse, because safeUnbox turns null into
                // false.
                if(viewModelIsValidGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModelIsValid.getValue() ? View.VISIBLE : View.GONE
                viewModelIsValidViewVISIBLEViewGONE = ((viewModelIsValidGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsValid.getValue() ? View.GONE : View.VISIBLE
                viewModelIsValidViewGONEViewVISIBLE = ((viewModelIsValidGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1a is inValidText (0x2), viewModel and full refresh combined. The string reaches
        // textView3 as it is, null included.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inValidText
                    viewModelInValidText = viewModel.inValidText;
                }
                updateLiveDataRegistration(1, viewModelInValidText);


                // read viewModel.inValidText.getValue()
                viewModelInValidTextGetValue = viewModelInValidText != null ? viewModelInValidText.getValue() : null;
        }
        // onGestureComplete is a plain field, not LiveData, so it is re-read only when the view
        // model changes or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onGestureComplete
                    viewModelOnGestureCompleteGetBinding = viewModel.onGestureComplete;
                }
        }
        // 0x1c is isFirst (0x4), viewModel and full refresh combined.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirst
                    viewModelIsFirst = viewModel.isFirst;
                }
                updateLiveDataRegistration(2, viewModelIsFirst);


                // read viewModel.isFirst.getValue()
                viewModelIsFirstGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirst != null ? viewModelIsFirst.getValue() : null);
            // A null isFirst or a missing view model counts as false, so the hint becomes
            // more_hint_set_gesture_again. The strings are looked up through textView2's
            // resources.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsFirstGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModelIsFirst.getValue() ? @string/more_hint_set_gesture : @string/more_hint_set_gesture_again
                viewModelGetString0 = ((viewModelIsFirstGetValue) ? (textView2.getResources().getString(R.string.more_hint_set_gesture)) : (textView2.getResources().getString(R.string.more_hint_set_gesture_again)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model set, the adapter receives a null command.
            cn.talrira.emp.mvvm.bindingadapter.EmpGestureLockViewAdapter.setOnGestureComplete(this.gestureView, viewModelOnGestureCompleteGetBinding);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.flexLayout1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelGetString0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both visibilities come from the same isValid read, so exactly one of the two text
            // views is VISIBLE.
            this.textView2.setVisibility((int) viewModelIsValidViewVISIBLEViewGONE);
            this.textView3.setVisibility((int) viewModelIsValidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelInValidTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.EditGestureViewModel viewModel = mViewModel;



        // sourceId is not inspected because this binding creates only id 1. mViewModel is read
        // once into a local, so the null check and the call see the same object. A tap with no
        // view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValid
        flag 1 (0x2L): viewModel.inValidText
        flag 2 (0x4L): viewModel.isFirst
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFirst.getValue() ? @string/more_hint_set_gesture : @string/more_hint_set_gesture_again
        flag 6 (0x40L): viewModel.isFirst.getValue() ? @string/more_hint_set_gesture : @string/more_hint_set_gesture_again
        flag 7 (0x80L): viewModel.isValid.getValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isValid.getValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isValid.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isValid.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
