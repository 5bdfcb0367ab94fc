/*
 * Drives subscription search, and every onStart reruns initData. With a blank searchText, initData
 * shows a welcome hint and an empty list; otherwise it feeds the model's query for that text into
 * items. Each converted result is split into a followed section and an unfollowed section, each a
 * header plus rows whose isStart and isEnd flags mark the section's ends.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.model.SearchSubscribeModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IConverterWithHttpError;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class SearchSubscribeViewModel extends BaseViewModel<SearchSubscribeModel> {

    /**
     * Holds either the empty placeholder list or the latest converted query result; rows bind
     * through itemBinding to BR.viewModel.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);

    public MutableLiveData<String> searchText = new MutableLiveData<>();

    /**
     * Set to the welcome text when there is no search and to the empty-result text when a query
     * returns nothing; it is not cleared when results arrive.
     */
    public MutableLiveData<String> hintText = new MutableLiveData<>();

    @Inject
    public SearchSubscribeViewModel(Application application, SearchSubscribeModel model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        initData();
    }

    public void initData() {
        // 没有搜索文本的时候，提示用户应该输入搜索文本
        if (StringUtils.isBlank(searchText.getValue())) {
            hintText.setValue(getString(R.string.contacts_welcome_search_subscribe));
            // An empty list, not null, so the layout clears any earlier results.
            items.setValue(new ArrayList<>());
            return;
        }

        // onError drops query errors, so items keeps whatever it last held.
        items.addSourceWithConvert(model.querySubscribe(searchText.getValue()),
                new IConverterWithHttpError<JSONArray, List<MultiItemViewModel>>() {
            @Override
            public List<MultiItemViewModel> convert(JSONArray value, long timestamp) {
                // The empty hint is set inside the converter, and an empty array still yields an
                // empty item list.
                if (value.isEmpty()) {
                    hintText.setValue(getString(R.string.contacts_search_empty));
                }

                return createItemList(value);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private List<MultiItemViewModel> createItemList(JSONArray publicSignArray) {
        List<MultiItemViewModel> itemList = createSubscribeItemList(publicSignArray);
        // Followed accounts come first, then unfollowed ones; only entries whose type is
        // "subscribe" appear in either section.
        itemList.addAll(createUnsubscribeItemList(publicSignArray));
        return itemList;
    }

    private List<MultiItemViewModel> createSubscribeItemList(JSONArray publicSignArray) {
        List<MultiItemViewModel> itemList = new ArrayList<>();

        for (int i = 0; i < publicSignArray.size(); i++) {
            JSONObject publicSign = publicSignArray.getJSONObject(i);
            String type = publicSign.getString("type");
            boolean isSubscribe = publicSign.getBoolean("subscribe");

            // Both conditions are needed. A "subscribe" entry with the flag true goes here, the
            // same type with the flag false goes to the unfollowed section, and any other type is
            // left out of both.
            if ("subscribe".equals(type) && isSubscribe) {
                SearchSubscribeItemViewModel itemViewModel = new SearchSubscribeItemViewModel(this);
                itemViewModel.initData(publicSign);

                itemList.add(itemViewModel);
            }
        }

        // The flags cover rows only and are set before the header is inserted at index 0. With two
        // followed rows, row 0 gets isStart and row 1 gets isEnd.
        for (int i = 0; i < itemList.size(); i++) {
            SearchSubscribeItemViewModel itemViewModel = (SearchSubscribeItemViewModel) itemList.get(i);

            itemViewModel.isStart.setValue(i == 0);
            itemViewModel.isEnd.setValue(i == itemList.size() - 1);
        }

        if (itemList.size() > 0) {
            // An empty section gets no header, so a result with only unfollowed accounts starts
            // directly with the unfollowed header.
            SubscribeHeaderItemViewModel itemHeaderViewModel = new SubscribeHeaderItemViewModel(this);
            itemHeaderViewModel.initData(getString(R.string.contacts_followed_subscribe));

            itemList.add(0, itemHeaderViewModel);
        }

        return itemList;
    }

    private List<MultiItemViewModel> createUnsubscribeItemList(JSONArray publicSignArray) {
        List<MultiItemViewModel> itemList = new ArrayList<>();

        for (int i = 0; i < publicSignArray.size(); i++) {
            JSONObject publicSign = publicSignArray.getJSONObject(i);
            String type = publicSign.getString("type");
            boolean isSubscribe = publicSign.getBoolean("subscribe");

            if ("subscribe".equals(type) && !isSubscribe) {
                SearchSubscribeItemViewModel itemViewModel = new SearchSubscribeItemViewModel(this);
                itemViewModel.initData(publicSign);

                itemList.add(itemViewModel);
            }
        }

        for (int i = 0; i < itemList.size(); i++) {
            SearchSubscribeItemViewModel itemViewModel = (SearchSubscribeItemViewModel) itemList.get(i);

            itemViewModel.isStart.setValue(i == 0);
            itemViewModel.isEnd.setValue(i == itemList.size() - 1);
        }

        if (itemList.size() > 0) {
            SubscribeHeaderItemViewModel itemHeaderViewModel = new SubscribeHeaderItemViewModel(this);
            itemHeaderViewModel.initData(getString(R.string.contacts_unfollowed_subscribe));

            itemList.add(0, itemHeaderViewModel);
        }

        return itemList;
    }
}
