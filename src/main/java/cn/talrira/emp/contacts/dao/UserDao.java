/*
 * Stores and queries contact users in a Realm database: it imports server JSON into User rows,
 * searches them in several ways and tracks per-user visit statistics. Each query starts from the
 * inherited findQuery() or findByIdQuery(), and most results pass through copyFromRealm before
 * they are returned. The watcher methods attach Realm change listeners to live results and hand
 * each update to a ChangeListener. A frequent-contact backup is held in a static list across
 * instances, so its visit data can be written back onto rows that exist again after the table is
 * reloaded.
 */
package cn.talrira.emp.contacts.dao;

import android.text.TextUtils;
import android.util.Log;

import cn.talrira.emp.contacts.callback.ChangeListener;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.config.BuildConfigUtil;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UserDao extends UserDao2 {

    /**
     * Static, so it is shared by every UserDao; backupFrequentList fills it and resumeFrequentList
     * consumes and nulls it.
     */
    static List<User> frequentListBackup;

    /**
     * Keeps watched results strongly reachable so their change listeners keep firing.
     */
    private final List<RealmResults<User>> watchedUsersResults = new ArrayList<>();

    /**
     * Deletes every row that findQuery() matches inside one transaction, then returns this so
     * calls can be chained, for example with resumeFrequentList.
     */
    public UserDao clearAll() {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                findQuery().findAll().deleteAllFromRealm();
            }
        });
        return this;
    }

    /**
     * Matches enabled users only, so a disabled user gives the same result as an unknown id.
     */
    public User findUserById(String userId) {
        return copyFromRealm(findByIdQuery(userId).equalTo("enabled", true).findFirst());
    }

    /**
     * Unlike findUserById, this also returns disabled users.
     */
    public User findUserByIdFromAll(String userId) {
        return copyFromRealm(findByIdQuery(userId).findFirst());
    }

    /**
     * The listener is attached to the live object that the query found, so later changes to that
     * row reach the caller as copies; when no row matches, no listener is registered and null is
     * returned.
     */
    public User findUserByIdWithWatcher(String userId, ChangeListener<User> listener) {
        User user = findByIdQuery(userId).findFirst();
        if (user != null) {
            // Realm may report a null object, for example after the row is deleted, so those
            // updates are not forwarded to the listener.
            user.addChangeListener(userRealmModel -> {
                if (userRealmModel != null) {
                    listener.onChange(copyFromRealm((User) userRealmModel));
                }
            });
            return copyFromRealm(user);
        } else {
            return null;
        }
    }

    /**
     * Same as findUserByIdWithWatcher, but the row is looked up by the userId field without any
     * enabled filter.
     */
    public User findUserByUserIdWithWatcher(String userId, ChangeListener<User> listener) {
        User user = findQuery().equalTo("userId", userId).findFirst();
        if (user != null) {
            user.addChangeListener(userRealmModel -> {
                if (userRealmModel != null) {
                    listener.onChange(copyFromRealm((User) userRealmModel));
                }
            });
            return copyFromRealm(user);
        } else {
            return null;
        }
    }

    /**
     * Same watcher pattern, keyed on the imid field; disabled users also match.
     */
    public User findUserByImIdWithWatcher(String imId, ChangeListener<User> listener) {
        User user = findQuery().equalTo("imid", imId).findFirst();
        if (user != null) {
            user.addChangeListener(userRealmModel -> {
                if (userRealmModel != null) {
                    listener.onChange(copyFromRealm((User) userRealmModel));
                }
            });
            return copyFromRealm(user);
        } else {
            return null;
        }
    }

    /**
     * Takes a snapshot of the current frequent list (enabled users with visitCount > 0) so that
     * resumeFrequentList can restore it later.
     */
    public UserDao backupFrequentList() {
        frequentListBackup = findUserFrequentList();
        return this;
    }

    /**
     * Only recentVisit, visitCount and visitTime are written back, and only onto rows found by id;
     * backed-up users with no row at resume time are skipped.
     */
    public UserDao resumeFrequentList() {
        if (frequentListBackup != null && !frequentListBackup.isEmpty()) {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (User user : frequentListBackup) {
                        User userDb = findByIdQuery(user.getId()).findFirst();
                        if (userDb != null) {
                            userDb.setRecentVisit(user.isRecentVisit());
                            userDb.setVisitCount(user.getVisitCount());
                            userDb.setVisitTime(user.getVisitTime());
                        }
                    }
                }
            });
            // Clearing the backup means a second resume does nothing until backupFrequentList runs
            // again.
            frequentListBackup = null;
        }
        return this;
    }

    /**
     * The frequent list holds enabled users with at least one visit, most visited first.
     */
    public List<User> findUserFrequentList() {
        RealmQuery<User> query = findQuery();
        List<User> results = query.equalTo("enabled", true).and().greaterThan("visitCount", 0).sort("visitCount", Sort.DESCENDING).findAll();
        return copyFromRealm(results);
    }

    /**
     * Digits-only text is matched against mobile; any other text is matched against name, quanpin
     * or the acronym pattern, all inside a group that is ANDed with the enabled and visitCount > 0
     * filter.
     */
    public List<User> findUserFrequentListBySearchText(String searchTxt) {
        RealmQuery<User> query = findQuery().beginGroup().equalTo("enabled", true).and().greaterThan("visitCount", 0).endGroup().beginGroup();
        if (isNumber(searchTxt)) {
            query.contains("mobile", searchTxt);
        } else {
            // Digits are stripped from mixed input, so "zs1" is searched as "zs".
            searchTxt = searchTxt.replaceAll("\\d+", "");
            query.contains("name", searchTxt, Case.INSENSITIVE);
            query.or().contains("quanpin", searchTxt, Case.INSENSITIVE);
            //模糊查询
            char[] searchTxtArray = searchTxt.toLowerCase().toCharArray();
            if (searchTxtArray.length > 0) {
                StringBuffer buffer = new StringBuffer();
                for (char c : searchTxtArray) {
                    buffer.append("*").append(c);
                }
                buffer.append("*");
                // Each character is wrapped in wildcards, for example "zs" becomes "*z*s*", which
                // matches an acronym such as "ZS" or "ZXS" in any case.
                query = query.or().like("acronym", buffer.toString(), Case.INSENSITIVE);
            }
        }
        query.endGroup().sort("visitCount", Sort.DESCENDING);
        return copyFromRealm(query.findAll());
    }

    /**
     * Returns null for any text that isParsed as non-numeric by isNumber; otherwise returns the
     * first user, enabled or not, whose mobile or phone contains the text.
     */
    public User findUserByPhone(String searchText) {
        RealmQuery<User> query = findQuery();
        User result = null;
        if (isNumber(searchText)) {
            query.contains("mobile", searchText);
            query.or().contains("phone", searchText);
            result = copyFromRealm(query.findFirst());
        }
        return result;
    }


    /**
     * Returns enabled members of a department, both primary members (deptId) and part-time members
     * listed in the comma-joined departments string.
     */
    public List<User> findUserList(String deptId) {
        RealmQuery<User> query = findQuery().beginGroup().equalTo("enabled", true).endGroup();
        // departments is stored as "a,b," with a trailing comma, so the department is found either
        // as the prefix "a," or as ",b," inside the string; matching the bare id could hit ids
        // such as "1" inside "11".
        query.beginGroup().equalTo("deptId", deptId).or().beginsWith("departments", deptId + ",").or().contains("departments", "," + deptId + ",").endGroup();

        List<User> usersResult = copyFromRealm(query.sort("sortNo", Sort.ASCENDING).findAll());

        // For users whose primary department is a different one, the sortNo, dutyLevel and
        // dutyName from the deptItems JSON entry of the requested department replace the primary
        // values on the returned objects.
        for (User user : usersResult) {
            if (!StringUtils.equals(user.getDeptId(), deptId) && user.getDeptItemsStr() != null) {
                JSONArray deptItems = JSONArray.parseArray(user.getDeptItemsStr());
                if (deptItems != null) {
                    for (int i = 0; i < deptItems.size(); i++) {
                        JSONObject dept = deptItems.getJSONObject(i);
                        if (dept.getString("deptId").equals(deptId)) {
                            if (dept.containsKey("sortNo")) {
                                user.setSortNo(dept.getInteger("sortNo"));
                            }
                            if (dept.containsKey("dutyLevel")) {
                                user.setDutyLevel(dept.getDoubleValue("dutyLevel"));
                            }
                            user.setDutyName(dept.getString("dutyName"));
                        }
                    }
                }
            }
        }

        // Orders by dutyLevel ascending, then sortNo ascending, then quanpin, so the values taken
        // from the requested department decide the position.
        usersResult.sort(new Comparator<User>() {
            @Override
            public int compare(User o1, User o2) {
                if (o1.getDutyLevel() < o2.getDutyLevel()) {
                    return -1;
                } else if (o1.getDutyLevel() > o2.getDutyLevel()) {
                    return 1;
                } else if (o1.getDutyLevel() == o2.getDutyLevel()) {
                    if (o1.getSortNo() < o2.getSortNo()) {
                        return -1;
                    } else if (o1.getSortNo() > o2.getSortNo()) {
                        return 1;
                    }
                }
				if (o1.getDutyLevel() == o2.getDutyLevel() && o1.getSortNo() == o2.getSortNo()) {
                    return StringUtils.compare(o1.getQuanpin(), o2.getQuanpin());
                }
                return 0;
            }
        });

        return usersResult;
    }

    /**
     * Only enabled users whose id is in the array, ordered by sortNo.
     */
    public List<User> findUsersByIds(String[] ids) {
        RealmQuery<User> query = findQuery();
        List<User> results = query.equalTo("enabled", true).in("id", ids).sort("sortNo", Sort.ASCENDING).findAll();
        return copyFromRealm(results);
    }

    public List<User> findUsersByIdsOrUserIds(String[] ids) {
        RealmQuery<User> query = findQuery();
        // The array is matched against both id and userId, so it may mix the two kinds of key.
        List<User> results = query.equalTo("enabled", true).in("id", ids).or().in("userId", ids).sort("sortNo", Sort.ASCENDING).findAll();
        return copyFromRealm(results);
    }

    /**
     * Enabled state is not filtered, so the listener also sees users that get disabled.
     */
    public List<User> findUsersByIdsWithWatcher(String[] ids, ChangeListener<List<User>> listener) {
        RealmQuery<User> query = findQuery();
        RealmResults<User> results = query.in("id", ids).sort("sortNo", Sort.ASCENDING).findAll();
        if (results != null) {
            results.addChangeListener(users -> {
                if (users != null) {
                    listener.onChange(copyFromRealm(users));
                }
            });
            // Held in watchedUsersResults so the listener keeps receiving updates for as long as
            // this DAO exists.
            watchedUsersResults.add(results);
            return copyFromRealm(results);
        } else {
            return null;
        }
    }

    /**
     * The managed results are returned directly rather than copied, and no reference is kept here,
     * so the caller must hold on to them for the listener to keep firing.
     */
    public RealmResults<User> findRealmUsersByIdsWithWatcher(String[] ids, ChangeListener<RealmResults<User>> listener) {
        RealmQuery<User> query = findQuery();
        RealmResults<User> results = query.in("id", ids).sort("sortNo", Sort.ASCENDING).findAll();
        if (results != null) {
            results.addChangeListener(users -> {
                if (users != null) {
                    listener.onChange(users);
                }
            });
            return results;
        } else {
            return null;
        }
    }

    /**
     * Same as findRealmUsersByIdsWithWatcher, but keyed on userId.
     */
    public RealmResults<User> findRealmUsersByUserIdsWithWatcher(String[] userIds, ChangeListener<RealmResults<User>> listener) {
        RealmQuery<User> query = findQuery();
        RealmResults<User> results = query.in("userId", userIds).sort("sortNo", Sort.ASCENDING).findAll();
        if (results != null) {
            results.addChangeListener(users -> {
                if (users != null) {
                    listener.onChange(users);
                }
            });
            return results;
        } else {
            return null;
        }
    }

    /**
     * Matches either key, with no enabled filter; when several rows match, only the first one
     * found is returned.
     */
    public User findUserByIdOrUserId(String uid) {
        RealmQuery<User> query = findQuery();
        User result = query.equalTo("userId", uid).or().equalTo("id", uid).findFirst();
        if (result != null) {
            return copyFromRealm(result);
        } else {
            return null;
        }
    }

    /**
     * Returns the row whatever its enabled state.
     */
    public User findUserByUserId(String userId) {
        RealmQuery<User> query = findQuery();
        User result = query.equalTo("userId", userId).findFirst();
        if (result != null) {
            return copyFromRealm(result);
        } else {
            return null;
        }
    }

    /**
     * Disabled users give null, the same as an unknown userId.
     */
    public User findEnabledUserByUserId(String userId) {
        RealmQuery<User> query = findQuery();
        User result = query.equalTo("userId", userId).equalTo("enabled", true).findFirst();
        if (result != null) {
            return copyFromRealm(result);
        } else {
            return null;
        }
    }

    /**
     * Enabled-only lookup by the id field.
     */
    public User findEnabledUserById(String id) {
        RealmQuery<User> query = findQuery();
        User result = query.equalTo("id", id).equalTo("enabled", true).findFirst();
        if (result != null) {
            return copyFromRealm(result);
        } else {
            return null;
        }
    }

    /**
     * Searches without any userId restriction.
     */
    public List<User> findUsersBySearchText(String searchText) {
        return findUsersBySearchText(searchText, null);
    }

    /**
     * Runs two queries, each limited to 1000 rows, and returns the first query's results followed
     * by the second query's results that are not already in the list.
     */
    public List<User> findUsersBySearchText(String searchText, String[] noContainsUserIds) {
        RealmQuery<User> query;
        // With this build flag set, only enabled is required; otherwise the rights fields
        // organRightFlag and contactRightFlag are also checked in the first group.
        if (BuildConfigUtil.getBoolean("serverLower630")) {
            query = findQuery().beginGroup().equalTo("enabled", true).endGroup()
                    .beginGroup();
        } else {
            query = findQuery().beginGroup().equalTo("enabled", true).and()
                    .notEqualTo("organRightFlag", 0).or()
                    .equalTo("contactRightFlag", 3).endGroup()
                    .beginGroup();
        }

        if (isNumber(searchText)) {
            query.contains("mobile", searchText);
        } else {
            searchText.replaceAll("\\d+", "");
            // Text containing "*" is used as a like pattern on name, so the caller may pass its
            // own wildcards.
            if (searchText.contains("*")) {
                query.like("name", searchText, Case.INSENSITIVE);
            } else {
                query.contains("name", searchText, Case.INSENSITIVE);
            }

            char[] searchTxtArray = searchText.toLowerCase().toCharArray();
            // For text longer than two characters, quanpin must start with the first character and
            // match "text*", or username must match "text*"; shorter text only needs to be a
            // quanpin prefix.
            if (searchText.length() > 2) {
                StringBuffer fuzzySearch = new StringBuffer();
                fuzzySearch.append(searchTxtArray).append("*");
                query.or().beginGroup();
                query.beginsWith("quanpin",
                        searchText.substring(0, 1), Case.INSENSITIVE).and()
                        .like("quanpin",
                                fuzzySearch.toString(), Case.INSENSITIVE).or()
                        .like("username", fuzzySearch.toString(),
                                Case.INSENSITIVE);
                query.endGroup();
            } else {
                query.or().beginsWith("quanpin",
                        searchText, Case.INSENSITIVE);
            }

            // When userIds are given, a condition requiring userId to be in that array is ANDed
            // into the group.
            if (noContainsUserIds != null && noContainsUserIds.length > 0) {
                query.and().in("userId", noContainsUserIds);
            }

            // Here the pattern is the lowercased text followed by one "*", for example "zha" gives
            // "zha*", so the acronym must start with the text; this differs from the per-character
            // pattern in the frequent-list search.
            if (searchTxtArray.length > 0) {
                StringBuffer fuzzySearch = new StringBuffer();
                fuzzySearch.append(searchTxtArray).append("*");
                query = query.or().like("acronym", fuzzySearch.toString(),
                        Case.INSENSITIVE);
            }
        }
        // Most recently visited first, then most visited, then the smallest deptDistance, so users
        // closer to the logged-in user in the department tree come earlier.
        query.endGroup().sort(new String[]{"visitTime", "visitCount", "deptDistance"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING}).limit(1000);
        List<User> result = copyFromRealm(query.findAll());

        // This second group checks organRightFlag only, without the contactRightFlag alternative
        // used in the first query.
        if (BuildConfigUtil.getBoolean("serverLower630")) {
            query = findQuery().beginGroup().equalTo("enabled", true).endGroup()
                    .beginGroup();
        } else {
            query = findQuery().beginGroup().equalTo("enabled", true).and()
                    .notEqualTo("organRightFlag", 0).endGroup()
                    .beginGroup();
        }
        // The second query covers jobNumber, quanpin, phone and an exact email, so text such as an
        // employee number still finds users the first query missed.
        query.contains("jobNumber", searchText);
        query.or().contains("quanpin", searchText, Case.INSENSITIVE);
        query.or().contains("phone", searchText);
        query.or().equalTo("email", searchText);
        if (noContainsUserIds != null && noContainsUserIds.length > 0) {
            query.and().in("userId", noContainsUserIds);
        }

        query.endGroup().sort(new String[]{"visitTime", "visitCount", "deptDistance"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING}).limit(1000);
        List<User> secondQueryResult = copyFromRealm(query.findAll());
        // Duplicates are detected with List.contains, that is, by User's equals, and the first
        // query's order is kept.
        List<User> list = new ArrayList<>();
        list.addAll(result);
        for (User user : secondQueryResult) {
            if (!list.contains(user)) {
                list.add(user);
            }
        }
        return list;
    }

    /**
     * True only when Long.parseLong accepts the text: "13800138000" and "-5" pass, while "", null,
     * "12a" and values outside the long range are rejected, since the catch handles every
     * Exception.
     */
    public static boolean isNumber(String phone) {
        try {
            Long.parseLong(phone);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Marks the enabled user as recently visited, adds one to visitCount and stamps the current
     * time; an unknown or disabled userId changes nothing.
     */
    public void saveRecentVisit(String userId) {
        Realm realm = Realm.getDefaultInstance();
        User user = findQuery().equalTo("userId", userId).equalTo("enabled", true).findFirst();
        if (user == null) {
            realm.close();
            return;
        }
        realm.beginTransaction();
        user.setRecentVisit(true);
        user.setVisitCount(user.getVisitCount() + 1);
        user.setVisitTime(System.currentTimeMillis());
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Removes the user from the recent list by clearing the flag and zeroing visitTime, but keeps
     * visitCount, so the user can stay in the frequent list.
     */
    public void deleteRecentVisit(String userId) {
        Realm realm = Realm.getDefaultInstance();
        User user = findQuery().equalTo("userId", userId).equalTo("enabled", true).findFirst();
        if (user == null) {
            realm.close();
            return;
        }
        realm.beginTransaction();
        user.setRecentVisit(false);
        user.setVisitTime(0);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Zeroing visitCount drops the user from findUserFrequentList, which requires visitCount > 0,
     * while the recent-visit fields stay as they are.
     */
    public void deleteFrequentVisit(String userId) {
        Realm realm = Realm.getDefaultInstance();
        User user = findQuery().equalTo("userId", userId).equalTo("enabled", true).findFirst();
        if (user == null) {
            realm.close();
            return;
        }
        realm.beginTransaction();
        user.setVisitCount(0);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Same as saveRecentVisit, but stores the caller's time instead of the current clock, for
     * example a visit time supplied elsewhere.
     */
    public void setRecentVisitTime(String userId, long time) {
        Realm realm = Realm.getDefaultInstance();
        User user = findQuery().equalTo("userId", userId).equalTo("enabled", true).findFirst();

        if (user == null) {
            realm.close();
            return;
        }
        realm.beginTransaction();
        user.setRecentVisit(true);
        user.setVisitCount(user.getVisitCount() + 1);
        user.setVisitTime(time);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Recently visited enabled users, newest visit first.
     */
    public List<User> findUsersRecentVisit() {
        RealmQuery<User> query = findQuery();
        List<User> results = query.equalTo("enabled", true).equalTo("isRecentVisit", true).sort("visitTime", Sort.DESCENDING).findAll();
        return copyFromRealm(results);
    }

    /**
     * Returns null when no user matches the id (disabled users included); otherwise joins the
     * department chain names with "/", for example ["HQ", "Sales"] gives "HQ/Sales".
     */
    public String findFullDepartmentName(String userId) {
        String departName = null;
        User user = findUserByIdFromAll(userId);
        if (user != null) {
            DepartmentDao departmentDao = new DepartmentDao();
            List<Department> depts = departmentDao.findFullDepartmentList(user.getDeptId());
            StringBuilder fullName = new StringBuilder();
            for (Department dept : depts) {
                fullName.append(dept.getName());
                fullName.append("/");
            }
            // Removes only the final separator that the loop appends after the last name.
            departName = StringUtils.removeEnd(fullName.toString(), "/");

            departmentDao.close();
        }
        return departName;
    }

    /**
     * External contacts that are still enabled.
     */
    public List<User> findMyContactList() {
        RealmQuery<User> query = findQuery();
        List<User> results = query.equalTo("isExternalContact", true).and().equalTo("enabled", true).findAll();
        return copyFromRealm(results);
    }

    public void deleteMyContactList(final String id) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                deleteMyContactListInTransaction(id);
            }
        });
    }

    /**
     * Must run inside a transaction. The row is kept but disabled, flagged as non-external and
     * stripped of its contact rights, phone, mobile and email, so it no longer appears in
     * findMyContactList.
     */
    public void deleteMyContactListInTransaction(String id) {
        Log.e("UserDao", "deleteMyContactListInTransaction():" + id);
        User user = findQuery().equalTo("isExternalContact", true).and().equalTo("id", id).findFirst();
        user.setExternalContact(false);
        user.setEnabled(false);
        user.setContactRightFlag(0);
        user.setPhone("");
        user.setMobile("");
        user.setEmail("");
    }

    public void deleteUserReal(final String userId) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                deleteUserRealInTransaction(userId);
            }
        });
    }

    /**
     * Unlike deleteMyContactListInTransaction, this removes the matching external-contact rows
     * from the database; it also needs an open transaction.
     */
    public void deleteUserRealInTransaction(String userId) {
        findQuery().equalTo("isExternalContact", true).and().equalTo("userId", userId).findAll().deleteAllFromRealm();
    }

    /**
     * 注意，只能在事务 中执行
     */
    public static User createUserRealObject(Realm realm, JSONObject obj) {
        // The row is keyed by the JSON "id"; the logged-in user's department data is read below to
        // work out deptDistance.
        String id = obj.getString("id");

        UserInfo loginUserInfo = EmpInfoHelper.getInstance().getUserInfo();

        // Upsert by id: an existing row is updated in place, otherwise a new one is created with
        // that id.
        User entity = realm.where(User.class).equalTo("id", id).findFirst();
        if (entity == null) {
            entity = realm.createObject(User.class, id);
        }
        entity.setDeptId(obj.getString("deptId"));//必需设置
        entity.setDeptTreePath(obj.getString("deptTreePath"));//必需设置
        JSONArray departments = obj.getJSONArray("departments");

        // Builds the comma-joined departments string ("a,b,") that findUserList and the distance
        // check search with comma-delimited patterns.
        StringBuilder deptIds = new StringBuilder();
        for (int i = 0; i < departments.size(); i++) {
            JSONObject departmentObj = departments.getJSONObject(i);
            String deptId = departmentObj.getString("deptId");
            if (!StringUtils.isEmpty(deptId)) {
                // Prefixing a comma lets ",id," match the first entry too: with deptIds "10,20,"
                // the check string is ",10,20,", so a repeated "20" is skipped while "2" is still
                // added.
                if (!("," + deptIds).contains("," + deptId + ",")) {
                    deptIds.append(deptId);
                    deptIds.append(",");
                }
            }
        }

        entity.setDeptItemsStr(departments.toJSONString());
        // hasPartTime is true only when the JSON lists more than one department entry, duplicates
        // included.
        entity.setHasPartTime(departments.size() > 1);
        entity.setDepartments(deptIds.toString());
        entity.setDeptDistance(0);

        // When this user shares the login user's department, primary or part-time, the distance is
        // the number of non-empty segments in the login user's tree path, for example ",1,2,3,"
        // gives 3, stored as 6 by calculateDistance.
        if (StringUtils.equals(entity.getDeptId(), loginUserInfo.deptId) || StringUtils.contains("," + entity.getDepartments(), "," + loginUserInfo.deptId + ",")) {
            int distance = 0;
            if (loginUserInfo.deptTreePath != null) {
                String[] userDeptTreePaths = loginUserInfo.deptTreePath.split(",");
                for (String path : userDeptTreePaths) {
                    if (!TextUtils.isEmpty(path)) {
                        distance++;
                    }
                }
            }
            entity.setDeptDistance(calculateDistance(distance));
        } else if (!StringUtils.isEmpty(entity.getDeptTreePath())) {
            String[] deptTreePaths = entity.getDeptTreePath().split(",");
            int distance = 0;
            if (loginUserInfo.deptTreePath != null) {
                for (String path : deptTreePaths) {
                    if (!TextUtils.isEmpty(path)) {
                        if (loginUserInfo.deptTreePath.contains(path)) {
                            distance++;
                        }
                    }
                }
            }
            entity.setDeptDistance(calculateDistance(distance));
        }
        entity.setUsername(obj.getString("username"));
        entity.setName(obj.getString("name"));
        entity.setPhone(obj.getString("phone"));
        entity.setMobile(obj.getString("mobile"));
        entity.setSortNo(obj.getIntValue("sortNo"));
        entity.setUserId(obj.getString("userId"));
        entity.setDeptName(obj.getString("deptName"));
        // fullDeptName is taken first, then deptFullName, and only when both are empty is the path
        // built from local department data plus this user's deptName.
        if (StringUtils.isNotEmpty(obj.getString("fullDeptName"))) {
            entity.setFullDeptName(obj.getString("fullDeptName"));
        } else if (StringUtils.isNotEmpty(obj.getString("deptFullName"))) {
            entity.setFullDeptName(obj.getString("deptFullName"));
        } else {
            String fullDeptName = new DepartmentDao().findFullDepartmentPath(entity.getDeptId(), "/");
            if (StringUtils.isNotEmpty(fullDeptName)) {
                entity.setFullDeptName(fullDeptName + "/" + entity.getDeptName());
            }
        }

        entity.setDutyName(obj.getString("dutyName"));
        entity.setDutyLevel(obj.getDoubleValue("dutyLevel"));
        entity.setCompanyName(obj.getString("companyName"));
        entity.setGender(obj.getString("gender"));
        entity.setGenderMemo(obj.getString("genderMemo"));
        entity.setIcon(obj.getString("icon"));
        entity.setImid(obj.getString("imid"));
        entity.setOfficeLocation(obj.getString("officeLocation"));
        entity.setEmail(obj.getString("email"));
        entity.setJobNumber(obj.getString("jobNumber"));
        entity.setPrivacyType(obj.getString("privacyType"));
        entity.setShowExtra(obj.getString("showExtra"));
        entity.setTimestamp(obj.getLongValue("timestamp"));
        // enabled is true only when status is exactly "ENABLED"; a missing status disables the
        // user.
        entity.setEnabled("ENABLED".equals(obj.getString("status")));
        String quanpin = obj.getString("quanpin");
        entity.setQuanpin(quanpin);
        // acronym holds only the capital letters of quanpin, which is what the acronym searches
        // match against.
        entity.setAcronym(getCapital(quanpin));
        entity.setMedals(obj.getString("medals"));
        entity.setSignature(obj.getString("signature"));
        // A missing organRightFlag defaults to 3; a present key is read as an int.
        entity.setOrganRightFlag(obj.containsKey("organRightFlag") ? obj.getIntValue("organRightFlag") : 3);

        return entity;
    }

    /**
     * 计算距离当前用户的位置，用在排序
     *
     * @param deptCount 部门的个数
     */
    private static int calculateDistance(final int deptCount) {
        // Returns the triangular number of deptCount: 4 gives 4 + 3 + 2 + 1 = 10, while 0 and 1
        // are returned as they are.
        return deptCount <= 1 ? deptCount : deptCount + calculateDistance(deptCount - 1);
    }

    /**
     * Keeps only the characters 'A' to 'Z' (codes 65 to 90), for example "ZhangSan" gives "ZS";
     * null gives "".
     */
    private static String getCapital(String hanzi) {
        if (hanzi == null) return "";
        String result = "";
        char[] charArray = hanzi.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            if ((c) >= 65 && (c) <= 90) {
                result = result + charArray[i];
            }
        }
        return result;
    }

    /**
     * Converts the UserInfo to a JSONObject with fastjson and stores it through
     * createUserRealObject inside a transaction, then closes the inherited realm field.
     */
    public void saveUser(final UserInfo info) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                createUserRealObject(realm, (JSONObject) JSONObject.toJSON(info));
            }
        });
        realm.close();
    }

}
