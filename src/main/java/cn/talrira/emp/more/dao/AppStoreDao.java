/*
 * Queries the app store list, always sending timestamp 0 and an empty rangeMD5Str. HttpCallback.to
 * unwraps the response, so callers get a future of the payload JSONObject rather than the Response
 * wrapper.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;

import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

/**
 * EMP应用市场
 */
public class AppStoreDao extends BaseDao {

    private static final String KEY_APP_STORE_TIMESTAMP = "KEY_APP_STORE_TIMESTAMP";
    private static final String KEY_APP_STORE_RANGE_MD5STR = "KEY_APP_STORE_RANGE_MD5STR";

    /**
     * 查询应用
     *
     * @return
     */
    public CompletableFuture<JSONObject> queryAppstore() {
        JSONObject param = new JSONObject();
        param.put("timestamp", 0);
        param.put("rangeMD5Str", "");
        return HttpCallback.to(httpApi.queryAppstore(param));
    }

}
