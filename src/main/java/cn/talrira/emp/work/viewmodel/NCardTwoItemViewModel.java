/*
 * Turns a two-entry card block into LiveData for item_n_card_two, taking the first entry of each
 * of two groups, and halves the configured item spacing. onItem1Click and onItem2Click forward the
 * matching entry to the parent WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class NCardTwoItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    public MutableLiveData<JSONObject> item1 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> item2 = new MutableLiveData<>();
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    public MutableLiveData<Integer> halfItemsSpace = new MutableLiveData<>();
    public MutableLiveData<Integer> itemHeight = new MutableLiveData<>();
    public NCardTwoItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        super(viewModel, R.layout.item_n_card_two);
        initData(itemJson);
    }

    @Override
    public void initData(JSONObject itemJson) {
        // Needs at least two groups, each with at least one entry; later entries in a group and
        // further groups are ignored.
        JSONArray items = itemJson.getJSONArray("items");
        JSONArray itemArray0 = items.getJSONArray(0);
        JSONObject item0 = itemArray0.getJSONObject(0);
        this.item1.setValue(item0);

        JSONArray itemArray1 = items.getJSONArray(1);

        JSONObject item1 = itemArray1.getJSONObject(0);
        this.item2.setValue(item1);

        this.style.setValue(itemJson.getJSONObject("style"));
        this.imageStyle.setValue(itemJson.getJSONObject("imageStyle"));
        int allItemsSpace = itemJson.getJSONObject("customStyle").getIntValue("itemsSpace");
        // Integer division runs before Math.round, so itemsSpace 5 gives 2. An absent itemsSpace
        // gives 0 because getIntValue defaults to 0.
        this.halfItemsSpace.setValue(Math.round(allItemsSpace / 2));
    }

    public void onItem1Click() {
        viewModel.onItemClick(item1.getValue());
    }
    public void onItem2Click() {
        viewModel.onItemClick(item2.getValue());
    }

}
