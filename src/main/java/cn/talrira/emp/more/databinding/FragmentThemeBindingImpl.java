/*
 * Binds a theme-picker layout of Flexbox containers, image views and a text view to a
 * ThemeViewModel, tracking which inputs changed in a 64-bit dirty mask. setViewModel and the six
 * LiveData observers set low bits (bits 0–5 for the view model's LiveData fields, bit 6 for the
 * view model itself) and invalidateAll sets bit 7; each then asks for a rebind. executeBindings
 * takes and clears the mask under the lock, recomputes only the values whose bits are set, adds
 * higher bits recording which branch each boolean took, and writes the results to the views. Four
 * click listeners, numbered 1 to 4, route through _internalCallbackOnClick back into
 * ThemeViewModel methods.
 */
package cn.talrira.emp.more.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.bindingadapter.FlexboxLayoutAdapter;
import cn.talrira.emp.more.viewmodel.ThemeViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * Implements the click Listener interface so the four listeners built in the constructor can call
 * back into this binding with their source id.
 */
public class FragmentThemeBindingImpl extends FragmentThemeBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings resolves the views only from the
     * tagged positions in the layout.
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
    /**
     * The number in each view field is its index in the bindings array, and the constructor casts
     * bindings[n] into mboundViewN, so the numbers must match the layout's binding positions.
     */
    @Nullable
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView13;
    @Nullable
    private final com.google.android.flexbox.FlexboxLayout mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView16;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView17;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView18;
    @Nullable
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @Nullable
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView7;
    @Nullable
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The four listeners carry source ids 1 to 4; _internalCallbackOnClick maps them to back,
     * simplicity, classic and blue clicks on mboundView1, 4, 8 and 14.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads indices 0 to 18, so the count of 19 must cover every tagged view
        // in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give the six LiveData observer slots, 0 to 5, that
        // updateLiveDataRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each tag is cleared once its view has been picked up, so the binding marker does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.flexbox.FlexboxLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.flexbox.FlexboxLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback44 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback45 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback46 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        // invalidateAll sets bit 7, so the first executeBindings pass writes every view, including
        // the click listeners and preview images that are set only under bit 7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 alone is enough: every mask tested in
                // executeBindings (0xc4, 0xc8, 0xd3, 0xe0 and so on) includes bit 7. For example,
                // 0xc4 is bits 2, 6 and 7.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and the constructor's invalidateAll replaces that with
            // 0x80, so a binding reports pending work until its first executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and other ids return false. A value for that id that is
        // not a ThemeViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.more.viewmodel.ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.ThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is part of every LiveData mask, so a new view model makes the next pass
            // re-read all six fields and re-register all six observers against it.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of the bindable viewModel property, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slot n sets dirty bit
        // 1<<n. Returning true asks the base class to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThemeColorType((androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeColorType>) object, fieldId);
            case 1 :
                return onChangeViewModelThemeInfo((androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultThemeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThemeType((androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeType>) object, fieldId);
            case 4 :
                return onChangeViewModelSkinType((androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.SkinType>) object, fieldId);
            case 5 :
                return onChangeViewModelDefaultThemeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeColorType(androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeColorType> ViewModelThemeColorType, int fieldId) {
        // Only a change of the whole value (BR._all) marks slot 0 dirty; in executeBindings, bit 0
        // re-runs the skin-type branch and the local-skin visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 falls in masks 0xd3 and 0xd2, so a themeInfo change re-reads the skin type and
     * recomputes both mode visibilities.
     */
    private boolean onChangeViewModelThemeInfo(androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeInfo> ViewModelThemeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only mask 0xc4, the theme name shown in mboundView16.
     */
    private boolean onChangeViewModelDefaultThemeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDefaultThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds mask 0xc8, which picks the style image and tint of the simplicity and classic
     * buttons.
     */
    private boolean onChangeViewModelThemeType(androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.ThemeType> ViewModelThemeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds masks 0xd3, 0xd2 and 0xd1, covering every visibility that depends on the skin
     * type.
     */
    private boolean onChangeViewModelSkinType(androidx.lifecycle.MutableLiveData<cn.talrira.emp.mvvm.config.ThemeManager.SkinType> ViewModelSkinType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds only mask 0xe0, the background colour of mboundView15.
     */
    private boolean onChangeViewModelDefaultThemeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDefaultThemeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every read in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        ThemeViewModel viewModel = mViewModel;
        // These locals keep their defaults unless their input bits are dirty; the view writes at
        // the end are gated by the same masks as the values they use.
        String themePreview0 = null;
        String themePreview1 = null;
        String themePreview2 = null;
        int themeColorPrimary = 0;
        int themePreview0Visibility = 0;
        int themePreview1Visibility = 0;
        int themePreview2Visibility = 0;
        String viewModelDefaultThemeName = null;
        boolean isSimplicity = false;
        boolean isClassic = false;
        boolean isLocalSkin = false;
        boolean isNotNetworkSkin = false;
        boolean isNetworkSkin = false;
        int viewModelDefaultThemeColor = 0;
        int styleDefaultRes = 0;
        int styleSelectedRes = 0;
        boolean isThemeColorTypeLocal = false;
        boolean isModeOne = false;
        boolean isModeTwo = false;
        int simplicityTint = 0;
        int simplicityStyleRes = 0;
        int classicTint = 0;
        int classicStyleRes = 0;
        int networkSkinVisibility = 0;
        int localSkinVisibility = 0;
        int modeOneVisibility = 0;

        // The ThemeManager statics are read only under bit 7 (themeColorPrimary also under
        // 0x20002000), so a later change to them appears only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
                // read ThemeManager.themePreview1
                themePreview1 = ThemeManager.themePreview1;
                // read ThemeManager.themePreview0
                themePreview0 = ThemeManager.themePreview0;
                // read ThemeManager.themePreview2
                themePreview2 = ThemeManager.themePreview2;
                // read ThemeManager.themeColorPrimary
                themeColorPrimary = ThemeManager.themeColorPrimary;

                // A null preview means no image. Preview 0 then becomes INVISIBLE, keeping its
                // space, while previews 1 and 2 become GONE.
                boolean hasThemePreview1 = themePreview1 != null;
                boolean hasThemePreview0 = themePreview0 != null;
                boolean hasThemePreview2 = themePreview2 != null;
            if((dirtyFlags & 0x80L) != 0) {
                if(hasThemePreview1) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(hasThemePreview0) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(hasThemePreview2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                themePreview1Visibility = hasThemePreview1 ? View.VISIBLE : View.GONE;
                themePreview0Visibility = hasThemePreview0 ? View.VISIBLE : View.INVISIBLE;
                themePreview2Visibility = hasThemePreview2 ? View.VISIBLE : View.GONE;
        }
        // 0xff covers bits 0–7, so this block runs whenever any tracked input changed.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc4 is bits 2, 6 and 7. With a null view model, the registration for slot 2 is
            // given null and the name stays null, which clears the text.
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<String> defaultThemeNameData = null;
                if (viewModel != null) {
                    // read viewModel.defaultThemeName
                    defaultThemeNameData = viewModel.defaultThemeName;
                }
                updateLiveDataRegistration(2, defaultThemeNameData);

                if (defaultThemeNameData != null) {
                    viewModelDefaultThemeName = defaultThemeNameData.getValue();
                }
            }
            // 0xc8 is bits 3, 6 and 7. A null theme type makes both isSimplicity and isClassic
            // false, so both buttons show the default style.
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<ThemeManager.ThemeType> themeTypeData = null;
                if (viewModel != null) {
                    // read viewModel.themeType
                    themeTypeData = viewModel.themeType;
                }
                updateLiveDataRegistration(3, themeTypeData);

                ThemeManager.ThemeType viewModelThemeType = null;
                if (themeTypeData != null) {
                    viewModelThemeType = themeTypeData.getValue();
                }
                isSimplicity = viewModelThemeType == ThemeManager.ThemeType.simplicity;
                isClassic = viewModelThemeType == ThemeManager.ThemeType.classic;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(isSimplicity) {
                            // The branch bits choose what is loaded below: 0x20000 or 0x200 pulls
                            // the selected style, 0x10000 or 0x100 the default style, and 0x2000
                            // or 0x20000000 the primary colour. For example, simplicity sets
                            // 0x2000|0x20000, and a non-classic type sets 0x100|0x10000000.
                            dirtyFlags |= 0x2000L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(isClassic) {
                            dirtyFlags |= 0x200L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x10000000L;
                    }
                }
            }
            // 0xd3 is bits 0, 1, 4, 6 and 7: every input behind the local-skin or network-skin
            // visibilities.
            if ((dirtyFlags & 0xd3L) != 0) {
                MutableLiveData<ThemeManager.SkinType> skinTypeData = null;
                if (viewModel != null) {
                    // read viewModel.skinType
                    skinTypeData = viewModel.skinType;
                }
                updateLiveDataRegistration(4, skinTypeData);

                ThemeManager.SkinType viewModelSkinType = null;
                if (skinTypeData != null) {
                    viewModelSkinType = skinTypeData.getValue();
                }
                if ((dirtyFlags & 0xd1L) != 0) {
                    isLocalSkin = viewModelSkinType == ThemeManager.SkinType.local;
                    if((dirtyFlags & 0xd1L) != 0) {
                        if(isLocalSkin) {
                                // 0x8000000 marks a local skin and later triggers reading
                                // themeColorType under mask 0x8808000.
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    // A null skin type counts as not network, so it takes the same path as a local
                    // skin here.
                    isNotNetworkSkin = viewModelSkinType != ThemeManager.SkinType.network;
                    isNetworkSkin = viewModelSkinType == ThemeManager.SkinType.network;
                    if((dirtyFlags & 0xd2L) != 0) {
                        if(isNotNetworkSkin) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xd2L) != 0) {
                        if(isNetworkSkin) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // 0x40000 means the skin is network, so 0x800000 is set only for a network
                    // skin; with 0x8000, that bit later lets themeInfo be read.
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(isNetworkSkin) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
            // 0xe0 is bits 5, 6 and 7. safeUnbox turns a missing Integer into 0, so with no colour
            // the background is set to 0, which is transparent.
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Integer> defaultThemeColorData = null;
                if (viewModel != null) {
                    // read viewModel.defaultThemeColor
                    defaultThemeColorData = viewModel.defaultThemeColor;
                }
                updateLiveDataRegistration(5, defaultThemeColorData);

                // read safeUnbox(viewModel.defaultThemeColor.getValue())
                viewModelDefaultThemeColor = ViewDataBinding.safeUnbox(defaultThemeColorData != null ? defaultThemeColorData.getValue() : null);
            }
        }
        // Each style resource or colour is loaded only when a branch bit above shows it is needed.
        if ((dirtyFlags & 0x10100L) != 0) {
                styleDefaultRes = R.mipmap.more_button_theme_style_default;
        }
        if ((dirtyFlags & 0x20200L) != 0) {
                styleSelectedRes = R.mipmap.more_button_theme_style_selected;
        }
        if ((dirtyFlags & 0x20002000L) != 0) {
                themeColorPrimary = ThemeManager.themeColorPrimary;
        }
        // 0x8808000 enters when the skin is local (0x8000000) or network (0x800000 or 0x8000).
        if ((dirtyFlags & 0x8808000L) != 0) {

                    if ((dirtyFlags & 0x8000000L) != 0) {
                        MutableLiveData<ThemeManager.ThemeColorType> themeColorTypeData = null;
                        if (viewModel != null) {
                            // read viewModel.themeColorType
                            themeColorTypeData = viewModel.themeColorType;
                        }
                        updateLiveDataRegistration(0, themeColorTypeData);

                        // read viewModel.themeColorType.getValue() == ThemeColorType.local
                        isThemeColorTypeLocal = (themeColorTypeData != null ? themeColorTypeData.getValue() : null) == ThemeManager.ThemeColorType.local;
                    }
                    if ((dirtyFlags & 0x808000L) != 0) {
                        MutableLiveData<ThemeManager.ThemeInfo> themeInfoData = null;
                        if (viewModel != null) {
                            // read viewModel.themeInfo
                            themeInfoData = viewModel.themeInfo;
                        }
                        updateLiveDataRegistration(1, themeInfoData);

                        ThemeManager.ThemeInfo viewModelThemeInfo = null;
                        if (themeInfoData != null) {
                            viewModelThemeInfo = themeInfoData.getValue();
                        }
                        // A null themeInfo leaves the mode at 0, so both isModeOne and isModeTwo
                        // stay false.
                        int viewModelThemeInfoMode = 0;
                        if (viewModelThemeInfo != null) {
                            // read viewModel.themeInfo.mode
                            viewModelThemeInfoMode = viewModelThemeInfo.mode;
                        }
                        // Mode 1 counts only with 0x800000 and mode 2 only with 0x8000; both bits
                        // are set only for a network skin.
                        isModeOne = (dirtyFlags & 0x800000L) != 0 && viewModelThemeInfoMode == 1;
                        isModeTwo = (dirtyFlags & 0x8000L) != 0 && viewModelThemeInfoMode == 2;
                    }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // The selected button gets the selected style tinted with themeColorPrimary; the
                // other gets the default style and the fixed colour #e1e1e1. For example, type
                // classic gives classicStyleRes = styleSelectedRes and simplicityTint = #e1e1e1.
                classicStyleRes = isClassic ? styleSelectedRes : styleDefaultRes;
                simplicityTint = isSimplicity ? themeColorPrimary : Color.parseColor("#e1e1e1");
                simplicityStyleRes = isSimplicity ? styleSelectedRes : styleDefaultRes;
                classicTint = isClassic ? themeColorPrimary : Color.parseColor("#e1e1e1");
        }
        if ((dirtyFlags & 0xd2L) != 0) {
                // network skin container shows only for mode 2
                if (!isNetworkSkin) {
                    isModeTwo = false;
                }
            if((dirtyFlags & 0xd2L) != 0) {
                if(isModeTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // For example, a network skin in mode 2 gives VISIBLE; a local skin, or a network
                // skin in mode 1, gives GONE.
                networkSkinVisibility = isModeTwo ? View.VISIBLE : View.GONE;
        }
        // isModeOne survives only when this pass recorded a network skin (0x40000); otherwise it
        // is cleared before the next rule sets it.
        if ((dirtyFlags & 0x40000L) == 0 || !isNetworkSkin) {
                isModeOne = false;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
                // The local-skin view is shown only when the skin is local and themeColorType is
                // also local; for instance, a local skin with another colour type gives GONE.
                if (!isLocalSkin) {
                    isThemeColorTypeLocal = false;
                }
            if((dirtyFlags & 0xd1L) != 0) {
                if(isThemeColorTypeLocal) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                localSkinVisibility = isThemeColorTypeLocal ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xd2L) != 0) {
                // any non-network skin, or a network skin in mode 1
                if (isNotNetworkSkin) {
                    isModeOne = true;
                }
            if((dirtyFlags & 0xd2L) != 0) {
                if(isModeOne) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                // For example, skin null or local gives mboundView2 VISIBLE, while a network skin
                // in mode 2 gives GONE there and VISIBLE for mboundView10.
                modeOneVisibility = isModeOne ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 21

            this.mboundView1.setOnClickListener(mCallback43);
            // Each preview's visibility is set together with its image, so a null path hides that
            // slot while the image is cleared.
            this.mboundView11.setVisibility(themePreview0Visibility);
            ImageViewAdapter.setImageSrc(this.mboundView11, themePreview0, null);
            this.mboundView12.setVisibility(themePreview1Visibility);
            ImageViewAdapter.setImageSrc(this.mboundView12, themePreview1, null);
            this.mboundView13.setVisibility(themePreview2Visibility);
            ImageViewAdapter.setImageSrc(this.mboundView13, themePreview2, null);
            this.mboundView14.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView8.setOnClickListener(mCallback45);
        // setImageTintList exists only from API 21, so on older devices these four icons keep
        // their untinted images.
        if(getBuildSdkInt() >= 21) {

            this.mboundView17.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
            this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
            this.mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
            this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(themeColorPrimary));
        }
        }
        // mboundView10 and mboundView2 are both driven by the skin type and themeInfo mode, so
        // they are written together under mask 0xd2.
        if ((dirtyFlags & 0xd2L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(networkSkinVisibility);
            this.mboundView2.setVisibility(modeOneVisibility);
        }
        // Uses the unboxed colour, which is 0 when the LiveData or its value is null.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.mboundView15.setBackgroundColor(viewModelDefaultThemeColor);
        }
        // Writes the theme name read under 0xc4, which is null when there is no view model or no
        // value.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView16, viewModelDefaultThemeName);
        }
        // Shows the tinted icon only for a local skin with a local colour type.
        if ((dirtyFlags & 0xd1L) != 0) {
            // api target 1

            this.mboundView17.setVisibility(localSkinVisibility);
        }
        // 0xc0 is bits 6 and 7, so the adapter receives the view model, possibly null, only on a
        // new view model or a full rebind, never on a LiveData change.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            FlexboxLayoutAdapter.setCreateThemeView(this.mboundView18, viewModel);
        }
        // The style resource is always written, but its tint only on API 21 and later.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 21

            ImageViewAdapter.setImageResId(this.mboundView5, simplicityStyleRes);
            ImageViewAdapter.setImageResId(this.mboundView9, classicStyleRes);
        if(getBuildSdkInt() >= 21) {

            this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(simplicityTint));
            this.mboundView9.setImageTintList(Converters.convertColorToColorStateList(classicTint));
        }
        }
    }
    /**
     * mViewModel is read when the click happens, so a click with no view model does nothing, and
     * an unknown source id also does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.ThemeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The back click takes no argument, while the simplicity, classic and blue
                    // handlers receive the clicked view.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.ThemeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from mCallback44, which is attached to mboundView4.
                    viewModel.onSimplicityClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.ThemeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 comes from mCallback45, which is attached to mboundView8.
                    viewModel.onClassicClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cn.talrira.emp.more.viewmodel.ThemeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 4 comes from mCallback46, which is attached to mboundView14.
                    viewModel.onBlueClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.themeColorType
        flag 1 (0x2L): viewModel.themeInfo
        flag 2 (0x4L): viewModel.defaultThemeName
        flag 3 (0x8L): viewModel.themeType
        flag 4 (0x10L): viewModel.skinType
        flag 5 (0x20L): viewModel.defaultThemeColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
