/*
 * Drives the contacts home list in both normal and select mode. initData builds the top rows from
 * server config switches and publishes them at once, then registers the model's department list as
 * a source for items. Each emission rebuilds the list as a copy of those top rows, followed by
 * group or shortcut rows and, when enabled, the recent-visit block. Row view models call back here
 * to open screens, update selectCount and clear overlapping department selections; the selection
 * itself lives in the static SelectionManager. Rows made with a badge are tracked so onCleared can
 * remove their observers.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.dao.DepartmentDao;
import cn.talrira.emp.contacts.dao.SelectionManager;
import cn.talrira.emp.contacts.dao.UserDao;
import cn.talrira.emp.contacts.entity.Department;
import cn.talrira.emp.contacts.entity.User;
import cn.talrira.emp.contacts.model.ContactsModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IConsumer;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ContactsViewModel extends BaseViewModel<ContactsModel> {

    /**
     * createNormalItem stores the constant's name as a fixed row's item id, so renaming a constant
     * changes that id.
     */
    public enum ContactsItemType {
        header,
        search,
        newContacts,
        myContacts,
        starContacts,
        tag,
        frequent,
        groupChat,
        publicSign,
        group,
        recentVisit,
    }

    /**
     * Set directly with the top rows, then replaced by the lists built in the converter in
     * initGroupItems.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    /**
     * Binds each row under the layout variable viewModel.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);
    /**
     * Read by initTopHeader and by the rows, so it must be set before initData builds them.
     */
    public MutableLiveData<Boolean> isSelectMode = new MutableLiveData<>(false);
    /**
     * Total of selected entries, taken from SelectionManager or from the model's callback.
     */
    public MutableLiveData<Integer> selectCount = new MutableLiveData<>(0);

    private ServerConfig serverConfig;
    /**
     * Every row made with a badge. Rows of an earlier build can still be posted to the list, so
     * their badge observers are removed only when this view model is cleared.
     */
    private final List<ContactsNormalItemViewModel> badgeItems = new ArrayList<>();

    @Inject
    public ContactsViewModel(Application app, ContactsModel model) {
        super(app, model);
        serverConfig = new ServerConfig();
    }

    @Override
    public void onStart() {
        // Rebuilds the list every time the screen starts, in whatever mode is current.
        initData();
    }

    /**
     * The mode is set before initData so that initTopHeader sees it. The model reports the
     * resulting count through the callback.
     */
    public void initData(boolean isSelectMode, String[] selectedUsers) {
        this.isSelectMode.setValue(isSelectMode);
        if (isSelectMode) {
            model.selectUserByIdsDirect(selectedUsers, new IConsumer<Integer>() {
                @Override
                public void onComplete(Integer data) {
                    selectCount.setValue(data);
                }
            });
        }
        this.initData();
    }

    /**
     * Top items are published at once. Department and recent-visit rows are appended later, to a
     * fresh copy of the top items, each time the department source emits.
     */
    public void initData() {
        // The count is taken from SelectionManager first, so a reused view model shows the current
        // total.
        selectCount.setValue(SelectionManager.getSelectCount());
        model.queryAllFavoriteUsers();
        model.queryUserNodes();

        ArrayList<MultiItemViewModel> items = new ArrayList<>();
        initTopHeader(items);
        // Must run after initTopHeader, because initGroupItems snapshots the top rows already in
        // items.
        initGroupItems(items);
        // Shows the top rows at once, before any department data arrives.
        this.items.setValue(items);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the badge observers of every row made by createNormalItemWithBadge, including
        // rows from earlier rebuilds.
        for (ContactsNormalItemViewModel item : badgeItems) {
            item.removeBadgeObserver();
        }
    }

    /**
     * Builds a fixed row from a JSON payload that the row's own initData reads. The row's id is
     * the enum constant's name.
     */
    private ContactsNormalItemViewModel createNormalItem(ContactsItemType itemType, int imageResId, String name, boolean isStart, boolean isEnd) {
        ContactsNormalItemViewModel viewModel = new ContactsNormalItemViewModel(this);
        viewModel.setItemId(itemType.toString());
        JSONObject data = new JSONObject();
        data.put("imageResId", imageResId);
        data.put("name", name);
        data.put("isStart", isStart);
        data.put("isEnd", isEnd);
        viewModel.initData(data);
        return viewModel;
    }

    /**
     * Same as createNormalItem plus a badgeKey, and the row is also kept in badgeItems. That list
     * only grows: each call of initData adds another entry.
     */
    private ContactsNormalItemViewModel createNormalItemWithBadge(ContactsItemType itemType, int imageResId, String name, boolean isStart, boolean isEnd,String badgeKey) {
        ContactsNormalItemViewModel viewModel = new ContactsNormalItemViewModel(this);
        viewModel.setItemId(itemType.toString());
        JSONObject data = new JSONObject();
        data.put("imageResId", imageResId);
        data.put("name", name);
        data.put("isStart", isStart);
        data.put("isEnd", isEnd);
        data.put("badgeKey",badgeKey);
        viewModel.initData(data);
        badgeItems.add(viewModel);
        return viewModel;
    }


    /**
     * The row id is the department id, which unselectTopDepart compares against. isStart and isEnd
     * are set only after initData.
     */
    private ContactsGroupItemViewModel createGroupItem(Department data, boolean isStart, boolean isEnd) {
        ContactsGroupItemViewModel viewModel = new ContactsGroupItemViewModel(this);
        viewModel.setItemId(data.realmGet$id());
        viewModel.initData(data);
        viewModel.isStart.setValue(isStart);
        viewModel.isEnd.setValue(isEnd);
        return viewModel;
    }

    private ContactsShortcutItemViewModel createShortcutItem(Department data, boolean isStart, boolean isEnd) {
        ContactsShortcutItemViewModel viewModel = new ContactsShortcutItemViewModel(this);
        viewModel.setItemId(data.realmGet$id());
        viewModel.initData(data);
        viewModel.isStart.setValue(isStart);
        viewModel.isEnd.setValue(isEnd);
        return viewModel;
    }

    /**
     * Shows a header row outside select mode and a search row inside it. Every other row depends
     * on a function_list switch that defaults to off, and the new-contacts, group-chat and
     * public-sign rows are also hidden in select mode. Config aliases replace the default titles
     * where they are given.
     */
    private void initTopHeader(List<MultiItemViewModel> items) {
        if (!isSelectMode.getValue()) {
            items.add(new ContactsHeaderItemViewModel(this));
        }
        if (isSelectMode.getValue()) {
            items.add(new ContactsSearchItemViewModel(this));
        }
        if (serverConfig.getBoolean("function_list.myContactEnabled", false)) {
            if (!isSelectMode.getValue()) {
                // The new-contacts row is the only row created with a badge.
                items.add(createNormalItemWithBadge(ContactsItemType.newContacts, R.mipmap.contacts_image_new_contact, serverConfig.getString("function_list.newContactAlias", getString(R.string.contacts_new_contacts)), false, false,"contact_new_contact_invite_badge_num"));
            }
            items.add(createNormalItem(ContactsItemType.myContacts, R.mipmap.contacts_image_my_contact, serverConfig.getString("function_list.myContactAlias", getString(R.string.contacts_my_contacts)), false, false));
        }
        if (serverConfig.getBoolean("function_list.user_favorite_show", false)) {
            items.add(createNormalItem(ContactsItemType.starContacts, R.mipmap.contacts_image_star_contacts, serverConfig.getString("function_list.user_favorite_alias", getString(R.string.contacts_star_contacts)), false, true));
        }
        if (serverConfig.getBoolean("function_list.address_custom_tags", false)) {
            items.add(createNormalItem(ContactsItemType.tag, R.mipmap.contacts_image_tag, getString(R.string.contacts_tag), false, false));
        }
        if (serverConfig.getBoolean("function_list.address_frequent_contact", false)) {
            items.add(createNormalItem(ContactsItemType.frequent, R.mipmap.contacts_image_frequent, serverConfig.getString("function_list.address_frequent_contact_alias", getString(R.string.contacts_frequent)), false, false));
        }
        if (!isSelectMode.getValue() && serverConfig.getBoolean("function_list.contactFavoriteGroup", false)) {
            items.add(createNormalItem(ContactsItemType.groupChat, R.mipmap.contacts_image_group_chat, getString(R.string.contacts_group_chat), false, false));
        }
        if (!isSelectMode.getValue() && serverConfig.getBoolean("function_list.service_number", false)) {
            items.add(createNormalItem(ContactsItemType.publicSign, R.mipmap.contacts_image_public_sign, getString(R.string.contacts_public_sign), false, true));
        }
    }

    /**
     * Appends a header and one row per recent visit, or nothing when there are no visits. Each row
     * looks up its user's department with a new DepartmentDao, which is closed right after.
     */
    private void initRecentVisitItems(List<MultiItemViewModel> list) {
        UserDao userDao = new UserDao();
        List<User> recentVisitUsers = userDao.findUsersRecentVisit();
        userDao.close();
        if (recentVisitUsers.size() > 0) {
            list.add(new ContactsRecentVisitHeaderItemViewModel(this));
        }
        for (int i = 0; i < recentVisitUsers.size(); i++) {
            User user = recentVisitUsers.get(i);
            // Marks users that must stay selected; ContactsUserItemViewModel then refuses to
            // toggle them.
            if (SelectionManager.isDefaultSelectedUser(user)) {
                user.selectedDefault = true;
            }

            // With three users, i=0 is the start and i=2 the end; a single user is both.
            boolean isStart = i == 0;
            boolean isEnd = i == recentVisitUsers.size() - 1;
            ContactsUserItemViewModel userItemViewModel = new ContactsUserItemViewModel(this);
            DepartmentDao departmentDao = new DepartmentDao();
            Department department = departmentDao.findDepartmentById(user.realmGet$deptId());
            departmentDao.close();
            userItemViewModel.initData(new Pair<>(department, user));
            userItemViewModel.isStart.setValue(isStart);
            userItemViewModel.isEnd.setValue(isEnd);
            list.add(userItemViewModel);
        }
    }

    /**
     * Replaces the recent-visit block of the current list in place and reposts the same list
     * object. It does nothing before a non-empty list exists.
     */
    public void refreshRecentVisitItems() {
        List<MultiItemViewModel> items = this.items.getValue();
        if (items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            MultiItemViewModel item = items.get(i);
            if (item instanceof ContactsRecentVisitHeaderItemViewModel || item instanceof ContactsUserItemViewModel) {
                // The i-- keeps the index on the element that slid into the removed slot, so
                // neighbouring matches are not skipped.
                items.remove(item);
                i--;
            }
        }
        initRecentVisitItems(items);
        // postValue lets this be called from any thread.
        this.items.postValue(items);
    }

    private void initGroupItems(List<MultiItemViewModel> items) {
        // This snapshot is the prefix of every rebuilt list; later changes to items do not reach
        // it.
        List<MultiItemViewModel> topItems = new ArrayList<>(items);
        // The converter below runs on each emission of the department list and returns a fresh
        // list.
        this.items.addSourceWithConvert(model.findDepartmentList(), in -> {
            List<MultiItemViewModel> list = new ArrayList<>(topItems);
            for (int i = 0; i < in.size(); i++) {
                Department department = in.get(i);
                // Positions count every department, including skipped ones. For example, with [top
                // A, sub B] and shortcuts off, A gets isStart true and isEnd false, and B gets no
                // row, so no row carries isEnd.
                boolean isStart = i == 0;
                boolean isEnd = i == in.size() - 1;
                MultiItemViewModel item = null;
                if (department.realmGet$isTopDepart()) {
                    item = createGroupItem(department, isStart, isEnd);
                } else if (serverConfig.getBoolean("function_list.contactDeptShortcut", true)) {
                    item = createShortcutItem(department, isStart, isEnd);
                }
                if (item != null) {
                    // Repeats the id already set by createGroupItem or createShortcutItem.
                    item.setItemId(department.realmGet$id());
                    list.add(item);
                }
            }

            // The build flag is only the default; the server switch contactRecentContact decides
            // when it is set.
            boolean usableRecentVisit = BuildConfigUtil.getBoolean("usableRecentVisit", true);
            boolean userRecentContact = serverConfig.getBoolean("function_list.contactRecentContact", usableRecentVisit);
            if (userRecentContact) {
                initRecentVisitItems(list);
            }

            return list;
        });
    }


    /**
     * Finishes the screen, then hands the selection back through SelectionManager.
     */
    public void onSendClick() {
        this.finish();
        SelectionManager.returnSelectUserList();
    }

    public void onSelectedClick(View view) {
        routerApi.startSelectedActivity(view.getContext());
    }

    /**
     * Clears every shortcut row whose top department is the given department.
     */
    public void unselectShortcutDepart(Department data) {
        for (MultiItemViewModel multiItemViewModel : this.items.getValue()) {
            if (multiItemViewModel instanceof ContactsShortcutItemViewModel) {
                ContactsShortcutItemViewModel item = (ContactsShortcutItemViewModel) multiItemViewModel;
                String topDeptId = model.getTopDepartmentId(item.department.getValue());
                if (data.realmGet$id().equals(topDeptId)) {
                    item.unselect();
                }
            }
        }
    }

    /**
     * Clears at most one group row: the one whose id equals the top department id of data. The
     * loop stops at the first match.
     */
    public void unselectTopDepart(Department data) {
        String topDepartId = model.getTopDepartmentId(data);
        for (MultiItemViewModel item : this.items.getValue()) {
            if (!(item instanceof ContactsGroupItemViewModel)) {
                continue;
            }
            ContactsGroupItemViewModel groupItem = (ContactsGroupItemViewModel) item;
            if (groupItem.getItemId().equals(topDepartId)) {
                groupItem.unselect();
                break;
            }
        }
    }
}
