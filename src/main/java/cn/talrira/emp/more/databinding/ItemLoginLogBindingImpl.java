/*
 * Fills one login-log list row. It reads a view model's loginLog LiveData, which holds a JSON
 * object, and sends that object's "modelName" entry as the title and a "loginedDate  productName"
 * line as the detail into an included two-row layout, along with the view model's onItemClick
 * command. Pending work is kept as bits in mDirtyFlags: 0x1 means the loginLog value changed, 0x2
 * means the view model was replaced, and 0x4 means a full refresh. Setters and change callbacks
 * set these bits, and executeBindings reads and clears them under the object's lock. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the included row binding.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.mvvm.R;

public class ItemLoginLogBindingImpl extends ItemLoginLogBinding  {

    /**
     * The include table has 2 slots, the same count given to mapBindings; the layout at root slot
     * 0 includes one two-row layout, and its binding lands in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"emp_include_item_two_row"},
            new int[] {1},
            new int[] {R.layout.emp_include_item_two_row});
        // No view in this layout is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView01;
    /**
     * This field holds the included row's binding, taken from slot 1, while mboundView01 is the
     * root FlexboxLayout from slot 0.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.databinding.EmpIncludeItemTwoRowBinding mboundView0;

    public ItemLoginLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoginLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only loginLog, which executeBindings
        // registers under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (cn.talrira.emp.mvvm.databinding.EmpIncludeItemTwoRowBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the field's starting all-ones value, or any
                // older bits, with 0x4. That bit falls inside both masks used later (0x7 and 0x6),
                // so every output is recomputed.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views refresh on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means changes not yet applied; otherwise the answer depends on the
            // included binding alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.LoginLogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.LoginLogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the 0x7 and the 0x6 masks, so replacing the view model
            // refreshes the title, the detail and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only id registered, through updateLiveDataRegistration for loginLog; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginLog((androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginLog(androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> ViewModelLoginLog, int fieldId) {
        // Only a BR._all notice, meaning the whole LiveData value changed, marks bit 0x1 and
        // returns true to report the change as relevant.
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
        // Copying and clearing the mask in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginLogGetModelNameViewModelLoginLogGetLoginedDate = null;
        java.lang.Object viewModelLoginLogGetProductName = null;
        java.lang.Object viewModelLoginLogGetModelName = null;
        java.lang.Object viewModelLoginLogGetLoginedDate = null;
        com.alibaba.fastjson.JSONObject viewModelLoginLogGetValue = null;
        cn.talrira.emp.mvvm.command.BindingCommand viewModelOnItemClick = null;
        androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelLoginLog_ = null;
        cn.talrira.emp.more.viewmodel.LoginLogItemViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelLoginLogGetProductName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.loginLog != null
                    boolean viewModelLoginLogJavaLangObjectNull = false;
                    // read viewModel.loginLog
                    androidx.lifecycle.MutableLiveData<com.alibaba.fastjson.JSONObject> viewModelLoginLog_1 = null;
                    // read viewModel.loginLog.getValue()
                    com.alibaba.fastjson.JSONObject viewModelLoginLogGetValue1 = null;
                    // read viewModel.onItemClick
                    cn.talrira.emp.mvvm.command.BindingCommand viewModelOnItemClick1 = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // The click command is read only under mask 0x6. With dirty flags 0x1 (a
                        // loginLog change alone), 0x1 & 0x6 is 0, so the command stays null, the
                        // setter below is skipped, and the row keeps its old command.
                        if ((dirtyFlags & 0x6L) != 0) {
                            viewModelOnItemClick1 = viewModel.onItemClick;
                        }
                        viewModelLoginLog_1 = viewModel.loginLog;
                    }
                    viewModelOnItemClick = viewModelOnItemClick1;
                    viewModelLoginLog_ = viewModelLoginLog_1;
                    // observe viewModel.loginLog, or drop the observer when it is gone
                    updateLiveDataRegistration(0, viewModelLoginLog_);

                    // When there is no view model or no loginLog, the JSON value stays null.
                    viewModelLoginLogJavaLangObjectNull = (viewModelLoginLog_1) != (null);
                    if (viewModelLoginLogJavaLangObjectNull) {
                        viewModelLoginLogGetValue1 = viewModelLoginLog_1.getValue();
                        viewModelLoginLogGetValue = viewModelLoginLogGetValue1;
                    }
                    if((dirtyFlags & 0x7L) != 0) {

                        // With a null JSON object or missing keys the reads stay null, and string
                        // concatenation turns them into text. For example, loginedDate "a" with
                        // productName "b" gives "a  b", while an empty object gives "null  null".
                        if (viewModelLoginLogGetValue != null) {
                            // read viewModel.loginLog.getValue().get("modelName")
                            viewModelLoginLogGetModelName = viewModelLoginLogGetValue.get("modelName");
                            // read viewModel.loginLog.getValue().get("productName")
                            viewModelLoginLogGetProductName = viewModelLoginLogGetValue.get("productName");
                            // read viewModel.loginLog.getValue().get("loginedDate")
                            viewModelLoginLogGetLoginedDate = viewModelLoginLogGetValue.get("loginedDate");
                        }


                        // read String.valueOf(viewModelLoginLogGetProductName)
                        stringValueOfViewModelLoginLogGetProductName = java.lang.String.valueOf(viewModelLoginLogGetProductName);
                        // read (viewModel.loginLog.getValue().get("loginedDate")) + ("  ")
                        viewModelLoginLogGetModelNameViewModelLoginLogGetLoginedDate = (viewModelLoginLogGetLoginedDate) + ("  ");
                        // read ((viewModel.loginLog.getValue().get("loginedDate")) + ("  ")) + (String.valueOf(viewModelLoginLogGetProductName))
                        viewModelLoginLogGetModelNameViewModelLoginLogGetLoginedDate = (viewModelLoginLogGetModelNameViewModelLoginLogGetLoginedDate) + (stringValueOfViewModelLoginLogGetProductName);
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The modelName value is cast to String, so it must be a String or absent; when
            // absent, the title is set to null.
            this.mboundView0.setTitle((java.lang.String) viewModelLoginLogGetModelName);
            this.mboundView0.setDetail(viewModelLoginLogGetModelNameViewModelLoginLogGetLoginedDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnItemClick(viewModelOnItemClick);
        }
        // Runs the included binding's pending work right after its setters, so the row updates in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginLog
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
