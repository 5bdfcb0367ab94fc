/*
 * Binds a department-details screen to a DepartmentDetailsViewModel. It caches the eighteen views
 * that mapBindings finds, observes three LiveData fields of the view model, and pushes their
 * values into text, visibility and click listeners. A change only sets bits in mDirtyFlags (0x1
 * dept, 0x2 topRightMenu, 0x4 haveNoRightToCheck, 0x8 the view model itself, 0x10 full
 * invalidation) and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask they hit. Clicks and long clicks come back by numbered
 * source id to the two callback methods, which forward them to the view model when one is set.
 */
package cn.talrira.emp.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * Implements both listener interfaces so that every shared click or long-click listener can route
 * back into this instance with its source id.
 */
public class FragmentDepartmentDetailsBindingImpl extends FragmentDepartmentDetailsBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with the slot each one takes in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 17 holds the contact_detail_phone view, which the constructor passes to the
        // superclass instead of keeping it in an mboundView field.
        sViewsWithIds.put(R.id.contact_detail_phone, 17);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView10;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView11;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView12;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView13;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView14;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView15;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView16;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView6;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback92;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback90;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * Asks mapBindings to fill 18 slots from root (0–16 by tag, 17 through sViewsWithIds) and
     * hands that array to the private constructor.
     */
    public FragmentDepartmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDepartmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks; it matches the local field
        // ids 0–2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the
        // view's tag free once the binding holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to root so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 7);
        // Each listener keeps the source id it is given here, and that id alone picks the
        // view-model call: click ids are 1, 2, 3, 5, 7 and 9, and long-click ids are 4, 6, 8 and
        // 10.
        mCallback87 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 5);
        mCallback86 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 4);
        mCallback84 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        mCallback92 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 10);
        mCallback90 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 8);
        mCallback88 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 6);
        mCallback85 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback83 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        mCallback91 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 9);
        // No variable bit is set yet, so this full invalidation makes the first executeBindings
        // pass write every view.
        invalidateAll();
    }

    /**
     * Replaces all bits, including the all-ones starting value, with 0x10. That bit lies in every
     * mask in executeBindings, so the next pass re-reads the theme values, re-registers all three
     * LiveData and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so any bit counts as pending,
        // including one set by a field change after the last pass.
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
            setViewModel((cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel ViewModel) {
        // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so binding a new view model re-reads and
        // re-observes all three of its LiveData. A null view model leaves every read value at its
        // default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDept((cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.contacts.entity.Department>) object, fieldId);
            case 1 :
                return onChangeViewModelTopRightMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHaveNoRightToCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1, which falls only in mask 0x19, so the
     * rebind rewrites just the name texts and their click state.
     */
    private boolean onChangeViewModelDept(cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.contacts.entity.Department> ViewModelDept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x1a, so this change refreshes nothing but the visibility of
     * mboundView2.
     */
    private boolean onChangeViewModelTopRightMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTopRightMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x1c, so this change refreshes nothing but the visibility of
     * mboundView4.
     */
    private boolean onChangeViewModelHaveNoRightToCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveNoRightToCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost. Each mask is a field's own bit
     * plus 0x8 and 0x10. Example: after only a dept change the flags are 0x1, so 0x19 matches and
     * the names are rewritten, while 0x1a, 0x1c and 0x10 miss and the visibilities, fixed
     * listeners and theme images are left alone.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopRightMenuVisibility = 0;
        java.lang.String contactsDetailBg = null;
        java.lang.String viewModelDeptRealmGetName = null;
        int viewModelTopRightMenuImagesContactsButtonTopRightMenu = 0;
        int viewModelHaveNoRightToCheckVisibility = 0;
        cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData<cn.talrira.emp.contacts.entity.Department> viewModelDept = null;
        cn.talrira.emp.contacts.entity.Department viewModelDeptGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTopRightMenu = null;
        cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel viewModel = mViewModel;
        boolean viewModelDeptRealmGetNameIsEmpty = false;
        java.lang.Boolean viewModelHaveNoRightToCheckGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHaveNoRightToCheck = null;
        java.lang.Boolean viewModelTopRightMenuGetValue = null;
        boolean viewModelHaveNoRightToCheckBooleanValueUnboxed = false;
        boolean viewModelTopRightMenuBooleanValueUnboxed = false;

        // The theme background and menu icon are read only on a full invalidation, so a later
        // change to ThemeManager.contactsDetailBg shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {



                    // read ThemeManager.contactsDetailBg
                    contactsDetailBg = ThemeManager.contactsDetailBg;
                    // read R.mipmap.contacts_button_top_right_menu
                    viewModelTopRightMenuImagesContactsButtonTopRightMenu = R.mipmap.contacts_button_top_right_menu;
        }
        // 0x1f is the union of the three masks below, so the reads are skipped when only bits
        // outside them are set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dept
                            viewModelDept = viewModel.dept;
                        }
                    // Registers slot 0 with whatever LiveData the current view model holds, null
                    // included, so later change notices come only from that LiveData.
                    updateLiveDataRegistration(0, viewModelDept);


                        if (viewModelDept != null) {
                            // read viewModel.dept.getValue()
                            viewModelDeptGetValue = viewModelDept.getValue();
                        }


                        // A null view model, null LiveData or null Department each leave the name
                        // null, and the text views are then given null.
                        if (viewModelDeptGetValue != null) {
                            // read viewModel.dept.getValue().realmGet$name()
                            viewModelDeptRealmGetName = viewModelDeptGetValue.realmGet$name();
                        }


                        // read !TextUtils.isEmpty(viewModel.dept.getValue().realmGet$name())
                        viewModelDeptRealmGetNameIsEmpty = !android.text.TextUtils.isEmpty(viewModelDeptRealmGetName);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topRightMenu
                            viewModelTopRightMenu = viewModel.topRightMenu;
                        }
                    // Registers slot 1 with the current topRightMenu LiveData, null included, in
                    // the same way as slot 0.
                    updateLiveDataRegistration(1, viewModelTopRightMenu);


                        // safeUnbox below turns a null Boolean into false, so a missing view
                        // model, LiveData or value gives GONE for mboundView2.
                        if (viewModelTopRightMenu != null) {
                            // read viewModel.topRightMenu.getValue()
                            viewModelTopRightMenuGetValue = viewModelTopRightMenu.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topRightMenu.getValue())
                        viewModelTopRightMenuBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopRightMenuGetValue);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelTopRightMenuBooleanValueUnboxed) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topRightMenu.getValue()) ? View.VISIBLE : View.GONE
                        viewModelTopRightMenuVisibility = viewModelTopRightMenuBooleanValueUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.haveNoRightToCheck
                            viewModelHaveNoRightToCheck = viewModel.haveNoRightToCheck;
                        }
                    // Registers slot 2 with the current haveNoRightToCheck LiveData, null
                    // included.
                    updateLiveDataRegistration(2, viewModelHaveNoRightToCheck);


                        // The value is negated before use: null or false gives VISIBLE and true
                        // gives GONE for mboundView4. For example, haveNoRightToCheck holding true
                        // hides that view.
                        if (viewModelHaveNoRightToCheck != null) {
                            // read viewModel.haveNoRightToCheck.getValue()
                            viewModelHaveNoRightToCheckGetValue = viewModelHaveNoRightToCheck.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.haveNoRightToCheck.getValue())
                        viewModelHaveNoRightToCheckBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveNoRightToCheckGetValue);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.haveNoRightToCheck.getValue())
                        viewModelHaveNoRightToCheckBooleanValueUnboxed = !viewModelHaveNoRightToCheckBooleanValueUnboxed;
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelHaveNoRightToCheckBooleanValueUnboxed) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }



                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.haveNoRightToCheck.getValue()) ? View.VISIBLE : View.GONE
                        viewModelHaveNoRightToCheckVisibility = (viewModelHaveNoRightToCheckBooleanValueUnboxed) ? View.VISIBLE : View.GONE;
            }
        }
        // Every text view from mboundView6 to mboundView16 shows the same department name.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelDeptRealmGetName);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelDeptRealmGetName);
            // viewModelDeptRealmGetNameIsEmpty is true only when the name is non-empty, and it is
            // passed as the clickable flag. mboundView11–14 keep their listeners either way but
            // respond to click and long click only when a name exists; an empty or null name makes
            // them not clickable.
            ViewBindingAdapter.setOnClick(this.mboundView11, this.mCallback85, viewModelDeptRealmGetNameIsEmpty);
            ViewBindingAdapter.setOnLongClick(this.mboundView11, this.mCallback86, viewModelDeptRealmGetNameIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDeptRealmGetName);
            ViewBindingAdapter.setOnClick(this.mboundView12, this.mCallback87, viewModelDeptRealmGetNameIsEmpty);
            ViewBindingAdapter.setOnLongClick(this.mboundView12, this.mCallback88, viewModelDeptRealmGetNameIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelDeptRealmGetName);
            ViewBindingAdapter.setOnClick(this.mboundView13, this.mCallback89, viewModelDeptRealmGetNameIsEmpty);
            ViewBindingAdapter.setOnLongClick(this.mboundView13, this.mCallback90, viewModelDeptRealmGetNameIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDeptRealmGetName);
            ViewBindingAdapter.setOnClick(this.mboundView14, this.mCallback91, viewModelDeptRealmGetNameIsEmpty);
            ViewBindingAdapter.setOnLongClick(this.mboundView14, this.mCallback92, viewModelDeptRealmGetNameIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelDeptRealmGetName);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelDeptRealmGetName);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDeptRealmGetName);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDeptRealmGetName);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDeptRealmGetName);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelDeptRealmGetName);
        }
        // These listeners and theme resources depend on no LiveData, so they are applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback83);
            this.mboundView2.setOnClickListener(mCallback84);
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView3, viewModelTopRightMenuImagesContactsButtonTopRightMenu);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.mboundView5, contactsDetailBg, null);
        }
        // Runs when the view model or topRightMenu changes; the visibility was worked out in the
        // 0x1a block above.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelTopRightMenuVisibility);
        }
        // Runs when the view model or haveNoRightToCheck changes, using the negated value from the
        // 0x1c block.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelHaveNoRightToCheckVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 1 is mboundView1 and id 2 is mboundView2, while ids 3, 5, 7 and 9 belong to
        // mboundView11–14 and all call onMobileClick. When no view model is set, a click does
        // nothing, and the clicked view is never used.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showBottomPopWindow();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMobileClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMobileClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMobileClick();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMobileClick();
                }
                break;
            }
        }
    }
    /**
     * Ids 4, 6, 8 and 10 belong to the long-click listeners of mboundView11–14, and each returns
     * the result of onMobileCopy, which tells the platform whether the long click was consumed.
     * With no view model, or for any other id, the method returns false and the event is not
     * consumed.
     */
    @SuppressWarnings("unused")
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onMobileCopy()
        boolean viewModelOnMobileCopy = false;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onMobileCopy()
                    viewModelOnMobileCopy = viewModel.onMobileCopy();



                }
                return viewModelOnMobileCopy;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onMobileCopy()
                    viewModelOnMobileCopy = viewModel.onMobileCopy();



                }
                return viewModelOnMobileCopy;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onMobileCopy()
                    viewModelOnMobileCopy = viewModel.onMobileCopy();



                }
                return viewModelOnMobileCopy;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onMobileCopy()
                    viewModelOnMobileCopy = viewModel.onMobileCopy();



                }
                return viewModelOnMobileCopy;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dept
        flag 1 (0x2L): viewModel.topRightMenu
        flag 2 (0x4L): viewModel.haveNoRightToCheck
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
