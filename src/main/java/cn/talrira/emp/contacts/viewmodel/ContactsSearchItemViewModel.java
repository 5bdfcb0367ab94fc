/*
 * Search bar row of the contacts list, marked as a StickyHeader so the sticky-headers list can pin
 * it while scrolling. Its item id is fixed to the search type, and initData does nothing.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ImService;

import com.alibaba.fastjson.JSONObject;
import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ContactsSearchItemViewModel extends MultiItemViewModel<ContactsViewModel, JSONObject> implements StickyHeader {

    public ContactsSearchItemViewModel(ContactsViewModel viewModel) {
        super(viewModel, R.layout.item_contacts_search);
        setItemId(ContactsViewModel.ContactsItemType.search.toString());
    }

    @Override
    public void initData(JSONObject itemData){

    }

    public void onSearchClick(View v) {
        // Routes like the header row: in select mode to this module's search screen, otherwise to
        // the IM contact search, or nowhere when the IM service is missing.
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
