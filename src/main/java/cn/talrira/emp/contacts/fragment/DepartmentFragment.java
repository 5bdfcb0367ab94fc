/*
 * Shows a department page. Its view model receives the department id, the select-mode flag and a
 * step-back flag from the arguments. Back-button handling goes to the view model through
 * onBackButtonClick.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentDepartmentBinding;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel;

/**
 * 部门
 */
public class DepartmentFragment extends Hilt_DepartmentFragment<FragmentDepartmentBinding, DepartmentViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_department;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void initData() {
        String stringExtra = getArguments().getString("departId");
        boolean isSelectMode = getArguments().getBoolean("isSelectMode");
        // mustStepBack defaults to true when absent, while isSelectMode above defaults to false.
        boolean mustStepBack = getArguments().getBoolean("mustStepBack",true);
        viewModel.initData(stringExtra, isSelectMode , mustStepBack);
    }

    @Override
    protected void initViewObservable() {
    }

    /**
     * Returns the view model's result for the back press unchanged.
     */
    public boolean onBackButtonClick() {
        return viewModel.onBackButtonClick();
    }
}
