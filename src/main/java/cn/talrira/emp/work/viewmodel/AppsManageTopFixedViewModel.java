/*
 * The fixed tab bar row, which mirrors the parent's tab titles and selected index. initData
 * subscribes to the parent's tabList and observableCurrentSelectedTab and copies their values into
 * observableTabLayoutData and currentTabSelected. Tab taps from the binding pass through
 * bindingConsumer to the parent's onTabSelectedListener.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.command.BindingConsumer;
import cn.talrira.emp.work.R;

import java.util.List;

public class AppsManageTopFixedViewModel extends MultiItemViewModel<AppsManageViewModel, List<String>> {

    public MutableLiveData<List<String>> observableTabLayoutData = new MutableLiveData<>();
    public ObservableInt currentTabSelected = new ObservableInt(0);    //当前选择项卡

    BindingConsumer bindingConsumer=(BindingConsumer<Integer>) integer->{
        // A selection equal to the index already held is not forwarded. For example, choosing 2
        // while currentTabSelected is 2 does nothing, so updates pushed from the parent do not
        // call it again.
        if (currentTabSelected.get() != integer) {
            viewModel.onTabSelectedListener(integer);
        }
    };
    public BindingCommand<Integer> onTabSelected = new BindingCommand<>(bindingConsumer);


    public AppsManageTopFixedViewModel(AppsManageViewModel viewModel, List<String> titles) {
        super(viewModel, R.layout.item_apps_manage_fixed_top);
        initData(titles);
    }

    @Override
    public void initData(List<String> titles) {
        // observeForever has no lifecycle owner, so these observers stay registered until removed
        // explicitly.
        viewModel.tabList.observeForever(new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                observableTabLayoutData.setValue(list);
            }
        });
        viewModel.observableCurrentSelectedTab.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                currentTabSelected.set(integer);
            }
        });
    }
}
