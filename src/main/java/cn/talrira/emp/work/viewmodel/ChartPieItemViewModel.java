/*
 * Turns one chart entry of the work page config into bindable LiveData for the item_chart_pie
 * layout: the style object plus the id, chartName, chartDataId and chartCode strings.
 * chartVisibility starts false and is not set here.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.config.ThemeManager;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

public class ChartPieItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<String> chartName = new MutableLiveData<>();
    public MutableLiveData<String> chartDataId = new MutableLiveData<>();
    public MutableLiveData<String> chartCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> chartVisibility = new MutableLiveData<>(false);

    public MutableLiveData<JSONObject> style = new MutableLiveData<>();

    public ChartPieItemViewModel(@NonNull WorkViewModel viewModel, JSONObject data) {
        super(viewModel, R.layout.item_chart_pie);
        initData(data);
    }


    @Override
    public void initData(JSONObject data) {
        // The LiveData holds the config's own style object, so the contentHeight put below also
        // changes the caller's JSON. With no style in the config, that put throws when isNewYear
        // is set.
        style.setValue(data.getJSONObject("style"));
        if (ThemeManager.isNewYear) {//新年版,修改内容高度
            style.getValue().put("contentHeight", "150");
        }
        this.id.setValue(data.getString("id"));
        this.chartName.setValue(data.getString("chartName"));
        this.chartDataId.setValue(data.getString("chartDataId"));
        this.chartCode.setValue(data.getString("chartCode"));

    }

}
