/*
 * One row in the bound-device list, bound to the item_bind_device layout; device holds the row's
 * JSON, and isStart and isEnd are set by BindDeviceViewModel to mark the first and last rows.
 */
package cn.talrira.emp.more.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BindDeviceItemViewModel extends MultiItemViewModel<BindDeviceViewModel, JSONObject> {

    public MutableLiveData<JSONObject> device = new MutableLiveData<>();

    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();

    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    public BindDeviceItemViewModel(BindDeviceViewModel viewModel) {
        super(viewModel, R.layout.item_bind_device);
    }

    @Override
    public void initData(JSONObject object) {
        device.setValue(object);
    }

    public void onItemClick(View view) {
        routerApi.startBindDeviceDetailActivity(view.getContext());
        // The detail screen is started first, then the row's current JSON, whatever initData last
        // stored, is posted under the detail-init key for BindDeviceDetailViewModel.initData-style
        // consumers.
        LiveEventBus.get("KEY_BIND_DEVICE_DETAIL_INIT", JSONObject.class).post(this.device.getValue());
    }
}
