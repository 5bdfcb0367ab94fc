/*
 * Fills FragmentRecordBinding from an inflated fragment_record tree and keeps the dirty-flag
 * bookkeeping that the data-binding base class calls. mapBindings collects the root and seven id'd
 * children into an array indexed by slot, and the private constructor passes those slots to the
 * superclass fields. The layout binds no variables and no observable fields, so a rebind only
 * clears mDirtyFlags.
 */
package cn.talrira.emp.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.mvvm.R;

import com.otaliastudios.cameraview.CameraView;
import com.zhongjh.albumcamerarecorder.camera.widget.PhotoVideoLayout;
import com.zhongjh.albumcamerarecorder.widget.ImageViewTouch;
import com.zhongjh.albumcamerarecorder.widget.childclickable.ChildClickableRelativeLayout;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array and slot 0 is left for the root; for
        // example, R.id.imgPhoto maps to 2, so bindings[2] becomes imgPhoto.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.imgPhoto, 2);
        sViewsWithIds.put(R.id.clMenu, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.imgFlash, 5);
        sViewsWithIds.put(R.id.imgSwitch, 6);
        sViewsWithIds.put(R.id.pvLayout, 7);
    }

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; imgPhoto is the
        // fifth argument but reads bindings[2].
        super(bindingComponent, root, 0
              , (CameraView) bindings[1]
              , (ConstraintLayout) bindings[3]
              , (ImageView) bindings[4]
              , (ImageView) bindings[5]
              , (ImageViewTouch) bindings[2]
              , (ImageView) bindings[6]
              , (PhotoVideoLayout) bindings[7]
              , (ChildClickableRelativeLayout) bindings[0]
              );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super returned and set mDirtyFlags to all ones; this
        // call resets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards mDirtyFlags against invalidateAll and hasPendingBindings; with nothing
        // to bind, clearing it is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
