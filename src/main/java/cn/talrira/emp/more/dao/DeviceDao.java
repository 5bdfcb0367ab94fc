/*
 * Sends device-center requests, each building a JSONObject of parameters for one httpApi call. The
 * changing calls (enable, lose, unbind, rename) return the raw Response future, so callers inspect
 * the result themselves. The queries pass through HttpCallback.to and resolve to the payload as a
 * JSONArray or JSONObject.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

/**
 * 设备中心
 */
public class DeviceDao extends BaseDao {

    private static final String KEY_BIND_DEVICE_TIMESTAMP = "KEY_BIND_DEVICE_TIMESTAMP";

    /**
     * 启用/禁用设备
     * @param deviceId
     * @param isEnable
     * @return
     */
    public CompletableFuture<Response<Void>> enableDevice(String deviceId, boolean isEnable){
        JSONObject param = new JSONObject();
        param.put("deviceId", deviceId);
        param.put("isEnable", isEnable);
        // Enabling and disabling both go through this one call, chosen by the boolean sent under
        // isEnable.
        return httpApi.enableDevice(param);
    }

    /**
     * 设为/取消遗失设备
     * @param deviceId
     * @param isLose
     * @return
     */
    public CompletableFuture<Response<Void>> loseDevice(String deviceId, boolean isLose){
        JSONObject param = new JSONObject();
        param.put("deviceId", deviceId);
        param.put("isLose", isLose);
        // Same shape as enableDevice: one call both sets and clears the lost state, depending on
        // isLose.
        return httpApi.loseDevice(param);
    }

    /**
     * 解绑
     * @param deviceId
     * @return
     */
    public CompletableFuture<Response<Void>> unbindDevice(String deviceId){
        JSONObject param = new JSONObject();
        param.put("deviceId", deviceId);
        return httpApi.unbindDevice(param);
    }

    /**
     * 重命名
     * @param deviceId
     * @param newName
     * @return
     */
    public CompletableFuture<Response<Void>> renameDevice(String deviceId, String newName){
        JSONObject param = new JSONObject();
        param.put("deviceId", deviceId);
        param.put("name", newName);
        // The new name goes under the key name, not newName.
        return httpApi.renameDevice(param);
    }

    /**
     * 查询已绑定设备信息
     * @return
     */
    public CompletableFuture<JSONArray> queryBindDevice() {
        JSONObject param = new JSONObject();
        // An empty parameter object is still posted; this query carries no filters.
        return HttpCallback.to(httpApi.queryBindDevice(param));
    }

    /**
     * 设备登录日志
     * @return
     */
    public CompletableFuture<JSONArray> queryLoginLog() {
        JSONObject param = new JSONObject();
        param.put("page", 1);
        // Only the first page of up to 500 log entries is requested, and this method never fetches
        // later entries.
        param.put("size", 500);
        return HttpCallback.to(httpApi.queryLoginLog(param));
    }


    /**
     * 查询设备详情
     * @param deviceId
     * @return
     */
    public CompletableFuture<JSONObject> queryDeviceDetail(String deviceId) {
        JSONObject param = new JSONObject();
        param.put("deviceId", deviceId);
        return HttpCallback.to(httpApi.queryDeviceDetail(param));
    }

}
