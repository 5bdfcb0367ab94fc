/*
 * Row view model for a category heading in the manage list; initData copies "title" and
 * "isShowHint" from the item JSON into LiveData bound by the row layout.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义应用-管理应用分类标题
 */
public class CustomAppsManageTitleViewModel extends MultiItemViewModel<CustomAppsManageViewModel, JSONObject> {
    /**
     * 应用分类标题
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * 是否显示编辑提示
     */
    public MutableLiveData<Boolean> isShowHint = new MutableLiveData<>();

    public CustomAppsManageTitleViewModel(CustomAppsManageViewModel viewModel, JSONObject item) {
        super(viewModel, R.layout.item_custom_apps_manage_title);
        initData(item);
    }

    @Override
    public void initData(JSONObject item) {
        title.setValue(item.getString("title"));
        // getBoolean returns null for a missing key, unlike getBooleanValue, so isShowHint may
        // hold null.
        isShowHint.setValue(item.getBoolean("isShowHint"));
    }
}
