/*
 * Item ViewModel for a card with three entries in two rows, drawn with item_n_card_three2. The
 * constructor parses the card JSON at once into LiveData that the layout reads. Each click handler
 * passes its entry's JSON object to the parent WorkViewModel's onItemClick.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Three entries. Row 0 of "items" gives item1, and row 1 gives item2 and item3. Each row needs at
 * least that many entries or the lookups throw.
 */
public class NCardThreeInTwoRowsItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    public MutableLiveData<JSONObject> item1 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item2 = new MutableLiveData<>();

    public MutableLiveData<JSONObject> item3 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    /**
     * Half of customStyle's itemsSpace, set in initData.
     */
    public MutableLiveData<Integer> halfItemsSpace = new MutableLiveData<>();
    public MutableLiveData<Integer> itemHeight = new MutableLiveData<>();
    public NCardThreeInTwoRowsItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        super(viewModel, R.layout.item_n_card_three2);
        // initData runs inside the constructor, so malformed card JSON throws while the list item
        // is being created.
        initData(itemJson);
    }

    @Override
    public void initData(JSONObject itemJson) {
        JSONArray items = itemJson.getJSONArray("items");
        // Entries are taken as (row, column): item1 = (0,0), item2 = (1,0), item3 = (1,1). The
        // local names run one behind the fields, so local item1 goes into field item2.
        JSONArray itemArray0 = items.getJSONArray(0);
        JSONObject item0 = itemArray0.getJSONObject(0);
        this.item1.setValue(item0);

        JSONArray itemArray1 = items.getJSONArray(1);

        JSONObject item1 = itemArray1.getJSONObject(0);
        this.item2.setValue(item1);
        JSONObject item2 = itemArray1.getJSONObject(1);
        this.item3.setValue(item2);

        // Passed on as they are. With fastjson, a missing key leaves null in the LiveData.
        this.style.setValue(itemJson.getJSONObject("style"));
        this.imageStyle.setValue(itemJson.getJSONObject("imageStyle"));
        // customStyle must be present. A missing itemsSpace reads as 0.
        int allItemsSpace = itemJson.getJSONObject("customStyle").getIntValue("itemsSpace");
        // Integer division before rounding, so an itemsSpace of 15 gives 7.
        this.halfItemsSpace.setValue(Math.round(allItemsSpace / 2));
    }

    public void onItem1Click() {
        // The click sends the entry's JSON object, not its position, to the parent ViewModel.
        viewModel.onItemClick(item1.getValue());
    }
    public void onItem2Click() {
        viewModel.onItemClick(item2.getValue());
    }
    public void onItem3Click() {
        viewModel.onItemClick(item3.getValue());
    }

}
