/*
 * Binds one contacts list item to a ContactsNormalItemViewModel. The name, badge, icon, margins
 * and divider visibility are read from six MutableLiveData fields, each observed in its own local
 * field slot. Setters and LiveData callbacks only set bits in a shared dirty mask and request a
 * rebind. executeBindings then takes and clears that mask under the object lock, re-reads only the
 * LiveData whose bits are set and updates only the views that depend on them. Clicks on the inner
 * FlexboxLayout go through a single callback to the view model's onClick.
 */
package cn.talrira.emp.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.generated.callback.OnClickListener;
import cn.talrira.emp.contacts.viewmodel.ContactsNormalItemViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.view.EmpImageView;
import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements OnClickListener.Listener so that the one click callback built in the constructor can
 * route back into this binding.
 */
public class ItemContactsNormalBindingImpl extends ItemContactsNormalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so mapBindings finds all seven
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    /**
     * Shown only when isStart is true.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final FlexboxLayout mboundView2;
    /**
     * This is the clickable area that receives mCallback51.
     */
    @NonNull
    private final EmpImageView mboundView3;
    @NonNull
    private final EmpTextView mboundView4;
    /**
     * Shows badgeString. Its visibility depends on badgeNum, not on whether the text is empty.
     */
    @NonNull
    private final EmpTextView mboundView5;
    @NonNull
    private final View mboundView6;
    // listeners
    private final View.OnClickListener mCallback51;

    /**
     * Bits 0x1 to 0x20 mark the LiveData slots 0 to 5 (imageResId, isEnd, badgeNum, isStart,
     * badgeString, name). 0x40 marks a new view model and 0x80 marks a full invalidate. Access
     * happens under synchronized(this), because LiveData callbacks and setters may run while a
     * rebind is reading the mask.
     */
    private long mDirtyFlags = -1L;

    public ItemContactsNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven bindings slots match mboundView0 to mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContactsNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observed LiveData, indexed 0 to 5 in onFieldChange and in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view, so it no longer marks the view
        // as bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EmpTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // Sets 0x80 so that the first executeBindings binds every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask tested in executeBindings, so all views are
                // refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L before invalidateAll runs, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that this layout does not
        // declare it.
        if (BR.viewModel == variableId) {
            setViewModel((ContactsNormalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactsNormalItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask tested in executeBindings, so a new model re-registers all six
            // LiveData slots against its fields.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding know that getViewModel now returns a different object.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the indices passed to updateLiveDataRegistration in
        // executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageResId((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeNum((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStart((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBadgeString((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageResId(MutableLiveData<Integer> ViewModelImageResId, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and returns false, so
        // no rebind is queued.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(MutableLiveData<Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeNum(MutableLiveData<Integer> ViewModelBadgeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(MutableLiveData<Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeString(MutableLiveData<String> ViewModelBadgeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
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
        // The mask is copied and cleared atomically, so changes that arrive during this pass set
        // fresh bits and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageResIdInt = 0;
        int viewModelIsEndMargin = 0;
        int viewModelBadgeNumVisibility = 0;
        int viewModelIsStartMargin = 0;
        int viewModelIsStartVisibility = 0;
        boolean viewModelIsEndBoolean = false;
        boolean viewModelIsStartBoolean = false;
        boolean viewModelBadgeNumIntGreaterThan0 = false;
        String viewModelBadgeStringValue = null;
        String viewModelNameValue = null;
        ContactsNormalItemViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelImageResId = null;
        MutableLiveData<Boolean> viewModelIsEnd = null;
        MutableLiveData<Integer> viewModelBadgeNum = null;
        MutableLiveData<Boolean> viewModelIsStart = null;
        MutableLiveData<String> viewModelBadgeString = null;
        MutableLiveData<String> viewModelName = null;

        // 0xff covers all change bits. Without any of them there is nothing to re-read, and only
        // the view updates below are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is a new model, a full invalidate or an imageResId change.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageResId
                        viewModelImageResId = viewModel.imageResId;
                    }
                    // Moves observation in slot 0 to the current LiveData. A null model passes
                    // null, and the slot then stops observing.
                    updateLiveDataRegistration(0, viewModelImageResId);


                    // read safeUnbox(viewModel.imageResId.getValue())
                    viewModelImageResIdInt = ViewDataBinding.safeUnbox(viewModelImageResId != null ? viewModelImageResId.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnd
                        viewModelIsEnd = viewModel.isEnd;
                    }
                    updateLiveDataRegistration(1, viewModelIsEnd);


                    // read safeUnbox(viewModel.isEnd.getValue())
                    viewModelIsEndBoolean = ViewDataBinding.safeUnbox(viewModelIsEnd != null ? viewModelIsEnd.getValue() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsEndBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !safeUnbox(viewModel.isEnd.getValue()) ? 74 : 0
                    viewModelIsEndMargin = ((!viewModelIsEndBoolean) ? (74) : (0));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeNum
                        viewModelBadgeNum = viewModel.badgeNum;
                    }
                    updateLiveDataRegistration(2, viewModelBadgeNum);


                    // read (safeUnbox(viewModel.badgeNum.getValue()) > 0)
                    viewModelBadgeNumIntGreaterThan0 = ViewDataBinding.safeUnbox(viewModelBadgeNum != null ? viewModelBadgeNum.getValue() : null) > 0;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelBadgeNumIntGreaterThan0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (safeUnbox(viewModel.badgeNum.getValue()) > 0) ? View.VISIBLE : View.GONE
                    viewModelBadgeNumVisibility = ((viewModelBadgeNumIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }
                    updateLiveDataRegistration(3, viewModelIsStart);


                    // read safeUnbox(viewModel.isStart.getValue())
                    viewModelIsStartBoolean = ViewDataBinding.safeUnbox(viewModelIsStart != null ? viewModelIsStart.getValue() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsStartBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.isStart.getValue()) ? 10 : 0
                    viewModelIsStartMargin = ((viewModelIsStartBoolean) ? (10) : (0));
                    // read safeUnbox(viewModel.isStart.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsStartVisibility = ((viewModelIsStartBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeString
                        viewModelBadgeString = viewModel.badgeString;
                    }
                    updateLiveDataRegistration(4, viewModelBadgeString);


                    // read viewModel.badgeString.getValue()
                    viewModelBadgeStringValue = viewModelBadgeString != null ? viewModelBadgeString.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(5, viewModelName);


                    // read viewModel.name.getValue()
                    viewModelNameValue = viewModelName != null ? viewModelName.getValue() : null;
            }
        }
        // Each view update below uses the same mask as its read above, so it runs only when its
        // value was freshly computed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            // The isStart margin goes in the first slot of setMargins and the other three are
            // null.
            ViewAdapter.setMargins(this.mboundView0, viewModelIsStartMargin, null, null, null);
            this.mboundView1.setVisibility(viewModelIsStartVisibility);
        }
        // Only a full invalidate sets 0x80, so the listener is attached once, not on each data
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageViewAdapter.setImageResId(this.mboundView3, viewModelImageResIdInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Example: a name change sets only 0x20. Only the 0xe0 block re-reads name, so this is
            // the only view updated.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNameValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelBadgeStringValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView5.setVisibility(viewModelBadgeNumVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The isEnd margin goes in the third slot of setMargins.
            ViewAdapter.setMargins(this.mboundView6, null, null, viewModelIsEndMargin, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ContactsNormalItemViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click while no view model is set does nothing.
            ViewModel.onClick(callbackArg_0);
        }
    }
}
