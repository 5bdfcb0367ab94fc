/*
 * Backs a custom-group list screen: it loads groups through CustomGroupModel, exposes the raw
 * array in groupList and per-row view models in items, and tracks the selection count. Loading has
 * two steps: updateGroupList() posts the fetched array to groupList, and
 * updateGroupList(JSONArray) turns an array into CustomGroupItemViewModel rows, but this class
 * never calls the second itself. deleteTag runs the same reload once the delete completes.
 * isSelectMode stays null unless initData(Boolean) is called, and it is passed on to the add
 * screen.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.model.CustomGroupModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import java9.util.function.Function;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CustomGroupViewModel extends BaseViewModel<CustomGroupModel> {
  public final AsyncMediatorLiveData<List<MultiItemViewModel>> items =
      new AsyncMediatorLiveData<>();
  public Boolean isSelectMode;
  public ItemBinding<MultiItemViewModel> itemBinding =
      ItemBindingUtils.of(BR.viewModel);
  public BindingCommand<String> onSearch = new BindingCommand<>(s -> {});
  public MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);
  public MutableLiveData<JSONArray> groupList = new MutableLiveData<>();
  public SingleLiveEvent<String> openDeleteDialogEvent = new SingleLiveEvent<>();

  @Inject
  public CustomGroupViewModel(Application application, CustomGroupModel model) {
    super(application, model);
  }

  @Override
  public void onStart() {
    initData();
  }

  public void initData(Boolean isSelectMode) {
    this.isSelectMode = isSelectMode;
    initData();
  }

  private void initData() {
    // The count is read from SelectionManager rather than kept here, so it reflects whatever
    // selections SelectionManager already holds.
    selectCount.setValue(SelectionManager.getSelectCount());
    updateGroupList();
  }

  public void updateGroupList(JSONArray groupList) {
    List<MultiItemViewModel> items = new ArrayList<>();
    // An empty array yields an empty list, which still replaces the previous rows.
    for (int i = 0; i < groupList.size(); i++) {
      JSONObject tag = groupList.getJSONObject(i);
      CustomGroupItemViewModel itemViewModel = new CustomGroupItemViewModel(this);
      itemViewModel.initData(tag);
      items.add(itemViewModel);
    }
    // setValue must run on the main thread, unlike the postValue used in the fetch callback.
    this.items.setValue(items);
  }

  public void deleteTag(String id) {
    model.deleteCustomGroups(id).thenApplyAsync(new Function<Response<Void>, Object>() {
      @Override public Object apply(Response<Void> voidResponse) {
        // Reloads after the delete future completes; the response is not inspected, so the list is
        // refetched whatever it reports.
        updateGroupList();
        return null;
      }
    });
  }

  public void updateGroupList() {
    model.queryCustomGroups().thenApplyAsync(new Function<Response<JSONArray>, Object>() {
      @Override public Object apply(Response<JSONArray> jsonArrayResponse) {
        JSONArray data = jsonArrayResponse.getData();
        // postValue is used because thenApplyAsync may run this callback off the main thread.
        groupList.postValue(data);
        return null;
      }
    });
  }

  public void onAddClick(View view) {
    routerApi.startCustomGroupAddActivity(view.getContext(), isSelectMode);
  }

  public void onSelectConfirmClick() {
    finish();
  }

  public void onSelectedClick(View v) {
    routerApi.startSelectedActivity(v.getContext());
  }
}
