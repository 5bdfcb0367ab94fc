/*
 * Represents one row of the favorites list, bound to item_favorite and linked to the parent
 * FavoriteViewModel. initData stores the JSON record and formats its timestamp for display. The
 * parent sets isStart and isEnd to mark the first and last rows. A click opens the record's
 * address through the parent. Delete fires closeEvent, asks the parent's model to delete the
 * record by id, and reloads the list.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.model.FavoriteModel;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;
import cn.talrira.emp.service.callback.IHttpCallback;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.time.DateFormatUtils;

public class FavoriteItemViewModel extends MultiItemViewModel<FavoriteViewModel, JSONObject> {

    public MutableLiveData<JSONObject> favorite = new MutableLiveData<>();
    public MutableLiveData<String> time = new MutableLiveData<>();
    public MutableLiveData<Boolean> isStart = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnd = new MutableLiveData<>();

    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public FavoriteItemViewModel(FavoriteViewModel viewModel) {
        super(viewModel, R.layout.item_favorite);
    }

    @Override
    public void initData(JSONObject data) {
        favorite.setValue(data);
        // getLongValue yields 0 for a missing field, so a record without a timestamp formats as
        // the epoch in the device time zone.
        long timestamp = data.getLongValue("timestamp");
        time.setValue(DateFormatUtils.format(timestamp, "yyyy-MM-dd HH:mm"));
    }

    public void onItemClick() {
        String address = favorite.getValue().getString("address");
        String title = favorite.getValue().getString("title");
        viewModel.openOaUrl(address, title);
    }

    public void onDeleteClick() {
        // closeEvent fires before the request. The parent's model is cast to FavoriteModel to
        // reach deleteFavorite, and the list reloads whether the delete succeeds or fails.
        closeEvent.call();
        ((FavoriteModel) viewModel.model).deleteFavorite(favorite.getValue().getString("id"))
                .onComplete(new IHttpCallback<Void>() {
                    @Override
                    public void onSuccess(Void result, long requestTimestamp) {
                        viewModel.initData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        viewModel.initData();
                    }
                });
        // Reloads without waiting for the response; the callbacks reload again once the response
        // arrives.
        viewModel.initData();
    }
}
