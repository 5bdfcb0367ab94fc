/*
 * Keeps per-department staff and online-user counters in the default Realm up to date, either by
 * full recount or by single-step changes along a department's parentId chain. The staff recount
 * builds a tree path for each part-time user, counts each enabled department's direct members,
 * rolls totals up through enabled children with a memo flag, and then removes duplicate counts of
 * part-time users. The online flow fetches statuses over HTTP, zeroes every user's onlineType and
 * every department's online counters, stores the new statuses, recounts, and posts a refresh
 * event. Public entry points that open a Realm run one transaction and close it. Helpers that take
 * a Realm change managed objects, so they must run inside the caller's write transaction.
 */
package cn.talrira.emp.contacts.dao;

import android.util.Log;

import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.UserOnlineTypeModel;
import cn.talrira.emp.contacts.realm.RealmManager;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;

import java.util.ArrayList;

import java9.util.concurrent.CompletableFuture;

public class StaffNumDao {
    /**
     * Runtime simple class name; only the log call in getAllUsersOnlineType uses it.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Returns a Realm bound to the calling thread; each caller here closes it after its
     * transaction.
     */
    Realm getRealm()
    {
        return Realm.getDefaultInstance();
    }
    /**
     * Runs the full staff recount on the future's default executor; the future completes when the
     * recount returns, or exceptionally if it throws.
     */
    public CompletableFuture<Void> countAllDeptsStaffNumAsync()
    {
        return CompletableFuture.runAsync(new Runnable() {
            @Override
            public void run() {
                countAllDeptsStaffNum();
            }
        });
    }
    /**
     * Memoized recursion: total = own staffNum + totals of enabled children. Example: A has
     * staffNum 3 and children B (2) and C (1), and C has child D (4); then C = 1+4 = 5 and A =
     * 3+2+5 = 10. Because the flag is set, a later visit from the outer loop returns the stored
     * total instead of walking again. staffNum must already be set on every department.
     */
    private int getDeptAllStaffNum(Realm realm,Department department)
    {
        if(department.hasStaffNumCal)
        {
            return department.realmGet$allStaffNum();
        }
        int allStaffNum = 0;
        RealmResults<Department> children = realm.where(Department.class).equalTo("enabled",true).and().equalTo("parentId",department.realmGet$id()).findAll();
        for (Department child :children) {
            allStaffNum += getDeptAllStaffNum(realm,child);
        }
        // The total is stored before the flag is set, so any later call that sees the flag reads
        // this value.
        department.realmSet$allStaffNum(allStaffNum+department.realmGet$staffNum());
        department.hasStaffNumCal = true;
        return department.realmGet$allStaffNum();
    }
    /**
     * For each part-time user, builds a comma-separated path that repeats every listed department
     * id followed by its enabled ancestors. Example: departments "d3,d5", where d3 and d5 both
     * have parent d1 and d1 is a root, gives "d3,d1,d5,d1,". Listed ids with no enabled department
     * are logged and left out of the path.
     */
    private void updateAllPartTimeTreePath(Realm realm)
    {
        RealmResults<User> partTimeUsers = realm.where(User.class).equalTo("hasPartTime",true).findAll();
        for (User user : partTimeUsers) {
            // String.split drops trailing empty strings, so a trailing comma in the list adds no
            // empty id.
            String[] deptIds = user.realmGet$departments().split(",");
            StringBuilder pathBuilder = new StringBuilder();
            for (String dId : deptIds) {
                Department dept = realm.where(Department.class).equalTo("enabled",true).and().equalTo("id",dId).findFirst();
                if(dept==null)
                {
                    Log.d("createRealObject","dId="+dId);
                }
                else {
                    pathBuilder.append(dId);
                    pathBuilder.append(",");
                    String parentDeptId = dept.realmGet$parentId();
                    // Each parent id is appended before it is looked up. A parent that is disabled
                    // or missing therefore still ends the path with its id, and the walk stops
                    // after it.
                    while(parentDeptId!=null&&!parentDeptId.isEmpty())
                    {
                        pathBuilder.append(parentDeptId);
                        pathBuilder.append(",");
                        Department parentDept = realm.where(Department.class).equalTo("enabled",true).and().equalTo("id",parentDeptId).findFirst();
                        if(parentDept!=null)
                            parentDeptId = parentDept.realmGet$parentId();
                        else
                            parentDeptId = null;
                    }
                }
            }
            user.realmSet$partTimeTreePath(pathBuilder.toString());
        }
        // Writes every rebuilt path back in one call, within the caller's transaction.
        realm.insertOrUpdate(partTimeUsers);

    }
    /**
     * Order matters: excludePartTimeStaff reads the tree paths, and the rollup reads staffNum.
     * Running the exclusion last lets it correct totals that the rollup has already finished.
     */
    public void countAllDeptsStaffNum()
    {
        Realm realm = getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                updateAllPartTimeTreePath(realm);
                RealmResults<Department> depts = realm.where(Department.class).equalTo("enabled",true).findAll();
                for (Department dept: depts) {
                    // An enabled user counts toward this department if the primary deptId matches,
                    // or if the departments list holds the id as its first entry ("id,") or as an
                    // entry enclosed in commas (",id,").
                    RealmResults<User> users = realm.where(User.class).beginGroup().equalTo("enabled",true).endGroup().and().
                            beginGroup().equalTo("deptId",dept.realmGet$id()).or().
                            beginsWith("departments",dept.realmGet$id()+",").or().contains("departments",","+dept.realmGet$id()+",").endGroup().findAll();
                    dept.realmSet$staffNum(users.size());
                }
                for (Department dept: depts) {
                    // Each department's flag is set at the end of this loop so later lookups reuse
                    // the stored total.
                    dept.realmSet$allStaffNum(getDeptAllStaffNum(realm,dept));
                    dept.hasStaffNumCal = true;
                }
                for (Department dept: depts) {
                    excludePartTimeStaff(realm, dept);
                }
                // Department flags and totals are written inside the same transaction as the user
                // paths.
                realm.insertOrUpdate(depts);
            }
        });
        realm.close();
    }

    // A part-time user whose tree path passes through this department more than once is counted only once
    private void excludePartTimeStaff(Realm realm,Department dept)
    {
        // The substring test can also match a longer id that ends with this one, such as "xd1,"
        // for "d1". The loop below counts only exact matches, so such users give count 0 and
        // change nothing.
        RealmResults<User> partTimeUsers = realm.where(User.class).beginGroup().equalTo("enabled",true).and().equalTo("hasPartTime",true).endGroup().and().
                beginGroup().contains("partTimeTreePath",dept.realmGet$id()+",").endGroup().findAll();
        for (User user:partTimeUsers
        ) {
            String[] deptTreePath = user.realmGet$partTimeTreePath().split(",");
            int count = 0;
            for (String dpId: deptTreePath) {
                if(dpId.equals(dept.realmGet$id()))
                {
                    count+=1;
                }
            }
            if(count>1)
            {
                // Reduces the total by count-1 so the user counts once. Example: path
                // "d3,d1,d5,d1," for d1 gives count 2, so allStaffNum drops by 1.
                dept.realmSet$allStaffNum(dept.realmGet$allStaffNum()+1-count);
            }
        }
    }

    /**
     * Recursively adds or removes one from allStaffNum on this enabled department and each
     * ancestor up to a null or empty parentId. Decrements stop at zero.
     */
    void changAllParentDeptsStaffNum(Realm realm,String deptId,Boolean add)
    {
        Department department = realm.where(Department.class).equalTo("enabled",true).and().equalTo("id",deptId).findFirst();
        if(add)
        {
            department.realmSet$allStaffNum(department.realmGet$allStaffNum() + 1);
        }
        else {
            if(department.realmGet$allStaffNum()>0)
                department.realmSet$allStaffNum(department.realmGet$allStaffNum() - 1);
        }
        if(department.realmGet$parentId()!=null&&!department.realmGet$parentId().isEmpty())
        {
            changAllParentDeptsStaffNum(realm,department.realmGet$parentId(),add);
        }

    }
    /**
     * Changes the department's direct and subtree counts by one, then passes the same change to
     * the ancestor walk. A decrement leaves either counter unchanged when it is already zero.
     */
    void changeDeptStaffNum(Realm realm,String deptId,Boolean add)
    {
        Department department = realm.where(Department.class).equalTo("enabled",true).and().equalTo("id",deptId).findFirst();
        if(add)
        {
            department.realmSet$staffNum(department.realmGet$staffNum()+1);
            department.realmSet$allStaffNum(department.realmGet$allStaffNum() + 1);
        }
        else {
            if(department.realmGet$allStaffNum()>0)
                department.realmSet$allStaffNum(department.realmGet$allStaffNum() - 1);
            if(department.realmGet$staffNum()>0)
                department.realmSet$staffNum((department.realmGet$staffNum() - 1));
        }
        if(department.realmGet$parentId()!=null&&!department.realmGet$parentId().isEmpty())
        {
            changAllParentDeptsStaffNum(realm,department.realmGet$parentId(),add);
        }

    }
    /**
     * Removes the deleted department's total from each enabled ancestor, which is looked up and
     * used without a null check.
     */
    public void changeAllParentDeptsStaffNumWhenDelDept(Realm realm,Department department)
    {
        Department parentDepartment = department;
        while(parentDepartment.realmGet$parentId()!=null&&!parentDepartment.realmGet$parentId().isEmpty())
        {
            parentDepartment = realm.where(Department.class).equalTo("enabled",true).and().equalTo("id",parentDepartment.realmGet$parentId()).findFirst();
            // The amount subtracted is always the deleted department's own allStaffNum. Example:
            // with a deleted total of 4, a parent at 10 becomes 6 and a grandparent at 20 becomes
            // 16.
            parentDepartment.realmSet$allStaffNum(parentDepartment.realmGet$allStaffNum()-department.realmGet$allStaffNum());
        }

    }
    public void addDeptStaffNum(Realm realm,User user)
    {
        // Only the primary deptId is adjusted; departments listed for part-time membership are not
        // touched here.
        if(!user.realmGet$deptId().isEmpty())
            changeDeptStaffNum(realm,user.realmGet$deptId(),true);
    }
    public void subDeptStaffNum(Realm realm,User user)
    {
        if(!user.realmGet$deptId().isEmpty())
            changeDeptStaffNum(realm,user.realmGet$deptId(),false);
    }
    /**
     * Sets onlineType to 0 on every stored User through a schema transform on the dynamic Realm.
     * Nothing is changed if the schema has no User class.
     */
    public void clearAllUsersOnlineType()
    {
        RealmManager.getInstance().getDynamicRealm().executeTransaction(new DynamicRealm.Transaction() {
            @Override
            public void execute(DynamicRealm realm) {
                RealmObjectSchema userSchema = realm.getSchema().get("User");
                if (userSchema != null) {
                    userSchema.transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject user) {
                            user.setInt("onlineType", 0);
                        }
                    });
                }
            }
        });
        RealmManager.getInstance().getDynamicRealm().close();
    }
    /**
     * Ids with no stored user are skipped. Department counters are not touched here, so
     * countAllDeptsOnlineNum must follow.
     */
    public void saveUsersOnlineType(ArrayList<UserOnlineTypeModel> userOnlineTypeList)
    {
        Realm realm = getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (UserOnlineTypeModel userOnlineType:userOnlineTypeList
                ) {
                    User user = realm.where(User.class).equalTo("id",userOnlineType.getUserId()).findFirst();
                    if(user==null)
                        continue;
                    user.realmSet$onlineType(userOnlineType.getOnlineType());
                    realm.insertOrUpdate(user);
                }
            }
        });
        realm.close();
    }
    /**
     * Updates one user. If the online state changes, it adjusts department counters by one instead
     * of running a full recount.
     */
    public void updateUserOnlineType(UserOnlineTypeModel userOnlineType)
    {
        Log.d("DaoUtils","updateUserOnlineType():userid is ${userOnlineType.userId},onlineType is ${userOnlineType.onlineType}");
        Realm realm = getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User user = realm.where(User.class).equalTo("id",userOnlineType.userId).findFirst();
                if(user!=null) {
                    // The old state is read before the setter so the comparison can tell whether
                    // the state changed.
                    Boolean orgOnlineType = user.isOnline();
                    user.realmSet$onlineType(userOnlineType.onlineType);
                    if(orgOnlineType!=userOnlineType.isOnline())
                    {
                        if(userOnlineType.isOnline())
                            addDeptOnlineNum(realm, user);
                        else
                            subDeptOnlineNum(realm, user);
                    }
                    realm.insertOrUpdate(user);
                }
            }
        });
        realm.close();
    }
    /**
     * Same memoized rollup as the staff total, using onlineNum and the hasOnlineNumCal flag.
     */
    private int getDeptAllOnlineNum(Realm realm,Department department)
    {
        if(department.hasOnlineNumCal)
        {
            return department.realmGet$allOnlineNum();
        }
        int allOnlineNum = 0;
        RealmResults<Department> children = realm.where(Department.class).equalTo("enabled",true).and().equalTo("parentId",department.realmGet$id()).findAll();
        for (Department child :children) {
            allOnlineNum += getDeptAllOnlineNum(realm,child);
        }
        department.realmSet$allOnlineNum(allOnlineNum+department.realmGet$onlineNum());
        department.hasOnlineNumCal = true;
        return department.realmGet$allOnlineNum();
    }
    /**
     * Counts users whose primary deptId matches and whose onlineType is nonzero. Unlike the staff
     * count, this ignores the users' enabled flag and their part-time department lists.
     */
    public void countAllDeptsOnlineNum()
    {
        Realm realm = getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Department> depts = realm.where(Department.class).equalTo("enabled",true).findAll();
                for (Department dept: depts) {
                    RealmResults<User> users = realm.where(User.class).equalTo("deptId",dept.realmGet$id()).notEqualTo("onlineType",0L).findAll();
                    dept.realmSet$onlineNum(users.size());
                }
                for (Department dept: depts) {
                    dept.realmSet$allOnlineNum(getDeptAllOnlineNum(realm,dept));
                    dept.hasOnlineNumCal = true;
                }
                realm.insertOrUpdate(depts);

            }
        });
        realm.close();
    }
    void changAllParentDeptsOnlineNum(Realm realm,String deptId,Boolean add)
    {
        // Unlike the staff-count walk, this lookup does not filter on enabled. The walk ends at a
        // null or empty parentId.
        Department department = realm.where(Department.class).equalTo("id",deptId).findFirst();
        if(add)
            department.realmSet$allOnlineNum(department.realmGet$allOnlineNum()+1);
        else {
            if(department.realmGet$allOnlineNum()>0)
                department.realmSet$allOnlineNum(department.realmGet$allOnlineNum() - 1);
        }
        // Each step is written immediately, so every ancestor's change is part of the caller's
        // transaction.
        realm.insertOrUpdate(department);
        if(department.realmGet$parentId()!=null&&!department.realmGet$parentId().isEmpty())
        {
            changAllParentDeptsOnlineNum(realm,department.realmGet$parentId(),add);
        }
    }
    /**
     * Mirrors changeDeptStaffNum for online counters, with no enabled filter on the lookup. Each
     * decrement leaves a counter that is already zero unchanged.
     */
    void changeDeptOnlineNum(Realm realm,String deptId,Boolean add)
    {
        Department department = realm.where(Department.class).equalTo("id",deptId).findFirst();
        if(add)
        {
            department.realmSet$onlineNum(department.realmGet$onlineNum()+1);
            department.realmSet$allOnlineNum(department.realmGet$allOnlineNum()+1);
        }
        else {
            if(department.realmGet$allOnlineNum()>0)
                department.realmSet$allOnlineNum(department.realmGet$allOnlineNum() - 1);
            if(department.realmGet$onlineNum() > 0)
                department.realmSet$onlineNum(department.realmGet$onlineNum() - 1);
        }
        realm.insertOrUpdate(department);

        if(department.realmGet$parentId()!=null&&!department.realmGet$parentId().isEmpty())
        {
            changAllParentDeptsOnlineNum(realm,department.realmGet$parentId(),add);
        }
    }
    /**
     * Adjusts counters only for the primary department; a user with an empty deptId changes
     * nothing.
     */
    void addDeptOnlineNum(Realm realm,User user)
    {
        if(!user.realmGet$deptId().isEmpty())
            changeDeptOnlineNum(realm,user.realmGet$deptId(),true);
    }
    void subDeptOnlineNum(Realm realm,User user)
    {
        if(!user.realmGet$deptId().isEmpty())
            changeDeptOnlineNum(realm,user.realmGet$deptId(),false);
    }
    /**
     * Zeroes both online counters on every Department. An exception is printed and swallowed, so
     * getAllUsersOnlineType carries on with the next step either way.
     */
    void resetDeptOnlineNum()
    {
        try {
            Realm realm = getRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmObjectSchema departmentSchema = realm.getSchema().get("Department");
                    if(departmentSchema!=null)
                    {
                        departmentSchema.transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject dept) {
                                dept.setInt("onlineNum",0);
                                dept.setInt("allOnlineNum",0);
                            }
                        });
                    }
                }
            });
            realm.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Requests all online statuses with an empty JSON body. A null or empty result is reported
     * through onError with code -1, and the stored data is left as it was.
     */
    public void getAllUsersOnlineType(IConsumerWithHttpError iConsumerWithHttpError)
    {
        Log.d(TAG,"getAllUsersOnlineType()");
        JSONObject jo = new JSONObject();
        HttpCallback.of(RetrofitManager.getInstance().httpApi().getUserOnlineType(jo))
                .onComplete(new IHttpCallback<JSONArray>() {
                    @Override
                    public void onSuccess(JSONArray result, long total) {
                        if(result == null||result.isEmpty())
                        {
                            if(iConsumerWithHttpError!=null)
                                iConsumerWithHttpError.onError(-1,"没有在线状态数据");
                            return;
                        }
                        // Clearing comes first so users missing from the response end with
                        // onlineType 0 and the recount starts from zero.
                        clearAllUsersOnlineType();
                        resetDeptOnlineNum();
                        ArrayList<UserOnlineTypeModel> items = new ArrayList<>(result.toJavaList(UserOnlineTypeModel.class));
                        // When the list is empty, nothing is saved and no refresh event is posted,
                        // but onSuccess is still called.
                        if(items.size()>0)
                        {
                            saveUsersOnlineType(items);
                            countAllDeptsOnlineNum();
                            // Tells observers of this event key to reload contact data after the
                            // counters have been rebuilt.
                            LiveEventBus.get("KEY_CONTACTS_REFRESH").post(null);
                        }
                        if(iConsumerWithHttpError!=null)
                            iConsumerWithHttpError.onSuccess(null);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        if(iConsumerWithHttpError!=null)
                            iConsumerWithHttpError.onError(code,errorMsg);
                    }
                });
    }

}
