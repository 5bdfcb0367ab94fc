/*
 * A public-account row in the subscription search results, bound to item_search_subscribe.
 * initData copies the name and icon from the JSON object into LiveData and keeps its "mCid", which
 * a click passes to the IM public service to open that account's chat.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ImPublicService;

import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class SearchSubscribeItemViewModel extends MultiItemViewModel<SearchSubscribeViewModel, JSONObject> {

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> icon = new MutableLiveData<>();

    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    private String mCid;

    public SearchSubscribeItemViewModel(SearchSubscribeViewModel viewModel) {
        super(viewModel, R.layout.item_search_subscribe);
    }

    @Override
    public void initData(JSONObject data) {
        mCid = data.getString("mCid");
        name.setValue(data.getString("name"));
        icon.setValue(data.getString("icon"));
    }

    /**
     * When ServiceManager returns no ImPublicService, the click is ignored.
     */
    public void onItemClick(View view) {
        ImPublicService imPublicService = ServiceManager.get(ImPublicService.class);
        if (imPublicService != null) {
            imPublicService.toPublicChatAty(mCid);
        }
    }
}
