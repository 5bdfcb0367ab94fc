/*
 * Exposes four JavaScript-callable operations under the "work" plugin name. Each one reads its
 * "callback" function from the incoming object, builds a JSON result with a "success" flag and
 * hands it to that callback. Each call creates its own AppDao. workAppStore waits on an
 * asynchronous store query, while the other three read the locally loaded work data and pick
 * entries out of its "modules" array.
 */
package cn.talrira.emp.work.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;
import cn.talrira.emp.work.dao.AppDao;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ExecutionException;

import java9.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;

@JSApiPluginAnno(value = "work", registerToRoot = true)
public class WorkJSApiPlugin extends JSApiPlugin {
    protected static final String TAG = "WorkJSApiPlugin";

    /**
     * Blocks the calling thread in future.get() until the store query finishes. On interruption or
     * a failed query the callback still runs, with success false and no "apps" key.
     */
    public void workAppStore(JSApiObject jsapiObject) {
        JSApiFunction callback = jsapiObject.getFunction("callback");
        AppDao appDao = new AppDao();
        CompletableFuture<JSONObject> future = appDao.queryAppstore();
        JSONObject resultObject = new JSONObject();
        JSONObject rtObject = new JSONObject();

        try {
            resultObject = future.get();
            rtObject.put("success", true);
            rtObject.put("apps", resultObject.getJSONArray("apps"));
        } catch (InterruptedException e) {
            rtObject.put("success", false);
        } catch (ExecutionException e) {
            rtObject.put("success", false);
        }
        callback.call(rtObject);


    }

    /**
     * Finds the first module whose id ends with appGroupId, ignoring case, and returns its items
     * as "apps". For example, appGroupId "g1" matches id "home_G1". Success stays true even when
     * no module matches; "apps" is then simply absent.
     */
    public void workMyAPPs(JSApiObject jsapiObject) {
        JSApiFunction callback = jsapiObject.getFunction("callback");
        String appGroupId = jsapiObject.getString("appGroupId");
        JSONObject rtObject = new JSONObject();
        rtObject.put("success", true);
        AppDao appDao = new AppDao();
        JSONObject workData = appDao.loadWorkData();
        JSONArray modules = workData.getJSONArray("modules");
        for (int i = 0;i<modules.size();i++){
            JSONObject module = modules.getJSONObject(i);
            if (StringUtils.endsWithIgnoreCase(module.getString("id"), appGroupId)){
                JSONArray items = module.getJSONArray("items");
                rtObject.put("apps", items);
                break;
            }
        }
        callback.call(rtObject);
    }

    /**
     * Uses the same suffix match as workMyAPPs, but returns the whole matched module under
     * "module" instead of only its items.
     */
    public void workMyGroup(JSApiObject jsapiObject) {
        JSApiFunction callback = jsapiObject.getFunction("callback");
        String appGroupId = jsapiObject.getString("appGroupId");
        JSONObject rtObject = new JSONObject();
        rtObject.put("success", true);
        AppDao appDao = new AppDao();
        JSONObject workData = appDao.loadWorkData();
        JSONArray modules = workData.getJSONArray("modules");
        for (int i = 0;i<modules.size();i++){
            JSONObject module = modules.getJSONObject(i);
            if (StringUtils.endsWithIgnoreCase(module.getString("id"), appGroupId)){
                rtObject.put("module", module);
                break;
            }
        }
        callback.call(rtObject);
    }

    /**
     * Collects each module whose type ends with "appsGroup", ignoring case. newModules is attached
     * to the result before it is filled, so the modules added later in the loop are included in
     * what is sent.
     */
    public void workAPPsGroups(JSApiObject jsapiObject) {
        JSApiFunction callback = jsapiObject.getFunction("callback");
        JSONObject rtObject = new JSONObject();
        rtObject.put("success", true);
        AppDao appDao = new AppDao();
        JSONObject workData = appDao.loadWorkData();
        JSONArray modules = workData.getJSONArray("modules");
        JSONArray newModules = new JSONArray();
        rtObject.put("modules", newModules);
        for (int i = 0;i<modules.size();i++){
            JSONObject module = modules.getJSONObject(i);
            if (StringUtils.endsWithIgnoreCase(module.getString("type"), "appsGroup")) {
                // The saved-list key is the home page id followed by the module id: home page "h1"
                // and module "m2" give "h1m2". A non-empty saved list replaces the module's items,
                // while an empty one leaves the items from the work data in place.
                JSONArray items = appDao.loadMyApps(appDao.getHomePageId()+module.getString("id"));
                if (items.size()>0) {
                    module.put("items", items);
                }
                newModules.add(module);
            }
        }
        // Finding no appsGroup module counts as failure, though the empty "modules" array is still
        // sent.
        if (newModules.size()==0){
            rtObject.put("success", false);
        }
        callback.call(rtObject);
    }
}
