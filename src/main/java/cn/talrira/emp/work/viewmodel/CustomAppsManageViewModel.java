/*
 * Backs a screen for managing the apps of one group. It builds one flat list of row view models
 * from the model and the app-store pair: section titles, a my-apps block, and the group's app
 * entries. The view binds to `items` and is told to redraw through `recyclerNotifyChanged`. Every
 * plus, minus, save or cancel writes through the model and then calls `initData()`, which clears
 * and rebuilds every list, so row objects never outlive a change. In edit mode, drag-and-drop
 * reorders the local my-apps list and forwards translated positions to the model, and tab taps
 * emit scroll targets recorded while titles were added.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class CustomAppsManageViewModel extends BaseViewModel<AppsManageModel> {
    /**
     * Rows for the adapter, in display order; `initTitle` records title positions as indexes into
     * this list, so it must be cleared together with `mTitleItemPositionMapper`.
     */
    public final List<MultiItemViewModel<?, ?>> items = new ArrayList<>();
    public ItemBinding<MultiItemViewModel<?, ?>> itemBinding = ItemBindingUtils.of(BR.viewModel);

    /**
     * Fired once at the end of each rebuild so the view redraws the list.
     */
    public SingleLiveEvent<Void> recyclerNotifyChanged = new SingleLiveEvent<>();

    /**
     * Set only by `initCustomStyle`; while false, `initMyAppsData` adds no my-apps rows at all.
     */
    protected ObservableBoolean mConfig_ItemCanEdit = new ObservableBoolean(false);

    public MutableLiveData<Boolean> isEditMode = new MutableLiveData<>(false);
    public MutableLiveData<Integer> itemColumn = new MutableLiveData<>(4);

    public MutableLiveData<Boolean> useWorkSearch = new MutableLiveData<>(BuildConfigUtil.getBoolean("useWorkSearch", false));

    /**
     * Cap on my-apps entries checked by `onPlusAppItem`; stays 0 until `initCustomStyle` runs,
     * which blocks every add.
     */
    protected int maxMyAppCount = 0;

    protected String appsGroupId;

    /**
     * The first array holds apps, each with `entries` and `topCategoryId`; the second holds
     * categories with `id` and `name`. It is read by the category pass and by the lookup helpers.
     */
    public Pair<JSONArray, JSONArray> appStoreData;

    /**
     * Only holds my-apps rows while in edit mode; drag indexes and the plus cap are measured
     * against it.
     */
    private List<CustomAppsManageAppViewModel> myAppList = new ArrayList<>();

    public List<CustomAppsManageAppViewModel> allAppList = new ArrayList<>();

    public ObservableBoolean observableTopFixedViewVisible = new ObservableBoolean(false);

    public MutableLiveData<List<String>> tabList = new MutableLiveData<>();

    public ObservableArrayList<String> observableTabLayoutData = new ObservableArrayList<>();

    public MutableLiveData<Integer> observableCurrentSelectedTab = new MutableLiveData<>();

    private HashMap<String, String> mIdNameMapper = new HashMap<>();

    private LinkedHashMap<String, JSONArray> mIdEntriesMapper = new LinkedHashMap<>();

    /**
     * Maps a filterable section title to the index of its title row in `items`, for tab scrolling.
     */
    private HashMap<String, Integer> mTitleItemPositionMapper = new HashMap<>();

    /**
     * Pairs of (adapter position, pixel offset) that the view uses as scroll targets.
     */
    public MutableLiveData<Pair<Integer, Integer>> observablePositionOffsetPair = new MutableLiveData<>();

    public BindingCommand<Integer> onTabSelected = new BindingCommand<>(this::onTabSelectedListener);

    public ObservableBoolean mIsTabClickEvent = new ObservableBoolean(false);

    /**
     * Offset applied when scrolling to a tabbed section title.
     */
    private final int DP_48 = ScreenUtil.dp2px(getApplication(), 48.0F);

    ObservableInt lastScrollPosition = new ObservableInt(0);
    public BindingCommand<Integer> scrollVisibleItem = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer positions) {
            // Only a change of the visible position is recorded, so repeated reports of the same
            // position do nothing.
            if (lastScrollPosition.get() != positions) {
                mIsTabClickEvent.set(mIsTabClickEvent.get());
                lastScrollPosition.set(positions);
            }
        }
    });

    @Inject
    public CustomAppsManageViewModel(Application application, AppsManageModel model) {
        super(application, model);
    }

    /**
     * Turns a tab index into a scroll target: the tab's title is looked up in `tabList`, and the
     * title's row index from `initTitle` is emitted with the 48dp offset.
     */
    public void onTabSelectedListener(Integer i) {
        // Marks the coming scroll as caused by a tab tap rather than by the user dragging the
        // list.
        mIsTabClickEvent.set(true);

        String title = tabList.getValue().get(i);
        int position = mTitleItemPositionMapper.get(title);
        observablePositionOffsetPair.setValue(new Pair<>(position, DP_48));
    }

    /**
     * Adjust My app order: moves the item at fromPosition to toPosition.
     *
     * @param fromPosition
     * @param toPosition
     */
    public void swapMyAppsList(int fromPosition, int toPosition) {
        // The list is rebuilt instead of swapped in place. For example, with [A,B,C,D], moving 3
        // to 1 gives [A,D,B,C], and moving 0 to 2 gives [B,C,A,D]. Equal positions leave the order
        // unchanged. Only the local list changes here; `onDragEnd` tells the model.
        CustomAppsManageAppViewModel movedItem = myAppList.get(fromPosition);
        List<CustomAppsManageAppViewModel> newMyApps = new ArrayList<>();
        if (fromPosition >= toPosition) {
            for (int i = 0; i < toPosition; i++) {
                newMyApps.add(myAppList.get(i));
            }
            newMyApps.add(movedItem);
            for (int i = toPosition; i < fromPosition; i++) {
                newMyApps.add(myAppList.get(i));
            }
            for (int i = fromPosition + 1; i < myAppList.size(); i++) {
                newMyApps.add(myAppList.get(i));
            }
        } else {
            for (int i = 0; i < fromPosition; i++) {
                newMyApps.add(myAppList.get(i));
            }
            for (int i = fromPosition + 1; i <= toPosition; i++) {
                newMyApps.add(myAppList.get(i));
            }
            newMyApps.add(movedItem);
            for (int i = toPosition + 1; i < myAppList.size(); i++) {
                newMyApps.add(myAppList.get(i));
            }
        }
        myAppList = newMyApps;

        Log.i("", "");
    }

    /**
     * The model's apps cache is reset before rebuilding, so the new group's my-apps are loaded
     * fresh.
     */
    public void initData(String appsGroupId) {
        this.appsGroupId = appsGroupId;
        model.resetAppsArrayCache();
        initData();
    }

    public void initData(Pair<JSONArray, JSONArray> pair) {
        appStoreData = pair;
        initData();
    }

    private JSONObject customStyleObj;

    /**
     * The my-apps cap is one cell fewer than the grid, floored at 0. For example, 4 columns by 2
     * rows gives 7, while a missing column or row gives 0, so no app can be added.
     */
    public void initCustomStyle(JSONObject customStyleObj) {
        this.customStyleObj = customStyleObj;

        mConfig_ItemCanEdit.set(customStyleObj.getBooleanValue("itemCanEdit"));
        int column = customStyleObj.getIntValue("column");
        int row = customStyleObj.getIntValue("row");
        maxMyAppCount = Math.max(column * row - 1, 0);
        itemColumn.setValue(column);
    }

    /**
     * Clears every list and position map, then adds my-apps rows before all-apps rows so the
     * my-apps title sits at index 0 in edit mode. The icons are set only after both lists are
     * filled, because each icon pass checks one list against the other.
     */
    public void initData() {
        mTitleItemPositionMapper.clear();
        observableTabLayoutData.clear();
        items.clear();
        myAppList.clear();
        allAppList.clear();
        initMyAppsData();
        initAllAppsData();
        setMyAppsIcon();
        setAllAppsIcon();
        recyclerNotifyChanged.call();
    }

    public void onSearchClick(View view) {
        startWorkSearchActivity(view.getContext(), appsGroupId);
    }

    private void startWorkSearchActivity(Context context, String appsGroupId) {
        Router.withApi(RouterApi.class).startWorkSearchActivity(context, appsGroupId, true);
        // The custom style and a fresh app-store query are posted on the event bus for the search
        // screen after it is started. A failed query only shows a toast.
        LiveEventBus.get("KEY_CUSTOM_STYLE_INIT", JSONObject.class).post(customStyleObj);
        model.queryAppStoreAndCategories().onComplete(new IConsumerWithHttpError<Pair<JSONArray, JSONArray>>() {
            @Override
            public void onSuccess(Pair<JSONArray, JSONArray> data) {
                LiveEventBus.get("KEY_APPS_MANAGE_INIT", Pair.class).post(data);
            }

            @Override
            public void onError(int code, String msg) {
                CustomAppsManageViewModel.this.toastErrorMessage(code, msg);
            }
        });
    }

    public void onSaveClick() {   //编辑完成
        // Marks in per-user storage that this group's my-apps order was changed by the user.
        MMKVUtil.getUserMMKV().saveBoolean("emp_work_my_app_has_sorted_" + appsGroupId, true);
        observableTopFixedViewVisible.set(false);
        isEditMode.setValue(false);
        // The model saves first, then the rebuild reads back the saved list, and only then is the
        // work screen told to refresh this group.
        model.saveMyApps(appsGroupId);
        initData();
        LiveEventBus.get("KEY_WORK_REFRESH", String.class).post(appsGroupId);
    }

    /**
     * Leaves edit mode and rebuilds from what the model currently holds, dropping the local row
     * order.
     */
    public void onCancelClick() {
        observableTopFixedViewVisible.set(false);
        isEditMode.setValue(false);
        initData();
    }

    public void onMinusAppItem(CustomAppsManageAppViewModel item) {    //减少app
        MMKVUtil.getUserMMKV().saveBoolean("emp_work_my_app_has_sorted_" + appsGroupId, true);
        // The entry is removed by address id, which is "appId:entryId" for all-apps rows and the
        // stored `address` for my-apps rows.
        model.removeMyApp(appsGroupId, item.getAddressId());
        if (item.isMyApp()) {
            myAppList.remove(item);
        }
        initData();
        forceScrollToTop();
    }

    /**
     * Acts only while the pinned top view is shown: it hides the view and scrolls to position 0
     * with no offset.
     */
    private void forceScrollToTop() {
        if (observableTopFixedViewVisible.get()) {
            observableTopFixedViewVisible.set(false);
            observablePositionOffsetPair.setValue(new Pair<>(0, 0));
        }
    }

    public void onPlusAppItem(CustomAppsManageAppViewModel item) {    //增加app
        // With a cap of 7 and 7 my-apps rows, the alert is shown and nothing is written.
        if (myAppList.size() >= maxMyAppCount) {
            showAlertDialog(getString(R.string.work_manage_max_apps, maxMyAppCount));
            return;
        }
        MMKVUtil.getUserMMKV().saveBoolean("emp_work_my_app_has_sorted_" + appsGroupId, true);
        String addrId = item.getAddressId();
        String iconSrc = item.imageSrc.getValue();
        String title = item.title.getValue();
        String entryId = item.getEntryId();
        model.addMyApp(appsGroupId, entryId, addrId, iconSrc, title);
        initData();
        forceScrollToTop();
    }

    public JSONObject getEntryObject(String address) {
        return model.getEntryObject(appStoreData.first, address);
    }

    public JSONArray getAllAppsArray() {
        return appStoreData.first;
    }

    public JSONObject getAppObject(String address) {
        return model.getAppObject(appStoreData.first, address);
    }

    /**
     * Outside edit mode, the whole my-apps array goes into one top row. In edit mode, each kept
     * entry becomes its own row and is also added to `myAppList`.
     */
    protected void initMyAppsData() {
        if (!mConfig_ItemCanEdit.get()) {
            return;
        }
        JSONArray editableApps = model.loadMyApps(appsGroupId);
        if (!isEditMode.getValue()) {
            CustomAppsManageTopViewModel item = new CustomAppsManageTopViewModel(this, editableApps);
            items.add(item);
        } else {
            initTitle(getString(R.string.work_manage_myapps), true);

            for (int i = 0; i < editableApps.size(); i++) {
                JSONObject entryObj = editableApps.getJSONObject(i);
                String type = entryObj.getString("type");
                // AppStore and Native entries are dropped when the current app-store data has no
                // entry at their address. Entries of other types are kept without this check.
                if (("AppStore".equals(type) || "Native".equals(type)) && getEntryObject(entryObj.getString("address")) == null) {
                    continue;
                }
                // The model's "more" entry never becomes a draggable my-apps row.
                if (model.isMoreAppItem(entryObj)) {
                    continue;
                }
                CustomAppsManageAppViewModel item = new CustomAppsManageAppViewModel(this, entryObj);
                item.setMyApp(true);
                item.setAddressId(entryObj.getString("address"));
                items.add(item);
                myAppList.add(item);
            }
        }
    }

    private void initRecentAppsData() {
        initTitle(getString(R.string.work_manage_recent), false);
        JSONArray appsArray = model.loadRecentApps();
        for (int i = 0; i < appsArray.size(); i++) {
            JSONObject appObj = appsArray.getJSONObject(i);
            CustomAppsManageAppViewModel item = new CustomAppsManageAppViewModel(this, appObj);
            items.add(item);
        }
    }

    private void initAllAppsData() {
        if (appStoreData == null) {
            return;
        }
        Set<String> categoryIdSet = new HashSet<>();
        initCategoryApps(appStoreData.first, appStoreData.second, categoryIdSet);
    }

    /**
     * Only the category whose `id` equals `appsGroupId` is expanded; all others are skipped. Each
     * app's kept entries are edited in place with `type`, `uri`, `title` and `topCategoryId`, so
     * later readers of the same JSON see these keys. Apps with entries have their ids collected in
     * `categoryIdSet`.
     */
    public void initCategoryApps(JSONArray appsArray, JSONArray categoriesArray, Set<String> categoryIdSet) {
        // Both maps are replaced rather than cleared, so each call starts with empty mappings.
        mIdNameMapper = new HashMap<>();
        mIdEntriesMapper = new LinkedHashMap<>();
        for (int i = 0; i < categoriesArray.size(); i++) {
            JSONObject categoryObj = categoriesArray.getJSONObject(i);
            String refId = categoryObj.getString("id");
            String name = categoryObj.getString("name");
            if (refId.equals(appsGroupId)) {
                mIdNameMapper.put(refId, name);
                // The JSONPath filter selects the apps whose top category is this group.
                List<JSONObject> uniqueList = (List<JSONObject>) JSONPath.eval(appsArray, "[topCategoryId='" + refId + "']");
                // 按 id 去重，保留顺序
                Map<String, JSONObject> distinctMap = new LinkedHashMap<>();
                // When an id repeats, the later object replaces the earlier one but keeps the
                // earlier position; for example, ids [a,b,a'] become [a',b].
                for (JSONObject item : uniqueList) {
                    distinctMap.put(item.getString("id"), item);
                }
                uniqueList.clear();
                uniqueList.addAll(distinctMap.values());
                if (uniqueList.isEmpty()) continue;
                // The title depends on the raw entry count taken before the name filter, so a
                // title can appear with no app rows under it.
                if (getEntriesCount(uniqueList) > 0) {
                    initTitle(name, false);
                }
                JSONArray entriesArray = new JSONArray();
                for (JSONObject app : uniqueList) {
                    String id = app.getString("id");
                    String type = app.getString("type");
                    JSONArray entries = app.getJSONArray("entries");
                    // `entriesArray` collects every entry of the category, including entries the
                    // name filter skips below.
                    if (!entries.isEmpty()) {
                        categoryIdSet.add(id);
                        entriesArray.addAll(entries);
                    }
                    for (int j = 0; j < entries.size(); j++) {
                        JSONObject entryObj = entries.getJSONObject(j);
                        String entryName = entryObj.getString("name");
                        // Entries are shown only when both the app type and the entry name are
                        // non-blank.
                        if (StringUtils.isNoneBlank(type, entryName)) {
                            entryObj.put("type", type);
                            entryObj.put("uri", entryObj.getString("icon"));
                            entryObj.put("title", entryObj.getString("name"));
                            entryObj.put("topCategoryId", refId);
                            CustomAppsManageAppViewModel item = new CustomAppsManageAppViewModel(this, entryObj);
                            // Each row's address id is "appId:entryId", matching the form later
                            // passed to `model.removeMyApp`.
                            item.setAddressId(id + ":" + entryObj.getString("entryId"));
                            items.add(item);
                            allAppList.add(item);
                        }
                    }
                }
                mIdEntriesMapper.put(refId, entriesArray);
            }
        }
    }

    public void initOtherApps(JSONArray appsArray, Set<String> categoryIdSet) {
        initOtherCategoryApps(appsArray, categoryIdSet, getString(R.string.work_manage_other_apps), null);
    }

    /**
     * Collects apps not already claimed through `categoryIdSet` and with a non-blank type under
     * one section titled `title`, tagging their entries with category "other". The first pass only
     * decides whether at least one entry will show, so the title row goes before the app rows.
     */
    private void initOtherCategoryApps(JSONArray appsArray, Set<String> categoryIdSet, String title, String groupId) {
        boolean hasTitle = false;
        for (int i = 0; i < appsArray.size(); i++) {
            JSONObject appObj = appsArray.getJSONObject(i);
            String id = appObj.getString("id");
            String type = appObj.getString("type");
            String wType = appObj.getString("wType");
            //没有布局的除外  type为空标识没有布局
            if (categoryIdSet.contains(id) || StringUtils.isBlank(type)) {
                continue;
            }
            JSONArray entries = appObj.getJSONArray("entries");
            for (int j = 0; j < entries.size(); j++) {
                JSONObject entryObj = entries.getJSONObject(j);
                String entryName = entryObj.getString("name");
                if (StringUtils.isNoneBlank(type, entryName)) {
                    hasTitle = true; //有app显示，先标题
                    break;
                }
            }
            if (hasTitle) {
                initTitle(title, false);
                break;
            }
        }

        // The second pass repeats the first pass's filter and builds the rows.
        JSONArray entriesArray = new JSONArray();
        for (int i = 0; i < appsArray.size(); i++) {
            JSONObject appObj = appsArray.getJSONObject(i);
            String id = appObj.getString("id");
            String type = appObj.getString("type");
            String wType = appObj.getString("wType");
            String topCategoryId = appObj.getString("topCategoryId");
            //没有布局的除外  type为空标识没有布局
            if (categoryIdSet.contains(id) || StringUtils.isBlank(type)) {
                continue;
            }
            JSONArray entries = appObj.getJSONArray("entries");
            if (!entries.isEmpty()) {
                entriesArray.addAll(entries);
            }
            for (int j = 0; j < entries.size(); j++) {
                JSONObject entryObj = entries.getJSONObject(j);
                String entryName = entryObj.getString("name");
                if (StringUtils.isNoneBlank(type, entryName)) {
                    entryObj.put("type", type);
                    entryObj.put("uri", entryObj.getString("icon"));
                    entryObj.put("title", entryObj.getString("name"));
                    entryObj.put("topCategoryId", "other");
                    CustomAppsManageAppViewModel item = new CustomAppsManageAppViewModel(this, entryObj);
                    item.setAddressId(id + ":" + entryObj.getString("entryId"));
                    items.add(item);
                    allAppList.add(item);
                }
            }
        }
        // The "other" key holds all entries of the included apps, including those the name filter
        // skipped.
        mIdEntriesMapper.put("other", entriesArray);
    }

    public int getEntriesCount(List<JSONObject> uniqueList) {
        int count = 0;
        for (JSONObject app : uniqueList) {
            JSONArray entries = app.getJSONArray("entries");
            count += entries.size();
        }
        return count;
    }

    /**
     * The hint is shown only when it was asked for and edit mode is on.
     */
    public void initTitle(String title, boolean isShowHint) {
        JSONObject obj = new JSONObject();
        obj.put("title", title);
        obj.put("isShowHint", isShowHint && isEditMode.getValue());
        CustomAppsManageTitleViewModel item = new CustomAppsManageTitleViewModel(this, obj);
        items.add(item);
        //筛选功能 标签
        if (isFilterCategory(title)) {
            // The position is the new title's index; for example, with 5 rows before it, the title
            // is at index 5.
            mTitleItemPositionMapper.put(title, items.size() - 1);
        }
    }

    //筛选功能
    private boolean isFilterCategory(String title) {
        // The recent and my-apps sections are not offered as tab targets.
        return title != null && !title.equals(getString(R.string.work_manage_recent)) && !title.equals(getString(R.string.work_manage_myapps));
    }

    /**
     * Shows the minus badge on my-apps rows that also appear among all-apps rows, matched by app
     * id and entry id. It never sets the badge to false.
     */
    private void setMyAppsIcon() {
        for (CustomAppsManageAppViewModel myApp : myAppList) {
            if (containsEntryId(allAppList, myApp.getAppId(), myApp.getEntryId())) {
                myApp.isMinusShow.setValue(true);
                continue;
            }
        }
    }

    /**
     * Each all-apps row shows exactly one of minus (already in my apps) or plus.
     */
    private void setAllAppsIcon() {
        for (CustomAppsManageAppViewModel allApp : allAppList) {
            if (containsEntryId(myAppList, allApp.getAppId(), allApp.getEntryId())) {
                allApp.isMinusShow.setValue(true);
                allApp.isPlusShow.setValue(false);
            } else {
                allApp.isMinusShow.setValue(false);
                allApp.isPlusShow.setValue(true);
            }
        }
    }

    /**
     * Returns false when either id is null; otherwise scans linearly for a row with both ids
     * equal.
     */
    public boolean containsEntryId(List<CustomAppsManageAppViewModel> src, String appId, String entryId) {
        if (appId == null || entryId == null) {
            return false;
        }
        for (CustomAppsManageAppViewModel item : src) {
            if (appId.equals(item.getAppId()) && entryId.equals(item.getEntryId())) {
                return true;
            }
        }
        return false;
    }

    public Pair<String, String> getAddressAndType(String uri) {
        return this.model.getAddressAndType(appStoreData.first, uri);
    }

    //拖拽两个item
    //拖拽完成
    public BindingCommand<Pair<Integer, Integer>> onDragEnd = new BindingCommand<>((pair) -> {
        // Adapter positions count the my-apps title at index 0, so one is subtracted. For example,
        // a drag from 1 to 3 moves list indexes 0 to 2.
        int fromPosition = pair.first - 1;
        int toPosition = pair.second - 1;

        // Both rows are taken before the swap, so each keeps the identity it had at its original
        // index.
        CustomAppsManageAppViewModel fromAppItem = myAppList.get(fromPosition);
        CustomAppsManageAppViewModel toAppItem = myAppList.get(toPosition);

        swapMyAppsList(fromPosition, toPosition);

        // The model maps each local index, with the row's entry and address ids, to its position
        // in the stored list, and the stored list is swapped at those positions.
        int serverFromPos = model.getRealPosition(fromAppItem.getEntryId(), fromAppItem.getAddressId(), fromPosition);
        int serverToPos = model.getRealPosition(toAppItem.getEntryId(), toAppItem.getAddressId(), toPosition);
        model.swapMyApps(serverFromPos, serverToPos);
    });
}
