/*
 * Keeps a search-subscribe item's views in step with its view model through dirty bits. A new view
 * model, or a change in one of its observed LiveData, sets a bit and asks for a rebind.
 * executeBindings later takes and clears all bits under the lock, re-reads only the values whose
 * masks match and writes them to their views. A click on the content area reaches the view model
 * through a generated listener that calls back into this binding.
 */
package cn.talrira.emp.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.generated.callback.OnClickListener;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeItemViewModel;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;

/**
 * Binds a SearchSubscribeItemViewModel to the search subscribe item layout. It observes four LiveData fields
 * in local slots 0 to 3 (isEnd, isStart, icon, name) and forwards clicks on contentLayout to the
 * view model.
 */
public class ItemSearchSubscribeBindingImpl extends ItemSearchSubscribeBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views collected by id alone, so
     * mapBindings finds views through their binding tags.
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
    private final com.google.android.flexbox.FlexboxLayout rootLayout;
    @NonNull
    private final android.view.View startDivider;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout contentLayout;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView iconView;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView nameView;
    @NonNull
    private final android.view.View endDivider;
    /**
     * Created once in the constructor with source id 1, and attached to contentLayout only on a
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag bits: 0x1 isEnd, 0x2 isStart, 0x4 icon, 0x8 name, 0x10 viewModel, 0x20 invalidate all
    private  long dirtyFlags = -1L;

    /**
     * Collects the six bound views, indices 0 to 5, from the inflated root before the private
     * constructor runs.
     */
    public ItemSearchSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed LiveData: 0 isEnd, 1 isStart, 2 icon, 3 name.
        super(bindingComponent, root, 4
            );
        // Each setTag(null) clears the binding tag once the view has been taken from the bindings
        // array.
        this.rootLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startDivider = (android.view.View) bindings[1];
        this.startDivider.setTag(null);
        this.contentLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.iconView = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[3];
        this.iconView.setTag(null);
        this.nameView = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.nameView.setTag(null);
        this.endDivider = (android.view.View) bindings[5];
        this.endDivider.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass binds every view, including the click
        // listener, which no other bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x20 alone is in every mask that executeBindings
                // checks, so all branches run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending; executeBindings clears them all at its
            // start.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false so the caller learns the
        // layout has no such variable. A value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.SearchSubscribeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SearchSubscribeItemViewModel ViewModel) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view mask except the click one, so a new view model re-reads all
            // four LiveData and re-registers their observers.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; ids outside 0 to 3 are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        // Only BR._all notifications mark the item dirty; a true result tells the base class a
        // rebind is needed. The three handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that lands during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the view model once so every branch of this pass uses the same instance.
        SearchSubscribeItemViewModel ViewModel = mViewModel;
        MutableLiveData<String> ViewModelIcon = null;
        Boolean ViewModelIsEndGet = null;
        MutableLiveData<String> ViewModelName = null;
        Boolean viewModelIsStartGet = null;
        String viewModelNameGet = null;
        MutableLiveData<Boolean> ViewModelIsEnd = null;
        MutableLiveData<Boolean> ViewModelIsStart = null;
        String viewModelIconGet = null;
        int viewModelIsEndViewEMPMarginEnd = 0;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        boolean ViewModelIsEndJavaLangBooleanFalse = false;
        boolean ViewModelIsStartJavaLangBooleanFalse = false;
        int iconPlaceholder = 0;

        // The placeholder is set whenever the icon is re-bound, that is on bit 0x4, 0x10 or 0x20.
        if ((dirtyFlags & 0x34L) != 0) {
                iconPlaceholder = R.drawable.emp_image_placeholder_null;
        }
        // 0x3f covers all six low bits; the nested checks then pick each LiveData by its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is isEnd (0x1), viewModel (0x10) and invalidate all (0x20). For example, a
            // change to isEnd alone gives 0x1, so only this branch and the endDivider margin below
            // run.
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isEnd
                    ViewModelIsEnd = ViewModel.isEnd;
                }
                // Points slot 0's observer at the current isEnd LiveData, so its later changes
                // arrive in onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, ViewModelIsEnd);

                // A null LiveData or an unset value leaves ViewModelIsEndGet null, which safeUnbox
                // turns into false, so the end divider gets the 74 margin.
                if (ViewModelIsEnd != null) {
                    // read ViewModel.isEnd.getValue()
                    ViewModelIsEndGet = ViewModelIsEnd.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isEnd.getValue())
                ViewModelIsEndJavaLangBooleanFalse = ViewDataBinding.safeUnbox(ViewModelIsEndGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelIsEndJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // end margin of 74 unless this item is the last one
                viewModelIsEndViewEMPMarginEnd = !ViewModelIsEndJavaLangBooleanFalse ? 74 : 0;
            }
            // 0x32 is isStart (0x2) plus the viewModel and full-invalidation bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isStart
                    ViewModelIsStart = ViewModel.isStart;
                }
                updateLiveDataRegistration(1, ViewModelIsStart);

                // A null or unset isStart unboxes to false, so startDivider is set to GONE rather
                // than VISIBLE.
                if (ViewModelIsStart != null) {
                    // read ViewModel.isStart.getValue()
                    viewModelIsStartGet = ViewModelIsStart.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isStart.getValue())
                ViewModelIsStartJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsStartGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(ViewModelIsStartJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isStart.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsStartViewVISIBLEViewGONE = ViewModelIsStartJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x34 is icon (0x4) plus the viewModel and full-invalidation bits; the same mask
            // gates the placeholder above and setImageSrc below.
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.icon
                    ViewModelIcon = ViewModel.icon;
                }
                updateLiveDataRegistration(2, ViewModelIcon);

                if (ViewModelIcon != null) {
                    // read ViewModel.icon.getValue()
                    viewModelIconGet = ViewModelIcon.getValue();
                }
            }
            // 0x38 is name (0x8) plus the viewModel and full-invalidation bits; with no view model
            // or no name, null is passed to setText.
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelName = ViewModel.name;
                }
                updateLiveDataRegistration(3, ViewModelName);

                if (ViewModelName != null) {
                    // read ViewModel.name.getValue()
                    viewModelNameGet = ViewModelName.getValue();
                }
            }
        }
        // Views are written after all reads, each under the same mask as the branch that computed
        // its value, so a value left at its default is never pushed to a view.
        if ((dirtyFlags & 0x32L) != 0) {
            this.startDivider.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the listener. The click handler reads mViewModel when
        // the click happens, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.contentLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewAdapter.setImageSrc(this.iconView, viewModelIconGet, iconPlaceholder);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapter.setMargins(this.endDivider, null, null, viewModelIsEndViewEMPMarginEnd, null);
        }
    }

    /**
     * clickCallback, with source id 1, is the only callback created, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        cn.talrira.emp.contacts.viewmodel.SearchSubscribeItemViewModel ViewModel = mViewModel;

        // mViewModel is read once into a local, so the view model cannot become null between this
        // check and the call. With no view model, the click is dropped.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {

            ViewModel.onItemClick(callbackArg_0);
        }
    }
}
