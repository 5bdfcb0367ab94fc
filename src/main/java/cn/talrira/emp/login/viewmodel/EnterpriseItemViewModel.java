/*
 * One row of the enterprise list. initData copies the entry's name and full name into observable
 * fields and keeps the JSON object. onItemClick enforces a single selection across the parent's
 * items, and getEnterpriseData hands the kept JSON back for saving.
 */
package cn.talrira.emp.login.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.login.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class EnterpriseItemViewModel extends MultiItemViewModel<EnterpriseConfigViewModel, JSONObject> {
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> fullName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isChecked;
    private JSONObject data;

    public EnterpriseItemViewModel(@NonNull EnterpriseConfigViewModel viewModel) {
        super(viewModel, R.layout.item_enterprise);
        isChecked = new MutableLiveData<>();
        // Every item starts unchecked; an item becomes checked only when it is clicked.
        isChecked.setValue(false);
    }

    @Override
    public void initData(JSONObject data) {
        this.data = data;
        // fastjson's getString returns null for a missing key, so an entry without "name" or
        // "fullName" leaves that field null.
        this.name.setValue(data.getString("name"));
        this.fullName.setValue(data.getString("fullName"));
    }

    public void onItemClick() {
        List<EnterpriseItemViewModel> list =  viewModel.items.getValue();
        // Single selection: every other item is unchecked and this one is toggled, comparing by
        // identity. Example: with A, B, C and B checked, clicking C gives false, false, true;
        // clicking C again leaves none checked. The toggle happens only if this exact item is in
        // the parent's current list.
        for (EnterpriseItemViewModel item:list){
            if (item!=this){
                item.isChecked.setValue(false);
            }else {
                isChecked.setValue(!isChecked.getValue());
            }
        }
    }

    /**
     * Returns the object stored by initData, or null if initData has not run.
     */
    public JSONObject getEnterpriseData(){
        return data;
    }
}
