/*
 * Builds the grid item that lists the user's common apps. initData copies the style objects,
 * scales row height by the font scale and sizes the grid. The private fetchItemList then queries
 * usage records for the configured cycle and maps each app id to an entry in the model's work
 * data. initItems turns those entries into AppsGroupSubItemViewModel children and totals their
 * badges, and the model's click event posts a refresh request when it turns true.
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
import cn.talrira.emp.work.entity.CommonApps;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommonAppsItemViewModel extends MultiItemViewModel<WorkViewModel, JSONObject> {

    /**
     * Cap on the non-"more" children that initItems admits; initMaxAppCount sets it before the
     * first list is built.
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
    /**
     * Sum of badge numbers from entryIdBadgeMap over the children whose entry id this item was
     * first to add to the shared badgeEntryIdSet. Each initItems call resets it to 0.
     */
    public Integer badge;
    /**
     * Config passed to initData. fetchItemList() rereads its items and cycle, and each child is
     * built with it.
     */
    private JSONObject data;

    public CommonAppsItemViewModel(@NonNull WorkViewModel workViewModel, JSONObject data) {
        super(workViewModel, R.layout.item_apps_oftenuse);
        initData(data);
    }

    @Override
    public void initData(JSONObject data) {
        this.data = data;
        this.setItemId(data.getString("id"));
        style.setValue(data.getJSONObject("style"));
        imageStyle.setValue(data.getJSONObject("imageStyle"));
        JSONObject customStyleJO = data.getJSONObject("customStyle");
        // getIntValue gives 0 for a missing rowHeight. The (int) cast truncates: 65 with a font
        // scale of 1.1 gives 71.5, stored as 71.
        int rowHeight = (int) (customStyleJO.getIntValue("rowHeight") * AppTextSizeHelper.fontScaled);
        customStyleJO.put("itemsHorizontalSpace", 10);
        customStyleJO.put("rowHeight", rowHeight);
        // customStyleJO is the object already under data's customStyle key, so the edits above
        // reach data, which every child receives.
        this.data.put("customStyle", customStyleJO);
        customStyle.setValue(customStyleJO);
        JSONObject titleStyleJO = customStyleJO.getJSONObject("titleStyle");

        titleStyle.setValue(titleStyleJO);

        // Needs this.data set first, since it scans data's items. It must also finish before
        // fetchItemList, which passes maxMyAppCount to the query.
        initMaxAppCount(customStyleJO);

        // This is data's own items array. fetchItemList(data, items) appends the query results to
        // it, so the config's list grows by those entries.
        JSONArray items = data.getJSONArray("items");
        (this.viewModel.model)._clickAppIconEvent.setValue(false);
        (this.viewModel.model).clickAppIconEvent.observeForever(aBoolean -> {
            // Each true value posts this item's id on the KEY_WORK_REFRESH_COMMONAPP bus; false
            // values post nothing.
            if (aBoolean) LiveEventBus.get("KEY_WORK_REFRESH_COMMONAPP", String.class).post(CommonAppsItemViewModel.this.getItemId());
        });
        fetchItemList(data, items);
    }

    private void fetchItemList(JSONObject data, JSONArray items) {
        Integer cycle = data.getInteger("cycle");
        List<CommonApps> commonAppsList = this.viewModel.model.queryCommAppGroupByUserID(cycle, maxMyAppCount);
        if (commonAppsList.size() == 0) {
            items.add(creatEmptyHolder());
        } else {
            for (int i = 0; i < commonAppsList.size(); i++) {
                String entryId = commonAppsList.get(i).realmGet$appId();
                JSONObject itemJO = getAppByEntries(entryId);
                // Ids with no matching entry in the work data are skipped, so the list can be
                // shorter than the usage records.
                if (itemJO != null) {
                    items.add(itemJO);
                }
            }
        }
        initItems(items);
    }

    private static JSONObject creatEmptyHolder() {
        JSONObject itemJO = new JSONObject();
        itemJO.put("badge", false);
        itemJO.put("name", "");
        itemJO.put("icon", "native");
        itemJO.put("userTokenAlias", "");
        itemJO.put("addressParam", true);
        itemJO.put("entryId", "");
        itemJO.put("emptyHolder", true);
        return itemJO;
    }

    /**
     * Rebuilds from a new array holding only the configured "more" items, then usage-based entries
     * or the placeholder, and passes it to initItems.
     */
    public void fetchItemList() {
        JSONArray items = new JSONArray();
        JSONArray configuredItems = data.getJSONArray("items");
        for (int i = 0; i < configuredItems.size(); i++) {
            JSONObject configuredItem = configuredItems.getJSONObject(i);
            // Only "more" entries are kept from the config and other configured entries are
            // dropped. The fresh array leaves data's items untouched.
            if (this.viewModel.isMoreAppItem(configuredItem)) {
                items.add(configuredItem);
            }
        }
        Integer cycle = data.getInteger("cycle");
        List<CommonApps> commonAppsList = this.viewModel.model.queryCommAppGroupByUserID(cycle, maxMyAppCount);
        if (commonAppsList.size() == 0) {
            items.add(creatEmptyHolder());
        } else {
            for (int i = 0; i < commonAppsList.size(); i++) {
                String entryId = commonAppsList.get(i).realmGet$appId();
                JSONObject itemJO = getAppByEntries(entryId);
                if (itemJO != null) {
                    items.add(itemJO);
                }
            }
        }
        initItems(items);
    }

    /**
     * Scans every group's entries in the work data returned by loadWorkData, in order, and returns
     * the first whose entryId matches, or null when none does.
     */
    private JSONObject getAppByEntries(String entryId) {
        JSONArray apps = this.viewModel.model.loadWorkData().getJSONArray("apps");
        for (int i = 0; i < apps.size(); i++) {
            JSONArray entries = ((JSONObject) apps.get(i)).getJSONArray("entries");
            for (int j = 0; j < entries.size(); j++) {
                JSONObject item = (JSONObject) entries.get(j);
                String id = item.getString("entryId");
                if (entryId.equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    private void initMaxAppCount(JSONObject styleJSONObject) {
        int columns = styleJSONObject.getIntValue("column");
        int rows = styleJSONObject.getIntValue("row");
        // One cell is reserved for the "more" entry: column 4 and row 2 give 7, or 8 if the config
        // has no "more" entry. Missing values give 0×0−1, clamped to 0, then 1.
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
     * Children follow array order: first the first maxMyAppCount valid non-"more" entries, then
     * one "more" entry appended past the cap. With several "more" entries, the last one wins.
     */
    public void initItems(JSONArray itemsJA) {
        badge = 0;
        this.items.clear();
        JSONObject moreAppItem = null;
        for (int i = 0; i < itemsJA.size(); i++) {
            JSONObject appItem = itemsJA.getJSONObject(i);
            if (this.viewModel.isValidAppItem(appItem)) {
                if (this.viewModel.isMoreAppItem(appItem)) {
                    moreAppItem = appItem;
                } else {
                    if (this.items.size() < this.maxMyAppCount) {
                        Integer badge = addSubItem(appItem);
                        String entryId = appItem.getString("entryId");
                        // badgeEntryIdSet lives on the shared WorkViewModel, so an id already
                        // recorded there, by another item or by an earlier call, adds nothing to
                        // this.badge.
                        if (!viewModel.badgeEntryIdSet.contains(entryId)) {
                            viewModel.badgeEntryIdSet.add(entryId);
                            this.badge += badge;
                        }
                    }
                }
            }
        }
        if (moreAppItem != null) {
            addSubItem(moreAppItem);
        }
    }

    /**
     * Returns the entry's badge number from entryIdBadgeMap, or 0 when the entry is invalid or has
     * no badge.
     */
    private Integer addSubItem(JSONObject appItem) {
        Integer badge = 0;
        AppsGroupSubItemViewModel appsGroupSubItemViewModel = new AppsGroupSubItemViewModel(this.viewModel, this.data);
        if (this.viewModel.isValidAppItem(appItem)) {
            appsGroupSubItemViewModel.initItem(appItem);
            this.items.add(appsGroupSubItemViewModel);
            String entryId = appItem.getString("entryId");
            if (this.viewModel.entryIdBadgeMap.containsKey(entryId)) {
                appsGroupSubItemViewModel.setBadgeNumber(this.viewModel.entryIdBadgeMap.getInteger(entryId));
                badge = this.viewModel.entryIdBadgeMap.getInteger(entryId);
            }
        }
        return badge;
    }

    /**
     * Only children whose ids are in entryIdBadgeMap get a new number; the others keep theirs, and
     * the badge total is not recomputed.
     */
    public void updateBadges() {
        for (int i = 0; i < items.size(); i++) {
            AppsGroupSubItemViewModel appsGroupSubItemViewModel = items.get(i);
            if (viewModel.entryIdBadgeMap.containsKey(appsGroupSubItemViewModel.getEntryId())) {
                appsGroupSubItemViewModel.setBadgeNumber(this.viewModel.entryIdBadgeMap.getInteger(appsGroupSubItemViewModel.getEntryId()));
            }
        }
    }

}
