/*
 * Model behind a department browsing screen: it reads the department chain, sub-departments and
 * member users from local DAOs, keeps shortcut marks for departments, and changes selection for a
 * whole department. Read methods come in two forms. The ones returning AsyncLiveData wrap the
 * query in a lambda passed to AsyncLiveData.of, while the InUi variants run the same query on the
 * calling thread. Each query opens its own DAO and closes it before returning. Only shortcutDao is
 * a field, and isMarked, queryAllShortcuts and updateShortcut all share it.
 */
package cn.talrira.emp.contacts.model;

import android.util.Pair;

import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

public class DepartmentModel extends BaseModel {

    /**
     * One ShortcutDao per model, reused by every shortcut method rather than opened for each call.
     */
    private ShortcutDao shortcutDao = new ShortcutDao();

    @Inject
    public DepartmentModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * The DAO is created, used and closed inside the lambda, so it lives on the same thread that
     * runs the query.
     */
    public AsyncLiveData<List<Department>> findHeaderDepartmentList(String deptId) {
        return AsyncLiveData.of( () -> {
            DepartmentDao departmentDao = new DepartmentDao();
            List<Department> departmentList = departmentDao.findFullDepartmentList(deptId);
            departmentDao.close();
            return departmentList;
        });
    }

    /**
     * Synchronous twin of findSubDepartmentList; it blocks the calling thread for the duration of
     * the query.
     */
    public List<Department> findSubDepartmentListInUi(String deptId) {
        DepartmentDao departmentDao = new DepartmentDao();
        List<Department> departmentList = departmentDao.findSubDepartmentList(deptId);
        departmentDao.close();
        return departmentList;
    }

    public AsyncLiveData<List<Department>> findSubDepartmentList(String deptId) {
        return AsyncLiveData.of( () -> {
            DepartmentDao departmentDao = new DepartmentDao();
            List<Department> departmentList = departmentDao.findSubDepartmentList(deptId);
            departmentDao.close();
            return departmentList;
        });
    }

    /**
     * Both lookups run inside one lambda, so observers receive the department and its user list
     * together in a single Pair.
     */
    public AsyncLiveData<Pair<Department, List<User>>> findUserList( String deptId) {
        return AsyncLiveData.of( () -> {
            DepartmentDao departmentDao = new DepartmentDao();
            Department department = departmentDao.findDepartmentById( deptId);

            UserDao userDao = new UserDao();
            List<User> userList = userDao.findUserList( deptId);
            userDao.close();

            departmentDao.close();
            return new Pair<>(department, userList);
        });
    }

    /**
     * Same two lookups as findUserList, run on the calling thread instead of through
     * AsyncLiveData.
     */
    public Pair<Department, List<User>> findUserListInUi(String deptId) {
        DepartmentDao departmentDao = new DepartmentDao();
        Department department = departmentDao.findDepartmentById( deptId);

        UserDao userDao = new UserDao();
        List<User> userList = userDao.findUserList( deptId);
        userDao.close();

        departmentDao.close();
        return new Pair<>(department, userList);
    }

    /**
     * The result reflects whatever shortcutDao.getAllShortcuts returns at the moment of the call.
     */
    public boolean isMarked(String deptId) {
        return shortcutDao.getAllShortcuts().contains(deptId);
    }

    public void queryAllShortcuts() {
        shortcutDao.queryAllShortcuts();
    }

    /**
     * Adds or removes a department shortcut
     * @param deptId the department id
     * @param add true to create the shortcut, false to delete it
     */
    public AsyncCallback<JSONObject> updateShortcut(String deptId, boolean add) {
        // The shortcutDao create or delete call runs right away, before AsyncCallback.of receives
        // its result; the add flag only chooses which of the two calls runs.
        if (add) return AsyncCallback.of(shortcutDao.createShortcut(deptId));
        else return AsyncCallback.of(shortcutDao.deleteShortcut(deptId));
    }

    /**
     * The selection change is placed inside a lambda, so SelectionManager runs only when
     * AsyncCallback invokes it. This differs from updateShortcut, whose DAO call happens before
     * AsyncCallback.of is reached.
     */
    public AsyncCallback selectDepartAndUsers(String deptId) {
        return AsyncCallback.of(() -> {
            SelectionManager.selectDepartAndUsers(deptId);
        });
    }

    /**
     * Mirror of selectDepartAndUsers that undoes the selection for the same deptId.
     */
    public AsyncCallback unselectDepartAndUsers(String deptId) {
        return AsyncCallback.of(() -> {
            SelectionManager.unselectDepartAndUsers(deptId);
        });
    }
}
