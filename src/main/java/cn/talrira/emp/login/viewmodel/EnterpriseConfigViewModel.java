/*
 * Drives the enterprise selection screen. A search alias is sent to the model, the JSON array it
 * yields becomes one EnterpriseItemViewModel per entry, and that list is published through items
 * and shown via itemBinding. Each item manages its own checked state. onSaveClick saves the JSON
 * of the first checked item through the model, then shows a success toast and requests a delayed
 * finish.
 */
package cn.talrira.emp.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.model.EnterpriseConfigModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.command.BindingConsumer;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IConverterWithHttpError;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EnterpriseConfigViewModel extends BaseViewModel<EnterpriseConfigModel> {
    public AsyncMediatorLiveData<List<EnterpriseItemViewModel>> items = new AsyncMediatorLiveData();//用于存放企业集合
    /**
     * Each row binds its item view model to the layout variable BR.viewModel.
     */
    public ItemBinding<EnterpriseItemViewModel> itemBinding = (ItemBinding<EnterpriseItemViewModel>) (ItemBinding) ItemBindingUtils.of(BR.viewModel);

    @Inject
    public EnterpriseConfigViewModel(@NonNull Application application, EnterpriseConfigModel model) {
        super(application, model);
    }

    //模糊查询事件
    public BindingCommand<String> onSearch = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String alias) {
                // Each search registers the model's query result as a source for items. convert
                // turns a successful JSON array into item view models, and onError passes the
                // error id and message to toastErrorMessage.
                items.addSourceWithConvert(model.queryEnterpriseByAlias(alias), new IConverterWithHttpError<JSONArray, List<EnterpriseItemViewModel>>() {
                    @Override
                    public List<EnterpriseItemViewModel> convert(JSONArray data, long timeTag) {
                        return createItemList(data);
                    }

                    @Override
                    public void onError(int id, @Nullable String message) {
                        toastErrorMessage(id,message);
                    }
                });
        }
    });

    public void onSaveClick() {
        // Reads the list currently shown. A null value is treated as an empty list, so the loop
        // then does nothing.
        List<EnterpriseItemViewModel> list = items.getValue();
        if (list == null) list = new ArrayList<>();
        JSONObject selectedEnterpriseJson = null;
        for (EnterpriseItemViewModel e:list){
            // Only the first checked item is saved, and break stops the search there. onItemClick
            // keeps at most one item checked. Every item starts with false, so this unboxing does
            // not meet null.
            if (e.isChecked.getValue()){//被选中的企业
                selectedEnterpriseJson = e.getEnterpriseData();
                model.saveEnterpriseData(selectedEnterpriseJson);
                break;
            }
        }
        // Runs whether or not an item was saved: with nothing checked, nothing is saved, yet the
        // success toast and the finish request still fire. 1000 is passed as the finish delay.
        uiToastSuccessEvent.setValue(getString(R.string.login_enterprise_success));
        uiFinishDelayEvent.setValue(1000);
    }

    private List<EnterpriseItemViewModel> createItemList(JSONArray data){
        // An empty result shows an error toast but does not return early. The loop then runs zero
        // times and an empty list is returned.
        if (data.isEmpty()){
            uiToastErrorEvent.setValue(getString(R.string.login_enterprise_error));
        }
        List<EnterpriseItemViewModel> itemViewModels = new ArrayList<>();
        for (int i=0;i<data.size();i++){
            JSONObject o = data.getJSONObject(i);
            // Example: an array of three objects yields three items, each holding this view model
            // as its parent and each starting unchecked.
            EnterpriseItemViewModel viewModel = new EnterpriseItemViewModel(this);
            viewModel.initData(o);
            itemViewModels.add(viewModel);
        }
        return itemViewModels;
    }
}
