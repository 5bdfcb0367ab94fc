/*
 * Header row in the favorite-contacts list that shows one index string; StarContactsViewModel
 * builds it through IndexSortHelper.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.view.recyclerview.IndexSortHeaderItemViewModel;

public class StarIndexItemViewModel extends IndexSortHeaderItemViewModel<StarContactsViewModel, String> {

    public MutableLiveData<String> index = new MutableLiveData<>();

    public StarIndexItemViewModel(StarContactsViewModel viewModel) {
        super(viewModel, R.layout.item_star_index);
    }

    @Override
    public void initData(String s) {
        index.setValue(s);
    }

    /**
     * Returns the string set by initData, or null before initData runs.
     */
    @Override
    public String getIndexChar() {
        return index.getValue();
    }

}
