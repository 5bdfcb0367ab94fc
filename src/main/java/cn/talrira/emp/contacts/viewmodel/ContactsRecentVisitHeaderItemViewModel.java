/*
 * Static section header for recently visited entries; its item id is fixed to the recentVisit
 * type, and initData ignores its data.
 */
package cn.talrira.emp.contacts.viewmodel;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

import com.alibaba.fastjson.JSONObject;

public class ContactsRecentVisitHeaderItemViewModel extends MultiItemViewModel<ContactsViewModel, JSONObject> {
    public ContactsRecentVisitHeaderItemViewModel(ContactsViewModel viewModel) {
        super(viewModel, R.layout.item_contacts_recent_visit_header);
        setItemId(ContactsViewModel.ContactsItemType.recentVisit.toString());
    }

    @Override
    public void initData(JSONObject item){

    }
}
