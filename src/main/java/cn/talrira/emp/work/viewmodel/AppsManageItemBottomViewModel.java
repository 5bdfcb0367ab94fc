/*
 * A spacer row whose height, passed in at construction, is published through an ObservableInt for
 * the layout binding.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.databinding.ObservableInt;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

public class AppsManageItemBottomViewModel extends MultiItemViewModel<AppsManageViewModel, Integer> {

    public ObservableInt height = new ObservableInt(0);

    public AppsManageItemBottomViewModel(AppsManageViewModel viewModel, Integer bottom) {
        super(viewModel, R.layout.item_apps_manage_item_bottom);
        initData(bottom);
    }

    @Override
    public void initData(Integer bottom) {
        height.set(bottom);
    }
}
