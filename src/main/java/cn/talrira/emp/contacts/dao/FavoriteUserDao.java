/*
 * Keeps a set of favorited user ids in sync with the server. createFavorite and deleteFavorite
 * change the set before the request and undo the change in onError. queryAllFavoriteUsers only
 * adds the ids the server returns and never removes any. The set is static, so every instance
 * shares it, and getAllFavoriteUsers hands out that live set.
 */
package cn.talrira.emp.contacts.dao;

import cn.talrira.emp.mvvm.base.BaseDao;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import java9.util.concurrent.CompletableFuture;

public class FavoriteUserDao extends BaseDao {
    /**
     * Single add, remove and contains calls are synchronized. Iterating the set returned by
     * getAllFavoriteUsers still needs a lock on the set itself.
     */
    private volatile static Set<String> allFavoriteSet = Collections.synchronizedSet(new HashSet<>());


    public CompletableFuture<Void> createFavorite(String userId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("favoriteUid", userId);
        // The id is added before the request so readers see the change immediately. onError
        // removes it again if the request fails.
        allFavoriteSet.add(userId);
        return HttpCallback.of(httpApi.createFavoriteUser(jsonObject)).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void t, long timestamp) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                allFavoriteSet.remove(userId);
            }
        });
    }

    public CompletableFuture<Void> deleteFavorite(String userId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("favoriteUid", userId);
        allFavoriteSet.remove(userId);
        return HttpCallback.of(httpApi.deleteFavoriteUser(jsonObject)).onComplete(new IHttpCallback<Void>() {
            @Override
            public void onSuccess(Void t, long timestamp) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                allFavoriteSet.add(userId);
            }
        });
    }

    public CompletableFuture<JSONArray> queryAllFavoriteUsers() {
        return HttpCallback.of(httpApi.queryFavoriteUser()).onComplete(new IHttpCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data, long timestamp) {
                // Existing entries are kept, so the set becomes the union of local and server ids.
                for (int i = 0; i < data.size(); i++) {
                    String userID = data.getString(i);
                    allFavoriteSet.add(userID);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    public Set<String> getAllFavoriteUsers() {
        return allFavoriteSet;
    }


}
