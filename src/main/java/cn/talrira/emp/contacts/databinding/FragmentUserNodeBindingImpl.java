/*
 * Binds the user-note screen to a UserNodeViewModel. Two EmpEditText fields show noteName and
 * noteMemo in both directions, and a FlexboxLayout and an EmpButton send clicks to onBackClick and
 * onSaveClick. In the view-model-to-screen direction, setViewModel and the LiveData observers set
 * dirty bits. executeBindings then clears them and refreshes only the fields whose masks match. In
 * the other direction, two InverseBindingListeners fire from the text watchers on each edit and
 * write the text back into the matching LiveData. That LiveData's observer then marks the field
 * for the next pass.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.contacts.BR;

/**
 * Implements only the click Listener; both click sources share _internalCallbackOnClick and are
 * told apart by source id.
 */
public class FragmentUserNodeBindingImpl extends FragmentUserNodeBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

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
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher on mboundView3 after each edit, this copies the field's text
        // into viewModel.noteName; it stores nothing while the view model or its noteName LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.noteName.getValue()
            //         is viewModel.noteName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            cn.talrira.emp.contacts.viewmodel.UserNodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noteName != null
            boolean viewModelNoteNameJavaLangObjectNull = false;
            // viewModel.noteName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteName = viewModel.noteName;

                viewModelNoteNameJavaLangObjectNull = (viewModelNoteName) != (null);
                if (viewModelNoteNameJavaLangObjectNull) {




                    // The write makes the noteName observer set bit 0x1, and the next pass writes
                    // the same text back, which TextViewBindingAdapter.setText skips when the text
                    // is unchanged.
                    viewModelNoteName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the noteName listener, but reads mboundView4 and writes
        // viewModel.noteMemo, with the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.noteMemo.getValue()
            //         is viewModel.noteMemo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.noteMemo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteMemo = null;
            // viewModel.noteMemo != null
            boolean viewModelNoteMemoJavaLangObjectNull = false;
            // viewModel
            cn.talrira.emp.contacts.viewmodel.UserNodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteMemo = viewModel.noteMemo;

                viewModelNoteMemoJavaLangObjectNull = (viewModelNoteMemo) != (null);
                if (viewModelNoteMemoJavaLangObjectNull) {




                    viewModelNoteMemo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentUserNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 tagged views into an array indexed by binding number, which
        // the constructor below casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is noteName and slot 1 is noteMemo.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        this.mCallback4 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Called last so the first rebind sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the first pass; it wires the listeners and text watchers and, because
                // 0x8 lies within both 0xd and 0xe, also fills both text fields.
                mDirtyFlags = 0x8L;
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
        // Any id but BR.viewModel returns false; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.UserNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.UserNodeViewModel ViewModel) {
        // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both text fields and
        // re-registers both observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoteMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteName, int fieldId) {
        // Only BR._all, the id that LiveData observers report, marks noteName dirty and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteMemo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so an edit that lands
            // during this pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.talrira.emp.contacts.viewmodel.UserNodeViewModel viewModel = mViewModel;
        java.lang.String viewModelNoteNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteMemo = null;
        java.lang.String viewModelNoteMemoGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so noteName is re-read when it changed, when the view model
                // changed, or on the first pass. For example, a noteMemo change sets only 0x2,
                // which 0xd excludes, so this block and the noteName setText are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noteName
                            viewModelNoteName = viewModel.noteName;
                        }
                        // This moves the observer in slot 0 to the current noteName LiveData;
                        // passing null when there is no view model removes the old observer.
                        updateLiveDataRegistration(0, viewModelNoteName);

                        if (viewModelNoteName != null) {
                            // read viewModel.noteName.getValue()
                            viewModelNoteNameGetValue = viewModelNoteName.getValue();
                        }
                }
                // 0xe is 0x2|0x4|0x8 and applies the same rule to noteMemo.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noteMemo
                            viewModelNoteMemo = viewModel.noteMemo;
                        }
                        updateLiveDataRegistration(1, viewModelNoteMemo);

                        if (viewModelNoteMemo != null) {
                            // read viewModel.noteMemo.getValue()
                            viewModelNoteMemoGetValue = viewModelNoteMemo.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and text watchers are attached once; the inverse listeners and click
            // callbacks read mViewModel when they fire, so they stay valid across view model
            // changes.
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            // Only the after-change hook carrying the InverseBindingListener is set; the three
            // null hooks mean no other text callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value from a missing view model or LiveData is passed straight to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNoteNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNoteMemoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given in the constructor; an unknown id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.UserNodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Like the save branch, this does nothing while no view model is set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.talrira.emp.contacts.viewmodel.UserNodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteName
        flag 1 (0x2L): viewModel.noteMemo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
