/*
 * Binds fragment_gesture_settings to GestureSettingsViewModel and asks the view model to load its
 * data in initData. It registers no observers of its own, so the screen reacts only through the
 * layout bindings.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentGestureSettingsBinding;
import cn.talrira.emp.more.viewmodel.GestureSettingsViewModel;

public class GestureSettingsFragment extends Hilt_GestureSettingsFragment<FragmentGestureSettingsBinding, GestureSettingsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gesture_settings;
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
