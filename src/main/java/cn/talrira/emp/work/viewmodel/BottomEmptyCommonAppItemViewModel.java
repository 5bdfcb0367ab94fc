/*
 * Deprecated spacer row for WorkViewModel's list, bound to item_bottom_commonapp_empty, with its
 * height held in observableInt. The height starts at 10dp; initEmptySpaceHeight switches it to
 * 70dp and sets isCommonAppSpaceHolder.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.zennotec.aphone.base.util.ScreenUtil;

@Deprecated
public class BottomEmptyCommonAppItemViewModel extends MultiItemViewModel<WorkViewModel, Void> {

    /**
     * Instance initializers run after the superclass constructor returns, so application must
     * already be usable then for these dp conversions.
     */
    int defaultHeight = ScreenUtil.dp2px(application, 10.0f);
    int commonAppSpaceHeight = ScreenUtil.dp2px(application, 70.0f);

    public ObservableBoolean isCommonAppSpaceHolder = new ObservableBoolean(false);
    public ObservableInt observableInt = new ObservableInt(defaultHeight);
    public BottomEmptyCommonAppItemViewModel(WorkViewModel viewModel, Void data) {
        super(viewModel, R.layout.item_bottom_commonapp_empty);
        initData(data);
    }

    public void initEmptySpaceHeight() {
        observableInt.set(commonAppSpaceHeight);
        isCommonAppSpaceHolder.set(true);
    }

    @Override
    public void initData(Void data) {
    }
}
