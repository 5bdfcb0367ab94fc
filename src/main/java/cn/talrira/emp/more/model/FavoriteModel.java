/*
 * Model for the favorites list. It reads favorites as a JSON array through an AsyncCallback and
 * deletes one favorite by id through an HttpCallback. Both calls go through a FavoriteDao that
 * each model creates for itself.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.FavoriteDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONArray;

import javax.inject.Inject;

public class FavoriteModel extends BaseModel {

    private final FavoriteDao favoriteDao = new FavoriteDao();

    @Inject
    public FavoriteModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONArray> queryFavorites() {
        return AsyncCallback.of(favoriteDao.queryFavorites());
    }

    public HttpCallback<Void> deleteFavorite(String favoriteId) {
        return HttpCallback.of(favoriteDao.deleteFavorite(favoriteId));
    }
}
