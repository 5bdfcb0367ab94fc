/*
 * Binds a star-contacts screen layout to a StarContactsViewModel. Seven LiveData fields of the
 * view model drive text, visibility, a RecyclerView adapter and a SlideBar, while four click
 * targets and the search field's text feed back into the view model. A dirty bitmask, mDirtyFlags,
 * records what changed: invalidateAll, setViewModel and onFieldChange set bits and ask for a
 * rebind, and executeBindings takes and clears the mask, then re-reads and applies only the parts
 * whose bits are set. Bits 0x1 to 0x40 stand for the seven LiveData fields, 0x80 for the view
 * model variable and 0x100 for a full rebind.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Receives clicks through the Listener interface: each OnClickListener built in the constructor
 * carries this object and a source id, and _internalCallbackOnClick switches on that id.
 */
public class FragmentStarContactsBindingImpl extends FragmentStarContactsBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views; every mapped
     * view comes from the bindings array indexes read in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final com.google.android.flexbox.FlexboxLayout mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView13;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView15;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView16;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpEditText mboundView7;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // click callbacks
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click listeners are matched by source id, not by name: mCallback17 is id 1 on mboundView1,
     * mCallback18 is id 2 on mboundView2, mCallback19 is id 3 on mboundView12 and mCallback20 is
     * id 4 on mboundView13.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    @Nullable
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView7 once setTextWatcher has attached this listener,
        // and copies the current text into viewModel.searchText; with no view model or no
        // searchText LiveData the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            cn.talrira.emp.contacts.viewmodel.StarContactsViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // The write sets bit 0x4 through onChangeViewModelSearchText while the
                    // LiveData is registered, so the next executeBindings pass sets this same text
                    // back on mboundView7.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces it with
     * 0x100.
     */
    private long mDirtyFlags = -1L;


    public FragmentStarContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 17 views, indexes 0 to 16, from the root hierarchy into the array
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStarContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange; indexes 10 and 14 become the superclass
        // fields starRecycler and starSlidebar.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (cn.talrira.emp.mvvm.view.recyclerview.SlideBar) bindings[14]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.flexbox.FlexboxLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.flexbox.FlexboxLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.starRecycler.setTag(null);
        this.starSlidebar.setTag(null);


        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback17 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback20 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 4);
        mCallback18 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Schedules a full first pass; no value reaches the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in, which still makes every block in executeBindings
     * run, since each test mask includes 0x100, for example 0x181 = 0x100 | 0x80 | 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings zeroes the mask at its start, so after a
     * pass this stays false until a setter, a LiveData change or invalidateAll sets a bit again.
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
     * Only BR.viewModel is accepted; for any other id nothing is stored and false is returned, and
     * a value of the wrong type for BR.viewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.StarContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every field block's mask, so a new view model, or null, re-reads all seven
     * LiveData fields and moves their registrations, but the block guarded by 0x100 alone, with
     * click listeners and theme values, does not run again.
     */
    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.StarContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged reports the new variable to listeners of this binding, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
     * indexLetter, 1 selectCount, 2 searchText, 3 letters, 4 items, 5 titleText and 6
     * isSelectMode; an unknown id returns false and leaves the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexLetter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLetters((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndexLetter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIndexLetter, int fieldId) {
        // Only a change reported as BR._all sets the bit, here 0x1; any other fieldId returns
        // false. The other six handlers follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLetters(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelLetters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives more than text: the recycler adapter, the sticky layout manager, the slide
     * bar and the two empty and non-empty containers all refresh from it.
     */
    private boolean onChangeViewModelItems(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIndexLetterGetValue = null;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<java.util.List<cn.talrira.emp.mvvm.base.MultiItemViewModel>> viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;
        java.lang.String viewModelSearchTextGetValue = null;
        java.lang.Integer viewModelSelectCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelLetters = null;
        boolean viewModelItemsGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIndexLetter = null;
        boolean viewModelIndexLetterGetValueJavaLangObjectNull = false;
        int viewModelIndexLetterVISIBLEVISIBLEGONE = 0;
        java.lang.Boolean viewModelIsSelectModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        int viewModelItemsGetValueSizeInt0 = 0;
        cn.talrira.emp.mvvm.command.BindingCommand<android.util.Pair<java.lang.Boolean,java.lang.String>> viewModelOnTouchLetterChange = null;
        boolean viewModelItemsGetValueSizeInt0Boolean = false;
        int viewModelItemsVISIBLEGONE = 0;
        int viewModelItemsVISIBLEGONE8 = 0;
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.String> viewModelOnSearch = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        // Read once. If it is null, every LiveData local stays null, registrations are moved to
        // null and the views get null or default values, for example null title text and
        // isSelectMode treated as false.
        cn.talrira.emp.contacts.viewmodel.StarContactsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.talrira.emp.mvvm.base.MultiItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelTitleTextGetValue = null;
        int starRecyclerAndroidRId = 0;
        java.lang.String[] viewModelLettersGetValue = null;
        java.lang.String viewModelSelectCountGetValueAndroidContentResResourcesGetStringR_stringContacts_selection_countInt1JavaLangObject = null;
        int cnTalriraEmpContactsR_mipmapContacts_button_top_right_add = 0;
        int cnTalriraEmpMvvmConfigThemeManagergetEdittextSearchResId = 0;
        int cnTalriraEmpMvvmConfigThemeManagernavBarColor = 0;
        int viewModelIsSelectModeAndroidUiViewViewVISIBLEAndroidUiViewViewGONE = 0;

        // 0x1ff covers the seven field bits, 0x80 and 0x100; each inner block tests its own field
        // bit together with 0x180, so a new view model or a full rebind refreshes every field.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexLetter
                        viewModelIndexLetter = viewModel.indexLetter;
                    }
                    // Points observation of local field 0 at the current indexLetter LiveData, or
                    // at null when there is no view model, so later changes reach onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, viewModelIndexLetter);
                    // verfiy loaded variable is not null with observable
                    if (viewModelIndexLetter != null) {
                        // read viewModel.indexLetter.getValue
                        viewModelIndexLetterGetValue = viewModelIndexLetter.getValue();
                    }

                // read viewModel.indexLetter.getValue() == null
                viewModelIndexLetterGetValueJavaLangObjectNull = (viewModelIndexLetterGetValue) == (null);
                // The branch bits 0x8000 and 0x10000 go only into the local copy of the mask; what
                // reaches the views is the visibility value on the next line.
                if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelIndexLetterGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                    // 8 is View.GONE and 0 is View.VISIBLE: a null letter hides mboundView15, and
                    // any non-null letter, even an empty one, shows it.
                    viewModelIndexLetterVISIBLEVISIBLEGONE = ((viewModelIndexLetterGetValueJavaLangObjectNull) ? (8) : (0));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCount
                        viewModelSelectCount = viewModel.selectCount;
                    }
                    updateLiveDataRegistration(1, viewModelSelectCount);
                    // verfiy loaded variable is not null with observable
                    if (viewModelSelectCount != null) {
                        // read viewModel.selectCount.getValue()
                        viewModelSelectCountGetValue = viewModelSelectCount.getValue();
                    }
                // read android.content.res.Resources.getString(R.string.contacts_selection_count, viewModel.selectCount.getValue())
                viewModelSelectCountGetValueAndroidContentResResourcesGetStringR_stringContacts_selection_countInt1JavaLangObject = mboundView12.getResources().getString(R.string.contacts_selection_count, viewModelSelectCountGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTouchLetterChange
                        viewModelOnTouchLetterChange = viewModel.onTouchLetterChange;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers items under local field 4. onTouchLetterChange and itemBinding in
                    // the same block are plain fields, re-read only when 0x10, 0x80 or 0x100 is
                    // set.
                    updateLiveDataRegistration(4, viewModelItems);
                    // verfiy loaded variable is not null with observable
                    if (viewModelItems != null) {
                        // read viewModel.items.getValue
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // read viewModel.items.getValue() != null
                    viewModelItemsGetValueJavaLangObjectNull = (viewModelItemsGetValue) != (null);
                // A null list leaves the size at 0, so null and empty lists are treated alike.
                if (viewModelItemsGetValueJavaLangObjectNull) {
                        // read viewModel.items.getValue().size()
                        viewModelItemsGetValueSizeInt0 = viewModelItemsGetValue.size();
                }


                // read viewModel.items.getValue().size() > 0
                viewModelItemsGetValueSizeInt0Boolean = (viewModelItemsGetValueSizeInt0) > (0);
                // Traced: a list of 5 items gives true, so mboundView9 gets 0 (VISIBLE) and
                // mboundView8 gets 8 (GONE); a null or empty list gives the reverse. The four bits
                // set here stay in the local copy.
                if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelItemsGetValueSizeInt0Boolean) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                }
                    viewModelItemsVISIBLEGONE = ((viewModelItemsGetValueSizeInt0Boolean) ? (0) : (8));
                    viewModelItemsVISIBLEGONE8 = ((viewModelItemsGetValueSizeInt0Boolean) ? (8) : (0));
                // The recycler's view id is handed to the slide bar binding together with the same
                // list below.
                starRecyclerAndroidRId = R.id.star_recycler;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    // Read for display; the inverse listener writes to this same LiveData when the
                    // user types.
                    updateLiveDataRegistration(2, viewModelSearchText);
                    // verfiy loaded variable is not null with observable
                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letters
                        viewModelLetters = viewModel.letters;
                    }
                    updateLiveDataRegistration(3, viewModelLetters);
                    // verfiy loaded variable is not null with observable
                    if (viewModelLetters != null) {
                        // read viewModel.letters.getValue()
                        viewModelLettersGetValue = viewModelLetters.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(5, viewModelTitleText);
                    // verfiy loaded variable is not null with observable
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectMode
                        viewModelIsSelectMode = viewModel.isSelectMode;
                    }
                    updateLiveDataRegistration(6, viewModelIsSelectMode);
                    // verfiy loaded variable is not null with observable
                    if (viewModelIsSelectMode != null) {
                        // read viewModel.isSelectMode.getValue
                        viewModelIsSelectModeGetValue = viewModelIsSelectMode.getValue();
                    }


                    // read viewModel.isSelectMode.getValue(), null as false
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectModeGetValue);
                // safeUnbox turns a null Boolean into false, so with no value mboundView11 is set
                // to GONE.
                if((dirtyFlags & 0x1c0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }


                    viewModelIsSelectModeAndroidUiViewViewVISIBLEAndroidUiViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // onSearch is a plain field, not LiveData, so it has no registration and is refreshed
            // only with a new view model or a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSearch
                        viewModelOnSearch = viewModel.onSearch;
                    }
            }
        }

        // Theme values are read only on a full rebind; a later change to ThemeManager.navBarColor
        // or to the search background has no effect until invalidateAll runs.
        if ((dirtyFlags & 0x100L) != 0) {
            // read cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId()
            cnTalriraEmpMvvmConfigThemeManagergetEdittextSearchResId = cn.talrira.emp.mvvm.config.ThemeManager.getEdittextSearchResId();
            // read cn.talrira.emp.mvvm.config.ThemeManager.navBarColor
            cnTalriraEmpMvvmConfigThemeManagernavBarColor = cn.talrira.emp.mvvm.config.ThemeManager.navBarColor;
            cnTalriraEmpContactsR_mipmapContacts_button_top_right_add = R.mipmap.contacts_button_top_right_add;
        }
        // Click listeners and the text watcher are attached once per full rebind, not on each
        // field change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView12.setOnClickListener(mCallback19);
            this.mboundView13.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback18);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView3, cnTalriraEmpContactsR_mipmapContacts_button_top_right_add);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundColorInt(this.mboundView5, cnTalriraEmpMvvmConfigThemeManagernavBarColor, null);
            this.mboundView6.setBackgroundResource(cnTalriraEmpMvvmConfigThemeManagergetEdittextSearchResId);
            // The three text-watcher callbacks are null and only the inverse listener is passed,
            // so every text change in mboundView7 calls
            // mboundView7androidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView11.setVisibility(viewModelIsSelectModeAndroidUiViewViewVISIBLEAndroidUiViewViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSelectCountGetValueAndroidContentResResourcesGetStringR_stringContacts_selection_countInt1JavaLangObject);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView15.setVisibility(viewModelIndexLetterVISIBLEVISIBLEGONE);
            // mboundView16 shows the letter itself; a null letter is set as null text while its
            // container mboundView15 is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelIndexLetterGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EditTextAdapter.setOnSearch(this.mboundView7, viewModelOnSearch);
        }
        // The adapter, the sticky layout manager and the slide bar all receive the same list
        // snapshot read above, so they stay in step after each change of items.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView8.setVisibility(viewModelItemsVISIBLEGONE8);
            this.mboundView9.setVisibility(viewModelItemsVISIBLEGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.starRecycler, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null);
            cn.talrira.emp.mvvm.bindingadapter.RecyclerViewAdapter.setStickyLayoutManager(this.starRecycler, viewModelItemsGetValue, null);
            cn.talrira.emp.mvvm.bindingadapter.SlideBarAdapter.setOnTouchLetterChange(this.starSlidebar, viewModelOnTouchLetterChange, viewModelItemsGetValue, starRecyclerAndroidRId);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The letters array is applied separately under bit 0x8, so changing letters does not
            // reset the adapter or the letter-change command.
            cn.talrira.emp.mvvm.bindingadapter.SlideBarAdapter.setLetters(this.starSlidebar, viewModelLettersGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.StarContactsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 calls
        // onBackClick, 2 addContactFavorite, 3 onSelectedClick and 4 onSendClick. With no view
        // model, or with any other id, the click does nothing.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only this case passes the clicked view on to the view model.
                    viewModel.onSelectedClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addContactFavorite();
                }
                break;
            }
        }
    }
}
