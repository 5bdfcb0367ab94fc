/*
 * Requests the badge counts of all work entries and applies the schedule entry's count to the home
 * "schedule" tab. The HTTP call completes asynchronously through HttpCallback. In the callback,
 * the returned array is scanned for entries whose entryCode is "micro-app-schedule".
 */
package com.zennotec.emp.happ.viewmodle;

import android.text.TextUtils;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.HomeService;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class HappDao extends BaseDao {

    public void getWorkBadgeAll() {
        HttpCallback.of(httpApi.getWorkBadgeAll()).onComplete(new IHttpCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data, long traceId) {
                // A null payload leaves the badge unchanged.
                if(data == null) {
                    return;
                }
                Logger.t("schedule").d("getWorkBadgeAll:" + data.toJSONString());
                for (int i = 0;i < data.size();i++) {
                    // Each element is cast to JSONObject, so an array element that is not an
                    // object throws ClassCastException here.
                    JSONObject itemObject = (JSONObject) data.get(i);
                    String entryCode = itemObject.getString("entryCode");
                    String num = itemObject.getString("num");
                    String entryId = itemObject.getString("entryId");
                    //匹配角标的应用
                    if ("micro-app-schedule".equals(entryCode)) {
                        // Empty counts are skipped. Integer.valueOf throws NumberFormatException
                        // on non-numeric text such as "5+". If several entries match, each one
                        // sets the badge in turn, so the last one wins.
                        if (!TextUtils.isEmpty(num)) {
                            ServiceManager.get(HomeService.class).setTabBadgeNumber("schedule", Integer.valueOf(num));
                        }
                    }
                }
            }

            // Failures are ignored, so the badge keeps its previous value.
            @Override
            public void onError(int code, String message) {

            }
        });
    }
}
