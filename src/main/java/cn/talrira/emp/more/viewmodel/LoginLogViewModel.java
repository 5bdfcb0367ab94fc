/*
 * Turns a JSON array of login records into row view models for a data-bound list. Each record gets
 * its own LoginLogItemViewModel, flagged as first or last by its position. The finished list is
 * published to items in one step.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.model.LoginLogModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LoginLogViewModel extends BaseViewModel<LoginLogModel> {

    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    /**
     * Binds every row through the viewModel variable of its layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);

    @Inject
    public LoginLogViewModel(Application application, LoginLogModel model) {
        super(application, model);
    }

    public void initData(JSONArray dataList) {
        List<MultiItemViewModel> items = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            JSONObject loginLog = dataList.getJSONObject(i);
            // For three records, index 0 gets isStart, index 2 gets isEnd and index 1 gets
            // neither. One record gets both, and an empty array publishes an empty list.
            boolean isStart =  i == 0;
            boolean isEnd =  (i == dataList.size() -1);

            LoginLogItemViewModel itemViewModel = new LoginLogItemViewModel(this);
            itemViewModel.initData(loginLog);
            itemViewModel.isStart.setValue(isStart);
            itemViewModel.isEnd.setValue(isEnd);

            items.add(itemViewModel);
        }

        // Set once after the loop, so observers get the whole list instead of partial updates.
        this.items.setValue(items);
    }
}
