/*
 * Binds a language-selection screen to a LanguageViewModel: a back row, a save button and four
 * language rows forward clicks to the view model, and four check-mark images show only the one
 * matching the view model's current language. A three-bit dirty mask records what changed: 0x1 for
 * the observed languageType LiveData, 0x2 for a new view model and 0x4 for a full invalidation.
 * Setters and the LiveData change callback set bits and request a rebind, and executeBindings
 * later takes the mask under the object lock and updates only the affected views. Click listeners
 * and the theme-colored tint of the marks are applied only on a full invalidation, which the
 * constructor triggers once.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpImageView;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because there are no included layouts and no views bound by id
     * alone, so mapBindings relies only on the binding tags of the 11 views.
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
     * mboundView4, mboundView6, mboundView8 and mboundView10 are the marks for follow, zh, zhTW
     * and en; executeBindings sets their visibility on any dirty bit and their tint on a full
     * invalidation.
     */
    @NonNull
    private final EmpImageView mboundView10;
    @NonNull
    private final EmpButton mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final EmpImageView mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final EmpImageView mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    @NonNull
    private final EmpImageView mboundView8;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener carries a source id from 1 to 6, and _internalCallbackOnClick maps it to an
     * action: 1 back, 2 save, 3 follow, 4 zh, 5 zhTW and 6 en. The field name numbers do not
     * follow that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 11 tagged views under the root into an array indexed by tag number,
     * and the private constructor casts each entry into its view field.
     */
    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0 holds viewModel.languageType, which
        // executeBindings registers and onFieldChange reports on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // The tags are needed only for mapping, so each one is cleared once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EmpImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (EmpButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EmpImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback89 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 6);
        mCallback87 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        mCallback86 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback84 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback88 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 5);
        mCallback85 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidation. This replaces the all-ones initial mask with
        // 0x4, so the first pass attaches listeners and tint and also computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it is enough, because 0x4 already passes every
                // check in executeBindings, including (flags & 0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false so the caller can try
        // elsewhere, and a value that is not a LanguageViewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read languageType from the new view model and move
            // the LiveData observation to it. It does not rebind the listeners, which read
            // mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the languageType LiveData. Returning true tells the base class that the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageType((androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.LanguageDao.LanguageType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageType(androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.LanguageDao.LanguageType> ViewModelLanguageType, int fieldId) {
        // LiveData reports each change as BR._all. Any other field id is ignored and leaves the
        // mask unchanged.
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
        // The mask is read and zeroed in one locked step. Changes that arrive during this pass
        // therefore set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used only inside the 0x7 block, which reassigns all four before they
        // are applied.
        int enVisibility = 0;
        int followVisibility = 0;
        int zhVisibility = 0;
        int zhTWVisibility = 0;
        cn.talrira.emp.more.viewmodel.LanguageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.talrira.emp.more.dao.LanguageDao.LanguageType> viewModelLanguageType = null;
        cn.talrira.emp.more.dao.LanguageDao.LanguageType viewModelLanguageTypeGetValue = null;
        android.content.res.ColorStateList androidxDatabindingConvertersColorConvertColorToColorStateListAndroidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary = 0;

        // Any of the three bits re-reads the language. A null view model leaves
        // viewModelLanguageType null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.languageType
                    viewModelLanguageType = viewModel.languageType;
                }
                // Registering slot 0 with the current LiveData, or with null, replaces any earlier
                // observation. A replaced view model therefore no longer triggers updates through
                // its old LiveData.
                updateLiveDataRegistration(0, viewModelLanguageType);

                if (viewModelLanguageType != null) {
                    // read viewModel.languageType.getValue()
                    viewModelLanguageTypeGetValue = viewModelLanguageType.getValue();
                }

                // only the mark of the selected language is shown
                followVisibility = viewModelLanguageTypeGetValue == cn.talrira.emp.more.dao.LanguageDao.LanguageType.follow ? View.VISIBLE : View.GONE;
                // Example: a value of zh makes zhVisibility VISIBLE and the other three GONE. A
                // null value, from a missing view model or an unset LiveData, hides all four
                // marks.
                enVisibility = viewModelLanguageTypeGetValue == cn.talrira.emp.more.dao.LanguageDao.LanguageType.en ? View.VISIBLE : View.GONE;
                zhVisibility = viewModelLanguageTypeGetValue == cn.talrira.emp.more.dao.LanguageDao.LanguageType.zh ? View.VISIBLE : View.GONE;
                zhTWVisibility = viewModelLanguageTypeGetValue == cn.talrira.emp.more.dao.LanguageDao.LanguageType.zhTW ? View.VISIBLE : View.GONE;
        }
        // The theme color is read only on a full invalidation, so a later change to
        // ThemeManager.themeColorPrimary appears only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read ThemeManager.themeColorPrimary
                    androidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary = cn.talrira.emp.mvvm.config.ThemeManager.themeColorPrimary;
                if((dirtyFlags & 0x4L) != 0) {
                    // The ColorStateList is built only on API 21 or later, matching the guard
                    // around setImageTintList below. On older versions it stays null and is never
                    // applied.
                    if(getBuildSdkInt() >= 21) {

                        androidxDatabindingConvertersColorConvertColorToColorStateListAndroidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary = androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                    // These calls run on every pass with any dirty bit set, so the marks always
                    // reflect the value read in this pass.
                    this.mboundView10.setVisibility(enVisibility);
                    this.mboundView4.setVisibility(followVisibility);
                    this.mboundView6.setVisibility(zhVisibility);
                    this.mboundView8.setVisibility(zhTWVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so attaching them once per full invalidation is
            // enough; each one looks up mViewModel when clicked.
            this.mboundView1.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback85);
            this.mboundView3.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback87);
            this.mboundView7.setOnClickListener(mCallback88);
            this.mboundView9.setOnClickListener(mCallback89);
            // The same tint list is applied to all four marks.
            if(getBuildSdkInt() >= 21) {

                this.mboundView10.setImageTintList(androidxDatabindingConvertersColorConvertColorToColorStateListAndroidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary);
                this.mboundView4.setImageTintList(androidxDatabindingConvertersColorConvertColorToColorStateListAndroidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary);
                this.mboundView6.setImageTintList(androidxDatabindingConvertersColorConvertColorToColorStateListAndroidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary);
                this.mboundView8.setImageTintList(androidxDatabindingConvertersColorConvertColorToColorStateListAndroidxDatabindingViewDataBindingSafeUnboxThemeManagerThemeColorPrimary);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor.
        switch(sourceId) {
            // The view model is copied to a local once. A click that arrives while no view model
            // is set does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveClick();
                }
                break;
            }
            // Sources 3 to 6 come from the four language rows. Any change the view model makes to
            // languageType returns through onFieldChange as bit 0x1 and updates the marks.
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFollowClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onZhClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onZhTWClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnClick();
                }
                break;
            }
        }
    }
}
