/*
 * Binds notification rows to a RecyclerView's item view model. It renders the list cached in
 * default MMKV storage at once, then renders again whenever a JSONArray arrives on the
 * update_notify_data live event. Both paths go through updateData, which turns each JSON item into
 * a sub-item view model and publishes the list, its size and a visibility flag on the parent
 * model.
 */
package cn.talrira.emp.work.bindingadpter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.viewmodel.NotifyItemViewModel;
import cn.talrira.emp.work.viewmodel.NotifySubItemViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.aphone.base.mmkv.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class NotifyAdapter {
    private NotifyAdapter() {
    }

    public static void setAdapter(RecyclerView recyclerView, NotifyItemViewModel viewModel) {
        // The cast fails unless the view's context resolves to an AppCompatActivity, which also
        // owns the observer's lifecycle.
        AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getActivityByContext(recyclerView.getContext());
        JSONArray preData = MMKVUtil.getDefault().getJSONArray("notify_data_list");
        updateData(recyclerView, viewModel, preData);
        LiveEvent.useJSONArray("update_notify_data").observe(activity, true, data -> {
            updateData(recyclerView, viewModel, data);
        });
    }

    private static void updateData(RecyclerView recyclerView, NotifyItemViewModel viewModel, final JSONArray data) {
        // Null or empty data only hides the section; subItems and height keep their previous
        // values.
        if (data != null && !data.isEmpty()) {
            viewModel.visibility.postValue(true);
            List<MultiItemViewModel<?, ?>> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                NotifySubItemViewModel subItemViewModel;
                subItemViewModel = new NotifySubItemViewModel(viewModel.viewModel);
                JSONObject itemObject = data.getJSONObject(i);
                subItemViewModel.title.setValue(itemObject.getString("title"));
                subItemViewModel.time.setValue(itemObject.getString("issueTime"));
                subItemViewModel.url.setValue(itemObject.getString("url"));
                // With three items, index 0 gets isStart and index 2 gets isEnd; a single item
                // gets both.
                subItemViewModel.isStart.setValue(i == 0);
                subItemViewModel.isEnd.setValue(i == data.size() - 1);
                list.add(subItemViewModel);
            }
            viewModel.subItems.postValue(list);
            viewModel.height.postValue(data.size());
        } else {
            viewModel.visibility.postValue(false);
        }
    }


}
