/*
 * Lists login records by binding fragment_login_log to LoginLogViewModel. The view model is filled
 * from the JSONArray last posted on KEY_LOGIN_LOG_INIT. Because the subscription is sticky, the
 * array may be posted before this fragment starts observing and is still applied.
 */
package cn.talrira.emp.more.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.talrira.emp.more.BR;
import cn.talrira.emp.more.R;
import cn.talrira.emp.more.databinding.FragmentLoginLogBinding;
import cn.talrira.emp.more.viewmodel.LoginLogViewModel;

import com.alibaba.fastjson.JSONArray;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LoginLogFragment extends Hilt_LoginLogFragment<FragmentLoginLogBinding, LoginLogViewModel> {

    /**
     * Posters must use this key with a JSONArray value.
     */
    public static final String KEY_LOGIN_LOG_INIT = "KEY_LOGIN_LOG_INIT";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_log;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        LiveEventBus.get(KEY_LOGIN_LOG_INIT, JSONArray.class).observeSticky(this, array -> {
            viewModel.initData(array);
        });
    }
}
