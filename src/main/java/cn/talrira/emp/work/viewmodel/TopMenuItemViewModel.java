/*
 * Backs one top-menu entry: it keeps the JSON id and title, and on click passes the id to the
 * parent WorkViewModel's onTopMenuItemClick.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

public class TopMenuItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {
    public String id;
    public MutableLiveData<String>  title     = new MutableLiveData<>();
    /**
     * initData sets neither isChecked nor isStart, so both stay null until other code sets them.
     */
    public MutableLiveData<Boolean> isChecked = new MutableLiveData<>();
    public MutableLiveData<Boolean> isStart   = new MutableLiveData<>();

    public TopMenuItemViewModel(WorkViewModel viewModel, JSONObject object) {
        super(viewModel, R.layout.item_top_menu);
        initData(object);
    }

    @Override
    public void initData(JSONObject object) {
        id = object.getString("id");
        title.setValue(object.getString("title"));
    }

    public void onItemClick() {
        viewModel.onTopMenuItemClick(id);
    }

}
