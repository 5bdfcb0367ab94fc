/*
 * Data-bound screen: SelectedViewModel is bound to the layout's viewModel variable, and all data
 * loading is handed to viewModel.initData() during the base class's data step. The activity itself
 * registers no observers, so any reaction to changes has to come from the ViewModel and the bound
 * layout.
 */
package cn.talrira.emp.contacts.activity;

import android.os.Bundle;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.ActivitySelectionBinding;
import cn.talrira.emp.contacts.viewmodel.SelectedViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelectedActivity extends Hilt_SelectedActivity<ActivitySelectionBinding, SelectedViewModel> {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selected;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        viewModel.initData();
    }

    @Override
    protected void initViewObservable() {

    }
}
