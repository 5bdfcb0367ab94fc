/*
 * Reads and deletes favorite functions. queryFavorites posts timestamp 0 and unwraps the payload
 * into a JSONArray, while deleteFavorite returns the raw Response future for the caller to check.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

/**
 * 我的主页
 */
public class FavoriteDao extends BaseDao {

    /**
     * 查询常用功能
     *
     * @return
     */
    public CompletableFuture<JSONArray> queryFavorites() {
        JSONObject param = new JSONObject();
        param.put("timestamp", 0);
        return HttpCallback.to(httpApi.queryFavorites(param));
    }

    /**
     * 删除常用功能
     */
    public CompletableFuture<Response<Void>> deleteFavorite(String favoriteId) {
        JSONObject param = new JSONObject();
        // The server key is id, carrying the favoriteId argument.
        param.put("id", favoriteId);
        return httpApi.deleteFavorite(param);
    }

}
