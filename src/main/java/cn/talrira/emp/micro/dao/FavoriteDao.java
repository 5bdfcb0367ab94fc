/*
 * Builds JSON request bodies for creating, deleting and listing favorites and passes them to the
 * httpApi inherited from BaseDao, returning futures of the server responses.
 */
package cn.talrira.emp.micro.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.util.HttpUtils;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

public class FavoriteDao extends BaseDao{

    public CompletableFuture<Response<Void>> createFavorite(String title, String url){
        JSONObject params = new JSONObject();
        params.put("type", "H5");
        params.put("title", title);
        // The address goes through HttpUtils.toNormalUrl before it is sent, and type is always H5.
        params.put("address", HttpUtils.toNormalUrl(url));
        return httpApi.createFavorite(params);
    }

    public CompletableFuture<Response<Void>> deleteFavorite(String id){
        JSONObject params = new JSONObject();
        params.put("id",id);
        return httpApi.deleteFavorite(params);
    }

    public CompletableFuture<JSONArray> queryFavorites(){
        JSONObject params = new JSONObject();
        params.put("timestamp", 0);
        // Every query sends timestamp 0; HttpCallback.to turns the Response future into a future
        // of the JSONArray.
        return HttpCallback.to(httpApi.queryFavorites(params));
    }
}
