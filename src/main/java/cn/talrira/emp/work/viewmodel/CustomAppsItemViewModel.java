/*
 * Builds a grid item of apps listed directly in its config. initData copies the style objects,
 * scales row height by the app font scale and sizes the grid from column and row. initItems then
 * turns the configured entries into AppsGroupSubItemViewModel children, capped at maxMyAppCount,
 * with any "more" entry placed last. Unlike the common-apps item, it queries no usage data and
 * counts no badges.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CustomAppsItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    /**
     * Cap on non-"more" children; initMaxAppCount must set it before initItems runs.
     */
    private int maxMyAppCount;
    public final ObservableArrayList<AppsGroupSubItemViewModel> items = new ObservableArrayList<>();
    //base
    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    //image
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    //custom
    public MutableLiveData<JSONObject> customStyle = new MutableLiveData<>();
    public MutableLiveData<JSONObject> titleStyle = new MutableLiveData<>();

    private JSONObject data;

    public CustomAppsItemViewModel(@NonNull WorkViewModel workViewModel, JSONObject data) {
        super(workViewModel, R.layout.item_custom_apps);
        initData(data);
    }

    @Override
    public void initData(JSONObject data) {
        this.data = data;
        this.setItemId(data.getString("id"));
        style.setValue(data.getJSONObject("style"));
        imageStyle.setValue(data.getJSONObject("imageStyle"));
        JSONObject customStyleJO = data.getJSONObject("customStyle");
        // A missing rowHeight reads as 0. The cast truncates: 50 at a scale of 1.25 gives 62.5,
        // stored as 62.
        int rowHeight = (int) (customStyleJO.getIntValue("rowHeight") * AppTextSizeHelper.fontScaled);
        customStyleJO.put("itemsHorizontalSpace", 10);
        customStyleJO.put("rowHeight", rowHeight);
        // This is the same object already stored, so data, which every child receives, carries the
        // scaled height and spacing.
        this.data.put("customStyle", customStyleJO);
        customStyle.setValue(customStyleJO);

        JSONObject titleStyleJO = customStyleJO.getJSONObject("titleStyle");

        titleStyle.setValue(titleStyleJO);

        // Reads data's items, so this.data must already be set.
        initMaxAppCount(customStyleJO);

        JSONArray items = data.getJSONArray("items");
        initItems(items);
    }

    private void initMaxAppCount(JSONObject styleJSONObject) {
        int columns = styleJSONObject.getIntValue("column");
        int rows = styleJSONObject.getIntValue("row");
        // Column 3 and row 3 give 8, with one cell kept for "more", or 9 when no "more" entry is
        // configured. The value is never below 0 before that increment.
        this.maxMyAppCount = columns * rows - 1;
        this.maxMyAppCount = Math.max(this.maxMyAppCount, 0);
        JSONArray items = data.getJSONArray("items");
        boolean containsMoreAppItem = false;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (this.viewModel.isMoreAppItem(item)) {
                containsMoreAppItem = true;
                break;
            }
        }
        if (!containsMoreAppItem) {
            this.maxMyAppCount++;
        }
    }

    /**
     * Entries are kept in array order up to the cap. The "more" entry goes last, outside the cap,
     * and with several the last one wins.
     */
    public void initItems(JSONArray itemsJA) {
        this.items.clear();
        JSONObject moreAppItem = null;
        for (int i = 0; i < itemsJA.size(); i++) {
            JSONObject appItem = itemsJA.getJSONObject(i);
            if (this.viewModel.isValidAppItem(appItem)) {
                if (this.viewModel.isMoreAppItem(appItem)) {
                    moreAppItem = appItem;
                } else {
                    if (this.items.size() < this.maxMyAppCount) {
                        addSubItem(appItem);
                    }
                }
            }
        }
        if (moreAppItem != null) {
            addSubItem(moreAppItem);
        }
    }

    /**
     * Invalid entries are dropped without notice, leaving the items list unchanged.
     */
    private void addSubItem(JSONObject appItem) {
        AppsGroupSubItemViewModel appsGroupSubItemViewModel = new AppsGroupSubItemViewModel(viewModel, data);
        if (viewModel.isValidAppItem(appItem)) {
            appsGroupSubItemViewModel.initItem(appItem);
            items.add(appsGroupSubItemViewModel);
        }
    }


}
