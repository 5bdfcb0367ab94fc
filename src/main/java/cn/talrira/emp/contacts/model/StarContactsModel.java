package cn.talrira.emp.contacts.model;

import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Model for the star (favourite) contacts: the favourite ids come from the server and are kept in
 * FavoriteUserDao's shared cache, the users themselves from the local directory.
 */
public class StarContactsModel extends BaseModel {

    private FavoriteUserDao favoriteUserDao = new FavoriteUserDao();

    @Inject
    public StarContactsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Fetches the favourite ids again first; when that fails the cached ids are used.
     */
    public AsyncLiveData<List<User>> findFavoriteUserList() {
        return AsyncLiveData.of(() -> {
            favoriteUserDao.queryAllFavoriteUsers().exceptionally(e -> null).join();
            UserDao userDao = new UserDao();
            List<User> userList = userDao.findUsersByIds(getAllFavoriteIds().toArray(new String[0]));
            userDao.close();
            return userList;
        });
    }

    public List<String> getAllFavoriteIds() {
        return new ArrayList<>(favoriteUserDao.getAllFavoriteUsers());
    }

    public HttpCallback<Void> addFavorite(String userId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("favoriteUid", userId);
        return HttpCallback.of(httpApi.createFavoriteUser(jsonObject));
    }

    public AsyncCallback<Void> deleteFavorite(String userId) {
        return AsyncCallback.of(favoriteUserDao.deleteFavorite(userId));
    }
}
