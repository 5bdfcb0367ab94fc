/*
 * Generic contacts-list row built from a JSONObject, with an optional number badge. initData
 * copies the icon, name and start/end flags. When a badgeKey is given, it shows the count last
 * saved in the user's MMKV store and subscribes once to a LiveEvent for that key. Each event value
 * updates the badge and is saved back, so the count outlives the screen. onClick picks the target
 * screen by matching the item id against the ContactsItemType names.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ContactsExternalService;
import cn.talrira.emp.service.component.GroupService;
import cn.talrira.emp.service.helper.ActivityManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.zennotec.aphone.base.mmkv.MMKVUtil;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ContactsNormalItemViewModel extends MultiItemViewModel<ContactsViewModel, JSONObject> {
    public MutableLiveData<Integer> imageResId = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();
    public MutableLiveData<Integer> badgeNum = new MutableLiveData<>(0);
    public MutableLiveData<String> badgeString = new MutableLiveData<>("");
    /**
     * Key under which event values are saved; each initData with a non-empty key replaces it.
     */
    public String badgeKey = "";
    /**
     * Ensures rebinding the row never adds a second subscription; the event stays tied to the key
     * seen first.
     */
    private Boolean hasBadgeObserver = false;
    private LiveEvent<Integer> badgeEvent;
    /**
     * postValue lets events arriving off the main thread update the badge; a value of 3 shows as
     * "3".
     */
    Observer<Integer> badgeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer val) {
            badgeNum.postValue(val);
            MMKVUtil.getUserMMKV().saveInteger(badgeKey, val);
            badgeString.postValue(val + "");
        }
    };

    public ContactsNormalItemViewModel(ContactsViewModel viewModel) {
        super(viewModel, R.layout.item_contacts_normal);
    }

    @Override
    public void initData(JSONObject itemData){
        // Missing boolean entries read as false through getBooleanValue.
        imageResId.setValue(itemData.getInteger("imageResId"));
        name.setValue(itemData.getString("name"));
        isStart.setValue(itemData.getBooleanValue("isStart"));
        isEnd.setValue(itemData.getBooleanValue("isEnd"));
        String badgeKeyNext = itemData.getString("badgeKey");
        if (!StringUtils.isEmpty(badgeKeyNext)) {
            // Starts from the saved count, or 0 when nothing was saved for this key.
            int defaultNum = MMKVUtil.getUserMMKV().getInteger(badgeKeyNext, 0);
            badgeNum.postValue(defaultNum);
            badgeString.postValue(defaultNum + "");
            badgeKey = badgeKeyNext;
            if (!hasBadgeObserver) {
                badgeEvent = LiveEvent.useInt(badgeKeyNext);
                // A forever observer has no lifecycle owner, so it lasts until removeBadgeObserver
                // is called.
                badgeEvent.observeForever(true, badgeObserver);
                hasBadgeObserver = true;
            }
        } else {
            // Without a key only the number is reset; badgeString keeps its previous text.
            badgeNum.setValue(0);
        }
    }

    /**
     * Ends the badge subscription once the screen's view model is cleared.
     */
    public void removeBadgeObserver() {
        // Resetting the flag lets a later initData subscribe again.
        if (hasBadgeObserver) {
            badgeEvent.removeForeverObserver(badgeObserver);
            hasBadgeObserver = false;
        }
    }

    public void onClick(View v) {
        Context context = v.getContext();
        // Any item id that matches none of the named types is treated as a department id by the
        // final branch.
        if (ContactsViewModel.ContactsItemType.starContacts.toString().equals(getItemId())) {
            routerApi.startStarContactsActivity(context, viewModel.isSelectMode.getValue());
        } else if (ContactsViewModel.ContactsItemType.tag.toString().equals(getItemId())) {
            routerApi.startCustomGroupActivity(context, viewModel.isSelectMode.getValue());
        } else if (ContactsViewModel.ContactsItemType.frequent.toString().equals(getItemId())) {
            routerApi.startFrequentActivity(context, viewModel.isSelectMode.getValue());
        } else if (ContactsViewModel.ContactsItemType.newContacts.toString().equals(getItemId())) {
            ContactsExternalService contactsService = ServiceManager.get(ContactsExternalService.class);
            if (contactsService != null) {
                contactsService.startNewContactsActivity(context);
            }
        } else if (ContactsViewModel.ContactsItemType.myContacts.toString().equals(getItemId())) {
            ContactsExternalService contactsService = ServiceManager.get(ContactsExternalService.class);
            if (contactsService != null) {
                contactsService.startMyContactsActivity(context, viewModel.isSelectMode.getValue());
            }
        } else if (ContactsViewModel.ContactsItemType.groupChat.toString().equals(getItemId())) {
            GroupService groupService = ServiceManager.get(GroupService.class);
            if (groupService != null) {
                // This branch uses the current activity from ActivityManager instead of the view's
                // context.
                groupService.toFavGroupsAty(ActivityManager.getInstance().getCurrentActivity());
            }
        } else if (ContactsViewModel.ContactsItemType.publicSign.toString().equals(getItemId())) {
            // The public sign screen always opens with an empty string argument.
            routerApi.startPublicSignActivity(context, "");
        } else {
            routerApi.startDepartmentActivity(context, getItemId(), viewModel.isSelectMode.getValue());
        }
    }
}
