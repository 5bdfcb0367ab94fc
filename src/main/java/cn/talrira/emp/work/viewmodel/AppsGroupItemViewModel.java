/*
 * Builds the view model for one app group card from its JSON config. It scales the row height by
 * the font scale, works out how many app slots the grid allows, and turns the group's items into
 * sub item view models held in an observable list. initData must run in its fixed order, because
 * initItems reads maxMyAppCount and hands the group JSON, with its adjusted customStyle, to each
 * sub item. The set of entry ids whose badges are already counted lives on the shared
 * WorkViewModel, so groups built one after another do not count the same entry twice.
 */
package cn.talrira.emp.work.viewmodel;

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

public class AppsGroupItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {
    /**
     * initItems places the more-app item, when there is one, after all regular apps.
     */
    public final ObservableArrayList<AppsGroupSubItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);

    /**
     * Sum of badge numbers for entries this group counted first; initItems resets it and
     * recomputes it.
     */
    public Integer badge;
    public MutableLiveData<JSONObject> style = new MutableLiveData<>();
    public MutableLiveData<JSONObject> imageStyle = new MutableLiveData<>();
    public MutableLiveData<JSONObject> customStyle = new MutableLiveData<>();
    public MutableLiveData<JSONObject> titleStyle = new MutableLiveData<>();
    private JSONObject data;
    /**
     * Cap on regular app slots, computed by initMaxAppCount before initItems uses it.
     */
    private int maxMyAppCount;

    public AppsGroupItemViewModel(WorkViewModel viewModel, JSONObject obj) {
        super(viewModel, R.layout.item_apps_group);
        initData(obj);
    }

    @Override
    public void initData(JSONObject item) {
        data = item;
        setItemId(item.getString("id"));
        style.setValue(item.getJSONObject("style"));
        imageStyle.setValue(item.getJSONObject("imageStyle"));
        JSONObject customStyleObj = item.getJSONObject("customStyle");
        // Scales the configured row height by the font scale and truncates it: 80 at scale 1.25
        // gives 100. The value is written back with a fixed spacing of 10, so the layout and the
        // sub items read the adjusted values.
        int rowHeight = (int)(customStyleObj.getIntValue("rowHeight") * AppTextSizeHelper.fontScaled);
        customStyleObj.put("itemsHorizontalSpace", 10);
        customStyleObj.put("rowHeight",rowHeight);
        data.put("customStyle", customStyleObj);
        customStyle.setValue(customStyleObj);
        titleStyle.setValue(customStyleObj.getJSONObject("titleStyle"));
        // Must come before initItems, which limits the list to maxMyAppCount.
        initMaxAppCount(customStyleObj);
        initItems(item.getJSONArray("items"));
    }

    /****
     * 初始化最大应用数
     * @param customStyle customStyle
     */
    private void initMaxAppCount(JSONObject customStyle) {
        // One cell is kept for the more-app entry, and it goes back to apps when the group has
        // none. For example, 4 columns by 2 rows give 8 cells: 7 apps with a more-app item, 8
        // without. A zero grid gives 0, or 1 without a more-app item.
        int gridCount = customStyle.getIntValue("column") * customStyle.getIntValue("row");
        maxMyAppCount = Math.max((gridCount - 1), 0);
        int myAppCount = 0;
        JSONArray array = data.getJSONArray("items");
        for (int i = 0; i < array.size(); i++) {
            JSONObject json = array.getJSONObject(i);
            if (viewModel.isMoreAppItem(json)) {
                myAppCount = 1;
                break;
            }
        }
        if (myAppCount == 0) {
            //没有更多应用的App，需要补一个App
            maxMyAppCount += 1;
        }
    }

    /****
     * 初始化子列表
     * @param arr 子项列表
     */
    public Integer initItems(JSONArray arr) {
        // Rebuilds the list from scratch. Invalid items are skipped, and the more-app item is held
        // back and appended last, outside both the cap and the badge sum.
        badge = 0;
        items.clear();
        JSONObject moreAppItem = null;

        for (int i = 0; i < arr.size(); i++) {
            JSONObject obj = arr.getJSONObject(i);
            if (!viewModel.isValidAppItem(obj)) {
                continue;
            }
            if (viewModel.isMoreAppItem(obj)) {
                //更多应用标识
                moreAppItem = obj;
                continue;
            }
            // An entry's badge adds to this group's total only if no earlier item or group has
            // already put its entry id in the shared set. The badge is still shown on the tile
            // either way.
            if (items.size() < maxMyAppCount) {
                Integer badgeNumber = addSubItem(obj);
                String entryId = obj.getString("entryId");
                if (!viewModel.badgeEntryIdSet.contains(entryId)) {
                    viewModel.badgeEntryIdSet.add(entryId);
                    badge += badgeNumber;
                }
            }
        }
        if(moreAppItem != null){
            addSubItem(moreAppItem);
        }
        return badge;
    }

    /**
     * Wraps one app JSON in a sub item built from the group JSON and adds it to the list. It
     * returns the badge number cached for its entry id, or 0 when none is cached or the item is
     * not valid.
     */
    private Integer addSubItem(JSONObject subItem) {
        Integer badgeNumber = 0;
        AppsGroupSubItemViewModel groupItem = new AppsGroupSubItemViewModel(viewModel, data);
        if (viewModel.isValidAppItem(subItem)) {
            groupItem.initItem(subItem);
            items.add(groupItem);
            String entryId = groupItem.getEntryId();
            if (viewModel.entryIdBadgeMap.containsKey(entryId)) {
                groupItem.setBadgeNumber(viewModel.entryIdBadgeMap.getInteger(entryId));
                badgeNumber = viewModel.entryIdBadgeMap.getInteger(entryId);
            }
        }
        return badgeNumber;
    }
}
