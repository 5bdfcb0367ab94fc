/*
 * Header row of the contacts list with sync, add-friend and search actions, with its item id fixed
 * to the header type. syncUserContacts shows loading until the contacts service calls back, then
 * toasts success. Search opens this module's search screen in select mode and otherwise the IM
 * service's contact search.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ContactsExternalService;
import cn.talrira.emp.service.component.ContactsService;
import cn.talrira.emp.service.component.ImService;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ContactsHeaderItemViewModel extends MultiItemViewModel<ContactsViewModel, JSONObject> {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public ServerConfig serverConfig = new ServerConfig();
    /**
     * Read once when the row is built; serverConfig must be declared above this field so it is set
     * before this initialiser runs.
     */
    public MutableLiveData<Boolean> addFriendEnable = new MutableLiveData<Boolean>(serverConfig.getBoolean("function_list.myContactEnabled", false));

    public ContactsHeaderItemViewModel(ContactsViewModel viewModel) {
        super(viewModel, R.layout.item_contacts_header);
        setItemId(ContactsViewModel.ContactsItemType.header.toString());
    }

    @Override
    public void initData(JSONObject itemData){

    }

    public void syncUserContacts() {
        isLoading.setValue(true);

        // The build flag decides whether the sync is forced; isLoading is cleared only in the
        // callback.
        ServiceManager.get(ContactsService.class).syncUserContacts(() -> {
            isLoading.setValue(false);
            viewModel.toastSuccess(getString(R.string.contacts_sync_success));
        }, BuildConfigUtil.getBoolean("contactsRefreshForce", false));
    }

    public void openAddFriendActivity(View v) {
        ContactsExternalService contactsService = ServiceManager.get(ContactsExternalService.class);
        // When no external contacts service is registered, the click does nothing.
        if (contactsService != null) {
            contactsService.startSearchToAddContactsActivity(v.getContext());
        }
    }

    public void onSearchClick(View v) {
        // In normal mode the IM search is used, and nothing happens if that service is absent.
        if (viewModel.isSelectMode.getValue()) {
            routerApi.startSearchActivity(v.getContext(), viewModel.isSelectMode.getValue());
        } else {
            ImService imService = ServiceManager.get(ImService.class);
            if (imService != null) {
                imService.toConcatSearchAty();
            }
        }
    }
}
