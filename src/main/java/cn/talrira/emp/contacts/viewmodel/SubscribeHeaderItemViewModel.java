/*
 * Header item owned by SearchSubscribeViewModel that holds one title string for the
 * item_search_subscribe_header layout; initData sets it.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

public class SubscribeHeaderItemViewModel extends MultiItemViewModel<SearchSubscribeViewModel, String> {

    public MutableLiveData<String> title = new MutableLiveData<>();

    public SubscribeHeaderItemViewModel(SearchSubscribeViewModel viewModel) {
        super(viewModel, R.layout.item_search_subscribe_header);
    }

    @Override
    public void initData(String s) {
        this.title.setValue(s);
    }
}
