/*
 * One account row in the public-sign list, bound to item_public_sign. initData copies the name and
 * icon from a JSON object into LiveData for the layout and keeps the "mCid" value, which a click
 * hands to the IM public service to open that account's chat.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.service.component.ImPublicService;

import com.alibaba.fastjson.JSONObject;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class PublicSignItemViewModel extends MultiItemViewModel<PublicSignViewModel, JSONObject> {

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> icon = new MutableLiveData<>();

    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    private String mCid;

    public PublicSignItemViewModel(PublicSignViewModel viewModel) {
        super(viewModel, R.layout.item_public_sign);
    }

    @Override
    public void initData(JSONObject data) {
        mCid = data.getString("mCid");
        name.setValue(data.getString("name"));
        icon.setValue(data.getString("icon"));
    }

    /**
     * The click is ignored when ServiceManager has no ImPublicService registered. mCid is still
     * null if initData was never called or the JSON lacked the key.
     */
    public void onItemClick(View view) {
        ImPublicService imPublicService = ServiceManager.get(ImPublicService.class);
        if (imPublicService != null) {
            imPublicService.toPublicChatAty(mCid);
        }
    }
}
