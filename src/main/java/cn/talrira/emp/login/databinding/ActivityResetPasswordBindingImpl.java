/*
 * Keeps the reset-password screen in step with ResetPasswordViewModel. The two EditTexts are bound
 * both ways to the password and confirmPassword LiveData, the button's enabled state follows
 * isDoneEnabled, and the clicks on the title text and the button go to onBackClick and
 * onDoneClick. The state is one long of dirty bits. Bits 0–2 mark the three LiveData fields, 0x8
 * marks a new view model and 0x10 marks a full refresh. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits, then
 * touches only the views whose mask intersects them.
 */
package cn.talrira.emp.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.viewmodel.ResetPasswordViewModel;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements cn.talrira.emp.login.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the views only through their binding tags, with no
     * included layouts or separately listed ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Works the same way for the confirm field, writing into viewModel.confirmPassword.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.confirmPassword != null) {
                viewModel.confirmPassword.setValue(callbackArg_0);
            }
        }
    };

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the bindings array, so index 0 is the root layout and indices 1–4
        // are the bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: slot 0 is password, slot 1 is confirmPassword and slot
        // 2 is isDoneEnabled. These slot numbers are the bit positions that onFieldChange sets.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once the view is captured. The root is handled separately by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.talrira.emp.login.generated.callback.OnClickListener(this, 2);
        // The first rebind therefore runs with the full-refresh bit set, which attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, so earlier bits are dropped. Nothing is lost,
                // because every mask in executeBindings contains 0x10, so this one bit refreshes
                // all views and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves the binding unchanged and
        // reports false.
        if (BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every value mask includes 0x8, so a new model re-registers all three LiveData
            // observers and re-reads their values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with BR._all, and any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // For example, a change to confirmPassword arrives on slot 1, sets bit 0x2, and
            // returns true so that a rebind is scheduled.
            mDirtyFlags |= 1L << localFieldId;
        }
        return localFieldId >= 0 && localFieldId <= 2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPassword = null;
        MutableLiveData<String> viewModelConfirmPassword = null;
        MediatorLiveData<Boolean> viewModelIsDoneEnabled = null;
        String viewModelPasswordGetValue = null;
        String viewModelConfirmPasswordGetValue = null;
        boolean viewModelIsDoneEnabledGetValue = false;

        // If any bit is set, all three LiveData are re-read. With no model, the locals stay null,
        // and the views receive null text and a disabled button.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
                viewModelConfirmPassword = viewModel.confirmPassword;
                viewModelIsDoneEnabled = viewModel.isDoneEnabled;
            }
            // Registering null drops the observer of the previous model, so a replaced model stops
            // triggering updates.
            updateLiveDataRegistration(0, viewModelPassword);
            updateLiveDataRegistration(1, viewModelConfirmPassword);
            updateLiveDataRegistration(2, viewModelIsDoneEnabled);
            if (viewModelPassword != null) {
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
            if (viewModelConfirmPassword != null) {
                viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
            }
            if (viewModelIsDoneEnabled != null) {
                // safeUnbox turns a null value into false, which keeps the button disabled until
                // the model supplies true.
                viewModelIsDoneEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneEnabled.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached only during a full refresh, because re-attaching the same
            // objects on every change would gain nothing.
            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The mask 0x19 combines the password, viewModel and refresh bits. A change to
            // confirmPassword alone (0x2) misses it, so typing in one field never rewrites the
            // other.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The mask 0x1c combines isDoneEnabled (0x4) with the viewModel and refresh bits.
            this.mboundView4.setEnabled(viewModelIsDoneEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks made before a model is set are silently ignored.
        ResetPasswordViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onBackClick();
                break;
            }
            case 2: {
                viewModel.onDoneClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.isDoneEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
