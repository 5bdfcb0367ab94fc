/*
 * Passes a userId from the fragment arguments to the view model once, in initData, and registers
 * no observers.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentUserNodeBinding;
import cn.talrira.emp.contacts.viewmodel.UserNodeViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UserNodeFragment extends Hilt_UserNodeFragment<FragmentUserNodeBinding, UserNodeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_node;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Arguments must be set, and a missing key gives a null userId.
        String userId = getArguments().getString("userId");
        viewModel.initData(userId);
    }
}
