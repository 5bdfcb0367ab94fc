/*
 * Model for a person's details screen. It reads a user from the local store by id, refreshes that
 * user from the server and saves the reply, keeps favorite marks, loads a stored mail address,
 * finds the user's full department name and records recent visits. In findUserWithNet, the HTTP
 * reply is merged with flags from the local copy and saved. The caller then receives the stored
 * user read back by id, with a fallback lookup by user id, and on an HTTP error the same local
 * lookup answers. Per-call queries open and close their own UserDao, while the favoriteDao and
 * userDao fields are shared across calls.
 */
package cn.talrira.emp.contacts.model;

import android.text.TextUtils;

import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

public class PersonalDetailsModel extends BaseModel {

    /**
     * Key under which loadMailAddress reads the mail address from mmkv.
     */
    private static final String KEY_WORK_APP_ADDRESS_MAIL = "KEY_WORK_APP_ADDRESS_MAIL";
    private FavoriteUserDao favoriteDao = new FavoriteUserDao();
    private UserDao userDao = new UserDao();

    @Inject
    public PersonalDetailsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * A null or empty id gives null without opening a DAO; otherwise findUserByIdFromAll runs
     * inside the lambda given to AsyncLiveData.of.
     */
    public AsyncLiveData<User> findUserById(String userId) {
        return AsyncLiveData.of(() -> {
            if(TextUtils.isEmpty(userId)) return null;
            UserDao userDao = new UserDao();
            User user = userDao.findUserByIdFromAll( userId);
            userDao.close();
            return user;
        });
    }

    /**
     * A null or empty id returns with no request and no callback, so the callback is not invoked
     * in that case.
     */
    public void findUserWithNet(String userId, IConsumer<User> callback){
        if(TextUtils.isEmpty(userId)) return;
        JSONObject param=new JSONObject();
        param.put("id", userId);
        // The request body holds only the id, for example {"id":"u1"}.
        HttpCallback.of(httpApi.getUserInfo(param)).onComplete(new IHttpCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data,long timestamp) {
                // This reads through the shared userDao field, and it looks up data.id from the
                // reply rather than the requested userId.
                User user=userDao.findUserById(data.id);
                if(user!=null){
                    // The two flags are overwritten before saving only when a local copy exists:
                    // organRightFlag is set to 3 and contactRightFlag is copied from the local
                    // user.
                    data.organRightFlag= 3;
                    data.contactRightFlag=user.realmGet$contactRightFlag();
                }
                // The save is handed to a separate thread and awaited, so the reads below see it.
                ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
                Future<?> saved = saveExecutor.submit(()->{
                    new UserDao().saveUser(data);
                });
                saveExecutor.shutdown();
                try {
                    saved.get();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    Logger.e("saveUser error, msg=" + e.getMessage());
                }
                // The saved user is read back by id first, and by user id only if that finds
                // nothing; the callback receives null when neither lookup matches.
                User userByIdDirect = findUserByIdDirect(userId);
                if(userByIdDirect==null){
                    userByIdDirect=findUserByUserIdDirect(userId);
                }
                callback.onComplete(userByIdDirect);
            }

            @Override
            public void onError(int rspCode, String errorMsg) {
                Logger.e("getMedals error, code=" + rspCode + ", msg=" + errorMsg);
                // On failure nothing is saved, but the callback still gets the local user found
                // the same two ways, or null.
                User userByIdDirect = findUserByIdDirect(userId);
                if(userByIdDirect==null){
                    userByIdDirect=findUserByUserIdDirect(userId);
                }
                callback.onComplete(userByIdDirect);
            }
        });
    }
    /**
     * Synchronous lookup through findUserByIdFromAll using a short-lived UserDao; a null or empty
     * id returns null.
     */
    public User findUserByIdDirect(String userId) {
        if(TextUtils.isEmpty(userId)) return null;
        UserDao userDao = new UserDao();
        User user = userDao.findUserByIdFromAll( userId);
        userDao.close();
        return user;
    }
    /**
     * Like findUserByIdDirect but queries findUserByUserId; findUserWithNet uses it as the
     * fallback.
     */
    public User findUserByUserIdDirect(String userId) {
        if(TextUtils.isEmpty(userId)) return null;
        UserDao userDao = new UserDao();
        User user = userDao.findUserByUserId( userId);
        userDao.close();
        return user;
    }
    /**
     * The favoriteDao call runs at once, before AsyncCallback.of receives its result; add only
     * picks create or delete.
     */
    public AsyncCallback<Void> updateFavorite(String userId, boolean add) {
        if (add) return AsyncCallback.of(favoriteDao.createFavorite(userId));
        else return AsyncCallback.of(favoriteDao.deleteFavorite(userId));
    }

    /**
     * True only if the list from getAllFavoriteUsers contains userId at the time of the call.
     */
    public boolean isMarked(String userId) {
        return favoriteDao.getAllFavoriteUsers().contains(userId);
    }

    public String loadMailAddress() {
        return mmkv.decodeString(KEY_WORK_APP_ADDRESS_MAIL);
    }

    /**
     * A null or empty id yields an empty string rather than null, without opening a UserDao.
     */
    public AsyncLiveData<String> findFullDepartmentName(String userId) {
        return AsyncLiveData.of(() -> {
            if(TextUtils.isEmpty(userId)) return "";
            UserDao userDao = new UserDao();
            String fullDepartmentName = userDao.findFullDepartmentName(userId);
            userDao.close();
            return fullDepartmentName;
        });
    }

    /**
     * Uses the shared userDao field on the calling thread, unlike the query methods that open a
     * DAO for each call.
     */
    public void addRecentVisit(String userId) {
        userDao.saveRecentVisit(userId);
    }
}
