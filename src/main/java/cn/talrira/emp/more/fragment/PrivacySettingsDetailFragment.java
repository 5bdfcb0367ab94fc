/*
 * Shows the detail of a privacy setting by binding fragment_privacy_settings_detail to
 * PrivacySettingsDetailViewModel. The view model is filled from the android.util.Pair last posted
 * sticky on KEY_PRIVACY_SETTINGS_DETAIL_INIT, so the pair may be posted before this screen opens.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentPrivacySettingsDetailBinding;
import cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * <p>描述：隐私设置详情</p>
 */
public class PrivacySettingsDetailFragment extends Hilt_PrivacySettingsDetailFragment<FragmentPrivacySettingsDetailBinding, PrivacySettingsDetailViewModel> {

    public static final String KEY_PRIVACY_SETTINGS_DETAIL_INIT = "KEY_PRIVACY_SETTINGS_DETAIL_INIT";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_privacy_settings_detail;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // The raw Pair class is the bus type, so the element types are not checked here. The
        // poster and initData must agree on what first and second hold.
        LiveEventBus.get(KEY_PRIVACY_SETTINGS_DETAIL_INIT, Pair.class).observeSticky(this, pair -> {
            viewModel.initData(pair);
        });
    }

}
