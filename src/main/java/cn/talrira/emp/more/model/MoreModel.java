/*
 * Model that combines two data sources: favorites from a FavoriteDao and the app store listing
 * from an AppStoreDao, with each result wrapped in an AsyncCallback.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.AppStoreDao;
import cn.talrira.emp.more.dao.FavoriteDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

public class MoreModel extends BaseModel {

    private final FavoriteDao favoriteDao = new FavoriteDao();
    private final AppStoreDao appStoreDao = new AppStoreDao();

    @Inject
    public MoreModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public AsyncCallback<JSONArray> queryFavorites() {
        return AsyncCallback.of(favoriteDao.queryFavorites());
    }

    /**
     * The store comes back as one JSON object rather than as an array like the favorites.
     */
    public AsyncCallback<JSONObject> queryAllAppsInStore() {
        return AsyncCallback.of(appStoreDao.queryAppstore());
    }
}
