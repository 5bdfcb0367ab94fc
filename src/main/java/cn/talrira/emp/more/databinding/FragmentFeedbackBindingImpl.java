/*
 * Binds the feedback screen's seven views to a FeedbackViewModel through Android data binding.
 * Setting the view model, or a change in one of its three observed LiveData fields (content,
 * filePaths, contentCount), sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Clicks and text
 * edits go the other way: the callback objects route them by source id to view-model methods, and
 * an inverse listener copies the edited text into content.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.talrira.emp.more.BR;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements cn.talrira.emp.more.generated.callback.AfterTextChanged.Listener, cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no extra view ids
     * to look up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = null;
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
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    /**
     * The four callback objects are created once in the constructor and carry source ids that the
     * _internalCallback methods use to tell them apart: 1 is back, 2 is submit, 3 is the text
     * change and 4 is add image.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback135;
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback134;
    // Writes the edited text back into viewModel.content
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the callback fires; if either it or its content LiveData
            // is null, the edit is dropped and nothing is stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.more.viewmodel.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting content raises a change through local field 0, which sets flag 0x1
                    // and schedules a rebind that writes the text back into the same edit view.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views into an array indexed 0 to 6, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        // Each view's tag is cleared once the view has been captured.
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new cn.talrira.emp.more.generated.callback.AfterTextChanged(this, 3);
        mCallback136 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        mCallback133 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback134 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last, after every view and callback field is assigned, so the first
        // executeBindings finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the setup flag. It makes the next pass attach the listeners and, because
                // it is part of the masks 0x19, 0x1a and 0x1c, also read every LiveData value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flags still waiting from setViewModel or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 marks the view model itself. Each of the three read masks includes it, so a
            // new view model re-reads all three LiveData fields and registers the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the ones given to updateLiveDataRegistration in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilePaths((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelContentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilePaths(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelFilePaths, int fieldId) {
        // Same rule as for content, with flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentCount, int fieldId) {
        // Same rule as for content, with flag 0x4.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        java.util.List<java.lang.String> viewModelFilePathsGetValue = null;
        cn.talrira.emp.more.viewmodel.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelContentCountGetValueToString = null;
        java.lang.Integer viewModelContentCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentCount = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelFilePaths = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

        // 0x1f covers all five flags; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 means content (0x1), the view model (0x8) or setup (0x10). For example,
                // after setViewModel only 0x8 is set, so this block and the two below all run, but
                // the listener block under 0x10 does not.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.content
                        viewModelContent = (viewModel != null) ? viewModel.content : null;
                    // Ties local field 0 to the current content LiveData so that its changes reach
                    // onChangeViewModelContent; a missing view model or LiveData leaves the value
                    // null.
                    updateLiveDataRegistration(0, viewModelContent);
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = (viewModelContent != null) ? viewModelContent.getValue() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.filePaths
                        viewModelFilePaths = (viewModel != null) ? viewModel.filePaths : null;
                    updateLiveDataRegistration(1, viewModelFilePaths);
                    // read viewModel.filePaths.getValue()
                    viewModelFilePathsGetValue = (viewModelFilePaths != null) ? viewModelFilePaths.getValue() : null;
                }
                // 0x1c pairs contentCount (0x4) with the view-model and setup flags. A count of 12
                // becomes the text "12", and a null count stays null instead of becoming the
                // string "null".
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.contentCount
                        viewModelContentCount = (viewModel != null) ? viewModel.contentCount : null;
                    updateLiveDataRegistration(2, viewModelContentCount);
                    // read viewModel.contentCount.getValue()
                    viewModelContentCountGetValue = (viewModelContentCount != null) ? viewModelContentCount.getValue() : null;


                    // read viewModel.contentCount.getValue().toString()
                    viewModelContentCountGetValueToString = (viewModelContentCountGetValue) != null ? String.valueOf(viewModelContentCountGetValue) : null;
                }
        }
        // Listeners and the text watcher are attached only on the setup pass. The callbacks read
        // mViewModel when they fire, so they need not be reattached when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback133);
            this.mboundView2.setOnClickListener(mCallback134);
            // Only after-text-changed is hooked: mCallback135 forwards the Editable to the view
            // model, and the inverse listener stores the text in content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback135, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentCountGetValueToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Rebuilds the attachment container from the path list and passes the view model
            // along. This runs whenever filePaths, the view model or the setup flag is dirty, and
            // it gets a null list when either source is missing.
            cn.talrira.emp.more.bindingadapter.FlexboxLayoutAdapter.setCreateAttachmentView(this.mboundView5, viewModelFilePathsGetValue, viewModel);
        }
    }
    /**
     * sourceId is not checked because source 3 is the only after-text callback; with no view model
     * the event is ignored.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.FeedbackViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.afterTextChange(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.FeedbackViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source ids match the constructor: 1 is the back container, 2 the submit button and 4
        // the image view. With no view model, each click is dropped.
        switch(sourceId) {
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddImageClick();
                }
                return;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                return;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClick();
                }
                return;
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.filePaths
        flag 2 (0x4L): viewModel.contentCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
