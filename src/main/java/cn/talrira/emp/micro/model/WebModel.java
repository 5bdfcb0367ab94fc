/*
 * Creates, deletes and lists favorites through its own FavoriteDao, which is built with the model
 * rather than injected. Each DAO result is wrapped in a callback type: HttpCallback for the two
 * writes and AsyncCallback for the JSONArray query. The injected repository is only passed on to
 * BaseModel.
 */
package cn.talrira.emp.micro.model;

import cn.talrira.emp.micro.dao.FavoriteDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONArray;

import javax.inject.Inject;

public class WebModel extends BaseModel {

    private FavoriteDao favoriteDao = new FavoriteDao();

    @Inject
    public WebModel(IDataRepository mRepository) {
        super(mRepository);
    }

    public HttpCallback<Void> createFavorite(String title, String url) {
        return HttpCallback.of(favoriteDao.createFavorite(title, url));
    }

    public HttpCallback<Void> deleteFavorite(String url) {
        return HttpCallback.of(favoriteDao.deleteFavorite(url));
    }

    public AsyncCallback<JSONArray> queryFavorites() {
        return AsyncCallback.of(favoriteDao.queryFavorites());
    }
}
