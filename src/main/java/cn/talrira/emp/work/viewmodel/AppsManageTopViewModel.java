/*
 * The header row of the manage screen, showing up to six recommended app icons and an edit entry
 * point. initData writes the qualifying icons into imageSrc1 to imageSrc6 in list order.
 * onEditClick switches the parent into edit mode and has it rebuild its items.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class AppsManageTopViewModel  extends MultiItemViewModel<AppsManageViewModel, JSONArray> {

    public MutableLiveData<String> imageSrc1 = new MutableLiveData<>();
    public MutableLiveData<String> imageSrc2 = new MutableLiveData<>();
    public MutableLiveData<String> imageSrc3 = new MutableLiveData<>();
    public MutableLiveData<String> imageSrc4 = new MutableLiveData<>();
    public MutableLiveData<String> imageSrc5 = new MutableLiveData<>();
    public MutableLiveData<String> imageSrc6 = new MutableLiveData<>();

    public AppsManageTopViewModel(AppsManageViewModel viewModel, JSONArray recommendApps) {
        super(viewModel, R.layout.item_apps_manage_top);
        initData(recommendApps);
    }

    public void onEditClick() {
        viewModel.observableTopFixedViewVisible.set(false);
        // Edit mode is set before the parent's initData runs, so rebuilt tiles see it; in edit
        // mode their badge requests are skipped and tiles in the user's set can be dragged.
        viewModel.isEditMode.setValue(true);
        viewModel.initData();
    }

    @Override
    public void initData(JSONArray recommendApps) {
        int count = 0;
        // Entries are examined until six icons are shown. Fewer than six slots may be filled
        // when not enough entries qualify, and unfilled slots keep their earlier values.
        int max = recommendApps.size();
        for (int i = 0; i < max && count < 6; i++) {
            JSONObject item = recommendApps.getJSONObject(i);
            // AppStore entries the parent has no entry object for are skipped, as are "more"
            // items. For example, the list [unknown AppStore, A, more, B] puts A in imageSrc1 and
            // B in imageSrc2.
            if ("AppStore".equals(item.getString("type")) && viewModel.getEntryObject(item.getString("address")) == null) {
                continue;
            }
            if (viewModel.model.isMoreAppItem(item)) {
                continue;
            }
            String iconUri = item.getString("uri");
            // count is incremented before use, so it runs 1 to 6 and picks the slot directly.
            count++;
            if (count == 1) {
                imageSrc1.setValue(iconUri);
            } else if (count == 2) {
                imageSrc2.setValue(iconUri);
            } else if (count == 3) {
                imageSrc3.setValue(iconUri);
            } else if (count == 4) {
                imageSrc4.setValue(iconUri);
            } else if (count == 5) {
                imageSrc5.setValue(iconUri);
            } else if (count == 6) {
                imageSrc6.setValue(iconUri);
            }
        }
    }
}
