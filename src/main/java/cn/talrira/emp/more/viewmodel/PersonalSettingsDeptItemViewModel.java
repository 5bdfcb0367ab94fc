/*
 * Item view model for one department row. initData copies the id, name and full path from the JSON
 * item. When the contacts service reports that the department does not exist, it turns the row
 * grey and marks it unclickable, and a click opens the department screen for the stored id.
 */
package cn.talrira.emp.more.viewmodel;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ContactsService;

import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

import org.apache.commons.lang3.StringUtils;

public class PersonalSettingsDeptItemViewModel extends MultiItemViewModel<PersonalSettingsViewModel, JSONObject> {
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
    private String deptId = "";
    public MutableLiveData<String> deptName = new MutableLiveData<>("");
    public MutableLiveData<String> deptPath = new MutableLiveData<>("");
    /**
     * Default blue, replaced by grey only for departments the contacts service does not know.
     */
    public MutableLiveData<Integer> deptColor = new MutableLiveData<>(Color.parseColor("#1B6EFD"));
    public MutableLiveData<Boolean> deptClickable = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showDeptFullName = new MutableLiveData<>(viewModel.serverConfig.getBoolean("user_show_info.show_department_full", true));

    public PersonalSettingsDeptItemViewModel(PersonalSettingsViewModel viewModel) {
        super(viewModel, R.layout.item_settings_dept);
    }

    @Override
    public void initData(JSONObject item) {
        if (item == null || item.isEmpty()) return;
        deptId = item.getString("deptId");
        deptName.setValue(item.getString("deptName"));
        deptPath.setValue(item.getString("deptFullName"));
        ContactsService contactsService = ServiceManager.get(ContactsService.class);
        // When the service is absent, no existence check runs, and the row keeps its default
        // colour and stays clickable.
        if (contactsService != null && !contactsService.departmentExist(deptId)) {
            // postValue applies the change later on the main thread rather than immediately.
            deptColor.postValue(cn.talrira.emp.mvvm.helper.Color.parseColor("#A0A0A0"));
            deptClickable.postValue(false);
        }
    }

    public void onDepartmentClick(View view) {
        // Checks only that deptId is non-empty, for example null when the "deptId" key was
        // missing. It does not read deptClickable.
        if (StringUtils.isNotEmpty(deptId)) {
            routerApi.startDepartmentActivity2(view.getContext(), deptId, false, false);
        }
    }
}
