/*
 * Model for a department details screen: it looks up one department by id through its own
 * DepartmentDao, and it answers whether a department is marked, which here returns false for every
 * id.
 */
package cn.talrira.emp.contacts.model;

import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class DepartmentDetailsModel extends BaseModel {

    DepartmentDao deptDao = new DepartmentDao();

    @Inject
    public DepartmentDetailsModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public Department findDeptById( String id) {
        return deptDao.findDepartmentById(id);
    }

    public Boolean isMarked(String deptId) {
       return false;
    }
}
