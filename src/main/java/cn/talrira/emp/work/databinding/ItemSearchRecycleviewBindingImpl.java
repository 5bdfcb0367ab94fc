/*
 * Binds one search result row to a SearchItemViewModel. The title and introduction LiveData go
 * through ItemSearchAdapter.setSpannableText, imageSrc goes to the image view and btnAdd to the
 * button text, while the itemEdit and isAddState ObservableBooleans set the card's visibility and
 * the card and button colors. A click on the LinearLayout calls onItemClick, and a click on the
 * CardView calls onAddBtnClick. Each trigger ORs a bit into mDirtyFlags; executeBindings takes and
 * clears the bits and reruns only the stages whose mask they hit. Bits: 0x1 introduction, 0x2
 * itemEdit, 0x4 title, 0x8 imageSrc, 0x10 isAddState, 0x20 btnAdd, 0x40 model, 0x80 full
 * invalidation.
 */
package cn.talrira.emp.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.work.BR;

public class ItemSearchRecycleviewBindingImpl extends ItemSearchRecycleviewBinding implements cn.talrira.emp.work.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemSearchRecycleviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, at indexes 0 to 6, are gathered into the bindings array, and the casts in
        // the private constructor depend on those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecycleviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields: local ids 0 to 5 are introduction, itemEdit, title, imageSrc,
        // isAddState and btnAdd, matching onFieldChange and the registration calls in
        // executeBindings.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared after it is captured, and setRootTag below then tags the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.talrira.emp.mvvm.view.EmpButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: id 1
        // (mCallback20) is the row click and id 2 (mCallback21) is the card click.
        mCallback20 = new cn.talrira.emp.work.generated.callback.OnClickListener(this, 1);
        // This is scheduled after every field is assigned, so the first pass sees all views and
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x80 matches every stage mask, and it is the only
                // bit that attaches the two click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false without any change, and a
        // value that is not a SearchItemViewModel fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.work.viewmodel.SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.work.viewmodel.SearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every stage mask from 0xc1 to 0xe0, so replacing or clearing the
            // model rereads all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 and 4 are ObservableBoolean and the rest are LiveData. Each cast must match
        // the type registered under that id in executeBindings, or it throws ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntroduction((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelItemEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelImageSrc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBtnAdd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntroduction(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ViewModelIntroduction, int fieldId) {
        // Only BR._all counts as a change. Each handler ORs its own bit, from 0x1 here up to 0x20
        // for btnAdd, and returns true so that a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEdit(androidx.databinding.ObservableBoolean ViewModelItemEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSrc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddState(androidx.databinding.ObservableBoolean ViewModelIsAddState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnAdd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnAdd, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets new bits and is handled by the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> viewModelIntroduction = null;
        android.text.SpannableStringBuilder viewModelIntroductionGetValue = null;
        cn.talrira.emp.work.viewmodel.SearchItemViewModel viewModel = mViewModel;
        boolean viewModelIsAddStateGet = false;
        int viewModelItemEditViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelItemEditGet = false;
        androidx.databinding.ObservableBoolean viewModelItemEdit = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsAddState = null;
        int viewModelIsAddStateUtilToHexColorFFFFFF0091FF = 0;
        int viewModelIsAddStateUtilToHexColor009EFF26009Eff = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageSrc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnAdd = null;
        java.lang.String viewModelImageSrcGetValue = null;
        android.text.SpannableStringBuilder viewModelTitleGetValue = null;
        java.lang.String viewModelBtnAddGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = 0x80 | 0x40 | 0x1, so introduction is reread on full invalidation, a new
            // model or its own change. For example, an isAddState change (0x10) matches only 0xd0,
            // so only the two colors are recomputed.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.introduction
                        viewModelIntroduction = viewModel.introduction;
                    }
                    updateLiveDataRegistration(0, viewModelIntroduction);


                    if (viewModelIntroduction != null) {
                        // read viewModel.introduction.getValue()
                        viewModelIntroductionGetValue = viewModelIntroduction.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemEdit
                        viewModelItemEdit = viewModel.itemEdit;
                    }
                    // ObservableBoolean fields are registered with updateRegistration and LiveData
                    // fields with updateLiveDataRegistration. A null model passes null, which
                    // drops the previous registration for that id.
                    updateRegistration(1, viewModelItemEdit);


                    // With no model itemEdit stays false, so the card becomes INVISIBLE, which
                    // keeps its space in the layout, rather than GONE.
                    if (viewModelItemEdit != null) {
                        // read viewModel.itemEdit.get()
                        viewModelItemEditGet = viewModelItemEdit.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelItemEditGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.itemEdit.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelItemEditViewVISIBLEViewINVISIBLE = ((viewModelItemEditGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Title is registered under local id 2, so its changes come back through
                    // onChangeViewModelTitle and set bit 0x4.
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageSrc
                        viewModelImageSrc = viewModel.imageSrc;
                    }
                    updateLiveDataRegistration(3, viewModelImageSrc);


                    if (viewModelImageSrc != null) {
                        // read viewModel.imageSrc.getValue()
                        viewModelImageSrcGetValue = viewModelImageSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAddState
                        viewModelIsAddState = viewModel.isAddState;
                    }
                    updateRegistration(4, viewModelIsAddState);


                    // If isAddState is false, or no model is set, the second color string of each
                    // pair is chosen.
                    if (viewModelIsAddState != null) {
                        // read viewModel.isAddState.get()
                        viewModelIsAddStateGet = viewModelIsAddState.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsAddStateGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read cn.talrira.emp.mvvm.helper.Color.parseColor(viewModel.isAddState.get() ? "#FFFFFF" : "#0091FF")
                    viewModelIsAddStateUtilToHexColorFFFFFF0091FF = cn.talrira.emp.mvvm.helper.Color.parseColor((viewModelIsAddStateGet) ? ("#FFFFFF") : ("#0091FF"));
                    // read cn.talrira.emp.mvvm.helper.Color.parseColor(viewModel.isAddState.get() ? "#009eff" : "#26009eff")
                    viewModelIsAddStateUtilToHexColor009EFF26009Eff = cn.talrira.emp.mvvm.helper.Color.parseColor(((viewModelIsAddStateGet) ? ("#009eff") : ("#26009eff")));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnAdd
                        viewModelBtnAdd = viewModel.btnAdd;
                    }
                    // btnAdd uses local id 5, and its bit 0x20 is the only observed bit in the
                    // 0xe0 mask.
                    updateLiveDataRegistration(5, viewModelBtnAdd);


                    if (viewModelBtnAdd != null) {
                        // read viewModel.btnAdd.getValue()
                        viewModelBtnAddGetValue = viewModelBtnAdd.getValue();
                    }
            }
        }
        // The listeners are attached only on 0x80, so a new model does not reattach them; the
        // click handler reads mViewModel at click time instead.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // This runs on 0xc8, so when the model is cleared a null image source is still passed
            // to the adapter.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView2, viewModelImageSrcGetValue, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Title and introduction use the same adapter method but different masks, so a change
            // to one does not redraw the other.
            cn.talrira.emp.work.bindingadpter.ItemSearchAdapter.setSpannableText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            cn.talrira.emp.work.bindingadpter.ItemSearchAdapter.setSpannableText(this.mboundView4, viewModelIntroductionGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView5 is updated by two stages: its visibility here from itemEdit, and its
            // colors below from isAddState, each on its own mask.
            this.mboundView5.setVisibility(viewModelItemEditViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both colors come from the same isAddState value. True gives the "#009eff" card and
            // "#FFFFFF" text, and false gives the "#26009eff" card and "#0091FF" text.
            this.mboundView5.setCardBackgroundColor(viewModelIsAddStateUtilToHexColor009EFF26009Eff);
            cn.talrira.emp.mvvm.bindingadapter.TextViewAdapter.setTextColorInt(this.mboundView6, viewModelIsAddStateUtilToHexColorFFFFFF0091FF);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The button text is refreshed only through the 0xe0 stage, separately from the button
            // color set just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBtnAddGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel again, so a click uses the model bound at that moment and
        // does nothing when it is null. Ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                cn.talrira.emp.work.viewmodel.SearchItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddBtnClick();
                }
                break;
            }
            case 1: {
                // viewModel
                cn.talrira.emp.work.viewmodel.SearchItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
