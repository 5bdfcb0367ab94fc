/*
 * Binds six nullable inputs to the seven views of the two-row item layout: the start and end
 * flags, the title, the detail text, the arrow flag and the click command. Each setter records the
 * value, raises its bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose bits, or the full-refresh bit 0x40, are
 * set. Unlike the one-row item, isStart here only switches mboundView1's visibility and gives the
 * root no margin. Only isEnd produces a derived value, which is a margin on the last view.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.BR;

public class EmpIncludeItemTwoRowBindingImpl extends EmpIncludeItemTwoRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no extra views to look up
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView3;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpTextView mboundView4;
    @NonNull
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public EmpIncludeItemTwoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled, and indices 0 to 6 must line up with the casts below. Both text
        // views, title and detail, are EmpTextView at indices 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmpIncludeItemTwoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to bit 0x40 alone and requests a pass, so all seven views are bound
        // once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing it discards single-variable bits, which is
                // harmless because 0x40 passes every mask below.
                mDirtyFlags = 0x40L;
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
        // The cast is unchecked, so a value of the wrong type throws ClassCastException. An id
        // that is not one of the six listed ids returns false and sets nothing.
        boolean variableSet = true;
        if (BR.isEnd == variableId) {
            setIsEnd((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (BR.hasArrow == variableId) {
            setHasArrow((java.lang.Boolean) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((cn.talrira.emp.mvvm.command.BindingCommand) variable);
        }
        else if (BR.isStart == variableId) {
            setIsStart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnd(@Nullable java.lang.Boolean IsEnd) {
        this.mIsEnd = IsEnd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEnd);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        // Detail has its own bit, 0x4, so changing it reaches only mboundView4 and leaves the
        // title view alone.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setHasArrow(@Nullable java.lang.Boolean HasArrow) {
        this.mHasArrow = HasArrow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasArrow);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable cn.talrira.emp.mvvm.command.BindingCommand<android.view.View> OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setIsStart(@Nullable java.lang.Boolean IsStart) {
        this.mIsStart = IsStart;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isStart);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter racing with this pass
            // marks its change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are a single snapshot of the fields, so every branch below sees consistent
        // values.
        java.lang.Boolean isEnd = mIsEnd;
        java.lang.String title = mTitle;
        java.lang.String detail = mDetail;
        java.lang.Boolean hasArrow = mHasArrow;
        cn.talrira.emp.mvvm.command.BindingCommand<android.view.View> onItemClick = mOnItemClick;
        java.lang.Boolean isStart = mIsStart;
        int IsEndMarginRightJavaLangObjectNull = 0;
        boolean isEndBoolean = false;

        if ((dirtyFlags & 0x41L) != 0) {

                    // read isEnd
                    isEndBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEnd);
                if((dirtyFlags & 0x41L) != 0) {
                    if(isEndBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A null isEnd unboxes to false, so the margin is 16 unless isEnd is true, in
                // which case it is 0. For example, setIsEnd(true) followed by a pass calls
                // setMargins(mboundView6, null, null, 0, null).
                IsEndMarginRightJavaLangObjectNull = ((isEndBoolean) ? (0) : (16));
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The 0x60 mask matches an isStart change or a full refresh, and the boxed value,
            // possibly null, goes straight to setVisible.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setVisible(this.mboundView1, isStart);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The command is rebound to the inner row only when bit 0x10 or the full-refresh bit
            // is set.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setOnClick(this.mboundView2, onItemClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detail);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // hasArrow uses bit 0x8 here, not the 0x4 it has in the one-row binding, because
            // detail takes bit 0x4.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setVisible(this.mboundView5, hasArrow);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The last view gets the same margin rule as the one-row item. The value is set in the
            // third argument and the other three arguments are null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView6, null, null, IsEndMarginRightJavaLangObjectNull, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnd
        flag 1 (0x2L): title
        flag 2 (0x4L): detail
        flag 3 (0x8L): hasArrow
        flag 4 (0x10L): onItemClick
        flag 5 (0x20L): isStart
        flag 6 (0x40L): all
    flag mapping end*/
}
