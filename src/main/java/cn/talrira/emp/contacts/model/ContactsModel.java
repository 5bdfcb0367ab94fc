/*
 * Reads and updates the local contacts store for the contacts screens. Department and recent-visit
 * queries run inside AsyncLiveData suppliers, and selection changes run inside AsyncCallback
 * actions or directly. Each query opens its own DAO and closes it before returning. The shortcut,
 * favorite and user-node DAO fields are injected after construction, so they are null inside the
 * constructor. Selected and default-selected users are recorded in the static SelectionManager, so
 * selection set here is shared with everything else that uses that class.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.dao.UserNodeDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.livedata.AsyncLiveData;
import cn.talrira.emp.mvvm.repository.IDataRepository;
import cn.talrira.emp.service.callback.IConsumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactsModel extends BaseModel {

    @Inject
    ShortcutDao shortcutDao;

    @Inject
    FavoriteUserDao favoriteUserDao;

    @Inject
    UserNodeDao userNodeDao;

    @Inject
    public ContactsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Builds a flat list in which each top department is followed by the marked departments under
     * it. For tops A and B with shortcuts a1 under A and b1 under B, the result is A, a1, B, b1.
     */
    public AsyncLiveData<List<Department>> findDepartmentList() {
        return AsyncLiveData.of(() -> {
            List<Department> departmentList = new ArrayList<>();
            DepartmentDao dao = new DepartmentDao();
            List<Department> top = dao.findTopDepartmentList();
            // The marked departments are resolved once from all shortcut ids and then filtered per
            // top department.
            List<Department> shortcut = dao.findMarkedDepartmentList(shortcutDao.getAllShortcuts());
            for (Department department : top) {
                departmentList.add(department);
                departmentList.addAll(getMarkedDepartmentList(dao, shortcut, department));
            }
            // The DAO is closed only after the loop, because getMarkedDepartmentList queries it
            // once per marked department for every top department.
            dao.close();
            return departmentList;
        });
    }

    public AsyncLiveData<List<User>> findRecentVisitUserList() {
        return AsyncLiveData.of(() -> {
            UserDao dao = new UserDao();
            List<User> users = dao.findUsersRecentVisit();
            dao.close();
            return users;
        });
    }

    /**
     * Keeps the entries of markList whose top department id equals topDepartment's id, in markList
     * order. It uses the caller's open DAO and does not close it.
     */
    private List<Department> getMarkedDepartmentList(DepartmentDao dao, List<Department> markList, Department topDepartment) {
        List<Department> departmentList = new ArrayList<>();
        for(Department department : markList) {
            if(dao.getTopDepartmentId(department).equals(topDepartment.realmGet$id())) {
                departmentList.add(department);
            }
        }
        return departmentList;
    }

    /**
     * Opens a DAO just for this single lookup and closes it before returning the id.
     */
    public String getTopDepartmentId(Department department) {
        DepartmentDao dao = new DepartmentDao();
        String id = dao.getTopDepartmentId(department);
        dao.close();
        return id;
    }

    public void queryAllFavoriteUsers() {
        favoriteUserDao.queryAllFavoriteUsers();
    }

    public void queryUserNodes() {
        userNodeDao.queryUserNodes();
    }

    public AsyncCallback selectDepartAndUsers(String departId) {
        return AsyncCallback.of(() -> {
            SelectionManager.selectDepartAndUsers(departId);
        });
    }

    public AsyncCallback unselectDepartAndUsers(String departId) {
        return AsyncCallback.of(() -> {
            SelectionManager.unselectDepartAndUsers(departId);
        });
    }

    /**
     * Looks up users matching the ids, either as ids or userIds. Each match is marked
     * selectedDefault and registered as both selected and default-selected, then the consumer
     * receives SelectionManager's total count. With null or empty ids nothing runs and the
     * consumer is never called.
     */
    public AsyncCallback selectUserByIds(String[] ids, IConsumer<Integer> consumer) {
        return AsyncCallback.of(() -> {
            if(ids!=null && ids.length > 0) {
                UserDao userDao = new UserDao();
                List<User> userList =  userDao.findUsersByIdsOrUserIds(ids);
                for (User user : userList) {
                    user.selectedDefault = true;
                    SelectionManager.selectUser(user);
                    SelectionManager.defaultSelectUser(user);
                }
                userDao.close();
                consumer.onComplete(SelectionManager.getSelectCount());
            }
        });
    }

    /**
     * Same steps as selectUserByIds but on the calling thread. The count passed on is the whole
     * selection, including users selected earlier, not only the ones found here.
     */
    public void selectUserByIdsDirect(String[] ids, IConsumer<Integer> consumer) {
        if(ids != null && ids.length > 0 ) {
            UserDao userDao = new UserDao();
            List<User> userList = userDao.findUsersByIdsOrUserIds(ids);
            for (User user : userList) {
                user.selectedDefault = true;
                SelectionManager.selectUser(user);
                SelectionManager.defaultSelectUser(user);
            }
            userDao.close();
            consumer.onComplete(SelectionManager.getSelectCount());
        }
    }

    public void deleteRecentVisit(String id) {
        UserDao dao = new UserDao();
        dao.deleteRecentVisit(id);
        dao.close();
    }

}
