/*
 * Searches the store's app list for entries matching searchText and rebuilds items as section
 * titles, each followed by SearchItemViewModel rows. initData clears the lists, snapshots the
 * user's apps for the group, filters, then fires recyclerNotifyChanged. Filtering keeps an entry
 * when its name contains the key, or, for a letters-only key, when its pinyin contains the key or
 * starts with its initials. Apps under a top category are grouped first, and unless
 * mOnlySearchPart is set the remaining apps follow under an other-apps title. Adding and removing
 * my apps goes through model and saves the group.
 */
package cn.talrira.emp.work.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.work.R;
import cn.talrira.emp.work.model.AppsManageModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.github.promeg.pinyinhelper.Pinyin;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AppsSearchViewModel extends AppsManageViewModel {

    /**
     * Search key read by initData; a null or empty value leaves the rebuilt list empty.
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Set through initCustomSearch before initData. When true, only the top category whose id
     * equals appsGroupId is listed and the other-apps section is skipped.
     */
    private boolean mOnlySearchPart;//是否过滤某一类型应用
    /**
     * Snapshot of model.loadMyApps taken in initData. isMoreThanLimit counts against it, so it is
     * null until initData has run and is not refreshed by later adds or removals.
     */
    public JSONArray myAppsArrayCache;

    @Inject
    public AppsSearchViewModel(Application application, AppsManageModel model) {
        super(application, model);
    }


    @Override
    public void initData() {
        // Both lists are cleared first so repeated searches do not pile up rows; the notify call
        // comes only after the rebuild.
        items.clear();
        allAppList.clear();
        myAppsArrayCache = model.loadMyApps(appsGroupId);
        initAllAppsData();
        recyclerNotifyChanged.call();
    }

    /**
     * 设置是否只搜索当前分类
     */
    public void initCustomSearch(boolean onlySearchPart) {
        mOnlySearchPart = onlySearchPart;
    }

    /**
     * 二次过滤，模糊搜索匹配应用
     */
    private void initAllAppsData() {
        // With no store data or an empty key, nothing is added and initData shows an empty list.
        if (appStoreData == null || appStoreData.first == null) {
            return;
        }
        String strKey = searchText.getValue();
        if (StringUtils.isEmpty(strKey))  {
            return;
        }
        JSONArray first = new JSONArray();
        for (int i = 0; i < appStoreData.first.size(); i++) {
            // Round-tripping through a JSON string gives a deep copy, so replacing entries here
            // and the field writes made later in initCategoryApps leave appStoreData untouched.
            JSONObject json = JSONObject.parseObject(appStoreData.first.getJSONObject(i).toJSONString());
            String appName = json.getString("name");
            JSONArray entries = json.getJSONArray("entries");
            if (entries.isEmpty()) {
                continue;
            }
            JSONArray destArray = new JSONArray();
            for (int j = 0; j < entries.size(); j++) {
                JSONObject entry = entries.getJSONObject(j);
                String entryName = entry.getString("name");
                if (StringUtils.isEmpty(entryName)) {
                    continue;
                }
                // A case-sensitive substring match on the raw name is tried first.
                if (StringUtils.contains(entryName, strKey)) {
                    destArray.add(entry);
                    continue;
                }

                // The pinyin paths run only when the key is made solely of ASCII letters. After
                // lowering, strKey stays lowercase for all remaining entries and apps.
                Pattern pattern = Pattern.compile("[a-zA-Z]*");//匹配大小写字母
                Matcher m = pattern.matcher(strKey);
                if(m.matches()){//若只输入了字母
                    strKey = strKey.toLowerCase();
                    // Joined pinyin with no separator: a name whose syllables are qing and jia
                    // gives qingjia, so a key of jia or ngj matches here.
                    String py = Pinyin.toPinyin(entryName, "").toLowerCase();
                    if (StringUtils.contains(py, strKey)) {
                        destArray.add(entry);
                        continue;
                    }else {
                        // Initials path for syllables qing,jia: the key qj matches q and j at
                        // indexes 0 and 1. The key qjia passes q and j, fails at index 2 because
                        // there is no third syllable, then finds its tail from index 1, jia, in
                        // qingjia. The key jq fails at index 0 and is rejected.
                        String[] pys = Pinyin.toPinyin(entryName, ",").toLowerCase().split(",");
                        // A key longer than the whole pinyin can match neither way, so the entry
                        // is skipped.
                        if(strKey.length() > py.length()){
                            continue;
                        }
                        Boolean allContain = true;  //缩写至少要以首字母开头
                        int keyIndex;
                        for (keyIndex = 0; keyIndex < strKey.length(); keyIndex++) {
                            if(keyIndex >= pys.length || !(strKey.charAt(keyIndex) == pys[keyIndex].charAt(0))){
                                allContain = false;
                                break;
                            }
                        }
                        // The tail check starts one character before the first mismatch, so the
                        // last matched initial must begin a run found in the full pinyin. A
                        // mismatch on the very first initial gets no tail check.
                        if (!allContain && keyIndex > 0) {//匹配具备包含的缩写
                           String indexPy = strKey.substring(keyIndex-1);
                           if(StringUtils.contains(py, indexPy)){
                               allContain = true;
                           }
                        }
                        if(allContain){
                            destArray.add(entry);
                        }
                    }
                }

            }

            // Apps with no surviving entries are dropped, and kept apps carry only their matching
            // entries.
            if (destArray.size() > 0) {
                json.put("entries", destArray);
                first.add(json);
            }
        }
        String topCategoryId = "";
        JSONArray top = appStoreData.second;
        Set<String> categoryIdSet = new HashSet<>();
        // The category pass fills categoryIdSet with the ids of the apps it listed, and the
        // other-apps pass then excludes them.
        initCategoryApps(first, top, categoryIdSet);
        if (mOnlySearchPart) {
            return;
        }
        String title = getString(R.string.work_manage_other_apps);
        initOtherCategoryApps(first, categoryIdSet, title, topCategoryId);
    }


    @Override
    public void initCategoryApps(JSONArray allAppsArray, JSONArray topArray, Set<String> categoryIdSet) {
        for (int i = 0; i < topArray.size(); i++) {
            JSONObject categoryObj = topArray.getJSONObject(i);
            String topCategoryId = categoryObj.getString("id");
            // When only the current category is searched, every top category whose id differs from
            // appsGroupId is skipped.
            if (mOnlySearchPart && !topCategoryId.equals(appsGroupId)) {//不匹配当前分类，则跳过
                continue;
            }
            String topCategoryName = categoryObj.getString("name");
            String expression = "[topCategoryId='" + topCategoryId + "']";
            // JSONPath selects the filtered apps whose topCategoryId equals this category's id;
            // the id is spliced into the expression as a quoted literal.
            List<JSONObject> filterResult = (List<JSONObject>) JSONPath.eval(allAppsArray, expression);
            if (filterResult.isEmpty()) {
                continue;
            }
            int entryCount = getEntriesCount(filterResult);
            // The header is added only when getEntriesCount reports at least one entry in the
            // matched apps.
            if (entryCount > 0) {
                initTitle(topCategoryName, false);
            }
            JSONArray entryArray = new JSONArray();
            for (JSONObject app : filterResult) {
                String appId = app.getString("id"); // 可以作为addressId
                String wType = app.getString("type");
                JSONArray entries = app.getJSONArray("entries");
                if (!entries.isEmpty()) {
                    // Recording the app id keeps the same app out of the other-apps section.
                    categoryIdSet.add(appId);//过滤其他应用列表
                    entryArray.addAll(entries);
                }
                for (int j = 0; j < entries.size(); j++) {
                    JSONObject entry = entries.getJSONObject(j);
                    String entryName = entry.getString("name");
                    // entry必须有名字,而且在后台必须有这个type
                    if (!StringUtils.isNoneBlank(wType, entryName)) {
                        continue;
                    }
                    // Writes the fields the row is built from: icon is copied to uri, name to
                    // title, and the category id is stamped on.
                    entry.put("type", wType);
                    entry.put("uri", entry.getString("icon"));
                    entry.put("title", entry.getString("name"));
                    entry.put("introduction", entry.getString("introduction"));
                    entry.put("topCategoryId", topCategoryId);
                    boolean isAdded = isMyApp(entry.getString("title"));
                    entry.put("isAdded", isAdded);
                    SearchItemViewModel model = new SearchItemViewModel(this, entry);
                    // The address id joins app id and entry id with a colon, so app 12 with entry
                    // 3 gives 12:3. removeMyApplicationFromLocal removes by this value.
                    model.setAddressId(appId + ":" + entry.getString("entryId"));
                    items.add(model);
                }
            }
        }
    }

    /**
     * True when the list model.loadMyApps returns for the group holds an item whose title equals
     * name exactly; items without a title key never match.
     */
    private boolean isMyApp(String name) {
        JSONArray apps = model.loadMyApps(appsGroupId);
        boolean result = false;
        for (int i = 0; i < apps.size(); i++) {
            JSONObject json = apps.getJSONObject(i);
            if (json.containsKey("title") && json.getString("title").equals(name)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Lists every app not already shown under a top category that also has a non-blank type, under
     * one shared title, marking each row's topCategoryId as other.
     */
    private void initOtherCategoryApps(JSONArray allAppsArray, Set<String> categoryIdSet, final String title, String topCategoryId) {
        boolean shouldHaveTitle = false;
        // The first pass only decides whether the title is needed; it stops at the first remaining
        // app that owns an entry with a non-blank name.
        for (int i = 0, size = allAppsArray.size(); i < size; i++) {
            JSONObject json = allAppsArray.getJSONObject(i);
            String appId = json.getString("id");
            String wType = json.getString("type");
            String item_top_catrgory_id = json.getString("wType");
            if (categoryIdSet.contains(appId) || StringUtils.isBlank(wType)) {
                continue;
            }
            JSONArray entries = json.getJSONArray("entries");
            boolean isParseForInsertEntries = false;
            for (int j = 0, entriesSize = entries.size(); j < entriesSize; j++) {
                JSONObject entry = entries.getJSONObject(j);
                String entryName = entry.getString("name");
                // entry必须有名字,而且在后台必须有这个type
                if (!StringUtils.isNoneBlank(wType, entryName)) {
                    continue;
                } else {
                    isParseForInsertEntries = true;// 找到点菜单还可以显示
                    break;
                }
            }
            // 至少要有一个标题下面有entry才可以
            if (isParseForInsertEntries) {
                shouldHaveTitle = true;
                break;
            }
        }
        if (shouldHaveTitle) {
            initTitle(title, false);
        }
        JSONArray entryArray = new JSONArray();
        // The second pass builds rows with the same skip rules as the first, so the title appears
        // exactly when at least one row follows it.
        for (int i = 0, size = allAppsArray.size(); i < size; i++) {
            JSONObject json = allAppsArray.getJSONObject(i);
            String appId = json.getString("id");
            String wType = json.getString("type");
            String item_top_catrgory_id = json.getString("wType");
            String entry_top_catrgory_id = json.getString("topCategoryId");
            if (categoryIdSet.contains(appId) || StringUtils.isBlank(wType)) {
                continue;
            }

            JSONArray entries = json.getJSONArray("entries");
            if (!entries.isEmpty()) {
                entryArray.addAll(entries);

            }
            for (int j = 0, entriesSize = entries.size(); j < entriesSize; j++) {
                JSONObject entry = entries.getJSONObject(j);
                String entryName = entry.getString("name");
                // entry必须有名字,而且在后台必须有这个type
                if (!StringUtils.isNoneBlank(wType, entryName)) {
                    continue;
                }
                entry.put("type", wType);
                entry.put("uri", entry.getString("icon"));
                entry.put("title", entry.getString("name"));
                entry.put("introduction", entry.getString("introduction"));
                boolean isAdded = isMyApp(entry.getString("title"));
                entry.put("isAdded", isAdded);
                entry.put("topCategoryId", "other");
                SearchItemViewModel model = new SearchItemViewModel(this, entry);
                model.setAddressId(appId + ":" + entry.getString("entryId"));
                items.add(model);
            }

        }
    }


    @Override
    public void initTitle(String topCategoryName, boolean isShowMyApps) {
        JSONObject titleObject = new JSONObject();
        titleObject.put("title", topCategoryName);
        // isShowHint is false only for a header added to an empty list, so the first section's
        // title gets false and later titles get true.
        titleObject.put("isShowHint", items.size() != 0);
        SearchAppTitleViewModel searchAppTitleViewModel = new SearchAppTitleViewModel(this, titleObject);
        items.add(searchAppTitleViewModel);
    }

    /**
     * Adds the row's entry id, address id, image and title to the group's my apps, saves, then
     * posts the group id on KEY_WORK_REFRESH. myAppsArrayCache is not updated here.
     */
    protected void addToMyApplication(SearchItemViewModel model) {
        this.model.addMyApp(appsGroupId, model.getEntryId(), model.getAddressId(), model.imageSrc.getValue(), model.title.getValue().toString());

        this.model.saveMyApps(appsGroupId);
        LiveEventBus.get("KEY_WORK_REFRESH", String.class).post(appsGroupId);
    }

    /**
     * Compares the initData snapshot with maxMyAppCount: with a limit of 10 and 10 cached apps, it
     * shows the alert and returns true.
     */
    protected boolean isMoreThanLimit() {
        if (myAppsArrayCache.size() >= maxMyAppCount) {
            showAlertDialog(getString(R.string.work_manage_max_apps, maxMyAppCount));
            return true;
        }
        return false;
    }


    /**
     * Removes by address id and saves, but does not post the refresh event that addToMyApplication
     * sends.
     */
    protected void removeMyApplicationFromLocal(SearchItemViewModel item) {
        model.removeMyApp(appsGroupId, item.getAddressId());
        model.saveMyApps(appsGroupId);
    }


    /**
     * Posts true on KEY_FETCH before leaving through onBackClick.
     */
    public void onCancel() {
        LiveEventBus.get("KEY_FETCH", Boolean.class).post(true);
        onBackClick();
    }
}
