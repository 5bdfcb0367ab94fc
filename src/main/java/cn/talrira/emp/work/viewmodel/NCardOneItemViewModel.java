/*
 * Exposes the first entry of a single-card block, plus its style and image style, as LiveData for
 * item_n_card_one, and forwards clicks on that card to the parent WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class NCardOneItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {
    public MutableLiveData<JSONObject> item = new MutableLiveData<>();
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    public NCardOneItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        super(viewModel, R.layout.item_n_card_one);
        initData(itemJson);
    }

    @Override
    public void initData(JSONObject itemJson) {

        JSONArray items = itemJson.getJSONArray("items");
        // Only the first entry of the first group is used. The JSON must contain at least one
        // group with one entry, and anything further is ignored.
        JSONArray itemArray = items.getJSONArray(0);
        JSONObject item = itemArray.getJSONObject(0);

        this.item.setValue(item);
        this.style.setValue(itemJson.getJSONObject("style"));
        this.imageStyle.setValue(itemJson.getJSONObject("imageStyle"));
    }

    public void onItemClick(){
        viewModel.onItemClick(this.item.getValue());
    }

}
