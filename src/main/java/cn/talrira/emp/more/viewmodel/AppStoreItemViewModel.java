/*
 * Wraps one app-store entry as a list row bound to the item_app_store layout, holding the entry's
 * JSON in app for the layout to read.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.alibaba.fastjson.JSONObject;

public class AppStoreItemViewModel extends MultiItemViewModel<AppStoreViewModel, JSONObject> {

    public MutableLiveData<JSONObject> app = new MutableLiveData<>();

    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();

    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    public AppStoreItemViewModel(AppStoreViewModel viewModel) {
        super(viewModel, R.layout.item_app_store);
    }

    @Override
    public void initData(JSONObject object) {
        // Uses setValue, so this must run on the main thread; the JSON object is stored as given.
        app.setValue(object);
    }

    public void onInstallClick() {

    }

    public void onOpenClick() {

    }
}
