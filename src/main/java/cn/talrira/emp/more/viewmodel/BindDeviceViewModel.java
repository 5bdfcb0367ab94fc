/*
 * Shows the user's bound devices: initData publishes rows built from a passed array at once, when
 * there is one, and then attaches the model's queryBindDevice result as a source of items, with
 * createItemList as the converter, so both paths build rows the same way.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.model.BindDeviceModel;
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

public class BindDeviceViewModel extends BaseViewModel<BindDeviceModel> {

    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);

    @Inject
    public BindDeviceViewModel(Application application, BindDeviceModel model) {
        super(application, model);
    }

    public void initData(JSONArray data) {
        if (data != null) {
            List<MultiItemViewModel> list = createItemList(data);
            items.setValue(list);
        }

        // Attached whether or not data was given; with a null array, items stays unset until this
        // source delivers.
        items.addSourceWithConvert(model.queryBindDevice(), this::createItemList);
    }

    private List<MultiItemViewModel> createItemList(JSONArray data) {
        List<MultiItemViewModel> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JSONObject device = data.getJSONObject(i);
            // For three devices, index 0 gets isStart and index 2 gets isEnd; a single device is
            // both, and an empty array yields an empty list.
            boolean isStart = i == 0;
            boolean isEnd = i == data.size() - 1;
            BindDeviceItemViewModel viewModel = new BindDeviceItemViewModel(this);
            viewModel.initData(device);
            viewModel.isStart.setValue(isStart);
            viewModel.isEnd.setValue(isEnd);
            list.add(viewModel);
        }
        return list;
    }
}
