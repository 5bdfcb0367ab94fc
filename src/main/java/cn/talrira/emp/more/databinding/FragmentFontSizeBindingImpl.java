/*
 * Binds a font-size settings screen to a FontSizeViewModel. Six rows forward clicks to the view
 * model, five image markers show which font size is selected, and two rows are shown or hidden
 * from integer LiveData values. Changes reach the views through one dirty-bit word: setters and
 * LiveData observers set bits under a lock and request a rebind. executeBindings then snapshots
 * and clears the bits and updates only the views whose bits were set. Click listeners and marker
 * tints are applied only on a full invalidation (bit 0x10).
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;

/**
 * Also receives clicks from the six callback listeners. Each listener carries a source id from 1
 * to 6, and _internalCallbackOnClick dispatches on that id.
 */
public class FragmentFontSizeBindingImpl extends FragmentFontSizeBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings uses no included layouts and no id-only views. Every bound
     * view is reached through the twelve-slot bindings array.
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
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView11;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Listener field numbers are a running counter, not row numbers. mCallback92 to mCallback97
     * carry source ids 1 to 6 and are attached to rows 1, 2, 4, 6, 8 and 10 in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings returns a 12-slot array indexed the way the mboundView fields below expect. A
     * slot left null would make the matching setTag call throw.
     */
    public FragmentFontSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields. These are the LiveData slots 0, 1 and 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view, so a later lookup by view finds this instance.
        setRootTag(root);
        // listeners
        mCallback96 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 5);
        mCallback94 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback92 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback97 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 6);
        mCallback95 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        mCallback93 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Must come last. invalidateAll schedules the first executeBindings, which reads every
        // view and listener field assigned above.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, but every update mask in executeBindings includes 0x10. A full pass
     * therefore recomputes all values, re-registers all three LiveData slots, and reapplies
     * listeners and tints. Assigning instead of OR-ing drops any pending bits, which the full pass
     * covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any setter, observer or invalidateAll sets a bit until
     * executeBindings clears the word under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and stores nothing. A non-null value
     * that is not a FontSizeViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.FontSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every LiveData mask (0x19, 0x1a, 0x1c), so the next pass reads all three
     * fields from the new view model and moves the observers to its LiveData. Bit 0x10 stays
     * clear, so listeners and tints are not reapplied. With a null view model, rows 2 and 4 unbox
     * to 0 (View.VISIBLE) and all five markers become GONE.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.FontSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 small-visible, 1
     * with-system, 2 font size type. A return of true means a dirty bit was set and a rebind
     * should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontSettingSmallVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFontSettingWithSystem((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFontSizeType((androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.FontSizeDao.FontSizeType>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; any other id returns false. Bit 0x1 appears
     * only in mask 0x19, so only row 4's visibility is recomputed.
     */
    private boolean onChangeViewModelFontSettingSmallVisible(androidx.lifecycle.MutableLiveData<Integer> ViewModelFontSettingSmallVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x1a, so only row 2's visibility is recomputed.
     */
    private boolean onChangeViewModelFontSettingWithSystem(androidx.lifecycle.MutableLiveData<Integer> ViewModelFontSettingWithSystem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x1c, so only the five marker visibilities are recomputed.
     */
    private boolean onChangeViewModelFontSizeType(androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.FontSizeDao.FontSizeType> ViewModelFontSizeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock. A change arriving while views update sets a
     * fresh bit for another pass instead of being lost. For example, a fontSizeType change alone
     * gives 0x4. That passes 0x1f and 0x1c but not 0x19, 0x1a or 0x10, so only the five markers
     * are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFontSettingSmallVisibleViewVISIBLEViewGONE = 0;
        int viewModelFontSettingWithSystemViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelFontSettingSmallVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelFontSettingSmallVisible = null;
        int android2EmpThemeManagerThemeColorPrimary = 0;
        int viewModelFontSizeTypeFollowViewVISIBLEViewGONE = 0;
        int viewModelFontSizeTypeBigViewVISIBLEViewGONE = 0;
        cn.talrira.emp.more.dao.FontSizeDao.FontSizeType viewModelFontSizeTypeGetValue = null;
        boolean viewModelFontSizeTypeFollow = false;
        int viewModelFontSizeTypeSmallViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<Integer> viewModelFontSettingWithSystem = null;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.FontSizeDao.FontSizeType> viewModelFontSizeType = null;
        int viewModelFontSizeTypeBiggerViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelFontSettingWithSystemGetValue = null;
        boolean viewModelFontSizeTypeBigger = false;
        boolean viewModelFontSizeTypeSmall = false;
        boolean viewModelFontSizeTypeStandard = false;
        // Read once into a local, so every block of this pass sees the same view model even if
        // setViewModel runs meanwhile.
        cn.talrira.emp.more.viewmodel.FontSizeViewModel viewModel = mViewModel;
        int viewModelFontSizeTypeStandardViewVISIBLEViewGONE = 0;
        boolean viewModelFontSizeTypeBig = false;

        // 0x1f is the union of the three LiveData masks, letting all three nested checks be
        // skipped at once.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontSettingSmallVisible
                        viewModelFontSettingSmallVisible = viewModel.fontSettingSmallVisible;
                    }
                    // Slot 0 is re-registered on every pass through this block, so after
                    // setViewModel the observer follows the new view model's LiveData.
                    updateLiveDataRegistration(0, viewModelFontSettingSmallVisible);


                    // The Integer is used directly as a visibility constant. A null view model or
                    // null value unboxes to 0, which equals View.VISIBLE, so row 4 stays shown.
                    if (viewModelFontSettingSmallVisible != null) {
                        // read viewModel.fontSettingSmallVisible.getValue()
                        viewModelFontSettingSmallVisibleGetValue = viewModelFontSettingSmallVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fontSettingSmallVisible.getValue())
                    viewModelFontSettingSmallVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFontSettingSmallVisibleGetValue);
            }
            // Same steps for slot 1, whose value becomes row 2's visibility; a null value again
            // gives 0, View.VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontSettingWithSystem
                        viewModelFontSettingWithSystem = viewModel.fontSettingWithSystem;
                    }
                    updateLiveDataRegistration(1, viewModelFontSettingWithSystem);


                    if (viewModelFontSettingWithSystem != null) {
                        // read viewModel.fontSettingWithSystem.getValue()
                        viewModelFontSettingWithSystemGetValue = viewModelFontSettingWithSystem.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fontSettingWithSystem.getValue())
                    viewModelFontSettingWithSystemViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFontSettingWithSystemGetValue);
            }
            // Slot 2 holds the selected FontSizeType. Each marker is VISIBLE only when the value
            // is that exact constant, compared with ==. A null value or null view model matches
            // none, so all five markers become GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontSizeType
                        viewModelFontSizeType = viewModel.fontSizeType;
                    }
                    updateLiveDataRegistration(2, viewModelFontSizeType);


                    if (viewModelFontSizeType != null) {
                        // read viewModel.fontSizeType.getValue()
                        viewModelFontSizeTypeGetValue = viewModelFontSizeType.getValue();
                    }


                    // read viewModel.fontSizeType.getValue() == fontSizeType.follow
                    viewModelFontSizeTypeFollow = (viewModelFontSizeTypeGetValue) == (cn.talrira.emp.more.dao.FontSizeDao.FontSizeType.follow);
                    // read viewModel.fontSizeType.getValue() == fontSizeType.small
                    viewModelFontSizeTypeSmall = (viewModelFontSizeTypeGetValue) == (cn.talrira.emp.more.dao.FontSizeDao.FontSizeType.small);
                    // read viewModel.fontSizeType.getValue() == fontSizeType.bigger
                    viewModelFontSizeTypeBigger = (viewModelFontSizeTypeGetValue) == (cn.talrira.emp.more.dao.FontSizeDao.FontSizeType.bigger);
                    // read viewModel.fontSizeType.getValue() == fontSizeType.big
                    viewModelFontSizeTypeBig = (viewModelFontSizeTypeGetValue) == (cn.talrira.emp.more.dao.FontSizeDao.FontSizeType.big);
                    // read viewModel.fontSizeType.getValue() == fontSizeType.standard
                    viewModelFontSizeTypeStandard = (viewModelFontSizeTypeGetValue) == (cn.talrira.emp.more.dao.FontSizeDao.FontSizeType.standard);
                // Records each comparison's outcome as one bit of a pair in the local copy:
                // 0x1000/0x800 follow, 0x100/0x80 small, 0x4000/0x2000 bigger, 0x400/0x200 big,
                // 0x40/0x20 standard. These match the flag mapping at the end of the class.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFontSizeTypeFollow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFontSizeTypeSmall) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFontSizeTypeBigger) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFontSizeTypeBig) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFontSizeTypeStandard) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.fontSizeType.getValue() == fontSizeType.follow ? View.VISIBLE : View.GONE
                    viewModelFontSizeTypeFollowViewVISIBLEViewGONE = ((viewModelFontSizeTypeFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.fontSizeType.getValue() == fontSizeType.small ? View.VISIBLE : View.GONE
                    viewModelFontSizeTypeSmallViewVISIBLEViewGONE = ((viewModelFontSizeTypeSmall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.fontSizeType.getValue() == fontSizeType.bigger ? View.VISIBLE : View.GONE
                    viewModelFontSizeTypeBiggerViewVISIBLEViewGONE = ((viewModelFontSizeTypeBigger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.fontSizeType.getValue() == fontSizeType.big ? View.VISIBLE : View.GONE
                    viewModelFontSizeTypeBigViewVISIBLEViewGONE = ((viewModelFontSizeTypeBig) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.fontSizeType.getValue() == fontSizeType.standard ? View.VISIBLE : View.GONE
                    viewModelFontSizeTypeStandardViewVISIBLEViewGONE = ((viewModelFontSizeTypeStandard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The theme colour is read from ThemeManager only on a full invalidation. A later change
        // to themeColorPrimary reaches the markers only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                // read cn.talrira.emp.mvvm.config.ThemeManager.themeColorPrimary
                android2EmpThemeManagerThemeColorPrimary = cn.talrira.emp.mvvm.config.ThemeManager.themeColorPrimary;
        }
        // Row 2, whose click calls onFollowClick, takes its visibility from fontSettingWithSystem.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelFontSettingWithSystemViewVISIBLEViewGONE);
        }
        // All five markers are rewritten together. Switching from small to big therefore hides
        // marker 5 and shows marker 9 in the same pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView11.setVisibility(viewModelFontSizeTypeBiggerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelFontSizeTypeFollowViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelFontSizeTypeSmallViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelFontSizeTypeStandardViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelFontSizeTypeBigViewVISIBLEViewGONE);
        }
        // Listeners are attached once per full invalidation, and setViewModel does not reattach
        // them. Each callback reads mViewModel at click time, so the current view model always
        // receives the click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback92);
            this.mboundView10.setOnClickListener(mCallback97);
            this.mboundView2.setOnClickListener(mCallback93);
            this.mboundView4.setOnClickListener(mCallback94);
            this.mboundView6.setOnClickListener(mCallback95);
            this.mboundView8.setOnClickListener(mCallback96);
            // setImageTintList exists only from API 21; on older builds the markers keep their
            // untinted images.
            if (getBuildSdkInt() >= 21) {
                this.mboundView11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(android2EmpThemeManagerThemeColorPrimary));
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(android2EmpThemeManagerThemeColorPrimary));
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(android2EmpThemeManagerThemeColorPrimary));
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(android2EmpThemeManagerThemeColorPrimary));
                this.mboundView9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(android2EmpThemeManagerThemeColorPrimary));
            }
        }
        // Row 4, whose click calls onSmallClick, takes its visibility from
        // fontSettingSmallVisible. As with row 2, any integer value is passed to setVisibility
        // unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelFontSettingSmallVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 back, 2 follow, 3 small,
        // 4 standard, 5 big, 6 bigger. Any other id does nothing. Each case reads mViewModel once
        // and drops the click when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.talrira.emp.more.viewmodel.FontSizeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The back handler takes no argument; the five size handlers below each
                    // receive the clicked row view.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cn.talrira.emp.more.viewmodel.FontSizeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Marker visibility changes only when the view model updates its fontSizeType
                    // LiveData, which slot 2 observes. The click alone does not change it.
                    viewModel.onFollowClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cn.talrira.emp.more.viewmodel.FontSizeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSmallClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cn.talrira.emp.more.viewmodel.FontSizeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStandardClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cn.talrira.emp.more.viewmodel.FontSizeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBigClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cn.talrira.emp.more.viewmodel.FontSizeViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBiggerClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fontSettingSmallVisible
        flag 1 (0x2L): viewModel.fontSettingWithSystem
        flag 2 (0x4L): viewModel.fontSizeType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.fontSizeType.getValue() == fontSizeType.standard ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.fontSizeType.getValue() == fontSizeType.standard ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.fontSizeType.getValue() == fontSizeType.small ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.fontSizeType.getValue() == fontSizeType.small ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.fontSizeType.getValue() == fontSizeType.big ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.fontSizeType.getValue() == fontSizeType.big ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.fontSizeType.getValue() == fontSizeType.follow ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.fontSizeType.getValue() == fontSizeType.follow ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.fontSizeType.getValue() == fontSizeType.bigger ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.fontSizeType.getValue() == fontSizeType.bigger ? View.VISIBLE : View.GONE
    flag mapping end*/
}
