/*
 * Keeps the privacy settings detail screen in step with PrivacySettingsDetailViewModel. It shows
 * or hides two check icons from the isOnlyChecked and isBothChecked LiveData, tints both icons
 * with ThemeManager.themeColorPrimary, and sends taps on three rows to onBackClick, onOnlyClick
 * and onBothClick. setViewModel, invalidateAll and onFieldChange record changes as bits in
 * mDirtyFlags. executeBindings then takes and clears those bits and reapplies only the views tied
 * to them. Bit 0x1 means isBothChecked changed, 0x2 isOnlyChecked, 0x4 a new view model, and 0x8 a
 * full refresh.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * Implements the Listener of cn.talrira.emp.more.generated.callback.OnClickListener, so the
 * listeners built in the constructor are paired with _internalCallbackOnClick.
 */
public class FragmentPrivacySettingsDetailBindingImpl extends FragmentPrivacySettingsDetailBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are mapped; all six views come from the
        // bindings array by index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Source ids are mCallback53 = 1, mCallback54 = 2 and mCallback55 = 3, matching the case
     * labels in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    // direct field values
    /**
     * mDirtyFlags
     * Bitmask of pending rebinds; guarded by synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the six views of the inflated root into an array by index, then hands it to the private
     * constructor.
     */
    public FragmentPrivacySettingsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacySettingsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for isBothChecked and slot 1 for
        // isOnlyChecked, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // The tag on each bound view was only needed to find it while mapping, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback54 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback55 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback53 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with bit 0x8. Masks 0xd and 0xe both contain 0x8, so the first
        // pass attaches listeners, reads the tint and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. Nothing is lost,
                // because 0x8 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded but executeBindings has not yet taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both masks 0xd and 0xe. The next pass therefore re-reads both
            // LiveData fields from the new model and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isBothChecked and 1
        // for isOnlyChecked. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBothChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnlyChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBothChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBothChecked, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all. Only then is the bit set, and true
        // is returned so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOnlyChecked, int fieldId) {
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
            // Takes the pending bits and clears them under the lock. A change arriving during the
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel viewModel = mViewModel;
        // This local receives ThemeManager.themeColorPrimary below and is used only for the two
        // icon tints.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothCheckedInt0CnTalriraEmpMvvmConfigThemeManagerThemeColorPrimary = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBothChecked = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothCheckedInt0INT8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyCheckedInt0INT8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOnlyChecked = null;

        // Runs on bit 0x1, 0x4 or 0x8. For example, setViewModel leaves 0x4, and 0x4 & 0xd is 0x4,
        // so isBothChecked is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model, null LiveData or null value, safeUnbox yields false. The icon
                // then gets visibility 8 (View.GONE); true gives 0 (View.VISIBLE).
                if (viewModel != null) {
                    // read viewModel.isBothChecked
                    viewModelIsBothChecked = viewModel.isBothChecked;
                }
                // Moves slot 0 observation to the current LiveData, or drops it when the model or
                // its field is null.
                updateLiveDataRegistration(0, viewModelIsBothChecked);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBothChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBothChecked != null ? viewModelIsBothChecked.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBothChecked.getValue()) ? 0 : 8
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothCheckedInt0INT8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothChecked) ? (0) : (8));
        }
        // Same steps for isOnlyChecked in slot 1, on bit 0x2, 0x4 or 0x8. A lone isBothChecked
        // change (0x1) skips this block, since 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOnlyChecked
                    viewModelIsOnlyChecked = viewModel.isOnlyChecked;
                }
                updateLiveDataRegistration(1, viewModelIsOnlyChecked);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnlyChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnlyChecked != null ? viewModelIsOnlyChecked.getValue() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnlyChecked.getValue()) ? 0 : 8
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyCheckedInt0INT8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyChecked) ? (0) : (8));
        }
        // The theme colour is read only on a full refresh, so a later change to
        // ThemeManager.themeColorPrimary reaches the icons after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {



                // read cn.talrira.emp.mvvm.config.ThemeManager.themeColorPrimary
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothCheckedInt0CnTalriraEmpMvvmConfigThemeManagerThemeColorPrimary = ThemeManager.themeColorPrimary;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached once per full refresh. They don't hold the view model, which
            // is read only when a tap happens.
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView2.setOnClickListener(mCallback54);
            this.mboundView4.setOnClickListener(mCallback55);
            // setImageTintList exists from API 21, so on older builds the icons keep their own
            // colour.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothCheckedInt0CnTalriraEmpMvvmConfigThemeManagerThemeColorPrimary));
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothCheckedInt0CnTalriraEmpMvvmConfigThemeManagerThemeColorPrimary));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Trace: isOnlyChecked posts false and onFieldChange sets 0x2. Since 0x2 & 0xe is
            // nonzero, mboundView3 gets visibility 8. mboundView5 is untouched, because 0x2 & 0xd
            // is 0.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnlyCheckedInt0INT8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBothCheckedInt0INT8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1 (back), 2 from mboundView2 (only) and 3 from
        // mboundView4 (both). Each case reads mViewModel once into a local and ignores the tap
        // when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOnlyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBothClick();
                }
                break;
            }
        }
    }
}
