/*
 * Connects the frag_signature views to a SignatureViewModel in both directions. The constructor
 * casts the five mapped views, creates the click and after-text callbacks, and marks everything
 * dirty. executeBindings then reads viewModel.content and viewModel.contentCount, subscribes to
 * both LiveData objects and writes them into the edit text and the count text view. User edits
 * flow back through the inverse listener into content.setValue. Clicks on the two clickable views
 * and text changes are routed by source id to onBackClick, onSaveClick and afterTextChange. All
 * coordination goes through mDirtyFlags, a bit set guarded by synchronizing on this.
 */
package cn.talrira.emp.more.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.AfterTextChanged;
import cn.talrira.emp.more.generated.callback.OnClickListener;
import cn.talrira.emp.more.viewmodel.SignatureViewModel;
import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpEditText;
import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.flexbox.FlexboxLayout;

public class FragSignatureBindingImpl extends FragSignatureBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and needs no views by id
        // beyond the tagged ones.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    @NonNull
    private final FlexboxLayout mboundView1;
    @NonNull
    private final EmpButton mboundView2;
    @NonNull
    private final EmpEditText mboundView3;
    @NonNull
    private final EmpTextView mboundView4;
    // variables
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback83;
    @Nullable
    private final View.OnClickListener mCallback81;
    @Nullable
    private final View.OnClickListener mCallback82;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes and copies its text back into viewModel.content, doing
        // nothing if the view model or its content is null. Setting content marks flag 0, so
        // executeBindings passes the same text back to TextViewBindingAdapter.setText, which
        // leaves unchanged text alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.content.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            SignatureViewModel viewModel = mViewModel;
            // viewModel.content
            MutableLiveData<String> viewModelContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread and throws otherwise.
                    viewModelContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of the layout into an array in tag order, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for viewModel.content and slot 1 for
        // viewModel.contentCount, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // The tags used only for mapping are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EmpEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback83 = new AfterTextChanged(this, 3);
        // Source ids 1 and 2 mark the two click callbacks and 3 the text callback; the
        // _internalCallback methods switch on them.
        mCallback81 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which has no data source. It selects the one-time listener setup,
                // and because it sits inside masks 0xd and 0xe it also refreshes both text views.
                // Example: 0x8 & 0xd = 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings has not
            // consumed the flags yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false so the caller knows
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a SignatureViewModel.
            setViewModel((SignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignatureViewModel ViewModel) {
        // The callbacks read mViewModel when they fire, so they pick up a new model without being
        // registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks 0xd and 0xe, so a new view model refreshes both text
            // views and re-subscribes both LiveData slots, but does not redo the 0x8 listener
            // setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result means a flag
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        // LiveData changes arrive with BR._all, which marks flag 0 (0x1); any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentCount(MutableLiveData<Integer> ViewModelContentCount, int fieldId) {
        // Marks flag 1 (0x2), so only the count view branch runs for this change.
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
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and get their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGetValue = null;
        SignatureViewModel viewModel = mViewModel;
        String viewModelContentCountGetValueToString = null;
        MutableLiveData<String> viewModelContent = null;
        MutableLiveData<Integer> viewModelContentCount = null;
        Integer viewModelContentCountGetValue = null;

        // 0xf covers all four flags; no reads happen when none is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 and 3: content changed, model replaced, or full refresh. Example:
            // after setViewModel alone, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so this branch
            // runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registering even a null value drops the observer from the previous content
                // LiveData.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            // 0xe is flags 1, 2 and 3, the same cases for the count.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentCount
                    viewModelContentCount = viewModel.contentCount;
                }
                updateLiveDataRegistration(1, viewModelContentCount);


                if (viewModelContentCount != null) {
                    // read viewModel.contentCount.getValue()
                    viewModelContentCountGetValue = viewModelContentCount.getValue();
                }

                // A null count leaves the string null, so the count view is given null text.
                if (viewModelContentCountGetValue != null) {
                    // read viewModel.contentCount.getValue().toString()
                    viewModelContentCountGetValueToString = viewModelContentCountGetValue.toString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Flag 3 is set only by invalidateAll, so the listeners are attached on the first pass
            // and again after any later invalidateAll.
            this.mboundView1.setOnClickListener(mCallback81);
            this.mboundView2.setOnClickListener(mCallback82);
            // After each edit, mCallback83 forwards to viewModel.afterTextChange while the inverse
            // listener writes the text into content.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)mCallback83, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null content value is passed to setText as it is.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelContentCountGetValueToString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SignatureViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the Editable itself, not a String copy of its text.
            viewModel.afterTextChange(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 is mboundView1 and id 2 is the mboundView2 button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignatureViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SignatureViewModel viewModel = mViewModel;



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
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.contentCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
