/*
 * Hosts the password-reset screen. It inflates the screen's layout and exposes
 * ResetPasswordViewModel under the viewModel binding variable. It also hands the username, mobile
 * and code extras from the launching Intent to that view model.
 */
package cn.talrira.emp.login.activity;

import android.os.Bundle;

import cn.talrira.emp.login.BR;
import cn.talrira.emp.login.R;
import cn.talrira.emp.login.databinding.ActivityResetPasswordBinding;
import cn.talrira.emp.login.viewmodel.ResetPasswordViewModel;

public class ResetPasswordActivity extends Hilt_ResetPasswordActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for any extra the caller did not put, and such nulls reach
        // initData unchecked.
        String userName = getIntent().getStringExtra("username");
        String mobile =  getIntent().getStringExtra("mobile");
        String code = getIntent().getStringExtra("code");
        viewModel.initData(userName, mobile, code);
    }
}
