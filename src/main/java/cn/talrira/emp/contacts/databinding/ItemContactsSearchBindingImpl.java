/*
 * Binds the search row to a ContactsSearchItemViewModel. The layout's three views are captured
 * once, theme colors are applied on a full rebind, and a click on the edit text is forwarded to
 * the model's onSearchClick. No LiveData is observed, so the only dirty bits are 0x1 from
 * setViewModel and 0x2 from invalidateAll, and only 0x2 changes any view.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

import com.google.android.flexbox.FlexboxLayout;

public class ItemContactsSearchBindingImpl extends ItemContactsSearchBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id-only entry, so mapBindings collects just the three bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    @NonNull
    private final FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ItemContactsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass applies the theme and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.ContactsSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.ContactsSearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 isn't tested in executeBindings, so a new model changes no view; the click
            // callback still uses it because it reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeManagerNavBarColor = 0;
        cn.talrira.emp.contacts.viewmodel.ContactsSearchItemViewModel viewModel = mViewModel;

        // ThemeManager.navBarColor is a static value read only on a full rebind (0x2), so a later
        // theme change reaches this row only through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // read ThemeManager.navBarColor
            themeManagerNavBarColor = ThemeManager.navBarColor;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            ViewAdapter.setBackgroundColorInt(this.mboundView0, Integer.valueOf(themeManagerNavBarColor), null);
            // The row background comes from the theme color and the search field's background from
            // ThemeManager's resource id; the listener is attached in the same full-rebind pass.
            this.mboundView1.setBackgroundResource(ThemeManager.getEdittextSearchResId());
            this.mboundView2.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.contacts.viewmodel.ContactsSearchItemViewModel viewModel = mViewModel;



        // Copying mViewModel into a local keeps the null check and the call on one object; with no
        // model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSearchClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
