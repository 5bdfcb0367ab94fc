/*
 * Holds one global selection in static fields, so every instance sees and changes the same state.
 * Users are matched by id, not by object identity. Selecting a department selects it, every
 * enabled descendant and each of their users. Default-selected users cannot be unselected.
 * returnSelectUserList converts the selected users, clears all state and posts the list on the
 * event bus.
 */
package cn.talrira.emp.contacts.dao;

import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SelectionManager {
    /**
     * Kept in selection order with no repeated ids; getSelectCount reports its size.
     */
    private static List<User> selectUserList = new ArrayList<>();
    private static List<User> defaultSelectUserList = new ArrayList<>();//默认勾选的用户
    private static Set<String> selectDepartIdsSet = new HashSet<>();

    public SelectionManager() {

    }

    /**
     * This also clears default selections, so defaults must be registered again for the next
     * selection session.
     */
    public static void clearSelection() {
        selectUserList.clear();
        selectDepartIdsSet.clear();
        defaultSelectUserList.clear();
    }

    public static int getSelectCount() {
        return selectUserList.size();
    }

    /**
     * A user whose id is already selected is ignored.
     */
    public static void selectUser(User user) {
        if (!isSelectedUser(user)) {
            selectUserList.add(user);
        }
    }

    /**
     * Default-selected users stay selected. Otherwise every entry with the same id is removed.
     */
    public static void unselectUser(User user) {
        if (isDefaultSelectedUser(user)) {
            return;
        }
        Iterator<User> iterator = selectUserList.iterator();
        while (iterator.hasNext()) {
            User selectedUser = iterator.next();
            if (selectedUser.realmGet$id().equals(user.realmGet$id())) {
                iterator.remove();
            }
        }
    }

    public static boolean isSelectedUser(User user) {
        for (User selectedUser : selectUserList) {
            if (selectedUser.realmGet$id().equals(user.realmGet$id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * This only pins the user. It does not add them to selectUserList, so selectUser must also be
     * called for them to be counted.
     */
    public static void defaultSelectUser(User user) {
        if (!isDefaultSelectedUser(user)) {
            defaultSelectUserList.add(user);
        }
    }

    public static boolean isDefaultSelectedUser(User user) {
        for (User defaultUser : defaultSelectUserList) {
            if (defaultUser.realmGet$id().equals(user.realmGet$id())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSelectedDepart(String departmentId) {
        return selectDepartIdsSet.contains(departmentId);
    }

    /**
     * The department is looked up with the enabled filter and combined with all its descendants.
     * Both DAOs are opened and closed within this call.
     */
    public static void selectDepartAndUsers(String departmentId) {
        DepartmentDao dao = new DepartmentDao();
        UserDao userDao = new UserDao();
        Department department = dao.findDepartmentById(departmentId);
        List<Department> departmentList = new ArrayList<>();
        departmentList.add(department);
        departmentList.addAll(dao.findAllSubDepartmentList(departmentId));
        for (Department dept : departmentList) {
            selectDepartIdsSet.add(dept.realmGet$id());
            List<User> userList = userDao.findUserList(dept.realmGet$id());
            for (User user : userList) {
                selectUser(user);
            }
        }
        userDao.close();
        dao.close();
    }

    public static void unselectDepartAndUsers(String departmentId) {
        DepartmentDao dao = new DepartmentDao();
        UserDao userDao = new UserDao();
        Department department = dao.findDepartmentById(departmentId);
        List<Department> departmentList = new ArrayList<>();
        departmentList.add(department);
        departmentList.addAll(dao.findAllSubDepartmentList(departmentId));
        for (Department dept : departmentList) {
            // Department ids are removed even when some of their users are default-selected and
            // therefore stay in the user list.
            selectDepartIdsSet.remove(dept.realmGet$id());
            List<User> userList = userDao.findUserList(dept.realmGet$id());
            for (User user : userList) {
                unselectUser(user);
            }
        }
        userDao.close();
        dao.close();
    }

    public static List<User> getSelectUserList() {
        return selectUserList;
    }

    /**
     * The conversion happens before clearSelection empties the shared list. Listeners therefore
     * receive the full selection while the manager is already reset.
     */
    public static void returnSelectUserList() {
        List<Object> commonUserList = new ArrayList<>();
        for (User user : SelectionManager.getSelectUserList()) {
            commonUserList.add(user.toCommonUser());
        }
        SelectionManager.clearSelection();
        LiveEventBus.get("KEY_CONTACTS_SELECT_USER_LIST", List.class).post(commonUserList);
    }
}
