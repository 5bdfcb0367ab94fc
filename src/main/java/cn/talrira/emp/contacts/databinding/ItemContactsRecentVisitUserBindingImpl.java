/*
 * Binds one recent-visit user row to a ContactsUserItemViewModel. The layout's views are captured
 * once, each observed input sets a bit in mDirtyFlags, and executeBindings later turns the set
 * bits into view updates. Eight LiveData slots, numbered 0 to 7, are observed through
 * updateLiveDataRegistration. A change in any slot reaches onFieldChange, which sets that slot's
 * bit so another executeBindings pass follows. Replacing the model sets bit 0x100 and
 * invalidateAll sets 0x200; every value block tests a mask holding both, so either one recomputes
 * all shown values, while the listeners are attached only under 0x200. Clicks and long clicks
 * return through the _internalCallback methods and are forwarded to the current model.
 */
package cn.talrira.emp.contacts.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.viewmodel.ContactsViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ImageViewAdapter;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;

import com.google.android.flexbox.FlexboxLayout;

public class ItemContactsRecentVisitUserBindingImpl extends ItemContactsRecentVisitUserBinding implements cn.talrira.emp.contacts.generated.callback.OnClickListener.Listener, cn.talrira.emp.contacts.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the avatar container has an id without a binding expression; it is put at index 10
        // of the array that mapBindings fills, and the constructor passes that slot to the base
        // class as a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ui_avatar_container, 10);
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final FlexboxLayout mboundView2;
    @NonNull
    private final FlexboxLayout mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView7;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback69;

    public ItemContactsRecentVisitUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 11 views into an array indexed 0 to 10, matching
        // the bindings[0] to bindings[10] reads in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemContactsRecentVisitUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots this binding observes, matching ids 0 to 7 in
        // onFieldChange and in the updateLiveDataRegistration calls; bindings[10] and bindings[6]
        // go to the base class as its named views.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (FlexboxLayout) bindings[0];
        // Each captured view has its tag cleared right after the cast, so the tags used to locate
        // views during mapping don't stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.uiOnlineMark.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback70 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: 2 is the
        // user row (mboundView2) and 3 the select area (mboundView3); the long-click listener
        // below uses id 1.
        mCallback71 = new cn.talrira.emp.contacts.generated.callback.OnClickListener(this, 3);
        mCallback69 = new cn.talrira.emp.contacts.generated.callback.OnLongClickListener(this, 1);
        // Starts with a full rebind: invalidateAll replaces the all-ones initial flags with 0x200
        // and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone reaches every block in
                // executeBindings, including the listener block, so older pending bits add
                // nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that executeBindings has
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // that the variable doesn't belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.talrira.emp.contacts.viewmodel.ContactsUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.talrira.emp.contacts.viewmodel.ContactsUserItemViewModel ViewModel) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // model; a null model is allowed and leaves every LiveData slot unregistered on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is the model bit; every value mask includes it, so a new model recomputes all
            // shown values, but the listeners aren't reattached because they read mViewModel when
            // they fire.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // the switch sends it to the handler that sets that slot's dirty bit, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDutyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPlaceHolderHead((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<User> ViewModelUser, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and returning true asks for a rebind; the
        // handlers below repeat this with 0x2 isEnd, 0x4 selectedDefault, 0x8 dutyName, 0x10
        // isStart, 0x20 isSelected, 0x40 isSelectMode and 0x80 placeHolderHead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDutyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDutyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderHead(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaceHolderHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that every block in this pass works with the same
        // object.
        cn.talrira.emp.contacts.viewmodel.ContactsUserItemViewModel viewModel = mViewModel;
        // These defaults last only where a value can't be read: a null model leaves the
        // online-mark visibility at 0 (View.VISIBLE) with a null background, and a missing user or
        // duty leaves the text or icon null.
        int viewModelViewModelIsSelectModeViewVISIBLEViewGONE = 0;
        Drawable viewModelOnLineMarkBackground = null;
        int viewModelOnLineMarkVisible = 0;
        java.lang.Integer viewModelPlaceHolderHeadGetValue = null;
        java.lang.String viewModelUserGetValueIcon = null;
        java.lang.String viewModelUserGetValueName = null;
        int viewModelIsEndMarginBottom = 0;
        boolean viewModelSelectedDefaultGetValue = false;
        java.lang.String viewModelDutyNameGetValue = null;
        int viewModelIsStartViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelectedGetValue = false;

        // 0x3ff covers the ten input bits 0x1 to 0x200; the higher bits, from 0x400 up, are set
        // only inside this method to record which side of each boolean was taken.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // isSelectMode (0x40) is reached through the nested ContactsViewModel, so a null at
            // either level leaves slot 6 unregistered and the value false.
            if ((dirtyFlags & 0x340L) != 0) {
                ContactsViewModel viewModelViewModel = null;
                MutableLiveData<java.lang.Boolean> viewModelViewModelIsSelectMode = null;
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.viewModel;
                }
                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.isSelectMode
                    viewModelViewModelIsSelectMode = viewModelViewModel.isSelectMode;
                }
                // Registration also runs when the LiveData is null, which drops any observer left
                // in slot 6 by a previous model.
                updateLiveDataRegistration(6, viewModelViewModelIsSelectMode);

                // safeUnbox turns a null value into false, so an unset isSelectMode makes
                // mboundView3 GONE.
                boolean viewModelViewModelIsSelectModeGetValue = ViewDataBinding.safeUnbox(viewModelViewModelIsSelectMode != null ? viewModelViewModelIsSelectMode.getValue() : null);
                if (viewModelViewModelIsSelectModeGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.viewModel.isSelectMode.getValue() ? VISIBLE : GONE
                viewModelViewModelIsSelectModeViewVISIBLEViewGONE = viewModelViewModelIsSelectModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // onLineMarkBackground and onLineMarkVisible are plain calls, not LiveData, so they
            // are read again only when the model is replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.onLineMarkBackground()
                viewModelOnLineMarkBackground = viewModel.onLineMarkBackground();
                // read viewModel.onLineMarkVisible()
                viewModelOnLineMarkVisible = viewModel.onLineMarkVisible();
            }

            // The avatar depends on both user and placeHolderHead, so this block runs on 0x1, 0x80
            // or the model bits (0x381); the name is read only under 0x301, because a placeholder
            // change doesn't affect it.
            if ((dirtyFlags & 0x381L) != 0) {
                MutableLiveData<User> viewModelUser = null;
                MutableLiveData<java.lang.Integer> viewModelPlaceHolderHead = null;
                User viewModelUserGetValue = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                    // read viewModel.placeHolderHead
                    viewModelPlaceHolderHead = viewModel.placeHolderHead;
                }
                updateLiveDataRegistration(0, viewModelUser);
                updateLiveDataRegistration(7, viewModelPlaceHolderHead);

                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }
                if (viewModelPlaceHolderHead != null) {
                    // read viewModel.placeHolderHead.getValue()
                    viewModelPlaceHolderHeadGetValue = viewModelPlaceHolderHead.getValue();
                }
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().icon
                    viewModelUserGetValueIcon = viewModelUserGetValue.realmGet$icon();
                }
                if ((dirtyFlags & 0x301L) != 0 && viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().name
                    viewModelUserGetValueName = viewModelUserGetValue.realmGet$name();
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsEnd = null;
                if (viewModel != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.isEnd;
                }
                updateLiveDataRegistration(1, viewModelIsEnd);

                // Null or false isEnd gives 74 as the value passed to setMargins for mboundView9;
                // true gives 0.
                boolean viewModelIsEndGetValue = ViewDataBinding.safeUnbox(viewModelIsEnd != null ? viewModelIsEnd.getValue() : null);
                if (viewModelIsEndGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read viewModel.isEnd.getValue() ? 0 : 74
                viewModelIsEndMarginBottom = viewModelIsEndGetValue ? 0 : 74;
            }

            // 0x324 adds isSelected (0x20) to selectedDefault (0x4): the icon in mboundView4
            // depends on both, so a change in isSelected comes back through here to choose the
            // image again.
            if ((dirtyFlags & 0x324L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelSelectedDefault = null;
                if (viewModel != null) {
                    // read viewModel.selectedDefault
                    viewModelSelectedDefault = viewModel.selectedDefault;
                }
                updateLiveDataRegistration(2, viewModelSelectedDefault);

                // read viewModel.selectedDefault.getValue()
                viewModelSelectedDefaultGetValue = ViewDataBinding.safeUnbox(viewModelSelectedDefault != null ? viewModelSelectedDefault.getValue() : null);
                // The false branch sets 0x1000, the only way the isSelected block after this batch
                // runs; when selectedDefault is true, isSelected is neither read nor re-registered
                // in that pass.
                if (viewModelSelectedDefaultGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<java.lang.String> viewModelDutyName = null;
                if (viewModel != null) {
                    // read viewModel.dutyName
                    viewModelDutyName = viewModel.dutyName;
                }
                updateLiveDataRegistration(3, viewModelDutyName);

                if (viewModelDutyName != null) {
                    // read viewModel.dutyName.getValue()
                    viewModelDutyNameGetValue = viewModelDutyName.getValue();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsStart = null;
                if (viewModel != null) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel.isStart;
                }
                updateLiveDataRegistration(4, viewModelIsStart);

                boolean viewModelIsStartGetValue = ViewDataBinding.safeUnbox(viewModelIsStart != null ? viewModelIsStart.getValue() : null);
                if (viewModelIsStartGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read viewModel.isStart.getValue() ? VISIBLE : GONE
                viewModelIsStartViewVISIBLEViewGONE = viewModelIsStartGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: selectedDefault false and isSelected true set 0x1000 and then 0x80000, so
            // contacts_image_selected is chosen; a null or false isSelected sets 0x40000 and picks
            // contacts_image_unselected.
            MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
            if (viewModel != null) {
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.isSelected;
            }
            updateLiveDataRegistration(5, viewModelIsSelected);

            // read viewModel.isSelected.getValue()
            viewModelIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
            if (viewModelIsSelectedGetValue) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        // Each resource id is taken only when its branch bit was set in this pass; otherwise it is
        // 0, and 0 is never chosen because the ternaries below test the same booleans.
        int selectedDefaultImageRes = (dirtyFlags & 0x2000L) != 0 ? R.mipmap.contacts_image_selected_default : 0;
        int unselectedImageRes = (dirtyFlags & 0x40000L) != 0 ? R.mipmap.contacts_image_unselected : 0;
        int selectedImageRes = (dirtyFlags & 0x80000L) != 0 ? R.mipmap.contacts_image_selected : 0;

        // read viewModel.isSelected.getValue() ? selected : unselected
        int viewModelIsSelectedImageRes = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            viewModelIsSelectedImageRes = viewModelIsSelectedGetValue ? selectedImageRes : unselectedImageRes;
        }

        // read viewModel.selectedDefault.getValue() ? selected default : (viewModel.isSelected.getValue() ? selected : unselected)
        int viewModelSelectedDefaultImageRes = 0;
        if ((dirtyFlags & 0x324L) != 0) {
            // selectedDefault takes priority: when it is true, contacts_image_selected_default is
            // shown whatever isSelected holds.
            viewModelSelectedDefaultImageRes = viewModelSelectedDefaultGetValue ? selectedDefaultImageRes : viewModelIsSelectedImageRes;
        }

        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsStartViewVISIBLEViewGONE);
        }
        // The listeners never change, so they are attached only on a full rebind (0x200) and not
        // when the model is swapped.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.mboundView2.setOnLongClickListener(mCallback69);
            this.mboundView2.setOnClickListener(mCallback70);
            this.mboundView3.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            this.mboundView3.setVisibility((viewModelViewModelIsSelectModeViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x324L) != 0) {
            // api target 1

            ImageViewAdapter.setImageResId(this.mboundView4, viewModelSelectedDefaultImageRes);
        }
        // setImageSrc receives the icon string and the placeholder Integer together, and either
        // one may be null.
        if ((dirtyFlags & 0x381L) != 0) {
            // api target 1

            ImageViewAdapter.setImageSrc(this.mboundView5, viewModelUserGetValueIcon, viewModelPlaceHolderHeadGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, viewModelUserGetValueName);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView8, viewModelDutyNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            ViewAdapter.setMargins(this.mboundView9, null, null, viewModelIsEndMarginBottom, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.uiOnlineMark, viewModelOnLineMarkBackground);
            // The visibility int from the model is passed through unchanged, so the model must
            // return one of the View visibility constants.
            this.uiOnlineMark.setVisibility((viewModelOnLineMarkVisible));
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.talrira.emp.contacts.viewmodel.ContactsUserItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first, so the null check and the call use the same
        // object even if setViewModel runs in between; without a model the long click is reported
        // as not handled.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            return viewModel.onUserLongClick(callbackArg_0);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 passes the view
        // to onUserClick, 3 calls onSelectClick with no argument, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                cn.talrira.emp.contacts.viewmodel.ContactsUserItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUserClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                cn.talrira.emp.contacts.viewmodel.ContactsUserItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
