/*
 * Section header in the search results, inflated from item_search_header; it shows the string
 * passed to initData as its title.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

public class SearchHeaderItemViewModel extends MultiItemViewModel<SearchViewModel, String> {

    public MutableLiveData<String> title = new MutableLiveData<>();

    public SearchHeaderItemViewModel(SearchViewModel viewModel) {
        super(viewModel, R.layout.item_search_header);
    }

    @Override
    public void initData(String data) {
        title.setValue(data);
    }
}
