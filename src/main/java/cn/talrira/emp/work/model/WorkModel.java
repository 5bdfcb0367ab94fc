/*
 * Serves the work screen's data by forwarding storage, app store, badge and install requests to
 * AppDao, and common-app records to CommonAppDao. Some methods check their input before
 * delegating: the app-item checks return false for null items or for items missing the keys AppDao
 * needs. getBadgeEntryObjects filters badge-enabled entries locally, and recording a common app
 * sets clickAppIconEvent so observers can react.
 */
package cn.talrira.emp.work.model;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.dao.CommonAppDao;
import cn.talrira.emp.work.entity.CommonApps;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkModel extends WorkModel2 {
    @Inject
    AppDao appDao;

    @Inject
    CommonAppDao commonAppDao;

    public MutableLiveData<Boolean> _clickAppIconEvent = new MutableLiveData<>( false);

    public LiveData<Boolean> clickAppIconEvent = _clickAppIconEvent;

    @Inject
    public WorkModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public JSONObject loadWorkData(){
        return appDao.loadWorkData();
    }

    public void saveWorkData(JSONObject workData){
        appDao.saveWorkData(workData);
    }

    /**
     * Clears the stored work data by saving an empty JSON object in its place.
     */
    public void removeWorkData() {
        JSONObject rtJsonObject = new JSONObject();
        appDao.saveWorkData(rtJsonObject);
    }

    public JSONArray loadMyApps(String homePageId){
        return appDao.loadMyApps(homePageId);
    }

    public void saveMyApps(String homePageId, JSONArray newMyAppArray){
        appDao.saveMyApps(homePageId, newMyAppArray);
    }

    public String getHomePageId() {
        return appDao.getHomePageId();
    }

    public String loadHomePageId(){
        return appDao.loadHomePageId();
    }

    public void saveHomePageId(String homePageId){
        appDao.saveHomePageId(homePageId);
    }

    public AsyncCallback<Pair<JSONArray,JSONArray>> queryAppStoreAndCategories(){
        return AsyncCallback.of(appDao.queryAppStoreAndCategories());
    }

    public Pair<String,String> getAddressAndType(JSONArray allApps, String packageName){
        return appDao.getAddressAndType(allApps, packageName);
    }

    public JSONObject getEntryObject(JSONArray allApps, String packageName){
        return appDao.getEntryObject(allApps, packageName);
    }

    /**
     * Gathers every entry whose "badge" flag is true, in module order and then entry order. A
     * missing flag reads as false through getBooleanValue, and a null modules array gives an empty
     * list. Each module is expected to carry an "entries" array.
     */
    @Override
    public List<JSONObject> getBadgeEntryObjects(JSONArray modules){
        List<JSONObject> rtList = new ArrayList<>();
        if (modules == null){
            return rtList;
        }
        for (int i=0;i<modules.size();i++){
            JSONArray entries = modules.getJSONObject(i).getJSONArray("entries");
            for (int j=0;j<entries.size();j++){
                JSONObject entry = entries.getJSONObject(j);
                if (entry.getBooleanValue("badge")){
                    rtList.add(entry);
                }
            }
        }
        return rtList;
    }

    public JSONObject getAppObject(JSONArray allApps, String entryId){
        return appDao.getAppObject(allApps, entryId);
    }

    public HttpCallback<JSONObject> getBadgeByEntryId(String entryId){
        return HttpCallback.of(appDao.getBadgeByEntryId(entryId));
    }

    public HttpCallback<JSONArray> getWorkBadgeAll(){
        return appDao.getWorkBadgeAll();
    }

    public void installOrOpenApk(Context context,String appName,String uri,String version,DownloadUtils.ProgressDownloadListener downloadListener){
        appDao.installOrOpenApk(context, appName,uri,version,downloadListener);
    }

    public void installMicroApp(Context context,String packageName, String uri, String version, DownloadUtils.ProgressDownloadListener downloadListener){
        appDao.installMicroApp(context, packageName, uri, version,downloadListener);
    }

    /**
     * Null items, and items missing either "type" or "address", are never treated as the more-apps
     * item.
     */
    public boolean isMoreAppItem(JSONObject myApp) {
        if (myApp == null) {
            return false;
        }
        if (myApp.containsKey("type") && myApp.containsKey("address")) {
            return appDao.isMoreAppItem(myApp);
        }
        return false;
    }


    /**
     * Checks only the last element, which is where the more-apps item is kept. The array must be
     * non-empty, because size() - 1 is used as the index.
     */
    public boolean hasMoreAppItem(JSONArray myAppJsonArray) {
        JSONObject obj = myAppJsonArray.getJSONObject(myAppJsonArray.size() - 1);
        if (obj == null) {
            return false;
        }
        if (obj.containsKey("type") && obj.containsKey("address")) {
            return appDao.isMoreAppItem(obj);
        }
        return false;
    }

    public int getMaxMyAppCount(JSONObject module){
        return appDao.getMaxMyAppCount(module);
    }


    /**
     * Asks AppDao whether this item's address was recorded as added for the home page; an item
     * without an address counts as not added.
     */
    public boolean isAddedAppItem(String homePageId, JSONObject item) {
        if (item == null) {
            return false;
        }
        if (item.containsKey("address")) {
            return appDao.isAddedApp(homePageId, item.getString("address"));
        }
        return false;
    }

    /**
     * Same rule as isAddedAppItem, but it checks AppDao's record of removed addresses.
     */
    public boolean isRemovedAppItem(String homePageId, JSONObject item) {
        if (item == null) {
            return false;
        }
        if (item.containsKey("address")) {
            return appDao.isRemovedApp(homePageId, item.getString("address"));
        }
        return false;
    }

    /**
     * Null or blank ids are ignored; the event is set with setValue, which must run on the main
     * thread.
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

    /**
     * True when CommonAppDao reports at least one stored common app.
     */
    public boolean queryIsExitCommonApp() {
        return commonAppDao.queryAppCountSize() > 0;
    }


}
