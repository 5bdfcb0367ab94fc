/*
 * Binds a version-history row to its VersionsItemViewModel by feeding an included two-row item
 * layout. The title is a string resource formatted with the item's version, and the detail is the
 * item's publish date. isStart, isEnd and onItemClick are passed straight to the included binding.
 * Changes to the three LiveData fields raise bits in mDirtyFlags, and executeBindings re-reads
 * only those marked, hands the values to the included binding's setters, then runs that binding's
 * pending work at once. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * the included binding so the two stay in step.
 */
package cn.talrira.emp.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.viewmodel.VersionsItemViewModel;
import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.databinding.EmpIncludeItemTwoRowBinding;

import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayout;

public class ItemVersionsBindingImpl extends ItemVersionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The root (index 0) holds emp_include_item_two_row at binding index 1; its layout id comes
    // from the mvvm module's R.
    sIncludes.setIncludes(0, 
            new String[] {"emp_include_item_two_row"},
            new int[] {1},
            new int[] {R.layout.emp_include_item_two_row});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final EmpIncludeItemTwoRowBinding mboundView0;
  @NonNull
  private final FlexboxLayout mboundView01;

  public ItemVersionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 binding slots: index 0 the root FlexboxLayout, index 1 the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemVersionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 LiveData slots: item, isStart and isEnd.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (EmpIncludeItemTwoRowBinding) bindings[1];
    // Registers the included binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.mboundView0);
    FlexboxLayout _root = (FlexboxLayout) bindings[0];
    this.mboundView01 = _root;
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 is in every mask below, forcing a full pass; the included binding is invalidated
        // too, so its own views are rewritten.
        mDirtyFlags = 0x10L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Changes set on the included binding but not yet flushed also count as pending here.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((VersionsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VersionsItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is in every mask, including 0x18 for onItemClick. onItemClick is a plain field, so
      // it is re-read only here or on a full refresh.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
    // binding's.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is item (bit 0), 1 is isStart (bit 1), 2 is isEnd (bit 2); only BR._all changes mark
    // a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItem((MutableLiveData<JSONObject>) object, fieldId);
      case 1 :
        return onChangeViewModelIsStart((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsEnd((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItem(MutableLiveData<JSONObject> ViewModelItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsStart(MutableLiveData<Boolean> ViewModelIsStart, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnd(MutableLiveData<Boolean> ViewModelIsEnd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0;
    }
    java.lang.String moreVersionFeaturesTitle = null;
    VersionsItemViewModel viewModel = mViewModel;
    MutableLiveData<JSONObject> viewModelItem = null;
    MutableLiveData<Boolean> viewModelIsStart = null;
    java.lang.Boolean viewModelIsStartValue = null;
    java.lang.Object viewModelItemVersion = null;
    JSONObject viewModelItemValue = null;
    BindingCommand viewModelOnItemClick = null;
    java.lang.Object viewModelItemPublishDate = null;
    MutableLiveData<Boolean> viewModelIsEnd = null;
    java.lang.Boolean viewModelIsEndValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is bit 0 plus bits 3 and 4, so title and detail are rebuilt when the item, the view
        // model or everything changes.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                updateLiveDataRegistration(0, viewModelItem);
                if (viewModelItem != null) {
                    // read viewModel.item.value
                    viewModelItemValue = viewModelItem.getValue();
                }
                // With no item value, version and publishDate both stay null.
                if (viewModelItemValue != null) {
                    // read viewModel.item.value["version"]
                    viewModelItemVersion = viewModelItemValue.get("version");
                    // read viewModel.item.value["publishDate"]
                    viewModelItemPublishDate = viewModelItemValue.get("publishDate");
                }

                // read getRoot().getResources().getString(R.string.more_version_features, viewModel.item.value["version"])
                moreVersionFeaturesTitle = getRoot().getResources().getString(cn.talrira.emp.more.R.string.more_version_features, viewModelItemVersion);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isStart
                    viewModelIsStart = viewModel.isStart;
                }
                updateLiveDataRegistration(1, viewModelIsStart);
                if (viewModelIsStart != null) {
                    // read viewModel.isStart.value
                    viewModelIsStartValue = viewModelIsStart.getValue();
                }
        }
        // onItemClick has no LiveData slot and no bit of its own.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.isEnd;
                }
                updateLiveDataRegistration(2, viewModelIsEnd);
                if (viewModelIsEnd != null) {
                    // read viewModel.isEnd.value
                    viewModelIsEndValue = viewModelIsEnd.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mboundView0.setTitle(moreVersionFeaturesTitle);
        // The cast needs the publishDate entry to be a String or null.
        this.mboundView0.setDetail((java.lang.String) viewModelItemPublishDate);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Boxed values are passed as read, so a null LiveData value reaches the included binding
        // as null rather than false.
        this.mboundView0.setIsStart(viewModelIsStartValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.mboundView0.setIsEnd(viewModelIsEndValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView0.setOnItemClick(viewModelOnItemClick);
    }
    // Runs the included binding's pending updates now, so its views match the values just set in
    // this same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.isStart
        flag 2 (0x4L): viewModel.isEnd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
