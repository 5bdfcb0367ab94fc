/*
 * Tracks department shortcuts as a static synchronized set of department ids shared by all
 * instances. createShortcut and deleteShortcut update the set before the request and undo the
 * change in onError. queryAllShortcuts adds only entries whose status is ENABLED.
 * createMyOwnDeptShortcut creates a shortcut once for the logged-in user's department, gated by a
 * build-config switch that defaults to true and a flag stored per user.
 */
package cn.talrira.emp.contacts.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import java9.util.concurrent.CompletableFuture;

public
class ShortcutDao extends BaseDao {
    private volatile static Set<String> allShortcutSet = Collections.synchronizedSet(new HashSet<>());


    /**
     * 创建自己部门快捷方式
     */
    public void createMyOwnDeptShortcut() {
        // The flag lives in user-scoped MMKV, so each signed-in user gets the automatic shortcut
        // at most once.
        Boolean isCreated = MMKVUtil.getUserMMKV().getBoolean("contacts_own_dept_shortcut_created", false);
        boolean useOwnDeptShortcut = BuildConfigUtil.getBoolean("useOwnDeptShortcut", true);
        if (useOwnDeptShortcut && !isCreated) {
            UserInfo userInfo = ServiceManager.get(LoginService.class).loadUserInfo();
            String deptId = userInfo.deptId;
            // This check only sees ids already in the set, so queryAllShortcuts should have filled
            // it first. If the id is present, no request is sent and the flag is not saved, so the
            // check runs again on later calls.
            if (!allShortcutSet.contains(deptId)) {
                // The created flag is written from this completion callback, not before the
                // request.
                AsyncCallback.of(createShortcut(deptId)).onComplete(new IAction() {
                    @Override
                    public void onComplete() {
                        MMKVUtil.getUserMMKV().saveBoolean("contacts_own_dept_shortcut_created", true);
                    }
                });
            }
        }
    }

    public CompletableFuture<JSONObject> createShortcut(String departmentId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("departmentId", departmentId);
        // The id is added optimistically; onError removes it if creation fails.
        allShortcutSet.add(departmentId);
        return HttpCallback.of(httpApi.createShortcut(jsonObject)).onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, long timestamp) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                allShortcutSet.remove(departmentId);
            }
        });
    }

    public CompletableFuture<JSONObject> deleteShortcut(String departmentId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("departmentId", departmentId);
        // The id is removed immediately; onError restores it if deletion fails.
        allShortcutSet.remove(departmentId);
        return HttpCallback.of(httpApi.deleteShortcut(jsonObject)).onComplete(new IHttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, long timestamp) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                allShortcutSet.add(departmentId);
            }
        });
    }

    public CompletableFuture<JSONArray> queryAllShortcuts() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("timestamp", "0");
        return HttpCallback.of(httpApi.queryShortcut(jsonObject)).onComplete(new IHttpCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data, long timestamp) {
                for (int i = 0; i < data.size(); i++) {
                    JSONObject t = data.getJSONObject(i);
                    // Entries with any other status are skipped but are not removed from the set
                    // if already present.
                    if ("ENABLED".equals(t.getString("status"))) {
                        String deptId = t.getString("departmentId");
                        allShortcutSet.add(deptId);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Returns the live shared set as a raw Set; callers must synchronize on it to iterate.
     */
    public Set getAllShortcuts() {
        return allShortcutSet;
    }


}
