/*
 * Builds the ordered list of item view models for an app-management screen and keeps it in step
 * with edits, scrolling and category tabs. initData rebuilds everything in a fixed order: a
 * my-apps block, a pinned tab-header item, one titled section per store category, an "other"
 * section for unclaimed apps, and a bottom filler. It then marks plus/minus icons and publishes
 * the tab titles. Scroll and tab callbacks share mTitleItemPositionMapper, mIdNameMapper and
 * tabList to move the selected tab and show or hide the pinned header. Add, remove, save and
 * cancel go through the model and then rebuild, so myAppList is always reloaded from the model.
 */
package cn.talrira.emp.work.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.command.BindingConsumer;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.router.RouterApi;
import cn.talrira.emp.work.BR;
import cn.talrira.emp.work.R;
import cn.talrira.emp.work.model.AppsManageModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.zennotec.aphone.base.util.ScreenUtil;
import com.xiaojinzi.component.impl.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class AppsManageViewModel extends BaseViewModel<AppsManageModel> {

    /**
     * Adapter data source in display order; positions used by the scroll, drag and tab logic are
     * indices into this list. Cleared and refilled on every rebuild.
     */
    public final List<MultiItemViewModel<?, ?>> items = new ArrayList<>();
    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);

    /**
     * Fired once at the end of each rebuild so the view refreshes the whole list.
     */
    public SingleLiveEvent<Void> recyclerNotifyChanged = new SingleLiveEvent<>();

    /**
     * first is the array of store apps, each with id, type, topCategoryId and entries; second is
     * the array of categories with id and name. When null, no store sections are built, and the
     * lookup helpers below must not be called.
     */
    public Pair<JSONArray, JSONArray> appStoreData;

    protected String appsGroupId;

    private JSONObject customStyleObj;

    /**
     * Set from "itemCanEdit"; while false, initMyAppsData adds nothing, so neither the summary
     * item nor the my-apps section appears.
     */
    protected ObservableBoolean mConfig_ItemCanEdit = new ObservableBoolean(false);
    /**
     * In display mode, my apps appear as one summary item; in edit mode, they appear as a titled
     * section of draggable items.
     */
    public MutableLiveData<Boolean> isEditMode = new MutableLiveData<>(false);
    public MutableLiveData<Integer> itemColumn = new MutableLiveData<>(4);
    public MutableLiveData<Boolean> useWorkSearch = new MutableLiveData<>(BuildConfigUtil.getBoolean("useWorkSearch", false));

    /**
     * Capacity for my apps, row * column - 1 and never below 0. Example: 2 rows of 4 columns gives
     * 7. While it is 0, onPlusAppItem rejects every add.
     */
    protected int maxMyAppCount = 0;

    /**
     * Items of the my-apps section in current order; drag reordering replaces this list, and each
     * rebuild reloads it from the model.
     */
    private List<AppsManageAppViewModel> myAppList = new ArrayList<>();
    /**
     * Every entry item of the category and other sections, checked against myAppList to choose
     * plus or minus icons.
     */
    public List<AppsManageAppViewModel> allAppList = new ArrayList<>();

    /**
     * Shows the pinned tab header over the list; true while a category section is at the top,
     * false near the start.
     */
    public ObservableBoolean observableTopFixedViewVisible = new ObservableBoolean(false);

    /**
     * 分类列表数据源
     */
    public MutableLiveData<List<String>> tabList = new MutableLiveData<>();

    /**
     * Tabs of the pinned header, copied from tabList the first time a category section scrolls in
     * after a rebuild.
     */
    public ObservableArrayList<String> observableTabLayoutData = new ObservableArrayList<>();
    /**
     * Index into tabList of the highlighted tab; 0 is forced when the list returns to its start.
     */
    public MutableLiveData<Integer> observableCurrentSelectedTab = new MutableLiveData<>();
    /**
     * Category id to name. initCategoryApps replaces this map rather than clearing it, so ids
     * absent from the categories, such as "other", map to null.
     */
    private HashMap<String, String> mIdNameMapper = new HashMap<>();
    /**
     * Category id (and "other") to the entries of its apps, in insertion order; only the last
     * mapping is read, to size the bottom filler.
     */
    private LinkedHashMap<String, JSONArray> mIdEntriesMapper = new LinkedHashMap<>();
    /**
     * Title to adapter position, kept only for category titles so a tab index can be turned into a
     * scroll target.
     */
    private HashMap<String, Integer> mTitleItemPositionMapper = new HashMap<>();
    /**
     * Scroll request for the view: first is the adapter position, second the offset in pixels.
     */
    public MutableLiveData<Pair<Integer, Integer>> observablePositionOffsetPair = new MutableLiveData<>();
    public BindingCommand<Integer> onTabSelected = new BindingCommand<>((integer) -> {
        onTabSelectedListener(integer);
    });
    // 区分 recycleview 和 tab 联动事件
    public ObservableBoolean mIsTabClickEvent = new ObservableBoolean(false);
    /**
     * 48 dp in pixels, passed as the offset with every tab-click scroll request.
     */
    private final int DP_48 = ScreenUtil.dp2px(getApplication(), 48);

    /**
     * Last first-visible position handled, so repeated callbacks for the same position are
     * ignored.
     */
    ObservableInt lastScrollPosition = new ObservableInt(0);
    public BindingCommand<Integer> scrollVisibleItem = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer firstVisibleItemPosition) {
            if (lastScrollPosition.get() == firstVisibleItemPosition) {
                return;
            }
            mIsTabClickEvent.set(mIsTabClickEvent.get());
            // 同步fixed布局与recycleview的滚动
            recycleViewScrollLogic(firstVisibleItemPosition);
            lastScrollPosition.set(firstVisibleItemPosition);
        }
    });

    /**
     * Positions are adapter positions; in edit mode the my-apps title is item 0, so app i of
     * myAppList sits at position i + 1. Example: dragging position 3 onto position 1 moves
     * myAppList[2] to index 0.
     */
    public BindingCommand<Pair<Integer, Integer>> onDragEnd = new BindingCommand<Pair<Integer, Integer>>(pair -> {
        int fromPosition = pair.first - 1;
        int toPosition = pair.second - 1;

        // Both items are read before swapMyAppsList, because that call replaces myAppList.
        AppsManageAppViewModel fromViewModel = myAppList.get(fromPosition);
        AppsManageAppViewModel toViewModel = myAppList.get(toPosition);
        swapMyAppsList(fromPosition, toPosition);
        // The model's stored array can hold items this section skips (unresolvable store entries,
        // the more item), so list indices are mapped to stored indices through entry id and
        // address before the model swaps them.
        int fromRealIndex = model.getRealPosition(fromViewModel.getEntryId(), fromViewModel.getAddressId(), fromPosition);
        int toRealIndex = model.getRealPosition(toViewModel.getEntryId(), toViewModel.getAddressId(), toPosition);

        model.swapMyApps(fromRealIndex, toRealIndex);
    });

    protected int screenHeight = 0;

    @Inject
    public AppsManageViewModel(Application application, AppsManageModel appsManageModel) {
        super(application, appsManageModel);
    }

    /**
     * Requires tabList to hold the index and mTitleItemPositionMapper to hold that title;
     * otherwise unboxing a null offset throws.
     */
    public void onTabSelectedListener(Integer integer) {
        // Set before scrolling, so when the scroll settles on the pinned header item,
        // recycleViewScrollLogic keeps the header shown once instead of hiding it.
        mIsTabClickEvent.set(true);
        List<String> value = tabList.getValue();
        String key = value.get(integer);
        int offset = mTitleItemPositionMapper.get(key);
        observablePositionOffsetPair.setValue(new Pair<>(offset, DP_48));
    }

    public void recycleViewScrollLogic(Integer firstVisibleItemPosition) {
        // -1 means no visible item, so tab state is left as is.
        if (firstVisibleItemPosition == -1) {
            return;
        }
        MultiItemViewModel<?, ?> currentViewModel = items.get(firstVisibleItemPosition);
        if (currentViewModel instanceof AppsManageAppViewModel) {
            String topCategoryId = ((AppsManageAppViewModel) currentViewModel).topCategoryId;
            String name = mIdNameMapper.get(topCategoryId);
            // Entries of the other section carry topCategoryId "other", which has no name in
            // mIdNameMapper, so they leave the tab state unchanged.
            if (isFilterCategory(name)) {
                // Filled only once per rebuild, since initData clears it.
                if (observableTabLayoutData.isEmpty()) {
                    observableTabLayoutData.addAll(tabList.getValue());
                }
                int position = tabList.getValue().indexOf(name);
                observableCurrentSelectedTab.setValue(position);
                observableTopFixedViewVisible.set(true);
            }
        } else if (currentViewModel instanceof AppsManageTopViewModel) {
            if (observableCurrentSelectedTab.getValue() != null && observableCurrentSelectedTab.getValue() != 0) {
                observableCurrentSelectedTab.setValue(0);
            }
            observableTopFixedViewVisible.set(false);
        } else if (currentViewModel instanceof AppsManageTopFixedViewModel) {
            if (observableCurrentSelectedTab.getValue() != null && observableCurrentSelectedTab.getValue() != 0) {
                observableCurrentSelectedTab.setValue(0);
            }

            // The flag is consumed here, so only the first landing after a tab click keeps the
            // header; later ones hide it.
            if (mIsTabClickEvent.get() && observableTopFixedViewVisible.get()) {
                mIsTabClickEvent.set(false);
                return;
            }
            observableTopFixedViewVisible.set(false);
        } else if (currentViewModel instanceof AppsManageTitleViewModel) {
            String title = ((AppsManageTitleViewModel) currentViewModel).title.getValue();
            if (isFilterCategory(title)) {
                if (observableTabLayoutData.isEmpty()) {
                    observableTabLayoutData.addAll(tabList.getValue());
                }
                int position = tabList.getValue().indexOf(title);
                observableCurrentSelectedTab.setValue(position);
                observableTopFixedViewVisible.set(true);
            }
        }
    }


    /**
     * Moves one item rather than swapping two, shifting the items between. Example: [A,B,C,D] from
     * 3 to 1 gives [A,D,B,C]; from 0 to 2 gives [B,C,A,D]. A new list replaces myAppList, and
     * items is left untouched.
     */
    public void swapMyAppsList(int fromPosition, int toPosition) {
        AppsManageAppViewModel originViewModel = myAppList.get(fromPosition);
        List<AppsManageAppViewModel> tmpList = new ArrayList<>();
        if (fromPosition >= toPosition) {
            for (int i = 0; i < toPosition; i++) {
                tmpList.add(myAppList.get(i));
            }
            tmpList.add(originViewModel);
            for (int i = toPosition; i < fromPosition; i++) {
                tmpList.add(myAppList.get(i));
            }
            for (int i = fromPosition + 1; i < myAppList.size(); i++) {
                tmpList.add(myAppList.get(i));
            }
        } else {
            for (int i = 0; i < fromPosition; i++) {
                tmpList.add(myAppList.get(i));
            }
            for (int i = fromPosition + 1; i <= toPosition; i++) {
                tmpList.add(myAppList.get(i));
            }
            tmpList.add(originViewModel);
            for (int i = toPosition + 1; i < myAppList.size(); i++) {
                tmpList.add(myAppList.get(i));
            }
        }
        myAppList = tmpList;
        Log.i("", "");
    }

    public void initData(String appsGroupId) {
        this.appsGroupId = appsGroupId;
        // Asks the model to reset its cached apps array, so a new group is not built from the
        // previous group's data.
        this.model.resetAppsArrayCache();
        initData();
    }

    public void initData(Pair<JSONArray, JSONArray> appStoreCachePair) {
        // Only the store data changes; appsGroupId stays as last set.
        this.appStoreData = appStoreCachePair;
        initData();
    }

    public void initCustomStyle(JSONObject customStyle) {
        this.customStyleObj = customStyle;
        // Missing keys read as false or 0 with fastjson's value getters. Call before initData,
        // because the rebuild reads the edit flag and capacity.
        this.mConfig_ItemCanEdit.set(customStyle.getBooleanValue("itemCanEdit"));
        int column = customStyle.getIntValue("column");
        int row = customStyle.getIntValue("row");
        maxMyAppCount = Math.max(row * column - 1, 0);
        itemColumn.setValue(column);
    }

    public void initData(int screenHeight, String appsGroupId) {
        // screenHeight is only read by caculateFillPadding when the filler is sized.
        this.screenHeight = screenHeight;
        initData(appsGroupId);
    }

    /**
     * Order matters: my apps first keeps their title at position 0 for onDragEnd; icons need both
     * lists filled; tabs are read from the finished list. initFixedTopGroup reads mIdNameMapper as
     * left by the previous build, because initCategoryApps replaces it afterwards.
     */
    public void initData() {
        // mIdNameMapper and mIdEntriesMapper are not cleared here; initCategoryApps replaces them
        // only when store data is present.
        mTitleItemPositionMapper.clear();

        observableTabLayoutData.clear();
        items.clear();
        myAppList.clear();
        allAppList.clear();

        initMyAppsData();
        initFixedTopGroup();
        initAllAppsData();
        initFillBottomPadding();
        setMyAppsIcon();
        setAllAppsIcon();
        initFixedTablayout();

        recyclerNotifyChanged.call();
    }

    /**
     * Estimates the last section's height and returns screenHeight minus it, so the last section
     * can scroll to the top. The estimate assumes 5 entries per row plus one title row, 70 per
     * row, plus 146. Example: 12 entries give 3 rows, (3 + 1) * 70 + 146 = 426, and a 1920 screen
     * gives 1494. The result is 0 when the map is empty and negative when the estimate exceeds the
     * screen.
     */
    private int caculateFillPadding() {
        int fillPadding = 0;
        if (mIdEntriesMapper.size() > 0) {
            Map.Entry<String, JSONArray> tailEntry = getTail(mIdEntriesMapper);
            JSONArray jsonArray = tailEntry.getValue();
            int rowCount = (int) Math.ceil(jsonArray.size() / 5.0);
            int height = rowCount + 1;
            int itemHeight = (int) Math.ceil(height * 70);
            int lastItemTotalHeight = itemHeight + 50 + 48 + 48;
            fillPadding = screenHeight - lastItemTotalHeight;
        }
        return fillPadding;
    }

    /**
     * LinkedHashMap offers no direct tail, so the last entry is found by iterating; null for an
     * empty map.
     */
    private <K, V> Map.Entry<K, V> getTail(LinkedHashMap<K, V> linkedHashMap) {
        Iterator<Map.Entry<K, V>> iterator = linkedHashMap.entrySet().iterator();
        Map.Entry<K, V> tail = null;
        while (iterator.hasNext()) {
            tail = iterator.next();
        }
        return tail;
    }

    private void initFixedTopGroup() {
        List<String> titles = new ArrayList<>(mIdNameMapper.size());
        // Names come in HashMap iteration order, not category order.
        for (String title : mIdNameMapper.values()) {
            titles.add(title);
        }
        AppsManageTopFixedViewModel appsManageTopFixedViewModel = new AppsManageTopFixedViewModel(this, titles);
        items.add(appsManageTopFixedViewModel);
    }

    /**
     * Returns the position of the first title that is not the recent-apps title (the my-apps title
     * counts), or 0 when there is none.
     */
    private int findFixedTabLayoutInsetIndex() {
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AppsManageTitleViewModel) {
                if (!((AppsManageTitleViewModel) items.get(i)).title.getValue().equals(getString(R.string.work_manage_recent))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void initFillBottomPadding() {
        int fillPadding = caculateFillPadding();
        AppsManageItemBottomViewModel fillViewModel = new AppsManageItemBottomViewModel(this, fillPadding);
        items.add(fillViewModel);
    }

    private void initFixedTablayout() {
        List<String> titleList = new ArrayList<>();
        // Collects category titles in list order; they match the keys of mTitleItemPositionMapper,
        // so tab index to title to position lines up.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AppsManageTitleViewModel) {
                String name = ((AppsManageTitleViewModel) items.get(i)).title.getValue();
                if (isFilterCategory(name)) {
                    titleList.add(name);
                }
            }
        }
        tabList.setValue(titleList);
    }

    public void onSearchClick(View view) {
        startWorkSearchActivity(view.getContext(), appsGroupId);
    }


    private void startWorkSearchActivity(Context context, String groupId) {
        Router.withApi(RouterApi.class).startWorkSearchActivity(context, groupId, false);
        // Custom style and fresh store data are posted on the event bus after the start request.
        // The store query is asynchronous: success posts the pair, and failure shows a toast.
        LiveEventBus.get("KEY_CUSTOM_STYLE_INIT", JSONObject.class).post(customStyleObj);
        model.queryAppStoreAndCategories().onComplete(new IConsumerWithHttpError<Pair<JSONArray, JSONArray>>() {

            @Override
            public void onSuccess(Pair<JSONArray, JSONArray> t) {
                LiveEventBus.get("KEY_APPS_MANAGE_INIT", Pair.class).post(t);
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                toastErrorMessage(errorCode, errorDesc);
            }
        });
    }

    public void onSaveClick() {
        // The flag is stored per group in user MMKV.
        MMKVUtil.getUserMMKV().saveBoolean("emp_work_my_app_has_sorted_" + appsGroupId, true);
        observableTopFixedViewVisible.set(false);
        // Must come before initData, since initMyAppsData checks edit mode to choose the summary
        // item.
        isEditMode.setValue(false);
        model.saveMyApps(appsGroupId);
        initData();
        LiveEventBus.get("KEY_WORK_REFRESH", String.class).post(appsGroupId);
    }

    public void onCancelClick() {
        observableTopFixedViewVisible.set(false);
        isEditMode.setValue(false);
        // Rebuilding reloads myAppList from the model, dropping any drag order kept only in
        // memory.
        initData();
    }

    public void onMinusAppItem(AppsManageAppViewModel viewModel) {
        MMKVUtil.getUserMMKV().saveBoolean("emp_work_my_app_has_sorted_" + appsGroupId, true);
        // The model removes the item by address; the rebuild then reloads the my-apps list from
        // it.
        model.removeMyApp(appsGroupId, viewModel.getAddressId());

        if (viewModel.isMyApp()) {
            myAppList.remove(viewModel);
        }
        initData();
        forceScrollToTop();
    }

    private void forceScrollToTop() {
        // Only acts when the pinned header is shown, scrolling to position 0 with no offset.
        if (observableTopFixedViewVisible.get()) {
            observableTopFixedViewVisible.set(false);
            observablePositionOffsetPair.setValue(new Pair<>(0, 0));
        }
    }

    public void onPlusAppItem(AppsManageAppViewModel viewModel) {
        // Checks the in-memory count, so reaching the limit also rejects. Example: max 7 with 7
        // apps shows the dialog.
        if (myAppList.size() >= maxMyAppCount) {
            showAlertDialog(getString(R.string.work_manage_max_apps, maxMyAppCount));
            return;
        }

        MMKVUtil.getUserMMKV().saveBoolean("emp_work_my_app_has_sorted_" + appsGroupId, true);

        // For store entries, the address has the form appId:entryId, as set when the items were
        // built.
        String address = viewModel.getAddressId();
        String url = viewModel.imageSrc.getValue();
        String title = viewModel.title.getValue();
        String entryId = viewModel.getEntryId();
        model.addMyApp(appsGroupId, entryId, address, url, title);

        initData();
        forceScrollToTop();
    }

    public JSONObject getEntryObject(String address) {
        // These lookups dereference appStoreData, so store data must already be set.
        return model.getEntryObject(appStoreData.first, address);
    }

    public JSONArray getAllAppsArray() {
        return appStoreData.first;
    }

    public JSONObject getAppObject(String appId) {
        return model.getAppObject(appStoreData.first, appId);
    }

    protected void initMyAppsData() {
        if (!mConfig_ItemCanEdit.get()) {
            return;
        }

        JSONArray myApps = model.loadMyApps(appsGroupId);
        // isEditMode starts false and is only set to false in the shown code, so unboxing sees no
        // null here.
        if (!isEditMode.getValue()) {
            AppsManageTopViewModel topViewModel = new AppsManageTopViewModel(this, myApps);
            items.add(topViewModel);
            return;
        }

        initTitle(getString(R.string.work_manage_myapps), true);

        for (int j = 0; j < myApps.size(); j++) {
            JSONObject myAppsItem = myApps.getJSONObject(j);
            // AppStore and Native items whose address is not found in store data are dropped;
            // items of other types are kept without that check.
            if ("AppStore".equals(myAppsItem.getString("type")) || "Native".equals(myAppsItem.getString("type"))) {
                String address = myAppsItem.getString("address");
                if (getEntryObject(address) == null) {
                    continue;
                }
            }
            if (model.isMoreAppItem(myAppsItem)) {
                continue;
            }
            AppsManageAppViewModel appItemViewModel = new AppsManageAppViewModel(this, myAppsItem);
            appItemViewModel.setMyApp(true);
            appItemViewModel.setAddressId(myAppsItem.getString("address"));
            items.add(appItemViewModel);
            myAppList.add(appItemViewModel);
        }
    }

    /**
     * Adds the recent title, which never becomes a tab, then one plain item per recent app, with
     * no address or my-app flag.
     */
    private void initRecentAppsData() {
        String title = getString(R.string.work_manage_recent);
        initTitle(title, false);
        JSONArray recentApps = model.loadRecentApps();
        for (int k = 0; k < recentApps.size(); k++) {
            JSONObject myAppsItem = recentApps.getJSONObject(k);
            AppsManageAppViewModel appItemViewModel = new AppsManageAppViewModel(this, myAppsItem);
            items.add(appItemViewModel);
        }
    }

    private void initAllAppsData() {
        // Returns without touching the mappers, so the previous build's mappers stay in place.
        if (appStoreData == null) {
            return;
        }
        JSONArray allAppJSONArray = appStoreData.first;
        JSONArray allCategoryJSONArray = appStoreData.second;
        // Ids of apps that a category claimed with at least one entry; the other section shows
        // only apps missing from this set.
        Set<String> matchedAppIdSet = new HashSet<>();

        initCategoryApps(allAppJSONArray, allCategoryJSONArray, matchedAppIdSet);
        initOtherApps(allAppJSONArray, matchedAppIdSet);
    }


    @SuppressWarnings("unchecked")
    public void initCategoryApps(JSONArray allAppJSONArray, JSONArray allCategoryJSONArray, Set<String> matchedAppIdSet) {
        mIdNameMapper = new HashMap<>();
        mIdEntriesMapper = new LinkedHashMap<>();
        for (int i = 0; i < allCategoryJSONArray.size(); i++) {
            JSONObject obj = allCategoryJSONArray.getJSONObject(i);
            String categoryId = obj.getString("id");
            String categoryName = obj.getString("name");
            mIdNameMapper.put(categoryId, categoryName);
            List<JSONObject> appsList = (List<JSONObject>) JSONPath.eval(allAppJSONArray, "[topCategoryId='" + categoryId + "']");

            Map<String, JSONObject> uniqueMap = new LinkedHashMap<>();
            for (JSONObject app : appsList) {
                // A repeated app id keeps the first one's position but takes the later object.
                uniqueMap.put(app.getString("id"), app);
            }
            appsList.clear();
            appsList.addAll(uniqueMap.values());

            if (appsList.isEmpty()) {
                continue;
            }
            // Blank-named entries also count, so a title can be added before a section that ends
            // up with no items.
            int count = getEntriesCount(appsList);
            if (count > 0) {
                initTitle(categoryName, false);
            }

            JSONArray entriesIdArray = new JSONArray();

            for (JSONObject app : appsList) {
                String appId = app.getString("id");
                String appType = app.getString("type");

                JSONArray entries = app.getJSONArray("entries");
                if (!entries.isEmpty()) {
                    // An app is claimed when it has entries, even if none of them becomes an item.
                    matchedAppIdSet.add(appId);
                    entriesIdArray.addAll(entries);
                }

                for (int j = 0; j < entries.size(); j++) {
                    JSONObject entry = entries.getJSONObject(j);
                    if (StringUtils.isNoneBlank(appType, entry.getString("name"))) {
                        entry.put("type", appType);
                        entry.put("uri", entry.getString("icon"));
                        entry.put("title", entry.getString("name"));
                        entry.put("topCategoryId", categoryId);
                        AppsManageAppViewModel appItemViewModel = new AppsManageAppViewModel(this, entry);
                        // Example: app "a1" with entry "e2" gets address "a1:e2".
                        appItemViewModel.setAddressId(appId + ":" + entry.getString("entryId"));
                        items.add(appItemViewModel);
                        allAppList.add(appItemViewModel);
                    }
                }
            }
            mIdEntriesMapper.put(categoryId, entriesIdArray);
        }
    }

    public void initOtherApps(JSONArray allAppArray, Set<String> matchedAppIdSet) {
        String title = getString(R.string.work_manage_other_apps);
        initOtherCategoryApps(allAppArray, matchedAppIdSet, title, null);
    }

    /**
     * Two passes: the first adds the title once when any unclaimed app with a non-blank type has a
     * named entry; the second builds the items. Entries are tagged "other", which scroll logic
     * skips.
     */
    private void initOtherCategoryApps(JSONArray jsonArray, Set<String> matchedAppIdSet, String title, String topCategoryId) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject appsItem = jsonArray.getJSONObject(i);
            String appId = appsItem.getString("id");
            String appType = appsItem.getString("type");
            appsItem.getString("wType");

            if (!matchedAppIdSet.contains(appId) && StringUtils.isNotBlank(appType)) {
                JSONArray entries = appsItem.getJSONArray("entries");
                boolean hasEntry = false;
                for (int j = 0; j < entries.size(); j++) {
                    JSONObject applyOpenEntry = entries.getJSONObject(j);
                    if (StringUtils.isNoneBlank(appType, applyOpenEntry.getString("name"))) {
                        hasEntry = true;
                        break;
                    }
                }
                if (hasEntry) {
                    initTitle(title, false);
                    break;
                }
            }
        }

        JSONArray entriesIdArray = new JSONArray();

        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject appsItem = jsonArray.getJSONObject(i);
            String appId = appsItem.getString("id");
            String appType = appsItem.getString("type");
            appsItem.getString("wType");
            appsItem.getString("topCategoryId");

            if (!matchedAppIdSet.contains(appId) && StringUtils.isNotBlank(appType)) {
                JSONArray entries = appsItem.getJSONArray("entries");
                if (!entries.isEmpty()) {
                    entriesIdArray.addAll(entries);
                }
                for (int j = 0; j < entries.size(); j++) {
                    JSONObject applyOpenEntry = entries.getJSONObject(j);
                    if (StringUtils.isNoneBlank(appType, applyOpenEntry.getString("name"))) {

                        applyOpenEntry.put("type", appType);
                        applyOpenEntry.put("uri", applyOpenEntry.getString("icon"));
                        applyOpenEntry.put("title", applyOpenEntry.getString("name"));
                        applyOpenEntry.put("topCategoryId", "other");
                        AppsManageAppViewModel appItemViewModel = new AppsManageAppViewModel(this, applyOpenEntry);
                        appItemViewModel.setAddressId(appId + ":" + applyOpenEntry.getString("entryId"));
                        items.add(appItemViewModel);
                        allAppList.add(appItemViewModel);
                    }
                }
            }
        }

        // Put after all categories, so it is the tail entry that sizes the bottom filler.
        mIdEntriesMapper.put("other", entriesIdArray);
    }


    // 统计所有应用的入口总数
    public int getEntriesCount(List<JSONObject> appsList) {
        // Counts every entry, named or not, of every app in the list.
        int count = 0;
        for (JSONObject app : appsList) {
            JSONArray entries = app.getJSONArray("entries");
            count += entries.size();
        }
        return count;
    }

    public void initTitle(String title, boolean isShowHint) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", title);
        // The hint shows only when both requested and editing.
        jsonObject.put("isShowHint", isShowHint && isEditMode.getValue());
        AppsManageTitleViewModel titleViewModel = new AppsManageTitleViewModel(this, jsonObject);
        items.add(titleViewModel);
        if (isFilterCategory(title)) {
            // 不能使用indexof 以最新的index为准
            mTitleItemPositionMapper.put(title, items.size() - 1);
        }
    }

    private boolean isFilterCategory(String name) {
        // Excludes null, recent and my-apps titles; category and other-apps titles count as tabs.
        return name != null && !name.equals(getString(R.string.work_manage_recent)) && !name.equals(getString(R.string.work_manage_myapps));
    }

    private void setMyAppsIcon() {
        // My-app items whose app and entry ids match a store entry show minus; the others keep
        // their default icon state.
        for (AppsManageAppViewModel i : myAppList) {
            if (containsEntryId(allAppList, i.getAppId(), i.getEntryId())) {
                i.isMinusShow.setValue(true);
            }
        }
    }

    private void setAllAppsIcon() {
        for (AppsManageAppViewModel i : allAppList) {
            // Store entries already in my apps show minus only; the others show plus only.
            if (containsEntryId(myAppList, i.getAppId(), i.getEntryId())) {
                i.isMinusShow.setValue(true);
                i.isPlusShow.setValue(false);
            } else {
                i.isMinusShow.setValue(false);
                i.isPlusShow.setValue(true);
            }
        }
    }

    public boolean containsEntryId(List<AppsManageAppViewModel> list, String appId, String entryId) {
        // Null ids never match, so items without them are treated as absent.
        if (appId == null || entryId == null) {
            return false;
        }

        for (AppsManageAppViewModel i : list) {
            if (appId.equals(i.getAppId()) && entryId.equals(i.getEntryId())) {
                return true;
            }
        }
        return false;
    }

    public Pair<String, String> getAddressAndType(String appId) {
        // Requires store data to be set, as the other lookups do.
        return this.model.getAddressAndType(appStoreData.first, appId);
    }
}
