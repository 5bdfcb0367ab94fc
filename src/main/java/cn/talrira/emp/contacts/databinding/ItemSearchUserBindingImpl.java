/*
 * Binds one search-result row to a SearchUserItemViewModel: it reads the model's LiveData fields,
 * turns them into visibility, margins, image resources and text, and pushes the results into the
 * views taken from the inflated layout. Each observed LiveData has a local field id from 0 to 9
 * and a dirty bit with the same number. onFieldChange sets that bit, setViewModel sets bit 10 and
 * invalidateAll sets bit 11, and executeBindings consumes the collected bits so that it re-reads
 * only the sources whose bits are set. Branch bits from 12 upward are set inside executeBindings
 * itself to choose between alternatives, such as the default-selected, selected or unselected
 * image. Two click listeners call back through _internalCallbackOnClick, using their source ids to
 * reach the current view model.
 */
package cn.talrira.emp.contacts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;

/**
 * Implements the callback Listener so that the two OnClickListener instances built in the
 * constructor can route clicks into _internalCallbackOnClick with source ids 1 and 2.
 */
public class ItemSearchUserBindingImpl extends ItemSearchUserBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the avatar container in slot 11, which the constructor hands to the superclass as
        // the ConstraintLayout. It is located by its id, while the other slots come from tagged
        // views.
        sViewsWithIds.put(R.id.ui_avatar_container, 11);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;
    /**
     * mboundView4 receives the selection image resource and mboundView5 receives the avatar image.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    /**
     * mboundView7, mboundView8 and mboundView9 show the name, the mobile number and the full
     * department name, in that order.
     */
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 2: attached to mboundView3 and forwarded to onSelectClick. mCallback32 above uses
     * id 1 on mboundView2 and forwards to onUserClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, from the root's tagged views plus
        // the id map, and the private constructor reads each slot back out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 matches the ten LiveData sources registered in
        // executeBindings and dispatched in onFieldChange under ids 0 to 9.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // The tags were needed only for mapping, and clearing them leaves each view's tag free.
        // The same step repeats for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.uiOnlineMark.setTag(null);
        // Ties this binding to the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 1);
        // The listeners exist before invalidateAll so that the first pass, which runs under bit
        // 11, has non-null listeners to attach.
        mCallback33 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first binding pass sees every final view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it. Bit 11 appears in every section mask of
                // executeBindings, so the next pass re-reads every source anyway. This bit alone
                // also triggers attaching the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a change or invalidation until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes no state.
        if (BR.viewModel == variableId) {
            // Passing an object of another type fails here with a ClassCastException.
            setViewModel((cn.talrira.emp.contacts.viewmodel.SearchUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.SearchUserItemViewModel ViewModel) {
        // The model is stored before its bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 appears in every section mask, so the next pass re-reads every field of the
            // new model and re-registers each LiveData from it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each id
        // goes to one handler that sets the matching dirty bit, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User>) object, fieldId);
            case 2 :
                return onChangeViewModelFullDeptName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All ten handlers follow this pattern: only a BR._all notification sets the field's bit, and
     * the return value reports whether a bit was set.
     */
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullDeptName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullDeptName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works from a single model even if setViewModel
        // runs meanwhile.
        cn.talrira.emp.contacts.viewmodel.SearchUserItemViewModel viewModel = mViewModel;
        // These defaults remain when a section is skipped. Most of them are applied only under the
        // same mask that computes them.
        int viewModelViewModelIsSelectModeViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelMobileText = null;
        boolean viewModelMobileNull = false;
        android.graphics.drawable.Drawable viewModelOnLineMarkBackground = null;
        java.lang.Integer viewModelPlaceHolderHeadGetValue = null;
        java.lang.String viewModelUserIcon = null;
        java.lang.String viewModelFullDeptNameGetValue = null;
        int viewModelIsEndMarginEnd = 0;
        boolean viewModelSelectedDefaultGetValue = false;
        android.text.Spanned viewModelNameText = null;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        int viewModelOnLineMarkVisible = 0;
        java.lang.String viewModelMobileGetValue = null;
        boolean viewModelIsSelectedGetValue = false;

        // 0xfff covers source bits 0 to 11. The derived bits are tested after this block.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc80 is isSelectMode's bit 7 plus bit 10 (new model) and bit 11 (full invalidate).
            // The other section masks combine their own bits with 10 and 11 in the same way.
            if ((dirtyFlags & 0xc80L) != 0) {
                cn.talrira.emp.contacts.viewmodel.SearchViewModel viewModelViewModel = null;
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
                boolean viewModelViewModelIsSelectModeGetValue = false;

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }
                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.isSelectMode
                        viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                    }
                // Registration runs even with a null value, so a missing model or field also
                // replaces whatever slot 7 observed before.
                updateLiveDataRegistration(7, viewModelViewModelIsSelectMode);

                // read viewModel.viewModel.isSelectMode.getValue()
                viewModelViewModelIsSelectModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelIsSelectMode != null ? viewModelViewModelIsSelectMode.getValue() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelViewModelIsSelectModeGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // safeUnbox turns null into false. For example, no model or an unset isSelectMode
                // gives false, and mboundView3 becomes GONE.
                viewModelViewModelIsSelectModeViewVISIBLEViewGONE = viewModelViewModelIsSelectModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                // Re-registers slot 0 so that later changes to mobile set bit 0.
                updateLiveDataRegistration(0, viewModelMobile);
                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
                viewModelMobileText = viewModelMobileGetValue;

                // read viewModel.mobile.getValue() == null
                viewModelMobileNull = (viewModelMobileGetValue) == (null);
                // Bit 16 (not null) lets isEmpty be called after this block. Bit 17 (null) is
                // handled by the explicit null check further down.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelMobileNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // onLineMarkBackground and onLineMarkVisible are plain method calls, not LiveData, so
            // they are re-evaluated only when a new model is set or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLineMarkBackground
                        viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                        // read viewModel.onLineMarkVisible
                        viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
                    }
            }
            // 0xd02 joins user (bit 1) and placeHolderHead (bit 8), because both feed the single
            // avatar call, so a change to either reloads the avatar.
            if ((dirtyFlags & 0xd02L) != 0) {
                androidx.lifecycle.MutableLiveData<cn.talrira.emp.contacts.entity.User> viewModelUser = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;
                cn.talrira.emp.contacts.entity.User viewModelUserGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                        // read viewModel.placeHolderHead
                        viewModelPlaceHolderHead = viewModel.placeHolderHead;
                    }
                // Both sources are registered on every run of this section, so each keeps its own
                // bit for later changes.
                updateLiveDataRegistration(1, viewModelUser);
                updateLiveDataRegistration(8, viewModelPlaceHolderHead);
                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
                    if (viewModelPlaceHolderHead != null) {
                        // read viewModel.placeHolderHead.getValue()
                        viewModelPlaceHolderHeadGetValue = viewModelPlaceHolderHead.getValue();
                    }
                    // The icon comes from realmGet$icon(). It stays null when there is no user,
                    // and that null is passed on together with the placeholder value.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().icon
                        viewModelUserIcon = viewModelUserGetValue.realmGet$icon();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullDeptName = null;

                    if (viewModel != null) {
                        // read viewModel.fullDeptName
                        viewModelFullDeptName = viewModel.fullDeptName;
                    }
                // Slot 2 tracks fullDeptName. Its raw value goes to mboundView9 unchanged.
                updateLiveDataRegistration(2, viewModelFullDeptName);
                    if (viewModelFullDeptName != null) {
                        // read viewModel.fullDeptName.getValue()
                        viewModelFullDeptNameGetValue = viewModelFullDeptName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
                boolean viewModelIsEndGetValue = false;

                    if (viewModel != null) {
                        // read viewModel.isEnd
                        viewModelIsEnd = viewModel.isEnd;
                    }
                // Slot 3 tracks isEnd. A null value unboxes to false.
                updateLiveDataRegistration(3, viewModelIsEnd);

                // read viewModel.isEnd.getValue()
                viewModelIsEndGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnd != null ? viewModelIsEnd.getValue() : null);
                if ((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelIsEndGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // Example: isEnd true gives an end margin of 0. False or null gives 74, which is
                // passed to setMargins as the end value.
                viewModelIsEndMarginEnd = viewModelIsEndGetValue ? 0 : 74;
            }
            // 0xc50 joins selectedDefault (bit 4) with isSelected (bit 6), because isSelected
            // affects the image only through this choice.
            if ((dirtyFlags & 0xc50L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedDefault = null;

                    if (viewModel != null) {
                        // read viewModel.selectedDefault
                        viewModelSelectedDefault = viewModel.selectedDefault;
                    }
                updateLiveDataRegistration(4, viewModelSelectedDefault);

                // read viewModel.selectedDefault.getValue()
                viewModelSelectedDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedDefault != null ? viewModelSelectedDefault.getValue() : null);
                // Bit 19 picks the default-selected image. Bit 18 lets the isSelected read below
                // run.
                if ((dirtyFlags & 0xc50L) != 0) {
                    if(viewModelSelectedDefaultGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
                boolean viewModelIsStartGetValue = false;

                    if (viewModel != null) {
                        // read viewModel.isStart
                        viewModelIsStart = viewModel.isStart;
                    }
                // Slot 5 tracks isStart. A null value unboxes to false and hides mboundView1.
                updateLiveDataRegistration(5, viewModelIsStart);

                // read viewModel.isStart.getValue()
                viewModelIsStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStart != null ? viewModelIsStart.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsStartGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Example: isStart true makes mboundView1 VISIBLE. False or null makes it GONE.
                viewModelIsStartViewVISIBLEViewGONE = viewModelIsStartGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                updateLiveDataRegistration(9, viewModelName);

                // The name is parsed as HTML, so markup inside the value shows as styled text
                // rather than literally.
                viewModelNameText = android.text.Html.fromHtml(viewModelName != null ? viewModelName.getValue() : null);
            }
        }
        // isSelected is only read when selectedDefault is false
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
            // Slot 6 is registered only on this path, that is, after selectedDefault came out
            // false in this pass.
            updateLiveDataRegistration(6, viewModelIsSelected);

            // read viewModel.isSelected.getValue()
            viewModelIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
            // Bits 24 and 25 choose between the unselected and selected resources resolved below.
            if ((dirtyFlags & 0x40000L) != 0) {
                if(viewModelIsSelectedGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        // read viewModel.mobile.getValue().isEmpty()
        boolean viewModelMobileNullOrEmpty = ((dirtyFlags & 0x10000L) != 0 && viewModelMobileGetValue != null) ? viewModelMobileGetValue.isEmpty() : false;
        // Resolves to the default-selected mipmap only when bit 19 was set, and otherwise to 0.
        int viewModelSelectedDefaultResId = ((dirtyFlags & 0x80000L) != 0) ? cn.talrira.emp.contacts.R.mipmap.contacts_image_selected_default : 0;
        if ((dirtyFlags & 0xc01L) != 0) {
            // A null mobile skips isEmpty because bit 16 is unset, so the null is forced to count
            // as empty here. Example: "" gives isEmpty true and bit 13, while "123" gives false
            // and bit 12.
            if (viewModelMobileNull) {
                viewModelMobileNullOrEmpty = true;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if(viewModelMobileNullOrEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // The mobile section did not run, so nothing below touches mboundView8.
            viewModelMobileNullOrEmpty = false;
        }
        // read android.text.Html.fromHtml(viewModel.mobile.getValue())
        android.text.Spanned viewModelMobileHtml = ((dirtyFlags & 0x1000L) != 0) ? android.text.Html.fromHtml(viewModelMobileGetValue) : null;
        // Only the resource whose bit was set resolves to a real id. The other one stays 0.
        int viewModelIsSelectedUnselectedResId = ((dirtyFlags & 0x1000000L) != 0) ? cn.talrira.emp.contacts.R.mipmap.contacts_image_unselected : 0;
        int viewModelIsSelectedSelectedResId = ((dirtyFlags & 0x2000000L) != 0) ? cn.talrira.emp.contacts.R.mipmap.contacts_image_selected : 0;
        if ((dirtyFlags & 0xc01L) != 0) {
            // null or empty mobile is shown as is, otherwise as html
            if (!viewModelMobileNullOrEmpty) {
                // Example: a null mobile keeps null, and "" keeps "", as assigned earlier. A
                // non-empty value such as "<b>1</b>" is replaced by its parsed Spanned form.
                viewModelMobileText = viewModelMobileHtml;
            }
        }
        else {
            // Clears the text only in the local variable. It is not applied, because the mobile
            // setter uses the same mask.
            viewModelMobileText = null;
        }
        int viewModelIsSelectedResId = 0;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Example: selectedDefault false and isSelected true set bit 25, which yields the
            // selected resource.
            viewModelIsSelectedResId = viewModelIsSelectedGetValue ? viewModelIsSelectedSelectedResId : viewModelIsSelectedUnselectedResId;
        }
        // Example: selectedDefault true gives the default-selected image. Otherwise the isSelected
        // result is used, so when both values are null the unselected image is chosen.
        int viewModelSelectedDefaultIsSelectedResId = ((dirtyFlags & 0xc50L) != 0) ? (viewModelSelectedDefaultGetValue ? viewModelSelectedDefaultResId : viewModelIsSelectedResId) : 0;

        // From here each view is updated only when its mask bits are set, using the values
        // computed above.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Only the end argument is supplied; the other three are passed as null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView10, null, null, viewModelIsEndMarginEnd, null);
        }
        // Listeners are attached only under bit 11. setViewModel does not re-attach them, because
        // the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView2.setOnClickListener(mCallback32);
            this.mboundView3.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mboundView3.setVisibility(viewModelViewModelIsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc50L) != 0) {
            // Sets the resource chosen above. It is 0 when neither selection branch produced an
            // image.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageResId(this.mboundView4, viewModelSelectedDefaultIsSelectedResId);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            // Passes the icon and the placeholder together, so the adapter receives both even when
            // the icon is null.
            cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter.setImageSrc(this.mboundView5, viewModelUserIcon, viewModelPlaceHolderHeadGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNameText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMobileText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFullDeptNameGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Background and visibility both come from the model's methods read in the 0xc00
            // section.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            this.uiOnlineMark.setVisibility(viewModelOnLineMarkVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for mboundView2 and 2
        // for mboundView3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onUserClick(v)
                cn.talrira.emp.contacts.viewmodel.SearchUserItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {

                    // The clicked view is passed through to the model unchanged.
                    viewModel.onUserClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onSelectClick()
                cn.talrira.emp.contacts.viewmodel.SearchUserItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as case 1. onSelectClick takes no view argument.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.fullDeptName
        flag 3 (0x8L): viewModel.isEnd
        flag 4 (0x10L): viewModel.selectedDefault
        flag 5 (0x20L): viewModel.isStart
        flag 6 (0x40L): viewModel.isSelected
        flag 7 (0x80L): viewModel.viewModel.isSelectMode
        flag 8 (0x100L): viewModel.placeHolderHead
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): mobile neither null nor empty
        flag 13 (0x2000L): mobile null or empty
        flag 14 (0x4000L): isSelectMode false
        flag 15 (0x8000L): isSelectMode true
        flag 16 (0x10000L): mobile not null
        flag 17 (0x20000L): mobile null
        flag 18 (0x40000L): selectedDefault false
        flag 19 (0x80000L): selectedDefault true
        flag 20 (0x100000L): isStart false
        flag 21 (0x200000L): isStart true
        flag 22 (0x400000L): isEnd false
        flag 23 (0x800000L): isEnd true
        flag 24 (0x1000000L): isSelected false
        flag 25 (0x2000000L): isSelected true
    flag mapping end*/
}
