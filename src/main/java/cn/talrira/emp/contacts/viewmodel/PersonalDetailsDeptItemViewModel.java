/*
 * One department row on the personal-details screen. It resolves a display name and full path for
 * a department id, first from the org JSON array and then from the local DepartmentDao. A
 * department that is not found locally is shown in gray and cannot be clicked. Clicking a found
 * department opens its department screen.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.helper.Color;
import cn.talrira.emp.mvvm.util.BindingUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;

public class PersonalDetailsDeptItemViewModel extends MultiItemViewModel<PersonalDetailsViewModel, String> {
    public MutableLiveData<Boolean> isSelected;
    public MutableLiveData<Boolean> isStart;
    public MutableLiveData<Boolean> isEnd;
    public MutableLiveData<String> deptName;
    public MutableLiveData<String> deptPath;
    /**
     * Starts as the enabled color and switches to gray only when the department is missing from
     * the DAO.
     */
    public MutableLiveData<Integer> deptColor;
    public MutableLiveData<Boolean> deptClickable;
    public MutableLiveData<Boolean> showDeptFullName;
    private Department department;

    /**
     * 所属单位
     */
    public PersonalDetailsDeptItemViewModel(PersonalDetailsViewModel viewModel) {
        super(viewModel, R.layout.item_detail_dept);
        isSelected = new MutableLiveData<>(false);
        isStart = new MutableLiveData<>(false);
        isEnd = new MutableLiveData<>(false);
        deptName = new MutableLiveData<>("");
        deptPath = new MutableLiveData<>("");

        deptColor = new MutableLiveData<>(Color.parseColor("#1B6EFD"));
        deptClickable = new MutableLiveData<>(true);

        // 部门显示全路径
        showDeptFullName = new MutableLiveData<>(BindingUtils.parseBoolean(viewModel.userShowInfo.getValue().getString("show_department_full"), true));
        department = null;
    }

    @Override
    public void initData(String deptId) {

    }

    /**
     * 根据部门ID，初始化显示数据
     */
    public void initData(String deptId, JSONArray orgArray) {
        String deptName = "";
        String deptFullName = "";
        // The loop does not break, so when the id appears more than once the last match wins; an
        // empty array leaves both strings empty.
        for (int i = 0; i < orgArray.size(); i++) {
            JSONObject org = orgArray.getJSONObject(i);
            if(StringUtils.equals(deptId, org.getString("deptId"))) {
                deptName = org.getString("deptName");
                deptFullName = org.getString("deptFullName");
            }
        }
        DepartmentDao dao = new DepartmentDao();
        this.department = dao.findDepartmentById(deptId);
        // postValue applies asynchronously on the main thread, so this can run off the main
        // thread, unlike setValue.
        if (department == null) {
            deptColor.postValue(Color.parseColor("#A0A0A0"));
            deptClickable.postValue(false);
        }
        // Fills only the parts the array left empty, and only when the department exists locally;
        // if the DAO returns "HQ-Sales" for the path and the name is "East", the full name becomes
        // "HQ-Sales-East".
        if(StringUtils.isEmpty(deptName) || StringUtils.isEmpty(deptFullName)) {
            if(department != null) {
                if(StringUtils.isEmpty(deptName)) {
                    deptName = department.realmGet$name();
                }
                if(StringUtils.isEmpty(deptFullName)) {
                    deptFullName = dao.findFullDepartmentPath(deptId)
                            + "-" + department.realmGet$name();
                }
            }
        }
        // When the array has no match and the department is missing, both name and path are posted
        // as empty strings.
        this.deptName.postValue(deptName);
        this.deptPath.postValue(deptFullName);
    }

    /**
     * 点击了部门
     */
    public void onDepartmentClick(View v) {
        // Does nothing for a department not found locally or with an empty id, which matches the
        // non-clickable state set in initData.
        if(department != null && StringUtils.isNotEmpty(department.realmGet$id())) {
            routerApi.startDepartmentActivity2(v.getContext(), department.realmGet$id(), false, false);
        }
    }

}
