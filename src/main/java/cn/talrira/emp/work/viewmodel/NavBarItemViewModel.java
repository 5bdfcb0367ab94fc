/*
 * Holds a navigation bar row's title, raw items array and style objects as LiveData, read once
 * from its JSON block at construction. It marks itself as a sticky header through the StickyHeader
 * interface so the list can pin it, and passes a change-page click straight on to the parent
 * WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brandongogetap.stickyheaders.exposed.StickyHeader;

public class NavBarItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> implements StickyHeader {

    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<JSONArray> itemsArray = new MutableLiveData<>();
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    public MutableLiveData<JSONObject> customStyle = new MutableLiveData<>();

    public MutableLiveData<JSONObject> titleStyle = new MutableLiveData<>();

    public NavBarItemViewModel(WorkViewModel viewModel, JSONObject itemJson) {
        // Passes 0 as the layout id rather than a layout resource.
        super(viewModel, 0);
        initData(itemJson);
    }

    @Override
    public void initData(JSONObject itemJson) {
        this.title.setValue(itemJson.getString("title"));
        JSONArray items = itemJson.getJSONArray("items");
        this.itemsArray.setValue(items);
        this.style.setValue(itemJson.getJSONObject("style"));
        this.imageStyle.setValue(itemJson.getJSONObject("imageStyle"));
        // customStyle must be present, because its nested titleStyle is read right after it is
        // stored.
        JSONObject customStyle = itemJson.getJSONObject("customStyle");
        this.customStyle.setValue(customStyle);

        this.titleStyle.setValue(customStyle.getJSONObject("titleStyle"));
    }

    public void onChangePageClick() {
        viewModel.onChangePageClick();
    }

}
