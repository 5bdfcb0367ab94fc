/*
 * Wraps one JSON entry for the view_image_button layout and forwards button clicks on it to the
 * parent WorkViewModel.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.ItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

public class NavImageButtonViewModel extends ItemViewModel<WorkViewModel> {

    public MutableLiveData<JSONObject> item = new MutableLiveData<>();

    public NavImageButtonViewModel(WorkViewModel viewModel) {
        super(viewModel, R.layout.view_image_button);
    }

    /**
     * The constructor does not call this, so onButtonClick passes null until a caller invokes it.
     */
    public void initData(JSONObject content) {
        item.setValue(content);
    }

    public void onButtonClick() {
        viewModel.onItemClick(item.getValue());
    }


}
