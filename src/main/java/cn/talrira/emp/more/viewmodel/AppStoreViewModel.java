/*
 * Turns a JSON array of apps into row view models for a bound list: initData keeps only entries
 * whose type is "native", wraps each in an AppStoreItemViewModel, and publishes the whole list
 * through items, which itemBinding renders with the viewModel binding variable.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.model.AppStoreModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AppStoreViewModel extends BaseViewModel<AppStoreModel> {

    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);

    @Inject
    public AppStoreViewModel(Application application, AppStoreModel model) {
        super(application, model);
    }

    /**
     * Expects a non-null array; an empty array, or one with no native entries, publishes an empty
     * list and replaces any earlier rows.
     */
    public void initData(JSONArray array) {
        List<MultiItemViewModel> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject app = array.getJSONObject(i);
            // Comparing with the literal first means an entry with no type yields false instead of
            // a NullPointerException.
            if ("native".equals(app.getString("type"))) {
                AppStoreItemViewModel viewModel = new AppStoreItemViewModel(this);
                viewModel.initData(app);
                list.add(viewModel);
            }
        }
        items.setValue(list);
    }
}
