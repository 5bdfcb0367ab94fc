/*
 * Header row in the public-sign list, inflated from item_public_sign_header; it shows the string
 * passed to initData as its title through LiveData.
 */
package cn.talrira.emp.contacts.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.contacts.R;
import cn.talrira.emp.mvvm.base.MultiItemViewModel;

public class PublicSignHeaderItemViewModel extends MultiItemViewModel<PublicSignViewModel, String> {

    public MutableLiveData<String> title = new MutableLiveData<>();

    public PublicSignHeaderItemViewModel(PublicSignViewModel viewModel) {
        super(viewModel, R.layout.item_public_sign_header);
    }

    @Override
    public void initData(String data) {
        title.setValue(data);
    }
}
