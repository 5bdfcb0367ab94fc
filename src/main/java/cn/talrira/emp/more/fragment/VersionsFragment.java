/*
 * Versions screen that binds VersionsViewModel to the fragment_versions layout and has it load its
 * data on initialization, without arguments or event-bus input.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentVersionsBinding;
import cn.talrira.emp.more.viewmodel.VersionsViewModel;

public class VersionsFragment extends Hilt_VersionsFragment<FragmentVersionsBinding, VersionsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_versions;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        viewModel.initData();
    }

}
