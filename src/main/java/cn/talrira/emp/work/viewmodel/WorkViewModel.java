/*
 * Builds the work home page from a homepage JSON (style, modules, apps, homepage list) and turns
 * each module into a list-item view model that the inherited items list shows through itemBinding.
 * Data comes from LoginService.queryHomepageDetail, or from the model's cached copy when that
 * service is absent, and initData caches any non-null result before building the page. Badge
 * counts flow in from the inherited badge job into handlerAllEntrysBadge, which merges them into
 * the MMKV-persisted entryIdBadgeMap and posts a total to badgeNumberCount. The user's own
 * ordering of apps in an apps group is reconciled against the server's list when the page loads.
 */
package cn.talrira.emp.work.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.model.WorkModel;
import cn.talrira.emp.work.util.EventTrackingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class WorkViewModel extends WorkViewModel2 {
    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding;
    public final ObservableArrayList<TopMenuItemViewModel> menuItems;
    public MutableLiveData<JSONObject> style;
    public MutableLiveData<NavBarItemViewModel> navBarViewModel;
    public MutableLiveData<Integer> badgeNumberCount;
    private JSONArray homepageListArray;
    public String queryAllID;
    public String queryID;
    public MutableLiveData<Boolean> isTopMenuOpened;
    public MutableLiveData<Boolean> isFillXY;
    public SingleLiveEvent<Void> finishRefreshEvent;
    public SingleLiveEvent<Void> openTopMenuEvent;
    public SingleLiveEvent<Void> closeTopMenuEvent;
    public MutableLiveData<Boolean> showContent;
    public BindingCommand onRefresh;
    public Set<String> badgeEntryIdSet;
    public JSONObject entryIdBadgeMap;
    @Inject
    public WorkViewModel(Application application, WorkModel model) {
        super(application, model);
        // Each row layout binds its MultiItemViewModel under the BR.viewModel variable.
        itemBinding = ItemBindingUtils.of(BR.viewModel);
        menuItems = new ObservableArrayList<>();
        style = new MutableLiveData<>();
        navBarViewModel = new MutableLiveData<>();
        // A MediatorLiveData is held through the MutableLiveData type, so only setValue and
        // postValue are used on it here.
        badgeNumberCount = new MediatorLiveData<>();
        isTopMenuOpened = new MutableLiveData<>(false);
        isFillXY = new MutableLiveData<>(false);
        finishRefreshEvent = new SingleLiveEvent<>();
        openTopMenuEvent = new SingleLiveEvent();
        closeTopMenuEvent = new SingleLiveEvent();
        showContent = new MutableLiveData<>(false);
        // The pull-to-refresh indicator is finished at once and the homepage is reloaded as a pull
        // refresh without the loading dialog, so the selected homepage is read with getHomePageId.
        onRefresh = new BindingCommand(() -> {
            finishRefreshEvent.call();
            //下拉刷新重新获取门户
            refreshList(true,false);
        });
        badgeEntryIdSet = new HashSet<>();
        // Badge counts survive restarts: this map is reloaded from MMKV under the same key that
        // handlerAllEntrysBadge writes, and defaults to an empty object.
        entryIdBadgeMap = MMKVUtil.getDefault().getJSONObject("entryIdBadgeMapKey",new JSONObject());
        badgeNumberCount.setValue(0);
    }

    /**
     * Common apps are refreshed before badges so that handlerAllEntrysBadge finds the common-apps
     * sub items when counts arrive.
     */
    @Override
    public void onStart() {
        initCommonAppItems();
        updateAllAppsBadge();
    }

    /**
     * Rebuilds every item from workData; a null viewData means the cached copy is used, otherwise
     * the given data replaces the cache, so refreshList's fallback and a fresh response both end
     * here.
     */
    public void initData(JSONObject viewData,boolean isPullRefresh) {
        JSONObject workData = viewData;
        if (workData == null) {
            workData = model.loadWorkData();
        }else {
            model.saveWorkData(workData);
        }
        // A missing or empty payload shows the empty page and leaves the existing items and menu
        // untouched.
        if (workData==null || workData.isEmpty()) {
            //NULL页面
            showContent.setValue(false);
            return;
        }
        showContent.setValue(true);
        JSONObject styleJSON = workData.getJSONObject("style");
        if (styleJSON != null) {
            style.setValue(styleJSON);
            String bgImageMode = styleJSON.getString("bgImageMode");
            // Only the bgImageMode value scaleToFill, in any letter case, makes the background
            // stretch to fill; any other or missing mode turns it off.
            boolean toDoAppSetting = "scaleToFill".equalsIgnoreCase(bgImageMode) ? true : false;
            isFillXY.setValue(toDoAppSetting);
        }
        items.clear();
        allAppsArray = workData.getJSONArray("apps");
        homepageListArray = workData.getJSONArray("homepageList");
        JSONArray jsonArray = workData.getJSONArray("modules");
        // Without a modules array the items list stays empty, with no bottom spacer and no
        // homepage menu.
        if (jsonArray == null) {
            return ;
        }
        String homePageId = workData.getString("id");
        model.saveHomePageId(homePageId);
        Integer badgeNumber = 0;
        this.badgeEntryIdSet.clear();
        for (int i = 0; i < jsonArray.size(); i++) {
            try {
                JSONObject jsonItem = jsonArray.getJSONObject(i);
                // Module ids are made unique across homepages by prefixing the homepage id as
                // plain text, e.g. homepage "h1" and module "7" give "h17"; setMyAppsArray then
                // sees the prefixed id.
                jsonItem.put("id",homePageId+jsonItem.getString("id"));
                String type = jsonItem.getString("type");
                // An unknown type string makes valueOf throw IllegalArgumentException, which the
                // catch below turns into skipping just that module.
                WorkItemType workItemType = WorkItemType.valueOf(type);
                // The apps group JSON is reconciled with the user's saved apps before its view
                // model is built, because setMyAppsArray may replace its items array.
                if (workItemType == WorkItemType.appsGroup){
                    setMyAppsArray(jsonItem);
                }
                MultiItemViewModel multiItemViewModel = new MultiItemViewModelFactory().create(type, jsonItem);
                if (multiItemViewModel instanceof NavBarItemViewModel) {
                    navBarViewModel.setValue((NavBarItemViewModel) multiItemViewModel);
                } else if (multiItemViewModel instanceof AppsGroupItemViewModel) {
                    AppsGroupItemViewModel appsGroupItemViewModel = (AppsGroupItemViewModel) multiItemViewModel;
                    // The page badge total is the sum of the badges of every apps group and common
                    // apps module, e.g. groups with 2 and 3 give 5.
                    badgeNumber += appsGroupItemViewModel.badge.intValue();
                    items.add(multiItemViewModel);
                } else if (multiItemViewModel instanceof CommonAppsItemViewModel) {
                    CommonAppsItemViewModel commonAppsItemViewModel = (CommonAppsItemViewModel) multiItemViewModel;
                    badgeNumber += commonAppsItemViewModel.badge.intValue();
                    items.add(multiItemViewModel);
                } else if (multiItemViewModel != null) {
                    items.add(multiItemViewModel);
                }
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }
        // postValue applies the total later on the main thread, so a value read right after this
        // call may still be the old one.
        badgeNumberCount.postValue(badgeNumber);
        // A spacer item always closes the list after the modules.
        items.add(new BottomEmptyItemViewModel(this, null));
        // Chart, notice and badge data are refetched because the module set has just changed.
        updateAllAppsBadge();

        if (homepageListArray != null) {
            String homePageCurrent;
            if (isPullRefresh){
                homePageCurrent = model.getHomePageId();
            }else {
                homePageCurrent = model.loadHomePageId();
            }
            menuItems.clear();
            for (int i = 0; i < homepageListArray.size(); i++) {
                JSONObject itemJson = homepageListArray.getJSONObject(i);
                TopMenuItemViewModel itemViewModel = new TopMenuItemViewModel(this, itemJson);
                itemViewModel.isStart.setValue(i == 0);
                // With no saved homepage id the first entry is checked; otherwise only the entry
                // whose id equals the saved id is, so a saved id not in the list leaves nothing
                // checked.
                if (StringUtils.isBlank(homePageCurrent) && i == 0){
                    itemViewModel.isChecked.setValue(true);
                }else if (StringUtils.isNotBlank(homePageCurrent) && homePageCurrent.equals(itemViewModel.id)){
                    itemViewModel.isChecked.setValue(true);
                }else {
                    itemViewModel.isChecked.setValue(false);
                }
                menuItems.add(itemViewModel);
            }
        }
        model.queryAppStoreAndCategories().onComplete(() -> {
        });
    }

    /**
     * Reloads the saved apps into groups whose id equals categoryId; the posted total counts only
     * those groups, not the other modules.
     */
    public void initAppsGroupItems(String categoryId) {
        Integer badgeNumber = 0;
        for (MultiItemViewModel multiItemViewModel : items) {
            if (multiItemViewModel instanceof AppsGroupItemViewModel) {
                AppsGroupItemViewModel appsGroupItemViewModel = (AppsGroupItemViewModel) multiItemViewModel;
                if (categoryId.equals(appsGroupItemViewModel.getItemId())) {
                    JSONArray myApps = model.loadMyApps(categoryId);
                    badgeNumber += appsGroupItemViewModel.initItems(myApps);
                }
            }
        }
        badgeNumberCount.postValue(badgeNumber);
    }

    /**
     * Only the first common apps module is refreshed.
     */
    public void initCommonAppItems() {
        for (MultiItemViewModel multiItemViewModel : items) {
            if (multiItemViewModel instanceof CommonAppsItemViewModel) {
                CommonAppsItemViewModel itemViewModel = (CommonAppsItemViewModel) multiItemViewModel;
                itemViewModel.fetchItemList();
                break;
            }
        }
    }

    /**
     * Reads modules from the cached work data rather than from items, so it works on whatever
     * initData last saved.
     */
    public void updateAllAppsBadge() {
        JSONObject workData = model.loadWorkData();
        JSONArray modules = null;
        if (workData != null){
            modules = workData.getJSONArray("modules");
        }
        if (modules != null){
            JSONArray chartDataArr = new JSONArray();
            JSONObject chartData = null;
            JSONArray listArr = new JSONArray();
            JSONObject listData = null;
            for (int i = 0; i < modules.size(); i++) {
                JSONObject module = modules.getJSONObject(i);
                String CType = module.getString("CType");
                // Chart modules are recognised by CType, not by type, and each contributes its
                // chartCode and chartDataId to a single batched chart request.
                if (WorkItemType.lineChart.toString().equals(CType) || WorkItemType.pieChart.toString().equals(CType) || WorkItemType.barChart.toString().equals(CType)){
                    chartData = new JSONObject();
                    chartData.put("chartCode",module.getString("chartCode"));
                    chartData.put("chartDataId",module.getString("chartDataId"));
                    chartDataArr.add(chartData);
                }
                if (WorkItemType.list.toString().equals(CType)){
                    listData = new JSONObject();
                    listData.put("num",module.getString("listNum"));
                    listData.put("id",module.getString("id"));

                    JSONArray typeCode = new JSONArray();
                    typeCode.add(1);
                    typeCode.add(2);
                    typeCode.add(3);
                    listData.put("typeCode",typeCode);
                    listArr.add(listData);
                }
            }
            // The notice request carries listData, which holds the last list module met in the
            // loop.
            if (listData != null){
                HttpCallback.of(this.httpApi.getNoticeData(listData)).onComplete(new IHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, long code) {
                        JSONArray list = null;
                        if (response != null){
                            list = response.getJSONArray("datas");
                        }
                        // Notices are cached and broadcast only when the response holds a
                        // non-empty datas array; an empty or failed response leaves the previous
                        // cache and views as they were.
                        if (list != null && !list.isEmpty()){
                            MMKVUtil.getDefault().saveJSONArray("notify_data_list",list);
                            LiveEvent.useJSONArray("update_notify_data").post(list);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {}
                });
            }
            if (!chartDataArr.isEmpty()){
                JSONObject postData = new JSONObject();
                postData.put("chartDataArr",chartDataArr);
                HttpCallback.of(this.httpApi.getChartData(postData)).onComplete(new IHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, long code) {
                        JSONArray chartArray =  null;
                        if (response != null){
                            chartArray = response.getJSONArray("chartDataArr");
                        }
                        // Chart data is cached under chart_data_list and broadcast to chart items
                        // only when non-empty, the same rule as notices.
                        if (chartArray != null && !chartArray.isEmpty()){
                            MMKVUtil.getDefault().saveJSONArray("chart_data_list",chartArray);
                            LiveEvent.useJSONArray("update_chart_data").post(chartArray);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {}
                });
            }
        }
         // The badge request runs even when there is no cached work data or no modules.
         requestAllEntrysBadgeJob();
    }

    @Override
    protected void handlerAllEntrysBadge(Map<String, Integer> nots) {
        Integer badgeNumber = 0;
        // Counts are merged, not replaced, so an entry absent from nots keeps its last stored
        // count in entryIdBadgeMap.
        entryIdBadgeMap.putAll(nots);
        List addEntryIds = new ArrayList();
        MMKVUtil.getDefault().saveJSONObject("entryIdBadgeMapKey",entryIdBadgeMap);
        for (MultiItemViewModel multiItemViewModel : items) {
            if (multiItemViewModel instanceof AppsGroupItemViewModel){
                for(AppsGroupSubItemViewModel appsGroupSubItemViewModel : ((AppsGroupItemViewModel) multiItemViewModel).items){
                    if (nots.containsKey(appsGroupSubItemViewModel.getEntryId())){
                        appsGroupSubItemViewModel.setBadgeNumber(nots.get(appsGroupSubItemViewModel.getEntryId()));
                        // An entry shown in several apps groups adds its count to the total once,
                        // e.g. entry "a" with 3 in two groups adds 3, not 6.
                        if (!addEntryIds.contains(appsGroupSubItemViewModel.getEntryId())){
                            badgeNumber += nots.get(appsGroupSubItemViewModel.getEntryId());
                            addEntryIds.add(appsGroupSubItemViewModel.getEntryId());
                        }
                    }
                }
            }
        }
        // Only the first common apps module is updated
        for (MultiItemViewModel multiItemViewModel : items) {
            if (multiItemViewModel instanceof CommonAppsItemViewModel){
                CommonAppsItemViewModel subMultiItemViewModel = (CommonAppsItemViewModel) multiItemViewModel;
                for (int j = 0; j < subMultiItemViewModel.items.size(); j++) {
                    AppsGroupSubItemViewModel subItem = subMultiItemViewModel.items.get(j);
                    // Common apps read from the merged map, so they can show counts kept from
                    // earlier calls even when nots lacks the entry.
                    if (this.entryIdBadgeMap.containsKey(subItem.getEntryId())){
                        String entryId = subItem.getEntryId();
                        subItem.setBadgeNumber(this.entryIdBadgeMap.getInteger(entryId));
                        // Entries already counted in an apps group are not added again.
                        if (!addEntryIds.contains(entryId)){
                            badgeNumber += this.entryIdBadgeMap.getInteger(entryId);
                        }
                    }
                }
                break;
            }
        }
        badgeNumberCount.postValue(badgeNumber);
    }

    /**
     * objBadgeNumber must carry both entryId and num; a missing num unboxes null and throws.
     */
    public void updateBadgeNumber(JSONObject objBadgeNumber) {
        String entryId = objBadgeNumber.getString("entryId");
        // Only apps group sub items are updated here; common apps and the page total keep their
        // values.
        int number = objBadgeNumber.getInteger("num");
        for (MultiItemViewModel multiItemViewModel : items) {
            if (multiItemViewModel instanceof AppsGroupItemViewModel){
                for(AppsGroupSubItemViewModel appsGroupSubItemViewModel : ((AppsGroupItemViewModel) multiItemViewModel).items){
                    if (entryId.equals(appsGroupSubItemViewModel.getEntryId())){
                        appsGroupSubItemViewModel.setBadgeNumber(number);
                    }
                }
            }
        }
    }

    /**
     * Same update as updateBadgeNumber, but each sub item's entry id must be non-null because
     * equals is called on it.
     */
    public void updateAppBadge(String entryId, int num) {
        for (MultiItemViewModel multiItemViewModel : items) {
            if (multiItemViewModel instanceof AppsGroupItemViewModel){
                for(AppsGroupSubItemViewModel appsGroupSubItemViewModel : ((AppsGroupItemViewModel) multiItemViewModel).items){
                    if (appsGroupSubItemViewModel.getEntryId().equals(entryId)){
                        appsGroupSubItemViewModel.setBadgeNumber(num);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The group key is categoryId, falling back to the module id when blank. The server list
     * replaces the saved one unless the user has sorted this group and has saved apps; then the
     * two lists are merged and the merged list replaces the module's items.
     */
    private void setMyAppsArray(JSONObject object){
        String toDoAppItemsGroupId = object.getString("categoryId");
        String id = object.getString("id");
        if (toDoAppItemsGroupId == null || toDoAppItemsGroupId.isBlank()) {
            toDoAppItemsGroupId = id;
        }
        JSONArray itemsFirstGroupAllApps = object.getJSONArray("items");
        JSONArray itemsFirstGroupMyApps = model.loadMyApps(toDoAppItemsGroupId);
       if (!itemsFirstGroupMyApps.isEmpty() && MMKVUtil.getUserMMKV().getBoolean("emp_work_my_app_has_sorted_" + toDoAppItemsGroupId, false)) {
           itemsFirstGroupMyApps = filterMyAppsArray(toDoAppItemsGroupId, itemsFirstGroupAllApps, itemsFirstGroupMyApps);
           // Order matters: filterMyAppsArray first keeps the user's order with server objects
           // swapped in, then filterItemsArray appends new server apps, so user-sorted apps stay
           // ahead of new ones.
           itemsFirstGroupMyApps = filterItemsArray(toDoAppItemsGroupId, itemsFirstGroupAllApps, itemsFirstGroupMyApps);
           model.saveMyApps(toDoAppItemsGroupId, itemsFirstGroupMyApps);
           object.put("items", itemsFirstGroupMyApps);
       } else {
           model.saveMyApps(toDoAppItemsGroupId, itemsFirstGroupAllApps);
       }
    }

    /**
     * Returns myApps followed by any valid server app whose address is not in myApps and that the
     * model has not marked as removed for this group, with the more item moved to the very end.
     */
    private JSONArray filterItemsArray(String appItemsGroupId, JSONArray appsArray, JSONArray myApps) {
        JSONArray itemArray = new JSONArray();
        // Keep the "more" item out here, it is appended at the end
        if (model.hasMoreAppItem(myApps) && myApps.size() > 0) {
            itemArray.addAll(myApps.subList(0, myApps.size() - 1));
        } else {
            itemArray.addAll(myApps);
        }
        for (int i = 0; i < appsArray.size(); i++) {
            JSONObject appObj = appsArray.getJSONObject(i);
            if (isValidAppItem(appObj)) {
                boolean isContain = false;
                for (int j = 0; j < myApps.size(); j++) {
                    JSONObject sortObj = myApps.getJSONObject(j);
                    if (isAppEqual(sortObj, appObj)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    if (!model.isRemovedAppItem(appItemsGroupId, appObj)) {
                        itemArray.add(appObj);
                    }
                }
            }
        }
        if (model.hasMoreAppItem(myApps)) {
            itemArray.add(myApps.getJSONObject(myApps.size() - 1));
        }
        return itemArray;
    }

    /**
     * Walks the saved apps in the user's order; a saved app still on the server is replaced by the
     * server's object so its current fields are used, and one gone from the server is kept only if
     * the model records it as added in this group.
     */
    private JSONArray filterMyAppsArray(String appItemsGroupId, JSONArray appsArray, JSONArray myApps) {
        JSONArray itemArray = new JSONArray();
        for (int i = 0; i < myApps.size(); i++) {
            JSONObject myAppObj = myApps.getJSONObject(i);
            // Invalid items, such as AppStore or Native entries no longer in allAppsArray, are
            // dropped from the saved list.
            if (isValidAppItem(myAppObj)) {
                boolean isHas = false;
                for (int j = 0; j < appsArray.size(); j++) {
                    JSONObject appObj = appsArray.getJSONObject(j);
                    if (isAppEqual(myAppObj, appObj)) {
                        itemArray.add(appsArray.getJSONObject(j));
                        isHas = true;
                        break;
                    }
                }
                if (!isHas) {
                    if (model.isAddedAppItem(appItemsGroupId, myAppObj)) {
                        itemArray.add(myAppObj);
                    }
                }
            }
        }
        return itemArray;
    }

    /**
     * Apps match only by an equal address; if either side lacks an address key they never match,
     * even two items with the same id.
     */
    private boolean isAppEqual(JSONObject oldObj, JSONObject newObj) {
        if (newObj.containsKey("address") && oldObj.containsKey("address")) {
            return StringUtils.equals(newObj.getString("address"), oldObj.getString("address"));
        }
        return false;
    }

    /**
     * Only the first element of items is compared, so a match further in the array returns false.
     */
    private boolean isContainsAppItem(JSONArray items, JSONObject source) {
        if (items.size() > 0) {
            return isAppEqual(items.getJSONObject(0), source);
        }
        return false;
    }

    /**
     * Matches by a positive numeric id and returns the matching item from items; when none
     * matches, or the id is zero or absent, the source itself comes back.
     */
    private JSONObject getContainsAppItem(JSONArray items, JSONObject source) {
        for (int i = 0; i < items.size(); i++) {
            JSONObject appObj = items.getJSONObject(i);
            if (source.getLongValue("id") > 0 && source.getLongValue("id") ==appObj.getLongValue("id")) {
                return appObj;
            }
        }
        return source;
    }


    public Pair<String, String> getAddressAndType(String entryId) {
        // Addresses and entry objects are looked up in allAppsArray, which initData sets from the
        // apps field; before the first initData the lookup receives whatever the inherited field
        // holds.
        return ((WorkModel)model).getAddressAndType(allAppsArray, entryId);
    }

    public JSONObject getEntryObject(String entryId) {
        return model.getEntryObject(allAppsArray, entryId);
    }

    public JSONArray getAllAppsArray() {
        return allAppsArray;
    }

    public JSONObject getAppObject(String address) {
        return model.getAppObject(allAppsArray, address);
    }

    public boolean isMoreAppItem(JSONObject item) {
        return model.isMoreAppItem(item);
    }

    /**
     * Decides whether an app item may be shown: the more placeholder and container addresses
     * always pass, AppStore and Native items pass only when their address is found as an entry in
     * allAppsArray, and every other type passes.
     */
    public boolean isValidAppItem(JSONObject item) {
        // 占位符，也就是更多
        if (isMoreAppItem(item)) {
            return true;
        } else {
            String address = item.getString("address");
            if (StringUtils.contains(address, "portal://container/")) {
                return true;
            } else if ("AppStore".equals(item.getString("type")) || "Native".equals(item.getString("type"))) {
                return getEntryObject(address) != null;
            } else {
                return true;
            }
        }
    }

    /**
     * Items with a blank address do nothing and are not tracked; otherwise the click is tracked by
     * item id, the address is resolved to its routed form and the item is recorded as a common app
     * when its address has the appId form.
     */
    public void onItemClick(JSONObject item){
        String address = item.getString("address");
        String title = item.getString("title");
        if (StringUtils.isBlank(address)){
            return;
        }
        EventTrackingUtil.click(item.getString("id"), item.toJSONString());
        Pair<String, String> addressAndType = getAddressAndType(address);
        String formatAddress = addressAndType.first;
        noCardTypeGetEntityId(address);
        ServiceManager.get(RouterService.class).forward(formatAddress,title);
    }

    /**
     * For addresses with a colon but no "//", the token after the first colon is saved as a common
     * app, e.g. "app:42" saves "42"; StringTokenizer skips empty tokens, so "app::42" also gives
     * "42" and "app:" saves nothing.
     */
    private void noCardTypeGetEntityId(String address) {
        if (address.contains(":") && !address.contains("//")) {
            StringTokenizer st = new StringTokenizer(address, ":");
            String appId = "";
            // Skip the part before the first colon
            if (st.hasMoreTokens()) {
                st.nextToken();
            }
            if (st.hasMoreTokens()) {
                appId = st.nextToken();
            }
            if (!appId.isBlank()) {
                model.saveCommonApp(appId);
            }
        }
    }
    private boolean isFeedbackItem(String address) {
        // The address is lower-cased first, so the suffix match ignores case.
        return address.toLowerCase().endsWith("portal://more/setting/feedback");
    }

    /**
     * Without LoginService the page is rebuilt from cached data; with it, the server response is
     * checked, and a response that is null or has no modules clears the cached work data and shows
     * the empty page.
     */
    public void refreshList(boolean isPullRefresh,boolean showLoading) {
        LoginService service = ServiceManager.get(LoginService.class);
        if (service != null) {
            if (showLoading) {
                showLoading();
            }
            HttpCallback.of(service.queryHomepageDetail()).onComplete(new IHttpCallback<JSONObject>() {
                @Override
                public void onSuccess(final JSONObject response, long code) {
                    if (response == null||CollectionUtils.isEmpty(response.getJSONArray("modules"))){
                        toastError(getString(R.string.work_homepage_not_config));
                        model.removeWorkData();
                        showContent.setValue(false);
                    }else {
                        // The first check already covers a null modules array, so only the else
                        // branch runs here.
                        if (response.getJSONArray("modules") == null){
                            toastError(getString(R.string.work_homepage_not_config));
                            model.removeWorkData();
                            showContent.setValue(false);
                        }else {
                            showContent.setValue(true);
                            // showContent is set before initData, which sets it again from the
                            // payload it actually uses.
                            initData(response,isPullRefresh);
                        }
                    }

                    // Loading is dismissed on success and on error so the dialog from showLoading
                    // never stays up; with showLoading false this call is still made.
                    dismissLoading();
                }
                @Override
                public void onError(final int code, final String msg) {
                    dismissLoading();
                }
            });
        } else {
            initData(null,isPullRefresh);
        }
    }

    public void onChangePageClick() {
        // Only fires the open or close event; isTopMenuOpened is not changed here, and a null
        // value would throw on unboxing.
        if (isTopMenuOpened.getValue()) {
            closeTopMenuEvent.call();
        } else {
            openTopMenuEvent.call();
        }
    }
    public void onTestClick(){
        scrollToCalendarVisiable();
    }

    /**
     * The check marks move to the tapped entry before the request, so they change even if the
     * request fails; exactly one entry with that id is checked.
     */
    public void onTopMenuItemClick(String id) {
        this.closeTopMenuEvent.call();
        for (TopMenuItemViewModel itemViewModel : this.menuItems) {
            if (itemViewModel.id.equals(id)) {
                itemViewModel.isChecked.setValue(true);
            }else {
                itemViewModel.isChecked.setValue(false);
            }
        }
        LoginService service = ServiceManager.get(LoginService.class);
        if (service != null) {
            showLoading();
            HttpCallback.of(service.queryHomepageDetail(id)).onComplete(new IHttpCallback<JSONObject>() {
                @Override
                public void onSuccess(final JSONObject response, long code) {
                    //保存当前选中的门户
                    model.saveHomePageId(id);
                    // A null response makes initData fall back to the cached work data.
                    initData(response,true);
                    dismissLoading();
                }
                @Override
                public void onError(final int code, final String msg) {
                    dismissLoading();
                }
            });
        }
    }

    public void refreshCommonApp() {
    }

    /**
     * Maps a module type to its item view model, each sharing the outer view model; the nCard
     * layout is chosen from its row count and the number of cards in each row.
     */
    private class MultiItemViewModelFactory {

        public MultiItemViewModel create(String type,JSONObject jsonItem) {
            if (WorkItemType.valueOf(type) == WorkItemType.navBar) {
                return new NavBarItemViewModel(WorkViewModel.this,jsonItem);
            } else if (WorkItemType.valueOf(type) == WorkItemType.carousel) {
                return new CarouselItemViewModel(WorkViewModel.this,jsonItem);
            } else if (WorkItemType.valueOf(type) == WorkItemType.lineChart) {
                return new ChartLineItemViewModel(WorkViewModel.this, jsonItem);
            }else if (WorkItemType.valueOf(type) == WorkItemType.barChart) {
                return new ChartBarItemViewModel(WorkViewModel.this, jsonItem);
            }else if (WorkItemType.valueOf(type) == WorkItemType.pieChart) {
                return new ChartPieItemViewModel(WorkViewModel.this, jsonItem);
            }else if (WorkItemType.valueOf(type) == WorkItemType.list) {
                return new NotifyItemViewModel(WorkViewModel.this, jsonItem);
            }else if (WorkItemType.valueOf(type) == WorkItemType.calendar) {
                return new CalendarItemViewModel(WorkViewModel.this,jsonItem);
            }else if (WorkItemType.valueOf(type) == WorkItemType.title || WorkItemType.valueOf(type) == WorkItemType.titleCard) {
                return new TitleItemViewModel(WorkViewModel.this, jsonItem);
            } else if (WorkItemType.valueOf(type) == WorkItemType.horizontalCard) {
                return new HorizontalCardItemViewModel(WorkViewModel.this, jsonItem);
            } else if (WorkItemType.valueOf(type) == WorkItemType.appsGroup) {
                return new AppsGroupItemViewModel(WorkViewModel.this, jsonItem);
            } else if (WorkItemType.valueOf(type) == WorkItemType.commonApps) {
                return new CommonAppsItemViewModel(WorkViewModel.this, jsonItem);
            }else if (WorkItemType.valueOf(type) == WorkItemType.nCard) {
                // items is a list of rows, e.g. [[a],[b,c]] gives the three-in-two-rows card and
                // [[a],[b,c],[d,e]] the five card; other shapes, an empty list and unmatched types
                // such as customApp return null.
                JSONArray items = jsonItem.getJSONArray("items");
                if (items.size() > 0) {
                    if (items.size() == 1) {
                        return new NCardOneItemViewModel(WorkViewModel.this, jsonItem);
                    } else if (items.size() == 2) {
                        JSONArray subItem1 = items.getJSONArray(0);
                        JSONArray subItem2 = items.getJSONArray(1);
                        if (subItem1.size() == 1 && subItem2.size() == 1) {
                            return new NCardTwoItemViewModel(WorkViewModel.this, jsonItem);
                        } else if (subItem1.size() == 1 && subItem2.size() == 2) {
                            return new NCardThreeInTwoRowsItemViewModel(WorkViewModel.this, jsonItem);
                        } else if (subItem1.size() == 2 && subItem2.size() == 2) {
                            return new NCardFourItemViewModel(WorkViewModel.this, jsonItem);
                        }
                    } else if (items.size() == 3) {
                        JSONArray subItem1 = items.getJSONArray(0);
                        JSONArray subItem2 = items.getJSONArray(1);
                        JSONArray subItem3 = items.getJSONArray(2);
                        if (subItem1.size() == 1 && subItem2.size() == 1 && subItem3.size() == 1) {
                            return new NCardThreeItemViewModel(WorkViewModel.this, jsonItem);
                        } else if (subItem1.size() == 1 && subItem2.size() == 2 && subItem3.size() == 2) {
                            return new NCardFiveItemViewModel(WorkViewModel.this, jsonItem);
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Constant names must equal the module type and CType strings exactly, since valueOf and
     * toString comparisons are case-sensitive.
     */
    public enum WorkItemType {
        carousel,
        appsGroup,
        nCard,
        horizontalCard,
        titleCard,
        title,
        navBar,
        //条形图
        barChart,
        //折线图
        lineChart,
        //饼图
        pieChart,
        //列表
        list,
        //日历
        calendar,
        commonApps,
        customApp
    }
}
