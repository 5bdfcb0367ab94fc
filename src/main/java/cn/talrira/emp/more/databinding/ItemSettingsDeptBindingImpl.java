/*
 * Keeps a department row in sync with its PersonalSettingsDeptItemViewModel. The row has a root
 * FlexboxLayout that forwards clicks, two text views for the department name and its full path,
 * and a bottom view whose visibility and margin depend on whether the row is last. Setting the
 * view model, or any change to its six LiveData values, raises a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers observers on them and writes the results to the views. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.generated.callback.OnClickListener;
import cn.talrira.emp.more.viewmodel.PersonalSettingsDeptItemViewModel;
import cn.talrira.emp.mvvm.bindingadapter.ViewAdapter;
import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.flexbox.FlexboxLayout;

public class ItemSettingsDeptBindingImpl extends ItemSettingsDeptBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no extra id lookups, so mapBindings only collects the four tagged
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FlexboxLayout mboundView0;
  @NonNull
  private final EmpTextView mboundView1;
  @NonNull
  private final EmpTextView mboundView2;
  @NonNull
  private final View mboundView3;
  // variables
  @Nullable
  private final View.OnClickListener mCallback127;

  public ItemSettingsDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns 4 views indexed by binding tag: 0 the FlexboxLayout, 1
    // and 2 the text views, 3 the bottom view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSettingsDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of LiveData slots, one per localFieldId handled in onFieldChange.
    super(bindingComponent, root, 6
        );
    FlexboxLayout _root = (FlexboxLayout) bindings[0];
    this.mboundView0 = _root;
    // Each tag is cleared once its view is captured, so the tags used for mapping do not stay on
    // the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (EmpTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EmpTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    // Marks root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // listeners
    mCallback127 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 7 is set, but every mask checked in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
        // 0xd0, 0xe0) includes it, so the next pass rewrites all views.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any raised bit counts as pending, including bits set by LiveData changes not yet
        // flushed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
    if (BR.viewModel == variableId) {
      setViewModel((PersonalSettingsDeptItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonalSettingsDeptItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 6 marks the view model itself as replaced; like bit 7 it is in every mask, so all six
      // LiveData fields are read again from the new object and re-registered.
      mDirtyFlags |= 0x40L;
    }
    // Observers of this binding's viewModel property are told of the swap before the scheduled
    // rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings; a
    // true result tells the base class the row needs rebinding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEnd((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelShowDeptFullName((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelDeptClickable((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelDeptColor((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelDeptPath((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelDeptName((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEnd(MutableLiveData<Boolean> ViewModelIsEnd, int fieldId) {
    // LiveData changes arrive with BR._all, the only id acted on; bit 0 then refreshes just the
    // isEnd-dependent view.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowDeptFullName(MutableLiveData<Boolean> ViewModelShowDeptFullName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeptClickable(MutableLiveData<Boolean> ViewModelDeptClickable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeptColor(MutableLiveData<Integer> ViewModelDeptColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeptPath(MutableLiveData<String> ViewModelDeptPath, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeptName(MutableLiveData<String> ViewModelDeptName, int fieldId) {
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
      // Taking and clearing the flags in one locked step means bits raised during the pass are
      // kept for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelIsEndData = null;
    boolean viewModelIsEnd = false;
    int viewModelIsEndViewGONEViewVISIBLE = 0;
    int viewModelIsEndInt0Int15 = 0;
    MutableLiveData<Boolean> viewModelShowDeptFullNameData = null;
    boolean viewModelShowDeptFullName = false;
    int viewModelShowDeptFullNameViewVISIBLEViewGONE = 0;
    int viewModelShowDeptFullNameViewGONEViewVISIBLE = 0;
    MutableLiveData<Boolean> viewModelDeptClickableData = null;
    boolean viewModelDeptClickable = false;
    MutableLiveData<Integer> viewModelDeptColorData = null;
    int viewModelDeptColor = 0;
    PersonalSettingsDeptItemViewModel viewModel = mViewModel;
    MutableLiveData<String> viewModelDeptPathData = null;
    java.lang.String viewModelDeptPath = null;
    MutableLiveData<String> viewModelDeptNameData = null;
    java.lang.String viewModelDeptName = null;

    // 0xff covers bits 0 to 7; if none is set there is nothing to read.
    if ((dirtyFlags & 0xffL) != 0) {


        // Mask 0xc1 is bit 0 plus bits 6 and 7, so isEnd is re-read on its own change, a new view
        // model or a full refresh.
        if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnd
                        viewModelIsEndData = viewModel.isEnd;
                    }
                    // Re-registering moves the slot 0 observer from any previous LiveData to this
                    // one, or drops it when the view model is null.
                    updateLiveDataRegistration(0, viewModelIsEndData);
                    // safeUnbox turns a null view model, LiveData or value into false, so the
                    // bottom view is then shown with 15.
                    viewModelIsEnd = ViewDataBinding.safeUnbox(viewModelIsEndData != null ? viewModelIsEndData.getValue() : null);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelIsEnd) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read viewModel.isEnd ? View.GONE : View.VISIBLE
                    viewModelIsEndViewGONEViewVISIBLE = ((viewModelIsEnd) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isEnd ? 0 : 15
                    viewModelIsEndInt0Int15 = ((viewModelIsEnd) ? (0) : (15));
        }
        // Trace: showDeptFullName true hides the name view (index 1) and shows the path view
        // (index 2); false or null does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDeptFullName
                        viewModelShowDeptFullNameData = viewModel.showDeptFullName;
                    }
                    updateLiveDataRegistration(1, viewModelShowDeptFullNameData);
                    viewModelShowDeptFullName = ViewDataBinding.safeUnbox(viewModelShowDeptFullNameData != null ? viewModelShowDeptFullNameData.getValue() : null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelShowDeptFullName) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read viewModel.showDeptFullName ? View.VISIBLE :  View.GONE
                    viewModelShowDeptFullNameViewVISIBLEViewGONE = ((viewModelShowDeptFullName) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.showDeptFullName ? View.GONE :  View.VISIBLE
                    viewModelShowDeptFullNameViewGONEViewVISIBLE = ((viewModelShowDeptFullName) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deptClickable
                        viewModelDeptClickableData = viewModel.deptClickable;
                    }
                    updateLiveDataRegistration(2, viewModelDeptClickableData);
                    // A null value leaves clickable false, which setOnClick then applies to the
                    // root.
                    viewModelDeptClickable = ViewDataBinding.safeUnbox(viewModelDeptClickableData != null ? viewModelDeptClickableData.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deptColor
                        viewModelDeptColorData = viewModel.deptColor;
                    }
                    updateLiveDataRegistration(3, viewModelDeptColorData);
                    // A missing colour unboxes to 0, an ARGB value that is fully transparent, and
                    // is still applied to both text views.
                    viewModelDeptColor = ViewDataBinding.safeUnbox(viewModelDeptColorData != null ? viewModelDeptColorData.getValue() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deptPath
                        viewModelDeptPathData = viewModel.deptPath;
                    }
                    updateLiveDataRegistration(4, viewModelDeptPathData);
                    // Unlike the flags above, a missing path stays null and is passed to setText
                    // as is.
                    if (viewModelDeptPathData != null) {
                        viewModelDeptPath = viewModelDeptPathData.getValue();
                    }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deptName
                        viewModelDeptNameData = viewModel.deptName;
                    }
                    updateLiveDataRegistration(5, viewModelDeptNameData);
                    if (viewModelDeptNameData != null) {
                        viewModelDeptName = viewModelDeptNameData.getValue();
                    }
        }
    }
    // All writes come after all reads; each view update runs only when its input's bit, bit 6 or
    // bit 7 is in the snapshot.
    if ((dirtyFlags & 0xc4L) != 0) {
        // Installs mCallback127 on the root and applies the clickable value read above.
        ViewBindingAdapter.setOnClick(this.mboundView0, mCallback127, viewModelDeptClickable);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // Both text views share one colour, so a deptColor change repaints name and path together.
        this.mboundView1.setTextColor(viewModelDeptColor);
        this.mboundView2.setTextColor(viewModelDeptColor);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, viewModelDeptName);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.mboundView1.setVisibility(viewModelShowDeptFullNameViewGONEViewVISIBLE);
        this.mboundView2.setVisibility(viewModelShowDeptFullNameViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelDeptPath);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        this.mboundView3.setVisibility(viewModelIsEndViewGONEViewVISIBLE);
        // Passes the 0 or 15 computed above as the fourth margin argument, with null for the other
        // three.
        ViewAdapter.setMargins(this.mboundView3, null, null, viewModelIsEndInt0Int15, null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    PersonalSettingsDeptItemViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read into a local first, so a concurrent setViewModel cannot null it
    // between check and call; sourceId is not checked since mCallback127 is the only callback, and
    // a click with no view model does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.onDepartmentClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isEnd
        flag 1 (0x2L): viewModel.showDeptFullName
        flag 2 (0x4L): viewModel.deptClickable
        flag 3 (0x8L): viewModel.deptColor
        flag 4 (0x10L): viewModel.deptPath
        flag 5 (0x20L): viewModel.deptName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.isEnd
        flag 9 (0x200L): viewModel.isEnd
        flag 10 (0x400L): !viewModel.showDeptFullName
        flag 11 (0x800L): viewModel.showDeptFullName
        flag 12 (0x1000L): !viewModel.showDeptFullName
        flag 13 (0x2000L): viewModel.showDeptFullName
        flag 14 (0x4000L): !viewModel.isEnd
        flag 15 (0x8000L): viewModel.isEnd
    flag mapping end*/
}
