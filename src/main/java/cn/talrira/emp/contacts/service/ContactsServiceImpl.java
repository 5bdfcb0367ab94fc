/*
 * Implements the contacts service: it opens contacts screens, keeps the local Realm contacts
 * database in step with the server, and serves users from that database as LiveData or plain
 * values. syncUserContacts sends the stored range hash and timestamp, then on a worker thread
 * takes departments and users either from downloaded zip archives or from inline JSON arrays,
 * writes them into Realm, waits for the shortcut and favorite queries, recounts staff numbers, and
 * stores the new hash and timestamp. Lookups open a UserDao or DepartmentDao for each call and
 * close it before returning, converting contacts entity Users into the common User type. Medals
 * are cached in a map that getMedals refreshes, and the three selection methods register on the
 * shared selectUserEvent before they start the selection screen.
 */
package cn.talrira.emp.contacts.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.activity.PersonalDetailsActivity;
import cn.talrira.emp.contacts.callback.ChangeListener;
import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.StaffNumDao;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.MD5Utils;
import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ContactsExternalService;
import cn.talrira.emp.service.component.ImService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.service.entity.Medal;
import cn.talrira.emp.service.entity.User;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.http.Response;
import cn.talrira.emp.service.router.RouterApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONReader;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import java9.util.concurrent.CompletableFuture;
import java9.util.function.Function;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ContactsServiceImpl extends ContactsServiceImpl2 {

    private static final String TAG = "ContactsServiceImpl";

    public static final String KEY_CONTACTS_COLLECTION_GROUP = "KEY_CONTACTS_COLLECTION_GROUP";
    public static final String KEY_CONTACTS_CREATE_GROUP = "KEY_CONTACTS_CREATE_GROUP";
    /**
     * While this flag is stored as true, the next sync sends neither the range hash nor the
     * timestamp. A sync that completes its join clears the flag.
     */
    public static final String KEY_CONTACTS_MUST_FORCE_UPDATE = "KEY_CONTACTS_MUST_FORCE_UPDATE";
    public static final String KEY_CONTACTS_SELECT_USER_LIST = "KEY_CONTACTS_SELECT_USER_LIST";
    /**
     * Base of a per-user key: getSyncContactRangeMD5StrKey appends the logged-in user's id, so
     * each account keeps its own hash.
     */
    private static final String KEY_CONTACTS_SYNC_RANGEMD5STR = "KEY_CONTACTS_SYNC_RANGEMD5STR";
    /**
     * Base of the per-user timestamp key built by getSyncContactTimestampKey.
     */
    private static final String KEY_CONTACTS_SYNC_TIMESTAMP = "KEY_CONTACTS_SYNC_TIMESTAMP";

    /**
     * Shared result channel for the selection screens. Each selectContactsUsers variant subscribes
     * to it before it starts the screen, and the posted value is handed on as a List of User.
     */
    LiveEvent selectUserEvent = new LiveEvent<>(KEY_CONTACTS_SELECT_USER_LIST, List.class);

    /**
     * Medal cache keyed by medal id. It is read and replaced only inside synchronized methods, so
     * all access goes through this instance's monitor.
     */
    private Map<String, Medal> medals = new HashMap<>();

    /**
     * Returns null for an unknown id, and also before getMedals has filled the cache.
     */
    @Override
    public synchronized Medal getMedal(String id) {
        return medals.get(id);
    }

    /**
     * Clears the map and then refills it while holding the lock, so getMedal never sees a
     * half-built map. If two medals share an id, the later one in the list wins.
     */
    private synchronized void saveMedals(List<Medal> medals) {
        this.medals.clear();
        for (Medal medal : medals) {
            this.medals.put(medal.getId(), medal);
        }
    }

    @Override
    public void startCustomGroupActivity() {
        routerApi.startCustomGroupActivity(getActivity(), false);
    }

    @Override
    public void startStarContactsActivity() {
        routerApi.startStarContactsActivity(getActivity(), false);
    }

    @Override
    public void startSearchSubscribeActivity() {
        routerApi.startSearchSubscribeActivity(getActivity());
    }

    @Override
    public void startPersonalDetailsActivity(String userId) {
        Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        getActivity().startActivity(intent);
    }

    @Override
    public void startPersonalDetailsActivity(Context context, JSONObject data) {
        Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", data.getString("userId"));
        intent.putExtra("fromType", data.getString("fromType"));
        intent.putExtra("wantAddFriend", data.getBoolean("wantAddFriend"));
        getActivity().startActivity(intent);
    }

    @Override
    public String getSyncContactTimestampKey() {
        return KEY_CONTACTS_SYNC_TIMESTAMP + "_" + EmpInfoHelper.getInstance().getUserInfo().id;
    }

    public String getSyncContactRangeMD5StrKey() {
        return KEY_CONTACTS_SYNC_RANGEMD5STR + "_" + EmpInfoHelper.getInstance().getUserInfo().id;
    }

    @Override
    public void getMedals() {
        // On success the array is parsed off the callback thread on a new single-thread executor.
        // shutdown() lets that one queued task finish and then ends the thread. On error the cache
        // is left as it was.
        HttpCallback.of(httpApi.getMedals())
                .onComplete(new IHttpCallback<JSONArray>() {
                    @Override
                    public void onSuccess(JSONArray data, long timestamp) {
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            List<Medal> medals = JSONObject.parseArray(data.toJSONString(), Medal.class);
                            ContactsServiceImpl.this.saveMedals(medals);
                        });
                        executor.shutdown();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.e("getMedals error, code=" + code + ", msg=" + msg);
                    }
                });
    }

    @Override
    public void syncUserContacts(IAction action, boolean forceUpdate) {
        ServerConfig config = new ServerConfig();
        syncUserContactsSyncing();
        JSONObject postData = new JSONObject();
        String userId = EmpInfoHelper.getInstance().getUserInfo().id;
        // The stored hash defaults to "", so on a first sync any range hash the server returns
        // counts as a change.
        String oldRangeMD5Str = mmkv.decodeString(getSyncContactRangeMD5StrKey(), "");
        Long oldTimestamp = mmkv.decodeLong(getSyncContactTimestampKey());
        Log.i(TAG, "syncUserContacts :" + oldTimestamp);
        // Incremental request: the previous hash and timestamp go in the body unless the caller
        // forces an update or the stored force flag is set. In those two cases the body is sent as
        // an empty JSON object.
        if (!forceUpdate && !mmkv.decodeBool(KEY_CONTACTS_MUST_FORCE_UPDATE, false)) {
            postData.put("rangeMD5Str", oldRangeMD5Str);
            postData.put("timestamp", oldTimestamp);
        }

        Log.e(TAG, "ContactsServiceImpl2   oldTimestamp: " + oldTimestamp);
        // A server-config value for contactsSyncTypeByZip overrides the build-config default,
        // which itself falls back to true. The result picks both the endpoint and how getAllFuture
        // reads the response.
        boolean syncContactsByZip = config.getBoolean("function_list.contactsSyncTypeByZip", BuildConfigUtil.getBoolean("syncContactsByZip", true));

        HttpCallback.of(syncContactsByZip ? httpApi.contactsUserSync(postData) : httpApi.contactsUserSyncJson(postData))
                .onComplete(new IHttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data, long timestamp) {
                        // Database writes and the join below block, so they run on a new
                        // single-thread executor instead of the HTTP callback thread. shutdown()
                        // lets that task finish.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            String newRangeMD5Str = data.getString("rangeMD5Str");
                            // StringUtils.equals is null-safe. If the response has no rangeMD5Str,
                            // getString yields null, which differs from the stored value, so the
                            // range is treated as changed.
                            boolean isRangeChanged = !StringUtils.equals(oldRangeMD5Str, newRangeMD5Str);

                            // When the range changes, all departments are cleared, and the users
                            // are cleared after the frequent-contacts list is backed up. Every
                            // later path restores that backup: the failure branch and the block
                            // after the join.
                            if (isRangeChanged) {
                                DepartmentDao departmentDao = new DepartmentDao();
                                departmentDao.clearAll().close();
                                new UserDao().backupFrequentList().clearAll().close();
                            }

                            // The own-department shortcut is created before queryAllShortcuts runs
                            // below, so that query can see it. Both config switches must be on.
                            if (config.getBoolean("function_list.createMyDeptShortcut", true) && config.getBoolean("function_list.contactDeptShortcut", true)) {
                                // 创建我管理的部门快捷方式
                                new ShortcutDao().createMyOwnDeptShortcut();
                            }
                            ShortcutDao shortcutDao = new ShortcutDao();
                            CompletableFuture<JSONArray> allShortcutsJSONArrayFuture = shortcutDao.queryAllShortcuts();
                            FavoriteUserDao favoriteDao = new FavoriteUserDao();
                            CompletableFuture<JSONArray> favoriteFuture = favoriteDao.queryAllFavoriteUsers();
                            // The combined future covers the department and user writes, the
                            // shortcut query when shortcuts are enabled, and the favorites query.
                            CompletableFuture<?> future = getAllFuture(data, oldTimestamp, allShortcutsJSONArrayFuture, favoriteFuture, syncContactsByZip, config);
                            if (future != null) {
                                try {
                                    // Blocks this worker until every combined part finishes. A
                                    // failure in any download, DB write or query surfaces here as
                                    // an exception.
                                    future.join();
                                } catch (Exception e) {
                                    // On failure the stored hash, timestamp and force flag are
                                    // left untouched, so the next attempt sends the old values
                                    // again.
                                    Logger.e("syncUserContacts failed: " + e);
                                    if (isRangeChanged) {
                                        new UserDao().resumeFrequentList().close();
                                    }
                                    syncUserContactsEnd(false);
                                    return;
                                }
                                // The future has already completed through join, so this function
                                // runs at once on this worker thread, before the hash and
                                // timestamp are stored.
                                future.thenApply(new Function<Object, Object>() {
                                    @Override
                                    public Object apply(Object o) {
                                        // With myContactEnabled, the external contacts list is
                                        // synced first and staff counts are computed after it.
                                        // join makes this thread wait for that sync.
                                        if (config.getBoolean("function_list.myContactEnabled", false)) {
                                            CompletableFuture<Void> roomFuture =
                                                    ServiceManager.get(ContactsExternalService.class).asyncMyContactsList(0L);
                                            roomFuture.join();
                                            roomFuture.thenApply(new Function<Void, Object>() {
                                                @Override
                                                public Object apply(Void unused) {
                                                    countStaffNumAndOnlineNum();
                                                    return null;
                                                }
                                            });
                                        } else {
                                            countStaffNumAndOnlineNum();
                                        }
                                        return null;
                                    }
                                });
                            }

                            if (isRangeChanged) {
                                UserDao userDao = new UserDao();
                                userDao.resumeFrequentList().close();
                            }

                            // The timestamp stored here is the one the HTTP callback delivers, not
                            // a field of data. It becomes oldTimestamp for the next incremental
                            // request and for the next zip password.
                            mmkv.encode(getSyncContactRangeMD5StrKey(), newRangeMD5Str);
                            mmkv.encode(getSyncContactTimestampKey(), timestamp);
                            mmkv.putBoolean(KEY_CONTACTS_MUST_FORCE_UPDATE, false);

                            ImService imService = ServiceManager.get(ImService.class);
                            ServerConfig serverConfig = new ServerConfig();
                            // With online status enabled, the end call waits for the online-type
                            // query. It ends with true whether that query succeeds or fails.
                            if (serverConfig.getBoolean("function_list.address_book_online", false)) {
                                StaffNumDao staffNumDao = new StaffNumDao();
                                staffNumDao.getAllUsersOnlineType(new IConsumerWithHttpError() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        syncUserContactsEnd(true);
                                    }

                                    @Override
                                    public void onError(int error, String msg) {
                                        syncUserContactsEnd(true);
                                    }
                                });
                            } else {
                                syncUserContactsEnd(true);
                            }
                            // Runs after syncUserContactsEnd has been called, or requested in
                            // online mode, and is posted to the main thread.
                            if (action != null) {
                                ThreadUtils.runOnUiThread(() -> action.onComplete());
                            }
                        });
                        executor.shutdown();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.e(code + ":" + msg);
                        syncUserContactsEnd(false);
                    }
                });
    }

    /**
     * Builds one future that completes when every applicable part completes. Example in zip mode
     * with an empty department_url, a non-empty user_url and shortcuts enabled: allOf(users)
     * becomes allOf(that, shortcuts), which becomes allOf(that, favorites). The result is never
     * null, because favorites is always included.
     */
    private CompletableFuture<?> getAllFuture(JSONObject data, Long oldTimestamp, CompletableFuture<JSONArray> allShortcutsJSONArrayFuture, CompletableFuture<JSONArray> favoriteFuture, boolean syncContactsByZip, ServerConfig config) {

        CompletableFuture<?> future = null;
        String department_url = data.getString("department_url");
        boolean encryption;
        // A missing encryption key means the archives are unzipped without a password.
        if (data.containsKey("encryption")) {
            encryption = data.getBoolean("encryption");
        } else {
            encryption = false;
        }
        // In zip mode a part is synced when its URL is non-empty. In JSON mode it is synced when
        // its array key is present.
        if (syncContactsByZip ? !TextUtils.isEmpty(department_url) : data.containsKey("department")) {
            // In JSON mode the department write happens right here on the calling thread. Only the
            // returned wrapper completes later.
            CompletableFuture<?> departmentsFuture = syncContactsByZip ? downloadFuture(department_url, encryption, oldTimestamp) : saveToDbFuture(data.getJSONArray("department"), true);
            future = CompletableFuture.allOf(departmentsFuture);
        }
        String user_url = data.getString("user_url");
        if (syncContactsByZip ? !TextUtils.isEmpty(user_url) : data.containsKey("users")) {
            CompletableFuture<?> usersFuture = syncContactsByZip ? downloadFuture(user_url, encryption, oldTimestamp) : saveToDbFuture(data.getJSONArray("users"), false);
            // The users part is chained onto any department part so that both must finish.
            future = future != null ? CompletableFuture.allOf(future, usersFuture) : CompletableFuture.allOf(usersFuture);
        }
        // This check must match the one in syncUserContacts: when shortcuts are disabled, the
        // shortcut query is left out of the wait.
        if (config.getBoolean("function_list.contactDeptShortcut", true)) {
            future = future != null ? CompletableFuture.allOf(future, allShortcutsJSONArrayFuture) : CompletableFuture.allOf(allShortcutsJSONArrayFuture);
        }
        return future != null ? CompletableFuture.allOf(future, favoriteFuture) : CompletableFuture.allOf(favoriteFuture);
    }

    /**
     * Writes every element inside a single Realm transaction on the calling thread, as departments
     * when isDeparts is true and as users otherwise. Any exception rolls back the whole array and
     * is captured in the future instead of being thrown.
     */
    private CompletableFuture<Void> saveToDbFuture(JSONArray jsonArray, boolean isDeparts) {
        // The Realm instance is opened here and closed in finally on the same thread, whether the
        // transaction succeeds or fails.
        Realm realm = Realm.getDefaultInstance();
        CompletableFuture<Void> future = new CompletableFuture<>();

        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (Object o : jsonArray) {
                        JSONObject object = (JSONObject) o;
                        createRealObject(realm, object, isDeparts);
                    }
                }
            });
            future.complete(null);
        } catch (Exception e) {
            future.completeExceptionally(e);
        } finally {
            realm.close();
        }
        // The returned future completes on the async pool by joining the already-settled inner
        // future. A captured failure therefore resurfaces as a CompletionException.
        return CompletableFuture.supplyAsync(() -> future.join());

    }

    /**
     * Recounts the department staff numbers, and online numbers when enabled, then reports the
     * sync as ended with true.
     */
    public void countDeptStaffNumAndOnlineNum() {
        countStaffNumAndOnlineNum();
        syncUserContactsEnd(true);
    }

    /**
     * Staff counts are always recomputed. Online counts are added only when the
     * address_book_online switch is on.
     */
    private void countStaffNumAndOnlineNum() {
        StaffNumDao staffNumDao = new StaffNumDao();
        ServerConfig serverConfig = new ServerConfig();
        staffNumDao.countAllDeptsStaffNum();
        if (serverConfig.getBoolean("function_list.address_book_online", false)) {
            staffNumDao.countAllDeptsOnlineNum();
        }
    }

    @Override
    public void selectContactsUsers(IConsumer<List<User>> action) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        selectUserEvent.observeSingle(false, (data) -> {
            if (action != null) {
                action.onComplete((List) data);
            }
        });
        Router.withApi(RouterApi.class).startContactsSelectionActivity(activity);
    }

    @Override
    public void selectContactsUsers(List<String> selectedUserIds, IConsumer<List<User>> action) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        selectUserEvent.observeSingle(false, (data) -> {
            if (action != null) {
                action.onComplete((List) data);
            }
        });
        // Each id is followed by a comma, so a trailing comma remains. Example: ["a", "b"] gives
        // "a,b,". A null or empty list gives "".
        String userIds = "";
        if (selectedUserIds != null && !selectedUserIds.isEmpty()) {
            for (String userId : selectedUserIds) {
                userIds += userId;
                userIds += ",";
            }
        }
        Router.withApi(RouterApi.class).startContactsSelectionActivityWithUserIds(activity, userIds);
    }

    /**
     * disabledIds go to the selection screen as its preselected users and checkedIds as its enabled
     * ones, each comma-joined ("" for none).
     */
    @Override
    public void selectContactsUsers(List<String> disabledIds, List<String> checkedIds, IConsumer<List<User>> action) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        selectUserEvent.observeSingle(false, (data) -> {
            if (action != null) {
                action.onComplete((List) data);
            }
        });
        // TextUtils.join puts no trailing comma after the last id. Example: ["a", "b"] gives
        // "a,b".
        Router.withApi(RouterApi.class).startContactsSelectionActivityWithUserIds(activity,
                disabledIds == null ? "" : TextUtils.join(",", disabledIds), checkedIds == null ? "" : TextUtils.join(",", checkedIds));
    }


    @Override
    public void searchUser(String keyword, String[] parameters, IConsumerWithError<List<User>> callback) {

        UserDao dao = new UserDao();
        List<cn.talrira.emp.contacts.entity.User> users = dao.findUsersBySearchText(keyword, parameters);
        if (callback != null) {
            List<User> targets = new ArrayList<>();
            for (cn.talrira.emp.contacts.entity.User user : users) {
                targets.add(user.toCommonUser());
            }
            callback.onSuccess(targets);
        }
        dao.close();
    }

    @Override
    public void searchUser(String keyword, IConsumer<List<User>> listener) {
        // Same search with null parameters. The error branch is empty because the three-argument
        // overload never reports errors.
        searchUser(keyword, null, new IConsumerWithError<List<User>>() {
            @Override
            public void onSuccess(List<User> data) {
                if (listener != null) {
                    listener.onComplete(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public LiveData<String> getUserJson(String id) {
        MutableLiveData<String> userJsonStr = new MutableLiveData<>();
        UserDao dao = new UserDao();
        cn.talrira.emp.contacts.entity.User user = dao.findUserByIdWithWatcher(id, new ChangeListener<cn.talrira.emp.contacts.entity.User>() {
            @Override
            public void onChange(cn.talrira.emp.contacts.entity.User data) {
                if (data != null && userJsonStr.hasObservers()) {
                    userJsonStr.postValue(JSON.toJSONString(data.toCommonUser()));
                }
            }
        });
        if (user != null) {
            userJsonStr.setValue(JSON.toJSONString(user.toCommonUser()));
            dao.close();
            return userJsonStr;
        }

        dao.close();
        return null;
    }

    @Override
    public LiveData<String> getUsersJson(String[] ids) {
        MutableLiveData<String> userJsonStr = new MutableLiveData<>();
        UserDao dao = new UserDao();
        RealmResults<cn.talrira.emp.contacts.entity.User> users = dao.findRealmUsersByIdsWithWatcher(ids, new ChangeListener<RealmResults<cn.talrira.emp.contacts.entity.User>>() {
            @Override
            public void onChange(RealmResults<cn.talrira.emp.contacts.entity.User> data) {
                if (data != null && userJsonStr.hasObservers()) {
                    userJsonStr.postValue(data.asJSON());
                }
            }
        });
        if (users != null) {
            userJsonStr.setValue(users.asJSON());
            dao.close();
            return userJsonStr;
        }

        dao.close();
        return null;
    }

    @Override
    public LiveData<String> getUserJsonByUserId(String id) {
        MutableLiveData<String> userJsonStr = new MutableLiveData<>();
        UserDao dao = new UserDao();
        cn.talrira.emp.contacts.entity.User user = dao.findUserByUserIdWithWatcher(id, new ChangeListener<cn.talrira.emp.contacts.entity.User>() {
            @Override
            public void onChange(cn.talrira.emp.contacts.entity.User data) {
                if (data != null && userJsonStr.hasObservers()) {
                    userJsonStr.postValue(JSON.toJSONString(data.toCommonUser()));
                }
            }
        });
        if (user != null) {
            userJsonStr.setValue(JSON.toJSONString(user.toCommonUser()));
            dao.close();
            return userJsonStr;
        }

        dao.close();
        return null;
    }

    @Override
    public LiveData<String> getUsersJsonByUserIds(String[] ids) {
        MutableLiveData<String> userJsonStr = new MutableLiveData<>();
        UserDao dao = new UserDao();
        RealmResults<cn.talrira.emp.contacts.entity.User> users = dao.findRealmUsersByUserIdsWithWatcher(ids, new ChangeListener<RealmResults<cn.talrira.emp.contacts.entity.User>>() {
            @Override
            public void onChange(RealmResults<cn.talrira.emp.contacts.entity.User> data) {
                if (data != null && userJsonStr.hasObservers()) {
                    userJsonStr.postValue(data.asJSON());
                }
            }
        });
        if (users != null) {
            userJsonStr.setValue(users.asJSON());
            dao.close();
            return userJsonStr;
        }

        dao.close();
        return null;
    }

    @Override
    public LiveData<User> getUser(String id) {
        MutableLiveData<User> liveUser = new MutableLiveData<>();
        UserDao dao = new UserDao();
        cn.talrira.emp.contacts.entity.User user = dao.findUserByIdWithWatcher(id, new ChangeListener<cn.talrira.emp.contacts.entity.User>() {
            @Override
            public void onChange(cn.talrira.emp.contacts.entity.User data) {
                if (data != null && liveUser.hasObservers()) {
                    liveUser.postValue(data.toCommonUser());
                }
            }
        });
        if (user != null) {
            liveUser.setValue(user.toCommonUser());
            dao.close();
            return liveUser;
        }

        dao.close();
        return null;
    }

    @Override
    public LiveData<List<User>> getUsers(String[] id) {
        MutableLiveData<List<User>> liveUsers = new MutableLiveData<>();
        UserDao dao = new UserDao();
        RealmResults<cn.talrira.emp.contacts.entity.User> users = dao.findRealmUsersByIdsWithWatcher(id, new ChangeListener<RealmResults<cn.talrira.emp.contacts.entity.User>>() {
            @Override
            public void onChange(RealmResults<cn.talrira.emp.contacts.entity.User> data) {
                if (data != null && liveUsers.hasObservers()) {
                    List<User> userList = new ArrayList<>();
                    for (cn.talrira.emp.contacts.entity.User u : data) {
                        userList.add(u.toCommonUser());
                    }
                    liveUsers.postValue(userList);
                }
            }
        });
        if (users != null) {
            List<User> userList = new ArrayList<>();
            for (cn.talrira.emp.contacts.entity.User user : users) {
                userList.add(user.toCommonUser());
            }
            liveUsers.postValue(userList);
            dao.close();
            return liveUsers;
        }

        dao.close();
        return null;
    }

    @Override
    public LiveData<User> getUserByUserId(String id) {
        MutableLiveData<User> liveUser = new MutableLiveData<>();
        UserDao dao = new UserDao();
        cn.talrira.emp.contacts.entity.User user = dao.findUserByUserIdWithWatcher(id, new ChangeListener<cn.talrira.emp.contacts.entity.User>() {
            @Override
            public void onChange(cn.talrira.emp.contacts.entity.User data) {
                if (data != null && liveUser.hasObservers()) {
                    liveUser.postValue(data.toCommonUser());
                }
            }
        });
        if (user != null) {
            liveUser.setValue(user.toCommonUser());
            dao.close();
            return liveUser;
        }

        dao.close();
        return null;
    }

    @Override
    public LiveData<User> getUserByUserIdWithNet(String id) {

        MutableLiveData<User> liveUser = new MutableLiveData<>();
        UserDao dao = new UserDao();
        cn.talrira.emp.contacts.entity.User user = dao.findUserByImIdWithWatcher(id, new ChangeListener<cn.talrira.emp.contacts.entity.User>() {
            @Override
            public void onChange(cn.talrira.emp.contacts.entity.User data) {
                if (data != null && liveUser.hasObservers()) {
                    liveUser.postValue(data.toCommonUser());
                }
            }
        });
        if (user != null) {
            liveUser.setValue(user.toCommonUser());
            dao.close();
            return liveUser;
        }
        JSONObject param = new JSONObject();
        param.put("imId", id);
        // The serverLower630 build flag chooses getUserBaseInfo; otherwise getUserInfo is called.
        CompletableFuture<Response<UserInfo>> future = BuildConfigUtil.getBoolean("serverLower630") ? RetrofitManager.getInstance().httpApi().getUserBaseInfo(param) : RetrofitManager.getInstance().httpApi().getUserInfo(param);

        // The function runs only when the request succeeds. On failure liveUser never receives a
        // value. The server result is converted to a contacts User but not stored in Realm.
        future.thenApply(new Function<Response<UserInfo>, Object>() {
            @Override
            public Object apply(Response<UserInfo> userInfoResponse) {

                UserInfo infoData = userInfoResponse.getData();
                cn.talrira.emp.contacts.entity.User info = new cn.talrira.emp.contacts.entity.User(infoData);
                liveUser.postValue(info.toCommonUser());
                return null;
            }
        });

        dao.close();
        return liveUser;
    }

    /**
     * Each id as getUserByUserIdWithNet finds it, locally or from the server. While observed, the
     * list (in the order of ids, without those not found yet) is posted again as each user arrives.
     */
    @Override
    public LiveData<List<User>> getUsersByUserIdsWithNet(String[] ids) {
        MediatorLiveData<List<User>> liveUsers = new MediatorLiveData<>();
        // Keeps one slot per position of ids. Example with ids [a, b, c]: if b arrives first the
        // list is [b]; when a arrives it becomes [a, b]. MediatorLiveData observes its sources
        // only while it has active observers.
        User[] found = new User[ids.length];
        for (int i = 0; i < ids.length; i++) {
            int index = i;
            liveUsers.addSource(getUserByUserIdWithNet(ids[i]), user -> {
                found[index] = user;
                List<User> userList = new ArrayList<>();
                for (User u : found) {
                    if (u != null) {
                        userList.add(u);
                    }
                }
                liveUsers.setValue(userList);
            });
        }
        return liveUsers;
    }

    @Override
    public LiveData<List<User>> getUsersByUserIds(String[] id) {
        MutableLiveData<List<User>> liveUsers = new MutableLiveData<>();
        UserDao dao = new UserDao();
        RealmResults<cn.talrira.emp.contacts.entity.User> users = dao.findRealmUsersByUserIdsWithWatcher(id, new ChangeListener<RealmResults<cn.talrira.emp.contacts.entity.User>>() {
            @Override
            public void onChange(RealmResults<cn.talrira.emp.contacts.entity.User> data) {
                if (data != null && liveUsers.hasObservers()) {
                    List<User> userList = new ArrayList<>();
                    for (cn.talrira.emp.contacts.entity.User u : data) {
                        userList.add(u.toCommonUser());
                    }
                    liveUsers.postValue(userList);
                }
            }
        });
        if (users != null) {
            List<User> userList = new ArrayList<>();
            for (cn.talrira.emp.contacts.entity.User user : users) {
                userList.add(user.toCommonUser());
            }
            liveUsers.postValue(userList);
            dao.close();
            return liveUsers;
        }

        dao.close();
        return null;
    }

    @Override
    public void toSearchUserAty(Context context, String keyword) {
        routerApi.startSearchActivity(context, keyword);
    }

    private CompletableFuture<File> downloadFuture(String url, boolean encryption, Long oldTimestamp) {
        // Runs on the async pool after the download response arrives. Any failure is rethrown as
        // CompletionException so that the combined future in syncUserContacts fails.
        return httpApi.downloadFile(url).thenApplyAsync(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody responseBody) {
                // The archive is saved as files/temp/<name from the URL>. Example: a URL ending in
                // "users.zip" gives temp/users.zip, unpacked into temp/users.
                File file = new File(new File(ContactsServiceImpl.this.getContext().getFilesDir(), "temp"), FileUtils.getFileName(url));
                try {
                    DownloadUtils.downloadFile(responseBody, file);
                    File tempDir = new File(file.getParentFile(), FileUtils.getFileNameNoExtension(url));
                    // An existing unpack folder is removed first, so getJSONFile cannot pick up a
                    // JSON file left by an earlier run.
                    if (tempDir.exists()) {
                        FileUtils.delete(tempDir);
                    }

                    if (encryption) {
                        String loginId = ServiceManager.get(LoginService.class).loadUserInfo().id;
                        // The zip password is the MD5 hex of the login id followed by the
                        // previously stored timestamp. Example: id "abc" with timestamp 42 hashes
                        // the string "abc42". Client and server must use the same timestamp.
                        String keyword = loginId + oldTimestamp;
                        String zipPasswordMD5 = MD5Utils.bytes2HexString(MD5Utils.md5(keyword), false);
                        Log.e(TAG, "ContactsServiceImpl2 oldTimestamp:" + oldTimestamp);
                        zipByPassword(file.getAbsolutePath(), zipPasswordMD5, tempDir.getAbsolutePath(), url);
                    } else {
                        // 解压
                        ZipUtils.unzipFile(file, tempDir);
                    }
                    File jsonFile = getJSONFile(tempDir);

                    syncDatabase(jsonFile);

                    // Both the folder and the archive are deleted only after a successful import.
                    // On an exception they stay in place until the next run clears the folder.
                    FileUtils.delete(tempDir);
                    FileUtils.delete(file);
                } catch (Exception e) {
                    Timber.e(e);
                    e.printStackTrace();
                    throw new CompletionException(e);
                }
                return file;
            }
        });
    }

    /**
     * Returns the first .json file found recursively, or null when there is none. With null,
     * syncDatabase throws, and the caller's catch fails the download future with it.
     */
    private File getJSONFile(File tempDir) {
        List<File> files = FileUtils.listFilesInDir(tempDir, true);
        for (File file : files) {
            String extension = FileUtils.getFileExtension(file.getName());
            if ("json".equals(extension)) {
                return file;
            }
        }

        return null;
    }


    /**
     * Streams the file instead of loading it whole. Each element of the top-level "data" array is
     * written in one transaction, and other top-level keys are read and discarded. A name
     * containing "departs", such as "departs.json", imports departments; any other name imports
     * users. A null file throws right away.
     */
    private void syncDatabase(File jsonFile) throws Exception {
        JSONReader reader;
        final boolean isDeparts = jsonFile.getName().contains("departs");
        reader = new JSONReader(new FileReader(jsonFile));
        Realm realm = Realm.getDefaultInstance();
        try {
            reader.startObject();
            while (reader.hasNext()) {
                String key = reader.readString();
                if ("data".equals(key)) {
                    reader.startArray();
                    // All elements are inside one transaction, so an element that fails to parse
                    // or write rolls back the whole file.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            while (reader.hasNext()) {
                                JSONObject object = (JSONObject) reader.readObject();
                                createRealObject(realm, object, isDeparts);
                            }
                        }
                    });
                    reader.endArray();
                } else {
                    // skip values of other keys
                    reader.readObject();
                }
            }
            reader.endObject();
        } finally {
            // The Realm and the reader are closed in finally, so a failed import releases both.
            realm.close();
            reader.close();
        }
    }

    /**
     * Shared by the JSON-array and zip import paths, so both build Realm objects the same way.
     */
    private void createRealObject(Realm realm, JSONObject object, boolean isDeparts) {
        if (isDeparts) {
            DepartmentDao.createDeptRealObject(realm, object);
        } else {
            UserDao.createUserRealObject(realm, object);
        }
    }


    /**
     * In one transaction, fills in fullDeptName for each user whose value is empty, using a DAO
     * lookup by the user's id. Users that already have a name are written back unchanged.
     */
    private void updateAllFullDeptName() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<cn.talrira.emp.contacts.entity.User> users = realm.where(cn.talrira.emp.contacts.entity.User.class).findAll();
                for (cn.talrira.emp.contacts.entity.User u : users) {
                    if (StringUtils.isEmpty(u.realmGet$fullDeptName())) {
                        UserDao dao = new UserDao();
                        String fullDeptName = dao.findFullDepartmentName(u.realmGet$id());
                        u.realmSet$fullDeptName(fullDeptName);
                        dao.close();
                    }
                }
                realm.insertOrUpdate(users);
            }
        });
        realm.close();
    }

    @Override
    public User getUserByPhone(String phone) {
        UserDao dao = new UserDao();
        cn.talrira.emp.contacts.entity.User data = dao.findUserByPhone(phone);
        dao.close();
        return data != null ? data.toCommonUser() : null;
    }

    @Override
    public void setRecentVisitTime(String userId, long at) {
        AsyncCallback.of(() -> {
            UserDao dao = new UserDao();
            dao.setRecentVisitTime(userId, at);
            dao.close();
        });
    }

    @Override
    public User getUserById(String id) {
        UserDao dao = new UserDao();
        cn.talrira.emp.contacts.entity.User user = dao.findUserByIdOrUserId(id);
        dao.close();
        if (user != null) {
            return user.toCommonUser();
        }
        return null;
    }

    @Override
    public String getFullDepartmentPath(String departId, String targetDeptId) {
        DepartmentDao dao = new DepartmentDao();
        return dao.findFullDepartmentPath(departId, targetDeptId);

    }

    @Override
    public Boolean departmentExist(String departId) {
        DepartmentDao dao = new DepartmentDao();
        return dao.findDepartmentById(departId) != null;
    }
}
