/*
 * Keeps the views of one theme entry in step with a ThemeInfoViewModel: its icon and name, a click
 * handler, and a check mark tinted with the theme's primary color. Changes are tracked as bits in
 * mDirtyFlags. setViewModel, invalidateAll and the three LiveData slots reached through
 * onFieldChange set those bits. executeBindings then takes and clears the bits and reapplies only
 * the views they affect. The check mark shows only when the color type is network and this entry's
 * theme id matches the one in the nested view model. A click listener built with this object is
 * set on the inner layout, and _internalCallbackOnClick calls onThemeClick.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewThemeInfoBindingImpl extends ViewThemeInfoBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because mapBindings here needs no included layouts and no id-to-index map.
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
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    /**
     * Shows the theme icon, with a corner radius of 3.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    /**
     * Shows the theme name.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    /**
     * The check mark; executeBindings sets its tint and its visibility.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback130;

    public ViewThemeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapBindings collects into the bindings array, at indexes 0
        // to 4, matching the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewThemeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0, 1 and 2, which updateLiveDataRegistration uses for
        // the three LiveData sources observed in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Starts from the all-bindings flag, so the first executeBindings pass sets the click
        // listener, corner radius and tint, which are applied only under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every check in
                // executeBindings (0x10, 0x1a, 0x1f) includes that bit, so every view is
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x8 left by setViewModel, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, so the caller
        // knows the value was not applied here. The cast throws ClassCastException for an object
        // of another type.
        if (cn.talrira.emp.more.BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.ThemeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.ThemeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both 0x1f and 0x1a, so the next pass rereads the icon, the name and
            // the check-mark state from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.talrira.emp.more.BR.viewModel);
        // Called after the flag is set under the lock, so the scheduled pass sees 0x8.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration indexes: 0 is
        // viewModel.viewModel.themeInfo, 1 is viewModel.themeInfo, 2 is
        // viewModel.viewModel.themeColorType. An unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelThemeInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelThemeInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelViewModelThemeColorType((androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeColorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelThemeInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo> ViewModelViewModelThemeInfo, int fieldId) {
        // Only a change reported with the _all field id counts; any other field id returns false
        // and leaves the flags alone. The two handlers below follow the same rule.
        if (fieldId == cn.talrira.emp.more.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo> ViewModelThemeInfo, int fieldId) {
        if (fieldId == cn.talrira.emp.more.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelThemeColorType(androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeColorType> ViewModelViewModelThemeColorType, int fieldId) {
        if (fieldId == cn.talrira.emp.more.BR._all) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.ThemeInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelThemeInfoIcon = null;
        cn.talrira.emp.more.viewmodel.ThemeViewModel viewModelViewModel = null;
        cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo viewModelThemeInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo> viewModelThemeInfo = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeColorType> viewModelViewModelThemeColorType = null;
        java.lang.String viewModelThemeInfoName = null;
        boolean themeColorTypeIsNetwork = false;
        boolean themeInfoIdEquals = false;
        int themeCheckVisibility = 0;
        int colorThemeColorPrimary = 0;

        // ThemeManager.themeColorPrimary is read only on a full invalidation, so a later change to
        // that static value takes effect only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // read ThemeManager.themeColorPrimary
            colorThemeColorPrimary = cn.talrira.emp.mvvm.config.ThemeManager.themeColorPrimary;
        }
        // 0x1f covers the four source bits plus 0x10, so any change re-derives the color type and,
        // from it, the check-mark visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.viewModel;
                }


                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.themeColorType
                    viewModelViewModelThemeColorType = viewModelViewModel.themeColorType;
                }

            // Registering slot 2 on every pass moves the observer to whatever LiveData the current
            // nested model holds.
            updateLiveDataRegistration(2, viewModelViewModelThemeColorType);


            // read viewModel.viewModel.themeColorType.getValue() == ThemeColorType.network
            themeColorTypeIsNetwork = (viewModelViewModelThemeColorType != null ? viewModelViewModelThemeColorType.getValue() : null) == cn.talrira.emp.mvvm.config.ThemeManager.ThemeColorType.network;
            // A null LiveData or a null value compares unequal to network, so a missing nested
            // model counts as not network.
            if(themeColorTypeIsNetwork) {
                    // The 0x20 and 0x40 bits live only in this local copy. 0x40 gates the id
                    // comparison below and never reaches mDirtyFlags.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // 0x1a is viewModel.themeInfo, viewModel or all. A change only to the nested themeInfo
            // or to the color type skips rereading the icon and name: for flags 0x4, 0x4 & 0x1a =
            // 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeInfo
                        viewModelThemeInfo = viewModel.themeInfo;
                    }
                updateLiveDataRegistration(1, viewModelThemeInfo);


                    if (viewModelThemeInfo != null) {
                        // read viewModel.themeInfo.getValue()
                        viewModelThemeInfoGetValue = viewModelThemeInfo.getValue();
                    }


                    // A null themeInfo value leaves the icon and the name null, and those nulls
                    // are passed to the image and text views.
                    if (viewModelThemeInfoGetValue != null) {
                        // read viewModel.themeInfo.getValue().icon
                        viewModelThemeInfoIcon = viewModelThemeInfoGetValue.icon;
                        // read viewModel.themeInfo.getValue().name
                        viewModelThemeInfoName = viewModelThemeInfoGetValue.name;
                    }
            }
        }
        // Runs only when the color type is network, so the nested themeInfo in slot 0 is
        // registered only in that state.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo> viewModelViewModelThemeInfo = null;
            cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo viewModelViewModelThemeInfoGetValue = null;
            java.lang.String viewModelViewModelThemeInfoGetValueId = null;
            java.lang.String viewModelThemeInfoGetValueId = null;

                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.themeInfo
                    viewModelViewModelThemeInfo = viewModelViewModel.themeInfo;
                }
            updateLiveDataRegistration(0, viewModelViewModelThemeInfo);


                if (viewModel != null) {
                    // read viewModel.themeInfo
                    viewModelThemeInfo = viewModel.themeInfo;
                }
            // Slot 1 is registered here as well. With flags such as 0x1 or 0x4 the 0x1a block was
            // skipped, and viewModelThemeInfo would otherwise not be read.
            updateLiveDataRegistration(1, viewModelThemeInfo);


            if (viewModelViewModelThemeInfo != null) {
                // read viewModel.viewModel.themeInfo.getValue()
                viewModelViewModelThemeInfoGetValue = viewModelViewModelThemeInfo.getValue();
            }
            if (viewModelThemeInfo != null) {
                // read viewModel.themeInfo.getValue()
                viewModelThemeInfoGetValue = viewModelThemeInfo.getValue();
            }


            if (viewModelViewModelThemeInfoGetValue != null) {
                // read viewModel.viewModel.themeInfo.getValue().id
                viewModelViewModelThemeInfoGetValueId = viewModelViewModelThemeInfoGetValue.id;
            }
            if (viewModelThemeInfoGetValue != null) {
                // read viewModel.themeInfo.getValue().id
                viewModelThemeInfoGetValueId = viewModelThemeInfoGetValue.id;
            }


            // read viewModel.themeInfo.getValue().id.equals(viewModel.viewModel.themeInfo.getValue().id)
            if (viewModelThemeInfoGetValueId != null) {
                // A null id on this entry leaves the result false, and a null nested id compares
                // unequal. Example: ids "a" and "a" give true; "a" and null give false.
                themeInfoIdEquals = viewModelThemeInfoGetValueId.equals(viewModelViewModelThemeInfoGetValueId);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // the check mark only shows for the current theme while the color type is network
            if (!themeColorTypeIsNetwork) {
                themeInfoIdEquals = false;
            }
            // The 0x80 and 0x100 bits, like 0x20 and 0x40, stay in the local copy only.
            if(themeInfoIdEquals) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // Example: color type network with both ids "a" gives VISIBLE; any other color type
            // gives GONE whatever the ids are.
            themeCheckVisibility = themeInfoIdEquals ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener, the corner radius and the tint are set only on a full invalidation,
            // since none of them reads the view model.
            this.mboundView1.setOnClickListener(mCallback130);
            cn.talrira.emp.mvvm.bindingadapter.EmpImageViewAdapter.setCornerRadius(this.mboundView2, 3);
            // setImageTintList exists only from API 21, so builds below that skip the tint.
            if (getBuildSdkInt() >= 21) {

                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorThemeColorPrimary));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs with a null icon and name when the model or its themeInfo value is null.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, viewModelThemeInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelThemeInfoName);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.mboundView4.setVisibility(themeCheckVisibility);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.ThemeInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no model is set, the click is dropped. sourceId is not checked, because only one
        // click listener is built in this binding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callback
            viewModel.onThemeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.viewModel.themeInfo
        0x2L: viewModel.themeInfo
        0x4L: viewModel.viewModel.themeColorType
        0x8L: viewModel
        0x10L: all bindings
        0x20L / 0x40L: themeColorType is not network / is network
        0x80L / 0x100L: theme ids differ / are equal
    */
}
