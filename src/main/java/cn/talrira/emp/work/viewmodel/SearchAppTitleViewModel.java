/*
 * Supplies the title text and hint-filler flag for a section header row in the search list owned
 * by AppsSearchViewModel, read once from JSON at construction and bound through
 * item_search_type_title.
 */
package cn.talrira.emp.work.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.mvvm.base.MultiItemViewModel;
import cn.talrira.emp.work.R;

import com.alibaba.fastjson.JSONObject;

public class SearchAppTitleViewModel extends MultiItemViewModel<AppsSearchViewModel, JSONObject> {

    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * Starts true and is overwritten by the isShowHint value in initData.
     */
    public ObservableBoolean isShowFillView = new ObservableBoolean(true);

    public SearchAppTitleViewModel(AppsSearchViewModel viewModel, JSONObject itemObject) {
        super(viewModel, R.layout.item_search_type_title);

        initData(itemObject);
    }

    @Override
    public void initData(JSONObject item) {
        this.title.setValue(item.getString("title"));
        this.isShowFillView.set(item.getBoolean("isShowHint"));
    }
}
