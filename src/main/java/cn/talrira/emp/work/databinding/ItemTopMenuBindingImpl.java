/*
 * Keeps one menu row in step with a TopMenuItemViewModel. setViewModel and the three LiveData
 * observers only set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits and updates only the views whose mask matches. mDirtyFlags is shared state,
 * guarded by synchronized(this). A click on the row goes through mCallback1 to the current view
 * model.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.work.BR;

/**
 * Binds a TopMenuItemViewModel: the divider (1) is hidden on the first entry, the title (2) shows
 * viewModel.title and the check mark (3) shows while the entry is checked; a click on the row (0)
 * calls onItemClick. Dirty bits: 0x1 title, 0x2 isChecked, 0x4 isStart, 0x8 view model replaced,
 * 0x10 full rebind.
 */
public class ItemTopMenuBindingImpl extends ItemTopMenuBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is bound by id alone; every bound view comes from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    /**
     * Created once in the constructor, with this binding as listener and id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTopMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3, matching the
        // view fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTopMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observed LiveData: 0 title, 1 isChecked, 2 isStart.
        // onFieldChange and updateLiveDataRegistration use these same indices.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the marker tag that mapBindings read to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // Called last, so the views and mCallback1 exist before the first pass. It replaces the
        // all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 is in every mask tested in
                // executeBindings, so other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which zeroes the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.TopMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.TopMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the title, isChecked and isStart masks, so a new view model (or null)
            // makes the next pass re-read all three and move the LiveData observers to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field index to its handler. Returning true asks the base class for a
        // rebind; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other fieldId returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Bit 0x2 drives both the title's selected state and the check mark.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        // Bit 0x4 is tested only by the divider's mask 0x1c.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.work.viewmodel.TopMenuItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChecked = null;
        boolean viewModelIsCheckedGet = false;
        int viewModelIsCheckedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
        int viewModelIsStartViewGONEViewVISIBLE = 0;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means title, view model replaced, or full rebind. For example, when title
                // posts a value the flags become 0x1: 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and
                // 0x1 & 0x1c are zero, so only the text is updated.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Re-points observer 0 at the current title LiveData and drops the one
                        // from a replaced view model; with no view model it passes null.
                        updateLiveDataRegistration(0, viewModelTitle);


                        // A null view model or LiveData leaves the text null.
                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isChecked
                            viewModelIsChecked = viewModel.isChecked;
                        }
                        // After re-pointing observer 1, safeUnbox turns a null value into false,
                        // so an unset isChecked hides the check mark and clears selection.
                        updateLiveDataRegistration(1, viewModelIsChecked);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecked.getValue())
                        viewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.getValue() : null);


                        // read safeUnbox(viewModel.isChecked.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsCheckedViewVISIBLEViewGONE = ((viewModelIsCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isStart
                            viewModelIsStart = viewModel.isStart;
                        }
                        // The result is inverted: isStart true hides the divider; false or null
                        // shows it.
                        updateLiveDataRegistration(2, viewModelIsStart);


                        // read safeUnbox(viewModel.isStart.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsStartViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStart != null ? viewModelIsStart.getValue() : null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback1 never changes, so the listener is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsStartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Selection and check-mark visibility both come from the same unboxed isChecked, under
            // bit mask 0x1a.
            this.mboundView2.setSelected(viewModelIsCheckedGet);
            this.mboundView3.setVisibility(viewModelIsCheckedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        cn.talrira.emp.work.viewmodel.TopMenuItemViewModel viewModel = mViewModel;
        // mViewModel is read once into a local. With no view model the click is ignored; sourceId
        // is not read.
        if ((viewModel) != (null)) {


            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
