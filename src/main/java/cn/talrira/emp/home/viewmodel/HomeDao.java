/*
 * Fetches all work badges from the server and hands each one to HomeService as a tab badge count,
 * so the home tabs update through the same event post as other badge changes.
 */
package cn.talrira.emp.home.viewmodel;

import android.text.TextUtils;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.HomeService;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * 首页viewModel Dao
 */
public class HomeDao extends BaseDao {

    /**
     * 获取所有工作角标
     */
    public void getWorkBadgeAll() {
        // Each element gives an entryCode and a num string; for example
        // {"entryCode":"x","num":"3"} sets tab x to 3, while an empty or missing num leaves that
        // tab unchanged. A null array is ignored.
        HttpCallback.of(httpApi.getWorkBadgeAll()).onComplete(new IHttpCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result, long dbId) {
                if(result == null){
                    return;
                }
                Logger.t("schedule").d("getWorkBadgeAll:" + result.toJSONString());
                for (int i = 0; i < result.size(); i++) {
                    JSONObject o = (JSONObject) result.get(i);
                    String entryCode = o.getString("entryCode");
                    String num =o.getString("num");
                    if(!TextUtils.isEmpty(num)){
                        ServiceManager.get(HomeService.class).setTabBadgeNumber(entryCode,Integer.valueOf(num));
                    }
                }
            }

            // Errors are ignored; existing badges keep their values.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
