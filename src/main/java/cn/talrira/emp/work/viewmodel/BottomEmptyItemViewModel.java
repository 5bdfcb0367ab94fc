/*
 * Footer spacer row for WorkViewModel's list, bound to item_bottom_empty. It carries no data, and
 * both initData and initEmptySpaceHeight do nothing.
 */
package cn.talrira.emp.work.viewmodel;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

public class BottomEmptyItemViewModel extends MultiItemViewModel<WorkViewModel, Void> {

    public BottomEmptyItemViewModel(WorkViewModel viewModel, Void data) {
        super(viewModel, R.layout.item_bottom_empty);
        initData(data);
    }

    @Override
    public void initData(Void data) {
    }

    public void initEmptySpaceHeight() {
    }
}
