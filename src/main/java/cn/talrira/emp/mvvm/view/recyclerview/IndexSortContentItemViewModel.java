/*
 * Base for list rows that IndexSortHelper sorts and groups: a MultiItemViewModel that supplies its
 * index title and accepts start and end flags for its group.
 */
package cn.talrira.emp.mvvm.view.recyclerview;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

public abstract class IndexSortContentItemViewModel<VM extends BaseViewModel<? extends BaseModel>, D> extends MultiItemViewModel<VM, D> implements IndexSortHelper.IndexContent {
    public IndexSortContentItemViewModel(@NonNull VM vm, @LayoutRes int layout) {
        super(vm, layout);
    }
}
