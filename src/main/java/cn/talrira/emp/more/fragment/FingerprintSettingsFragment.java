/*
 * Binds fragment_fingerprint_settings to FingerprintSettingsViewModel and keeps the layout's
 * switch in step with the view model's switchCheckEvent. initData is left empty, so this fragment
 * loads nothing itself.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentFingerprintSettingsBinding;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel;

public class FingerprintSettingsFragment extends Hilt_FingerprintSettingsFragment<FragmentFingerprintSettingsBinding, FingerprintSettingsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fingerprint_settings;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewObservable() {
        // setCheckedImmediatelyNoEvent changes the switch without animation and without calling
        // its change listener. A state pushed from the view model is therefore not reported back
        // as a new user toggle.
        viewModel.switchCheckEvent.observe(this, isChecked ->
                binding.switchButton.setCheckedImmediatelyNoEvent(isChecked));
    }
}
