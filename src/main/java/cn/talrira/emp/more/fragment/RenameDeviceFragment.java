/*
 * Screen for renaming a device. It reads the device id and model name from its fragment arguments
 * and hands both to RenameDeviceViewModel, which the layout binds as its viewModel variable.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentRenameDeviceBinding;
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel;

public class RenameDeviceFragment extends Hilt_RenameDeviceFragment<FragmentRenameDeviceBinding, RenameDeviceViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rename_device;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Bundle.getString returns null for an absent key, so the view model can receive null
        // here.
        String deviceId = getArguments().getString("deviceId");
        String modelName = getArguments().getString("modelName");

        viewModel.initData(deviceId, modelName);
    }
}
