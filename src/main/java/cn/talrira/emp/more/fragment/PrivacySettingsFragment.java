/*
 * Shows the privacy settings screen and feeds its PrivacySettingsViewModel from two LiveEventBus
 * channels. One channel supplies the privacy type to load. The other passes detail-toggle
 * booleans. Both subscriptions are bound to this fragment's lifecycle, so they stop delivering
 * when it is destroyed.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.more.databinding.FragmentPrivacySettingsBinding;
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class PrivacySettingsFragment extends Hilt_PrivacySettingsFragment<FragmentPrivacySettingsBinding, PrivacySettingsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_privacy_settings;
    }

    public static final String KEY_PRIVACY_SETTINGS_INIT = "KEY_PRIVACY_SETTINGS_INIT";
    public static final String KEY_PRIVACY_SETTINGS_DETAIL_CLICK = "KEY_PRIVACY_SETTINGS_DETAIL_CLICK";
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // Sticky, so a type posted before this fragment subscribed is still delivered, and each
        // later post re-runs initData.
        LiveEventBus.get(KEY_PRIVACY_SETTINGS_INIT, UserInfoDao.PrivacyType.class).observeSticky(this, type -> viewModel.initData(type));
    }

    @Override
    protected void initViewObservable() {
        // Non-sticky: only clicks posted after this subscription reach setDetailType.
        LiveEventBus.get(KEY_PRIVACY_SETTINGS_DETAIL_CLICK, Boolean.class).observe(this, showDetail -> viewModel.setDetailType(showDetail));
    }
}
