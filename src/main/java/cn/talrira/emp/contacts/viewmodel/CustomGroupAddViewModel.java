/*
 * Backs a screen that shows, edits and saves a custom contact group. A group id loads the group's
 * name and member ids from the model, and each id is resolved to a local User. The users then
 * become row view models published through items. userList is the shared working copy: the detail
 * load, addMember and deleteMember all rewrite it and rebuild the rows from it, and onSaveClick
 * sends its ids together with the name and group id. In select mode the bottom-bar count is read
 * from SelectionManager, and onStart reloads using the id stored by initData(String, Boolean).
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.fragment.CustomGroupFragment;
import cn.talrira.emp.contacts.model.CustomGroupAddModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IConverterWithHttpError;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import java9.util.function.Function;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class CustomGroupAddViewModel extends BaseViewModel<CustomGroupAddModel> {
    /**
     * Rows bound to the list; every update replaces the whole list built from a user list rather
     * than patching single rows.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);
    public MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * Raised by member rows on long press with the user's userId, which is the key deleteMember
     * matches on.
     */
    public SingleLiveEvent<String> openDeleteDialogEvent = new SingleLiveEvent<>();
    /** 当在选择联系人为 参数 时，为 true */
    public MutableLiveData<Boolean> isSelectMode = new MutableLiveData<>(false);
    /** 底栏 选择数量 */
    public MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);
    /**
     * Working member list; replaced on each detail load and changed in place by addMember and
     * deleteMember, so userListLive may publish this same instance.
     */
    ArrayList<User> userList = new ArrayList<>();
    /**
     * Carries the trimmed list from deleteMember to the observer that rebuilds items.
     */
    public MutableLiveData<ArrayList<User>> userListLive = new MutableLiveData<>();
    /**
     * Empty or null means the group is not saved yet: deleteMember then edits only locally, and
     * initData skips the server load when the id is blank.
     */
    private String groupId;

    @Inject
    public CustomGroupAddViewModel(Application application, CustomGroupAddModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        // Only select mode reloads on every start, so the selection count and members are
        // refreshed after returning from other screens.
        if (isSelectMode.getValue()) {
            initData();
        }
    }

    /**
     * Both values are stored in fields first, because initData() and onStart read them from there.
     */
    public void initData(String groupId, Boolean isSelectMode) {
        this.groupId = groupId;
        this.isSelectMode.setValue(isSelectMode);
        initData();
    }

    private void initData() {
        // The count is refreshed even without a group id, so a new group in select mode still
        // shows the shared selection size.
        selectCount.setValue(SelectionManager.getSelectCount());
        if (StringUtils.isNotBlank(this.groupId)) {
            updateGroupDetail(groupId);
        }
    }

    public void updateGroupDetail(String id) {
        // The converter runs when the detail request answers and its list feeds items; HTTP errors
        // go to toastErrorMessage instead.
        items.addSourceWithConvert(model.queryCustomGroupsDetail(id), new IConverterWithHttpError<JSONObject, List<MultiItemViewModel>>() {
            @Override
            public List<MultiItemViewModel> convert(JSONObject t, long time) {
                // A fresh list replaces the old one, so reloading drops members added locally but
                // not yet saved.
                userList = new ArrayList<>();
                name.setValue(t.getString("name"));
                JSONArray users = t.getJSONArray("users");
                // A missing or empty users array yields an empty list and no rows.
                if (users != null && users.size() > 0) {
                    for (int i = 0; i < users.size(); i++) {
                        JSONObject jo = (JSONObject) users.get(i);
                        String userId = jo.getString("id");
                        User user = new UserDao().findUserById(userId);
                        // Ids with no local User are skipped, so there can be fewer rows than the
                        // server's member count.
                        if (user != null) {
                            // Flags users that SelectionManager treats as default-selected, so
                            // onSelectClick in their rows refuses to unselect them.
                            if (SelectionManager.isDefaultSelectedUser(user)) {
                                user.selectedDefault = true;
                            }
                            userList.add(user);
                        }
                    }
                }
                return createItemView(userList);
            }

            @Override
            public void onError(int statusCode, String responseString) {
                toastErrorMessage(statusCode, responseString);
            }
        });
    }

    /******************************
     *
     * 业务操作
     *
     ******************************/

    public void onSelectConfirmClick() {
        // Only closes the screen; the selections already live in SelectionManager.
        finish();
    }


    /******************************
     *
     * 业务操作
     *
     ******************************/

    public void onSaveClick(View v) {
        // With no members nothing is sent and the screen stays open, so an empty group is never
        // submitted.
        ArrayList<String> userIds = new ArrayList<>();
        if (userList != null && !userList.isEmpty()) {
            for (User user : userList) {
                userIds.add(user.realmGet$id());
            }
            // On success, CUSTOM_GROUP_UPDATE_LIST is posted so the group list can refresh before
            // this screen closes.
            model.createCustomGroups(name.getValue(), userIds, groupId).onComplete(new IHttpCallback<Void>() {
                @Override
                public void onSuccess(Void t, long time) {
                    LiveEvent.useAny(CustomGroupFragment.CUSTOM_GROUP_UPDATE_LIST).post();
                    finish();
                }

                @Override
                public void onError(int statusCode, String responseString) {
                    toastErrorMessage(statusCode, responseString);
                }
            });
        }
    }

    public void onSetNameClick(View v) {
        // Renaming is blocked in select mode; Boolean.TRUE.equals treats a null mode as not select
        // mode.
        if (Boolean.TRUE.equals(isSelectMode.getValue())) {
            return;
        }
        routerApi.startCustomGroupNameActivity(v.getContext(), name.getValue());
    }

    /**
     * The first and last rows are flagged: with 3 users, i=0 gets isStart and i=2 gets isEnd, and
     * a single user gets both. Each row looks up its department by the user's deptId.
     */
    private List<MultiItemViewModel> createItemView(List<User> users) {
        List<MultiItemViewModel> list = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            boolean isStart = i == 0;
            boolean isEnd = i == users.size() - 1;

            CustomGroupUserItemViewModel itemViewModel = new CustomGroupUserItemViewModel(this);
            Department dept = new DepartmentDao().findDepartmentById(user.realmGet$deptId());
            itemViewModel.initData(new Pair<>(dept, user));
            itemViewModel.isStart.setValue(isStart);
            itemViewModel.isEnd.setValue(isEnd);
            list.add(itemViewModel);
        }
        return list;
    }

    /**
     * 删除分组成员
     *
     * @param userId
     */
    public void deleteMember(String userId) {
        // The observer is tied to the current activity's lifecycle. Old observers are removed and
        // the value is cleared first, so repeated deletes neither stack observers nor replay a
        // previous list.
        LifecycleOwner owner = (LifecycleOwner) ActivityManager.getInstance().getCurrentActivity();
        userListLive.removeObservers(owner);
        userListLive.setValue(null);
        userListLive.observe(owner, new Observer<ArrayList<User>>() {
            @Override
            public void onChanged(ArrayList<User> users) {
                if (users == null) {
                    return;
                }
                items.postValue(createItemView(users));
            }
        });
        // For an unsaved group the member is removed locally at once. Only the first user whose
        // userId matches is removed, and the break ends the loop right after the removal.
        if (StringUtils.isEmpty(groupId)) {
            for (User u : userList) {
                if (Objects.equals(u.realmGet$userId(), userId)) {
                    userList.remove(u);
                    break;
                }
            }
            userListLive.postValue(userList);
            return;
        }
        // For a saved group the local list changes only when the removal request's future
        // completes; postValue lets that update arrive from any thread.
        model.removeCustomGroupMember(groupId, userId).thenApply(new Function<Response<Void>, Object>() {
            @Override
            public Object apply(Response<Void> t) {
                for (User u : userList) {
                    if (Objects.equals(u.realmGet$userId(), userId)) {
                        userList.remove(u);
                        break;
                    }
                }
                userListLive.postValue(userList);
                return null;
            }
        });
    }

    /**
     * 添加成员事件
     *
     * @param view
     */
    public void addMember(View view) {
        // The current member ids are handed to the picker as the already-chosen set.
        ArrayList<String> ulist = new ArrayList<>();
        if (!userList.isEmpty()) {
            for (User u : userList) {
                ulist.add(u.realmGet$id());
            }
        }
        ServiceManager.get(ContactsService.class).selectContactsUsers(ulist, (users) -> {
            for (int i = 0; i < users.size(); i++) {
                User u = new User(users.get(i));
                // Picks already in userList by id are skipped, so members A,B plus picks B,C leave
                // A,B,C with no duplicate rows.
                Boolean isExists = false;
                for (User user : userList) {
                    if (Objects.equals(user.realmGet$id(), u.realmGet$id())) {
                        isExists = true;
                        break;
                    }
                }
                if (!isExists) {
                    userList.add(u);
                }
            }
            // 重新布局
            items.setValue(createItemView(userList));
        });
    }

    public void onSelectedClick(View view) {
        routerApi.startSelectedActivity(view.getContext());
    }
}
