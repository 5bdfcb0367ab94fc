/*
 * Turns a four-entry card block, laid out as two groups of two, into LiveData for
 * item_n_card_four. initData fills the four slots and halves the item spacing, and each
 * onItemNClick forwards its slot's entry to the parent WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class NCardFourItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    public MutableLiveData<JSONObject> item1 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item2 = new MutableLiveData<>();

    public MutableLiveData<JSONObject> item3 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item4 = new MutableLiveData<>();
    /**
     * Typed as a Map because fastjson's JSONObject implements Map<String, Object>, which lets
     * initData store the style object directly.
     */
    public MutableLiveData<Map<String, Object>> style = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> imageStyle = new MutableLiveData<>();
    public MutableLiveData<Integer> halfItemsSpace = new MutableLiveData<>();
    public MutableLiveData<Integer> itemHeight1 = new MutableLiveData<>();
    public MutableLiveData<Integer> itemHeight2 = new MutableLiveData<>();

    public NCardFourItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        super(viewModel, R.layout.item_n_card_four);
        initData(itemJson);
    }

    @Override
    public void initData(JSONObject itemJson) {
        // Group 0 supplies item1 and item2, and group 1 supplies item3 and item4. Each group needs
        // at least two entries, and further groups or entries are ignored.
        JSONArray items = itemJson.getJSONArray("items");
        JSONArray itemArray1 = items.getJSONArray(0);

        JSONObject item1 = itemArray1.getJSONObject(0);
        this.item1.setValue(item1);
        JSONObject item2 = itemArray1.getJSONObject(1);
        this.item2.setValue(item2);

        JSONArray itemArray2 = items.getJSONArray(1);

        JSONObject item3 = itemArray2.getJSONObject(0);
        this.item3.setValue(item3);
        JSONObject item4 = itemArray2.getJSONObject(1);
        this.item4.setValue(item4);
        this.style.setValue(itemJson.getJSONObject("style"));
        this.imageStyle.setValue(itemJson.getJSONObject("imageStyle"));
        int allItemsSpace = itemJson.getJSONObject("customStyle").getIntValue("itemsSpace");
        // Integer division before Math.round drops the remainder, so itemsSpace 7 gives 3. A
        // missing itemsSpace reads as 0 through getIntValue.
        this.halfItemsSpace.setValue(Math.round(allItemsSpace / 2));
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

    public void onItem4Click() {
        viewModel.onItemClick(item4.getValue());
    }

}
