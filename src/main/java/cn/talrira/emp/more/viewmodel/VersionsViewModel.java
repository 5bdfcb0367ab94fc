/*
 * List view model for the versions screen. initData attaches the model's versions source to items
 * and converts each array into one row view model per element. Rows are bound through itemBinding
 * under the viewModel variable id.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.model.VersionsModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VersionsViewModel extends BaseViewModel<VersionsModel> {
    public final AsyncMediatorLiveData<List<VersionsItemViewModel>> items=new AsyncMediatorLiveData<>();
    public ItemBinding<VersionsItemViewModel> itemBinding=ItemBindingUtils.of(BR.viewModel);
   @Inject
    public VersionsViewModel(Application application, VersionsModel _model) {
        super(application, _model);
    }

    public void initData() {
         items.addSourceWithConvert(model.getVersions(), data -> {
               List<VersionsItemViewModel> result = new ArrayList<>();
               for (int i = 0; i < data.size(); i++) {
                   JSONObject item = data.getJSONObject(i);
                   VersionsItemViewModel itemVM = new VersionsItemViewModel(this);
                   itemVM.initData(item);
                   // For data of size 3, index 0 is start only, index 2 is end only and index 1 is
                   // neither. A one-element array sets both flags on the same row, and an empty
                   // array yields an empty list.
                   itemVM.isStart.setValue(i == 0);
                   itemVM.isEnd.setValue(i == data.size() - 1);
                   result.add(itemVM);
               }
               return result;
           }
        );
    }
}
