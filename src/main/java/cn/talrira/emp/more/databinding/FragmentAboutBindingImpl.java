/*
 * Binds an AboutViewModel to a 13-view about screen. Five MutableLiveData fields of the view model
 * set one text, four visibility states and one clickable state, and seven click listeners send
 * taps back to view-model methods. Pending work is kept as bits in mDirtyFlags: setViewModel,
 * invalidateAll and the LiveData observers (through onFieldChange) set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, re-reads only the LiveData whose masks match,
 * and writes the results to the views. A click reaches _internalCallbackOnClick with a source id
 * from 1 to 7, which picks the view-model handler and skips it while no view model is set.
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.viewmodel.AboutViewModel;

/**
 * Acts as the target of all seven click listeners, so clicks on views 1, 2, 3, 6, 8, 10 and 12 all
 * reach _internalCallbackOnClick carrying the listener's source id.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements cn.talrira.emp.more.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings resolves no included layouts and no id-only views, only
     * the 13 tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 0x1 versionName, 0x2 userPolicyVisible, 0x4
     * privatePolicyVisible, 0x8 updateClickEnable, 0x10 qrCodeVisible, 0x20 view model replaced,
     * 0x40 full rebind. It starts at -1 (all bits), but the constructor's invalidateAll overwrites
     * it with 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each view is taken from the bindings array at the index in its field name. view4 gets the
     * version text and view5 is the progress bar; executeBindings either shows or hides the other
     * FlexboxLayouts or gives them a click listener.
     */
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    private final com.google.android.flexbox.FlexboxLayout mboundView10;
    private final com.google.android.flexbox.FlexboxLayout mboundView11;
    private final com.google.android.flexbox.FlexboxLayout mboundView12;
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    private final android.widget.ProgressBar mboundView5;
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    private final com.google.android.flexbox.FlexboxLayout mboundView9;
    /**
     * Each listener's source id is its name's number minus 62, so mCallback63 is id 1 and
     * mCallback69 is id 7. The id, not the field name, selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAboutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, so indices 0 to 12 must each hold a view of the type the
        // private constructor casts it to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields. Ids 0 to 4 match the updateLiveDataRegistration
        // calls and the onFieldChange cases.
        super(bindingComponent, root, 5);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each view's tag is cleared once the view is stored, because the tag only served
        // mapBindings to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.flexbox.FlexboxLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.flexbox.FlexboxLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.flexbox.FlexboxLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Listeners are built once and reused. executeBindings only attaches them, so their ids
        // stay fixed for the life of the binding.
        this.mCallback69 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 7);
        this.mCallback67 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 5);
        this.mCallback65 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        this.mCallback64 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        this.mCallback68 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 6);
        this.mCallback66 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        this.mCallback63 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings reads every LiveData, registers
        // all five observers and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. 0x40 is part of every mask in
            // executeBindings, so it alone makes every block run and any other bits add nothing.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means executeBindings has not yet consumed a change; executeBindings
            // resets the field to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only the viewModel variable is accepted; any other id is ignored and returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel((cn.talrira.emp.more.viewmodel.AboutViewModel) variable);
            return true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x20 makes all five LiveData blocks
        // re-read and re-register against the new view model, and notifyPropertyChanged tells
        // observers of this binding's viewModel property.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. A true result makes the base
        // class schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelUserPolicyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPrivatePolicyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelUpdateClickEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelQrCodeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only BR._all sets the bit; any other fieldId leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPolicyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserPolicyVisible, int fieldId) {
        // Same pattern with bit 0x2, which makes executeBindings recompute view9's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrivatePolicyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrivatePolicyVisible, int fieldId) {
        // Same pattern with bit 0x4, which makes executeBindings recompute view11's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUpdateClickEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdateClickEnable, int fieldId) {
        // Same pattern with bit 0x8, which makes executeBindings recompute view3's clickable state
        // and view5's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQrCodeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQrCodeVisible, int fieldId) {
        // Same pattern with bit 0x10, which makes executeBindings recompute view7's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int booleanViewModelUserPolicyVisibleViewVISIBLEViewGONE = 0;
        int booleanViewModelPrivatePolicyVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelUpdateClickEnableGetValue = false;
        int booleanViewModelUpdateClickEnableViewVISIBLEViewGONE = 0;
        int booleanViewModelQrCodeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelVersionNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserPolicyVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionName = null;
        cn.talrira.emp.more.viewmodel.AboutViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelUserPolicyVisibleGetValue = null;
        boolean viewModelUserPolicyVisibleGetValue1Boolean = false;
        boolean notViewModelUpdateClickEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPrivatePolicyVisible = null;
        java.lang.Boolean viewModelPrivatePolicyVisibleGetValueBoolean = null;
        java.lang.Boolean viewModelUpdateClickEnableGetValue1Boolean = null;
        boolean viewModelPrivatePolicyVisibleGetValue1Boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQrCodeVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUpdateClickEnable = null;
        java.lang.Boolean viewModelQrCodeVisibleGetValueBoolean = null;
        boolean viewModelQrCodeVisibleGetValue1Boolean = false;

        // 0x61 covers a full rebind, a new view model or a versionName change. On a full rebind,
        // versionName is read even if it did not change.
        if ((dirtyFlags & 0x61L) != 0) {


                // With no view model, the LiveData stays null, which drops any earlier observer
                // for id 0 and leaves the text null.
                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                updateLiveDataRegistration(0, viewModelVersionName);


                // A null LiveData value passes through unchanged as null text for view4.
                if (viewModelVersionName != null) {
                    // read viewModel.versionName.getValue()
                    viewModelVersionNameGetValue = viewModelVersionName.getValue();
                }
        }
        // Mask 0x62. safeUnbox turns a null Boolean into false, so a missing view model or an
        // unset value gives GONE; for example, true gives VISIBLE for view9.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userPolicyVisible
                    viewModelUserPolicyVisible = viewModel.userPolicyVisible;
                }
                updateLiveDataRegistration(1, viewModelUserPolicyVisible);


                if (viewModelUserPolicyVisible != null) {
                    // read viewModel.userPolicyVisible.getValue()
                    viewModelUserPolicyVisibleGetValue = viewModelUserPolicyVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userPolicyVisible.getValue())
                viewModelUserPolicyVisibleGetValue1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserPolicyVisibleGetValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelUserPolicyVisibleGetValue1Boolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userPolicyVisible.getValue()) ? View.VISIBLE : View.GONE
                booleanViewModelUserPolicyVisibleViewVISIBLEViewGONE = ((viewModelUserPolicyVisibleGetValue1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x64. The same steps apply to privatePolicyVisible, whose result later sets
        // view11's visibility.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.privatePolicyVisible
                    viewModelPrivatePolicyVisible = viewModel.privatePolicyVisible;
                }
                updateLiveDataRegistration(2, viewModelPrivatePolicyVisible);


                if (viewModelPrivatePolicyVisible != null) {
                    // read viewModel.privatePolicyVisible.getValue()
                    viewModelPrivatePolicyVisibleGetValueBoolean = viewModelPrivatePolicyVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privatePolicyVisible.getValue())
                viewModelPrivatePolicyVisibleGetValue1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivatePolicyVisibleGetValueBoolean);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelPrivatePolicyVisibleGetValue1Boolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privatePolicyVisible.getValue()) ? View.VISIBLE : View.GONE
                booleanViewModelPrivatePolicyVisibleViewVISIBLEViewGONE = ((viewModelPrivatePolicyVisibleGetValue1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x68. The value is used twice: as-is for view3's clickable state and negated for
        // the progress bar. For example, false or null makes view3 not clickable and view5
        // VISIBLE, while true makes view3 clickable and view5 GONE.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.updateClickEnable
                    viewModelUpdateClickEnable = viewModel.updateClickEnable;
                }
                updateLiveDataRegistration(3, viewModelUpdateClickEnable);


                if (viewModelUpdateClickEnable != null) {
                    // read viewModel.updateClickEnable.getValue()
                    viewModelUpdateClickEnableGetValue1Boolean = viewModelUpdateClickEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateClickEnable.getValue())
                viewModelUpdateClickEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateClickEnableGetValue1Boolean);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateClickEnable.getValue())
                notViewModelUpdateClickEnableGetValue = !viewModelUpdateClickEnableGetValue;
            if((dirtyFlags & 0x68L) != 0) {
                if(notViewModelUpdateClickEnableGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateClickEnable.getValue()) ? View.VISIBLE : View.GONE
                booleanViewModelUpdateClickEnableViewVISIBLEViewGONE = ((notViewModelUpdateClickEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x70. qrCodeVisible drives view7's visibility with the same null-to-GONE rule.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.qrCodeVisible
                    viewModelQrCodeVisible = viewModel.qrCodeVisible;
                }
                updateLiveDataRegistration(4, viewModelQrCodeVisible);


                if (viewModelQrCodeVisible != null) {
                    // read viewModel.qrCodeVisible.getValue()
                    viewModelQrCodeVisibleGetValueBoolean = viewModelQrCodeVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.qrCodeVisible.getValue())
                viewModelQrCodeVisibleGetValue1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeVisibleGetValueBoolean);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelQrCodeVisibleGetValue1Boolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.qrCodeVisible.getValue()) ? View.VISIBLE : View.GONE
                booleanViewModelQrCodeVisibleViewVISIBLEViewGONE = ((viewModelQrCodeVisibleGetValue1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after all values are computed. Each write is guarded by the same
        // mask as the block that computed its value, so views tied to an unchanged field are not
        // touched.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView11.setVisibility(booleanViewModelPrivatePolicyVisibleViewVISIBLEViewGONE);
        }
        // Only a full rebind (0x40) attaches these listeners, and replacing the view model does
        // not. This works because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView10.setOnClickListener(mCallback68);
            this.mboundView12.setOnClickListener(mCallback69);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView6.setOnClickListener(mCallback66);
            this.mboundView8.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setOnClick attaches mCallback65 and sets view3's clickable state from
            // updateClickEnable. The listener stays attached while the view is marked not
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback65, viewModelUpdateClickEnableGetValue);
            this.mboundView5.setVisibility(booleanViewModelUpdateClickEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVersionNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView7.setVisibility(booleanViewModelQrCodeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView9.setVisibility(booleanViewModelUserPolicyVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.more.viewmodel.AboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id fixed in the constructor: 1 view1 back, 2 view2 permission, 3 view3
        // check update, 4 view6 change log, 5 view8 client QR code, 6 view10 user policy, 7 view12
        // privacy policy. An id outside 1 to 7 does nothing.
        switch(sourceId) {
            // mViewModel is read again at click time, so the view model current at the click is
            // the one called. With none set, the click is dropped.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            // Handlers for ids 2, 4, 5, 6 and 7 also receive the clicked view; ids 1 and 3 pass no
            // argument.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPermissionClick(callbackArg_0);
                }
                break;
            }
            // Id 3 belongs to view3, the view whose clickable state follows updateClickEnable.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckUpdateClick();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeLogClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClientQRCodeClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserPolicyClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivacyPolicyClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
