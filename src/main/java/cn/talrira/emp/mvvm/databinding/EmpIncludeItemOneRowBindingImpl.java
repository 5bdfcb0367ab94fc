/*
 * Keeps five nullable row inputs in step with the six views taken from the inflated layout: the
 * start and end flags, the title, the arrow flag and the click command. Each setter stores its
 * value, raises its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then pushes only the changed values to their views through
 * ViewAdapter and TextViewBindingAdapter. Bit 0x20 means a full refresh, so each view branch tests
 * its own bit together with 0x20. The root's margin and the last view's margin are derived from
 * isStart and isEnd rather than bound directly.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.mvvm.BR;

public class EmpIncludeItemOneRowBindingImpl extends EmpIncludeItemOneRowBinding {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * views to find by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    private final cn.talrira.emp.mvvm.view.EmpImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public EmpIncludeItemOneRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, and indices 0 to 5 must match the casts in the private
        // constructor, so adding or removing a bound view in the layout means changing both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmpIncludeItemOneRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no variable is observed, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each view's tag is reset to null once the view is captured from bindings, and setRootTag
        // then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.talrira.emp.mvvm.view.EmpTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.talrira.emp.mvvm.view.EmpImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x20 alone and requests a
        // first pass, so every view is bound once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-variable bits, which is harmless because 0x20
                // already passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x20, and only executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast without a check, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (BR.isEnd == variableId) {
            setIsEnd((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
        // The field is stored before the bit is raised, so a pass that sees bit 0x1 also reads the
        // new value. Listeners are notified and a rebind is requested only after that.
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
    public void setHasArrow(@Nullable java.lang.Boolean HasArrow) {
        this.mHasArrow = HasArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasArrow);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable cn.talrira.emp.mvvm.command.BindingCommand<android.view.View> OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setIsStart(@Nullable java.lang.Boolean IsStart) {
        this.mIsStart = IsStart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // The bits are read and zeroed under one lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals, so every branch below works from the same
        // snapshot.
        java.lang.Boolean isEnd = mIsEnd;
        java.lang.String title = mTitle;
        java.lang.Boolean hasArrow = mHasArrow;
        cn.talrira.emp.mvvm.command.BindingCommand<android.view.View> onItemClick = mOnItemClick;
        java.lang.Boolean isStart = mIsStart;
        int IsEndMarginRightJavaLangObjectNull = 0;
        int IsStartMarginLeftJavaLangObjectNull = 0;
        boolean isStartBoolean = false;
        boolean isEndBoolean = false;

        // Mask 0x21 matches a change to isEnd or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

                    // read isEnd
                    isEndBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEnd);
                if((dirtyFlags & 0x21L) != 0) {
                    if(isEndBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // safeUnbox turns a null isEnd into false, so null and false both give 16 and only
                // true gives 0. For example, setIsEnd(null) followed by a pass calls
                // setMargins(mboundView5, null, null, 16, null).
                IsEndMarginRightJavaLangObjectNull = ((isEndBoolean) ? (0) : (16));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // read isStart
                    isStartBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isStart);
                if((dirtyFlags & 0x30L) != 0) {
                    if(isStartBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // isStart true gives 20, while false or null gives 0. The value goes into the
                // first margin argument for the root view.
                IsStartMarginLeftJavaLangObjectNull = ((isStartBoolean) ? (20) : (0));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The root's margin and mboundView1's visibility both come from isStart, so they share
            // the 0x30 test. setVisible receives the boxed isStart, which may be null.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView0, IsStartMarginLeftJavaLangObjectNull, null, null, null);
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setVisible(this.mboundView1, isStart);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The click command on the inner row is rebound only when bit 0x8 or the full-refresh
            // bit is set.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setOnClick(this.mboundView2, onItemClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setVisible(this.mboundView4, hasArrow);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The 0x21 test here is the same one that computed the value, so mboundView5 only
            // receives a margin derived in this pass.
            cn.talrira.emp.mvvm.bindingadapter.ViewAdapter.setMargins(this.mboundView5, null, null, IsEndMarginRightJavaLangObjectNull, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnd
        flag 1 (0x2L): title
        flag 2 (0x4L): hasArrow
        flag 3 (0x8L): onItemClick
        flag 4 (0x10L): isStart
        flag 5 (0x20L): all
    flag mapping end*/
}
