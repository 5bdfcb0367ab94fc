/*
 * Shows one login record. The JSONObject last posted sticky on KEY_LOGIN_LOG_DETAIL_INIT fills
 * LoginLogDetailViewModel, so it may be posted before this fragment opens. The view model's
 * switchCheckEvent then drives the layout's switch.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentLoginLogDetailBinding;
import cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LoginLogDetailFragment extends Hilt_LoginLogDetailFragment<FragmentLoginLogDetailBinding, LoginLogDetailViewModel> {

    /**
     * Posters must use this key with a JSONObject value to reach this screen.
     */
    public static final String KEY_LOGIN_LOG_DETAIL_INIT = "KEY_LOGIN_LOG_DETAIL_INIT";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_log_detail;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        LiveEventBus.get(KEY_LOGIN_LOG_DETAIL_INIT, JSONObject.class).observeSticky(this, jsonObject -> {
            viewModel.initData(jsonObject);
        });
    }

    @Override
    protected void initViewObservable() {
        // The switch is set without animation or its change listener, so a value pushed by the
        // view model is not echoed back as a user toggle.
        viewModel.switchCheckEvent.observe(this, isChecked -> binding.switchButton.setCheckedImmediatelyNoEvent(isChecked));
    }
}
