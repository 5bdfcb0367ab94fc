/*
 * Manages the user's editable list of home apps. The list lives in a static JSONArray cache that
 * is loaded once from AppDao, edited in memory by the add, remove and move calls, and written back
 * only by saveMyApps. Additions and removals are also recorded per home page through AppDao as
 * they happen. The remaining methods forward to AppDao or CommonAppDao, and saving a common app
 * raises the event observed through clickAppIconEvent.
 */
package cn.talrira.emp.work.model;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.dao.CommonAppDao;
import cn.talrira.emp.work.entity.CommonApps;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class AppsManageModel extends BaseModel {
    @Inject
    protected AppDao appDao;

    @Inject
    CommonAppDao commonAppDao;


    /**
     * Starts false and is set to true by saveCommonApp; clickAppIconEvent exposes the same object
     * read-only.
     */
    public MutableLiveData<Boolean> _clickAppIconEvent = new MutableLiveData<>(false);

    public LiveData<Boolean> clickAppIconEvent = _clickAppIconEvent;

    /**
     * Static, so every instance shares one list. Once it is set, loadMyApps ignores its homePageId
     * argument until resetAppsArrayCache clears it.
     */
    protected static JSONArray myAppsArrayCache;

    @Inject
    public AppsManageModel(IDataRepository dataRepository) {
        super(dataRepository);
    }


    public boolean isMoreAppItem(JSONObject item) {
        return appDao.isMoreAppItem(item);
    }


    /**
     * The first call fills the cache from AppDao, and later calls return that same array,
     * including any in-memory edits.
     */
    public JSONArray loadMyApps(String homePageId) {
        if (myAppsArrayCache != null) {
            return myAppsArrayCache;
        }
        myAppsArrayCache = appDao.loadMyApps(homePageId);
        return myAppsArrayCache;
    }

    /**
     * Does nothing before the cache is loaded. It removes every cached entry with this address and
     * records each removal for the home page; the i-- makes the loop re-read the slot that the
     * next entry has shifted into.
     */
    public void removeMyApp(String homePageId, String address) {
        if (myAppsArrayCache == null) {
            return;
        }
        for (int i = 0; i < myAppsArrayCache.size(); i++) {
            JSONObject app = myAppsArrayCache.getJSONObject(i);
            if (app.getString("address").equals(address)) {
                myAppsArrayCache.remove(app);
                appDao.addRemovedAddress(homePageId, address);
                i--;
            }
        }
    }

    /**
     * Does nothing before the cache is loaded. It builds a Native entry marked isFromAll and
     * records the address as added for the home page.
     */
    public void addMyApp(String homePageId, String entryId, String address, String uri, String title) {
        if (myAppsArrayCache == null) {
            return;
        }
        JSONObject addApp = new JSONObject();
        addApp.put("type", "Native");
        addApp.put("address", address);
        addApp.put("uri", uri);
        addApp.put("title", title);
        addApp.put("isFromAll", true);
        addApp.put("entryId", entryId);
        // When the last entry is the more-apps item, the new app is inserted just before it so
        // that item stays last. An empty list or any other last entry just gets an append.
        if (myAppsArrayCache.size() > 0){
            JSONObject lastItem = myAppsArrayCache.getJSONObject(myAppsArrayCache.size() - 1);
            if (isMoreAppItem(lastItem)){
                myAppsArrayCache.add(myAppsArrayCache.size()-1,addApp);
            }else {
                myAppsArrayCache.add(addApp);
            }
        }else {
            myAppsArrayCache.add(addApp);
        }

        appDao.addAddedAddress(homePageId, address);
    }

    /**
     * Each cached entry is checked first by entryId, then by address, and the index of the first
     * entry matching either is returned; the given position is the fallback. For example, with
     * entries [A(address "x"), B(entryId "e")], entryId "e" and address "x" give 0, because A
     * matches by address before B is reached.
     */
    public int getRealPosition(String entryId, String address, int position) {
        for (int i = 0; i < myAppsArrayCache.size(); i++) {
            JSONObject obj = myAppsArrayCache.getJSONObject(i);
            if (obj.containsKey("entryId") && StringUtils.equals(obj.getString("entryId"), entryId)) {
                return i;
            }
            if (obj.containsKey("address") && StringUtils.equals(obj.getString("address"), address)) {
                return i;
            }
        }
        return position;
    }

    /**
     * Moves the entry at oPosition to tPosition by rebuilding the list, and the entries between
     * the two positions shift by one. For example, [a,b,c,d] moved from 1 to 3 gives [a,c,d,b],
     * and from 3 to 1 gives [a,d,b,c]. Equal positions leave the order unchanged.
     */
    public void swapMyApps(int oPosition, int tPosition) {
        JSONObject oObject = myAppsArrayCache.getJSONObject(oPosition);
        JSONArray newJsonArray = new JSONArray();
        if (oPosition < tPosition) {
            for (int i = 0; i < oPosition; i++) {
                newJsonArray.add(myAppsArrayCache.getJSONObject(i));
            }
            for (int i = oPosition + 1; i <= tPosition; i++) {
                newJsonArray.add(myAppsArrayCache.getJSONObject(i));
            }
            newJsonArray.add(oObject);
            for (int i = tPosition + 1; i < myAppsArrayCache.size(); i++) {
                newJsonArray.add(myAppsArrayCache.getJSONObject(i));
            }
        } else {
            for (int i = 0; i < tPosition; i++) {
                newJsonArray.add(myAppsArrayCache.getJSONObject(i));
            }
            newJsonArray.add(oObject);
            for (int i = tPosition; i < oPosition; i++) {
                newJsonArray.add(myAppsArrayCache.getJSONObject(i));
            }
            for (int i = oPosition + 1; i < myAppsArrayCache.size(); i++) {
                newJsonArray.add(myAppsArrayCache.getJSONObject(i));
            }
        }
        // The cache now points at a new array, so a caller still holding the array that loadMyApps
        // returned earlier will not see this move or any later edits.
        myAppsArrayCache = newJsonArray;
        Log.i("", "");
    }

    public void saveMyApps(String homePageId) {
        if (myAppsArrayCache != null) {
            appDao.saveMyApps(homePageId, myAppsArrayCache);
        }
    }

    public JSONArray loadRecentApps() {
        return appDao.loadRecentApps();
    }

    public void saveRecentApps(JSONArray newRecentJsonArray) {
        appDao.saveRecentApps(newRecentJsonArray);
    }

    public Pair<String, String> getAddressAndType(JSONArray apps, String entryId) {
        return appDao.getAddressAndType(apps, entryId);
    }

    public HttpCallback<JSONObject> getBadgeByEntryId(String entryId) {
        return HttpCallback.of(appDao.getBadgeByEntryId(entryId));
    }

    public void installOrOpenApk(Context context, String appName, String uri, String version, DownloadUtils.ProgressDownloadListener downloadListener) {
        appDao.installOrOpenApk(context, appName, uri, version, downloadListener);
    }

    public void installMicroApp(Context context, String name, String uri, String version, DownloadUtils.ProgressDownloadListener downloadListener) {
        appDao.installMicroApp(context, name, uri, version, downloadListener);
    }

    public JSONObject getEntryObject(JSONArray apps, String entryId) {
        return appDao.getEntryObject(apps, entryId);
    }

    public JSONObject getAppObject(JSONArray apps, String entryId) {
        return appDao.getAppObject(apps, entryId);
    }

    public AsyncCallback<Pair<JSONArray, JSONArray>> queryAppStoreAndCategories() {
        return AsyncCallback.of(appDao.queryAppStoreAndCategories());
    }

    /**
     * Drops the shared cache so the next loadMyApps reads from AppDao again; unsaved edits are
     * lost.
     */
    public void resetAppsArrayCache() {
        if (myAppsArrayCache != null) {
            myAppsArrayCache = null;
        }
    }

    /**
     * Null or blank ids are ignored. setValue must run on the main thread.
     */
    public void saveCommonApp(String appID) {
        if (appID == null || appID.isBlank()) {
            return;
        }
        commonAppDao.insertCommonApp(appID);
        _clickAppIconEvent.setValue(true);
    }

    public List<CommonApps> queryCommAppGroupByUserID(int appID, int empId) {
       return commonAppDao.queryDeadLine(appID, empId);
    }
}
