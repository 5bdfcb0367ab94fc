/*
 * Turns a five-entry card block into LiveData for item_n_card_five. initData unpacks the nested
 * items array into five slots and derives half the gap between entries, and each onItemNClick
 * hands its slot's entry to the parent WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class NCardFiveItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    public MutableLiveData<JSONObject> item1 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item2 = new MutableLiveData<>();

    public MutableLiveData<JSONObject> item3 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item4 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item5 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    public MutableLiveData<Integer> halfItemsSpace = new MutableLiveData<>();
    public MutableLiveData<Integer> itemHeight = new MutableLiveData<>();
    public NCardFiveItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        super(viewModel, R.layout.item_n_card_five);
        initData(itemJson);
    }

    @Override
    public void initData(JSONObject itemJson) {
        // items is an array of groups: group 0 supplies item1, group 1 supplies item2 and item3,
        // and group 2 supplies item4 and item5. The JSON therefore needs at least 1, 2 and 2
        // entries in those groups, and extra entries or groups are ignored.
        JSONArray items = itemJson.getJSONArray("items");
        JSONArray itemArray0 = items.getJSONArray(0);
        JSONObject item0 = itemArray0.getJSONObject(0);
        this.item1.setValue(item0);

        JSONArray itemArray1 = items.getJSONArray(1);

        JSONObject item21 = itemArray1.getJSONObject(0);
        this.item2.setValue(item21);
        JSONObject item22 = itemArray1.getJSONObject(1);
        this.item3.setValue(item22);

        JSONArray itemArray2 = items.getJSONArray(2);

        JSONObject item31 = itemArray2.getJSONObject(0);
        this.item4.setValue(item31);
        JSONObject item32 = itemArray2.getJSONObject(1);
        this.item5.setValue(item32);
        this.style.setValue(itemJson.getJSONObject("style"));
        this.imageStyle.setValue(itemJson.getJSONObject("imageStyle"));
        // getIntValue yields 0 when itemsSpace is absent, which gives a half space of 0.
        int allItemsSpace = itemJson.getJSONObject("customStyle").getIntValue("itemsSpace");
        // Integer division runs before Math.round, so an odd spacing loses its remainder:
        // itemsSpace 9 gives 9 / 2 = 4.
        this.halfItemsSpace.setValue(Math.round(allItemsSpace / 2));
    }

    /**
     * Each handler passes the current value of its slot, so if a slot is replaced after
     * construction, the click reports the new entry.
     */
    public void onItem1Click() {
        viewModel.onItemClick(item1.getValue());
    }
    public void onItem2Click() {
        viewModel.onItemClick(item2.getValue());
    }
    public void onItem3Click() {
        viewModel.onItemClick(item3.getValue());
    }

    public void onItem4Click() {
        viewModel.onItemClick(item4.getValue());
    }

    public void onItem5Click() {
        viewModel.onItemClick(item5.getValue());
    }


}
