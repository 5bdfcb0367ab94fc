/*
 * Header row view model for the manage list: it shows up to six common-app icons taken from a
 * JSONArray and holds the edit button. initData fills imageSrc1 to imageSrc6 in order, skipping
 * some entries, and onEditClick puts the parent CustomAppsManageViewModel into edit mode and
 * rebuilds its list.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 自定义应用-管理应用顶部固定栏
 */
public class CustomAppsManageTopViewModel extends MultiItemViewModel<CustomAppsManageViewModel, JSONArray> {
    /**
     * 用于显示第1个应用图标
     */
    public MutableLiveData<String> imageSrc1 = new MutableLiveData<>();
    /**
     * 用于显示第2个应用图标
     */
    public MutableLiveData<String> imageSrc2 = new MutableLiveData<>();
    /**
     * 用于显示第3个应用图标
     */
    public MutableLiveData<String> imageSrc3 = new MutableLiveData<>();
    /**
     * 用于显示第4个应用图标
     */
    public MutableLiveData<String> imageSrc4 = new MutableLiveData<>();
    /**
     * 用于显示第5个应用图标
     */
    public MutableLiveData<String> imageSrc5 = new MutableLiveData<>();
    /**
     * 用于显示第6个应用图标
     */
    public MutableLiveData<String> imageSrc6 = new MutableLiveData<>();

    public CustomAppsManageTopViewModel(CustomAppsManageViewModel viewModel, JSONArray item) {
        super(viewModel, R.layout.item_custom_apps_manage_top);
        initData(item);
    }

    /**
     * EditIcon点击事件
     */
    public void onEditClick() {
        // The fixed header is hidden and edit mode is set before the parent rebuilds, so rebuilt
        // items already see edit mode: no badge requests, and tiles in the user's list become
        // draggable.
        viewModel.observableTopFixedViewVisible.set(false);
        viewModel.isEditMode.setValue(true);
        viewModel.initData();
    }

    @Override
    public void initData(JSONArray item) {
        int count = 0;
        // Entries are examined until six icons are filled. Skipped ones let later entries in.
        int max = item.size();
        for (int i = 0; i < max && count < 6; i++) {
            JSONObject jsonObject = item.getJSONObject(i);
            // An AppStore entry is skipped when the parent has no navigator entry for its address.
            if ("AppStore".equals(jsonObject.getString("type")) &&
                    viewModel.getEntryObject(jsonObject.getString("address")) == null) {
                continue;
            }

            //正常不存在更多应用
            if (viewModel.model.isMoreAppItem(jsonObject)) {
                continue;
            }

            String uri = jsonObject.getString("uri");

            //每个常用应用对应的ImageView显示对应的背景图
            if (++count == 1) {
                imageSrc1.setValue(uri);
            } else if (count == 2) {
                imageSrc2.setValue(uri);
            } else if (count == 3) {
                imageSrc3.setValue(uri);
            } else if (count == 4) {
                imageSrc4.setValue(uri);
            } else if (count == 5) {
                imageSrc5.setValue(uri);
            } else if (count == 6) {
                imageSrc6.setValue(uri);
            }
        }
    }
}
