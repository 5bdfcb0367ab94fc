/*
 * Edits a group's name: reads the current name from the arguments and hands it to the view model
 * at startup.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentCustomGroupNameBinding;
import cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel;

/**
 * 修改分组名称
 */
public class CustomGroupNameFragment extends Hilt_CustomGroupNameFragment<FragmentCustomGroupNameBinding, CustomGroupNameViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_custom_group_name;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Arguments are required. A missing "name" key passes null to the view model.
        String name = getArguments().getString("name");
        viewModel.initData(name);
    }
}
