/*
 * Binds HomeViewModel to the home layout with a bit mask of pending changes. setViewModel and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the parts of the model whose bits are
 * set, and pushes them into the views. The tab layout also writes back through
 * homeTabLayouttabSelectedIndexAttrChanged, which copies the selected index from the view into
 * viewModel.tabSelectedIndex. Together these form a two-way binding of the selected tab.
 */
package cn.talrira.emp.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.home.BR;
import cn.talrira.emp.home.viewmodel.HomeViewModel;
import cn.talrira.emp.mvvm.bindingadapter.EmpTabLayoutAdapter;
import cn.talrira.emp.mvvm.config.ThemeManager;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Both tables are null, so mapBindings collects only the views the layout marks for binding,
     * which is six here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    /**
     * Its size is driven by isTablet in executeBindings.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener homeTabLayouttabSelectedIndexAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the tab layout reports a selection change. It reads the index from the view
        // and stores it into viewModel.tabSelectedIndex. If either the model or its LiveData is
        // null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.tabSelectedIndex.get()
            //         is viewModel.tabSelectedIndex.set((java.lang.Integer) callbackArg_0)
            int tabSelectedIndex = EmpTabLayoutAdapter.getTabSelectedIndex(homeTabLayout);
            // localize variables for thread safety
            // viewModel.tabSelectedIndex != null
            boolean viewModelTabSelectedIndexJavaLangObjectNull = false;
            // viewModel
            HomeViewModel viewModel = mViewModel;
            // viewModel.tabSelectedIndex
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabSelectedIndex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelTabSelectedIndex = viewModel.tabSelectedIndex;

                viewModelTabSelectedIndexJavaLangObjectNull = (viewModelTabSelectedIndex) != (null);
                if (viewModelTabSelectedIndexJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter. The value reaches any observer
                    // registered in executeBindings under local field 0, which marks bit 0x1 and
                    // leads setTabSelectedIndex to write the same index back to the view.
                    viewModelTabSelectedIndex.setValue(((int) (tabSelectedIndex)));
                }
            }
        }
    };

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array indexed by each view's binding
        // tag; the private constructor casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are tracked: id 0 is tabSelectedIndex and id 1 is isTablet, matching the
        // updateLiveDataRegistration ids and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (cn.talrira.emp.mvvm.view.EmpTabLayout) bindings[3]
            , (cn.talrira.emp.home.extend.ExtendEmpTabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Once a view is held in a field, the tags used to find it are cleared.
        this.fragmentContainer.setTag(null);
        this.homeTabLayout.setTag(null);
        this.homeTabLayoutMore.setTag(null);
        this.homeViewPager.setTag(null);
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind of the same view can find it.
        setRootTag(root);
        // Forces the first full pass, since no bits have been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value of
                // mDirtyFlags. Bit 0x8 lies inside every mask executeBindings tests (0xc, 0xd,
                // 0xe, 0xf), so each branch runs: for example 0x8 & 0xd = 0x8.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.talrira.emp.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe. A new model therefore re-reads the
            // commands, the tab index and isTablet, and moves both LiveData registrations to the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Returning true tells the
        // base class to request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTablet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabSelectedIndex, int fieldId) {
        // Only the whole-value notification BR._all sets the bit. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTablet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTablet, int fieldId) {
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
        // The bits are copied and cleared in one locked step. Changes that arrive while this pass
        // runs set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ThemeManager.tabBarBg
        java.lang.String singletonManagerGetInstanceGetClassTabBarBg = null;
        // viewModel.onTabSelected
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.Integer> viewModelOnTabSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabSelectedIndex = null;
        // viewModel.onTabDoubleSelected
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.Integer> viewModelOnTabDoubleSelected = null;
        // Holds the visibility for fragmentContainer: for example, isTablet true gives
        // View.VISIBLE, while false or a null value gives View.GONE.
        int viewModelIsTabletViewVISIBLEViewGONE = 0;
        // viewModel.onTabUnSelected
        cn.talrira.emp.mvvm.command.BindingCommand<java.lang.Integer> viewModelOnTabUnSelected = null;
        // Width handed to setWidthAndHeight for mboundView1: 400 when isTablet is true, otherwise
        // -1.
        int viewModelIsTabletWidth400Width = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTablet = null;
        java.lang.Integer viewModelTabSelectedIndexGet = null;
        boolean viewModelIsTabletGet = false;
        HomeViewModel viewModel = mViewModel;
        // viewModel.tabSelectedIndex.get()
        int viewModelTabSelectedIndexGetInt0 = 0;


        // ThemeManager.tabBarBg is read only on a 0x8 pass, which only invalidateAll sets, so the
        // backgrounds are applied from the value current at that time.
        if ((dirtyFlags & 0x8L) != 0) {
            singletonManagerGetInstanceGetClassTabBarBg = ThemeManager.tabBarBg;
        }
        if ((dirtyFlags & 0xfL) != 0) {


                // The three commands depend only on the model object, so they are re-read only for
                // bit 0x4 or 0x8, never when just a LiveData value changes.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onTabSelected
                            viewModelOnTabSelected = viewModel.onTabSelected;
                            // read viewModel.onTabDoubleSelected
                            viewModelOnTabDoubleSelected = viewModel.onTabDoubleSelected;
                            // read viewModel.onTabUnSelected
                            viewModelOnTabUnSelected = viewModel.onTabUnSelected;
                        }
                }
                // Example: a tabSelectedIndex change sets 0x1; 0x1 & 0xd is nonzero, so the index
                // is re-read, while 0x1 & 0xc is zero, so the commands stay as they were.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tabSelectedIndex
                            viewModelTabSelectedIndex = viewModel.tabSelectedIndex;
                        }
                    // With a null model this call receives null and drops any earlier observation;
                    // with a model it observes the new LiveData so its changes reach onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelTabSelectedIndex);


                    // A null LiveData or null value leaves the boxed index null, and safeUnbox
                    // then turns it into 0, so tab 0 is selected.
                    if (viewModelTabSelectedIndex != null) {
                        // read viewModel.tabSelectedIndex.get()
                        viewModelTabSelectedIndexGet = viewModelTabSelectedIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabSelectedIndex.get())
                    viewModelTabSelectedIndexGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabSelectedIndexGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTablet
                            viewModelIsTablet = viewModel.isTablet;
                        }
                    // Registers isTablet under local field id 1, or drops the registration when
                    // the model is absent.
                    updateLiveDataRegistration(1, viewModelIsTablet);


                    // safeUnbox maps a null Boolean to false, so a missing value takes the
                    // non-tablet branch.
                    if (viewModelIsTablet != null) {
                        // read viewModel.isTablet.get()
                        viewModelIsTabletGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTablet.getValue());
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsTabletGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.isTablet.get() ? 400 : -1
                    viewModelIsTabletWidth400Width = ((viewModelIsTabletGet) ? (400) : (-1));
                    // read viewModel.isTablet.get() ? View.VISIBLE : View.GONE
                    viewModelIsTabletViewVISIBLEViewGONE = ((viewModelIsTabletGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Both values come from the same isTablet read, so the container's visibility and
            // mboundView1's width always change together.
            this.fragmentContainer.setVisibility(viewModelIsTabletViewVISIBLEViewGONE);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setWidthAndHeight(mboundView1, viewModelIsTabletWidth400Width, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs on a viewModel swap, because 0x4 is inside 0xd.
            cn.talrira.emp.mvvm.bindingadapter.EmpTabLayoutAdapter.setTabSelectedIndex(this.homeTabLayout, viewModelTabSelectedIndexGetInt0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener and both backgrounds are installed only on 0x8 passes; this is
            // enough because the listener object itself never changes.
            cn.talrira.emp.mvvm.bindingadapter.EmpTabLayoutAdapter.setTabSelectedIndexAttrChanged(this.homeTabLayout, (androidx.databinding.InverseBindingListener)homeTabLayouttabSelectedIndexAttrChanged);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.homeTabLayout, singletonManagerGetInstanceGetClassTabBarBg, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setBackgroundImageSrc(this.homeTabLayoutMore, singletonManagerGetInstanceGetClassTabBarBg, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.EmpTabLayoutAdapter.setOnTabSelectedListener(this.homeTabLayout, viewModelOnTabSelected, viewModelOnTabUnSelected, viewModelOnTabDoubleSelected);
            // Runs whenever the model changes, and also passes a null model through to
            // setHomeViewPagerAdapter.
            cn.talrira.emp.home.bindingadapter.HomeViewPagerAdapter.setHomeViewPagerAdapter(this.homeViewPager, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabSelectedIndex
        flag 1 (0x2L): viewModel.isTablet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isTablet.get() is false
        flag 5 (0x20L): viewModel.isTablet.get() is true
        flag 6 (0x40L): viewModel.isTablet.get() is false
        flag 7 (0x80L): viewModel.isTablet.get() is true
    flag mapping end*/
}
