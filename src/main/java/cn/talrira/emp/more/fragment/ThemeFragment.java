/*
 * Theme screen that binds ThemeViewModel to the fragment_theme layout and asks it to load its data
 * when the fragment initializes, with no arguments or bus events involved.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentThemeBinding;
import cn.talrira.emp.more.viewmodel.ThemeViewModel;

public class ThemeFragment extends Hilt_ThemeFragment<FragmentThemeBinding, ThemeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_theme;
    }

    @Override
    protected void initData() {
        viewModel.initData();
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

}
