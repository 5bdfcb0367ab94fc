/*
 * Builds the sectioned list of public accounts. initData shows a cached JSON array at once, then
 * attaches the model's query so that each server result replaces it. createItemList rebuilds both
 * sections from one array and stores that array, so initDataFromCache can refilter it, for example
 * after searchText changes, without a new request.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.model.PublicSignModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IConverterWithHttpError;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class PublicSignViewModel extends BaseViewModel<PublicSignModel> {

    /**
     * Receives both the immediate cached list and each converted query result; the layout renders
     * it through itemBinding, which binds every row to the BR.viewModel variable.
     */
    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBindingUtils.of(BR.viewModel);

    public MutableLiveData<String> searchText = new MutableLiveData<>();

    /**
     * Last array passed to createItemList, whether it came from the cache string or the server; it
     * is null until a list has been built.
     */
    private JSONArray publicSignArrayCache;

    @Inject
    public PublicSignViewModel(Application application, PublicSignModel model) {
        super(application, model);
    }

    /**
     * 初始化数据
     * @param publicSignArrayCacheStr 公众号信息缓存（JSON 数组）
     */
    public void initData(String publicSignArrayCacheStr) {
        // When parsing gives null, the list is left unset until the query result arrives.
        JSONArray publicSignArrayCache = JSON.parseArray(publicSignArrayCacheStr);
        if (publicSignArrayCache != null) {
            items.setValue(createItemList(publicSignArrayCache));
        }
        // onError does nothing, so after a failed query the cached list, if any, stays on screen.
        items.addSourceWithConvert(model.queryPublicSign(), new IConverterWithHttpError<JSONArray, List<MultiItemViewModel>>() {
            @Override
            public List<MultiItemViewModel> convert(JSONArray publicSignArray, long lastUpdateTime) {
                return createItemList(publicSignArray);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 根据缓存的数据初始化
     */
    public void initDataFromCache() {
        // Does nothing before any array has been built; otherwise the stored array is refiltered
        // with the current searchText.
        if (publicSignArrayCache != null) {
            items.setValue(createItemList(publicSignArrayCache));
        }
    }

    private List<MultiItemViewModel> createItemList(JSONArray publicSignArray) {
        // The array is stored before filtering, so a later refilter starts from the full,
        // unfiltered data.
        this.publicSignArrayCache = publicSignArray;

        List<MultiItemViewModel> itemList = createSubscribeItemList(publicSignArray);
        // The subscribe section comes first and the service section second. An empty section adds
        // nothing, not even a header; for example, two subscribe matches and no public ones give a
        // header followed by two rows.
        itemList.addAll(createPublicItemList(publicSignArray));
        return itemList;
    }

    private List<MultiItemViewModel> createSubscribeItemList(JSONArray publicSignArray) {
        List<MultiItemViewModel> itemList = new ArrayList<>();

        for (int i = 0; i < publicSignArray.size(); i++) {
            JSONObject publicSign = publicSignArray.getJSONObject(i);
            String type = publicSign.getString("type");
            String name = publicSign.getString("name");

            if ("subscribe".equals(type) && isSearchTextMatched(name)) {
                PublicSignItemViewModel itemViewModel = new PublicSignItemViewModel(this);
                itemViewModel.initData(publicSign);

                itemList.add(itemViewModel);
            }
        }

        // The flags are set over rows only, before the header is inserted. With three matches, row
        // 0 gets isStart and row 2 gets isEnd, and a single row gets both.
        for (int i = 0; i < itemList.size(); i++) {
            PublicSignItemViewModel itemViewModel = (PublicSignItemViewModel) itemList.get(i);

            itemViewModel.isStart.setValue(i == 0);
            itemViewModel.isEnd.setValue(i == itemList.size() - 1);
        }

        if (itemList.size() > 0) {
            PublicSignHeaderItemViewModel itemHeaderViewModel = new PublicSignHeaderItemViewModel(this);
            itemHeaderViewModel.initData(getString(R.string.contacts_subscribe));

            // Inserting at index 0 puts the header above the rows and leaves the flags already set
            // on them unchanged.
            itemList.add(0, itemHeaderViewModel);
        }

        return itemList;
    }

    private List<MultiItemViewModel> createPublicItemList(JSONArray publicSignArray) {
        List<MultiItemViewModel> itemList = new ArrayList<>();

        for (int i = 0; i < publicSignArray.size(); i++) {
            JSONObject publicSign = publicSignArray.getJSONObject(i);
            String type = publicSign.getString("type");
            String name = publicSign.getString("name");

            if ("public".equals(type) && isSearchTextMatched(name)) {
                PublicSignItemViewModel itemViewModel = new PublicSignItemViewModel(this);
                itemViewModel.initData(publicSign);

                itemList.add(itemViewModel);
            }
        }

        for (int i = 0; i < itemList.size(); i++) {
            PublicSignItemViewModel itemViewModel = (PublicSignItemViewModel) itemList.get(i);

            itemViewModel.isStart.setValue(i == 0);
            itemViewModel.isEnd.setValue(i == itemList.size() - 1);
        }

        if (itemList.size() > 0) {
            PublicSignHeaderItemViewModel itemHeaderViewModel = new PublicSignHeaderItemViewModel(this);
            itemHeaderViewModel.initData(getString(R.string.contacts_service));

            itemList.add(0, itemHeaderViewModel);
        }

        return itemList;
    }

    private boolean isSearchTextMatched(String publicSignName) {
        // A blank or null search text matches every name. Otherwise the test is a case-sensitive
        // substring check, so "News" matches "Daily News" but not "daily news".
        if (StringUtils.isBlank(searchText.getValue())) {
            return true;
        } else {
            return publicSignName.contains(searchText.getValue());
        }
    }
}
