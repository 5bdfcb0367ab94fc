/*
 * Turns a three-entry card block into LiveData for item_n_card_three, taking one entry from each
 * of three groups, and derives two spacing values from customStyle.itemsSpace. Each onItemNClick
 * forwards its slot's entry to the parent WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class NCardThreeItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    public MutableLiveData<JSONObject> item1 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item2 = new MutableLiveData<>();

    public MutableLiveData<JSONObject> item3 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    public MutableLiveData<Integer> sideItemsSpace = new MutableLiveData<>();
    public MutableLiveData<Integer> centerItemsSpace = new MutableLiveData<>();
    public MutableLiveData<Integer> itemHeight = new MutableLiveData<>();
    public NCardThreeItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        super(viewModel, R.layout.item_n_card_three);
        initData(itemJson);
    }

    @Override
    public void initData(JSONObject itemJson) {
        // Groups 0, 1 and 2 each contribute only their first entry, to item1, item2 and item3 in
        // that order.
        JSONArray items = itemJson.getJSONArray("items");
        JSONArray itemArray0 = items.getJSONArray(0);
        JSONObject item0 = itemArray0.getJSONObject(0);
        this.item1.setValue(item0);

        JSONArray itemArray1 = items.getJSONArray(1);

        JSONObject item1 = itemArray1.getJSONObject(0);
        this.item2.setValue(item1);

        JSONArray itemArray2 = items.getJSONArray(2);

        JSONObject item2 = itemArray2.getJSONObject(0);
        this.item3.setValue(item2);

        this.style.setValue(itemJson.getJSONObject("style"));
        this.imageStyle.setValue(itemJson.getJSONObject("imageStyle"));
        int allItemsSpace = itemJson.getJSONObject("customStyle").getIntValue("itemsSpace");
        // All of this arithmetic is integer, so Math.round has nothing left to round: itemsSpace
        // 10 gives 10 * 2 / 3 = 6 for the side space.
        this.sideItemsSpace.setValue(Math.round(allItemsSpace * 2 / 3));
        // This line reads the side space set just above, so it must stay after that line. With a
        // side space of 6 the centre space is 3, and a missing itemsSpace makes both values 0.
        this.centerItemsSpace.setValue(Math.round(this.sideItemsSpace.getValue() / 2));
    }

    public void onItem1Click() {
        viewModel.onItemClick(item1.getValue());
    }
    public void onItem2Click() {
        viewModel.onItemClick(item2.getValue());
    }
    public void onItem3Click() {
        viewModel.onItemClick(item3.getValue());
    }

}
