/*
 * Base for the group header rows that IndexSortHelper inserts before each letter group; it is a
 * MultiItemViewModel that exposes its index character and is marked as a StickyHeader for the
 * sticky-headers library.
 */
package cn.talrira.emp.mvvm.view.recyclerview;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;

public abstract class IndexSortHeaderItemViewModel<VM extends BaseViewModel<? extends BaseModel>, D> extends MultiItemViewModel<VM, D> implements IndexSortHelper.IndexHeader, StickyHeader {
    public IndexSortHeaderItemViewModel(@NonNull VM vm, @LayoutRes int layout) {
        super(vm, layout);
    }
}
