/*
 * Item view model for one company row in personal settings. The two-argument initData copies
 * company name, phone and duty from the JSON item into LiveData. It also builds child department
 * item view models from subDeptList, flagging the first child with isStart and the last with
 * isEnd. Visibility flags are read from the parent view model's serverConfig, and onPhoneClick
 * opens phone editing and sends that screen the stored user.
 */
package cn.talrira.emp.more.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.entity.UserInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonalSettingsCompanyItemViewModel extends MultiItemViewModel<PersonalSettingsViewModel, JSONObject> {
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>(false);
    public MutableLiveData<String> companyName = new MutableLiveData<>("");
    public MutableLiveData<String> phone = new MutableLiveData<>("");
    public MutableLiveData<String> dutyName = new MutableLiveData<>("");

    /**
     * These initializers run after the super constructor returns, so viewModel must already be set
     * by then. Each flag is read once at construction and does not follow later changes.
     */
    public MutableLiveData<Boolean> showCompany = new MutableLiveData<>(viewModel.serverConfig.getBoolean("user_show_info.show_company", true));
    public MutableLiveData<Boolean> showDept = new MutableLiveData<>(viewModel.serverConfig.getBoolean("user_show_info.show_department", true));
    public MutableLiveData<Boolean> showOfficePhone = new MutableLiveData<>(viewModel.serverConfig.getBoolean("user_show_info.show_phone", true));
    public MutableLiveData<Boolean> showDutyName = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isEditPhone = new MutableLiveData<>(viewModel.serverConfig.getBoolean("user_show_info.edit_phone", true));

    /**
     * Follows only whether the item has a "phone" key, separately from showOfficePhone.
     */
    public MutableLiveData<Boolean> visiblePhone = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> visibleDuty = new MutableLiveData<>(true);

    /**
     * Child department rows. Left untouched when subDeptList is missing or empty.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> deptItems = new AsyncMediatorLiveData<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);
    /**
     * Set by the two-argument initData and forwarded by onPhoneClick. It stays null if initData
     * returns early.
     */
    UserInfo userInfo = null;

    public PersonalSettingsCompanyItemViewModel(PersonalSettingsViewModel viewModel) {
        super(viewModel, R.layout.item_settings_company);
    }

    /**
     * The one-argument form does nothing, and callers use the two-argument form.
     */
    @Override
    public void initData(JSONObject item) {

    }

    public void initData(JSONObject item, UserInfo userInfo) {
        // A null or empty item leaves every field, including userInfo, at its default.
        if (item == null || item.isEmpty()) return;
        this.userInfo = userInfo;
        companyName.setValue(item.getString("companyName"));
        visiblePhone.setValue(item.containsKey("phone"));
        // The duty row shows only when the "dutyName" key exists and the config allows it. Without
        // the key it is false whatever the config says.
        showDutyName.setValue(item.containsKey("dutyName") ? viewModel.serverConfig.getBoolean("user_show_info.show_duty", true) : false);
        phone.setValue(item.getString("phone"));
        dutyName.setValue(item.getString("dutyName"));
        JSONArray subDeptList = item.getJSONArray("subDeptList");
        if (subDeptList != null && !subDeptList.isEmpty()) {
            // This local list shadows the field, which is why the field is written through
            // this.deptItems below.
            List<MultiItemViewModel> deptItems = new ArrayList<>();
            for (int i = 0; i < subDeptList.size(); i++) {
                JSONObject dept = subDeptList.getJSONObject(i);
                // With 3 departments, isStart is true only at index 0 and isEnd only at index 2. A
                // single department gets both flags true.
                boolean isStart = i == 0;
                boolean isEnd = i == subDeptList.size() - 1;
                PersonalSettingsDeptItemViewModel deptItemViewModel = new PersonalSettingsDeptItemViewModel(viewModel);
                deptItemViewModel.initData(dept);
                deptItemViewModel.isStart.setValue(isStart);
                deptItemViewModel.isEnd.setValue(isEnd);
                deptItems.add(deptItemViewModel);
            }
            this.deptItems.setValue(deptItems);
        }
    }

    public void onPhoneClick(View view) {
        // 打开编辑手机号界面
        routerApi.startEditPhoneActivity(view.getContext());
        // Posted right after the start is requested. userInfo may be null if initData exited
        // early.
        LiveEventBus.get("KEY_EDIT_PHONE_INIT", UserInfo.class).post(userInfo);
    }

    public boolean onPhoneCopy() {
        return false;
    }
}
