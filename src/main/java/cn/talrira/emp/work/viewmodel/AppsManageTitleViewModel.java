/*
 * A section title row that copies the item's "title" and "isShowHint" values into LiveData for its
 * layout.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

public class AppsManageTitleViewModel  extends MultiItemViewModel<AppsManageViewModel,JSONObject> {

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowHint = new MutableLiveData<>();

    public AppsManageTitleViewModel(AppsManageViewModel viewModel, JSONObject item) {
        super(viewModel, R.layout.item_apps_manage_title);
        initData(item);
    }

    @Override
    public void initData(JSONObject item) {
        title.setValue(item.getString("title"));
        // fastjson's getBoolean returns null when the key is missing, so isShowHint may hold null
        // rather than false.
        isShowHint.setValue(item.getBoolean("isShowHint"));
    }
}
