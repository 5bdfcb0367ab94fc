/*
 * Row model for one custom group in the group list, holding the group's JSON. A long press sends
 * the group id to the parent's openDeleteDialogEvent, and a tap opens the group's edit screen with
 * the parent's select mode. getUserNames builds the member summary shown in the row.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class CustomGroupItemViewModel extends MultiItemViewModel<CustomGroupViewModel, JSONObject> {
    public MutableLiveData<JSONObject> customGroup = new MutableLiveData<>();
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    public CustomGroupItemViewModel(CustomGroupViewModel viewModel) {
        super(viewModel, R.layout.item_custom_group);
    }

    @Override
    public void initData(JSONObject jsonObject) {
        customGroup.setValue(jsonObject);
    }

    /**
     * Returns false, so the long press is not reported as consumed.
     */
    public Boolean onLongClick(View v) {
        String id = customGroup.getValue().getString("id");
        viewModel.openDeleteDialogEvent.setValue(id);
        return false;
    }

    public void gotoDetail(View v) {
        JSONObject jo = customGroup.getValue();
        // A row without data ignores taps instead of opening a screen with no id.
        if (jo == null) return;
        String id = jo.getString("id");
        routerApi.startCustomGroupAddActivity(v.getContext(), viewModel.isSelectMode, id);
    }

    public String getUserNames() {
        JSONObject jo = customGroup.getValue();
        if (jo == null) return "";
        StringBuilder sb = new StringBuilder("");
        if (jo.containsKey("users")) {
            JSONArray users = jo.getJSONArray("users");
            for (int i = 0; i < users.size(); i++) {
                JSONObject value = (JSONObject) users.get(i);
                sb.append(value.getString("name"));
                // Names are joined with commas up to index 9. The name at index 10 is followed by
                // "..." and the loop stops. For example, 3 users give "a,b,c", and any group of 11
                // or more shows the first 11 names followed by "...".
                if (i < users.size() - 1 && i < 10) {
                    sb.append(",");
                } else if (i >= 10) {
                    sb.append("...");
                    break;
                }
            }
        }
        return sb.toString();
    }
}
