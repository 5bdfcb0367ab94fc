/*
 * Represents one notice line whose title, url, time and position flags are set from outside, since
 * initData ignores its argument. A click opens the stored url with the stored title through the
 * RouterService that ServiceManager provides.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.work.R;

import com.xiaojinzi.component.impl.service.ServiceManager;

public  class NotifySubItemViewModel extends MultiItemViewModel<WorkViewModel, String> {

    /**
     * All flags start false and all strings start empty, so a row that was never populated
     * forwards an empty url and title when clicked.
     */
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> url = new MutableLiveData<>("");
    public MutableLiveData<String> time = new MutableLiveData<>("");

    public NotifySubItemViewModel(WorkViewModel viewModel) {
        super(viewModel, R.layout.item_notify_sub_item);
    }

    public void onItemClick(){

        String url = this.url.getValue();
        String title = this.title.getValue();
        ServiceManager.get(RouterService.class).forward(url,title);
    }

    @Override
    public void initData(String object) {

    }
}
