/*
 * One company row on the personal-details screen. It shows the department's name and phone and
 * builds a nested list of department rows from its comma-separated sub-department ids. Each id is
 * resolved against an org JSON array that the caller passes in. Copying the phone is delegated to
 * the parent PersonalDetailsViewModel.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class PersonalDetailsCompanyItemViewModel extends MultiItemViewModel<PersonalDetailsViewModel, Department> {
    public Department department;
    public MutableLiveData<Boolean> isSelected;
    public MutableLiveData<Boolean> isStart;
    public MutableLiveData<Boolean> isEnd;
    public MutableLiveData<String> companyName;
    public MutableLiveData<String> phone;
    /**
     * Stays without a value when the department is null or has no sub-department ids.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> deptItems;
    public ItemBinding<MultiItemViewModel> itemBinding;
    /**
     * 所属单位
     */
    public PersonalDetailsCompanyItemViewModel(PersonalDetailsViewModel viewModel) {
        // The row inflates item_detail_company and holds the parent view model as its owner.
        super(viewModel, R.layout.item_detail_company);
        isSelected = new MutableLiveData<>(false);
        isStart = new MutableLiveData<>(false);
        isEnd = new MutableLiveData<>(false);
        companyName = new MutableLiveData<>("");
        phone = new MutableLiveData<>("");
        deptItems = new AsyncMediatorLiveData<>();
        itemBinding = (ItemBinding<MultiItemViewModel>) (ItemBinding) ItemBindingUtils.of(BR.viewModel);
    }

    /**
     * Only the two-argument overload below fills the row.
     */
    @Override
    public void initData(Department item) {

    }
    /**
     * 数据初始化
     */
    public void initData(Department item, JSONArray orgArray) {
        // A null item leaves the name and phone at their previous values, initially empty strings.
        this.department = item;
        if(department != null) {
            companyName.setValue(department.realmGet$name());
            phone.setValue(department.phone);
            // 部门数据
            if(StringUtils.isNotEmpty(department.subDeptIds)) {
                // For example, "12,34" gives two rows, the first marked isStart and the second
                // isEnd; "12,,34" gives three, the middle one with an empty id, while a trailing
                // comma adds nothing because split drops trailing empty strings.
                String[] split = department.subDeptIds.split(",");
                List<MultiItemViewModel> list = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    boolean isStart = (i == 0);
                    boolean isEnd = (i == (split.length - 1));
                    PersonalDetailsDeptItemViewModel bean = new PersonalDetailsDeptItemViewModel(viewModel);
                    // Each nested row looks its id up in the same orgArray, which must not be null
                    // when subDeptIds is non-empty.
                    bean.initData(split[i], orgArray);
                    bean.isStart.setValue(isStart);
                    bean.isEnd.setValue(isEnd);
                    list.add(bean);
                }
                deptItems.setValue(list);
            }
        }
    }


    /**
     * Copies only when a department is set, and returns false in both cases.
     */
    public boolean onPhoneCopy() {
        if (department != null) {
            viewModel.doTextCopy(department.phone);
        }
        return false;
    }
}
