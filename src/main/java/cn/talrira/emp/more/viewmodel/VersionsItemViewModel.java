/*
 * Row view model for one version entry. It wraps a JSONObject in item and carries isStart and
 * isEnd flags that the parent list sets. On click it opens the detail screen and posts the row's
 * object on the KEY_CHECK_UPDATE_DETAIL_INIT channel.
 */
package cn.talrira.emp.more.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class VersionsItemViewModel extends MultiItemViewModel<VersionsViewModel, JSONObject> {
    public MutableLiveData<JSONObject> item=new MutableLiveData<>();
    public MutableLiveData<Boolean> isStart= new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd= new MutableLiveData<>();
    /**
     * The post sends item's current value, so initData must have run first or null is sent.
     */
    public BindingCommand<View> onItemClick=new BindingCommand<View>((v)-> {
        routerApi.startVersionsDetailActivity(v.getContext());
        LiveEventBus.get("KEY_CHECK_UPDATE_DETAIL_INIT", JSONObject.class).post(item.getValue());
    });
    public VersionsItemViewModel(VersionsViewModel viewModel) {
        super(viewModel, R.layout.item_versions);
    }

    @Override
    public void initData(JSONObject data) {
        item.setValue(data);
    }
}
