/*
 * One row of the calendar's schedule list, bound to item_calendar_sub_item. Its title, who, time,
 * url and selection flags are set by whatever code creates it, since neither the constructor nor
 * initData fills them. A click forwards the row's url and title to the RouterService obtained from
 * ServiceManager.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.work.R;

import com.xiaojinzi.component.impl.service.ServiceManager;

public class CalendarSubItemViewModel extends MultiItemViewModel<WorkViewModel, String> {

    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> who = new MutableLiveData<>("");
    public MutableLiveData<String> time = new MutableLiveData<>("");
    public MutableLiveData<String> url = new MutableLiveData<>("");

    public CalendarSubItemViewModel(WorkViewModel viewModel) {
        super(viewModel, R.layout.item_calendar_sub_item);
    }

    public void onItemClick() {

        // 接入主应用流程
        String url = this.url.getValue();
        // Both values default to empty strings, so a row whose url and title were never set
        // forwards empty strings.
        String title = this.title.getValue();
        ServiceManager.get(RouterService.class).forward(url, title);
    }

    @Override
    public void initData(String data) {

    }
}
