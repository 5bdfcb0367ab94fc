/*
 * Binds fragment_language to LanguageViewModel and has the view model load its data in initData.
 * No observers are registered here, so changes reach the screen only through the layout bindings.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentLanguageBinding;
import cn.talrira.emp.more.viewmodel.LanguageViewModel;

/**
 * <p>描述：语言</p>
 */
public class LanguageFragment extends Hilt_LanguageFragment<FragmentLanguageBinding, LanguageViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_language;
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
