/*
 * Shows frequently used contacts, loading them once with the select-mode flag and again each time
 * the view model's search text changes.
 */
package cn.talrira.emp.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.contacts.BR;
import cn.talrira.emp.contacts.R;
import cn.talrira.emp.contacts.databinding.FragmentFrequentBinding;
import cn.talrira.emp.contacts.viewmodel.FrequentViewModel;

/**
 * 常用联系人
 */
public class FrequentFragment extends Hilt_FrequentFragment<FragmentFrequentBinding, FrequentViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_frequent;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void initData() {
        boolean isSelectMode = getArguments().getBoolean("isSelectMode");
        // The first argument is null for this initial load. Later reloads call the no-argument
        // initData instead.
        viewModel.initData(null,isSelectMode);
    }

    @Override
    protected void initViewObservable() {
        // The new text value s is ignored. Each change only triggers a reload.
        viewModel.searchText.observe(this, s -> {
            viewModel.initData();
        });
    }
}
