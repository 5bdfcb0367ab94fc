/*
 * Loads the user's favorites and exposes them as row view models for a binding-collection adapter.
 * initData() requests the array from the model. On success it passes the array to
 * initData(JSONArray), which keeps ENABLED records whose title matches the search text, wraps each
 * in a FavoriteItemViewModel, and publishes the list through items. The search command and row
 * deletes both re-run initData(), so filtering reads searchText as it is at that moment.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.model.FavoriteModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.command.BindingCommand;
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData;
import cn.talrira.emp.mvvm.util.ItemBindingUtils;
import cn.talrira.emp.service.callback.IConsumerWithHttpError;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.apache.commons.lang3.StringUtils;

public class FavoriteViewModel extends BaseViewModel<FavoriteModel> {

    public final AsyncMediatorLiveData<List<MultiItemViewModel>> items = new AsyncMediatorLiveData<>();
    public ItemBinding<MultiItemViewModel> itemBinding;
    public MutableLiveData<String> searchText;
    public BindingCommand<String> onSearch;

    @Inject
    public FavoriteViewModel(Application application, FavoriteModel model) {
        super(application, model);
        // Each row binds to the layout variable viewModel; the double cast adapts the helper's
        // return type to the MultiItemViewModel element type.
        itemBinding = (ItemBinding<MultiItemViewModel>) (ItemBinding) ItemBindingUtils.of(BR.viewModel);
        searchText = new MutableLiveData<>();
        // The query argument is ignored; the filter reads searchText instead.
        onSearch = new BindingCommand<>(query -> initData());
    }

    public void initData(JSONArray favorites) {
        List<JSONObject> favoriteList = new ArrayList<>();
        for (int i = 0; i < favorites.size(); i++) {
            JSONObject favorite = favorites.getJSONObject(i);
            // The literal comes first, so a missing status gives false instead of an exception.
            if ("ENABLED".equals(favorite.getString("status"))
                    && isSearchTextMatched(favorite.getString("title"))) {
                favoriteList.add(favorite);
            }
        }

        List<MultiItemViewModel> children = new ArrayList<>();
        for (int i = 0; i < favoriteList.size(); i++) {
            JSONObject favorite = favoriteList.get(i);
            // Flags are computed on the filtered list. For example, three matches give isStart to
            // index 0 and isEnd to index 2, and a single match gets both flags.
            boolean isStart = i == 0;
            boolean isEnd = i == favoriteList.size() - 1;
            FavoriteItemViewModel item = new FavoriteItemViewModel(this);
            item.initData(favorite);
            item.isStart.setValue(isStart);
            item.isEnd.setValue(isEnd);
            children.add(item);
        }

        // Replaces the whole list; an empty array or no matches publishes an empty list.
        items.setValue(children);
    }

    public void initData() {
        model.queryFavorites()
                .onComplete(new IConsumerWithHttpError<JSONArray>() {
                    @Override
                    public void onSuccess(JSONArray favorites) {
                        initData(favorites);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        toastErrorMessage(code, errMsg);
                    }
                });
    }

    /**
     * Blank or null search text matches every title; otherwise the match is a case-sensitive
     * substring test.
     */
    private boolean isSearchTextMatched(String title) {
        if (StringUtils.isBlank(searchText.getValue())) {
            return true;
        }
        return title.contains(searchText.getValue());
    }
}
