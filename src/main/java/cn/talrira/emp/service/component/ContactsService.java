/*
 * Declares contact and user lookups, people pickers and screen launches. Lookups come in several
 * forms: LiveData of JSON strings or of User objects, variants marked WithNet, and direct returns
 * such as getUserById and getUserByPhone. Selections and searches report back through consumer
 * callbacks.
 */
package cn.talrira.emp.service.component;

import android.content.Context;

import androidx.lifecycle.LiveData;

import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;
import cn.talrira.emp.service.entity.Medal;
import cn.talrira.emp.service.entity.User;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface ContactsService {

    String getSyncContactTimestampKey();

    void getMedals();

    /**
     * Each JSON-string and User lookup below also has by-userId variants, and the User lookups
     * have WithNet variants too. Their LiveData results reach callers only through observers.
     */
    LiveData<String> getUserJson(String userId);

    LiveData<String> getUsersJson(String[] userIdList);

    LiveData<String> getUserJsonByUserId(String userId);

    LiveData<String> getUsersJsonByUserIds(String[] userIds);

    LiveData<User> getUser(String userId);

    LiveData<User> getUserByUserId(String userId);

    LiveData<User> getUserByUserIdWithNet(String userId);

    LiveData<List<User>> getUsers(String[] userIds);

    LiveData<List<User>> getUsersByUserIds(String[] userIds);

    LiveData<List<User>> getUsersByUserIdsWithNet(String[] userIds);

    /**
     * Returns a User directly rather than LiveData, so the result is produced before the call
     * returns, on the calling thread.
     */
    User getUserById(String userId);

    String getFullDepartmentPath(String deptId, String deptRef);

    User getUserByPhone(String phone);

    /**
     * Returns a boxed Boolean. Unboxing it into a boolean throws a NullPointerException if null
     * comes back.
     */
    Boolean departmentExist(String departmentCode);

    void syncUserContacts(IAction onSuccess, boolean isSyncAll);

    Medal getMedal(String medalId);

    void startPersonalDetailsActivity(String userId);

    void startPersonalDetailsActivity(Context context, JSONObject user);

    void toSearchUserAty(Context context, String corpId);

    void startSearchSubscribeActivity();

    void startCustomGroupActivity();

    void startStarContactsActivity();

    void selectContactsUsers(List<String> disabledIds, List<String> checkedIds, IConsumer<List<User>> consumer);

    /**
     * The shorter selectContactsUsers overloads drop the checked list, and then the disabled list
     * too.
     */
    void selectContactsUsers(List<String> disabledIds, IConsumer<List<User>> consumer);

    void selectContactsUsers(IConsumer<List<User>> consumer);

    void searchUser(String keyword, IConsumer<List<User>> onMultiSelected);

    /**
     * Unlike the keyword-only overload, this one also takes userIds and reports errors through its
     * consumer.
     */
    void searchUser(String keyword, String[] userIds, IConsumerWithError<List<User>> onMultiSelected);

    void setRecentVisitTime(String userId, long timeStamp);

}
