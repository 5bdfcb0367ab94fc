/*
 * Binds a nine-view settings layout to a SettingsViewModel: a nav bar whose visibility follows the
 * showTitle live data, a row whose visibility follows getFeedbackVisible(), and seven clickable
 * rows whose clicks go to view model handlers. The shared state is the bit mask mDirtyFlags: 0x1
 * means showTitle changed, 0x2 means feedback visibility changed, 0x4 means the view model was
 * replaced and 0x8 means a full invalidation. Setters and live-data callbacks set bits and request
 * a rebind. executeBindings takes and clears the mask under the lock and rewrites only the views
 * those bits reach, while clicks return through _internalCallbackOnClick with a source id from 1
 * to 7.
 */
package cn.talrira.emp.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.OnClickListener;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are mapped, so mapBindings finds all nine views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpNavBar mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView4;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView5;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback109;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 views, and indexes 0 to 8 match the mboundView fields
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for showTitle and slot 1 for feedbackVisible,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.talrira.emp.mvvm.view.EmpNavBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 4);
        // The id passed here selects the branch in _internalCallbackOnClick, and it differs from
        // the digits in the field name: mCallback106 carries 4 (onGeneralClick) and mCallback103
        // carries 1 (onBackClick).
        mCallback107 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 5);
        mCallback104 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 2);
        mCallback105 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 3);
        mCallback103 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 1);
        mCallback108 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 6);
        mCallback109 = new cn.talrira.emp.more.generated.callback.OnClickListener(this, 7);
        // Schedules the first bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already passes all three tests in
                // executeBindings (0x8 & 0xd, 0x8 & 0xe and 0x8 & 0x8 are each nonzero), so every
                // view is rewritten.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // The cast throws if a non-null object of another type is passed, while null passes
            // and clears the view model.
            setViewModel((cn.talrira.emp.more.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.more.viewmodel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model causes both live-data fields
            // to be re-read and re-registered. The click listeners (0x8) are not reattached
            // because they read mViewModel only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 or 1, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowTitle, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, which triggers a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFeedbackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls within the 0xe mask that drives the feedback row's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFeedbackVisible = null;
        int viewModelShowTitle = 0;
        cn.talrira.emp.more.viewmodel.SettingsViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowTitleJavaLangInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFeedbackVisibleJavaLangInteger = null;
        java.lang.Integer viewModelShowTitle1 = null;

        // 0xf covers all four bits, and nothing is read when the mask is empty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so showTitle is re-read when it changed, when the view model was
            // swapped or on a full invalidation; a mask of only 0x2 skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitle
                        viewModelShowTitleJavaLangInteger = viewModel.showTitle;
                    }
                    // Points slot 0's observer at the current LiveData; with no view model the
                    // value passed is null, which drops the observer.
                    updateLiveDataRegistration(0, viewModelShowTitleJavaLangInteger);


                    // A missing LiveData or a null value leaves viewModelShowTitle1 null, and
                    // safeUnbox turns that into 0, which is View.VISIBLE, so the nav bar shows.
                    if (viewModelShowTitleJavaLangInteger != null) {
                        // read viewModel.showTitle.getValue()
                        viewModelShowTitle1 = viewModelShowTitleJavaLangInteger.getValue();
                    }


                    // read ViewModel.showTitle.getValue()
                    viewModelShowTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitle1);
            }
            // 0xe is 0x2|0x4|0x8, the feedback counterpart of the 0xd test above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFeedbackVisible()
                        viewModelFeedbackVisibleJavaLangInteger = viewModel.getFeedbackVisible();
                    }
                    updateLiveDataRegistration(1, viewModelFeedbackVisibleJavaLangInteger);


                    // As with showTitle, a null here ends as 0, so the feedback row stays visible.
                    if (viewModelFeedbackVisibleJavaLangInteger != null) {
                        // read viewModel.getFeedbackVisible().getValue()
                        viewModelFeedbackVisible = viewModelFeedbackVisibleJavaLangInteger.getValue();
                    }


                    // read ViewModel.getFeedbackVisible().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedbackVisible);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The unboxed Integer goes straight to setVisibility, so the view model must hold
            // VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelShowTitle);
        }
        // Listeners are attached only on a full invalidation, and they remain correct after
        // setViewModel because they look up mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback103);
            this.mboundView3.setOnClickListener(mCallback104);
            this.mboundView4.setOnClickListener(mCallback105);
            this.mboundView5.setOnClickListener(mCallback106);
            this.mboundView6.setOnClickListener(mCallback107);
            this.mboundView7.setOnClickListener(mCallback108);
            this.mboundView8.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView6 is the row whose clicks reach onFeedbackClick through id 5.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFeedbackVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.talrira.emp.more.viewmodel.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing, as does an id outside 1 to 7.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // Back and logout receive no view, while the other five handlers receive the
                    // clicked row.
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAccountSecurityClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImNotificationClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGeneralClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFeedbackClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAboutAsClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }
}
