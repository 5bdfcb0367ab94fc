/*
 * Reads and writes Department records in Realm. Most queries keep only enabled records, sort by
 * sortNo and return detached copies via copyFromRealm. Hierarchy methods climb parentId links one
 * lookup at a time, or descend by repeated child queries. createDeptRealObject maps a server JSON
 * object onto a managed record. Because it creates and sets managed objects, it must run inside a
 * write transaction the caller opens. clearAll opens its own transaction.
 */
package cn.talrira.emp.contacts.dao;

import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.BaseRealmDao;

import com.alibaba.fastjson.JSONObject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class DepartmentDao extends BaseRealmDao<Department> {


    /**
     * findQuery is not filtered by enabled here, so disabled records are deleted too. Returns this
     * so calls can be chained.
     */
    public DepartmentDao clearAll() {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                findQuery().findAll().deleteAllFromRealm();
            }
        });
        return this;
    }


    /**
     * Disabled records are filtered out, so a disabled department is treated the same as a missing
     * one.
     */
    public Department findDepartmentById(String departmentId) {
        Department department = findByIdQuery(departmentId).equalTo("enabled", true).findFirst();
        return copyFromRealm(department);
    }

    /**
     * Climbs parent links and stops at the first record flagged company, at a record with no
     * parentId, or when a lookup fails. In that last case it returns the previous record. Example:
     * team T → D → company C → R returns C. A start record that is itself a company with a parent
     * is returned as is. A parentless record is returned whether or not it is a company.
     */
    public Department findCompanyBySubDeptId(String departmentId) {
        Department previousDept = null;
        Department firstDept = null;
        while (StringUtils.isNotEmpty(departmentId)) {
            previousDept = firstDept;
            Department first = realm.where(Department.class).equalTo("enabled", true).and().equalTo("id", departmentId).findFirst();
            firstDept = first;
            if (first != null && StringUtils.isNotEmpty(first.realmGet$parentId())) {
                departmentId = first.realmGet$parentId();
            } else {
                break;
            }
            if (first.realmGet$company()) {
                break;
            }
        }
        if (firstDept != null) {
            return copyFromRealm(firstDept);
        } else {
            return copyFromRealm(previousDept);
        }
    }

    public List<Department> findTopDepartmentList() {
        // isTopDepart is set in createDeptRealObject exactly when parentId is blank.
        return copyFromRealm(findQuery().equalTo("enabled", true).equalTo("isTopDepart", true).sort("sortNo", Sort.ASCENDING).findAll());
    }

    /**
     * Only non-top enabled departments can be returned, matched by id against the raw set. The
     * list keeps sortNo order because the filtering runs over the already sorted results.
     */
    public List<Department> findMarkedDepartmentList(Set markedDepartmentIds) {
        RealmResults<Department> all = findQuery().equalTo("enabled", true).equalTo("isTopDepart", false).sort("sortNo", Sort.ASCENDING).findAll();
        List<? extends Department> departments = realm.copyFromRealm(all);
        ArrayList<Department> markedDepartments = new ArrayList<>();
        for (Department department : departments) {
            if (markedDepartmentIds.contains(department.realmGet$id())) {
                markedDepartments.add(department);
            }
        }
        return markedDepartments;
    }

    /**
     * Returns direct children only. Disabled and top-level records are excluded, so a disabled
     * child hides its whole subtree from findAllSubDepartmentList.
     */
    public List<Department> findSubDepartmentList(String parentId) {
        return copyFromRealm(findQuery().equalTo("enabled", true).equalTo("parentId", parentId).
                equalTo("isTopDepart", false)
                .sort("sortNo", Sort.ASCENDING)
                .sort("company", Sort.DESCENDING)
                .findAll());
    }

    public List<Department> findDepartsBySearchText(String searchText) {
        return copyFromRealm(findQuery().equalTo("enabled", true).contains("name", searchText)
                .sort("sortNo", Sort.ASCENDING).findAll());
    }

    /**
     * Output is level by level: all direct children, then grandchildren, and so on. The root
     * itself is excluded. Nodes are never marked visited, so the parentId links must form a tree.
     */
    public List<Department> findAllSubDepartmentList(String rootDepartmentId) {
        List<Department> allDepartments = new ArrayList<>();
        // 广度优先遍历
        LinkedList<Department> iterator = new LinkedList<>();
        List<Department> myDepartmentList = findSubDepartmentList(rootDepartmentId);
        allDepartments.addAll(myDepartmentList);
        iterator.addAll(myDepartmentList);
        while (!iterator.isEmpty()) {
            Department department = iterator.removeFirst();
            List<Department> subDepartmentList = findSubDepartmentList(department.realmGet$id());
            allDepartments.addAll(subDepartmentList);
            iterator.addAll(subDepartmentList);
        }
        return allDepartments;
    }

    /**
     * dept must be non-null. It climbs until a record has a blank parentId or a parent lookup
     * fails, and returns the last id reached. Example: T → D → C with no parent gives C's id.
     */
    public String getTopDepartmentId(Department dept) {
        String topdept = dept.realmGet$id();
        while (dept != null && StringUtils.isNotBlank(dept.realmGet$parentId())) {
            dept = findDepartmentById(dept.realmGet$parentId());
            if (dept != null) {
                topdept = dept.realmGet$id();
            }
        }
        return topdept;
    }

    /**
     * 寻找完整的部门树
     */
    public List<Department> findFullDepartmentList(String departmentId) {
        // The list runs from the root down to the requested department, e.g. [C, D, T], because
        // each parent is inserted at index 0. It is empty when the id is missing or disabled.
        ArrayList<Department> list = new ArrayList<Department>();
        Department department = findDepartmentById(departmentId);
        if (department == null) {
            return list;
        }
        list.add(department);
        Department parent = null;
        if (StringUtils.isNotBlank(department.realmGet$parentId())) {
            parent = findDepartmentById(department.realmGet$parentId());
        }
        while (parent != null) {
            list.add(0, parent);
            if (StringUtils.isNotBlank(parent.realmGet$parentId())) {
                parent = findDepartmentById(parent.realmGet$parentId());
            } else {
                parent = null;
            }
        }
        return list;
    }

    /**
     * 获取完整的部门名称
     */
    public String findFullDepartmentPath(String departmentId) {
        // Uses "-" as the separator between ancestor names.
        return findFullDepartmentPath(departmentId, "-");
    }

    /**
     * 获取完整的部门名称
     */
    public String findFullDepartmentPath(String departmentId, String begin) {
        // The department's own name is left out, with ancestors joined root first. For T under D
        // under C this gives "C-D". Returns "" when the department is missing or has no reachable
        // parent.
        ArrayList<String> list = new ArrayList<>();
        Department department = findDepartmentById(departmentId);
        if (department == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        Department parent = null;
        if (StringUtils.isNotBlank(department.realmGet$parentId())) {
            parent = findDepartmentById(department.realmGet$parentId());
        }
        if (parent == null) {
            return "";
        }
        while (parent != null) {
            result.insert(0, parent.realmGet$name());
            if (StringUtils.isNotBlank(parent.realmGet$parentId())) {
                parent = findDepartmentById(parent.realmGet$parentId());
            } else {
                parent = null;
            }
            // The separator is added only when another ancestor will be prepended, so the path has
            // no leading or trailing separator.
            if (parent != null) {
                result.insert(0, begin);
            }
        }
        return result.toString();
    }

    /**
     * Upserts by id: an existing record is updated in place, otherwise one is created with the id
     * as primary key. A missing sortNo, timestamp or company falls back to fastjson's 0 or false.
     * enabled is true only for status "ENABLED".
     */
    public static Department createDeptRealObject(Realm contactModel, JSONObject value) {
        String id = value.getString("id");
        Department department = contactModel.where(Department.class).equalTo("id", id).findFirst();
        if (department == null) {
            department = contactModel.createObject(Department.class, id);
        }
        department.realmSet$parentId(value.getString("parentId"));
        department.realmSet$isTopDepart(StringUtils.isBlank(value.getString("parentId")));
        department.realmSet$sortNo(value.getIntValue("sortNo"));
        department.realmSet$name(value.getString("name"));
        department.realmSet$fullName(value.getString("fullName"));
        department.realmSet$company(value.getBooleanValue("company"));
        department.realmSet$timestamp(value.getLongValue("timestamp"));
        department.realmSet$enabled("ENABLED".equals(value.getString("status")));
        department.realmSet$companyName(value.getString("companyName"));
        return department;
    }
}
